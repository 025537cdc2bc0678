/*
 * Hot-topic list screen: it inflates a day or night layout, builds an adapter over the shared
 * posts list and starts a pull refresh as soon as the view exists. Paging goes through loadTopics,
 * which sends lastId as the cursor and clears it on refresh. Each request gets a callback that
 * holds this fragment and the refresh flag. The refresh, item-click and empty-view listeners are
 * all built around this fragment. stopLoading ends whichever indicator matches the flag, pull
 * refresh or load-more.
 */
package com.calmeto.community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.ViewHolderAdapter;
import com.calmeto.community.adapter.viewholder.business.CBSHotTopicViewHolder;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.widget.pullrefresh.XListView;

import java.util.ArrayList;

public class CBSHotTopicFragment extends CBSBaseFragment {

    /**
     * The same list object is handed to the adapter in setupList.
     */
    ArrayList<CBSCPost> posts = new ArrayList<CBSCPost>();

    private View rootView;
    XListView listView;
    ViewHolderAdapter<CBSCPost> adapter;

    View emptyView;

    /**
     * Paging cursor passed to getPosts; reset to an empty string on every refresh.
     */
    String lastId;

    /**
     * The night check runs before inflating so the matching layout id is used; both branches
     * inflate with a null parent.
     */
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        LayoutInflater factory = ThemeUtil.getThemedInflater(getActivity());
        if (ThemeUtil.isNightMode(getContext())) {
            rootView = factory.inflate(
                    CommunityLayoutIds.fragment_hot_topic_c_night, null);
        } else {
            rootView = factory
                    .inflate(CommunityLayoutIds.fragment_hot_topic_c, null);
        }
        listView = (XListView)rootView.findViewById(ViewIds.xlst_hot_topic);
        emptyView = rootView.findViewById(ViewIds.v_empty);
        // Must run after listView and emptyView are found, because setupList uses both.
        setupList();
        return rootView;
    }

    void setupList() {
        if (ThemeUtil.isNightMode(getContext())) {
            adapter = new ViewHolderAdapter<CBSCPost>(getActivity(),
                    CBSHotTopicViewHolder.class,
                    CommunityLayoutIds.item_hot_topic_c_night);
            // The divider is only set in night mode; day mode keeps the layout's divider.
            listView.setDivider(ThemeUtil.getDarkBackground(getContext()));
        } else {
            adapter = new ViewHolderAdapter<CBSCPost>(getActivity(),
                    CBSHotTopicViewHolder.class,
                    CommunityLayoutIds.item_hot_topic_c);
        }
        adapter.replaceItems(posts);
        listView.setAdapter(adapter);
        listView.setXListViewListener(new HotTopicRefreshListener(this));
        listView.setOnItemClickListener(new HotTopicItemClickListener(this));
        // Runs last, after the adapter and refresh listener are attached, so the first load has
        // somewhere to go.
        listView.startRefresh();

        emptyView.setOnClickListener(new HotTopicListClickListener(this));
    }

    /**
     * A refresh clears lastId, so the request starts with no cursor; a load-more sends the current
     * lastId unchanged.
     */
    final void loadTopics(final boolean refresh) {
        if (refresh) {
            lastId = "";
        }
        CommunityApi.getInstance().getPosts(getActivity(), "",
                0L, true, 1, 20, "createTime",
                lastId, false, new HotTopicListCallback(this, getActivity(), refresh));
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

}
