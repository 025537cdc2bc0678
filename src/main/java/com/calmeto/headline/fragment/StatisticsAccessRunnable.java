/*
 * Runnable that calls loadDataFromDb on the statistics fragment with the time captured at
 * construction.
 */
package com.calmeto.headline.fragment;

class StatisticsAccessRunnable implements Runnable {
	final StatisticsFragment_ fragment;
	final long time;

	StatisticsAccessRunnable(StatisticsFragment_ fragment, long time) {
		this.fragment = fragment;
		this.time = time;
	}

	@Override
	public void run() {
		fragment.loadDataFromDb(time);
	}
}
