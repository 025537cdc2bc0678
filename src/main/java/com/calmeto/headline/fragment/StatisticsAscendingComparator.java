/*
 * Sorts LineupsData for the statistics fragment by pos, smallest first.
 */
package com.calmeto.headline.fragment;

import com.calmeto.headline.b.sports.LineupsData;

import java.util.Comparator;

class StatisticsAscendingComparator implements Comparator<LineupsData> {
	final StatisticsFragment fragment;

	StatisticsAscendingComparator(StatisticsFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Both pos values are compared as Long; for example, 3 against 7 returns a negative number, so
	 * the entry with pos 3 sorts first.
	 */
	public int compareAscending(LineupsData first, LineupsData second) {
		return Long.valueOf(first.getPos()).compareTo(Long.valueOf(second.getPos()));
	}

	@Override
	public int compare(LineupsData first, LineupsData second) {
		return compareAscending(first, second);
	}
}
