/*
 * Android service that gets the shared DownloadManager in onCreate and gives each bound client a
 * binder that forwards its calls to it.
 */
package com.calmeto.androidbasecore.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DownloadService extends Service{

	DownloadManager downloadManager;
	@Override
	public IBinder onBind(Intent intent) {
		return new DownloadServiceBinder(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		downloadManager = DownloadManager.getInstance();
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

}
