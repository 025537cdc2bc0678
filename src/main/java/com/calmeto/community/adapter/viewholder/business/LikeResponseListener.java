package com.calmeto.community.adapter.viewholder.business;

import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.log.Logger;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.net.response.NormalResponse;
import com.calmeto.community.ViewIds;
import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.util.ToastUtils;

/**
 * Applies a successful like to the post model and to the row that was clicked.
 */
class LikeResponseListener implements ResponseListener<NormalResponse> {
    final CBSHotTopicViewHolder holder;
    final CBSCPost post;
    final View itemView;

    LikeResponseListener(CBSHotTopicViewHolder holder, CBSCPost post, View itemView) {
        this.holder = holder;
        this.post = post;
        this.itemView = itemView;
    }

    @Override
    public void onError(VolleyError error) {
        // Errors are only logged. The user sees nothing and the post stays unliked.
        Logger.error(error.getMessage());
    }

    @Override
    public void onSuccess(NormalResponse response) {
        if (response.isSuccess()) {
            // Updating the model makes a rebind show the liked state and stops postLike from
            // sending again.
            post.liked = true;
            post.like_num++;
            // itemView is the clicked like area, so the count text is looked up inside it.
            TextView numView = (TextView) itemView.findViewById(ViewIds.zan_num_tv);
            numView.setCompoundDrawables(holder.zanPressedDrawable, null, null, null);
            numView.setText(post.like_num + "");
        } else {
            ToastUtils.show(holder.context, "点赞失败");
        }
    }
}
