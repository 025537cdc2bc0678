package com.calmeto.headline.activity;

import com.mobeta.android.dslv.r;

import de.greenrobot.db.NewsCategory;

class SetColumnRemoveListener implements r {
    final SetColumnActivity activity;

    SetColumnRemoveListener(SetColumnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int which) {
        NewsCategory category = null;
        // The category is read before removal so it can move to the unsubscribed list.
        // updateCategoryOrder runs after the removal.
        category = (NewsCategory) activity.subscribedAdapter.getItem(which);
        activity.unsubscribedCategories.add(category);
        activity.unsubscribedAdapter.notifyDataSetChanged();
        activity.subscribedAdapter.removeItem(which);
        activity.updateCategoryOrder();
    }
}
