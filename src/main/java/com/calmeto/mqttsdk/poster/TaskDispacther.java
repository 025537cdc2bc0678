package com.calmeto.mqttsdk.poster;

import java.util.UUID;

/**
 * Worker thread that takes tasks from the shared queue and runs them one at a time on its own
 * thread.
 */
public class TaskDispacther extends Thread {

	private boolean running = true;

	private TaskManager taskManager;
	private TaskQueue taskQueue;
	private String taskDispatcherID;

	public TaskDispacther(TaskManager taskManager, TaskQueue taskQueue) {
		super();
		this.taskManager = taskManager;
		this.taskQueue = taskQueue;
		taskDispatcherID = UUID.randomUUID().toString();
	}

	public void run() {
		while (running) {
			try {
				Task task = taskQueue.take();
				// Kept as a guard, though PriorityBlockingQueue.take blocks rather than returning
				// null.
				if (null == task) {
					continue;
				}
				task.execute();
				// Checked only after a task runs; a dispatcher blocked in take() is ended by the
				// interrupt from TaskManager.stop().
				if (taskQueue.isStop())
					break;
			} catch (InterruptedException e) {
				// interrupted while waiting for a task: keep looping
			} catch (Throwable e) {
				// a failing task must not end the worker
				e.printStackTrace();
			}
		}

	}

	/**
	 * Only clears the flag and does not interrupt; the loop ends after the current or next task.
	 */
	protected void stopDispatch() {
		running = false;
	}

}
