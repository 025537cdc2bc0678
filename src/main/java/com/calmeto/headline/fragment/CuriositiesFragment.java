/*
 * Shows the fun-news list in an XListView: initListView wires the adapter and listeners, shows
 * cached rows from FunNewsHelper and then starts a refresh. Loading goes through
 * CuriositiesBusiness with a CuriositiesLoadCallback, and onRefreshFinished stops the matching
 * animation and clears the refreshing flag. The last refresh time is kept in preferences, so the
 * list refreshes again when it is shown after more than ten minutes.
 */
package com.calmeto.headline.fragment;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.adapter.NewsAdapter;
import com.calmeto.headline.business.CuriositiesBusiness;
import com.calmeto.headline.db.FunNewsHelper;
import com.calmeto.headline.feed.FunNewsGroup;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.UpdateTimeUtils;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.FunNews;

import java.util.List;

/**
 * 趣闻Fragment
 */
public class CuriositiesFragment extends BaseFragment {

    HeadLineApp headLineApp;

    XListView listView;
    NewsAdapter adapter;

    List<FunNews> funNewsList;

    /**
     * Only loadEnabled starts as true; refreshing and hasMore start false.
     */
    boolean refreshing, hasMore, loadEnabled = true;

    private int pageIndex = 0;

    final void loadData(final int loadType, boolean firstLoad) {
        // Only a first load marks the list as refreshing, so a load-more request clears the flag.
        refreshing = firstLoad;
        CuriositiesBusiness.fetchCuriosities(firstLoad, loadType, this, new CuriositiesLoadCallback(this, firstLoad));
    }

    /**
     * 停止加载动画
     */
    final void finishLoading(boolean firstLoad) {
        // firstLoad true stops the pull-down header and false stops the load-more footer, matching
        // the animation that loadData started.
        if (firstLoad) {
            listView.stopRefresh();
        } else {
            listView.stopLoadMore();
        }
    }

    /**
     * 初始化新闻列表
     */
    private void loadCachedNews() {
        funNewsList = FunNewsHelper.getAll();
        // An empty or missing cache leaves the adapter as it is.
        if (!CollectionUtils.isEmpty(funNewsList)) {
            adapter.setNews(funNewsList);
        }
    }

    /**
     * 初始化列表视图
     */
    void initListView() {
        listView.setPullLoadEnable(true);
        listView.setAutoLoadMoreEnable(true);
        listView.reset();
        listView.setAdapter(adapter);
        listView.setXListViewListener(new CuriositiesRefreshListener(this));
        listView.setOnScrollListener(new CuriositiesScrollListener(this));
        // Cached rows show first so the list is not empty while refreshData fetches new data.
        loadCachedNews();
        refreshData();
    }

    /**
     * 列表点击事件
     */
    void onItemClicked(final int position) {
        MobclickAgent.onEvent(getActivity(), "FUNNEWS_ITEM");
        if (adapter != null && adapter.getCount() > 0) {
            // The list position is shifted down by one and clamped: position 3 gives index 2,
            // position 0 gives 0, and a position past the end gives the last index.
            int index = position - 1;
            if (index < 0) {
                index = 0;
            } else if (index >= adapter.getCount()) {
                index = adapter.getCount() - 1;
            }
            FunNewsGroup group = adapter.getNewsAt(index);
            // Groups with exactly two items open nothing; any other group opens its first item,
            // and only while an activity is attached.
            if (! (group.items.length == 2))
            if (getActivity() != null)
                NewsAdapter.openNews(getActivity(), group.items[0]);
        }
    }

    /**
     * 刷新完成
     * 
     * @param firstLoad
     *            刷新类型 true：下拉刷新 false：加载更多
     */
    void onRefreshFinished(boolean firstLoad) {
        finishLoading(firstLoad);
        refreshing = false;
    }

    /**
     * 开始刷新
     */
    public void refreshData() {
        // Does nothing while a refresh is running, so repeated calls do not start overlapping
        // loads.
        if (! refreshing) {
            UpdateTimeUtils.setRefreshTime("curiosities_refresh_key", listView);
            listView.startRefresh();
            // Records the start time that onHiddenChanged compares against.
            PreferenceUtils.putLong("curiositiesRefreshTime", System.currentTimeMillis());
        }
    }

    /**
     * 滚转至顶部
     */
    public void scrollToTop() {
        listView.setSelection(0);
    }

    /**
     * 当前是否在刷新
     */
    public boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        /** 切换时需要刷新 **/
        long pullToRefreshTime = System.currentTimeMillis();
        // Defaulting to the current time makes the interval 0 when nothing is stored, so no
        // refresh runs.
        long curiositiesRefreshTime = PreferenceUtils.getLong("curiositiesRefreshTime", pullToRefreshTime);
        long interval = pullToRefreshTime - curiositiesRefreshTime;
        // interval 10min, 10*60*1000 = 600000
        if (! hidden && (interval > 600000)) {
            PreferenceUtils.putLong("curiositiesRefreshTime", pullToRefreshTime);
            refreshData();

            Logger.log("fragment work once_curiositiesFrgment_hidden");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Logger.log("fragment work once_curiositiesFrgment");
    }
}
