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
        // Only shows the footer; no further request is sent from here.
        activity.listView.showLoadingFooter();
    }

    @Override
    public void onRefresh()
    {
        Logger.log("SpecialTopiconRefresh()", new Object[0]);
        MobclickAgent.onEvent(activity, "MAIN_REFRESH");
        // A refresh reloads the whole topic, and the result arrives through loadListener.
        TopicRequests.requestTopic(activity.topicId, "SpecialTopic", activity.loadListener);
    }

    final SpecialTopicAdvanceActivity activity;

    TopicRefreshListener(SpecialTopicAdvanceActivity specialtopicadvanceactivity)
    {
        activity = specialtopicadvanceactivity;
    }
}
