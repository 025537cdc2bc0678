package com.calmeto.headline.activity;

import android.content.Context;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.HeadlineListAdapter;
import com.calmeto.headline.business.PageRequests;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.views.LoadingDialog;
import com.calmeto.headline.views.pullrefresh.XListView;

import de.greenrobot.db.Headline;

import java.util.ArrayList;
import java.util.List;

public class MoreHeadlineActivity extends BaseActivity {

	XListView listView;
	TextView titleView;
	String searchKey;
	HeadlineListAdapter adapter;
	List<Headline> headlines = new ArrayList<Headline>();
	List<String> keywords = new ArrayList<String>();
	LoadingDialog progressDialog;
	 boolean firstLoad = true;
	Context context = this;

	final void loadHeadlines(long tagId, String key, final boolean isLoadMore) {

		PageRequests.requestFreshPage(tagId, key, MoreHeadlineActivity.this, new MoreHeadlineLoadCallback(MoreHeadlineActivity.this, isLoadMore));

	}

	void exitPage() {
		MoreHeadlineActivity.this.finish();
		MoreHeadlineActivity.this.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
	}

	void showAndLoad() {

		progressDialog = DialogHelper.showFullScreenLoading(MoreHeadlineActivity.this);
		progressDialog.show();
		loadHeadlines(0, searchKey, false);
	}

	void setupList() {
		
		setTopbarHeightDynamic();
		
		listView.setPullRefreshEnable(true);
		listView.setAutoLoadMoreEnable(true);
		titleView.setText(searchKey);
		adapter = new HeadlineListAdapter(MoreHeadlineActivity.this);
		
		listView.setAdapter(adapter);
		listView.setXListViewListener(new MoreHeadlineRefreshListener(MoreHeadlineActivity.this));

		listView.setOnItemClickListener(new MoreHeadlineItemClickListener(MoreHeadlineActivity.this));
	}

}
