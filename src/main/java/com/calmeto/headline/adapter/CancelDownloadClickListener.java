/*
 * On a tap on the progress ring, passes the download URL to the app component's
 * sendDownloadRequest, then hides the ring and shows the holder's install button again.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.HeadLineApp;

class CancelDownloadClickListener implements View.OnClickListener {
	final AdItemHolder holder;
	final String downloadUrl;
	CancelDownloadClickListener(AdItemHolder holder, String downloadUrl){
		this.holder = holder;
		this.downloadUrl = downloadUrl;
	}
	@Override
	public void onClick(View v) {
		HeadLineApp.initComponents().sendDownloadRequest(downloadUrl);
		holder.progressView.setVisibility(View.INVISIBLE);
		holder.installButton.setVisibility(View.VISIBLE);
	}
}
