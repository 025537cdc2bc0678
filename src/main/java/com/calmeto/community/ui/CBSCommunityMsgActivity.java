/*
 * Shows the user's community messages in a pull-to-refresh list that pages by a cursor, 20 per
 * request. createContentView inflates the day or night layout and calls initHeader, which sets the
 * title, binds the adapter to messages and starts an auto refresh. Item clicks, pull refresh and
 * response handling are done by listener and callback objects that get this activity.
 */
package com.calmeto.community.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.ViewHolderAdapter;
import com.calmeto.community.adapter.viewholder.CBSCommunityMsgViewHolder;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.api.response.community.CBSCMessage;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.widget.pullrefresh.XListView;

import java.util.ArrayList;
import java.util.List;

public class CBSCommunityMsgActivity extends CBSBaseActivity {
	@Override
	protected View createContentView() {
		if(ThemeUtil.isNightMode(this)){
			contentView = LayoutInflater.from(this).inflate(
					CommunityLayoutIds.activity_community_msg_c_night, null);
		}else{
			contentView = LayoutInflater.from(this).inflate(
					CommunityLayoutIds.activity_community_msg_c, null);
		}
		listView = (XListView) contentView.findViewById(ViewIds.msg_list);
		emptyView = contentView.findViewById(ViewIds.v_empty);
		initHeader();
		return contentView;
	}
	@Override
	protected void initViews() {
		listView.setOnItemClickListener(new MessageItemClickListener(this));
	}

	XListView listView;
	View emptyView;
	ViewHolderAdapter<CBSCMessage> msgAdapter;
	String lastCursor = "";
	List<CBSCMessage> messages = new ArrayList<CBSCMessage>();

	/**
	 * A refresh clears the cursor so the first page returns; a load-more sends the stored cursor.
	 * The callback is given the refresh flag.
	 */
	final void requestMessages(boolean refresh) {
		if (refresh) {
			lastCursor = "";
		}
		CommunityApi.getInstance().getMessages(this, 20, lastCursor,
				new MessageListCallback(this, this, refresh));
	}
	
	/**
	 * true ends a pull-refresh and false ends a load-more.
	 */
	void setListRefreshing(boolean refreshing) {
		if (refreshing) {
			listView.stopRefresh();
		} else {
			listView.stopLoadMore();
		}
	}
	
	/**
	 * The adapter is bound to the shared messages list before autoRefresh starts the first load.
	 */
	void initHeader() {
		showBackButton(true);
		setHeaderTitle("社区消息");
		if(ThemeUtil.isNightMode(this)){
			msgAdapter = new ViewHolderAdapter<CBSCMessage>(this,
					CBSCommunityMsgViewHolder.class, CommunityLayoutIds.item_community_msg_c_night);
		}else{
			msgAdapter = new ViewHolderAdapter<CBSCMessage>(this,
					CBSCommunityMsgViewHolder.class, CommunityLayoutIds.item_community_msg_c);
		}
		msgAdapter.replaceItems(messages);
		listView.setAdapter(msgAdapter);
		listView.setXListViewListener(new MessageRefreshListener(this));
		listView.autoRefresh();
	}
}
