/*
 * Header row of the team-stats list that reveals extra-period columns: the constructor inflates
 * the layout, getView looks up ten TextViews in it and returns the root, and bindStats makes one
 * of those views visible for each away segment score past the fourth. getView must run before
 * bindStats, because bindStats writes to the fields that getView fills.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.TeamStats;

public class HomeExtraPeriodHolder implements StatsHolder {

    final TeamStatsAdapter adapter;
    View rootView;

    TextView homeExtra1;
    TextView homeExtra2;
    TextView homeExtra3;
    TextView homeExtra4;
    TextView homeExtra5;
    TextView homeExtra6;
    TextView homeExtra7;
    TextView homeExtra8;
    TextView homeExtra9;
    TextView homeExtra10;

    public HomeExtraPeriodHolder(TeamStatsAdapter adapter, int layoutId, LayoutInflater layoutInflater) {
        this.adapter = adapter;
        // Inflated without a parent, so the layout root's own params are not applied here; the
        // list supplies params when it attaches the returned view.
        rootView = layoutInflater.inflate(layoutId, null);
    }

    @Override
    public View getView() {
        homeExtra1=(TextView)rootView.findViewById(R.id.h_jiashi1);
        homeExtra2=(TextView)rootView.findViewById(R.id.h_jiashi2);
        homeExtra3=(TextView)rootView.findViewById(R.id.h_jiashi3);
        homeExtra4=(TextView)rootView.findViewById(R.id.h_jiashi4);
        homeExtra5=(TextView)rootView.findViewById(R.id.h_jiashi5);
        homeExtra6=(TextView)rootView.findViewById(R.id.h_jiashi6);
        homeExtra7=(TextView)rootView.findViewById(R.id.h_jiashi7);
        homeExtra8=(TextView)rootView.findViewById(R.id.h_jiashi8);
        homeExtra9=(TextView)rootView.findViewById(R.id.h_jiashi9);
        homeExtra10=(TextView)rootView.findViewById(R.id.h_jiashi10);
        return rootView;
    }

    @Override
    public void bindStats(int position, TeamStats homeStats, TeamStats awayStats) {
        // Only the away team's segment list is read; homeStats is ignored. A null stats object or
        // an empty list changes nothing.
        if(!ObjectUtils.isNull(awayStats)&&!CollectionUtils.isEmpty(awayStats.seg_scores)){

            // Indices 0 to 3 are the regular periods and change nothing; index 4 reveals the first
            // extra column and so on up to index 13 for the tenth. Example: six segments (indices
            // 0 to 5) reveal homeExtra1 and homeExtra2. Indices past 13 have no column.
            for (int i = 0; i < awayStats.seg_scores.size(); i++) {


                if (i == 4) {
                    homeExtra1.setVisibility(View.VISIBLE);
                } else if (i == 5) {
                    homeExtra2.setVisibility(View.VISIBLE);
                } else if (i == 6) {
                    homeExtra3.setVisibility(View.VISIBLE);
                } else if (i == 7) {
                    homeExtra4.setVisibility(View.VISIBLE);
                } else if (i == 8) {
                    homeExtra5.setVisibility(View.VISIBLE);
                } else if (i == 9) {
                    homeExtra6.setVisibility(View.VISIBLE);
                } else if (i == 10) {
                    homeExtra7.setVisibility(View.VISIBLE);
                } else if (i == 11) {
                    homeExtra8.setVisibility(View.VISIBLE);
                } else if (i == 12) {
                    homeExtra9.setVisibility(View.VISIBLE);
                } else if (i == 13) {
                    homeExtra10.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
