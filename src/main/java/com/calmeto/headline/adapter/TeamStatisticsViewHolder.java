/*
 * Draws one row comparing a home and an away team figure as two numbers and two coloured bars.
 * bindStats maps the adapter position to one of eight figures and writes the title and both
 * values. It then sizes each bar as its share of the adapter's maximum bar width and colours the
 * larger side orange. getRootView performs the view lookups, so it must run before bindStats.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.TeamStats;

public class TeamStatisticsViewHolder implements StatisticsViewHolder {
    final TeamStatisticsAdapter adapter;

    View rootView;
    LinearLayout titleLayout;
    TextView titleText;
    TextView homeBar;
    TextView awayBar;
    TextView homeResultText;
    TextView awayResultText;

    public TeamStatisticsViewHolder(TeamStatisticsAdapter adapter, int layoutId, LayoutInflater inflater) {
        this.adapter = adapter;
        rootView = inflater.inflate(layoutId, null);
    }

    @Override public View getRootView() {
        titleLayout = (LinearLayout) rootView.findViewById(R.id.match_result_title);
        homeBar = (TextView) rootView.findViewById(R.id.h_precent);
        awayBar = (TextView) rootView.findViewById(R.id.a_precent);
        homeResultText = (TextView) rootView.findViewById(R.id.h_result);
        awayResultText = (TextView) rootView.findViewById(R.id.a_result);
        titleText = (TextView) rootView.findViewById(R.id.result_name);
        return rootView;
    }

    @Override
    public void bindStats(int position, TeamStats homeStats, TeamStats awayStats) {
        int homeValue = 0;
        int awayValue = 0;
        // Adapter position 0 is the header, so positions 1 to 8 become cases 0 to 7. Any other
        // value leaves the texts unchanged and both values at 0, which gives two minimum-width
        // orange bars.
        position = position - 1;
        switch (position) {
            case 0: {
                titleText.setText("命中率");
                // Shooting percentage comes from two- and three-point shots only, free throws
                // excluded, with integer division: 40 made of 90 gives 4000 / 90 = 44, shown as
                // 44%. The guard keeps a team with no attempts at 0%.
                if (homeStats.three_point_att + homeStats.two_point_att > 0) {
                    homeValue = (homeStats.three_point_made + homeStats.two_point_made) * 100 / (homeStats.three_point_att + homeStats.two_point_att);
                }
                if (awayStats.three_point_att + awayStats.two_point_att > 0) {
                    awayValue = (awayStats.three_point_made + awayStats.two_point_made) * 100 / (awayStats.three_point_att + awayStats.two_point_att);
                }

                homeResultText.setText(String.valueOf(homeValue) + "%");
                awayResultText.setText(String.valueOf(awayValue) + "%");
            }
            break;
            case 1: {
                titleText.setText("三分");
                // Counts made threes only, not attempts.
                homeValue = homeStats.three_point_made;
                awayValue = awayStats.three_point_made;

                homeResultText.setText(String.valueOf(homeValue));
                awayResultText.setText(String.valueOf(awayValue));
            }
            break;
            case 2: {
                titleText.setText("篮板");
                // Total rebounds, offensive plus defensive.
                homeValue = homeStats.offensive_rebounds + homeStats.defensive_rebounds;
                awayValue = awayStats.offensive_rebounds + awayStats.defensive_rebounds;

                homeResultText.setText(String.valueOf(homeValue));
                awayResultText.setText(String.valueOf(awayValue));
            }
            break;
            case 3: {
                titleText.setText("助攻");
                homeValue = homeStats.assists;
                awayValue = awayStats.assists;

                homeResultText.setText(String.valueOf(homeValue));
                awayResultText.setText(String.valueOf(awayValue));
            }
            break;
            case 4: {
                titleText.setText("抢断");
                homeValue = homeStats.steals;
                awayValue = awayStats.steals;

                homeResultText.setText(String.valueOf(homeValue));
                awayResultText.setText(String.valueOf(awayValue));
            }
            break;
            case 5: {
                titleText.setText("盖帽");
                homeValue = homeStats.blocks;
                awayValue = awayStats.blocks;

                homeResultText.setText(String.valueOf(homeValue));
                awayResultText.setText(String.valueOf(awayValue));
            }
            break;
            case 6: {
                titleText.setText("失误");
                homeValue = homeStats.turnovers;
                awayValue = awayStats.turnovers;

                homeResultText.setText(String.valueOf(homeValue));
                awayResultText.setText(String.valueOf(awayValue));
            }
            break;
            case 7: {
                titleText.setText("犯规");
                // Technical fouls are added to personal fouls here.
                homeValue = homeStats.personal_fouls + homeStats.tech_fouls;
                awayValue = awayStats.personal_fouls + awayStats.tech_fouls;

                homeResultText.setText(String.valueOf(homeValue));
                awayResultText.setText(String.valueOf(awayValue));
            }
            break;
        }

        // The casts require the bars' parent to be a RelativeLayout; the widths and heights set
        // below are in pixels.
        RelativeLayout.LayoutParams lp_home = (RelativeLayout.LayoutParams) homeBar.getLayoutParams();
        RelativeLayout.LayoutParams lp_away = (RelativeLayout.LayoutParams) awayBar.getLayoutParams();
        // With both values 0 the division below would be by zero, so both bars get the minimum
        // width instead.
        if (homeValue == 0 && awayValue == 0) {
            lp_home.width = adapter.barMinWidth;
            lp_away.width = adapter.barMinWidth;
        } else {
            // Each bar takes its share of barMaxWidth with integer division: with a maximum of
            // 360, home 30 and away 10 give 270 and 90.
            lp_home.width = adapter.barMaxWidth * homeValue / (homeValue + awayValue);
            lp_away.width = adapter.barMaxWidth * awayValue / (homeValue + awayValue);
            // A share that rounds down to 0 is raised to the minimum so the bar stays visible; the
            // away bar is only checked when the home bar is nonzero.
            if (lp_home.width == 0) {
                lp_home.width = adapter.barMinWidth;
            } else if (lp_away.width == 0) {
                lp_away.width = adapter.barMinWidth;
            }
        }

        // Fixed bar height of 5 pixels; setLayoutParams is what applies the changed sizes to the
        // views.
        lp_home.height = 5;
        lp_away.height = 5;
        homeBar.setLayoutParams(lp_home);
        awayBar.setLayoutParams(lp_away);

        // The larger raw value is orange and the other gray, and a tie makes both orange. This
        // holds for every figure, so for turnovers and fouls the higher count is also the orange
        // one.
        if (homeValue > awayValue) {
            homeBar.setBackgroundColor(adapter.context.getResources().getColor(R.color.orange));
            awayBar.setBackgroundColor(adapter.context.getResources().getColor(R.color.gray_b5));
        } else if (homeValue < awayValue) {
            homeBar.setBackgroundColor(adapter.context.getResources().getColor(R.color.gray_b5));
            awayBar.setBackgroundColor(adapter.context.getResources().getColor(R.color.orange));
        } else {
            homeBar.setBackgroundColor(adapter.context.getResources().getColor(R.color.orange));
            awayBar.setBackgroundColor(adapter.context.getResources().getColor(R.color.orange));
        }
    }
}
