package com.calmeto.androidbasecore.download;

import com.calmeto.androidbasecore.download.core.DownloadTask;
import com.calmeto.androidbasecore.util.log.Logger;

/**
 * Download task for use with a {@link DownloadManager}. Performs the callbacks to the manager
 * on progress, completion, error, start and finish.
 * 
 */
class ManagedDownloadTask extends DownloadTask {
	final DownloadManager manager;

	/**
	 * Constructs a task for use with the given manager.
	 * 
	 * @param manager the manager
	 */
	ManagedDownloadTask(DownloadManager manager, String key, String userId, String fileName) {
		super(key, userId, fileName);
		this.manager = manager;
	}

	@Override
	public void onFinished() {
		// Frees the active slot so TaskQueue.take can hand out the next task.
		manager.removeActiveTask(ManagedDownloadTask.this);
	}

	@Override
	public void onProgress(long progress, long lengthOfFile, long speed) {
		super.onProgress(progress, lengthOfFile, speed);
		if (manager.eventHandler != null) {
			manager.eventHandler.notifyProgress(getUrl(), progress, lengthOfFile, speed);
		}
	}  

	@Override
	public void onCompleted(String result) {
		if (manager.eventHandler != null)
			manager.eventHandler.notifyCompleted(getUrl());
	}

	@Override
	public void onError(Throwable thr) {
		Logger.log("Throwable");	
		// A null throwable produces only the log line, with no error event.
		if (null != thr) {
			if (manager.eventHandler != null)
				manager.eventHandler.notifyError(getUrl(), thr.getMessage());
		}
	}

	@Override
	public void onStarted() {
		// Stores the url under this task's position in activeTasks, the same index
		// removeActiveTask later clears.
		DownloadUrlStore.saveUrl(manager.activeTasks.indexOf(this), getUrl());
	}
}
