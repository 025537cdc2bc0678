/*
 * Loads a single post for CBSCPostMsgDetailActivity. A response that fails or has no data closes
 * the activity. Otherwise the post is stored on the activity and bindPost renders it.
 */
package com.calmeto.community.ui;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.calmeto.community.api.response.community.CBSCPostsResp;

class PostLoadCallback implements ResponseListener<CBSCPostsResp> {
    
    final CBSCPostMsgDetailActivity activity;
    
    PostLoadCallback(CBSCPostMsgDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(VolleyError error) {
        
    }

    @Override
    public void onSuccess(CBSCPostsResp t) {
        // Stores the post before bindPost, which reads it from the activity.
        if (!t.isSuccess() || t.data == null) {
            activity.finish();
        } else {
            activity.post = t.data.post;
            activity.bindPost();
        }
    }
    
}
