/*
 * Wraps a PriorityBlockingQueue so take() returns the task that compares smallest and blocks while
 * none is queued. Its stop flag is read by dispatchers after each task, and stop() discards queued
 * tasks before raising that flag.
 */
package com.calmeto.mqttsdk.poster;

import java.util.concurrent.PriorityBlockingQueue;

public class TaskQueue {
	private final static int DEFAULT_INITIAL_CAPACITY = 10;
	private int initialCapacity;
	private boolean isStop;

	private PriorityBlockingQueue<Task> taskQueue;

	public TaskQueue() {
		initialCapacity = DEFAULT_INITIAL_CAPACITY;
		isStop = false;
		taskQueue = new PriorityBlockingQueue<Task>(initialCapacity);
	}

	public void add(Task task) {
		taskQueue.add(task);
	}

	public boolean isStop() {
		return isStop;
	}

	public void start() {
		isStop = false;
	}

	public void stop() {
		taskQueue.clear();
		isStop = true;
	}

	public Task take() throws InterruptedException {
		return taskQueue.take();
	}

}
