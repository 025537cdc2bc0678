/*
 * Pull-to-refresh listener for the statistics page. Each refresh re-requests records for the
 * fragment's contestId, passing false as the second argument, and reports a MobclickAgent event.
 * Load-more is a no-op, so this listener never pages.
 */
package com.calmeto.headline.fragment;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;
import com.umeng.analytics.MobclickAgent;

class NBAStatisticsRefreshListener implements PullRefreshListener {
    
    final NBAStatisticsFragment fragment;
    
    NBAStatisticsRefreshListener(NBAStatisticsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onRefresh() {
        fragment.requestRecords(fragment.contestId, false);
        MobclickAgent.onEvent(HeadLineApp.initComponents(), "CONTEST_NBA_DATA_REFRESH");
    }
    
    @Override
    public void onLoadMore() {
    }
    
}
