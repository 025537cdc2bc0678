/*
 * Base for queued tasks: each instance gets a random UUID id and NORMAL priority, and compareTo
 * orders tasks so a priority queue yields higher priority first and, within a priority, the lower
 * (earlier) sequence first. Equality is by id alone, which is what lets queue removal find a task.
 * Subclasses supply execute.
 */
package com.calmeto.androidbasecore.task;

import java.util.UUID;

/**
 * 
 * <T extends Object>
 *			任务结果所属类型。
 */
public abstract class AbstractTask<T extends Object> implements 
		PrioritizedTask<T>, Comparable {

	
	/**
	 * 优先级
	 */
	protected Priority priority = Priority.NORMAL;
	
	/**
	 * 序列号
	 */
	protected int sequence;
	
	/**
	 * 是否已启动
	 */
	protected boolean started;
	
	/**
	 * 是否已取消
	 */
	protected boolean cancelled;
	
	/**
	 * 任务编号
	 */
	protected String id = UUID.randomUUID().toString();
	
	public int getPriority(){
		// Ordinals run LOW 0, NORMAL 1, HIGH 2, IMMEDIATE 3.
		return priority.ordinal();
	}
	
	/**
	 * 比较任务优先级。<br>
	 * <br>
	 * 较高优先级的任务将被视为更小，以保持优先队列的实现。
	 * @param t 与本任务比较的任务
	 * @return 与本任务比较的结果
	 *			负数:本任务优先级高于t<br>
	 *			0: 优先级相同时为序列号之差<br>
	 *			正数: t高于本任务
	 */
	public int comparePriority(PrioritizedTask<T> t) {
		int myTaskPriority = this.getPriority();
		int otherTaskPriority = t.getPriority();
		if(myTaskPriority == otherTaskPriority) {
			int myTaskSequence = this.sequence;
			int otherTaskSequence = t.getSequence();
			// Example: equal priorities with sequences 3 and 7 give 3 - 7 = -4, so the
			// earlier-enqueued task sorts first.
			return myTaskSequence - otherTaskSequence;
		}
		// Reversed subtraction puts higher priority first: this HIGH (2) against LOW (0) gives 0 -
		// 2 = -2.
		return otherTaskPriority - myTaskPriority;
	}
	
	/**
	 * 设置任务的序列号。
	 * @param sequenceNumber 序列号
	 */
	@Override
	public void setSequence(int sequenceNumber) {
		sequence = sequenceNumber;
	}
	
	/**
	 * 获取任务的序列号。
	 * @return 序列号
	 */
	public int getSequence() {
		return sequence;
	}
	
	/**
	 * 任务是否已被取消。
	 * @return 已被取消返回true，否则返回false
	 */
	public boolean isCancelled() {
		return cancelled;
	}
	
	@Override
	public int compareTo(Object t) {
		// Throws ClassCastException if t is not a PrioritizedTask.
		return comparePriority((PrioritizedTask)t);
	}

	@Override
	public String getId() {
		return id;
	}
	
	@Override
	public boolean equals(Object task) {
		boolean ret = false;
		// Null or a non-task gives false; any PrioritizedTask with the same id is equal, whatever
		// its priority or sequence.
		if(task != null && task instanceof PrioritizedTask) {
			PrioritizedTask t = (PrioritizedTask)task;
			ret = id.equals(t.getId());
		}
		return ret;
	}

	@Override
	public void markStarted() {
		started = true;
	}

}
