/*
 * Scroll callback that starts the comment list's load-more only when no request is pending and
 * hasMoreComments is set. It marks a request as pending before starting.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.widget.NewsDetailsScrollCallback;

class NewsDetailsScrollListener implements NewsDetailsScrollCallback {
    final NewsDetailsActivity activity;

    NewsDetailsScrollListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void onLoadMoreReplies() {
        if (!activity.commentsRequested && activity.hasMoreComments) {
            activity.commentsRequested = true;
            activity.commentListView.startLoadMore();
        }
    }
}
