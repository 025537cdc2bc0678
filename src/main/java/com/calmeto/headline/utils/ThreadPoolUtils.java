package com.calmeto.headline.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A small shared pool for work that must stay off the main thread (database writes).
 */
public class ThreadPoolUtils {

	private static final ExecutorService pool = Executors.newFixedThreadPool(3);

	public static void executeOnThreadPool(Runnable task) {
		pool.execute(task);
	}
}
