/*
 * Moves a category swiped out of the subscribed list into unsubscribedCategories. It refreshes
 * that adapter, drops the item from the subscribed adapter and updates the stored order.
 */
package com.calmeto.headline.activity;

import com.mobeta.android.dslv.DragSortListView;

import de.greenrobot.db.NewsCategory;

class SetColumnRemoveListener implements DragSortListView.RemoveListener {
    final SetColumnActivity activity;

    SetColumnRemoveListener(SetColumnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void remove(int which) {
        NewsCategory category = null;
        // The item is read before removeItem, since afterwards index which points at a different
        // entry.
        category = (NewsCategory) activity.subscribedAdapter.getItem(which);
        activity.unsubscribedCategories.add(category);
        activity.unsubscribedAdapter.notifyDataSetChanged();
        activity.subscribedAdapter.removeItem(which);
        activity.updateCategoryOrder();
    }
}
