/*
 * Lets the user arrange news categories into subscribed and unsubscribed lists, then stores the
 * result and updates push tags. loadCategories splits the sorted categories by their follow flag.
 * updateCategoryOrder renumbers every category from the current order of the adapters. Leaving, by
 * saving or by back, writes both lists to the database, sets a push tag for each subscribed name,
 * deletes it for each unsubscribed name and reopens the main screen.
 */
package com.calmeto.headline.activity;

import android.widget.ScrollView;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.adapter.SubscribedCategoryAdapter;
import com.calmeto.headline.adapter.UnsubscribedCategoryAdapter;
import com.calmeto.headline.db.NewsCategoryHelper;
import com.calmeto.headline.widget.FixedListViewForScrollView;
import com.mobeta.android.dslv.DragSortListView;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.NewsCategory;

import java.util.ArrayList;
import java.util.List;

public class SetColumnActivity extends BaseActivity {

	ScrollView scrollView;

	FixedListViewForScrollView subscribedList;
	FixedListViewForScrollView unsubscribedList;

	TextView headerText;

	SubscribedCategoryAdapter subscribedAdapter;
	UnsubscribedCategoryAdapter unsubscribedAdapter;
	
	HeadLineApp app;

	private List<NewsCategory> subscribedCategories = new ArrayList<NewsCategory>();
	ArrayList<NewsCategory> unsubscribedCategories = new ArrayList<NewsCategory>();

	/**
	 * Both listeners are built with this activity when the object is constructed and attached to
	 * the subscribed list in initColumns.
	 */
	private DragSortListView.DropListener dropListener = new SetColumnDragListener(this);
	private DragSortListView.RemoveListener removeListener = new SetColumnRemoveListener(this);


	private void loadCategories() {
		List<NewsCategory> allCategories = 	NewsCategoryHelper.getAllSorted();
		// The loop appends without clearing, so it must run once per activity; the skipped
		// category is in neither list, so it is never saved or tagged here.
		for (int i = 0; i < allCategories.size(); i++) {
			// “推荐”栏目不参与设置
			if (allCategories.get(i).getName().equals("推荐")) {
				continue;
			}
			if (allCategories.get(i).getIsfollow()) {
				subscribedCategories.add(allCategories.get(i));
			} else {
				unsubscribedCategories.add(allCategories.get(i));
			}
		}
	}

	void initColumns() {
		setTopbarHeightDynamic();
		loadCategories();
		subscribedList.setDropListener(dropListener);
		subscribedList.setRemoveListener(removeListener);


		subscribedAdapter = new SubscribedCategoryAdapter(this, subscribedCategories);
		subscribedList.setAdapter(subscribedAdapter);
		// Only the subscribed list can be dragged to reorder.
		subscribedList.setDragEnabled(true);

		unsubscribedAdapter = new UnsubscribedCategoryAdapter(this, unsubscribedCategories);
		unsubscribedList.setAdapter(unsubscribedAdapter);
		unsubscribedList.setDragEnabled(false);
		scrollToTop();
	}

	void saveColumns() {
		// Each list is written in its own transaction.
		app.getDaoSession().getNewsCategoryDao().updateInTx(subscribedCategories);
		app.getDaoSession().getNewsCategoryDao().updateInTx(unsubscribedCategories);
		
		for(int i = 0; i<subscribedCategories.size(); i++){
			XGPushManager.setTag(this, subscribedCategories.get(i).getName());
		}
		
		for(int j = 0; j<unsubscribedCategories.size(); j++){
			XGPushManager.deleteTag(this, unsubscribedCategories.get(j).getName());
		}		
		
		// The main screen is started with from set to setColumn before this activity finishes.
		MainActivityNew_.intentFor(this).from("setColumn").start();
		MobclickAgent.onEvent(this, "SAVE_COLUMN");
		finish();
	}

	protected void scrollToTop() {
		scrollView.scrollTo(0, 0);
	}
	public SubscribedCategoryAdapter getSubscribedAdapter() {
		return subscribedAdapter;
	}

	public List<NewsCategory> getSubscribedCategories() {
		// Returns the live list, so changes made by callers affect what is saved.
		return subscribedCategories;
	}

	public void updateCategoryOrder() {
		// Sorts are one-based and subscribed categories come first: with three subscribed and two
		// unsubscribed, the sorts are 1, 2, 3 and then 4, 5. Order comes from the adapters, so it
		// reflects dragging. Only the entities change here; nothing is stored until saveColumns or
		// back.
		for (int i = 0; i < subscribedAdapter.getCount(); i++) {
			NewsCategory category = (NewsCategory) subscribedAdapter.getItem(i);
			category.setSort(i + 1);
			category.setIsfollow(true);
		}

		for (int i = 0; i < unsubscribedAdapter.getCount(); i++) {
			NewsCategory category = (NewsCategory) unsubscribedAdapter.getItem(i);
			category.setSort(subscribedAdapter.getCount()+i + 1);
			category.setIsfollow(false);
		}
	}

	@Override
	public void onBackPressed() {
		// Back saves exactly as saveColumns does, then lets the superclass close the screen.
		app.getDaoSession().getNewsCategoryDao().updateInTx(subscribedCategories);
		app.getDaoSession().getNewsCategoryDao().updateInTx(unsubscribedCategories);
		for(int i = 0; i<subscribedCategories.size(); i++){
			XGPushManager.setTag(this, subscribedCategories.get(i).getName());
		}
		
		for(int j = 0; j<unsubscribedCategories.size(); j++){
			XGPushManager.deleteTag(this, unsubscribedCategories.get(j).getName());
		}
		
		MainActivityNew_.intentFor(this).from("setColumn").start();
		MobclickAgent.onEvent(this, "SAVE_COLUMN");
		
		super.onBackPressed();
	}
}
