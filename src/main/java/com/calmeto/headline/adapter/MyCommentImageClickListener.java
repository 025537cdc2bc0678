/*
 * Handles a tap on a comment row's image in MyCommentListAdapter by recording an analytics event
 * with MobclickAgent and then opening CommentActivity_ for the board, passing its boardId as the
 * dashboard_id extra.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.activity.CommentActivity_;
import com.calmeto.headline.feed.BoardLink;
import com.umeng.analytics.MobclickAgent;

class MyCommentImageClickListener implements View.OnClickListener {

    final BoardLink item;
    final MyCommentListAdapter adapter;

    MyCommentImageClickListener(MyCommentListAdapter myCommentListAdapter, BoardLink boardLink) {
        this.adapter = myCommentListAdapter;
        this.item = boardLink;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(adapter.context, "DETAIL_CLICK_COMMENT");
        CommentActivity_.intentFor(adapter.context).extra("dashboard_id", item.boardId).start();
    }
}
