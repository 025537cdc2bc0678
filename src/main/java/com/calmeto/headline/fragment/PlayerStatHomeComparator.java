/*
 * Orders PlayerGameData by the Long values of their statuses, smallest first; it is used to sort
 * homePlayers. The raw compare(Object, Object) casts both arguments, so any other element type
 * fails the cast.
 */
package com.calmeto.headline.fragment;

import java.util.Comparator;

import com.calmeto.headline.b.sports.PlayerGameData;

class PlayerStatHomeComparator implements Comparator {
	final NbaStatisticsResponseListener listener;

	PlayerStatHomeComparator(NbaStatisticsResponseListener listener) {
		this.listener = listener;
	}

	public int compareById(PlayerGameData object1, PlayerGameData object2) {
		Long num1 = Long.valueOf(object1.getStatus());
		Long num2 = Long.valueOf(object2.getStatus());
		return num1.compareTo(num2);
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareById((PlayerGameData) lhs, (PlayerGameData) rhs);
	}

}
