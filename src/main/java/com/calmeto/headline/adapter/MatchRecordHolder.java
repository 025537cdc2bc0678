/*
 * One head-to-head record row: the constructor inflates the row layout, getView binds the time,
 * team, score and container views, and bind fills them from a ContestRecord using team names held
 * on the owning RecordListAdapter. getView must be called before bind, since bind writes to the
 * fields it sets.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.DateUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.ContestRecord;

public class MatchRecordHolder implements RecordHolder {

    final RecordListAdapter adapter;
    View rootView;

    TextView timeView;
    TextView homeView;
    TextView scoresView;
    TextView awayView;
    LinearLayout recordLinear;

    public MatchRecordHolder(RecordListAdapter adapter, int layoutId, LayoutInflater layoutInflater) {
        this.adapter = adapter;
        rootView = layoutInflater.inflate(layoutId, null);
    }

    @Override
    public View getView() {
        timeView=(TextView)rootView.findViewById(R.id.r_time);
        homeView=(TextView)rootView.findViewById(R.id.r_home);
        scoresView=(TextView)rootView.findViewById(R.id.r_scores);
        awayView=(TextView)rootView.findViewById(R.id.r_away);
        recordLinear=(LinearLayout)rootView.findViewById(R.id.recordLinear);
        return rootView;
    }

    @Override
    public void bind(int position, ContestRecord data) {
        Logger.log("record bandingdata");
        // Even positions (0, 2, …) get gray_fa and odd positions white, giving alternating stripes
        // down the list.
        if(position%2 == 0){
            recordLinear.setBackgroundColor(adapter.context.getResources().getColor(R.color.gray_fa));
        }else{
            recordLinear.setBackgroundColor(adapter.context.getResources().getColor(R.color.white));
        }
        // Date and time are formatted separately from the same start time and joined with a single
        // space.
        String date = DateUtils.formatDate(data.getStartTime(),DateUtils.DATE_FORMAT_DATE) +" "+DateUtils.formatDate(data.getStartTime(),DateUtils.DATE_FORMAT_TIME);
        timeView.setText(date);
        // When the record's home_team equals the adapter's extraCount, the adapter's names are
        // shown in home/away order; otherwise the two names are swapped.
        if(data.home_team == adapter.extraCount){
            homeView.setText(adapter.homeName);
            awayView.setText(adapter.awayName);
        }else{
            homeView.setText(adapter.awayName);
            awayView.setText(adapter.homeName);
        }

        // Scores are shown home-first in the record's own orientation, e.g. "98 - 95".
        scoresView.setText(String.valueOf(data.home_scores)+" - "+ String.valueOf(data.away_scores));
    }

}
