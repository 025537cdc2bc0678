package com.calmeto.androidbasecore.download.core;

import com.calmeto.androidbasecore.util.log.Logger;

/**
 * A unit of work run once on a worker thread. run() calls onStarted, then execute, then
 * onCompleted with its result, or onError with what it threw; onFinished always comes last. A
 * task stopped with setStopped(true) ends early and reports neither completion nor error.
 */
public abstract class Task implements Runnable {

	private volatile boolean stopped;

	public void setStopped(boolean stopped) {
		this.stopped = stopped;
	}

	public boolean isStopped() {
		return stopped;
	}

	@Override
	public void run() {
		try {
			onStarted();
		} catch (RuntimeException e) {
			// a failing start listener does not stop the work itself
			Logger.error(e, "onStarted failed");
		}
		try {
			String result = execute();
			if (!stopped) {
				onCompleted(result);
			}
		} catch (Throwable thr) {
			if (!stopped) {
				onError(thr);
			}
		} finally {
			onFinished();
		}
	}

	/**
	 * Does the work on the calling thread and returns its result; should return early once
	 * isStopped() is true.
	 */
	protected abstract String execute() throws Exception;

	public abstract void onStarted();

	public abstract void onCompleted(String result);

	public abstract void onError(Throwable thr);

	public abstract void onFinished();
}
