/*
 * Shows one community: a list header with its name, counts, logo, background and follow toggle,
 * above a pull-to-refresh list of its posts that pages by a time cursor. createContentView reads
 * the intent extras, inflates the day or night layout and runs initCommunityViews, which builds
 * the header, adapter and sort popup, binds the community, reads follow state and starts an auto
 * refresh. Post requests carry sortField and lastCursor, and showPosts merges each page into posts
 * and takes the next cursor from the last post. Taps from both header bars, the follow text, the
 * post button and the sort popup all go through onClick.
 */
package com.calmeto.community.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.net.response.NormalResponse;
import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.ObjectUtils;
import com.calmeto.community.ColorIds;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.adapter.ViewHolderAdapter;
import com.calmeto.community.adapter.viewholder.business.CBSHotTopicViewHolder;
import com.calmeto.community.api.CommunityApi;
import com.calmeto.community.api.response.community.CBSCCommunity;
import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.model.CommunityShareData;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.ClickThrottle;
import com.calmeto.community.util.CommunityPrefs;
import com.calmeto.community.util.DisplayOptions;
import com.calmeto.community.util.IntentUtil;
import com.calmeto.community.util.Navigator;
import com.calmeto.community.util.PhotoUrlBuilder;
import com.calmeto.community.util.ShareDialogHelper;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.community.util.TransitionUtil;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.community.widget.SortPopupWindow;
import com.calmeto.community.widget.pullrefresh.XListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class CBSCommunityDetailsActivity extends CBSBaseFragmentActivity
		implements View.OnClickListener {

	@Override
	protected View createContentView() {
		// Must run first: communityId and community are read here, and initCommunityViews below uses
		// them to bind the header, check follow state and load posts.
		readIntentExtras();
		if (ThemeUtil.isNightMode(this)) {
			contentView = LayoutInflater.from(this).inflate(
					CommunityLayoutIds.activity_community_details_c_night,
					null);
		} else {
			contentView = LayoutInflater.from(this).inflate(
					CommunityLayoutIds.activity_community_details_c, null);
		}
		// sortHeaderView and sortButton are the same view; sortHeaderView is kept as the anchor
		// the sort popup is shown under.
		sortHeaderView = contentView.findViewById(ViewIds.img_sort_header);
		headerLayout = contentView.findViewById(ViewIds.rl_header);
		secondHeader = contentView.findViewById(ViewIds.second_header);
		emptyView = contentView.findViewById(ViewIds.empty);
		listView = (XListView) contentView.findViewById(ViewIds.xlst_communities);
		postButton = (ImageView) contentView.findViewById(ViewIds.img_post);
		backButton = (ImageView) contentView.findViewById(ViewIds.img_back_header);
		sortButton = (ImageView) contentView.findViewById(ViewIds.img_sort_header);
		shareButton = (ImageView) contentView.findViewById(ViewIds.img_share_header);
		// The top header is recolored only when the app is not standalone; in standalone mode the
		// layout's own background stays.
		if (!AppContextHolder.getAppContext().isStandalone()) {
			if (ThemeUtil.isNightMode(this)) {
				headerLayout.setBackgroundColor(getResources().getColor(
						ColorIds.header_bg_tytt_night));
			} else {
				headerLayout.setBackgroundColor(getResources().getColor(
						ColorIds.header_bg_tytt));
			}
		}
		initCommunityViews();
		return contentView;
	}

	@Override
	protected void initContentViews() {
		postButton.setOnClickListener(this);

		backButton.setOnClickListener(this);

		sortButton.setOnClickListener(this);

		shareButton.setOnClickListener(this);
		listView.setOnItemClickListener(new CommunityDetailItemClickListener(this));
	}

	SortPopupWindow sortPopup;
	View sortView;
	TextView lastReplyText;
	TextView recentPostText;
	LinearLayout lastReplyLayout;
	LinearLayout recentPostLayout;
	View replyFlag;
	View postFlag;
	/**
	 * Posts gathered across all loaded pages; showPosts hands this same list to the adapter after
	 * each merge.
	 */
	List<CBSCPost> posts = new ArrayList<CBSCPost>();
	ViewHolderAdapter<CBSCPost> postAdapter;
	boolean sortChanged = false;
	String sortField = "createTime"; // createTime, commentTime
	String lastCursor = ""; // last post time/comment time
	int page = 1;
	int postType = -1;

	/**
	 * Page size sent with each post request; a returned page shorter than this turns load-more off
	 * in showPosts.
	 */
	int pageSize = 19;
	ImageView backButton, sortButton, shareButton;
	ImageView postButton;

	/**
	 * Clears posts on a refresh or reset and otherwise appends, so load-more pages add to the list
	 * in order. It then rebinds the adapter, moves the cursor to the last post and scrolls to the
	 * top after a refresh or reset.
	 */
	void showPosts(List<CBSCPost> list, boolean refresh, boolean reset) {
		// The empty view shows when a refresh or reset returns nothing, or when a load-more returns
		// nothing and no posts are held. An empty load-more after earlier posts leaves the list visible.
		if (((refresh || reset) && CollectionUtil.isEmpty(list))
				|| (!refresh && CollectionUtil.isEmpty(list) && CollectionUtil
						.isEmpty(posts))) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			emptyView.setVisibility(View.GONE);
		}

		if (refresh || reset) {
			posts.clear();
		}

		posts.addAll(list);
		postAdapter.replaceItems(posts);
		// The cursor is the last post's comment_time when sorting by last reply, and its
		// create_time when sorting by newest post. For example, under createTime with posts ending
		// at a post whose create_time is T, the next load-more sends T. An empty list resets the
		// cursor to an empty string.
		if (!CollectionUtil.isEmpty(posts)) {
			CBSCPost post = posts.get(posts.size() - 1);
			if ("commentTime".equals(sortField)) {
				lastCursor = post.comment_time;
			} else if ("createTime".equals(sortField)) {
				lastCursor = post.create_time;
			}
		} else {
			lastCursor = "";
		}
		// Uses the size of this page, not the total. With pageSize 19, a page of 19 posts keeps
		// load-more on, and a page of 7 turns it off.
		listView.setPullLoadEnable(list.size() >= this.pageSize);
		if (refresh || reset) {
			listView.setSelection(0);
		}
	}

	/**
	 * Starts both the community info request and the post request, so a refresh also updates the
	 * header counts.
	 */
	final void refreshPosts(boolean header, boolean reset) {
		requestCommunity();
		requestPosts(header, reset);
	}

	/**
	 * A refresh or reset clears the cursor so the request starts from the top; a plain load-more
	 * sends the cursor of the last shown post. A reset also clears sortChanged. The same flags are
	 * passed to the callback.
	 */
	private void requestPosts(boolean refresh, boolean reset) {
		if (refresh || reset) {
			lastCursor = "";
		}
		if (reset) {
			sortChanged = false;
		}
		CommunityApi.getInstance().getPosts(this, communityId, postType,
				joinedOnly, page, pageSize, sortField, lastCursor, false,
				new CommunityPostListCallback(this, refresh, reset));
	}

	/**
	 * follow is the state the request aims for, not the current state.
	 */
	private ResponseListener<NormalResponse> createFollowCallback(
			boolean follow) {
		return new FollowCommunityCallback(this, follow);
	}

	XListView listView;
	TextView communityNameView;
	TextView followsView;
	TextView postsView;
	ImageView communityLogoView;
	ImageView headerBg;
	TextView followView;
	View listHeaderView;
	float headerHeight;
	/**
	 * listHeaderView must already be inflated. The back, share and sort icons here go to the same
	 * onClick branches as their top-bar twins. secondHeader is replaced with the copy inside this
	 * header.
	 */
	private void initListHeader() {
		secondHeader = listHeaderView.findViewById(ViewIds.second_header);
		headerBg = (ImageView) listHeaderView
				.findViewById(ViewIds.img_header_bg);

		listHeaderView.findViewById(ViewIds.img_back).setOnClickListener(this);
		listHeaderView.findViewById(ViewIds.img_share).setOnClickListener(this);
		listHeaderView.findViewById(ViewIds.img_sort).setOnClickListener(this);
		communityLogoView = (ImageView) listHeaderView
				.findViewById(ViewIds.img_c_logo);
		communityNameView = (TextView) listHeaderView
				.findViewById(ViewIds.txt_community_name);
		followView = (TextView) listHeaderView.findViewById(ViewIds.txt_follow);
		followView.setOnClickListener(this);
		followsView = (TextView) listHeaderView.findViewById(ViewIds.txt_follows);
		postsView = (TextView) listHeaderView.findViewById(ViewIds.txt_posts);
		// This is called from initCommunityViews before initListAdapter sets the adapter. Keep the
		// header added before the adapter.
		listView.addHeaderView(listHeaderView);
		listView.setOnScrollListener(new CommunityDetailScrollListener(this));
	}

	private void initStatusBar() {
		setHeaderColor(ColorIds.black);
	}

	/**
	 * Day and night modes use different item layouts with the same view holder. The adapter is set
	 * after initListHeader has added the header view.
	 */
	private void initListAdapter() {
		listView.setXListViewListener(new CommunityDetailRefreshListener(this));
		if (ThemeUtil.isNightMode(this)) {
			postAdapter = new ViewHolderAdapter<CBSCPost>(this,
					CBSHotTopicViewHolder.class, CommunityLayoutIds.item_hot_topic_c_night);
		} else {
			postAdapter = new ViewHolderAdapter<CBSCPost>(this,
					CBSHotTopicViewHolder.class, CommunityLayoutIds.item_hot_topic_c);
		}
		postAdapter.setKeepOldOnEmpty(false);
		postAdapter.setExtraData(new Object());
		listView.setAdapter(postAdapter);
	}

	/**
	 * Built on first use. "Recent post" starts selected, which matches the default sortField of
	 * createTime.
	 */
	private void initSortPopup() {
		sortPopup = new SortPopupWindow(this);
		sortView = LayoutInflater.from(this).inflate(
				CommunityLayoutIds.layout_c_sort_c, null);
		sortPopup.setContent(sortView);
		lastReplyText = (TextView) sortView.findViewById(ViewIds.txt_last_reply);
		lastReplyLayout = (LinearLayout) sortView.findViewById(ViewIds.ll_last_reply);
		recentPostLayout = (LinearLayout) sortView
				.findViewById(ViewIds.ll_recent_post);
		replyFlag = sortView.findViewById(ViewIds.v_reply_flag);

		recentPostText = (TextView) sortView.findViewById(ViewIds.txt_recent_post);
		postFlag = sortView.findViewById(ViewIds.v_post_flag);
		lastReplyLayout.setOnClickListener(this);
		recentPostLayout.setOnClickListener(this);
		recentPostText.setSelected(true);
	}

	/**
	 * Does nothing while community is null. When it runs, it fills the header views created in
	 * initListHeader with the name, join_num and post_num, then loads the logo and the background
	 * image.
	 */
	final void bindCommunity() {
		if (!ObjectUtils.isNull(community)) {
			communityNameView.setText(community.name);
			followsView.setText(String.format("关注：%d", community.join_num));
			postsView.setText(String.format("帖子：%d", community.post_num));
			AppContextHolder
					.getAppContext()
					.getImageLoader()
					.displayImage(PhotoUrlBuilder.buildCommonUrl(community.icon_url, 5),
							communityLogoView, DisplayOptions.logoOptions(),
							new CommunityDetailImageLoadListener(this));
			AppContextHolder
					.getAppContext()
					.getImageLoader()
					.displayImage(PhotoUrlBuilder.buildBiggerUrl(community.background_url,
									5), headerBg, DisplayOptions.headerOptions());
		}
	}

	/**
	 * Fetches the community's details; the result goes to the callback, which is given this
	 * activity.
	 */
	final void requestCommunity() {
		CommunityApi.getInstance().getCommunity(this, communityId,
				new CommunityInfoCallback(this));
	}

	/**
	 * When the cached follow list needs refreshing and the user is logged out, it returns before
	 * touching followView, so followed stays false. When logged in, it starts a fetch of the
	 * user's communities and still reads the cache straight away.
	 */
	private void checkFollowState() {
		if (CommunityPrefs.needsRefresh()) {
			if(!UserStateUtil.getInstance().isLogin()){
				return;
			}
			CommunityApi.getInstance().getUserCommunities(this,
					new CommunityListCallback(this));
		}
		// Reads the cached IDs at once, so the toggle shows the cache's current state, not the
		// result of the request above.
		followed = CommunityPrefs.containsCommunityId(communityId);
		followView.setSelected(followed);
	}

	/**
	 * A logged-out user is sent to login. A logged-in user gets the share dialog only when
	 * community is set; otherwise nothing happens.
	 */
	private void shareCommunity() {
		if(!UserStateUtil.getInstance().isLogin()){
			AppContextHolder.getAppContext().showLogin(this);
		}else if(!ObjectUtils.isNull(community) && UserStateUtil.getInstance().isLogin()){
			ShareDialogHelper.createShareDialog(this, CommunityShareData.fromCommunity(community)).show();
		}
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
	 * Both back icons lead here. It sets a slide-from-left transition and closes the screen.
	 */
	void initHeader() {
		TransitionUtil.slideFromLeft(this);
		finish();
	}

	void onShareClick() {
		MobclickAgent.onEvent(this, "COMM_DETAIL_CLICK_SHARE");
		shareCommunity();
	}

	/**
	 * Creates the popup on first use. If it is already showing, it is dismissed and then shown
	 * again under the anchor.
	 */
	void onSortClick() {
		if (ObjectUtils.isNull(sortPopup)) {
			initSortPopup();
		}
		if (sortPopup.isShowing()) {
			sortPopup.dismiss();
		}
		MobclickAgent.onEvent(this, "COMM_DETAIL_CLICK_SORT");
		sortPopup.showAtAnchor(sortHeaderView);
	}

	boolean followed = false;
	boolean followPending = false;

	/**
	 * Checks run in order: a fast repeat tap, the feature check, login, then a request still in
	 * flight. Only then is followPending set, and it blocks further taps while it stays set.
	 */
	void onFollowClick() {
		if (ClickThrottle.isFastClick()) {
			return;
		}
		if (Navigator.checkFeatureEnabled(this, false)) {
			return;
		}
		if(!UserStateUtil.getInstance().isLogin()){
			AppContextHolder.getAppContext().showLogin(this);
			return;
		}
		if (followPending) {
			return;
		}
		followPending = true;
		// The callback gets !followed: false when unfollowing and true when following.
		if (followed) { // unfollow
			MobclickAgent.onEvent(this, "COMM_DETAIL_CLICK_UNFOLLOW");
			CommunityApi.getInstance().deleteUserCommunities(this, communityId,
					createFollowCallback(!followed));
		} else { // follow
			MobclickAgent.onEvent(this, "COMM_DETAIL_CLICK_FOLLOW");
			CommunityApi.getInstance().getUserCommunitiesByIds(this,
					communityId, createFollowCallback(!followed));
		}
	}
	
	/**
	 * Logged-out users are sent to login. Otherwise the publish screen opens with this communityId
	 * under request code 13, and onActivityResult reloads the list when that screen returns OK.
	 */
	void onPostClick() {
		if(!UserStateUtil.getInstance().isLogin()){
			AppContextHolder.getAppContext().showLogin(this);
		}else{
			MobclickAgent.onEvent(this, "COMM_DETAIL_CLICK_NEW_POST");
			Bundle bundle = new Bundle();
			bundle.putString("key_c_id", communityId);
			IntentUtil.startActivityForResult(this, CBSPublishCommunityActivity.class, bundle,
					13);
			if(AppContextHolder.getAppContext().isStandalone()){
				TransitionUtil.slideFromRight(this);
			}
		}
	}

	/**
	 * RESULT_OK for 13 reloads only the post list. RESULT_OK for 19 reloads the community info as
	 * well, so the header counts update. Any other result is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(requestCode == 13){
			if (resultCode == Activity.RESULT_OK) {
				listView.autoRefresh();
			}
		}else if(requestCode == 19){
			if (resultCode == Activity.RESULT_OK) {
				requestCommunity();
				listView.autoRefresh();
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ViewIds.img_back|| id == ViewIds.img_back_header) {
			initHeader();
		} else if (id == ViewIds.img_share|| id == ViewIds.img_share_header) {
			onShareClick();
		} else if (id == ViewIds.img_sort|| id == ViewIds.img_sort_header) {
			onSortClick();
		} else if (id == ViewIds.txt_follow) {
			onFollowClick();
		} else if (id == ViewIds.img_post) {
			onPostClick();
		}
		// This is a separate if, not part of the chain above, because the sort option IDs match
		// none of those branches.
		if (id == ViewIds.ll_last_reply|| id == ViewIds.ll_recent_post) {
			
			// Tapping the option already chosen does nothing, so the list is not reloaded.
			if(id == selectedSortId){
				return;
			}
			
			sortChanged = true;
			selectedSortId = id;
			if (id == ViewIds.ll_last_reply) {
				MobclickAgent.onEvent(this, "COMM_DETAIL_SORT_REPLY");
				lastReplyText.setSelected(true);
				recentPostText.setSelected(false);
				replyFlag.setVisibility(View.VISIBLE);
				postFlag.setVisibility(View.INVISIBLE);
				sortField = "commentTime";
			} else if (id == ViewIds.ll_recent_post) {
				MobclickAgent.onEvent(this, "COMM_DETAIL_SORT_NEW");
				lastReplyText.setSelected(false);
				recentPostText.setSelected(true);
				replyFlag.setVisibility(View.INVISIBLE);
				postFlag.setVisibility(View.VISIBLE);
				sortField = "createTime";
			}
			sortPopup.dismiss();
			// sortChanged is true here, so this is a reset. requestPosts clears the cursor and
			// sortChanged, and showPosts later replaces the list and scrolls to the top.
			requestPosts(false, sortChanged);
		}
	}
	
	/**
	 * Starts at 0, so neither sort option counts as chosen until one has been tapped.
	 */
	long selectedSortId = 0;
	String communityId;
	String communityName;
	String communityLogo;
	CBSCCommunity community;
	boolean joinedOnly = false;
	View sortHeaderView;
	View headerLayout;
	View secondHeader;
	View emptyView;
	/**
	 * Runs before any view is built. A serialized community in the extras overrides key_c_id with
	 * its own id; with no extras, communityId stays null.
	 */
	void readIntentExtras() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			communityId = bundle.getString("key_c_id");
			communityLogo = bundle.getString("c_logo");
			communityName = bundle.getString("c_name");
			community = (CBSCCommunity) bundle
					.getSerializable("key_c_info");
		}
		if (!ObjectUtils.isNull(community)) {
			communityId = community.id;
		}
	}
	
	/**
	 * Order matters here. initListHeader builds the header views that bindCommunity and
	 * checkFollowState use, and the header is added before initListAdapter sets the adapter.
	 * autoRefresh comes last to start the first load.
	 */
	void initCommunityViews() {
		listHeaderView = LayoutInflater.from(this).inflate(
				CommunityLayoutIds.layout_community_header_c, null);
		// 400 dp in pixels, truncated to int. For example, at density 3 this gives 1200.
		headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				400, getResources().getDisplayMetrics());
		// Order matters. initListHeader must create the header views before the adapter is set,
		// bindCommunity needs those views, and checkFollowState needs followView.
		initStatusBar();
		initListHeader();
		initListAdapter();
		initSortPopup();
		bindCommunity();
		checkFollowState();
		listView.autoRefresh();
	}
}
