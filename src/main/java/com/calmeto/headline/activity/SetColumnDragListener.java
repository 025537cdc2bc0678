package com.calmeto.headline.activity;

import com.mobeta.android.dslv.m;

import de.greenrobot.db.NewsCategory;

class SetColumnDragListener implements m {
    final SetColumnActivity activity;

    SetColumnDragListener(SetColumnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int from, int to) {
        // A drop on the same slot changes nothing. Otherwise the item moves and
        // updateCategoryOrder runs.
        if (from != to) {
            // The item is read before removal, since removing shifts later indexes.
            NewsCategory item = (NewsCategory) activity.subscribedAdapter.getItem(from);
            activity.subscribedAdapter.removeItem(from);
            activity.subscribedAdapter.insertItem(item, to);
            activity.updateCategoryOrder();
        }
    }
}
