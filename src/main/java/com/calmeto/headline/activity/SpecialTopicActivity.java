/*
 * Shows one special topic. The topic id comes from the launching intent, and the screen is a
 * pull-refresh list with a banner header. A refresh asks TopicRequests for the topic, and
 * topicCallback stores the reply in topicData, saves the fetch time under "refresh_time_" plus the
 * id, and rebinds the header and adapter. That saved time drives both the "updated ago" label and
 * the one-minute check in shouldRefresh. When opened from a push while the app is not in the
 * foreground, going back opens MainActivity first.
 */
package com.calmeto.headline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.model.SpecialTopicResponse;
import com.calmeto.headline.model.NABInfoResp;
import de.greenrobot.db.NewsBrief;
import com.calmeto.headline.thirdpart.WeiboLoginHandler;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;
import com.calmeto.headline.views.pullrefresh.PullScrollListener;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.tsz.afinal.FinalBitmap;

import com.calmeto.headline.utils.AppHelper;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.business.TopicRequests;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.utils.AppUtils;
import com.calmeto.headline.utils.ShareContent;
import com.calmeto.headline.adapter.TopicAdapter;
import com.calmeto.headline.utils.ShareUtils;

/**
 * @description 专题页
 */
public class SpecialTopicActivity extends Base.BaseActivity implements View.OnClickListener {
	
	/**
	 * Prefix for refresh log lines; it is also passed to requestTopic with each request.
	 */
	private String logTag = "SpecialTopic";
	
	private XListView listView;
	private View headerView;
	
	private TextView statusText;
	private TextView titleText;
	private ImageView topicImage;
	private TextView summaryText;
	private TextView typeText;
	
	private FinalBitmap bitmapLoader;
	
	private TopicAdapter adapter;
	
	/**
	 * Stays true until autoRefresh starts the first refresh; after that, due refreshes only set
	 * pendingRefresh.
	 */
	private boolean firstLoad = true;
	private boolean pendingRefresh;
	/**
	 * Matches AbsListView's SCROLL_STATE_TOUCH_SCROLL (1), so the label is recomputed when the
	 * user starts dragging.
	 */
	private static final int DEFAULT_STATE = 1;
	
	private boolean fromPush;
	/**
	 * Keys both the topic request and the stored refresh time.
	 */
	private long topicId;
	/**
	 * When set, it receives each activity result before the superclass does.
	 */
	public WeiboLoginHandler thirdPartHandler;
	
	/**
	 * Null until the first successful reply; share does nothing while it is null.
	 */
	public NABInfoResp topicData;
	
	private boolean noPictureMode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_specialtopic);
		initFromIntent();
		initViews();
		autoRefresh();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Redraws the rows on every return to the foreground.
		if(adapter!=null){
			adapter.notifyDataSetChanged();
		}
	}
	
	private void initFromIntent(){
		bitmapLoader = FinalBitmap.create(this);
		noPictureMode = PreferenceUtils.getBoolean("mobile_net_no_picture_mode",
				false);
		Intent intent = getIntent();
		if (intent == null) {
			finish();
			return;
		}
		
		fromPush = intent.getBooleanExtra("fromPush", false);
		// The topic id arrives as a string under the "newsId" key.
		String topicIdStr = intent.getStringExtra("newsId");
		try {
			// A null or non-numeric value such as "abc" throws and ends in finish().
			topicId = Long.parseLong(topicIdStr);
		} catch (Exception e) {
			finish();
			return;
		}
	}
	
	private void initViews(){
		initHeader();
		initList();
	}
	
	private void initHeader(){
		findViewById(R.id.header_left_icon).setOnClickListener(this);
		TextView tView = (TextView) findViewById(R.id.header_title);
		tView.setText(R.string.special);
		// The header is inflated without a parent and attached later by initList, so initHeader
		// must run first.
		headerView = LayoutInflater.from(this).inflate(R.layout.header_list_stopic, null);
		headerView.setClickable(false);
		int bannerHeight = getResources().getDisplayMetrics().widthPixels / 2; // banner: half as high as wide
		RelativeLayout rlBanner = (RelativeLayout) headerView.findViewById(R.id.rl_topic_banner);
		// The cast requires rl_topic_banner to sit inside a LinearLayout; for example, a
		// 1080-pixel-wide screen gives a 540-pixel banner.
		LinearLayout.LayoutParams bannerLayoutParam = (LinearLayout.LayoutParams) rlBanner.getLayoutParams();
		bannerLayoutParam.height = bannerHeight;
		rlBanner.setLayoutParams(bannerLayoutParam);
		statusText = (TextView) headerView.findViewById(R.id.txt_topic_status);
		titleText = (TextView) headerView.findViewById(R.id.txt_topic_title);
		topicImage = (ImageView) headerView.findViewById(R.id.img_topic_image);
		summaryText = (TextView) headerView.findViewById(R.id.txt_topic_summery);
		typeText = (TextView) headerView.findViewById(R.id.txt_topic_type);
		ImageView shareImg = (ImageView) findViewById(R.id.header_right_icon);
		shareImg.setVisibility(View.VISIBLE);
		shareImg.setImageResource(R.drawable.icon_share);
		shareImg.setOnClickListener(this);
	}
	
	private void initList(){
		listView = (XListView) findViewById(R.id.xlv_content_items);
		listView.setAutoLoadMoreEnable(false);
		listView.setHeaderDividersEnabled(false);
		// The header is added before setAdapter, which older ListView versions require.
		listView.addHeaderView(headerView);
		// topicData is still null here; the adapter is given the topic later through setTopic.
		adapter = new TopicAdapter(this, topicData, noPictureMode);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if(!AppHelper.isFastClick()){
					Logger.d("Listview is clicked on position:" + position + ", id:" + id + ", hvc:" + listView.getHeaderViewsCount());
					// Positions count header rows, so with one header, position 1 maps to item 0
					// and the banner's -1 is ignored.
					int indexPosition = position - listView.getHeaderViewsCount();
					if(indexPosition>=0&&indexPosition<adapter.getItems().size()){
						final NewsBrief nb = adapter.getItems().get(indexPosition);
						// Items whose image type is -1 do not open a detail page.
						if(nb.getImage_type() != -1){
							Intent intent = new Intent(SpecialTopicActivity.this, NewsDetailsActivity.class);
							intent.putExtra("newsId", String.valueOf(nb.getId()));
							intent.putExtra("image_url", nb.getImage());
							intent.putExtra("text", nb.getText());

							MobclickAgent.onEvent(SpecialTopicActivity.this, "MAIN_CLICK_NEWS_ITEM", String.valueOf(nb.getId()));
							startActivity(intent);
						}
					}
				}
			}
		});
		listView.setXListViewListener(new PullRefreshListener() {

			@Override
			public void onRefresh() {
				Logger.d(logTag + "onRefresh()");
				MobclickAgent.onEvent(SpecialTopicActivity.this, "MAIN_REFRESH");
                // Both outcomes in topicCallback stop the refresh indicator.
                TopicRequests.requestTopic(topicId, logTag, topicCallback);
			}

			@Override
			public void onLoadMore() {
			}
		});
		listView.setOnScrollListener(new PullScrollListener() {
			
			@Override
			public void onScrolling(View v) {
			}
			
			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				if(DEFAULT_STATE == scrollState){
					updateRefreshTime();
				}
			}
			
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
				// Fires when the last row is visible; for example, total 20, visible 8 and first
				// 12 gives 20 - 8 = 12.
				if(totalItemCount - visibleItemCount == firstVisibleItem){
					listView.startLoadMore();
				}
			}
		});
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.header_left_icon:
			// Leaving a push-opened topic while HeadLineApp reports it is not in the foreground
			// starts MainActivity before finishing.
			if(fromPush && !HeadLineApp.initComponents().isForeground()){
				Intent intent = new Intent();
				intent.setClass(SpecialTopicActivity.this, MainActivity.class);
				startActivity(intent);
			}
			finish();
			break;
		case R.id.header_right_icon:
			share();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Only called after topicData is set, because bindHeader reads its fields.
	 */
	private void refreshViews(){
		bindHeader();
		updateAdapter();
	}
	
	private void bindHeader(){
		statusText.setText(R.string.summary);
		statusText.setBackgroundColor(getResources().getColor(R.color.gray_b3));
		bitmapLoader.display(topicImage, ImageUrlHelper.buildImageUrl(topicData.image, ImageType.TYPE_BIGGER));
		titleText.setText(topicData.title);
		summaryText.setText(topicData.text);
		// TextUtils.isEmpty also treats null as empty, so a missing type hides the label.
		if(!TextUtils.isEmpty(topicData.type)){
			typeText.setText(topicData.type);
			typeText.setVisibility(View.VISIBLE);
		}else{
			typeText.setVisibility(View.GONE);
		}
	}
	
	private void updateAdapter(){
		adapter.setTopic(topicData);
	}
	
	/**
	 * firstLoad short-circuits shouldRefresh, so the first call always refreshes. Later calls only
	 * mark pendingRefresh, and only when the stored time is a minute or more old.
	 */
	private void autoRefresh(){
		if(firstLoad || shouldRefresh()){
			updateRefreshTime();
			
			if(firstLoad){
				Logger.d("PagerFragment 开始刷新 mCategoryId:" + topicId);
				firstLoad = false;
				listView.startRefresh();
			}else{
				Logger.d("PagerFragment 准备刷新 mCategoryId:" + topicId);
				pendingRefresh = true;
			}
		}
	}
	
	private boolean shouldRefresh(){
		boolean refresh = true;
		// 0 means the topic was never fetched, so a refresh is due.
		long lastRefreshTime = PreferenceUtils.getLong("refresh_time_" + topicId, 0L);
		if(lastRefreshTime != 0L){
			long curTime = System.currentTimeMillis();
			// Integer minutes: 59,999 ms gives 0 (skip) and 60,000 ms gives 1 (refresh); a stored
			// time in the future also gives under 1.
			if((curTime - lastRefreshTime)/(1000*60)<1){
				refresh = false;
			}
		}
		
		return refresh;
	}
	
	private void updateRefreshTime(){
		long lastRefreshTime = PreferenceUtils.getLong("refresh_time_" + topicId, 0L);
		String text = "";
		if(lastRefreshTime != 0L){
			long curTime = System.currentTimeMillis();
			// Truncated whole minutes, so 0 and 1 both give the just-now label.
			long interval = (curTime - lastRefreshTime)/(1000*60);//minute
			if(interval <= 1){
				text = "刚刚更新";
			}else if(interval<60){
				text = interval + "分钟前更新";
			}else if(interval/60<24){
				text = interval/60 + "小时前更新";
			}else{
				Calendar lastRefresh = Calendar.getInstance();
				lastRefresh.setTimeInMillis(lastRefreshTime);
				int lastYear = lastRefresh.get(Calendar.YEAR);
				Calendar curDate = Calendar.getInstance();
				curDate.setTimeInMillis(curTime);
				int curYear = curDate.get(Calendar.YEAR);
				// Past a day, the date is shown, with the year only when it differs from the
				// current year in the default time zone.
				if(lastYear == curYear){
					SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
					text = sdf.format(lastRefresh.getTime()) + "更新";
				}else{
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
					text = sdf.format(lastRefresh.getTime()) + "更新";
				}
			}
		}
		// With no stored time the text stays empty and the existing label is kept.
		if(!TextUtils.isEmpty(text)){
			listView.setRefreshTime(text);
		}
	}
	
	/**
	 * The first overload handles a reply and the second an error; an error leaves the previous
	 * topicData in place.
	 */
	private com.android.volley.c.a_2<SpecialTopicResponse> topicCallback = new com.android.volley.c.a_2<SpecialTopicResponse>() {
		
		@Override
		public void a(SpecialTopicResponse t) {
			listView.stopRefresh();
			topicData = t.data;
			// Saved before rebinding; shouldRefresh and updateRefreshTime read this value.
			PreferenceUtils.putLong("refresh_time_" + topicId,System.currentTimeMillis());
			refreshViews();
		}
		
		@Override
		public void a(com.android.volley.VolleyError e) {
			listView.stopRefresh();
			if(e!=null){
				Logger.e(e.getMessage());
			}
		}
	};
	
	public void share(){
		// The analytics event is logged even when there is nothing to share yet.
		MobclickAgent.onEvent(SpecialTopicActivity.this, "DETAIL_CLICK_SHARE");
		
		if(topicData != null){
			ShareContent data = new ShareContent(String.valueOf(topicId),
					topicData.title, ImageUrlHelper.buildImageUrl(topicData.image, ImageType.TYPE_BIGGER), ShareUtils.contentTopicUrl + topicId, topicData.text);
			AppUtils.createShareDialogWithStyle(SpecialTopicActivity.this, data, 0, null).show();
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(thirdPartHandler != null){
			thirdPartHandler.handleAuthResult(requestCode, resultCode, data);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onBackPressed() {
		// Same push handling as the header back button.
		if(fromPush && !HeadLineApp.initComponents().isForeground()){
			Intent intent = new Intent();
			intent.setClass(SpecialTopicActivity.this, MainActivity.class);
			startActivity(intent);
		}
		super.onBackPressed();
	}
}
