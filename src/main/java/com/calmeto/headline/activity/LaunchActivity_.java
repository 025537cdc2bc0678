/*
 * Makes LaunchActivity full screen and starts it. The window flag is set before creation, then
 * activity_fragment is set as content. The view-changed notification from setContentView calls
 * fetchAppConfig. On very old platforms the Back key is routed to onBackPressed by hand, and the
 * launch screen ignores it.
 */
package com.calmeto.headline.activity;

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
import android.view.WindowManager;

public final class LaunchActivity_ extends LaunchActivity implements HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
		// Runs before super.onCreate and before any content is set, so the full-screen flag is in
		// place when the content view is built. It also registers this activity with the notifier
		// that is current at that point.
		setupWindow(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousInjector);
		// Setting the content fires onViewChanged and so fetchAppConfig, which needs this layout's
		// container.
		setContentView(R.layout.activity_fragment);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		injector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		injector.notifyViewChanged((HasViews) this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		injector.notifyViewChanged((HasViews) this);
	}

	private void setupWindow(Bundle savedInstanceState) {
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		fetchAppConfig();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Below Eclair, Back is forwarded by hand; LaunchActivity ignores it either way.
			if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (event.getRepeatCount() == 0)) {
				onBackPressed();
			}
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}
}
