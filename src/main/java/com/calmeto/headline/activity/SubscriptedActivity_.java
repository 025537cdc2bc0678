package com.calmeto.headline.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.SdkVersionHelper;
import android.os.Build;

/**
 * The Class SubscriptedActivity_.
 */
public final class SubscriptedActivity_ extends SubscriptedActivity implements
		HasViews, OnViewChangedListener {

	/** The view notifier. */
	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	/**
	 * Creates the intent.
	 * 
	 * @param context
	 *            the context
	 * @return the subscribed activity intent builder
	 */
	public static SubscribedActivityIntentBuilder createIntent(Context context) {
		return new SubscribedActivityIntentBuilder(context);
	}

	/**
	 * Creates the intent.
	 * 
	 * @param fragment
	 *            the fragment
	 * @return the subscribed activity intent builder
	 */
	public static SubscribedActivityIntentBuilder createIntent(Fragment fragment) {
		return new SubscribedActivityIntentBuilder(fragment);
	}

	/**
	 * Inits the injection.
	 * 
	 * @param savedInstanceState
	 *            the saved instance state
	 */
	private void initInjection(Bundle savedInstanceState) {
		// Sets app before super.onCreate runs.
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		this.app = HeadLineApp_.getInstance();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.calmeto.headline.activity.SubscriptedActivity#onCreate(android
	 * .os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The value replaceNotifier returns is restored after super.onCreate, so the swap covers only
		// injection and the superclass's onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
		initInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// The setContentView overrides pass this activity to viewNotifier after the layout is set.
		setContentView(R.layout.subscription);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// keyCode 4 is KeyEvent.KEYCODE_BACK. The first press calls onBackPressed when getSdkInt() is
		// below 5. The event then still goes to super.
		if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see OnViewChangedListener#onViewChanged(HasViews)
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		// Views not found stay null, and only found views get text or listeners.
		this.addButton = hasViews.findViewById(R.id.header_addSub_icon);
		this.headerTitle = ((TextView) hasViews
				.findViewById(R.id.header_title));
		this.subscriptionList = ((ListView) hasViews
				.findViewById(R.id.subscription_list));
		this.noDataImage = ((ImageView) hasViews
				.findViewById(R.id.subscription_nodata_img));

		if (this.headerTitle != null) {
			// Html.fromHtml renders any markup in the string instead of showing it raw.
			this.headerTitle.setText(Html
					.fromHtml(getString(R.string.mysubscribe)));
		}
		
		View leftIcon = hasViews.findViewById(R.id.header_left_icon);
		if (leftIcon != null) {
			leftIcon.setOnClickListener(new SubscribedFirstClickListener(this));
		}
		
		if (this.addButton != null) {
			this.addButton.setOnClickListener(new SubscribedSecondClickListener(
					this));
		}
		if (this.headerTitle != null) {
			this.headerTitle.setOnClickListener(new SubscribedThirdClickListener(
					this));
		}
		// setupList uses addButton and subscriptionList without null checks, so the layout must
		// contain both.
		startSetup();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#setContentView(int)
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		this.viewNotifier.notifyViewChanged(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#setContentView(android.view.View)
	 */
	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		this.viewNotifier.notifyViewChanged(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#setContentView(android.view.View,
	 * android.view.ViewGroup.LayoutParams)
	 */
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		this.viewNotifier.notifyViewChanged(this);
	}
}
