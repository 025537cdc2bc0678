/*
 * Contract for result rows: findViews returns the row root, and bindData fills it from home and
 * away data.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.b.sports.MatchResultData;

interface MatchResultHolder {
    View findViews();

    void bindData(int homeGoals, MatchResultData homeData,   MatchResultData awayData );
}
