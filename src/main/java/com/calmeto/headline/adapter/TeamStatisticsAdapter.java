/*
 * Feeds a two-team comparison list that shows nothing until setStats supplies both teams. After
 * that it shows nine rows: a header at position 0 and eight stat rows at positions 1 to 8.
 * getItemViewType labels these rows 1 and 2, and getView inflates a new header for type 1 or binds
 * a TeamStatisticsViewHolder for type 2. The holders read the bar widths and the context from this
 * adapter when drawing.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.TeamStats;
import com.calmeto.headline.utils.DisplayUtils;

public class TeamStatisticsAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * Stays false until setStats succeeds; it gates both getCount and getItemViewType.
     */
    boolean loaded;

    /**
     * Computed once per adapter from DisplayUtils' screen width for HeadLineApp.initComponents(),
     * not from the constructor's context: a width of 1080 gives a maximum of 360 and a minimum of
     * 36.
     */
    int barMaxWidth = DisplayUtils.getScreenWidth(HeadLineApp.initComponents()) / 3;
    int barMinWidth = barMaxWidth / 10;

    /**
     * Empty placeholders keep these fields non-null before setStats is called.
     */
    TeamStats homeStats = new TeamStats();
    TeamStats awayStats = new TeamStats();

    public TeamStatisticsAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setStats(TeamStats home, TeamStats away) {
        // If either team is missing, the previous state and row count stay untouched.
        if (ObjectUtils.isNull(home) || ObjectUtils.isNull(away))
            return;

        loaded = true;
        homeStats = home;
        awayStats = away;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One header plus eight stat rows once loaded; zero rows before that.
        return loaded ? 9 : 0;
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
        return super.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Stays -1 before loading and for positions outside 0 to 8.
        int type = -1;

        if (loaded) {
            if (position == 0) {
                type = 1;
            } else if (position > 0 && position < 9) {
                type = 2;
            }
        }

        return type;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        int type = getItemViewType(position);
        if (convertView != null) {
            // A recycled view is not reused for the header; a fresh one is inflated each time.
            if (type == 1) {
                view = inflater.inflate(R.layout.nba_team_statistics_head, null);
            } else if (type == 2){
                StatisticsViewHolder viewholder = null;
                // Holders are looked up under tag_second. When none is found, a new holder with
                // its own inflated root replaces convertView.
                if (!ObjectUtils.isNull(convertView.getTag(R.id.tag_second))) {
                    Logger.debug("fuyong QuiduiStatisticsViewHolder");
                    viewholder = (TeamStatisticsViewHolder) convertView.getTag(R.id.tag_second);
                } else {
                    viewholder = new TeamStatisticsViewHolder(this, R.layout.item_matchresult_layout, inflater);
                }

                view = viewholder.getRootView();
                view.setTag(R.id.tag_second, viewholder);

                viewholder.bindStats(position, homeStats, awayStats);
            }
        } else {
            StatisticsViewHolder viewholder = null;
            switch (type) {
                case 1:
                    view = inflater.inflate(R.layout.nba_team_statistics_head, null);
                    break;
                case 2:
                    viewholder = new TeamStatisticsViewHolder(this, R.layout.item_matchresult_layout, inflater);
                    view =  viewholder.getRootView();
                    // This path stores the holder under the plain tag, not tag_second. When this
                    // view comes back as convertView, the lookup above finds no holder and builds
                    // a new one.
                    view.setTag(viewholder);
                    viewholder.bindStats(position, homeStats, awayStats);
                    break;
            }
        }
        return view;
    }
}
