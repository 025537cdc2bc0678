/*
 * Shows the user's subscriptions and reloads them from the network on every onResume. A logged-in
 * user gets the first page sorted by the server; a logged-out user's locally stored subscriptions
 * are reduced to distinct user ids and fetched by id; with nothing stored, ranked news is fetched
 * once on the very first visit. Every request uses requestTag and hands its result to
 * subscribeCallback. setupList must run before onResume because it creates the adapter and the
 * loading dialog that onResume uses. The add buttons open SubscriptingActivity_, passing the
 * current list when logged out.
 */
package com.calmeto.headline.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.adapter.SubscriptionListAdapter;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.db.SubscribeHelper;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.utils.ClickUtils;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.views.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.db.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 已订阅页面
 */
public class SubscriptedActivity extends BaseActivity {

	HeadLineApp app;
	
	TextView headerTitle;
	
	View addButton;

	ListView subscriptionList;

	ImageView noDataImage;

	SubscriptionListAdapter adapter;

	Dialog deleteDialog;

	LoadingDialog loadingDialog;

	/**
	 * Reset to 0 on every onResume, so each visit reloads from the first page.
	 */
	int page = 0;

	/**
	 * Page size for the logged-in sorted request.
	 */
	private int pageSize = 100;
	/**
	 * Page size for the one-time ranked request when nothing is stored locally.
	 */
	private int defaultPageSize = 100;
	/**
	 * Shared by every request this screen sends.
	 */
	String requestTag = "Subscription";

	/**
	 * Read by onActivityResult to find the entry whose record flag it toggles.
	 */
	int selectedIndex = -1;

	int currentIndex = -1;
	
	/**
	 * Cleared in onResume when nothing is stored locally, and sent as the "list" extra to
	 * SubscriptingActivity_ for logged-out users.
	 */
	List<Subscribe> subscribes = new ArrayList<Subscribe>();

	void exitPage() {
		MobclickAgent.onEvent(this, "COMMON_CLICK_BACK");
		finish();
		overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
	}

	void onAddClicked() {
		openAddSubscription();
	}

	void onAddAllClicked() {
		openAddSubscription();
	}

	void startSetup() {
			setupList();
	}

	/**
	 * Expects the views to be bound already. The adapter starts with no data. The full-screen
	 * loading dialog is shown here; this class dismisses it only when a visit sends no request.
	 */
	public void setupList() {
		addButton.setVisibility(View.VISIBLE);
		setTopbarHeightDynamic();
		deleteDialog = createDeleteDialog();
		// The adapter starts with no data; onResume and the load callback supply it.
		adapter = new SubscriptionListAdapter(this, null);
		subscriptionList.setAdapter(adapter);
		subscriptionList
				.setOnItemClickListener(new SubscriptionItemClickListener(this));
		subscriptionList
				.setOnItemLongClickListener(new SubscribedItemLongClickListener(this));
		loadingDialog=DialogHelper.showFullScreenLoading(this);
		loadingDialog.show();
	}

	private void openAddSubscription() {
		// When ClickUtils.isFastClick reports a fast repeat tap, nothing is logged and no screen
		// opens.
		if(!ClickUtils.isFastClick()){
			MobclickAgent.onEvent(this, "SUBSCRIPT_CLICK_ADD");
			
			if(!UserManager.getInstance().isLoggedIn()){
				// Logged-out users have no server-side list, so the current list goes along as the
				// "list" extra, which SubscriptingActivity_ reads into its subscribes field.
				SubscriptingActivity_.createIntent(this).extra("list",(Serializable)subscribes).start();;				
			}else{
				SubscriptingActivity_.createIntent(this).start();	
			}
		}
	}

	/**
	 * Created during construction with this activity passed twice; every load request in onResume
	 * reports through this one instance.
	 */
	AuthorErrorHandler<ObjectResponse> subscribeCallback = new SubscribedLoadCallback(
			this,this);

	

	/**
	 * Built once in setupList and kept in deleteDialog; the cancel and confirm buttons get
	 * CollectionDeleteCancelListener and CollectionDeleteConfirmListener.
	 */
	public Dialog createDeleteDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setMessage(R.string.subscribe_del);
		builder.setNegativeButton(R.string.cancel, 
				new CollectionDeleteCancelListener(this));

		builder.setPositiveButton(R.string.sure,
				new CollectionDeleteConfirmListener(this));

		return builder.create();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only logged-in users have the returned change applied here; a logged-out user's list is
		// reloaded from the local store on the following onResume instead.
		if(UserManager.getInstance().isLoggedIn()){
			if(data != null && data.getBooleanExtra("isChange", false)){
				// selectedIndex must be a valid index into subscribes here. An isChange of true
				// flips that entry's record flag, e.g. true becomes false, and the adapter is
				// refreshed with the same list.
				subscribes.get(selectedIndex).setRecord_flag(!subscribes.get(selectedIndex).getRecord_flag());
				adapter.setSubscriptions(subscribes);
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

	@Override
	public void onResume() {
		super.onResume();
		if(UserManager.getInstance().isLoggedIn()){
			page=0;
			NewsApi.getNewsBySort(page, pageSize, requestTag, subscribeCallback);
		}else{
			// Logged-out path: the subscriptions stored locally decide what is fetched.
			List<Subscribe> list = SubscribeHelper.getRecent();
			
			if(list != null && list.size() > 0){
				List<String> userIds = new ArrayList<String>();
				// Duplicates are dropped while first-seen order is kept, so rows with user ids a,
				// b, a give [a, b].
				for(Subscribe subs: list){
					String userId = subs.getUser_id();
					if(!userIds.contains(userId)){
						userIds.add(userId);
					}
				}
				NewsApi.getNewsByIds(CollectionUtils.join(userIds), requestTag, subscribeCallback);
				// Hidden as soon as a request is sent, before its response arrives.
				noDataImage.setVisibility(View.GONE);
			}else{
				subscribes.clear();
				adapter.setSubscriptions(subscribes);
				adapter.notifyDataSetChanged();
				// firstSubscribe defaults to true, so ranked news is requested on the first empty
				// visit only; the flag is then saved as false and every later empty visit just
				// dismisses the loading dialog.
				if(SharedPrefs.getBoolean("firstSubscribe", true)){
					NewsApi.getRankedNews(page, defaultPageSize, requestTag, subscribeCallback);
					SharedPrefs.putBoolean("firstSubscribe", false);
					SharedPrefs.commit();
				}else{
					loadingDialog.dismiss();
				}
				// With nothing stored locally, the no-data image is shown whichever branch ran
				// above.
				noDataImage.setVisibility(View.VISIBLE);
			}
		}
	}
}
