/*
 * Orders lineup entries by position, largest first, for use wherever a raw `Comparator` is
 * accepted.
 */
package com.calmeto.headline.fragment;

import java.util.Comparator;

import com.calmeto.headline.b.sports.LineupsData;

class TeamEventComparator implements Comparator {
    // sorts descending by position
    public int compareEvents(final LineupsData left, final LineupsData right) {
        // For example, positions 5 and 3 give `Long(3).compareTo(5)`, which is -1, so 5 sorts
        // before 3.
        return Long.valueOf(right.getPos()).compareTo(Long.valueOf(left.getPos()));
    }

    final TeamFragment	fragment;

    TeamEventComparator(TeamFragment teamFragment) {
        this.fragment = teamFragment;
    }

    @Override
    public int compare(Object first, Object second) {
        // Elements must be `LineupsData`, or the cast throws `ClassCastException`.
        return this.compareEvents((LineupsData) first, (LineupsData) second);
    }
}
