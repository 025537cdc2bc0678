/*
 * Count row of the records list: it inflates a layout holding one TextView, and bind writes a
 * caption built from the number of records on the owning RecordListAdapter.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.b.sports.ContestRecord;

public class RecordCountHolder implements RecordHolder {

    final RecordListAdapter adapter;
    View rootView;

    TextView recordCount;

    public RecordCountHolder(RecordListAdapter adapter, int layoutId, LayoutInflater layoutInflater) {
        this.adapter = adapter;

        rootView = layoutInflater.inflate(layoutId, null);
    }

    @Override
    public View getView() {
        recordCount= (TextView) rootView.findViewById(R.id.record_count);
        return rootView;
    }

    @Override
    public void bind(int position, ContestRecord data) {
        // Ignores both position and data; the caption embeds adapter.records.size(), so its text
        // changes only when that list's size does.
        recordCount.setText("本赛季前"+adapter.records.size()+"场交锋");
    }
}
