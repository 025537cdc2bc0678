/*
 * Receives the response to a comment page request. A successful response is passed to
 * onCommentsLoaded. An error stops the list's load-more indicator and clears commentsRequested so
 * another page can be requested.
 */
package com.calmeto.headline.activity;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.calmeto.headline.model.ObjectResponse;

class NewsDetailsDetailCallback implements a_2<ObjectResponse> {
    final NewsDetailsActivity activity;

    NewsDetailsDetailCallback(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void a(VolleyError error) {
        activity.commentListView.stopLoadMore();
        // Clearing commentsRequested lets the scroll and note-count listeners issue a new request.
        activity.commentsRequested = false;
    }

    @Override
    public void a(ObjectResponse response) {
        // A non-success response stops load-more and clears commentsRequested, as on error.
        if (response.isSuccess()) {
            activity.onCommentsLoaded(response);
        } else {
            activity.commentListView.stopLoadMore();
            activity.commentsRequested = false;
        }
    }
}
