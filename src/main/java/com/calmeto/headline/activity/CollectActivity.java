/*
 * Shows the user's saved news items. onResume reloads them from the local database into a
 * NewsListAdapter, so changes made elsewhere appear on return. A tap opens a topic, web page or
 * news detail screen depending on the item's fields. A long press stores the position and shows a
 * delete confirmation. deleteSelected removes that item from collectList and from the database and
 * refreshes the adapter.
 */
package com.calmeto.headline.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.NewsListAdapter;
import com.calmeto.headline.db.NewsDetailDataHelper;
import com.calmeto.headline.utils.ClickUtils;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.NewsDetailData;

import java.util.List;

public class CollectActivity extends BaseActivity {
	private Dialog deleteDialog;
	/**
	 * Set by the last long press and read by deleteSelected.
	 */
	private int selectedPosition;

	private List<NewsDetailData> collectList;

	TextView titleView;
	LinearLayout emptyLayout;
	ListView listView;

	private NewsListAdapter collectAdapter;
	HeadLineApp app;

	void goBack() {
		MobclickAgent.onEvent(this, "COMMON_CLICK_BACK");
		finish();
	}

	void onItemClick(int position) {
		// Fast repeated taps are ignored so one item does not open twice.
		if (ClickUtils.isFastClick()) {
			return;
		}
		MobclickAgent.onEvent(this, "COLLECTION_CLICK_NEWS_ITEM", collectList.get(position).getId().toString());
		NewsDetailData collect = collectList.get(position);
		// Type becomes 1 before the item is passed on; deleteSelected sets it to 0.
		collect.setType(1);

		// A content_client_type of -1 wins first, then a non-null weblink, otherwise the native
		// detail screen.
		if (collect.content_client_type != null && collect.content_client_type == -1) {
			SpecialTopicAdvanceActivity_.createIntent(CollectActivity.this).extra("fromCollect", true).extra("newsDetail", collect).start();
		} else if (collect.weblink != null) {

			WebpageActivity_.intentBuilder(CollectActivity.this).extra("msg_key_vu", collect.weblink).extra("id", collect.id)//
					.extra("title", collect.title).extra("image", collect.image).extra("text", "")//
					.extra("type", collect.type)//
					.start();
		} else {
			NewsDetailsActivity_.intentBuilder(CollectActivity.this).extra("newsDetail", collect).extra("fromCollect", true).start();
		}
	}

	boolean onItemLongClick(int position) {
		MobclickAgent.onEvent(this, "COLLECTION_CLICK_LONG_ITEM", collectList.get(position).getId().toString());
		this.selectedPosition = position;
		// The dialog comes from initDeleteDialog, and the check avoids showing it twice.
		if (!deleteDialog.isShowing()) {
			deleteDialog.show();
		}

		// True consumes the long press so no normal click follows it.
		return true;
	}

	private void loadCollects() {
		collectList = NewsDetailDataHelper.getCollectedList();
		Logger.debug("收藏的数据：", collectList);
		// Both branches attach a fresh adapter over the reloaded list; only the empty layout's
		// visibility differs.
		if (collectList != null && collectList.size() > 0) {
			emptyLayout.setVisibility(View.GONE);
			collectAdapter = new NewsListAdapter(this, collectList);
			listView.setAdapter(collectAdapter);
		} else {
			collectAdapter = new NewsListAdapter(this, collectList);
			listView.setAdapter(collectAdapter);
			emptyLayout.setVisibility(View.VISIBLE);
		}
	}

	void initDeleteDialog() {
		setTopbarHeightDynamic();
		deleteDialog = createDeleteDialog();
	}

	public void deleteSelected() {
		// Removing by position shifts later items down, so selectedPosition is only valid for the
		// list shown at the long press.
		NewsDetailData collect = collectList.remove(selectedPosition);
		collect.setType(0);
		// remove
		if (StringUtils.isEmpty(collect.weblink)) {
			app.getDaoSession().getNewsDetailDataDao().update(collect);
		} else {
			app.getDaoSession().getNewsDetailDataDao().delete(collect);
		}
		// show empty layout if no result
		if (collectList.size() == 0) {
			emptyLayout.setVisibility(View.VISIBLE);
		}
		// refresh

		collectAdapter.setItems(collectList);
		collectAdapter.notifyDataSetChanged();
	}

	public Dialog createDeleteDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.delete_collect);
		builder.setNegativeButton(R.string.cancel, new CollectCancelDeleteListener(this));
		builder.setPositiveButton(R.string.sure, new CollectConfirmDeleteListener(this));
		return builder.create();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		MobclickAgent.onEvent(this, "COMMON_CLICK_PBACK");
	}

	@Override
	public void onResume() {
		super.onResume();
		loadCollects();
	}

}
