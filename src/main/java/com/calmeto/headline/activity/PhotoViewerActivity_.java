/*
 * Generated subclass that wires PhotoViewerActivity to its intent extras and layout. onCreate
 * injects the app, adapter and extras before the superclass runs. Setting the content view then
 * triggers onViewChanged, which looks up the views, attaches the close and save click handlers and
 * calls setupViews. That order matters because setupViews needs both the adapter and currentIndex,
 * and these exist only after injection.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.PhotoViewAdapter_;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class PhotoViewerActivity_ extends PhotoViewerActivity implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The notifier is swapped in during injection so that the registration in injectAndInit
		// goes to this instance's notifier; the previous one is restored afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		injectAndInit(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_photoviewer);
	}

	private void injectAndInit(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		app = HeadLineApp_.getInstance();
		// The adapter must exist before the content view is set, since onViewChanged calls
		// setupViews, which configures it.
		adapter = PhotoViewAdapter_.create(this);
		injectExtras_();
		computeHalfScreenWidth();
	}

	private void injectExtras_() {
		Bundle extras_ = getIntent().getExtras();
		// With no extras at all, imageUrls stays null and initCurrentIndex is skipped; with
		// extras, a missing key leaves the earlier value in place.
		if (extras_ != null) {
			if (extras_.containsKey("imageUrls")) {
				imageUrls = extras_.getStringArrayList("imageUrls");
			}
			if (extras_.containsKey("currentImageUrl")) {
				currentImageUrl = extras_.getString("currentImageUrl");
			}
			initCurrentIndex();
		}
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Each overload fires the notifier after the superclass sets the view, so onViewChanged
		// can look up the inflated views at once.
		onViewChangedNotifier_.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged((HasViews) this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// The save button and header icon get handlers only if present in the layout, while the
		// other views are used by setupViews without a null check.
		indexText = (TextView) hasViews.findViewById(R.id.txt_current_index);
		saveButton = (ImageView) hasViews.findViewById(R.id.img_save);
		totalCountText = (TextView) hasViews.findViewById(R.id.txt_total_count);
		viewPager = (ViewPager) hasViews.findViewById(R.id.view_pager);
		View view_header_left_icon = hasViews.findViewById(R.id.header_left_icon);
		if (view_header_left_icon != null) {
			view_header_left_icon.setOnClickListener(new PhotoViewerClickListener(this));
		}
		if (saveButton != null) {
			saveButton.setOnClickListener(new PhotoViewerSaveClickListener(this));
		}
		setupViews();
	}

	public static PhotoViewerIntentBuilder intent(Context context) {
		return new PhotoViewerIntentBuilder(context);
	}

	@Override
	public void setIntent(Intent newIntent) {
		super.setIntent(newIntent);
		// A new intent re-reads the extras and recomputes currentIndex; the views are not rebound
		// here.
		injectExtras_();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only below the ECLAIR API level, and only on the first press rather than key repeats, is
		// back routed to onBackPressed by hand; the key reaches the superclass in every case.
		if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
	}

}
