package com.calmeto.community.ui;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.community.CBSCCommentResp;

class PostCommentsCallback implements ResponseListener<CBSCCommentResp> {
    final boolean isRefresh;
    final CBSCPostDetailsActivity ac;

    PostCommentsCallback(CBSCPostDetailsActivity activity, boolean isRefresh) {
        this.ac = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onError(VolleyError error) {
        ErrorUtils.showError(ac, error);
        ac.finishLoading(isRefresh);
    }

    @Override
    public void onSuccess(CBSCCommentResp response) {
        if (response.isSuccess()) {
            ac.setComments(isRefresh, response.data);

            // A successful response must carry a non-null list. An empty page leaves page and
            // load-more unchanged.
            int size = response.data.size();
            if (size > 0) {
                ac.page++;
                ac.commentList.setPullLoadEnable(size == ac.pageSize);
            }
        }
        // Loading indicators stop on every outcome.
        ac.finishLoading(isRefresh);
    }
}
