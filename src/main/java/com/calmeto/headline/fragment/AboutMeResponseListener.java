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
import com.calmeto.headline.utils.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles one page of about-me comments. It resets the unread count, filters the items, replaces
 * or appends the list and advances the cursor.
 */
class AboutMeResponseListener extends AuthorErrorHandler<ObjectResponse> {
    final MessPagerFragment fragment;
    
    AboutMeResponseListener(MessPagerFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }
    
    /**
     * Request errors leave the list, the footer and the cursor unchanged.
     */
    @Override
    public void a(VolleyError error) {
        fragment.finishLoading(fragment.aboutMeCursor == 0);
    }
    
    @Override
    public void a(ObjectResponse response) {
        // Base handling runs before the success check.
        super.a(response);
        if (response.isSuccess()) {
            // The stored unread count is reset only on success and only while aboutMeUnread is
            // set.
            if (fragment.aboutMeUnread) {
                PreferenceUtils.putInt("aboutme_unread_num", 0);
            }
            
            // An empty page ends paging. It stops load-more, clears hasMore and shows the "no
            // more" footer.
            if (response.data.comments.size() == 0) {
                fragment.listView.stopLoadMore();
                fragment.hasMore = false;
                fragment.listView.removeFooterViews();
                RelativeLayout foot = (RelativeLayout) fragment.inflater.inflate(R.layout.message_foot, null);
                ((TextView) foot.findViewById(R.id.message_foot_text)).setText(R.string.no_more_aboutme);
                fragment.listView.addFooterView(foot);
            } else {
                // Only a page of exactly pageSize items means more may follow. A shorter page is
                // treated as the last.
                fragment.hasMore = response.data.comments.size() == fragment.pageSize ? true : false;
                List<CommentItem> comments = new ArrayList<CommentItem>();
                for (CommentItem item : response.data.comments) {
                    // A comment is kept only if its app_url parses to a link with a non-empty
                    // title.
                    if (item.app_url != null) {
                        BoardLink link = fragment.gson.fromJson(item.app_url, BoardLink.class);
                        if (link.title != null && !link.title.equals("")) {
                            comments.add(item);
                        }
                    }
                }
                
                // If filtering drops every item, the cursor still moves past the raw page.
                if (comments.size() == 0) {
                    fragment.finishLoading(fragment.aboutMeCursor == 0);
                    fragment.aboutMeCursor = response.data.comments.get(response.data.comments.size() - 1).comment_id;
                    fragment.listView.removeFooterViews();
                    RelativeLayout foot = (RelativeLayout) fragment.inflater.inflate(R.layout.message_foot, null);
                    ((TextView) foot.findViewById(R.id.message_foot_text)).setText(R.string.no_more_aboutme);
                    fragment.listView.addFooterView(foot);
                } else {
                    // A cursor of 0 marks the first page, which replaces the list. Later pages
                    // append to it.
                    if (fragment.aboutMeCursor == 0) {
                        fragment.activity.primaryEntries.clear();
                        fragment.activity.primaryEntries.addAll(comments);
                        if (fragment.listView != null) {
                            fragment.listView.stopRefresh();
                        }
                    } else {
                        fragment.activity.primaryEntries.addAll(comments);
                        if (fragment.listView != null) {
                            fragment.listView.stopLoadMore();
                        }
                    }
                    
                    if (!fragment.hasMore) {
                        if (fragment.listView != null) {
                            fragment.listView.removeFooterViews();
                            RelativeLayout foot = (RelativeLayout) fragment.inflater.inflate(R.layout.message_foot, null);
                            ((TextView) foot.findViewById(R.id.message_foot_text)).setText(R.string.no_more_aboutme);
                            fragment.listView.addFooterView(foot);
                        }
                    }
                    // The cursor takes the comment_id of the last raw item, even if that item was
                    // filtered out.
                    fragment.aboutMeCursor = response.data.comments.get(response.data.comments.size() - 1).comment_id;
                    fragment.messageAdapter.setItems(fragment.activity.primaryEntries);
                    fragment.messageAdapter.notifyDataSetChanged();
                    
                }
            }
        }
    }
    
}
