package com.calmeto.headline.adapter;

/**
 * Only keeps a reference to its adapter. NbaLivingListAdapter creates one for each header row and
 * discards it.
 */
class LivingHeadHolder {
    
    final NbaLivingListAdapter adapter;
    
    LivingHeadHolder(NbaLivingListAdapter adapter) {
        this.adapter = adapter;
    }
    
    
}
