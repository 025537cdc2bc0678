/*
 * Forwards a tap to the adapter's onNoticeClick, passing the position captured when the listener
 * was built.
 */
package com.calmeto.headline.adapter;

import android.view.View;

class PositionClickListener implements View.OnClickListener {
    
    final AgainstEventHolder holder;
    
    final int position;
    
    PositionClickListener(AgainstEventHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }
    
    @Override
    public void onClick(View v) {
        holder.adapter.onNoticeClick(position);
    }
}
