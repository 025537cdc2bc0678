/*
 * Lists contest records under a header row. Position 0 builds a RecordCountHolder from
 * nba_record_head. Each later position uses a MatchRecordHolder from nba_record, kept in the row's
 * tag under R.id.tag_record so that recycled rows can reuse it. Both kinds of holder are bound
 * with an index and a record.
 */
package com.calmeto.headline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.ContestRecord;

import java.util.ArrayList;
import java.util.List;

public class RecordListAdapter extends BaseAdapter {

    List<ContestRecord> records = new ArrayList<ContestRecord>();
    private LayoutInflater inflater;
    String homeName = "";
    String awayName = "";
    int extraCount;

    Context context;

    public RecordListAdapter(Context context) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One extra position holds the header row.
        return records.size() + 1;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        View theView = null;
        // The header is never recycled and is bound with records.get(0), so records must not be
        // empty; position 1 also binds records.get(0).
        if (position == 0) {
            RecordHolder holder = new RecordCountHolder(this,
                    R.layout.nba_record_head, inflater);
            theView = holder.getView();
            theView.setTag(holder);
            holder.bind(position, records.get(position));
        } else {
            RecordHolder holder;
            // The keyed tag separates record rows from the header, whose holder sits in the plain
            // tag, so a recycled header is never cast to MatchRecordHolder.
            if (convertView != null
                    && !ObjectUtils.isNull(convertView.getTag(R.id.tag_record))) {
                holder = (MatchRecordHolder) convertView
                        .getTag(R.id.tag_record);
            } else {
                holder = new MatchRecordHolder(this,
                        R.layout.nba_record, inflater);
            }
            theView = holder.getView();
            theView.setTag(R.id.tag_record, holder);
            // Rows after the header read one index lower, so position 3 binds records.get(2).
            holder.bind(position - 1, records.get(position - 1));
        }

        return theView;
    }
}
