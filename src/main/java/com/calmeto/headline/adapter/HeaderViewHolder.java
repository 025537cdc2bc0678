/*
 * Holder for the anchor row at position 0 of EventListAdapter. It inflates the given layout
 * without a parent, and bind does nothing, so the row shows only the layout's fixed content.
 */
package com.calmeto.headline.adapter;

import android.view.LayoutInflater;
import android.view.View;

import de.greenrobot.db.EventListData;

class HeaderViewHolder implements RowHolder {

    final EventListAdapter adapter;
    View view;
    public HeaderViewHolder(final EventListAdapter adapter, final int layout, 
            final LayoutInflater inflater) {
        this.adapter = adapter;
        view = inflater.inflate(layout, null);
    }
    
    @Override
    public void bind(final EventListData event) {
    }

    @Override
    public View getRootView() {
    	return view;
    }

}
