package com.calmeto.community.ui;

import com.calmeto.community.widget.pullrefresh.PullRefreshListener;
import com.umeng.analytics.MobclickAgent;

/**
 * Pull-to-refresh reloads from the start. Load-more fetches and appends the next page.
 */
class MyCommunityRefreshListener implements PullRefreshListener {
    final CBSMyCommunityActivity ac;

    MyCommunityRefreshListener(CBSMyCommunityActivity activity) {
        ac = activity;
    }

    @Override
    public void onRefresh() {
        MobclickAgent.onEvent(ac, "MY_POST_REFRESH");
        ac.loadPosts(true);
    }

    @Override
    public void onLoadMore() {
        MobclickAgent.onEvent(ac, "MY_POST_LOAD_MORE");
        ac.loadPosts(false);
    }
}
