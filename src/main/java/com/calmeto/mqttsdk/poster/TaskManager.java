/*
 * Lazily created singleton that feeds one shared TaskQueue to DEFAULT_DISPATCHER_SIZE dispatcher
 * threads. add() calls start() first, and start() builds and starts the pool only while not
 * started, so callers need not start it themselves. After stop(), the next add() or start() builds
 * a new pool against the same queue.
 */
package com.calmeto.mqttsdk.poster;

import java.util.ArrayList;
import java.util.List;

public class TaskManager {
	public static TaskManager INSTANCE = null;

	public final static int DEFAULT_DISPATCHER_SIZE = 3;

	private List<TaskDispacther> taskDispacthers = new ArrayList<TaskDispacther>();

	private int dispatcherSize;

	private boolean isStart;

	TaskQueue taskQueue = new TaskQueue();

	public synchronized static TaskManager getInstance() {

		if (INSTANCE == null) {
			INSTANCE = new TaskManager();
		}
		return INSTANCE;
	}

	private TaskManager() {

	}

	private void init() {
		dispatcherSize = DEFAULT_DISPATCHER_SIZE;
		for (int i = 0; i < dispatcherSize; i++) {
			TaskDispacther taskDispacther = new TaskDispacther(this, taskQueue);
			taskDispacthers.add(taskDispacther);
			taskDispacther.start();
		}
	}

	public void add(Task task) {
		start();
		taskQueue.add(task);
	}

	public boolean isStop() {
		return taskQueue.isStop();
	}

	public synchronized void start() {
		if (!isStart) {
			init();
			taskQueue.start();
			isStart = true;
		}
	}

	/**
	 * Flags and interrupts each dispatcher so that one blocked in take() wakes up. It then drops
	 * the pending tasks and the thread list.
	 */
	public synchronized void stop() {
		isStart = false;
		for (TaskDispacther taskDispacther : taskDispacthers) {
			taskDispacther.stopDispatch();
			taskDispacther.interrupt();
		}
		taskQueue.stop();
		taskDispacthers.clear();
	}
}
