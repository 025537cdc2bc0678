/*
 * Server-side binder that forwards each interface call to the service's DownloadManager. Calls
 * that take a URL do nothing when it is empty.
 */
package com.calmeto.androidbasecore.download;

import com.calmeto.androidbasecore.download.core.DownloadUtils;

class DownloadServiceBinder extends DownloadServiceStub{
	
	/**
	 * downloadManager is read on each call, so the service's onCreate must have run first.
	 */
	final DownloadService service;
	
	DownloadServiceBinder(DownloadService service) {
		this.service = service;
	}

	@Override
	public void start() {
		service.downloadManager.startDownloading();
	}

	@Override
	public void add(String url) {
		if (!DownloadUtils.isEmpty(url)) {
			service.downloadManager.addTask(url);
		}		
	}

	@Override
	public void stop() {
		service.downloadManager.stopDownloading();
	}

	@Override
	public void pause(String url) {
		if (!DownloadUtils.isEmpty(url)) {
			service.downloadManager.pauseTask(url);
		}		
	}

	@Override
	public void delete(String url) {
		if (!DownloadUtils.isEmpty(url)) {
			service.downloadManager.deleteTask(url);
		}		
	}

	@Override
	public void cancelWaiting(String url) {
		if (!DownloadUtils.isEmpty(url)) {
			service.downloadManager.removeWaitingTask(url);
		}
	}

	@Override
	public void pauseAll(String url) {
		// The URL only gates the call; pauseAll pauses every task whatever it holds.
		if (!DownloadUtils.isEmpty(url)) {
			service.downloadManager.pauseAll();
		}
	}
	
}
