/*
 * Shows stored headlines, newest first, in a pull-to-refresh list with sticky headers. When ads
 * are switched on, it splices ad items into set positions, and it saves the contest entries found
 * in the list. initData must run after the adapter exists, because loading hands the list to the
 * adapter at once. initListView needs refreshList bound. loadDataFromNet marks loadingMore or
 * refreshing and passes the refresh flag to HeadlineBusiness's callback; score events from the
 * app's event bus update contest scores in the held headlines, and the bus registration made in
 * initData is undone in onDestroy.
 */
package com.calmeto.headline.fragment;

import android.annotation.SuppressLint;
import android.util.Log;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.HeadlineAdapter;
import com.calmeto.headline.business.HeadlineBusiness;
import com.calmeto.headline.event.ContestScoreEvent;
import com.calmeto.headline.feed.AdItem;
import com.calmeto.headline.model.AdConfig;
import com.calmeto.headline.model.AdData;
import com.calmeto.headline.utils.AppHelper;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.UserSession;
import com.calmeto.headline.views.stickylist.PullToRefreshStickyList;
import com.calmeto.stickyheaderpullrefreshlistview.Mode;

import de.greenrobot.db.EventListData;
import de.greenrobot.db.Headline;
import de.greenrobot.db.HeadlineDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public class StickyHeaderFragment extends BaseFragment {
	HeadLineApp app;

	public PullToRefreshStickyList refreshList;
	
	boolean hasLoaded;
	boolean loadingMore;
	boolean autoRefresh = true;
	/**
	 * Set by loadDataFromNet for a refresh; while true, resetScrollPosition leaves the list where
	 * it is.
	 */
	boolean refreshing;

	int position;
	int offset = 0;
	int pageSize = 5;

	HeadlineAdapter adapter;
	List<Headline> headlines;
	/**
	 * Appended to on each refreshContestData call and not cleared in this class; the whole list
	 * goes to AppHelper.saveContestIds every time.
	 */
	private ArrayList<EventListData> contestData = new ArrayList<EventListData>();

	void initData() {
		app = HeadLineApp.initComponents();
		app.getEventBus().register(this);
		loadHeadlines();
	}
	
	void refreshContestData() {
		// Ads go in before the list reaches the adapter and before the contest scan, so the
		// adapter shows them and AdItems are scanned like any headline.
		insertSubstituteHeadlines();
		adapter.setHeadlines(headlines);
		for (Headline headline : headlines) {
			if (headline.getContest_content() != null)
				contestData.add(headline.getContest_content());
		}
		AppHelper.saveContestIds(this.contestData);
	}
	
	private void loadHeadlines() {
		// Replaces the held list with every stored headline, ordered by Public_time_temp
		// descending.
		headlines = app.getDaoSession().getHeadlineDao().queryBuilder()
				.orderDesc(HeadlineDao.Properties.Public_time_temp).build().list();
		refreshContestData();
	}

	 /**
     * 初始替换广告横幅.
     */
    void insertSubstituteHeadlines() {
        // A missing preference reads as 0, so ads stay out unless is_show_ad holds a non-zero
        // value.
        if (PreferenceUtils.getInt("is_show_ad", 0) == 0) {
            return;
        }
        synchronized (this) {
            AdConfig config = UserSession.getInstance().getUser();
            if (config != null) {
                List<AdData> adsDatas = config.getData().getAds();
                //筛选广告
                List<AdData> substituteAds = new ArrayList<AdData>();
                for (int i = 0; i < adsDatas.size(); i++) {
                    AdData ad = adsDatas.get(i);
                    if (ad.type == 1) {
                        substituteAds.add(ad);
                    }
                }

                //过滤广告
                List<AdData> canInsertAds = new ArrayList<AdData>();
                canInsertAds.addAll(substituteAds);
                // Drops any candidate whose id equals that of an AdItem already in the list, so
                // running this again on the same list does not add the same ad twice.
                for (AdData ad : substituteAds) {
                    for (Headline pt : headlines) {
                        if (pt instanceof AdItem) {
                            if (ad.getId() == pt.getId().longValue()) {
                                canInsertAds.remove(ad);
                            }
                        }
                    }
                }

                List<AdData> sortList = new ArrayList<AdData>();
                sortList.addAll(canInsertAds);
                // Each insert shifts later items by one: with 10 headlines, an ad put at 2 makes
                // the size 11 and the old item 5 moves to 6, so the order from AdData's own
                // comparison decides where later ads land.
                Collections.sort(sortList);
                //替换新闻位置
                for (int i = 0; i < sortList.size(); i++) {
                    AdData ad = sortList.get(i);
                    // The check uses the current, growing size; a position equal to or past it is
                    // skipped rather than appended, e.g. position 10 in a list of 10.
                    if (ad.getPosition() < headlines.size()) {
                        try {
                            headlines.add(ad.getPosition(), AdItem.fromAdData(ad));
                        } catch (Exception e) {
                            // A failure in AdItem.fromAdData or the insert, such as a negative
                            // position, only skips that ad.
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
	
	/**
	 * The flag is set before the fetch starts; true means a pull-to-refresh, false a load of more
	 * items, and the same flag goes to the callback.
	 */
	public void loadDataFromNet(long timeTemp, final boolean refresh) {
		if (!refresh) {
			loadingMore = true;
		} else {
			refreshing = true;
		}
		Logger.log("action:loadDataFromNet:%s,%s", timeTemp, refresh);
		HeadlineBusiness.fetchHeadlines(refresh, timeTemp,this, new StickyHeaderLoadCallback(this, refresh));
	}

	@SuppressLint("ResourceAsColor")
	void initListView() {
		refreshList.setMode(Mode.BOTH);
		refreshList.setPullToRefreshOverScrollEnabled(true);
		refreshList.getRefreshableView().setFastScrollEnabled(false);
		refreshList.setScrollingWhileRefreshingEnabled(true);
		refreshList.getRefreshableView().setAdapter(adapter);
		refreshList.getLoadingLayoutProxy().setBackgroundColor(R.color.bg_headline_item);
		refreshList.setOnRefreshListener(new StickyHeaderRefreshListener(this));
		refreshList.getRefreshableView().setOnScrollListener(new StickyHeaderScrollListener(this));
		refreshList.getRefreshableView().setOnItemClickListener(new StickyHeaderItemClickListener(this));
		resetScrollPosition();
		// Stamps the time from which onHiddenChanged measures its ten-minute interval.
		PreferenceUtils.putLong("headlineRefreshTime", System.currentTimeMillis());
	}
	public void resetScrollPosition(){
		// Skipped while refreshing is true, so a running refresh is not disturbed by a jump to the
		// top or a setRefreshManual call.
		if (!refreshing) {
			refreshList.getRefreshableView().getWrappedList().setSelection(0);// 列表滚动到第一个位置
			refreshList.setRefreshManual();
		}	
	}
	public void scrollToTop(){
		refreshList.getRefreshableView().getWrappedList().setSelection(0);// 列表滚动到第一个位置
	}	
	
	public boolean isRefreshing() {
		return refreshing;
	}

	@Override
	public void onDestroy() {
		app.getEventBus().unregister(this);
		super.onDestroy();
	}

	/**
	 * 刷新盘口、比分通过盘口变化事件
	 */
	public void onEvent(final ContestScoreEvent scoreEvent) {
		// Scores map a contest id, as text, to an array; an entry updates only headlines whose
		// contest_id matches that text and only when the array has more than two values, parsed as
		// integers, so non-numeric text throws.
		if(ObjectUtils.isNull(scoreEvent)){
			return;
		}
		if (CollectionUtils.isEmpty(scoreEvent.scores)) {
			return;
		}
		for (Map.Entry<String, String[]> entry : scoreEvent.scores.entrySet()) {
			String[] value = entry.getValue();
			Log.d("Stick", "key1:" + entry.getKey() + ",scoreData[]1:"
					+ value[0] + "," + value[1]);
			if (CollectionUtils.isEmpty(headlines) || headlines.size() < 1)
				continue;
			for (final Headline headline : headlines) {
				if (headline != null && headline.getContest_content() != null
						&& String.valueOf(headline.getContest_content().contest.contest_id).equals(entry.getKey())) {
					String[] scores = entry.getValue();
					if (scores != null && scores.length > 2) {
						headline.getContest_content().contest.setNewScoreData(
								Integer.valueOf(scores[0]),
								Integer.valueOf(scores[1]),
								Integer.valueOf(scores[2]));
					}
				}
			}
			// The adapter is rebound once per map entry, even when no headline matched.
			adapter.setHeadlines(headlines);
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		long now = System.currentTimeMillis();
		// With no stored time the default is now, giving an interval of 0 and no reset.
		long intervalTime = now - PreferenceUtils.getLong("headlineRefreshTime", now);
		// 10 * 60 * 1000 is 600000 ms; showing the fragment again 11 minutes (660000 ms) after the
		// last stamp restamps the time and resets the list to the top.
		if (!hidden && intervalTime > 10 * 60 * 1000) {
			PreferenceUtils.putLong("headlineRefreshTime", now);
			resetScrollPosition();
			Logger.log("fragment work once_stickheaderFrgment_hidden");
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.log("fragment work once_stickyheaderFrgment");
	}

}
