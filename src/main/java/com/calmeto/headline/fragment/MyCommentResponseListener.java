/*
 * Handles one page of the user's own comments and updates the message pager's list, footer,
 * hasMore and cursor. A myCommentCursor of 0 marks the first page: the list is replaced and
 * refresh stops. Later pages are appended and load-more stops. Items are kept only if their
 * app_url parses into a BoardLink with a non-empty title.
 */
package com.calmeto.headline.fragment;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.calmeto.headline.R;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.feed.BoardLink;
import com.calmeto.headline.feed.CommentItem;
import com.calmeto.headline.model.ObjectResponse;

import java.util.ArrayList;
import java.util.List;

class MyCommentResponseListener extends AuthorErrorHandler<ObjectResponse> {
    final MessPagerFragment fragment;
    
    MyCommentResponseListener(MessPagerFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }
    
    @Override
    public void a(VolleyError error) {
        // The VolleyError overload finishes loading in refresh mode only when no page has loaded
        // yet, that is, while the cursor is still 0.
        fragment.finishLoading(fragment.myCommentCursor == 0);
    }
    
    @Override
    public void a(ObjectResponse response) {
        super.a(response);
        // For an unsuccessful response, nothing happens beyond the superclass call.
        if (response.isSuccess()) {
            // An empty page ends paging: load-more stops, hasMore is cleared, and existing footers
            // are removed so that a single no-more footer remains.
            if (response.data.comments.size() == 0) {
                fragment.listView.stopLoadMore();
                fragment.hasMore = false;
                fragment.listView.removeFooterViews();
                RelativeLayout foot = (RelativeLayout) fragment.inflater.inflate(R.layout.message_foot, null);
                ((TextView) foot.findViewById(R.id.message_foot_text)).setText(R.string.no_more_mycomm);
                fragment.listView.addFooterView(foot);
            } else {
                // A full page means more may follow. With pageSize 20, a page of 20 keeps hasMore
                // true, while a page of 13 sets it false.
                fragment.hasMore = response.data.comments.size() == fragment.pageSize ? true : false;
                List<CommentItem> comments = new ArrayList<CommentItem>();
                for (CommentItem item : response.data.comments) {
                    if (item.app_url != null) {
                        // app_url holds JSON text, which is parsed into a BoardLink with the
                        // fragment's Gson instance.
                        BoardLink link = fragment.gson.fromJson(item.app_url, BoardLink.class);
                        
                        if (link.title != null && !link.title.equals("")) {
                            comments.add(item);
                        }
                    }
                }
                // If filtering drops every item, the cursor still moves past the raw page.
                if (comments.size() == 0) {
                    // finishLoading reads the cursor before the next line overwrites it, so a
                    // first page still finishes as a refresh.
                    fragment.finishLoading(fragment.myCommentCursor == 0);
                    fragment.myCommentCursor = response.data.comments.get(response.data.comments.size() - 1).comment_id;
                    fragment.listView.removeFooterViews();
                    RelativeLayout foot = (RelativeLayout) fragment.inflater.inflate(R.layout.message_foot, null);
                    ((TextView) foot.findViewById(R.id.message_foot_text)).setText(R.string.no_more_mycomm);
                    fragment.listView.addFooterView(foot);
                } else {
                    // This check must see the old cursor, before it moves further down. That value
                    // decides whether the activity's secondaryEntries are replaced or appended.
                    if (fragment.myCommentCursor == 0) {
                        fragment.activity.secondaryEntries.clear();
                        fragment.activity.secondaryEntries.addAll(comments);
                        fragment.listView.stopRefresh();
                    } else {
                        fragment.activity.secondaryEntries.addAll(comments);
                        fragment.listView.stopLoadMore();
                    }
                    
                    if (!fragment.hasMore) {
                        fragment.listView.removeFooterViews();
                        RelativeLayout foot = (RelativeLayout) fragment.inflater.inflate(R.layout.message_foot, null);
                        ((TextView) foot.findViewById(R.id.message_foot_text)).setText(R.string.no_more_mycomm);
                        fragment.listView.addFooterView(foot);
                    }
                    fragment.myCommentCursor = response.data.comments.get(response.data.comments.size() - 1).comment_id;
                    // The adapter is pointed at the activity's shared list and then told to
                    // redraw.
                    fragment.myCommentAdapter.setItems(fragment.activity.secondaryEntries);
                    fragment.myCommentAdapter.notifyDataSetChanged();
                }
            }
        }
    }
    
}
