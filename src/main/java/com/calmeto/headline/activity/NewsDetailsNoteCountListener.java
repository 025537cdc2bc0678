/*
 * Handles a status response that carries the comment count. When the count differs from
 * newsDetail.note_num, it stores and shows the new count. It then requests a comment page if the
 * count is positive and no request is pending. It saves newsDetail through the DAO unless
 * isCollected is set. Errors are ignored.
 */
package com.calmeto.headline.activity;

import com.android.volley.c.a_2;
import com.android.volley.VolleyError;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.model.StatusResponse;

class NewsDetailsNoteCountListener implements a_2<StatusResponse> {

    final NewsDetailsActivity activity;

    NewsDetailsNoteCountListener(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void a(VolleyError error) {
    }

    @Override
    public void a(StatusResponse response) {
        // note_num is unboxed here, so it must be non-null when this runs.
        if (response.isSuccess() && activity.newsDetail.note_num.intValue() != response.data) {
            activity.newsDetail.note_num = response.data;
            activity.setCommentCount(response.data);
            if (response.data > 0) {
                // commentsRequested stops a second request from being issued while one is pending.
                if (!activity.commentsRequested) {
                    activity.commentsRequested = true;
                    NewsApi.getDashboardNews(activity.newsDetail.getDashboard_id().longValue(), activity.lastCommentId,
                            activity.pageSize, activity.tag, activity.hotCommentsCallback);
                }
            }
            if (!activity.isCollected) {
                activity.app.getDaoSession().getNewsDetailDataDao().update(activity.newsDetail);
            }
        }
    }
}
