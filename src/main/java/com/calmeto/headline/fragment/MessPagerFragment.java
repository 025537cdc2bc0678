/*
 * Shows one of three message tabs, picked by tabIndex: tab 0 loads user news through
 * NewsApi.getUserNews, tab 1 through NewsApi.getUserNewsAfter, and any other index loads community
 * messages through CommunityApi with a cursor. The lists live on MessageActivity, so each adapter
 * built in initFields renders the activity's list, and the response listeners fill that list.
 * initFields must run before setupListView, which attaches the tab's adapter, because
 * setupListView needs that adapter to exist.
 */
package com.calmeto.headline.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.community.adapter.ViewHolderAdapter;
import com.calmeto.community.adapter.viewholder.CBSCommunityMsgViewHolder;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.api.response.community.CBSCMessage;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.activity.MessageActivity;
import com.calmeto.headline.adapter.MessageListAdapter;
import com.calmeto.headline.adapter.MyCommentListAdapter;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;
import com.calmeto.headline.views.pullrefresh.XListView;

@SuppressLint("InflateParams")
public class MessPagerFragment extends BaseFragment {

	XListView listView;

	int tabIndex;

	boolean loaded = false;
	int pageSize = 20;
	int pageIndex = 0;
	int offset = 0;
	MessageActivity activity;

	ViewHolderAdapter<CBSCMessage> communityAdapter;

	boolean firstTabLoaded = false;
	boolean thirdTabLoaded = false;
	Gson gson;
	LayoutInflater inflater;
	MessageListAdapter messageAdapter;
	MyCommentListAdapter myCommentAdapter;
	/**
	 * Community paging cursor. The empty string means start from the first page, and loadMessages
	 * resets it to that on a first load.
	 */
	String cursor = "";
	/** Paging of the comment tabs: the last comment_id loaded (0 before the first page). */
	int aboutMeCursor = 0;
	int myCommentCursor = 0;
	/** Set while a full page came back, so scrolling to the end loads the next one. */
	boolean hasMore = false;
	/** Whether the tab had unread items when opened; its stored unread count is then reset on load. */
	boolean aboutMeUnread, communityUnread;

	/**
	 * Builds the subclass with the tab index stored under "current", which its readArguments_
	 * copies into tabIndex.
	 */
	public static MessPagerFragment newInstance(int currentTab) {
		return MessPagerFragment_.builder().arg("current", currentTab).build();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The inflater is stored on the fragment. The returned view comes from the base class, or
		// from the subclass's own layout when that returns null.
		this.inflater = inflater;
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	PullRefreshListener refreshListener = new MessPagerRefreshListener(this);

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		if(isVisibleToUser) {
			if(tabIndex == 0){
				firstTabLoaded = true;
				if(activity.primaryEntries.size() == 0) {
					NewsApi.getUserNews(UserManager.getInstance().getUser().getId(), pageIndex, pageSize,
							activity, aboutMeListener);
				}
			}else if(tabIndex == 1) {
				if(activity.secondaryEntries.size() == 0) {
					NewsApi.getUserNewsAfter(UserManager.getInstance().getUser().getId(), pageIndex, pageSize,
							activity, myCommentListener);
				}
			}else {
				thirdTabLoaded = true;
				if(activity.communityMessages.size() == 0) {
					loadMessages(true);
				}
			}
		}

	}

	/**
	 * Requests 20 community messages after cursor. Passing isFirstInit true first clears the
	 * cursor so the request starts over, and the same flag is handed to the response listener.
	 */
	final void loadMessages(boolean isFirstInit) {
		if(isFirstInit) {
			cursor = "";
		}
		CommunityApi.getInstance().getMessages(activity, 20, cursor, new CommunityMessageResponseListener(this, activity, isFirstInit));
	}

	/**
	 * Binds the fragment to its MessageActivity and builds the single adapter its tab needs over
	 * the activity's own list, so entries added to that list show up once the adapter is notified.
	 */
	void initFields() {
		activity = (MessageActivity) getActivity();
		// the listeners made with the fields had no activity yet: the session errors need one
		aboutMeListener = new AboutMeResponseListener(this, activity);
		myCommentListener = new MyCommentResponseListener(this, activity);
		gson = new Gson();
		// Unread state is read once here: any stored count above 0, such as 3, sets the flag,
		// while 0 or a missing key clears it.
		aboutMeUnread = PreferenceUtils.getInt("aboutme_unread_num", 0) > 0;
		communityUnread = PreferenceUtils.getInt("community_unread_num", 0) > 0;
		if(tabIndex == 0) {
			messageAdapter = new MessageListAdapter(activity, activity.primaryEntries);
		}else if(tabIndex == 1) {
			myCommentAdapter = new MyCommentListAdapter(activity, activity.secondaryEntries);
		}else {
			if (ThemeUtil.isNightMode(getActivity())) {
				communityAdapter = new ViewHolderAdapter<CBSCMessage>(activity, CBSCommunityMsgViewHolder.class, R.layout.item_community_msg_c_night);
			}else {
				communityAdapter = new ViewHolderAdapter<CBSCMessage>(activity, CBSCommunityMsgViewHolder.class, R.layout.item_community_msg_c);
			}
			communityAdapter.replaceItems(activity.communityMessages);
		}
	}

	/**
	 * Ends whichever indicator the load used: the pull-refresh spinner for a refresh, the
	 * load-more footer otherwise.
	 */
	void finishLoading(boolean isRefresh) {
		if(isRefresh) {
			listView.stopRefresh();
		} else {
			listView.stopLoadMore();
		}
	}

	/**
	 * Pull-to-refresh is disabled, so only load-more reaches refreshListener. Tabs 0 and 1 attach
	 * the adapters initFields built for them, and every other index attaches the community
	 * adapter.
	 */
	void setupListView() {
		listView.initView();
		listView.setPullRefreshEnable(false);
		listView.setXListViewListener(refreshListener);
		listView.setOnItemClickListener(new MessPagerItemClickListener(this));
		listView.setOnScrollListener(new MessPagerScrollListener(this));
		if(tabIndex == 0) {
			listView.setAdapter(messageAdapter);
		}else if(tabIndex == 1) {
			listView.setAdapter(myCommentAdapter);
		}else {
			listView.setAdapter(communityAdapter);
		}
	}



	/**
	 * These are built while the fragment is still being constructed, before it is attached, so
	 * getActivity() gives them no activity.
	 */
	AuthorErrorHandler<ObjectResponse> aboutMeListener = new AboutMeResponseListener(
			this, getActivity());
	AuthorErrorHandler<ObjectResponse> myCommentListener = new MyCommentResponseListener(
			this, getActivity());

}
