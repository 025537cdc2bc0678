/*
 * Sorts LineupsData for the statistics fragment by pos, largest first.
 */
package com.calmeto.headline.fragment;

import com.calmeto.headline.b.sports.LineupsData;

import java.util.Comparator;

class StatisticsDescendingComparator implements Comparator<LineupsData> {
	final StatisticsFragment fragment;

	StatisticsDescendingComparator(StatisticsFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * The arguments are swapped before the Long comparison; for example, 3 against 7 returns a
	 * positive number, so the entry with pos 7 sorts first.
	 */
	public int compareDescending(LineupsData first, LineupsData second) {
		return Long.valueOf(second.getPos()).compareTo(Long.valueOf(first.getPos()));
	}

	@Override
	public int compare(LineupsData first, LineupsData second) {
		return compareDescending(first, second);
	}
}
