/*
 * Pull-refresh listener for the comment list. Refresh does nothing. Load-more logs an analytics
 * event and requests a comment page using lastCommentId, pageSize and tag, with results going to
 * hotCommentsCallback.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;
import com.umeng.analytics.MobclickAgent;

class NewsDetailsReplyLoadListener implements PullRefreshListener {
    final NewsDetailsActivity activity;

    NewsDetailsReplyLoadListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        MobclickAgent.onEvent(HeadLineApp.initComponents(), "REPLIES_LOAD_MORE");
        // newsDetail must be non-null here, since its dashboard id is read directly.
        NewsApi.getDashboardNews(activity.newsDetail.getDashboard_id().longValue(), activity.lastCommentId,
                activity.pageSize, activity.tag, activity.hotCommentsCallback);
    }
}
