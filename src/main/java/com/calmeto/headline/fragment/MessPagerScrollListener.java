/*
 * Starts load-more when the list reaches its last item and the fragment's hasMore is set; the
 * other two callbacks do nothing.
 */
package com.calmeto.headline.fragment;

import android.view.View;
import android.widget.AbsListView;

import com.calmeto.headline.views.pullrefresh.PullScrollListener;

class MessPagerScrollListener implements PullScrollListener {
    final MessPagerFragment fragment;
    
    MessPagerScrollListener(MessPagerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onScrolling(View view) {
    }
    
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the visible window ends at the last item; for example, 20 items with 8 visible
        // and first visible 12 gives 20 - 8 = 12.
        if (fragment.hasMore && totalItemCount - visibleItemCount == firstVisibleItem) {
            fragment.listView.startLoadMore();
        }
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
