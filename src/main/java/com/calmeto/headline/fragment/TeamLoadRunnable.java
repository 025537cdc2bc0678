/*
 * Carries a start time and later passes it to the fragment's super database-load path through
 * `TeamFragment_`.
 */
package com.calmeto.headline.fragment;

class TeamLoadRunnable implements Runnable {
    final TeamFragment_	fragment;
    final long			startTime;

    @Override
    public void run() {
        TeamFragment_.callSuperLoadDataFromDb(fragment, startTime);
    }

    TeamLoadRunnable(TeamFragment_ teamFragment, long startTime) {
        this.fragment = teamFragment;
        this.startTime = startTime;
    }
}
