/*
 * Handles taps on an ad row's action button. An installed package is launched. Otherwise the ad's
 * URL is downloaded, straight away when the network type name is "wifi" and after
 * HeadlineAdapter's confirm dialog on any other network.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.utils.PackageUtil;

class ApkButtonClickListener implements View.OnClickListener {
		final String packageName;
		final String downloadUrl;
		final AdViewHolder holder;

		ApkButtonClickListener(AdViewHolder 
				holder, String packageName, String downloadUrl){
			this.holder = holder;
			this.packageName = packageName;
			this.downloadUrl = downloadUrl;
		}
		@Override
		public void onClick(View v) {
			// This is the value bindAd stored at the last bind, read at click time.
			if (holder.installed) {
				PackageUtil.launchApp(holder.adapter.context, packageName);
			} else {
				if (NetworkUtils.getNetworkTypeName(
								holder.adapter.context).equals("wifi")) {
					HeadLineApp.initComponents().startAdDownload(
							downloadUrl, holder.progressView);
					// Starts the ring at zero and shows it in place of the button.
					holder.progressView.setProgressInt(0);
					holder.progressView.setVisibility(View.VISIBLE);
					holder.actionButton.setVisibility(View.INVISIBLE);
				} else {
					holder.adapter.showDownloadConfirm(holder.progressView,
							holder.actionButton, downloadUrl);
				}
			}

			
		}
	}
