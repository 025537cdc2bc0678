/*
 * List adapter for one game's team statistics, laid out as twelve fixed rows: an extra-period
 * header, a period-score row per team, a statistics header, and eight comparison rows. setStats
 * stores both teams' TeamStats and refreshes the list; getView builds or reuses a holder for the
 * row's type and has it bind from the stored stats. The holders read the team names, bar widths,
 * context and inflater directly from this adapter's fields.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.support.v7.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.TeamStats;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.PreferenceUtils;

public class TeamStatsAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;

    String homeName;
    String awayName;// for pull crest

    /**
     * Never null: they start as empty objects and setStats only replaces them with non-null ones,
     * which the comparison rows require because they read them unchecked.
     */
    TeamStats homeStats;
    TeamStats awayStats;
    /**
     * Set by setStats and never cleared; it gates both the row count and the view types.
     */
    boolean hasData;

    /**
     * Read from the app component rather than from the constructor's context; e.g. a 1080 px wide
     * screen gives 360 px and a minimum of 36 px.
     */
    int maxBarWidth = DisplayUtils.getScreenWidth(HeadLineApp.initComponents()) / 3 ;// 最长的长度
    int minBarWidth = maxBarWidth / 10;// 最短的长度

    public TeamStatsAdapter(Context context, String homeName, String awayName) {
        this.homeStats = new TeamStats();
        this.awayStats = new TeamStats();

        this.context = context;
        this.homeName = homeName;
        this.awayName = awayName;

        ContextThemeWrapper ctw;
        // The stored flag under "mode_no_night" picks the theme: true selects NightAppTheme, while
        // false or unset selects AppTheme.
        if (PreferenceUtils.getBoolean("mode_no_night", false)) {
            ctw = new ContextThemeWrapper(context, R.style.NightAppTheme);
        } else {
            ctw = new ContextThemeWrapper(context, R.style.AppTheme);
        }
        // Cloned in the themed context, so every layout inflated through this inflater, including
        // those inflated by the holders, resolves attributes from the chosen theme.
        inflater = LayoutInflater.from(context).cloneInContext(ctw);
    }

    public void setStats(TeamStats homeStats, TeamStats awayStats) {
        // If either side is null, the call is ignored entirely and the adapter keeps its previous
        // stats.
        if(!ObjectUtils.isNull(homeStats)&&!ObjectUtils.isNull(awayStats)){

            this.hasData = true;
            this.homeStats = homeStats;
            this.awayStats = awayStats;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // The list is empty until setStats has accepted data; after that it reports 12 rows.
        return hasData ? 12 : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        // BaseAdapter's default reports a single view type, so the list may pass a recycled row of
        // any type into getView; the recycled branches below check tags before reusing a holder.
        return super.getViewTypeCount();
    }

    // 0: extra period header, 1: team period scores, 2: statistics header, 3: statistic row
    @Override
    public int getItemViewType(int position) {
        if(hasData)
        {
            if(position == 0)
            {
                return 0;
            }
            else if(position == 1 ||position == 2)
            {
                return 1;
            }
            else if(position == 3)
            {
                return 2;
            }
            else if(position > 3&&position < 12)
            {
                return 3;
            }
        }
        // -1 covers both the no-data state and positions outside 0 to 11.
        return -1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        int type = getItemViewType(position);
        boolean isInflate = convertView==null;

        if(isInflate )
        {
            switch (type) {//inflate
                case 1: {
                    StatsHolder holder = new PeriodScoresHolder(this,R.layout.nba_team_scores,inflater);
                    convertView = holder.getView();
                    // This branch stores the holder under the plain tag, while the recycled path
                    // below reads the keyed tags tag_first and tag_second, so a view made here
                    // gets a fresh holder on its first reuse.
                    convertView.setTag(holder);
                    holder.bindStats(position,homeStats,awayStats);
                    break;
                }
                case 3: {
                    StatsHolder holder = new ShootingResultHolder(this,R.layout.item_matchresult_layout,inflater);
                    convertView = holder.getView();
                    convertView.setTag(holder);
                    holder.bindStats(position,homeStats,awayStats);
                    break;
                }
                case 2: {
                    // The statistics header has no data to bind, so it is inflated without a
                    // holder.
                    convertView = inflater.inflate(R.layout.nba_team_statistics_head, null);
                    break;
                }
                case 0:{
                    StatsHolder holder = new HomeExtraPeriodHolder(this,R.layout.nba_team_head,inflater);
                    convertView = holder.getView();
                    holder.bindStats(position,homeStats,awayStats);
                    break;
                }
            }
        }
        else
        {
            StatsHolder holder;
            switch (type)
            {
                // Header rows are inflated anew on every call instead of reusing convertView.
                case 0:
                {
                    holder = new HomeExtraPeriodHolder(this,R.layout.nba_team_head,inflater);
                    convertView = holder.getView();
                    holder.bindStats(position,homeStats,awayStats);
                    break;
                }
                case 1:
                {
                    // A holder is reused only if this view carries one under tag_first; otherwise
                    // a new holder with its own inflated view is created, and that view replaces
                    // convertView.
                    if(!ObjectUtils.isNull(convertView.getTag(R.id.tag_first))){
                        Logger.log("fuyong TeamStatisticsViewHolder");
                        holder = (PeriodScoresHolder) convertView.getTag(R.id.tag_first);

                    }else{
                        holder = new PeriodScoresHolder(this,R.layout.nba_team_scores,inflater);
                    }
                    // Returns the holder's own root, which is convertView itself when the holder
                    // came from its tag.
                    convertView = holder.getView();
                    convertView.setTag(R.id.tag_first,holder);
                    holder.bindStats(position,homeStats,awayStats);
                    break;
                }
                case 2:
                {
                    convertView = inflater.inflate(R.layout.nba_team_statistics_head, null);
                    break;
                }
                case 3:
                {
                    // Same reuse pattern as the period rows, keyed by tag_second for the
                    // comparison rows.
                    if(!ObjectUtils.isNull(convertView.getTag(R.id.tag_second))){
                        Logger.log("fuyong QuiduiStatisticsViewHolder");
                        holder = (ShootingResultHolder) convertView.getTag(R.id.tag_second);

                    }else{
                        holder = new ShootingResultHolder(this,R.layout.item_matchresult_layout,inflater);
                    }
                    convertView = holder.getView();
                    convertView.setTag(R.id.tag_second,holder);
                    holder.bindStats(position,homeStats,awayStats);
                    break;
                }

            }

        }

        return convertView;
    }
}
