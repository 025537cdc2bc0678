/*
 * Blocking priority queue for tasks: enqueue stamps each task with the next number from an atomic
 * counter and adds it to pendingQueue, whose order comes from the tasks' own compareTo. take
 * blocks until a task is available and also records it in runningQueue, from which workers remove
 * it after executing it.
 */
package com.calmeto.androidbasecore.task;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 优先级队列。<br>
 * 
 * <T extends Object> -
 *						任务返回结果所属类型。
 */
public class TaskQueue<T extends Object> {

	/** 入队序列号*/
	private AtomicInteger sequenceCounter = new AtomicInteger();
		
	/** 初始化队列容量*/
	private int capacity;
		
	/** 待处理队列*/
	private PriorityBlockingQueue<PrioritizedTask<T>> pendingQueue;
		
	/** 可处理的业务队列*/
	private PriorityBlockingQueue<PrioritizedTask<T>> runningQueue;
	
	private boolean stopped;
	
	/**
	 * 构造一个优先级队列。
	 */
	public TaskQueue() { 
		capacity = 10; 
		// capacity is only the initial size; PriorityBlockingQueue grows without bound, so add
		// never blocks, and with no comparator its elements must implement Comparable or adding
		// throws ClassCastException.
		pendingQueue = new PriorityBlockingQueue<PrioritizedTask<T>>(capacity);
		runningQueue = new PriorityBlockingQueue<PrioritizedTask<T>>(capacity);
	}
	
	/**
	 * 得到入队序列号。当操作入队的时候，为操作设置序列号。
	 * @return 新的入队序列号
	 */
	private int nextSequence() {
		// The first sequence is 1; incrementAndGet gives concurrent enqueues distinct, increasing
		// numbers.
		return sequenceCounter.incrementAndGet();
	}
	
	/**
	 * 任务入队。
	 * @param task 任务
	 * @return 任务入队序列号
	 */
	public int enqueue(PrioritizedTask<T> task) {
		// Integer.MIN_VALUE marks a null or cancelled task that was not queued, since real
		// sequences start at 1.
		int result = Integer.MIN_VALUE;
		if(task != null && !task.isCancelled()) {
			int sequence = nextSequence();
			task.setSequence(sequence);
			pendingQueue.add(task);
			result = sequence;
		}
		return result;
	}
	
	/**
	 * 从任务队列中出队一个任务执行
	 * 
	 * @return
	 * @throws InterruptedException
	 */
	public PrioritizedTask<T> take() throws InterruptedException {
		// Blocks while empty and throws InterruptedException if the waiting thread is interrupted.
		PrioritizedTask<T> task = pendingQueue.take();
		addToRunning(task);
		return task;
	}
	
	/**
	 * 添加到可执行操作列表。
	 * @param task 任务
	 */
	void addToRunning(PrioritizedTask<T> task) {
		if(task != null && !task.isCancelled()) {
			runningQueue.add(task);
		}
	}
	
	/**
	 * 队列是否已停止任务处理。
	 * @return true为已停止，否则为未停止
	 */
	public boolean isStopped() {
		return stopped;
	}
	
	void removeFromRunning(PrioritizedTask<?> task) {
		if(task != null && !task.isCancelled()){
			// PriorityBlockingQueue.remove matches by equals, which for AbstractTask compares ids.
			runningQueue.remove(task);
		}
	}
	
}
