package com.calmeto.community.adapter.viewholder.business;

import android.view.View;

import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.util.Navigator;

/**
 * Opens the user space of the author of the post captured when the row was bound.
 */
class AuthorClickListener implements android.view.View.OnClickListener {
    final CBSHotTopicViewHolder holder;
    final CBSCPost post;

    AuthorClickListener(CBSHotTopicViewHolder holder, CBSCPost post) {
        this.holder = holder;
        this.post = post;
    }

    @Override
    public void onClick(View v) {
        Navigator.openUserSpace(holder.context, post.author.account_id);
    }
}
