package com.calmeto.headline.adapter;

import android.content.Context;

/**
 * The head-to-head records list: RecordListAdapter's rows (a head row, then one row per record).
 */
public class HeadToHeadAdapter extends RecordListAdapter {

    public HeadToHeadAdapter(Context context) {
        super(context);
    }
}
