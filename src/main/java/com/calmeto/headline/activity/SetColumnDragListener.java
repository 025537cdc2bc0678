/*
 * Moves a dragged category within the subscribed list. The item at from is removed and reinserted
 * at to, and then updateCategoryOrder runs; a drop onto the same row changes nothing.
 */
package com.calmeto.headline.activity;

import com.mobeta.android.dslv.DragSortListView;

import de.greenrobot.db.NewsCategory;

class SetColumnDragListener implements DragSortListView.DropListener {
    final SetColumnActivity activity;

    SetColumnDragListener(SetColumnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void drop(int from, int to) {
        if (from != to) {
            NewsCategory item = (NewsCategory) activity.subscribedAdapter.getItem(from);
            activity.subscribedAdapter.removeItem(from);
            activity.subscribedAdapter.insertItem(item, to);
            activity.updateCategoryOrder();
        }
    }
}
