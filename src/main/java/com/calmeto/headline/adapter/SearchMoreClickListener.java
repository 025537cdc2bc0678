/*
 * On tap, opens MoreEventsActivity_ from the adapter's context, passing the adapter's current
 * search key as the "searchKey" extra.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.activity.MoreEventsActivity_;

class SearchMoreClickListener implements View.OnClickListener {
    
    final AgainstEventHolder holder;
    
    SearchMoreClickListener(AgainstEventHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onClick(View v) {
        MoreEventsActivity_.intentFor(holder.adapter.context).extra("searchKey", holder.adapter.searchKey).start();
    }
}
