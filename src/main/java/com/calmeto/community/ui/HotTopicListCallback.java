/*
 * Applies one page of hot-topic posts to its fragment. A refresh replaces fragment.posts, while a
 * load-more appends to it. Either way, the whole list is pushed to the adapter. The create_time of
 * the last post on a full page becomes fragment.lastId, the cursor for the next request, and the
 * list's pull-to-load is switched on only while that cursor is non-empty. Both callbacks end by
 * stopping the loading indicator.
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
 * Handles the hot topic post list response.
 */
class HotTopicListCallback extends AuthErrorHandler<CBSCPostListResp> {
    final boolean isRefresh;
    final CBSHotTopicFragment fragment;

    HotTopicListCallback(CBSHotTopicFragment fragment, Activity context, boolean refresh) {
        super(context);
        this.fragment = fragment;
        this.isRefresh = refresh;
    }

    @Override
    public void onError(VolleyError error) {
        // A response that arrives after the fragment is detached is dropped, so neither the views
        // nor getActivity are touched then.
        if (fragment.isAdded()) {
            fragment.stopLoading(isRefresh);
            ErrorUtils.showError(fragment.getActivity(), error);
            fragment.listView.setEmptyView(fragment.emptyView);
        }
    }

    @Override
    public void onSuccess(CBSCPostListResp response) {
        if (fragment.isAdded()) {
            super.onSuccess(response);
            if (response.isSuccess()) {
                // Clearing before adding makes a refresh replace the list rather than grow it.
                if (isRefresh) {
                    fragment.posts.clear();
                }

                List<CBSCPost> list = response.data;
                if (!CollectionUtil.isEmpty(list)) {
                    fragment.posts.addAll(list);
                }
                fragment.adapter.replaceItems(fragment.posts);

                // A full page of 20 means more posts may follow.
                if (!CollectionUtil.isEmpty(list)
                        && list.size() == 20) {
                    fragment.lastId = list.get(list.size() - 1).create_time;
                } else {
                    fragment.lastId = "";
                }
                fragment.listView.setPullLoadEnable(!TextUtils.isEmpty(fragment.lastId));
            }

            // Also reached when the response reports failure, so a refresh that yields nothing
            // still shows the empty view.
            if (CollectionUtil.isEmpty(fragment.posts) && isRefresh) {
                fragment.listView.setEmptyView(fragment.emptyView);
            }
            fragment.stopLoading(isRefresh);
        }
    }
}
