/*
 * Handles taps on an ad row's progress ring: it passes the download URL to sendDownloadRequest on
 * the app components, then hides the ring and shows the action button again.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.HeadLineApp;

class ApkCancelClickListener implements View.OnClickListener {
		final String downloadUrl;
		final AdViewHolder holder;
		ApkCancelClickListener(AdViewHolder holder, String downloadUrl){
			this.holder = holder;
			this.downloadUrl = downloadUrl;
		}
		@Override
		public void onClick(View v) {
			HeadLineApp.initComponents().sendDownloadRequest(downloadUrl);
			holder.progressView.setVisibility(View.INVISIBLE);
			holder.actionButton.setVisibility(View.VISIBLE);

		}
	}
