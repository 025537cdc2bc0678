/*
 * Sends a tap on an upcoming-event row to the adapter's onNoticeClick, with the row position
 * captured at bind time.
 */
package com.calmeto.headline.adapter;

import android.view.View;

class UpcomingItemClickListener implements View.OnClickListener {
    
    final UpComingEventHolder holder;
    
    final int position;
    
    UpcomingItemClickListener(UpComingEventHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        holder.owner.onNoticeClick(position);
    }
}
