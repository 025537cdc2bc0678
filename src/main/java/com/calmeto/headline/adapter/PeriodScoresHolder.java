/*
 * Per-team period-score row of the team-stats list. The constructor inflates the row, getView
 * binds the crest image, four period columns, ten extra-period columns and the total, and
 * bindStats fills them for one team chosen by the row's position. The adapter places this holder
 * at positions 1 and 2, so the home team's row sits above the away team's. getView must run first,
 * because bindStats writes to the fields it sets.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.TeamStats;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.TeamCrestUrl;

public class PeriodScoresHolder implements StatsHolder {

    /**
     * Supplies the team names from which the crest URLs are built.
     */
    final TeamStatsAdapter adapter;
    View rootView;

    /**
     * Regular-period columns, filled from segment indices 0 to 3.
     */
    TextView period1;
    TextView period2;
    TextView period3;
    TextView period4;
    /**
     * Extra-period columns for segment indices 4 to 13; each is made visible when it receives a
     * score.
     */
    TextView extra1;
    TextView extra2;
    TextView extra3;
    TextView extra4;
    TextView extra5;
    TextView extra6;
    TextView extra7;
    TextView extra8;
    TextView extra9;
    TextView extra10;
    /**
     * Shows the sum of the segments written to the columns.
     */
    TextView totalScore;
    ImageView logo;

    public PeriodScoresHolder(TeamStatsAdapter adapter, int layoutId, LayoutInflater layoutInflater) {
        this.adapter = adapter;
        // The holder owns this root; getView returns it on every call, so one holder always maps
        // to one view.
        rootView = layoutInflater.inflate(layoutId, null);
    }

    @Override
    public View getView() {
        // Views are looked up from this holder's own root on each call, so calling getView again
        // on a reused holder returns the same root with the same fields.
        logo=(ImageView)rootView.findViewById(R.id.logo);
        period1=(TextView)rootView.findViewById(R.id.period1);
        period2=(TextView)rootView.findViewById(R.id.period2);
        period3=(TextView)rootView.findViewById(R.id.period3);
        period4=(TextView)rootView.findViewById(R.id.period4);
        extra1=(TextView)rootView.findViewById(R.id.jiashi1);
        extra2=(TextView)rootView.findViewById(R.id.jiashi2);
        extra3=(TextView)rootView.findViewById(R.id.jiashi3);
        extra4=(TextView)rootView.findViewById(R.id.jiashi4);
        extra5=(TextView)rootView.findViewById(R.id.jiashi5);
        extra6=(TextView)rootView.findViewById(R.id.jiashi6);
        extra7=(TextView)rootView.findViewById(R.id.jiashi7);
        extra8=(TextView)rootView.findViewById(R.id.jiashi8);
        extra9=(TextView)rootView.findViewById(R.id.jiashi9);
        extra10=(TextView)rootView.findViewById(R.id.jiashi10);
        totalScore=(TextView)rootView.findViewById(R.id.scores);
        return rootView;
    }

    @Override
    public void bindStats(int position, TeamStats homeStats, TeamStats awayStats) {
        // Adapter positions 1 and 2 become type 0 (home) and 1 (away); any other position matches
        // neither branch and leaves the row untouched.
        int type = position - 1;
        // Reset for each bind, so a reused row starts its total from zero rather than from the
        // previous team's sum.
        int realScore = 0;
        if (type == 0)
        {


            // The crest is requested from the name-derived URL before the score check, so it is
            // loaded even when there are no segment scores.
            ImageLoaderUtil.displayImage(false, TeamCrestUrl.getCrestUrl(adapter.homeName), logo);
            // With null stats or an empty segment list only the crest changes; the text views keep
            // whatever they showed before, including values from a previously bound team when the
            // view is reused.
            if(!ObjectUtils.isNull(homeStats)&&!CollectionUtils.isEmpty(homeStats.seg_scores))
            {

                // Each index feeds exactly one column: 0 to 3 the period columns, 4 to 13 the
                // extra columns. An index of 14 or more matches no branch and is neither shown nor
                // added to the total. Example: scores [25, 30, 22, 28, 10] fill period1 to
                // period4, reveal extra1 with "10", and give a total of 115.
                for (int i = 0; i < homeStats.seg_scores.size(); i++) {


                    if (i == 0) {

                        realScore += homeStats.seg_scores.get(i).score;
                        period1.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 1) {
                        realScore += homeStats.seg_scores.get(i).score;
                        period2.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 2) {
                        realScore += homeStats.seg_scores.get(i).score;
                        period3.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 3) {
                        realScore += homeStats.seg_scores.get(i).score;
                        period4.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 4) {
                        realScore += homeStats.seg_scores.get(i).score;
                        extra1.setVisibility(View.VISIBLE);
                        extra1.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 5) {
                        realScore += homeStats.seg_scores.get(i).score;
                        extra2.setVisibility(View.VISIBLE);
                        extra2.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 6) {
                        realScore += homeStats.seg_scores.get(i).score;
                        extra3.setVisibility(View.VISIBLE);
                        extra3.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 7) {
                        realScore += homeStats.seg_scores.get(i).score;
                        extra4.setVisibility(View.VISIBLE);
                        extra4.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 8) {
                        realScore += homeStats.seg_scores.get(i).score;
                        extra5.setVisibility(View.VISIBLE);
                        extra5.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 9) {
                        realScore += homeStats.seg_scores.get(i).score;
                        extra6.setVisibility(View.VISIBLE);
                        extra6.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 10) {
                        realScore += homeStats.seg_scores.get(i).score;
                        extra7.setVisibility(View.VISIBLE);
                        extra7.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 11) {
                        realScore += homeStats.seg_scores.get(i).score;
                        extra8.setVisibility(View.VISIBLE);
                        extra8.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 12) {
                        realScore += homeStats.seg_scores.get(i).score;
                        extra9.setVisibility(View.VISIBLE);
                        extra9.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    } else if (i == 13) {
                        realScore += homeStats.seg_scores.get(i).score;
                        extra10.setVisibility(View.VISIBLE);
                        extra10.setText(String.valueOf(homeStats.seg_scores.get(i).score));
                    }

                    // Written inside the loop, so after the last iteration it holds the full sum;
                    // with four segments of 25, 30, 22 and 28 it ends at 105.
                    totalScore.setText(String.valueOf(realScore));
                }
            }
        }
        else if (type == 1)
        {

            // Mirror of the home branch, reading awayStats and building the crest URL from the
            // away team's name.
            ImageLoaderUtil.displayImage(false, TeamCrestUrl.getCrestUrl(adapter.awayName), logo);
            if(!ObjectUtils.isNull(awayStats) && !CollectionUtils.isEmpty(awayStats.seg_scores))
            {

                // Same index-to-column mapping and 14-segment limit as the home loop.
                for (int i = 0; i < awayStats.seg_scores.size(); i++) {


                    if (i == 0) {
                        realScore += awayStats.seg_scores.get(i).score;
                        period1.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 1) {
                        realScore += awayStats.seg_scores.get(i).score;
                        period2.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 2) {
                        realScore += awayStats.seg_scores.get(i).score;
                        period3.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 3) {
                        realScore += awayStats.seg_scores.get(i).score;
                        period4.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 4) {
                        realScore += awayStats.seg_scores.get(i).score;
                        extra1.setVisibility(View.VISIBLE);
                        extra1.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 5) {
                        realScore += awayStats.seg_scores.get(i).score;
                        extra2.setVisibility(View.VISIBLE);
                        extra2.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 6) {
                        realScore += awayStats.seg_scores.get(i).score;
                        extra3.setVisibility(View.VISIBLE);
                        extra3.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 7) {
                        realScore += awayStats.seg_scores.get(i).score;
                        extra4.setVisibility(View.VISIBLE);
                        extra4.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 8) {
                        realScore += awayStats.seg_scores.get(i).score;
                        extra5.setVisibility(View.VISIBLE);
                        extra5.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 9) {
                        realScore += awayStats.seg_scores.get(i).score;
                        extra6.setVisibility(View.VISIBLE);
                        extra6.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 10) {
                        realScore += awayStats.seg_scores.get(i).score;
                        extra7.setVisibility(View.VISIBLE);
                        extra7.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 11) {
                        realScore += awayStats.seg_scores.get(i).score;
                        extra8.setVisibility(View.VISIBLE);
                        extra8.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 12) {
                        realScore += awayStats.seg_scores.get(i).score;
                        extra9.setVisibility(View.VISIBLE);
                        extra9.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    } else if (i == 13) {
                        realScore += awayStats.seg_scores.get(i).score;
                        extra10.setVisibility(View.VISIBLE);
                        extra10.setText(String.valueOf(awayStats.seg_scores.get(i).score));
                    }

                    // Same per-iteration total update as for the home row.
                    totalScore.setText(String.valueOf(realScore));
                }
            }
        }

    }
}
