/*
 * Row contract for team comparison: supply the root view, then bind one stat position for both
 * teams.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.b.sports.TeamStats;

interface StatisticsViewHolder {

    View getRootView();

    void bindStats(int position, TeamStats homeStats, TeamStats awayStats);

}
