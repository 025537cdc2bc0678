package com.calmeto.headline.service;

import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.calmeto.androidbasecore.util.log.Logger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Bound service that downloads the APKs of app ads: one DownloadThread per URL (downloadTasks),
 * files under downDir. A finished APK is handed to the package installer.
 */
public class DownLoadService extends Service {

	/** Running downloads by URL; a thread removes itself when it completes. */
	final Map<String, DownloadThread> downloadTasks = new HashMap<String, DownloadThread>();

	/** Where the files go; set by the first download when still null. */
	File downDir;

	@Override
	public IBinder onBind(Intent intent) {
		return new DownLoadBinder(this);
	}

	/**
	 * Opens the downloaded APK with the package installer.
	 */
	void onDownloadComplete(File file) {
		if (file == null || !file.exists()) {
			return;
		}
		Logger.debug("download complete:%s", file.getAbsolutePath());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

}
