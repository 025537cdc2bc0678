/*
 * Same count handling as the other note-count listener, but without the database update. A null
 * note_num counts as a changed count. Errors are ignored.
 */
package com.calmeto.headline.activity;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.model.StatusResponse;

class NewsDetailsNoteCountSilentListener implements a_2<StatusResponse> {
    final NewsDetailsActivity activity;

    NewsDetailsNoteCountSilentListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void a(VolleyError error) {
    }

    @Override
    public void a(StatusResponse response) {
        if (response.isSuccess()) {
            // The null check comes first, so the unboxing only runs on a non-null value; for
            // example, null with data 0 still stores 0 and updates the count.
            if (activity.newsDetail.note_num == null || activity.newsDetail.note_num.intValue() != response.data) {
                activity.newsDetail.note_num = response.data;
                activity.setCommentCount(response.data);
                // Only a positive count can trigger a comment request, and only while
                // commentsRequested is false.
                if (response.data > 0) {
                    if (!activity.commentsRequested) {
                        activity.commentsRequested = true;
                        NewsApi.getDashboardNews(activity.newsDetail.getDashboard_id().longValue(),
                                activity.lastCommentId, activity.pageSize, activity.tag, activity.hotCommentsCallback);
                    }
                }
            }
        }
    }
}
