package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AbsListView;

import com.calmeto.headline.views.pullrefresh.PullScrollListener;

class TopicScrollListener
    implements PullScrollListener
{

    @Override
    public void onScrolling(View view)
    {
    }

    @Override
    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
        // the last item has come into view
        if(k - j == i)
            activity.listView.startLoadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
    }

    final SpecialTopicAdvanceActivity activity;

    TopicScrollListener(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
