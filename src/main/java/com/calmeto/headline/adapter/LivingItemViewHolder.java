/*
 * Binds one live-commentary entry: createView finds the time and text views in the inflated root,
 * and bindData writes the time label and the text.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.base.BaseItemHolder;

import de.greenrobot.db.EventLivingData;

/**
 * createView looks up the views that bindData sets, so it must run first.
 */
public class LivingItemViewHolder extends BaseItemHolder<EventLivingData> {

    final LivingListAdapter owner;

    TextView timeView;
    TextView textView;

    public LivingItemViewHolder(LivingListAdapter owner, int resource, LayoutInflater inflater) {
        super(resource, inflater);
        this.owner = owner;
    }

    @Override
    public View createView() {
        this.timeView = (TextView) rootView.findViewById(R.id.living_time);
        this.textView = (TextView) rootView.findViewById(R.id.living_text);
        return this.rootView;
    }

    @Override
    public void bindData(EventLivingData item) {
        // The negative times -1 to -5 are phase codes with fixed labels: on-site, pre-match,
        // half-time, post-match and unused players. Any other value is shown as a minute, so 67
        // becomes 67' and -6 becomes -6'.
        if (item.time == -1) {
            timeView.setText("现场");
        } else if (item.time == -2) {
            timeView.setText("赛前");
        } else if (item.time == -3) {
            timeView.setText("中场休息");
        } else if (item.time == -4) {
            timeView.setText("赛后");
        } else if (item.time == -5) {
            timeView.setText("未上场球员");
        } else {
            timeView.setText(item.time + "'");
        }

        textView.setText(item.text_content);
    }
}
