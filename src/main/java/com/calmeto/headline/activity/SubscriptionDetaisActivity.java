/*
 * Shows one subscription's author with their news feed and lets the user follow or unfollow them.
 * subscribe must be set before initFromSubscribe, which copies the user id and follow flag, and
 * that must run before initViews binds the views and requests the first page of the feed into
 * briefCallback. Logged out, following is kept in the local SubscribeHelper store and
 * followedUserIds mirrors that store; logged in, it goes through NewsApi.subscribe or
 * cancelSubscription. The result intent reports through isChange whether the follow state now
 * differs from the starting one.
 */
package com.calmeto.headline.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.adapter.NewsBriefAdapter;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.db.SubscribeHelper;
import com.calmeto.headline.feed.AvatarUrls;
import de.greenrobot.db.NewsBrief.UserEntity;
import com.calmeto.headline.model.NewsListResponse;
import com.calmeto.headline.utils.ClickUtils;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.NewsBrief;
import de.greenrobot.db.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionDetaisActivity extends BaseActivity {

	Subscribe subscribe;

	HeadLineApp app;

	TextView nameView;

	ImageView avatarView;
	
	TextView aboutView;

	XListView listView;

	ImageView followButton;

	NewsBriefAdapter adapter;

	String userId;

	boolean followed;

	/**
	 * Snapshot taken in initFromSubscribe; isChange compares the current state against it.
	 */
	boolean originalFollowed;

	List<NewsBrief> briefs = new ArrayList<NewsBrief>();

	int offset = 0;
	int pageSize = 20;

	/**
	 * Cache of the user ids in the local store, rebuilt by refreshFollowedIds after each local
	 * change.
	 */
	private List<String> followedUserIds = new ArrayList<String>();

	boolean autoRefresh = true;

	/**
	 * One SubscriptionNewsCallback instance receives every feed response requested by this
	 * activity.
	 */
	com.android.volley.c.a_2<NewsListResponse> briefCallback = new SubscriptionNewsCallback(
			this);


	void exitPage() {
		if(!ClickUtils.isFastClick()){
			MobclickAgent.onEvent(this, "COMMON_CLICK_BACK");
			finish();
		}
	}

	void toggleFollow() {
		if(!ClickUtils.isFastClick()){
			if (!UserManager.getInstance().isLoggedIn()) {
				// The logged-out branch checks the local store cache, not the followed flag, to
				// pick between removing and adding.
				if (followedUserIds.contains(userId)) {//已订阅则取消本地订阅
					SubscribeHelper.deleteByUserId(userId);
					followed = false;
					// isChange is true only when the state differs from the start: starting
					// followed and unfollowing gives true, and following again afterwards gives
					// false.
					setResult(Activity.RESULT_CANCELED, new Intent().putExtra("isChange", followed==originalFollowed?false:true));
					followButton.setImageResource(R.drawable.ic_add_white_24dp);
					Toast.makeText(this, R.string.subscribe_cancel, Toast.LENGTH_SHORT).show();
					// Rebuilding the cache makes the next toggle see this change.
					refreshFollowedIds();
				} else {
					SubscribeHelper.getDao().insertOrReplace(subscribe);//添加本地订阅用户
					followed = true;
					setResult(Activity.RESULT_CANCELED, new Intent().putExtra("isChange", followed==originalFollowed?false:true));
					followButton.setImageResource(R.drawable.ic_remove_white_24dp);
					Toast.makeText(this, R.string.subscribe_success, Toast.LENGTH_SHORT).show();
					refreshFollowedIds();
				}			
			} else {
				// The logged-in branch picks the request from the followed flag and leaves the
				// local store alone.
				if (!followed) {
					NewsApi.subscribe(userId, tag, new SubscriptionDetailAddCallback(this));
				} else {
					NewsApi.cancelSubscription(userId, tag, new SubscriptionDetailCancelCallback(this,this));
				}			
			}
		}
	}

	/**
	 * Must run before initViews, since bindUser reads followed and userId.
	 */
	void initFromSubscribe() {
		userId = subscribe.getUser_id();
		followed = subscribe.getRecord_flag();
		originalFollowed = followed;
	}

	void initViews() {
		setTopbarHeightDynamic();
		bindUser();
	}

	public void bindUser() {
		if (followed) {
			followButton.setImageResource(R.drawable.ic_remove_white_24dp);
		} else {
			followButton.setImageResource(R.drawable.ic_add_white_24dp);
		}
		DisplayImageOptions options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.default_circle)
		.showImageOnFail(R.drawable.default_circle)
		.cacheInMemory(true)
		.build();
		// The avatar shows default_circle while loading and on failure, and is cached in memory.
		app.getImageLoader().displayImage(AvatarUrls.getAvatar200Url(subscribe.getUser_path()), avatarView,options);
		nameView.setText(subscribe.getUser_name());
		// An empty about text leaves aboutView as the layout set it.
		if(!StringUtils.isEmpty(subscribe.getAboutme())){
			aboutView.setText(subscribe.getAboutme());
		}
		adapter = new NewsBriefAdapter(this, null);
		listView.setAdapter(adapter);
		listView.startRefresh();
		listView.setPullRefreshEnable(false);
		listView.setAutoLoadMoreEnable(true);
		listView.setOnItemClickListener(new SubscriptionNewsItemClickListener(
				this));
		listView.setOnScrollListener(new SubscriptionScrollListener(this));
		listView.setXListViewListener(new SubscriptionRefreshListener(this));
		// The first page starts at offset 0 with 20 items; the response goes to briefCallback.
		NewsApi.getFeedRange(userId, offset, 0, pageSize, tag, briefCallback);
		// Fills the cache so the first toggle while logged out sees the stored state.
		refreshFollowedIds();
	}

	public void refreshFollowedIds() {
		followedUserIds.clear();
		// Reads every local subscription row; a null or empty result leaves the cache empty.
		List<Subscribe> list = SubscribeHelper.getDao().loadAll();
		if (list != null && list.size() > 0) {
			for (Subscribe subscribe : list) {
				followedUserIds.add(subscribe.getUser_id());
			}
		}
	}

	public void onUserUpdated(UserEntity user) {
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		MobclickAgent.onEvent(this, "COMMON_CLICK_PBACK");
	}
}
