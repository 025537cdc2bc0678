/*
 * Opens MoreEventsActivity_ from the owner's context, carrying the owner's current search key as
 * the "searchKey" extra.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.activity.MoreEventsActivity_;

class UpcomingMoreClickListener implements View.OnClickListener {
    
    final UpComingEventHolder holder;
    
    UpcomingMoreClickListener(UpComingEventHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        MoreEventsActivity_.intentFor(holder.owner.context).extra("searchKey", holder.owner.searchKey).start();
    }
}
