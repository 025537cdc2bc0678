/*
 * A unit of work that the task workers run: prepare is called, then execute, unless isDone is
 * already true.
 */
package com.pellezo.librarybase.task;

public interface Task<T extends Object> {
	void prepare();

	void execute();
	
	String getName();
	
	boolean isDone();
}
