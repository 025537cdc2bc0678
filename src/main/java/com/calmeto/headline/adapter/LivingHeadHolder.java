package com.calmeto.headline.adapter;

/**
 * Only keeps a reference to its adapter. LivingListAdapter2 creates one for each header row and
 * discards it.
 */
class LivingHeadHolder {
    
    final LivingListAdapter2 adapter;
    
    LivingHeadHolder(LivingListAdapter2 adapter) {
        this.adapter = adapter;
    }
    
    
}
