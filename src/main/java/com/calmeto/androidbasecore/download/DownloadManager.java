/*
 * A singleton thread that holds download tasks in three places: a pending queue, an active list
 * capped at maxConcurrentTasks, and a waiting list of paused tasks. addTask builds a
 * ManagedDownloadTask and queues it, starting the thread if it is not alive. run takes tasks from
 * the queue, which waits until an active slot is free, and moves them into the active list and the
 * cache. Pausing swaps an active task for a fresh one in the waiting list, and removeWaitingTask
 * sends it back to pending. The collections change under the manager's lock, and events go to
 * eventHandler when it is set.
 */
package com.calmeto.androidbasecore.download;

import android.os.Environment;
import android.text.TextUtils;

import com.calmeto.androidbasecore.download.core.DownloadTask;
import com.calmeto.androidbasecore.download.core.DownloadUtils;
import com.calmeto.androidbasecore.download.core.Task;
import com.calmeto.androidbasecore.download.core.TaskCache;

import java.io.File;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.List;

public class DownloadManager extends Thread{

	private static DownloadManager instance;
	
	/**
	 * Read once when the class loads, so it reflects external storage at that moment.
	 */
	private static final String storageRoot = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";  //根目录
	public static final String DEFAULT_DOWNLOAD_PATH = storageRoot + "calmeto/";
	
	DownloadEventHandler eventHandler;
		
	private Boolean running = false;
	
	private String downloadPath = "";

	private TaskQueue pendingQueue;// 等待队列
	List<Task> activeTasks;// 激活的任务列表
	private List<Task> waitingTasks;// 已暂停的任务列表
	private TaskCache taskCache;
	
	/**
	 * TaskQueue.take compares the active list size with this value; with 3 tasks active, take
	 * keeps sleeping until one is removed.
	 */
	static int maxConcurrentTasks = 3;// 同时下载的最大任务数

	private DownloadManager() {
		this(DEFAULT_DOWNLOAD_PATH);
	}
	
	private DownloadManager(String downloadPath) {
		this.downloadPath = downloadPath;
		this.pendingQueue = new TaskQueue(this);
		this.activeTasks = new ArrayList<Task>();
		this.waitingTasks = new ArrayList<Task>();
		this.taskCache = new TaskCache();
		// mkdir creates only the final directory, so the parent directory must already exist.
		if (!DownloadUtils.isEmpty(downloadPath)) {
			File file = new File(downloadPath);
			if (!file.exists()) {
				file.mkdir();
			}
		}
	}
	
	/**
	 * Synchronized so that threads calling it at the same time share one instance.
	 */
	public static synchronized DownloadManager getInstance() {
		if (instance == null) {
			instance = new DownloadManager(DEFAULT_DOWNLOAD_PATH);
		}
		return instance;
	}
	
	private void reportStatus(String url, boolean pause) {
		if (eventHandler != null)
			eventHandler.notifyStatusChanged(url, false);
	}

	/**
	 * Adds the task to the pending queue and starts the download thread if it is not running.
	 * 
	 * @param addedTask the added task
	 */
	private void queueTask(Task addedTask) {
		markPaused(((DownloadTask)addedTask).getUrl());
		pendingQueue.enqueue(addedTask);
		// A thread that is still alive is not started again; the new task simply waits in the
		// queue.
		if (!isAlive()) {
			startDownloading();
		}
	}

	private void markPaused(String url) {
		reportStatus(url, false);
	}
	
	private Task createTask(String url) throws MalformedURLException {
		// Places the file under downloadPath, named from the URL by DownloadUtils.getFileName.
		return new ManagedDownloadTask(this, url, downloadPath, DownloadUtils.getFileName(url));
	}
	
	/**
	 * Stops the task, removes it from the active list and puts a new task for the same URL in the
	 * waiting list. If the URL is malformed, the task is removed and nothing replaces it.
	 */
	public synchronized void requeueTask(Task failedTask) {
		DownloadTask download = (DownloadTask)failedTask;
		if (failedTask != null) {
			download.setStopped(true);
			String url = download.getUrl();
			try {
				activeTasks.remove(failedTask);
				failedTask = createTask(url);
				waitingTasks.add(failedTask);
			} catch (MalformedURLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * 添加任务到下载队列中
	 * @param url
	 */
	public void addTask(String url) {
		// The cap of 100 counts pending, active and waiting tasks together; at 100, only an error
		// event is sent.
		if (getTotalCount() >= 100) {
			if (eventHandler != null)
				eventHandler.notifyError(url, "任务列表已满");
			return;
		}
		if (!TextUtils.isEmpty(url)) {
			// containsTask looks at the active list and the pending queue, so a URL already in
			// either is not added twice.
			if (!containsTask(url)) {
				try {
					queueTask(createTask(url));
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public void startDownloading() {
		running = true;
		start();
		if (eventHandler != null)
			eventHandler.notifyStarted();
	}

	public synchronized void moveToPending(Task task) {
		if (task != null) {
			waitingTasks.remove(task);
			pendingQueue.enqueue(task);
		}
	}
	
	/**
	 * A linear scan; the first URL match returns true at once.
	 */
	public synchronized boolean containsTask(String url) {
		boolean isExit = false;
		for (int i = 0; i < activeTasks.size(); i ++) {
			if (((DownloadTask)activeTasks.get(i)).getUrl().equals(url)) 
				return true;
		}
		for (int i = 0; i < pendingQueue.size(); i ++) {
			if (((DownloadTask)pendingQueue.getTask(i)).getUrl().equals(url)) 
				return true;
		}
		return isExit;
	}

	/**
	 * running is cleared before the interrupt, so after take returns null the loop test fails and
	 * run ends.
	 */
	public void stopDownloading() {
		running = false;
		pauseAll();
		if (eventHandler != null)
			eventHandler.notifyStopped();
		// The interrupt makes take return null, so the run loop sees running false and ends.
		interrupt();
	}

	public synchronized void removeActiveTask(Task task) {
		if (activeTasks.contains(task)) {
			// The store key is the task's index in activeTasks, the same index onStarted saved it
			// under, so it must be read before the remove shifts later entries.
			DownloadUrlStore.removeUrl(activeTasks.indexOf(task));
			activeTasks.remove(task);
			if (eventHandler != null)
				eventHandler.notifyRemoved(((DownloadTask)task).getUrl());
		}
	}

	/**
	 * Each matching active task goes through requeueTask, which moves it to the waiting list.
	 */
	public synchronized void pauseTask(String url) {
		for (int i = 0; i < activeTasks.size(); i ++) {
			DownloadTask download = (DownloadTask)activeTasks.get(i);
			if (download != null && download.getUrl().equals(url)) {
				requeueTask(download);
			}
		}
	}
	
	public int getPendingCount() {
		return pendingQueue.size();
	}

	/**
	 * An active match has its file and cache file deleted before it is stopped and removed, and
	 * the method returns. Otherwise, matches are dropped from the pending queue and the waiting
	 * list without touching files.
	 */
	public synchronized void deleteTask(String url) {
		for (int i = 0; i < activeTasks.size(); i ++) {
			DownloadTask download = (DownloadTask)activeTasks.get(i);
			if (download != null && download.getUrl().equals(url)) {
				File downloadFile = download.getFile();
				if (downloadFile.exists()) {
					downloadFile.delete();
				}
				File cacheFile = download.getCacheFile();
				if (cacheFile.exists()) {
					cacheFile.delete();
				}
				download.setStopped(true);
				removeActiveTask(download);
				return;
			}
		}
		for (int i = 0; i < pendingQueue.size(); i ++) {
			DownloadTask download = (DownloadTask)pendingQueue.getTask(i);
			if (download != null && download.getUrl().equals(url)) {
				pendingQueue.removeTask(download);
			}
		}
		for (int i = 0; i < waitingTasks.size(); i ++) {
			DownloadTask download = (DownloadTask)waitingTasks.get(i);
			if (download != null && download.getUrl().equals(url)) {
				waitingTasks.remove(download);
			}
		}
	}

	public int getActiveCount() {
		return activeTasks.size();
	}
	
	/**
	 * Moves matching waiting tasks back to the pending queue, where the run loop can pick them up
	 * again.
	 */
	public synchronized void removeWaitingTask(String url) {
		for (int i = 0; i < waitingTasks.size(); i ++) {
			DownloadTask download = (DownloadTask)waitingTasks.get(i);
			if (download != null && download.getUrl().equals(url)) {
				moveToPending(download);
			}
		}		
	}

	public int getWaitingCount() {
		return waitingTasks.size();
	}
	
	/**
	 * This sum is what addTask checks against its limit of 100.
	 */
	public int getTotalCount() {
		return getPendingCount() + getActiveCount() + getWaitingCount();
	}

	/**
	 * The pending queue is drained into the waiting list first, oldest first, and then each active
	 * task is requeued.
	 */
	public synchronized void pauseAll() {
		while (pendingQueue.size() > 0) {
			Task task = pendingQueue.getTask(0);
			pendingQueue.removeTask(task);
			waitingTasks.add(task);
		}
		// requeueTask removes the task from activeTasks, so iterate from the end
		for (int i = activeTasks.size() - 1; i >= 0; i--) {
			Task task = activeTasks.get(i);
			if (task != null) {
				requeueTask(task);
			}
		}
	}
	
	@Override
	public void run() {
		super.run();
		while (running) {
			// take sleeps outside the lock, so pause, delete and check calls are not blocked while
			// it waits for a slot.
			final DownloadTask task = (DownloadTask)pendingQueue.take();
			// Activated under the manager's lock, which the UI thread's pause, delete and check
			// calls hold too.
			if (task != null) {
				synchronized (this) {
					activeTasks.add(task);
					task.setStopped(false);
					// The cache is keyed by URL.
					taskCache.put(task.getUrl(), task);
				}
			}
		}
	}
	

}
