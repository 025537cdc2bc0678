/*
 * Watches chat list scrolling. When the top row is reached it loads older history once, and it
 * records whether the last row is visible so new messages can keep the list at the bottom.
 */
package com.calmeto.headline.fragment;

import android.widget.AbsListView;

import com.calmeto.androidbasecore.util.log.Logger;
import android.view.View;

class ChatScrollRefreshListener implements AbsListView.OnScrollListener {
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Only acts when rows overflow the screen (visible less than total), the first row is
        // showing, history is armed, and no new-message notice is up.
        if (visibleItemCount != totalItemCount && firstVisibleItem == 0 && this.fragment.hasMoreHistory && !this.fragment.hasNewMsgNotice) {
            this.fragment.historyLoadingLayout.setVisibility(View.VISIBLE);
            // Clearing the flag before loading stops repeated loads while the list stays at the
            // top; scrolling away re-arms it.
            this.fragment.hasMoreHistory = false;
            this.fragment.loadOlderMsgs();
            Logger.d("do_chat_refresh");

        } else if (firstVisibleItem != 0) {
            this.fragment.hasMoreHistory = true;
        }

        // For example, first 10, visible 5 and total 15 means the last row is on screen, so
        // `keepBottom` becomes true.
        if (visibleItemCount + firstVisibleItem == totalItemCount) {
            this.fragment.keepBottom = true;
        } else {
            this.fragment.keepBottom = false;
        }

        Logger.d("chat_listview:1:" + visibleItemCount + ",2:" + firstVisibleItem + ",3:" + totalItemCount);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {}

    final ChatFragment	fragment;

    ChatScrollRefreshListener(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
