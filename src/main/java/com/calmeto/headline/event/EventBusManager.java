package com.calmeto.headline.event;

import com.calmeto.headline.HeadLineApp;

/**
 * Named notifications on the app's event bus.
 */
public class EventBusManager {

	/**
	 * The statistics of a contest were stored: posts a StatisticsDataEvent.
	 */
	public static final StatisticsDataNotify statisticsDataNotify = new StatisticsDataNotify();

	public static class StatisticsDataNotify {

		public void post(long contestId, boolean refresh) {
			HeadLineApp.initComponents().getEventBus().post(new StatisticsDataEvent(contestId, refresh));
		}
	}

	public static class StatisticsDataEvent {

		public final long contestId;
		public final boolean refresh;

		public StatisticsDataEvent(long contestId, boolean refresh) {
			this.contestId = contestId;
			this.refresh = refresh;
		}
	}
}
