/*
 * Opens NewsDetailsActivity_ for the board when a row's title is tapped, passing the board id as a
 * string extra named boardId, while the image listener uses dashboard_id instead.
 */
package com.calmeto.headline.adapter;

import android.view.View;

import com.calmeto.headline.activity.NewsDetailsActivity_;
import com.calmeto.headline.feed.BoardLink;

class MyCommentTitleClickListener implements View.OnClickListener {

    final BoardLink item;
    final MyCommentListAdapter adapter;

    MyCommentTitleClickListener(MyCommentListAdapter myCommentListAdapter, BoardLink boardLink) {
        this.adapter = myCommentListAdapter;
        this.item = boardLink;
    }

    @Override
    public void onClick(View v) {
        NewsDetailsActivity_.intentBuilder(adapter.context).extra("boardId", String.valueOf(item.boardId)).start();
    }
}
