/*
 * Opens the news details screen for a board when a comment is clicked, after logging an analytics
 * event. It passes the board id as a string extra and sets the fromAboutMe flag to true.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.feed.BoardLink;
import com.umeng.analytics.MobclickAgent;

class CommentClickListener implements View.OnClickListener {

    final MessageListAdapter adapter;
    final BoardLink          detail;

    CommentClickListener(MessageListAdapter adapter, BoardLink detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(adapter.context, "DETAIL_CLICK_COMMENT");
        NewsDetailsActivity_.intentBuilder(this.adapter.context)
                .extra("boardId", String.valueOf(detail.boardId))
                .extra("fromAboutMe", true).start();
    }
}
