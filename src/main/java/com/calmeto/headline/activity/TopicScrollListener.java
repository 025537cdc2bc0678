/*
 * Starts load-more on the topic list whenever the last rows are in view; scroll state changes and
 * raw scrolling events are ignored.
 */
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

    /**
     * Example: with 20 items and 8 visible, the check matches when the first visible item is 12.
     * An empty list (0, 0, 0) matches as well, and repeated onScroll calls at the bottom call
     * startLoadMore again.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
        // the last item has come into view
        if(totalItemCount - visibleItemCount == firstVisibleItem)
            activity.listView.startLoadMore();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }

    final SpecialTopicAdvanceActivity activity;

    TopicScrollListener(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
