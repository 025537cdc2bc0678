/*
 * Comment page handler for the details screen, built on AuthErrorHandler and given a context. On
 * success it hands the list to setComments with the refresh flag. The page number advances only
 * for a non-empty page, and pull-to-load stays on only for a full one. Errors show a message, and
 * finishLoading closes every path.
 */
package com.calmeto.community.ui;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.community.CBSCCommentResp;
import com.calmeto.community.util.http.AuthErrorHandler;

class PostCommentsLoadCallback extends AuthErrorHandler<CBSCCommentResp> {
    final boolean isRefresh;
    final CBSCPostDetailsActivity activity;

    PostCommentsLoadCallback(CBSCPostDetailsActivity activity, Activity context,
                             boolean isRefresh) {
        super(context);
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onError(VolleyError error) {
        ErrorUtils.showError(activity, error);
        activity.finishLoading(isRefresh);
    }

    @Override
    public void onSuccess(CBSCCommentResp response) {
        if (response.isSuccess()) {
            activity.setComments(isRefresh, response.data);

            // For example, with pageSize 10, a reply of 10 comments advances the page and allows
            // another load. A reply of 3 advances it but stops pull-to-load. A reply of 0 changes
            // neither.
            int size = response.data.size();
            if (size > 0) {
                activity.page++;
                activity.commentList.setPullLoadEnable(size == activity.pageSize);
            }
        }
        activity.finishLoading(isRefresh);
    }
}
