/*
 * Handles the result of posting a comment on the news details screen. On a VolleyError it logs the
 * message, re-enables loadMoreButton, shows a failure toast and reports failure. On a successful
 * response it logs an analytics event, reloads comments from the start, clears the input and reply
 * mode, hides the keyboard and reports success.
 */
package com.calmeto.headline.activity;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.calmeto.headline.R;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.utils.AppUtils;
import com.umeng.analytics.MobclickAgent;

class NewsDetailsCommentCallback extends AuthorErrorHandler<ObjectResponse> {
    final NewsDetailsActivity activity;

    NewsDetailsCommentCallback(NewsDetailsActivity ctx, Activity hostActivity) {
        super(hostActivity);
        this.activity = ctx;
    }

    @Override
    public void a(VolleyError error) {
        if (error != null) {
            // String.valueOf turns a null message into the text "null" before logging.
            Log.e("NewsDetailsActivity", String.valueOf(error.getMessage()));
        }
        activity.loadMoreButton.setEnabled(true);
        Toast.makeText(activity, R.string.comment_fail, Toast.LENGTH_SHORT).show();
        activity.onCommentSent(false);
    }

    @Override
    public void a(ObjectResponse response) {
        // The superclass handling runs before the success check, whatever the response.
        super.a(response);
        if (response.isSuccess()) {
            MobclickAgent.onEvent(activity, "DETAIL_CLICK_COMMENT");
            // When newsDetail is null, nothing after the analytics event runs, not even
            // onCommentSent, so the input keeps its text.
            if (activity.newsDetail != null) {
                // Resetting lastCommentId to 0 and setting pendingScroll reload the comments from
                // the first page, so the new comment can appear. The results go to
                // hotCommentsCallback.
                activity.lastCommentId = 0;
                activity.pendingScroll = true;
                NewsApi.getDashboardNews(activity.newsDetail.getDashboard_id().longValue(), activity.lastCommentId,
                        activity.pageSize, activity.tag, activity.hotCommentsCallback);
                activity.commentInput.setText("");
                activity.commentInput.setHint(R.string.write_comment);
                activity.isReplying = false;
                AppUtils.hideKeyboardIfActive(activity, activity.commentInput);
                activity.onCommentSent(true);
            }
        }
    }
}
