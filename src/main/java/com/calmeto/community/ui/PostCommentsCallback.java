/*
 * Applies one page of comments to the post details screen, without the auth handling that the
 * other callbacks inherit. setComments receives the refresh flag together with the list. A
 * non-empty page advances activity.page. Pull-to-load stays on only when the page was full.
 * finishLoading ends both outcomes.
 */
package com.calmeto.community.ui;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.community.CBSCCommentResp;

class PostCommentsCallback implements ResponseListener<CBSCCommentResp> {
    final boolean isRefresh;
    final CBSCPostDetailsActivity activity;

    PostCommentsCallback(CBSCPostDetailsActivity activity, boolean isRefresh) {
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

            // With pageSize 20, a page of 20 advances the page and keeps pull-to-load on. A page
            // of 8 advances it and turns pull-to-load off. An empty page leaves both unchanged.
            int size = response.data.size();
            if (size > 0) {
                activity.page++;
                activity.commentList.setPullLoadEnable(size == activity.pageSize);
            }
        }
        // Runs for failed and successful responses alike, so the loading state is always released.
        activity.finishLoading(isRefresh);
    }
}
