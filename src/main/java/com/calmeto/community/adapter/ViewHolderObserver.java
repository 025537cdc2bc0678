/*
 * Observer that answers any holder's data change by calling notifyDataSetChanged on its adapter
 * and ignores the changed data itself.
 */
package com.calmeto.community.adapter;

import com.calmeto.community.adapter.viewholder.ViewHolderListObserver;

class ViewHolderObserver  implements ViewHolderListObserver {
    final ViewHolderAdapter adapter;

    ViewHolderObserver(ViewHolderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onDataChanged(Object freshData) {
        adapter.notifyDataSetChanged();
    }
}
