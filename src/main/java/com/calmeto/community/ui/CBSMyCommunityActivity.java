/*
 * The signed-in user's own posts, shown as a paged list with the same item view holder as the
 * hot-topic list. createContentView inflates a day or night layout and calls initHeader, which
 * sets up the header, adapter and refresh listener and starts the first refresh. loadPosts asks
 * for posts filtered by the current user's id and pages with cursor, cleared on refresh. A result
 * with request code 19 and RESULT_OK refreshes the list again.
 */
package com.calmeto.community.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.ViewHolderAdapter;
import com.calmeto.community.adapter.viewholder.business.CBSHotTopicViewHolder;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.community.widget.pullrefresh.XListView;

import java.util.ArrayList;

public class CBSMyCommunityActivity extends CBSBaseActivity {

    ArrayList<CBSCPost> posts = new ArrayList<CBSCPost>();

    XListView listView;
    ViewHolderAdapter<CBSCPost> adapter;

    View emptyView;

    /**
     * Paging cursor sent with each request; reset to an empty string when refresh is true.
     */
    String cursor;

    @Override
    protected View createContentView() {
        if (ThemeUtil.isNightMode(this)) {
            contentView = LayoutInflater.from(this).inflate(
                    CommunityLayoutIds.activity_my_community_c_night, null);
        } else {
            contentView = LayoutInflater.from(this).inflate(
                    CommunityLayoutIds.activity_my_community_c, null);
        }
        // listView and emptyView are looked up before initHeader, which needs listView.
        listView = (XListView)contentView.findViewById(ViewIds.xlst_my_post);
        emptyView = contentView.findViewById(ViewIds.v_empty);
        initHeader();
        return contentView;
    }

    @Override
    protected void initViews() {
        listView.setOnItemClickListener(new MyPostItemClickListener(this));
    }

    void initHeader() {
        adjustHeaderHeight();
        showBackButton(true);
        setHeaderTitle("我的帖子");
        if (ThemeUtil.isNightMode(this)) {
            adapter = new ViewHolderAdapter<CBSCPost>(this,
                    CBSHotTopicViewHolder.class,
                    CommunityLayoutIds.item_hot_topic_c_night);
        } else {
            adapter = new ViewHolderAdapter<CBSCPost>(this,
                    CBSHotTopicViewHolder.class,
                    CommunityLayoutIds.item_hot_topic_c);
        }
        // Unlike the hot-topic adapter, this one is explicitly set to not keep old items on empty.
        adapter.setKeepOldOnEmpty(false);
        adapter.replaceItems(posts);
        listView.setAdapter(adapter);
        listView.setXListViewListener(new MyCommunityRefreshListener(this));
        // Starting the refresh here triggers the first load once the listener is attached.
        listView.startRefresh();
    }

    /**
     * The user id from UserStateUtil filters the list, and null is passed where the hot-topic list
     * passes true.
     */
    final void loadPosts(final boolean refresh) {
        if (refresh) {
            cursor = "";
        }
        CommunityApi.getInstance().getPosts(this, "",
                UserStateUtil.getInstance().getUserId(), null, 1, 20, "createTime",
                cursor, false, new MyCommunityPostListCallback(this, this, refresh));
    }

    /**
     * true stops the pull-to-refresh header, false stops the load-more footer.
     */
    void stopLoading(boolean isRefreshing) {
        if (isRefreshing) {
            listView.stopRefresh();
        } else {
            listView.stopLoadMore();
        }
    }

    /**
     * Only request code 19 with RESULT_OK reloads the list; any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 19 && resultCode == RESULT_OK) {
            listView.startRefresh();
        }
    }

}
