package com.calmeto.androidbasecore.download.core;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs the tasks put into it, each on a thread of a cached pool, and keeps the running one per key.
 * A task put under a key whose earlier task is still running (e.g. a paused download being
 * wound down) starts only once that one has finished, so two tasks never write the same file.
 */
public class TaskCache {

	private final Map<String, Entry> running = new HashMap<String, Entry>();

	private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread thread = new Thread(r, "download-task");
			thread.setDaemon(true);
			return thread;
		}
	});

	/**
	 * Starts the task and keeps it under key until it has finished.
	 */
	public synchronized void put(String key, Task task) {
		Entry entry = new Entry(key, task, running.get(key));
		running.put(key, entry);
		executor.execute(entry);
	}

	synchronized void finished(Entry entry) {
		if (running.get(entry.key) == entry) {
			running.remove(entry.key);
		}
	}

	private final class Entry implements Runnable {
		final String key;
		final Task task;
		final Entry previous;
		final CountDownLatch done = new CountDownLatch(1);

		Entry(String key, Task task, Entry previous) {
			this.key = key;
			this.task = task;
			this.previous = previous;
		}

		@Override
		public void run() {
			try {
				if (previous != null) {
					try {
						previous.done.await();
					} catch (InterruptedException e) {
						Thread.currentThread().interrupt();
					}
				}
				task.run();
			} finally {
				done.countDown();
				finished(this);
			}
		}
	}
}
