/*
 * Row contract for the records list: create the view, then bind a record to it.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.b.sports.ContestRecord;

interface RecordHolder {

    View getView();

    void bind(int position, ContestRecord data);

}
