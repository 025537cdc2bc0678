/*
 * Contract for statistics rows: findViews returns the row root, and bindData fills it for a
 * position.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.b.sports.MatchStatistics;

interface StatisticsHolder {

    View findViews();

    void bindData(int posititon, MatchStatistics item);

}
