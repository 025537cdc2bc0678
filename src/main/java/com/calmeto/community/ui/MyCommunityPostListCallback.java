/*
 * Applies one page of the user's own posts to CBSMyCommunityActivity. Paging works the same way: a
 * refresh clears activity.posts, the page is appended, and the full list goes to the adapter. A
 * full page of 20 stores the last post's create_time in activity.cursor, which enables
 * pull-to-load. The loading indicator is stopped for both errors and responses.
 */
package com.calmeto.community.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.api.response.community.CBSCPostListResp;
import com.calmeto.community.util.http.AuthErrorHandler;

import java.util.List;

/**
 * Handles the user's own post list response.
 */
class MyCommunityPostListCallback extends AuthErrorHandler<CBSCPostListResp> {
    /**
     * isRefresh true replaces activity.posts; false appends the page.
     */
    final boolean isRefresh;
    final CBSMyCommunityActivity activity;

    MyCommunityPostListCallback(CBSMyCommunityActivity activity, Activity context,
                                boolean refresh) {
        super(context);
        this.activity = activity;
        this.isRefresh = refresh;
    }

    @Override
    public void onError(VolleyError error) {
        activity.stopLoading(isRefresh);
        ErrorUtils.showError(activity, error);
        activity.listView.setEmptyView(activity.emptyView);
    }

    @Override
    public void onSuccess(CBSCPostListResp response) {
        super.onSuccess(response);
        if (response.isSuccess()) {
            if (isRefresh) {
                activity.posts.clear();
            }

            List<CBSCPost> list = response.data;
            if (!CollectionUtil.isEmpty(list)) {
                activity.posts.addAll(list);
            }
            // The adapter always gets the whole accumulated list, not just the new page.
            activity.adapter.replaceItems(activity.posts);
            // The empty view is attached on each successful response, not only when the list ended
            // up empty.
            activity.listView.setEmptyView(activity.emptyView);

            // A full page of 20 means more posts may follow.
            if (!CollectionUtil.isEmpty(list) && list.size() == 20) {
                // For example, a page of 20 sets the cursor to the 20th post's create_time. A page
                // of 5 sets it to "", which disables pull-to-load on the next line.
                activity.cursor = list.get(list.size() - 1).create_time;
            } else {
                activity.cursor = "";
            }
            activity.listView.setPullLoadEnable(!TextUtils.isEmpty(activity.cursor));
        }

        if (CollectionUtil.isEmpty(activity.posts) && isRefresh) {
        }
        // Runs whether or not the response reported success, so the refresh or load-more spinner
        // never stays on.
        activity.stopLoading(isRefresh);
    }
}
