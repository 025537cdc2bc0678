/*
 * Routes the message pager's pull gestures by tab index. Refresh reloads only tab 2. Load-more
 * pages tab 0 by aboutMeCursor, tab 1 by myCommentCursor, and any other tab through
 * loadMessages(false).
 */
package com.calmeto.headline.fragment;

import com.calmeto.headline.UserManager;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;

class MessPagerRefreshListener implements PullRefreshListener {
    final MessPagerFragment fragment;
    
    MessPagerRefreshListener(MessPagerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onRefresh() {
        if (fragment.tabIndex == 2) {
            fragment.loadMessages(true);
        }
    }
    
    @Override
    public void onLoadMore() {
        if (fragment.tabIndex == 0) {
            // Reads the current user's id directly, so UserManager must hold a user. Results go to
            // the fragment's listener for that tab.
            NewsApi.getUserNews(UserManager.getInstance().getUser().getId(), fragment.aboutMeCursor, fragment.pageSize,
                                fragment.activity, fragment.aboutMeListener);
        } else if (fragment.tabIndex == 1) {
            NewsApi.getUserNewsAfter(UserManager.getInstance().getUser().getId(), fragment.myCommentCursor,
                                     fragment.pageSize, fragment.activity, fragment.myCommentListener);
        } else {
            fragment.loadMessages(false);
        }
    }
}
