/*
 * Confirm callback for the dialog raised by NewsFeedAdapter.confirmDownload. On confirmation it
 * starts the download bound to the given progress ring, resets the ring to zero and swaps the
 * action text for the ring. These are the same steps InstallButtonClickListener takes directly on
 * wifi.
 */
package com.calmeto.headline.adapter;

import android.view.View;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.callback.ConfirmCallback;
import com.calmeto.headline.views.CircleProgressView;

class DownloadConfirmListener implements ConfirmCallback {
	final NewsFeedAdapter adapter;
	final String apkUrl;
	final CircleProgressView progressView;
	final TextView actionText;
	DownloadConfirmListener(final NewsFeedAdapter adapter, final String apkUrl, final CircleProgressView progressView, final TextView actionText){
		this.adapter = adapter;
		this.apkUrl = apkUrl;
		this.progressView = progressView;
		this.actionText = actionText;
	}
	@Override
	public void onAction() {
		HeadLineApp.initComponents().startAdDownload(apkUrl, progressView);
		progressView.setProgressInt(0);
		progressView.setVisibility(View.VISIBLE);
		actionText.setVisibility(View.INVISIBLE);
	}
}
