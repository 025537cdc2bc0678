package com.calmeto.androidbasecore.task;

import java.util.UUID;

/**
 * 
 * <T extends Object>
 *				任务处理线程。
 */
public class TaskWorker<T extends Object> extends Thread {
	
	/**
	 * 处理优先级队列
	 */
	private TaskQueue<T> queue;
	
	/**
	 * 线程id
	 */
	private String workerId;
	
	/**
	 * 任务管理器
	 */
	private TaskManager manager;
	
	/**
	 * 构造处理线程。
	 * @param manager 任务管理器
	 * @param queue 任务队列
	 */
	public TaskWorker(TaskManager manager, TaskQueue<T> queue) {
		this.manager = manager;
		this.queue = queue;
		this.workerId = UUID.randomUUID().toString();
	}
	
	/**
	 * 获取处理线程编号。
	 * @return
	 */
	public String getWorkerId() {
		return workerId;
	}
	
	/**
	 * Loops until the queue reports stopped. An interrupt while waiting ends the thread only when
	 * stopped; otherwise the worker waits again.
	 */
	@Override
	public void run() {
		PrioritizedTask<T> task = null;
		while(true) {
			try {
				task = queue.take(); // 即使返回结果依然为null，也继续
			} catch(InterruptedException e) { // 等待任务时线程被中断
				System.out.println(getWorkerId() + " interrupte");
				if(queue.isStopped()){ // 退出循环，结束线程
					break;
				}
				continue;
			}
			if(task == null) {
				continue;
			}
			// Cancelled tasks are dropped without execute. addToRunning has already skipped them,
			// so there is nothing to remove from the running queue.
			if(task.isCancelled()) {
				continue;
			}
			task.markStarted();
			try {
				task.execute();
			} catch(RuntimeException e) {
				System.out.println(getWorkerId() + " task " + task.getId() + " failed: " + e);
			} finally {
				queue.removeFromRunning(task);
				manager.removeTask(task.getId());
			}
			if(queue.isStopped()) {
				break;
			}
		}
		// Each executed task's id is already removed in the loop; this removes the last one again.
		System.out.println(getWorkerId() + " complete or interrupted for some operation...");
		// 从待处理记录中移除最后处理的任务
		manager.removeTask(task.getId());
	}
}
