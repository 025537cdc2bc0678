/*
 * Moves one category from the unsubscribed list into the activity's subscribed list when its add
 * icon is clicked. It refreshes both adapters and then calls updateCategoryOrder on the activity,
 * using the row position captured when the listener was built.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import de.greenrobot.db.NewsCategory;

class AddCategoryClickListener implements View.OnClickListener{

	final UnsubscribedCategoryAdapter adapter;
	final NewsCategory category;
	final int position;
	
	AddCategoryClickListener(UnsubscribedCategoryAdapter adapter, NewsCategory category, int position) {
		this.adapter = adapter;
		this.category = category;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
        adapter.activity.getSubscribedCategories().add(category);
        adapter.activity.getSubscribedAdapter().notifyDataSetChanged();
        adapter.categories.remove(position);
        adapter.notifyDataSetChanged();
        adapter.activity.updateCategoryOrder();
	}	
}
