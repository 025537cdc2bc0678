/*
 * Lets the user choose subscriptions from a ranked list of news. setupList disables
 * pull-to-refresh, requests ranked news through subscribeCallback, and copies the user ids of any
 * list passed in into selectedUserIds. saveSubscriptions stores the choices: logged out, it
 * replaces every local subscription with the selection and posts a message to handler; logged in,
 * it sends the comma-joined user ids to NewsApi.getNewsBySubscribeIds. handler, a
 * SubscribingMessageHandler, is also given to the adapter, so adapter and activity share it.
 */
package com.calmeto.headline.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.adapter.SubscribingAdapter;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.db.SubscribeHelper;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.utils.ClickUtils;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity for select subscription's.
 */
public class SubscriptingActivity extends BaseActivity {

	XListView listView;

	TextView headerTitle;

	TextView addAllButton;

	SubscribingAdapter adapter;

	int page = 0;

	int pageSize = 100;

	String requestTag = "Subscripting";
	
	/**
	 * Set from the "list" extra and null when no list was passed, e.g. for a logged-in user.
	 */
	List<Subscribe> subscribes;
	
	List<Subscribe> selectedSubscribes = new ArrayList<Subscribe>();
	
	List<String> selectedUserIds = new ArrayList<String>();

	/**
	 * Read by onActivityResult to find the entry in selectedSubscribes to toggle.
	 */
	int currentIndex=-1;
	
	
	void exitPage() {
		if(!ClickUtils.isFastClick()){
			MobclickAgent.onEvent(this, "COMMON_CLICK_BACK");
			finish();
		}
	}

	void saveSubscriptions() {
		if(!UserManager.getInstance().isLoggedIn()){//保存数据到本地
			// An empty selection leaves the local store untouched, since neither the delete nor
			// the insert runs.
			if(!CollectionUtils.isEmpty(selectedSubscribes)){
				for (Subscribe subscribe : selectedSubscribes) {
					subscribe.setRecord_flag(true);
				}
				// 删除旧的
				SubscribeHelper.getDao().deleteAll();
				SubscribeHelper.getDao().insertOrReplaceInTx(selectedSubscribes);
				handler.sendEmptyMessage(6);
			}
		}else{
			// Each id is followed by a comma, so ids a and b give "a,b,".
			StringBuilder sb = new StringBuilder();
			for (Subscribe subscribe : selectedSubscribes) {
				sb.append(subscribe.getUser_id()+",");
			}
			NewsApi.getNewsBySubscribeIds(sb.toString(), requestTag,new SubscribingSaveCallback(this,this));
		}
		// Runs in both branches right after saving or sending, not when the server replies.
		adapter.setSubscriptions(selectedSubscribes);
		adapter.notifyDataSetChanged();
	}

	@SuppressWarnings("unchecked")
	void setupList() {
		addAllButton.setVisibility(View.VISIBLE);
		setTopbarHeightDynamic();
		listView.setPullRefreshEnable(false);
		listView.setOnItemClickListener(new SubscribingItemClickListener(this));
		// The request is sent before the adapter is created; the first page is 0 with 100 items.
		NewsApi.getRankedNews(page, pageSize, requestTag,
				subscribeCallback);
		adapter = new SubscribingAdapter(this, null,handler);
		// Without a passed list, selectedUserIds keeps whatever it already holds.
		if(subscribes!=null){
			for (Subscribe subscribe : subscribes) {
				selectedUserIds.add(subscribe.getUser_id());
			}
		}
		listView.setAdapter(adapter);
		listView.startRefresh();
	}

	AuthorErrorHandler<ObjectResponse> subscribeCallback = new SubscribingListCallback(this,this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Unlike the subscribed screen, this applies the change whether or not the user is logged
		// in; currentIndex must be a valid index into selectedSubscribes.
		if(data !=null){
			if(data.getBooleanExtra("isChange", false)){
				selectedSubscribes.get(currentIndex).setRecord_flag(!selectedSubscribes.get(currentIndex).getRecord_flag());
				adapter.setSubscriptions(selectedSubscribes);
				adapter.notifyDataSetChanged();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		MobclickAgent.onEvent(this, "COMMON_CLICK_PBACK");
	}

	/**
	 * Assigned during construction, so it already exists when setupList hands it to the adapter.
	 */
	public Handler handler = new SubscribingMessageHandler(this);
}
