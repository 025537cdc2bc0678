/*
 * Row contract for the team-stats list: create the view, then bind both teams' stats to it.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.b.sports.TeamStats;

interface StatsHolder {

    View getView();

    void bindStats(int position, TeamStats homeStats, TeamStats awayStats);

}
