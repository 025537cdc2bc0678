/*
 * WebChromeClient that moves web video into and out of full screen for NewsDetailsActivity.
 * onShowCustomView stores the callback, hides the comment bar, and places the player view in the
 * videoLayout container. It then switches to landscape, enters full screen and shows the floating
 * button. onHideCustomView notifies the stored callback, exits full screen and shows the comment
 * bar again.
 */
package com.calmeto.headline.activity;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;

class NewsDetailsChromeClient extends WebChromeClient {
	final NewsDetailsActivity activity;
	
	NewsDetailsChromeClient(NewsDetailsActivity _activity) {
		activity = _activity;
	}

	@Override
	public void onHideCustomView() {
		// The callback's own failure is logged and swallowed, so exiting full screen and restoring
		// the comment bar still run.
		if(activity.customViewCallback != null) {
			try {
				activity.customViewCallback.onCustomViewHidden();
			} catch(Exception e) {
				Logger.error(e,"customViewCallback.onCustomViewHidden()");
			}
		}
		activity.exitFullScreen();
		activity.commentBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		activity.customViewCallback = callback;
		activity.commentBar.setVisibility(View.GONE);
		// The container is emptied first so that only the current player view is shown.
		activity.fullScreenContainer = (FrameLayout) activity.findViewById(R.id.videoLayout);
		activity.fullScreenContainer.removeAllViews();
		activity.fullScreenContainer.addView(view);
		activity.fullScreenContainer.setVisibility(View.VISIBLE);
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		try {
			activity.enterFullScreen();
		} catch (Throwable e) {
			Logger.error(e, "enter full screen error.");
		}
		activity.showFloatingButton();
	}

}
