/*
 * Builds a list with up to two kinds of rows: one row per MatchStatistics entry (type 1), followed
 * by seven rows comparing home and away MatchResultData (type 0). setData records which parts are
 * present in two flags. getCount and getItemViewType derive the row layout from those flags.
 * getView gets a holder for the row's type, binding type 1 rows by position and type 0 rows by
 * position minus the match count.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.MatchResultData;
import com.calmeto.headline.b.sports.MatchStatistics;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.NightModeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchListAdapter extends BaseAdapter {

    private boolean hasStatistics;

    private boolean hasMatchResults;

    /**
     * Column width is a third of the screen width, and the margin is a tenth of that; a 1080 px
     * screen gives 360 and 36.
     */
    int itemWidth = DisplayUtils.getScreenWidth(HeadLineApp.initComponents()) / 3;

    int itemMargin = itemWidth / 10;

    private MatchResultData homeData = new MatchResultData();

    private MatchResultData awayData = new MatchResultData();

    private List<MatchStatistics> matches = new ArrayList<MatchStatistics>();

    Context          context;
    LayoutInflater   inflater;
    int              offset         = 0;
    private int homeGoals;
    int extra = 0;

    HashMap<Integer, Integer> homeColumns = new HashMap<Integer, Integer>();
    HashMap<Integer, Integer> awayColumns = new HashMap<Integer, Integer>();

    public MatchListAdapter(Context context) {
        super();
        this.context = context;
        this.inflater = NightModeUtil.createInflater(context);
    }

    public void setData(MatchResultData homeData, MatchResultData awayData, List<MatchStatistics> matches) {
        // Statistics count as present only when both home and away data are non-null. Otherwise,
        // earlier data is kept, and the flags are never set back to false.
        if (!ObjectUtils.isNull(homeData) && !ObjectUtils.isNull(awayData)) {
            this.hasStatistics = true;
            this.homeData = homeData;
            this.awayData = awayData;
        }
        // Matches are likewise replaced only when the new list is non-empty.
        if (!CollectionUtils.isEmpty(matches)) {
            this.hasMatchResults = true;
            this.matches.clear();
            this.matches.addAll(matches);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int size = 0;
        if (this.hasMatchResults && this.hasStatistics) {
            // With both parts, 3 matches give 3 + 7 = 10 rows: positions 0 to 2 are match rows and
            // 3 to 9 are result rows.
            size = this.matches.size() + 7;
        } else if (this.hasMatchResults && !this.hasStatistics) {
            size = this.matches.size();
        } else if (!this.hasMatchResults && this.hasStatistics) {
            size = 7;
        } else if (!this.hasStatistics && !this.hasMatchResults) {
            size = 0;
        }
        return size;
    }

    @Override
    public Object getItem(int position) {
        return -1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        if (this.hasMatchResults && this.hasStatistics) {
            // Positions below matches.size() are type 1 rows; later positions are type 0.
            if (position >= 0 && position < matches.size()) {
                return 1;
            } else {
                return 0;
            }
        } else if (this.hasMatchResults && !this.hasStatistics) {
            return 1;
        } else if (!this.hasMatchResults && this.hasStatistics) {
            return 0;
        } else if (!this.hasStatistics && !this.hasMatchResults) {
            // -1 is returned when neither part is present; getCount returns 0 in that case.
            return -1;
        } else {
            return -1;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StatisticsHolder statisticsHolder = null;
        MatchResultHolder expandithemHolder = null;
        int type = getItemViewType(position);
        boolean hasConvertView = convertView != null;
        if (type == 1) {
            statisticsHolder = (hasConvertView && convertView.getTag().equals(null)) ? (StatisticsHolder) convertView
                    .getTag() : new MatchEventHolder(this, R.layout.item_statistics_layout,
                            this.inflater);
            convertView = statisticsHolder.findViews();
            convertView.setTag(statisticsHolder);
        } else if (type == 0) {
            expandithemHolder = (hasConvertView && convertView.getTag().equals(null)) ? (MatchResultHolder) convertView
                    .getTag() : new MatchResultBarHolder(this, R.layout.item_matchresult_layout,
                            this.inflater);
            convertView = expandithemHolder.findViews();
            convertView.setTag(expandithemHolder);
        }
        if (type == 1) {
            statisticsHolder.bindData(position, matches.get(position));
        } else {
            // Result rows are renumbered from 0, so position 5 with 3 matches passes 2 as the
            // first argument.
            expandithemHolder.bindData(position - matches.size(),
                    homeData, awayData);
        }
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }
}
