/*
 * Connects pull-to-refresh on the topic list to the network. A refresh logs and sends an analytics
 * event, then requests the topic by id, and the activity's loadListener receives the reply.
 */
package com.calmeto.headline.activity;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.business.TopicRequests;
import com.umeng.analytics.MobclickAgent;

import com.calmeto.headline.views.pullrefresh.PullRefreshListener;

class TopicRefreshListener
    implements PullRefreshListener
{

    @Override
    public void onLoadMore()
    {
        // The topic comes in one page, so a load-more only ends at once.
        activity.listView.stopLoadMore();
    }

    @Override
    public void onRefresh()
    {
        Logger.log("SpecialTopiconRefresh()");
        MobclickAgent.onEvent(activity, "MAIN_REFRESH");
        // Nothing here stops the refresh indicator, so loadListener's callbacks must do that when
        // the reply or error comes back.
        TopicRequests.requestTopic(activity.topicId, "SpecialTopic", activity.loadListener);
    }

    final SpecialTopicAdvanceActivity activity;

    TopicRefreshListener(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
