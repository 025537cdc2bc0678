package com.calmeto.headline.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.adapter.UpcomingEventAdapter;
import com.calmeto.headline.business.PageRequests;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.views.LoadingDialog;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;

import de.greenrobot.db.UpComingEvent;

import java.util.ArrayList;
import java.util.List;

public class MoreEventsActivity extends BaseActivity {

	PullToRefreshStickyList listView;
	TextView titleView;

	String searchKey;
	UpcomingEventAdapter adapter;
	int currentPage;
	int offset = 0;
	int preloadCount = 3;

	boolean refreshing;
	boolean pendingLoad;
	List<UpComingEvent> events = new ArrayList<UpComingEvent>();
	List<String> keywords = new ArrayList<String>();
	LoadingDialog progressDialog;

	Context context = this;

	final void loadEvents(long cursor, String key, final boolean isLoadMore) {

		if (isLoadMore) {
		    refreshing = true;
		}

		PageRequests.requestTagPage(cursor, key, this, new MoreEventsLoadCallback(MoreEventsActivity.this, isLoadMore));

	}

	void exitPage() {
		MoreEventsActivity.this.finish();
		MoreEventsActivity.this.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
	}

	void showAndLoad() {
        progressDialog = DialogHelper.showFullScreenLoading(MoreEventsActivity.this);
        progressDialog.show();

	    loadEvents(0, searchKey, false);
	}

	@SuppressLint("ResourceAsColor")
	void setupList() {
	    
	    setTopbarHeightDynamic();
	    
		titleView.setText(searchKey);
		adapter = new UpcomingEventAdapter(context);
		listView.setMode(com.calmeto.stickyheaderpullrefreshlistview.Mode.BOTH);
        listView.setPullToRefreshOverScrollEnabled(true);
        listView.getRefreshableView().setFastScrollEnabled(false);
		listView.setShowBottomRefreshViewAdvance(3);
		listView.getRefreshableView().setAdapter(adapter);
		listView.getLoadingLayoutProxy().setBackgroundColor(R.color.upcomingevent_header_bg);
		listView.setOnRefreshListener(new MoreEventsRefreshListener(MoreEventsActivity.this));

		listView.getRefreshableView().setOnScrollListener(new MoreEventsScrollListener(MoreEventsActivity.this));

		listView.getRefreshableView().setOnItemClickListener(new MoreEventsItemClickListener(MoreEventsActivity.this));
	}

}
