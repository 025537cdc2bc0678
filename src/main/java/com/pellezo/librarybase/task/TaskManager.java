/*
 * A lazily created singleton that builds four worker threads around one shared task queue. The
 * workers do nothing until startWorkers is called. Workers call removeTask when their loop ends.
 */
package com.pellezo.librarybase.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskManager {
	public static TaskManager instance = null;
	private HashMap<String, String> runningTasks = new HashMap<String, String>();
	private List<TaskWorker<Object> > workers = new ArrayList<TaskWorker<Object> >();
	TaskQueue<Object> queue = new TaskQueue<Object>();
	
	private int threadCount = 4;

	private TaskManager() {
		
		for(int i = 0 ; i < threadCount; i++){
			workers.add(new TaskWorker<Object>(this, queue));
		}
	}

	public static synchronized TaskManager getInstance() {
		if (instance == null) {
			instance = new TaskManager();
		}
		return instance;
	}

	void removeTask(String name) {
		if (runningTasks.containsKey(name)) {
			runningTasks.remove(name);
		}
	}
	
	public void startWorkers(){
		for(TaskWorker<Object> w : workers){
			// Thread.start may be called only once per thread, so a second startWorkers call
			// throws.
			w.start();
		}
	}

}
