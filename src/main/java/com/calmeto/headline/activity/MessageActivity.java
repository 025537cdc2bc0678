package com.calmeto.headline.activity;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.community.api.response.community.CBSCMessage;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.event.NotificationCounts;
import com.calmeto.headline.feed.CommentItem;
import com.calmeto.headline.utils.PreferenceUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity implements OnPageChangeListener {


	HeadLineApp app;

	private MessagePagerAdapter pagerAdapter;

	ViewPager pager;

	TextView headerTitle;

	RelativeLayout mycommLayout, communityLayout ,aboutMeLayout;

	ImageView mycommIcon,  communityIcon ,aboutMeIcon;

	TextView mycommTab, communityTab , aboutMeTab;

	TextView communityBadge , aboutMeBadge;

	int aboutMeUnread = 0; //关于我的
	int communityUnread = 0; //社区

	public List<CommentItem> primaryEntries;
  public List<CommentItem> secondaryEntries;
  public List<CBSCMessage> communityMessages;
	String [] tabTitles;

	private void showUnreadCounts(NotificationCounts unreadCounts) {
		if (unreadCounts.aboubtMeNum > 0) {
			aboutMeBadge.setVisibility(View.VISIBLE);
			if(unreadCounts.aboubtMeNum>99){
				aboutMeBadge.setText("99+");
			}else{
				aboutMeBadge.setText(""+unreadCounts.aboubtMeNum);
			}
		} else {
			aboutMeBadge.setVisibility(View.GONE);
		}
		if (unreadCounts.communityNum > 0) {
			communityBadge.setVisibility(View.VISIBLE);
			if(unreadCounts.communityNum>99){
    			communityBadge.setText("99+");
    		}else{
    			communityBadge.setText("" + unreadCounts.communityNum);
    		}
		} else {
			communityBadge.setVisibility(View.GONE);
		}
	}
	
	private void loadUnreadCounts() {
		int aboutMe = PreferenceUtils.getInt("aboutme_unread_num",0);
		int community = PreferenceUtils.getInt("community_unread_num",0);

		if(aboutMe == 0){
			aboutMeBadge.setVisibility(View.INVISIBLE);
		}

		if(community == 0){
			communityBadge.setVisibility(View.INVISIBLE);
		}
		app.getEventBus().post(new NotificationCounts(aboutMe, community));
	}

	void initData() {
		app = HeadLineApp.initComponents();
		 primaryEntries = new ArrayList<CommentItem>();
     secondaryEntries = new ArrayList<CommentItem>();
     communityMessages = new ArrayList<CBSCMessage>();
	}

	public void selectChannel(int currentItem) {
		if (currentItem == 0) {
			MobclickAgent.onEvent(MessageActivity.this, "MESSAGES_CLICK_CHANNEL_INDEX_0");
			loadUnreadCounts();
			aboutMeTab.setTextColor(0xffc32021);
			aboutMeIcon.setVisibility(View.VISIBLE);
			
			mycommTab.setTextColor(0xff999999);
			mycommIcon.setVisibility(View.GONE);
			
			communityTab.setTextColor(0xff999999);
			communityIcon.setVisibility(View.GONE);
			
		} else if (currentItem == 1) {
			MobclickAgent.onEvent(MessageActivity.this, "MESSAGES_CLICK_CHANNEL_INDEX_1");
			loadUnreadCounts();
			aboutMeTab.setTextColor(0xff999999);
			aboutMeIcon.setVisibility(View.GONE);
			
			mycommTab.setTextColor(0xffc32021);
			mycommIcon.setVisibility(View.VISIBLE);
			
			communityTab.setTextColor(0xff999999);
			communityIcon.setVisibility(View.GONE);
		} else{
				MobclickAgent.onEvent(MessageActivity.this, "MESSAGES_CLICK_CHANNEL_INDEX_2");
				loadUnreadCounts();
				aboutMeTab.setTextColor(0xff999999);
				mycommTab.setTextColor(0xff999999);
				aboutMeIcon.setVisibility(View.GONE);
				mycommIcon.setVisibility(View.GONE);
				
				communityTab.setTextColor(0xffc32021);
				communityIcon.setVisibility(View.VISIBLE);
		}
	}

	void initViews() {
		app.getEventBus().register(this);
		setTopbarHeightDynamic();
		pagerAdapter = new MessagePagerAdapter(MessageActivity.this, getSupportFragmentManager());
    pager.setAdapter(pagerAdapter);
    pager.setOnPageChangeListener(MessageActivity.this);
    
    aboutMeUnread = PreferenceUtils.getInt("aboutme_unread_num",0);
    communityUnread = PreferenceUtils.getInt("community_unread_num",0);
    showUnreadCounts(new NotificationCounts(aboutMeUnread,communityUnread));
	}

	void finishPage() {
		MessageActivity.this.finish();
	}

	void showFirstTab() {
		pager.setCurrentItem(0, false);
	}

	void showSecondTab() {
		pager.setCurrentItem(1, false);
	}
	
	void showThirdTab() {
		pager.setCurrentItem(2, false);
	}
	

	@Override
	public void onDestroy() {
		if (app != null)
			app.getEventBus().unregister(this);
		super.onDestroy();
	}

	public void onEvent(NotificationCounts unreadCounts) {
		if (!ObjectUtils.isNull(unreadCounts))
			showUnreadCounts(unreadCounts);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		selectChannel(position);
	}

}
