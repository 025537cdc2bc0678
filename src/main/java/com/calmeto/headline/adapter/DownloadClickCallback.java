/*
 * Runs when the user confirms the dialog from HeadlineAdapter.showDownloadConfirm. It starts the
 * download of apkName with the given progress ring, resets the ring to zero and shows it in place
 * of the status view, which is the ad row's action button.
 */
package com.calmeto.headline.adapter;

import android.view.View;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.callback.ConfirmCallback;
import com.calmeto.headline.views.CircleProgressView;

class DownloadClickCallback implements ConfirmCallback {

	final CircleProgressView progressView;
	final TextView statusView;
	final String apkName;
	final HeadlineAdapter adapter;
	DownloadClickCallback(HeadlineAdapter adapter,final String apkName,
			final CircleProgressView progressView, final TextView textView){
		this.adapter = adapter;
		this.apkName = apkName;
		this.progressView = progressView;
		this.statusView = textView;
	}
	@Override
	public void onAction() {
		HeadLineApp.initComponents().startAdDownload(
				apkName, progressView);
		progressView.setProgressInt(0);
		progressView.setVisibility(View.VISIBLE);
		this.statusView.setVisibility(View.INVISIBLE);
	}

}
