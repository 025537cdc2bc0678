/*
 * Pull gestures on the user's post list: each gesture logs an analytics event first. A refresh
 * then calls loadPosts(true) to replace the list, and a load-more calls loadPosts(false) to append
 * the next page.
 */
package com.calmeto.community.ui;

import com.calmeto.community.widget.pullrefresh.PullRefreshListener;
import com.umeng.analytics.MobclickAgent;

class MyCommunityRefreshListener implements PullRefreshListener {
    final CBSMyCommunityActivity activity;

    MyCommunityRefreshListener(CBSMyCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        MobclickAgent.onEvent(activity, "MY_POST_REFRESH");
        activity.loadPosts(true);
    }

    @Override
    public void onLoadMore() {
        MobclickAgent.onEvent(activity, "MY_POST_LOAD_MORE");
        activity.loadPosts(false);
    }
}
