/*
 * Holds a LivingListAdapter reference; LivingListAdapter uses it as its header row's holder.
 */
package com.calmeto.headline.adapter;

class AdapterRef {
    /** The owning adapter. */
    final LivingListAdapter adapter;

    AdapterRef(LivingListAdapter adapter) {
        this.adapter = adapter;
    }
}
