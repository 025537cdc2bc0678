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
        // Pull-to-refresh reloads only the community tab, type 2. Types 0 and 1 ignore it.
        if (fragment.type == 2) {
            fragment.loadCommunity(true);
        }
    }
    
    @Override
    public void onLoadMore() {
        // Each tab loads its next page from its own cursor: type 0 is about-me, type 1 is my
        // comments, and any other type is community.
        if (fragment.type == 0) {
            NewsApi.getUserNews(UserManager.getInstance().getUser().getId(), fragment.aboutMeCursor, fragment.pageSize,
                                fragment.dataHolder, fragment.aboutMeListener);
        } else if (fragment.type == 1) {
            NewsApi.getUserNewsAfter(UserManager.getInstance().getUser().getId(), fragment.myCommentCursor,
                                     fragment.pageSize, fragment.dataHolder, fragment.myCommentListener);
        } else {
            fragment.loadCommunity(false);
        }
    }
}
