/*
 * Process-wide singleton that owns one TaskQueue and four TaskWorker threads sharing it. addTask
 * enqueues a task and records its id; workers call removeTask after execution, so the same id can
 * be queued again only once its earlier run has finished. Workers are created but not started by
 * the constructor, so startWorkers must be called before any task runs.
 */
package com.calmeto.androidbasecore.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.calmeto.androidbasecore.util.log.Logger;

public class TaskManager {
	
	public static TaskManager instance = null;
	
	/**
	 * Only keys are used, as a set of pending task ids; values are always null.
	 */
	private HashMap<String, String> pendingTasks;
	
	/** 任务工作线程列表*/
	private List<TaskWorker<Object>> workers;
	
	/** 优先级处理队列*/
	TaskQueue<Object> taskQueue;
	
	/** 线程池容量*/
	private int workerCount;
	
	/**
	 * 构造任务管理器并创建工作线程。
	 */
	private TaskManager() {
		pendingTasks = new HashMap<String, String>();
		workers = new ArrayList<TaskWorker<Object>>();
		taskQueue = new TaskQueue<Object>();
		workerCount = 4;
		for(int i = 0; i < workerCount; ++i ) {
			workers.add(new TaskWorker<Object>(this, taskQueue));
		}
	}
	
	/**
	 * 获取TaskManager单例
	 * @return
	 */
	public synchronized static TaskManager getInstance(){
		// The method is synchronized on the class, so concurrent first calls still create only one
		// instance.
		if(instance == null){
			instance = new TaskManager();
		}
		return instance;
	}
	
	/**
	 * 添加任务到队列。
	 * @param task 任务
	 */
	public synchronized void addTask(PrioritizedTask<Object> task) {
		// A duplicate id is logged and not enqueued, so one id is never queued twice at once.
		if(pendingTasks.containsKey(task.getId())){
			Logger.warn("task [%s] already in task queue.", task.getId());
		}else{
			taskQueue.enqueue(task);
			pendingTasks.put(task.getId(), null);
		}
	}
	
	/**
	 * 从待处理记录中移除任务编号
	 * @param id
	 */
	synchronized void removeTask(String id) {
		if(pendingTasks.containsKey(id)){
			pendingTasks.remove(id);
		}
	}
	
	// 直接启动所有的任务处理线程
	public void startWorkers() {
		for(TaskWorker<Object> worker : workers) {
			// A second call (a new Application in the same process) leaves running workers alone.
			if(worker.getState() == Thread.State.NEW) {
				worker.start();
			}
		}
	}
	
}
