package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.views.pullrefresh.XListView;

import de.greenrobot.db.Subscribe;

import java.util.List;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.SdkVersionHelper;
import android.os.Build;

/**
 * The Class SubscriptingActivity_.
 */
public final class SubscriptingActivity_ extends SubscriptingActivity implements
		HasViews, OnViewChangedListener {

	/** The view notifier. */
	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	/**
	 * Creates the intent.
	 * 
	 * @param context
	 *            the context
	 * @return the subscribing activity intent builder
	 */
	public static SubscribingActivityIntentBuilder createIntent(Context context) {
		return new SubscribingActivityIntentBuilder(context);
	}

	/**
	 * Inits the injection.
	 * 
	 * @param savedInstanceState
	 *            the saved instance state
	 */
	private void initInjection(Bundle savedInstanceState) {
		// Extras are read before super.onCreate, so subscribes is set when the superclass runs.
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		loadExtras();
	}

	/**
	 * Load extras.
	 */
	@SuppressWarnings("unchecked")
	private void loadExtras() {
		// Only "list" is read. Without it, subscribes keeps its current value, which is null on
		// first creation.
		Bundle args = getIntent().getExtras();
		if (args != null)
			if (args.containsKey("list")) {
			// Unchecked cast, so the extra must be a List of Subscribe.
			subscribes = (List<Subscribe>) args.getSerializable("list");
			}
	}

	/* (non-Javadoc)
	 * @see com.calmeto.headline.activity.SubscriptingActivity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The value replaceNotifier returns is restored after super.onCreate, so the swap covers only
		// injection and the superclass's onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
		initInjection(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.subscipting);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// keyCode 4 is KeyEvent.KEYCODE_BACK. The first press calls onBackPressed when getSdkInt() is
		// below 5, and super still receives the event.
		if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	/* (non-Javadoc)
	 * @see OnViewChangedListener#onViewChanged(HasViews)
	 */
	@Override
	public void onViewChanged(HasViews hasViews) {
		// Only found views get text or listeners. setupList, however, uses addAllButton and
		// listView unchecked, so the layout must contain both.
		this.headerTitle = ((TextView) hasViews.findViewById(R.id.header_title));
		this.addAllButton = ((TextView) hasViews
				.findViewById(R.id.header_addAllSub_icon));
		this.listView = ((XListView) hasViews
				.findViewById(R.id.subscripting_list));
		if(headerTitle!=null){
			 this.headerTitle.setText(Html.fromHtml(getString(R.string.add_subscription)));
		}
		if (this.addAllButton != null) {
			this.addAllButton.setOnClickListener(new SubscribingFirstClickListener(
					this));
		}
		View leftIcon = hasViews.findViewById(R.id.header_left_icon);
		if (leftIcon != null) {
			leftIcon.setOnClickListener(new SubscribingSecondClickListener(this));
		}
		setupList();
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#setContentView(int)
	 */
	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		this.viewNotifier.notifyViewChanged(this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#setContentView(android.view.View)
	 */
	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		this.viewNotifier.notifyViewChanged(this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#setContentView(android.view.View, android.view.ViewGroup.LayoutParams)
	 */
	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		this.viewNotifier.notifyViewChanged(this);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#setIntent(android.content.Intent)
	 */
	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// The list extra is re-read whenever the intent is replaced. Without the key, the previous
		// list stays.
		loadExtras();
	}
}
