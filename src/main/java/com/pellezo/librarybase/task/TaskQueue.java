/*
 * A blocking priority queue of waiting tasks plus a set of tasks that are running. take blocks
 * until a task is waiting, records it as running unless it is already done, and returns it.
 * Workers call removeFromRunning after the task executes.
 */
package com.pellezo.librarybase.task;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskQueue<T extends Object> {
	private AtomicInteger counter;
	private int capacity;
	private PriorityBlockingQueue<Task<T> > waitingTasks;
	private PriorityBlockingQueue<Task<T>> runningTasks;
	private boolean finished;
	
	public TaskQueue(){
		counter = new AtomicInteger();
		capacity = 10;
		// No comparator is given, so queued tasks must implement Comparable. The capacity of ten
		// is only the starting size, because these queues grow.
		waitingTasks = new PriorityBlockingQueue<Task<T> >(capacity);
		runningTasks =  new PriorityBlockingQueue<Task<T>>(capacity);
	}
	
	public Task<T> take() throws InterruptedException{
		Task<T> t = waitingTasks.take();
		addToRunning(t);
		return t;
	}
	
	void addToRunning(Task<T> task){
		if(task != null && !task.isDone()){
			runningTasks.add(task);
		}
	}
	
	void removeFromRunning(Task<?> task){
		if(task != null){
			runningTasks.remove(task);
		}
	}
	
	public boolean isFinished(){
		return finished;
	}
}
