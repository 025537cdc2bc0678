/*
 * Generated subclass that sets the photo selection window layout, attaches click handlers to its
 * buttons and background view, and routes activity results to handlers in its superclass. The
 * notifier swap in onCreate ties the view lookup to this instance. Setting the content view then
 * triggers onViewChanged, which binds the handlers and calls initViews.
 */
package com.calmeto.headline.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.headline.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import android.os.Build;

public final class SelectPhotosWindowActivity_ extends SelectPhotosWindowActivity implements
		HasViews, OnViewChangedListener {

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request codes 7, 8 and 13 go to the capture, pick and secondary pick handlers; any other
		// code is seen only by the superclass call above.
		switch (requestCode) {
		case 7:
			onCaptureResult(resultCode);
			break;
		case 8:
			onPickResult(resultCode, data);
			break;
		case 13:
			onSecondaryPickResult(resultCode, data);
			break;
		}
	}

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Swapping the notifier during injection registers this instance as the view listener; the
		// previous notifier is restored after the superclass onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		injectAndInit(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_selectphotowindow);
	}

	private void injectAndInit(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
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
		// Each handler is attached only if its view exists in the layout, and initViews runs after
		// all of them have been checked.
		View view_del_cancle = hasViews.findViewById(R.id.del_cancle);
		if (view_del_cancle != null) {
			view_del_cancle.setOnClickListener(new SelectPhotosCancelClickListener(this));
		}
		View view_take = hasViews.findViewById(R.id.take);
		if (view_take != null) {
			view_take.setOnClickListener(new SelectPhotosTakePhotoClickListener(this));
		}
		View view_pictures = hasViews.findViewById(R.id.pictures);
		if (view_pictures != null) {
			view_pictures.setOnClickListener(new SelectPhotosChoosePhotoClickListener(this));
		}
		View view_main = hasViews.findViewById(R.id.main);
		if (view_main != null) {
			view_main.setOnClickListener(new SelectPhotosOutsideClickListener(this));
		}
		initViews();
	}

	public static SelectPhotosWindowActivityIntentBuilder intent(Context context) {
		return new SelectPhotosWindowActivityIntentBuilder(context);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Below the ECLAIR API level the first back press is routed to onBackPressed by hand; the
		// superclass always gets the key.
		if (SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			onBackPressed();
		}
		return super.onKeyDown(keyCode, event);
	}

}
