/*
 * A worker thread that takes tasks from the shared queue, skips any that are already done, and
 * runs prepare, then execute, then removes the task from the running set. The loop stops only when
 * the queue reports finished.
 */
package com.pellezo.librarybase.task;

import java.util.UUID;

public class TaskWorker<T extends Object> extends Thread {
	private String uuid;
	private TaskQueue<T> queue;
	private TaskManager manager;

	public TaskWorker(TaskManager manager, TaskQueue<T> queue) {
		this.manager = manager;
		this.queue = queue;
		this.uuid = UUID.randomUUID().toString();
	}

	public String getUuid() {
		return uuid;
	}

	@Override
	public void run() {
		Task t = null;
		while (true) {
			try {
				t = queue.take();
				if(t !=null){
					if(t.isDone()){
						continue;
					}
					t.prepare();
					t.execute();
					queue.removeFromRunning(t);
					if (queue.isFinished()) {
						break;
					}
				}
			} catch (InterruptedException e) {
				// An interrupt alone does not stop the worker. It goes back to waiting unless the
				// queue reports finished.
				System.out.println( getUuid() + " interrupte");
				if (queue.isFinished()) {
					break;
				}
			}
		}

		System.out.println( getUuid() + " complete or interrupted for some operation...");
		manager.removeTask(t.getName());
	}
}
