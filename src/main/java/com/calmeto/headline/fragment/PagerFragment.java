/*
 * Shows one news category as a pull-to-refresh list inside a pager. Briefs come from the shared
 * NewsCache, falling back to the DAO, with pinned briefs placed ahead of the regular ones; on the
 * first page, ad items are spliced in after the pinned ones. onCreate picks the category from the
 * followed list by the page position given to newInstance, then loads banners and briefs before
 * any view exists. onCreateView then builds the list, adapter and banner header and starts a
 * refresh. Network answers go to PagerLoadCallback, and list taps, refresh and scroll events go to
 * PagerItemClickListener, PagerRefreshListener and PagerScrollListener, each holding this
 * fragment. For category 0, a header strip of contests is filled from a cached object and updated
 * by ContestScoreEvent posts on the app event bus.
 */
package com.calmeto.headline.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.NewsCache;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.BannerAdapter;
import com.calmeto.headline.adapter.HeaderContestsAdapter;
import com.calmeto.headline.adapter.NewsFeedAdapter;
import com.calmeto.headline.business.NewsRequests;
import com.calmeto.headline.db.NewsBannerHelper;
import com.calmeto.headline.db.NewsCategoryHelper;
import com.calmeto.headline.event.ContestScoreEvent;
import com.calmeto.headline.feed.NewsItem;
import com.calmeto.headline.model.AdConfig;
import com.calmeto.headline.model.AdData;
import com.calmeto.headline.utils.DisplayUtils;
import com.calmeto.headline.utils.HeaderLayoutParamsFactory;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.UserSession;
import com.calmeto.headline.utils.UpdateTimeUtils;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.calmeto.headline.widget.HorizontalListView;

import de.greenrobot.db.EventListData;
import de.greenrobot.db.NewsBanner;
import de.greenrobot.db.NewsBrief;
import de.greenrobot.db.NewsCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PagerFragment extends Fragment {

	/*
	 * Data members
	 */
	int categoryId;
	/**
	 * Index into the followed categories, read from the "position" argument in onCreate; only page
	 * 0 gets ads inserted into its list.
	 */
	int pagePosition;

	boolean ready;

	private boolean created;
	/**
	 * When set, the next selectCategory call forces an autoRefresh and then clears it.
	 */
	private boolean needsRefresh;

	XListView newsListView;
	private NewsFeedAdapter newsAdapter;

	/**
	 * List the adapter shows: pinned briefs first, then regular ones, then any ads inserted by
	 * insertAds. loadBriefs refills this same object once it has items and replaces it only while
	 * it is null or empty.
	 */
	List<NewsBrief> newsBriefs;

	HeadLineApp app;

	private Context context;

	/**
	 * Reread from preferences in onResume and passed to the feed and banner adapters when they are
	 * built.
	 */
	private boolean noPictureMode;

	/**
	 * The banner list currently shown; showBanners compares it by reference with the cached list
	 * to decide whether to rebuild.
	 */
	private List<NewsBanner> newsBanners;
	private ViewPager bannerPager;
	/**
	 * Set when fetchData starts a request; nothing in this class clears it.
	 */
	boolean loadingData = false;
	boolean autoLoad = true;

	int offset = 0;
	int extraCount = 0;
	/**
	 * Contests shown in the header strip; refreshContests may point it at the very list held in
	 * cachedContests.
	 */
	private ArrayList<EventListData> contests = new ArrayList<EventListData>();
	private ArrayList<EventListData> cachedContests = new ArrayList<EventListData>();
	private MainFragment mainFragment;

	// 滚动条头部
	private View headerView;
	private HorizontalListView contestsView;
	private View dividerView;
	/**
	 * Resized in refreshContests to fit the contest count: zero size for none, half the screen
	 * width for one, the full width for two.
	 */
	private RelativeLayout.LayoutParams contestsParams;
	private HeaderContestsAdapter contestsAdapter;
	private AbsListView.LayoutParams itemParams;

	// 顶置数据的数量--用于快报插入广告位
	private int topBriefCount = 0;

	/**
	 * The page index goes into the arguments under "position", which onCreate reads to choose the
	 * category.
	 */
	static PagerFragment newInstance(int num, MainFragment mainFragment) {
		PagerFragment f = new PagerFragment();
		Bundle args = new Bundle();
		args.putInt("position", num);
		f.setArguments(args);
		f.mainFragment = mainFragment;
		return f;
	}

	/**
	 * 请求新闻列表
	 */
	final void fetchData(long offset, long lastNewsId, float sortWeight, boolean isRefresh) {
		loadingData = true;
		// The per-category version saved under "data_version_<id>" defaults to 0 and is sent along
		// with the paging values.
		float versionId = PreferenceUtils.getFloat("data_version_" + categoryId, 0.0F);
		// The callback gets this fragment and the isRefresh flag, so the answer can be handled as
		// a refresh or as a further page.
		NewsRequests.requestNewsList(categoryId, offset, lastNewsId, 0, sortWeight, versionId, isRefresh, context,
				new PagerLoadCallback(this, isRefresh));

	}

	/**
	 * Stores the ids of contests whose status type is 1 as comma-terminated strings, e.g.
	 * "12,34,". Type 0 contests go under "fb_fetchList_ids" and type 1 under "bb_fetchList_ids";
	 * other types are ignored.
	 */
	private void recordFetchedIds(ArrayList<EventListData> events) {
		// 获取已经请求选项赔率的id,在请求后需要记录
		String fbIds = PreferenceUtils.getString("fb_fetchList_ids", "");
		String bbIds = PreferenceUtils.getString("bb_fetchList_ids", "");
		for (EventListData eventListData : events) {
			if (eventListData.contest_type == 0) {
				if (MatchStatus.getStatusType(eventListData.contest_type.intValue(), eventListData.contest.status) == 1) {
					// A leading comma makes every stored id look like ",id,". For example, with
					// "13," stored, id 3 is searched as ",3," in ",13,", is not found, and is
					// appended, giving "13,3,".
					if (!("," + fbIds).contains("," + eventListData.contest_id + ",")) {
						fbIds += eventListData.contest_id + ",";
					}
				}
			} else if (eventListData.contest_type == 1) {
				if (MatchStatus.getStatusType(eventListData.contest_type.intValue(), eventListData.contest.status) == 1) {
					if (!("," + bbIds).contains("," + eventListData.contest_id + ",")) {
						bbIds += eventListData.contest_id + ",";
					}
				}
			}
		}
		PreferenceUtils.putString("fb_fetchList_ids", fbIds);
		PreferenceUtils.putString("bb_fetchList_ids", bbIds);
	}

	private void loadBriefs() {
		// Regular briefs are cached per category in briefsByCategory, and pinned ones per category
		// in briefsByChannel.
		List<NewsBrief> briefsByLog = NewsCache.getInstance().briefsByCategory.get(categoryId);
		if (briefsByLog == null || briefsByLog.size() == 0) {
			Logger.debug("没有缓存NewsBrief，从数据库加载数据");
			// On a cache miss, at most 20 regular briefs are read from the database; they are
			// cached only when some exist.
			briefsByLog = app.getDaoSession().getNewsBriefDao().getNewsBriefByCategory(categoryId, 20);
			if (briefsByLog != null && briefsByLog.size() > 0) {
				NewsCache.getInstance().briefsByCategory.put(categoryId, briefsByLog);
			} else {
				Logger.warn("数据库没有NewsBrief数据");
			}
		}

		List<NewsBrief> topBriefs = NewsCache.getInstance().briefsByChannel.get(categoryId);
		if (topBriefs == null || topBriefs.size() == 0) {
			Logger.debug("没有缓存NewsBrief，从数据库加载数据");
			topBriefs = app.getDaoSession().getNewsBriefDao().getTopByCategory(categoryId);
			if (topBriefs != null && topBriefs.size() > 0) {
				NewsCache.getInstance().briefsByChannel.put(categoryId, topBriefs);
				// topBriefCount changes only when the pinned cache is empty. A cache hit keeps the
				// count from the previous load, and insertAds relies on that count.
				topBriefCount = topBriefs.size();
			} else {
				Logger.warn("数据库没有NewsBrief数据");
				topBriefCount = 0;
			}
		}
		// Both branches build the same order, pinned then regular; the first keeps a fresh list
		// instead of clearing an empty one.
		if (newsBriefs == null || newsBriefs.size() == 0) {
			newsBriefs = new ArrayList<NewsBrief>();
			if (topBriefs != null && topBriefs.size() > 0) {
				newsBriefs.addAll(topBriefs);
			}
			if (briefsByLog != null && briefsByLog.size() > 0) {
				newsBriefs.addAll(briefsByLog);
			}
		} else {
			newsBriefs.clear();
			if (topBriefs != null && topBriefs.size() > 0) {
				newsBriefs.addAll(topBriefs);
			}
			if (briefsByLog != null && briefsByLog.size() > 0) {
				newsBriefs.addAll(briefsByLog);
			}
		}
		// Ads are inserted last, after the pinned and regular briefs are in place, because their
		// positions are counted from the end of the pinned block.
		if (pagePosition == 0) {
			// 进行广告分配
			insertAds();
		}

	}

	// 加载新闻Banner
	private void loadBanners() {
		// Banners are taken from the cache first, then from the database, which also fills the
		// cache.
		newsBanners = NewsCache.getInstance().banners.get(categoryId);
		if (newsBanners == null || newsBanners.size() == 0) {
			Logger.debug("没有缓存NewsBanner，从数据库加载数据");
			newsBanners = NewsBannerHelper.findByCategory(categoryId);
			if (newsBanners != null && newsBanners.size() > 0) {
				NewsCache.getInstance().banners.put(categoryId, newsBanners);
			} else {
				// With no stored banners, the first page is requested: offset 0, no last id, sort
				// weight -1, not a refresh.
				fetchData(0, 0, -1, false);
				Logger.debug("数据库没有NewsBanner数据");
			}
		}
	}

	// 显示新闻Banner: the category's stored banners head the list; an answer that brings others
	// replaces them.
	private void showBanners() {
		List<NewsBanner> banners = NewsCache.getInstance().banners.get(categoryId);
		// Rebuilds only when the cache has banners and either no pager exists for this list view
		// yet or the cached list is a different object from the one shown.
		if (banners != null && banners.size() > 0 && (bannerPager == null || banners != newsBanners)) {
			newsBanners = banners;
			if (bannerPager == null) {
				bannerPager = new ViewPager(context);
				// The banner pager is a fixed 160dp tall and spans the list width; it is added as
				// a list header once per view.
				bannerPager.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
						DisplayUtils.dpToPx(context, 160)));
				newsListView.addHeaderView(bannerPager);
			}
			bannerPager.setAdapter(new BannerAdapter(context, newsBanners, noPictureMode));
		}
	}

	// 初始化新闻列表头部HeaderView
	private void initHeader() {
		// Inflated without a parent; the list view adds it as a header afterwards.
		headerView = LayoutInflater.from(this.getActivity()).inflate(R.layout.header_news_recommend, null);
		contestsView = (HorizontalListView) headerView.findViewById(R.id.hl_header_contests);
		dividerView = headerView.findViewById(R.id.v_divider);
		itemParams = new HeaderLayoutParamsFactory(this.getActivity()).create();
		itemParams.width = DisplayUtils.getScreenWidth(context);
		itemParams.height = DisplayUtils.dpToPx(context, 80);
		// The contest strip starts at full screen width and 80dp, centred; refreshContests resizes
		// it.
		contestsParams = new RelativeLayout.LayoutParams(DisplayUtils.getScreenWidth(context),
				DisplayUtils.dpToPx(context, 80));
		contestsParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		contestsView.setLayoutParams(contestsParams);

		contestsView.setOnClickListener(new HotContestClickListener(this));
		contestsAdapter = new HeaderContestsAdapter(context);
		contestsView.setAdapter(contestsAdapter);
		// Kept hidden until refreshContests or a score event has contests to show.
		contestsView.setVisibility(View.GONE);
	}

	// 保存最后一次刷新的时间
	final void saveRefreshTime() {
		// The time is stored per category under "refresh_time_<categoryId>".
		UpdateTimeUtils.saveUpdateTime("refresh_time_" + categoryId, newsListView);
	}

	/**
	 * Reloads briefs every time. Once the view exists (newsAdapter is set in onCreateView), it
	 * also loads cached contests, updates the category 0 header, and pushes briefs and banners to
	 * the list.
	 */
	final void refreshContests() {
		// 刷新新闻数据
		loadBriefs();
		// view未创建时跳过列表刷新
		if (newsAdapter != null) {
			// Reads the shared object stored as "cached_header_contests". When it has items,
			// contests becomes that same list; otherwise the current list is emptied.
			cachedContests = (ArrayList<EventListData>) HeadLineApp.initComponents().imageLoaderConfig
					.getObject("cached_header_contests");
			if (!CollectionUtils.isEmpty(cachedContests) && cachedContests.size() >= 1) {
				contests = cachedContests;
			} else {
				contests.clear();
			}
			if (categoryId == 0 && (contests != null && contests.size() >= 0)) {
				// The header is built here only if this category is 0 but onCreateView ran under a
				// different category.
				if (headerView == null) {
					initHeader();
					newsListView.addHeaderView(headerView);
				}
				// Counts above two match none of these branches and keep the previous size and
				// visibility.
				if (contests.size() == 0) {
					contestsParams.width = 0;
					contestsParams.height = 0;
					dividerView.setVisibility(View.GONE);
					contestsView.setVisibility(View.GONE);

				} else if (contests.size() == 1) {
					contestsParams.width = DisplayUtils.getScreenWidth(context) / 2;
					contestsParams.height = DisplayUtils.dpToPx(context, 80);
					dividerView.setVisibility(View.GONE);
					contestsView.setVisibility(View.VISIBLE);
				} else if (contests.size() == 2) {
					contestsParams.width = DisplayUtils.getScreenWidth(context);
					contestsParams.height = DisplayUtils.dpToPx(context, 80);
					dividerView.setVisibility(View.VISIBLE);
					contestsView.setVisibility(View.VISIBLE);
				}
				contestsView.setLayoutParams(contestsParams);
				contestsAdapter.setEvents(contests);
				// The shown contests' ids are recorded on every refresh; recordFetchedIds skips
				// ids already stored.
				recordFetchedIds(contests);
			}

			newsAdapter.updateData(newsBriefs);
			showBanners();
		}
	}

	/**
	 * 插入广告数据
	 */
	private void insertAds() {
		// 处理广告数据分配
		if (PreferenceUtils.getInt("is_show_ad", 0) != 0) {
			// Runs only when the "is_show_ad" preference is nonzero and a config exists. Only ads
			// of type 0 are used, sorted by AdData's own ordering.
			AdConfig configs = UserSession.getInstance().getUser();
			if (configs != null) {
				List<AdData> adDataList = configs.getData().getAds();
				List<AdData> filterAdDataList = new ArrayList<AdData>();
				for (int i = 0; i < adDataList.size(); i++) {
					AdData adData = adDataList.get(i);
					if (adData.type == 0) {
						filterAdDataList.add(adData);
					}
				}
				// 对过滤的进行排序操作
				Collections.sort(filterAdDataList);
				for (int pos = 0; pos < filterAdDataList.size(); pos++) {
					AdData adData = filterAdDataList.get(pos);
					// Ad positions count from just after the pinned briefs. With 2 pinned and 20
					// regular briefs, position 5 goes in at index 7, and position 20 or more is
					// skipped. Each insert grows the list, so later ads are checked against the
					// larger size.
					if (adData.getPosition() < newsBriefs.size() - topBriefCount) {
						try {
							// A failed insert is printed and skipped, so the remaining ads are
							// still tried.
							newsBriefs.add(adData.getPosition() + topBriefCount, NewsItem.fromAdData(adData));
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
			}
		}
	}

	public void scrollToTop() {
		newsListView.setSelection(0);
	}

	public void selectCategory(int categoryId, boolean isRefresh) {
		// Data is reloaded only when the id actually changes; a refresh can still be forced for
		// the same category.
		int preCategoryId = this.categoryId;
		this.categoryId = categoryId;
		Logger.debug("PagerFragment selectedTheFragment() mCategoryId:" + this.categoryId);
		if (preCategoryId != this.categoryId) {
			refreshContests();

		}
		if (needsRefresh || isRefresh) {
			newsListView.autoRefresh();// 拉取最新数据
			needsRefresh = false;
			Logger.debug("PagerFragment 刷新 mCategoryId:" + this.categoryId);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = HeadLineApp.initComponents();
		// Registered before any data loads, so score events can arrive from now on; onDestroy
		// unregisters.
		app.getEventBus().register(this);
		context = getActivity();
		pagePosition = (getArguments() != null) ? getArguments().getInt("position") : 0;
		// 设置默认选择数据
		List<NewsCategory> newsCategorys = NewsCategoryHelper.getFollowed();
		// If the position is beyond the followed list, the first followed category is used. With
		// no followed categories, categoryId stays at its default of 0.
		if (newsCategorys != null && newsCategorys.size() > 0) {
			if (newsCategorys.size() > pagePosition) {
				categoryId = newsCategorys.get(pagePosition).getId().intValue();
			} else {
				categoryId = newsCategorys.get(0).getId().intValue();
			}
		}
		// Banners load before briefs; both run before a view exists, so they only fill fields and
		// caches.
		loadBanners(); // 加载Banner数据
		loadBriefs();// 加载快报数据
		created = true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Logger.debug("PagerFragment onCreateView mCategoryId:" + categoryId);
		newsListView = (XListView) inflater.inflate(R.layout.view_pager_item1, null);
		// Cleared so showBanners adds a new banner header to this freshly inflated list view
		// instead of reusing one from an earlier view.
		bannerPager = null;
		newsListView.setAutoLoadMoreEnable(true);
		newsListView.setPullLoadEnable(true);
		// Category 0 pages get the contest header before the adapter is set.
		if (categoryId == 0) {
			initHeader();
			newsListView.addHeaderView(headerView);
		}
		newsListView.setNewsStyle();
		newsAdapter = new NewsFeedAdapter(getActivity(), inflater, newsBriefs, noPictureMode, false);
		newsListView.setAdapter(newsAdapter);
		showBanners();
		newsListView.setOnItemClickListener(new PagerItemClickListener(this));
		newsListView.setXListViewListener(new PagerRefreshListener(this));
		newsListView.setOnScrollListener(new PagerScrollListener(this));
		// Every view creation starts a refresh and stores the time that onHiddenChanged compares
		// against.
		newsListView.autoRefresh();// 拉取数据
		PreferenceUtils.putLong("pageFragmentRefreshTime", System.currentTimeMillis());

		return newsListView;
	}

	@Override
	public void onDestroy() {
		app.getEventBus().unregister(this);
		super.onDestroy();
	}

	// 接收比分信息
	public void onEvent(ContestScoreEvent event) {
		// Scores are keyed by contest id as text, and each value needs at least three entries to
		// update a contest.
		if (!ObjectUtils.isNull(event) && !CollectionUtils.isEmpty(event.scores)) {
			for (Map.Entry<String, String[]> entry : event.scores.entrySet()) {
				String[] scores = entry.getValue();
				String contestId = entry.getKey();
				// Acts only on category 0 pages that have contests; the header and list are
				// redrawn once for each score entry.
				if (categoryId == 0 && (!CollectionUtils.isEmpty(contests) && contests.size() >= 1)) {
					for (EventListData eventListData : contests) {
						if (String.valueOf(eventListData.contest.contest_id).equals(entry.getKey())) {
							String[] score = entry.getValue();
							if (score != null && score.length > 2) {
								eventListData.contest.setNewScoreData(Integer.valueOf(score[0]), Integer
										.valueOf(score[1]), Integer.valueOf(score[2]));
							}
						}
					}
					contestsView.setVisibility(View.VISIBLE);
					contestsAdapter.setEvents(contests);
					newsAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		long currentTime = System.currentTimeMillis();
		long lastRefreshTime = PreferenceUtils.getLong("pageFragmentRefreshTime", currentTime);
		long anInterval = currentTime - lastRefreshTime;
		// Refreshes when shown again more than 10 minutes (600000 ms) after the stored time. With
		// nothing stored, the default equals now, so the interval is 0 and no refresh happens.
		if (!hidden && anInterval > 10 * 60 * 1000) {
			PreferenceUtils.putLong("pageFragmentRefreshTime", currentTime);
			newsListView.autoRefresh();// 拉取数据
			Logger.debug("fragment work once_pageFrgment_hidden");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reread on every resume; the adapter exists only after onCreateView, hence the null check
		// below.
		noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode", false);
		Logger.debug("PagerFragment onResume() mCategoryId:" + categoryId);
		if (newsAdapter != null)
			newsAdapter.notifyDataSetChanged();

	}

	@Override
	public void onStart() {
		super.onStart();
		Logger.debug("fragment work once");
	}
}
