/*
 * Unit of work ordered in TaskQueue by compareTo and run through execute().
 */
package com.calmeto.mqttsdk.poster;

public interface Task extends Comparable {
	public void execute();
}
