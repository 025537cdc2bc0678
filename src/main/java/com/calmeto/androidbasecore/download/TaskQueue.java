package com.calmeto.androidbasecore.download;

import com.calmeto.androidbasecore.download.core.Task;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Task queue for downloads.
 * 
 */
class TaskQueue {
    final DownloadManager manager;
    private Queue<Task> queue;

    /**
     * Constructs an empty queue.
     */
    public TaskQueue(DownloadManager manager) {
    	this.manager = manager;
        this.queue = new LinkedList<Task>();
    }

    /**
     * Waits until a download slot is free and a task is queued, then removes and returns it.
     * 
     * @return the popped task
     */
    public Task take() {
    	while (true) {
			// Reads the active count without holding the manager's lock, so a slot freed meanwhile
			// is seen on the next pass.
			if (manager.activeTasks.size() < DownloadManager.maxConcurrentTasks) {
				final Task task = queue.poll();
				if (task != null) {
					return task;
				}
			}
			try {
				// Polls once per second. An interrupt returns null, so the run loop checks running
				// again.
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				return null;
			}
		}
    }
    
	public Task getTask(int i) {
		// Out-of-range indexes give null, but a negative index still throws from LinkedList.get.
		if (i >= size()) {
			return null;
		}
		return ((LinkedList<Task>) queue).get(i);
	}

    /**
     * Adds a task to the end of the queue.
     * 
     * @param task the added task
     */
    public void enqueue(Task task) {
        queue.offer(task);
    }

    /**
     * Returns the size of the queue.
     * 
     * @return the size of the queue
     */
    public int size() {
        return queue.size();
    }

    public boolean removeTask(Task task) {
		return queue.remove(task);
	}
}
