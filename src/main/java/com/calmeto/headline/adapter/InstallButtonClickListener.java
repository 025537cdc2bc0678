/*
 * Handles the install/open button of an ad row. If the holder found the package installed at bind
 * time, the click launches the app. Otherwise, on any network whose type name is not "wifi", it
 * asks first through confirmDownload and returns. On wifi it starts the download at once, shows
 * the ring at zero and hides the button.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.utils.PackageUtil;

class InstallButtonClickListener implements View.OnClickListener {
	final AdItemHolder holder;
	final String packageName;
	final String downloadUrl;
	InstallButtonClickListener(AdItemHolder holder, String applicationId, String downloadUrl){
		this.holder = holder;
		this.packageName = applicationId;
		this.downloadUrl = downloadUrl;
	}
	@Override
	public void onClick(View v) {
		if(holder.installed){
			PackageUtil.launchApp(holder.adapter.activity, packageName);
		}else{
			if(!NetworkUtils.getNetworkTypeName(holder.adapter.activity).equals("wifi")){
				holder.adapter.confirmDownload(holder.progressView, holder.installButton, downloadUrl);
				return;
			}
			HeadLineApp.initComponents().startAdDownload(downloadUrl, holder.progressView);
			holder.progressView.setProgressInt(0);
			holder.progressView.setVisibility(View.VISIBLE);
			holder.installButton.setVisibility(View.INVISIBLE);
		}
	}
}
