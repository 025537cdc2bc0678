/*
 * Comparison row of the team-stats list showing one statistic for both teams, a label, and two
 * bars whose lengths split a fixed width between the teams. getView binds the views; bindStats
 * picks the statistic from the row's position, writes the two values, then sizes and colours the
 * bars. The adapter places this holder at positions 4 to 11. Both TeamStats are dereferenced
 * without null checks, and the adapter never holds null ones.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.TeamStats;

public class ShootingResultHolder implements StatsHolder {

    final TeamStatsAdapter adapter;
    View rootView;

    TextView awayPercent;
    TextView homePercent;
    TextView homeResult;
    TextView awayResult;
    TextView resultName;
    LinearLayout titleLayout;

    public ShootingResultHolder(TeamStatsAdapter adapter, int layoutId, LayoutInflater layoutInflater) {
        this.adapter = adapter;
        rootView = layoutInflater.inflate(layoutId, null);
    }

    @Override
    public View getView() {
        titleLayout=(LinearLayout)rootView.findViewById(R.id.match_result_title);
        homePercent=(TextView)rootView.findViewById(R.id.h_precent);
        awayPercent=(TextView)rootView.findViewById(R.id.a_precent);
        homeResult=(TextView)rootView.findViewById(R.id.h_result);
        awayResult=(TextView)rootView.findViewById(R.id.a_result);
        resultName=(TextView)rootView.findViewById(R.id.result_name);
        return rootView;
    }

    @Override
    public void bindStats(int position, TeamStats homeStats, TeamStats awayStats) {
        int homeValue = 0;
        int awayValue = 0;

        // Positions 4 to 11 map to types 0 to 7: shooting percentage, three-pointers made,
        // rebounds, assists, steals, blocks, turnovers and fouls. Any other position leaves both
        // values at 0 and the label unchanged.
        int type = position - 4;
        if (type == 0) {
            resultName.setText("命中率");
            // Combined two- and three-point percentage using integer division, which truncates;
            // the attempts check avoids dividing by zero and leaves the value at 0. Example: 10 of
            // 30 threes and 30 of 50 twos give 100*40/80 = 50.
            if((homeStats.three_point_att+homeStats.two_point_att)>0){
                homeValue = 100*(homeStats.three_point_made+homeStats.two_point_made)/(homeStats.three_point_att+homeStats.two_point_att);
            }

            if((awayStats.three_point_att+awayStats.two_point_att)>0){
                awayValue = 100*(awayStats.three_point_made+awayStats.two_point_made)/(awayStats.three_point_att+awayStats.two_point_att);
            }
            homeResult.setText(String.valueOf(homeValue)+"%");
            awayResult.setText(String.valueOf(awayValue)+"%");

        } else if (type == 1) {
            resultName.setText("三分");

            homeValue = homeStats.three_point_made;
            awayValue = awayStats.three_point_made;

            homeResult.setText(String.valueOf(homeValue));
            awayResult.setText(String.valueOf(awayValue));
        } else if (type == 2) {
            resultName.setText("篮板");
            // Rebounds are offensive plus defensive.
            homeValue = homeStats.offensive_rebounds+homeStats.defensive_rebounds;
            awayValue = awayStats.offensive_rebounds+awayStats.defensive_rebounds;

            homeResult.setText(String.valueOf(homeValue));
            awayResult.setText(String.valueOf(awayValue));
        } else if (type == 3) {
            resultName.setText("助攻");
            homeValue = homeStats.assists;
            awayValue = awayStats.assists;

            homeResult.setText(String.valueOf(homeValue));
            awayResult.setText(String.valueOf(awayValue));
        } else if (type == 4) {
            resultName.setText("抢断");
            homeValue = homeStats.steals;
            awayValue = awayStats.steals;

            homeResult.setText(String.valueOf(homeValue));
            awayResult.setText(String.valueOf(awayValue));
        } else if (type == 5) {
            resultName.setText("盖帽");
            homeValue = homeStats.blocks;
            awayValue = awayStats.blocks;

            homeResult.setText(String.valueOf(homeValue));
            awayResult.setText(String.valueOf(awayValue));
        } else if (type == 6) {
            resultName.setText("失误");
            homeValue = homeStats.turnovers;
            awayValue = awayStats.turnovers;

            homeResult.setText(String.valueOf(homeValue));
            awayResult.setText(String.valueOf(awayValue));
        } else if (type == 7) {
            resultName.setText("犯规");
            // Fouls count personal plus technical.
            homeValue = homeStats.personal_fouls+homeStats.tech_fouls;
            awayValue = awayStats.personal_fouls+awayStats.tech_fouls;

            homeResult.setText(String.valueOf(homeValue));
            awayResult.setText(String.valueOf(awayValue));
        }

        RelativeLayout.LayoutParams homeMp = (RelativeLayout.LayoutParams) homePercent.getLayoutParams();
        RelativeLayout.LayoutParams awayMp = (RelativeLayout.LayoutParams) awayPercent.getLayoutParams();
        // When both values are 0, both bars get the minimum width instead of dividing by a zero
        // sum.
        if (homeValue == 0 && awayValue == 0) {
            homeMp.width = adapter.minBarWidth;
            awayMp.width = adapter.minBarWidth;
        } else {
            // Each bar takes its share of maxBarWidth. Example: maxBarWidth 360, home 60, away 40
            // gives 360*60/100 = 216 and 144. A side whose value is 0 gets width 0 and is raised
            // to minBarWidth below.
            homeMp.width = adapter.maxBarWidth * homeValue / (homeValue + awayValue);
            awayMp.width = adapter.maxBarWidth * awayValue / (homeValue + awayValue);
            // At most one bar is raised: the home bar is checked first, and the away bar is raised
            // only when the home bar's width is not zero.
            if (homeMp.width == 0) {
                homeMp.width = adapter.minBarWidth;
            } else if (awayMp.width == 0) {
                awayMp.width = adapter.minBarWidth;
            }
        }
        // Heights are in pixels, since layout params use pixel units.
        homeMp.height = 5;
        awayMp.height = 5;

        homePercent.setLayoutParams(homeMp);
        awayPercent.setLayoutParams(awayMp);
        // The larger value gets orange and the smaller gray_b5; a tie, including 0 against 0,
        // makes both orange.
        if (homeValue > awayValue) {
            homePercent.setBackgroundColor(adapter.context.getResources().getColor(R.color.orange));
            awayPercent.setBackgroundColor(adapter.context.getResources().getColor(R.color.gray_b5));
        } else if (homeValue < awayValue) {
            homePercent.setBackgroundColor(adapter.context.getResources().getColor(R.color.gray_b5));
            awayPercent.setBackgroundColor(adapter.context.getResources().getColor(R.color.orange));
        } else {
            homePercent.setBackgroundColor(adapter.context.getResources().getColor(R.color.orange));
            awayPercent.setBackgroundColor(adapter.context.getResources().getColor(R.color.orange));
        }

    }
}
