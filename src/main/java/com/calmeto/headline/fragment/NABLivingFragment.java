/*
 * Displays the live text feed of one contest plus related reading, both taken from local database
 * rows whose JSON strings are parsed with Gson. A ContestLoadedEvent with eventId 1 starts
 * loadLiveData, which fills livingAdapter from the cached live entries and then calls loadDetail.
 * When cached entries exist, the topic or recommended news becomes a horizontal header above the
 * feed through setupHeader; otherwise showContent puts it in the separate vertical reportList. A
 * LiveRefreshEvent fetches entries after the first cached one's sequence. initViews registers with
 * the event bus and onDestroy unregisters, so events arrive only in between.
 */
package com.calmeto.headline.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.community.util.ThemeUtil;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.HorizontalListAdapter;
import com.calmeto.headline.adapter.NbaLivingListAdapter;
import com.calmeto.headline.adapter.NewsFeedAdapter;
import com.calmeto.headline.adapter.TopicAdapter;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.db.EventDetailDataHelper;
import com.calmeto.headline.db.EventLivingDataHelper;
import com.calmeto.headline.event.ContestLoadedEvent;
import com.calmeto.headline.event.LiveRefreshEvent;
import com.calmeto.headline.model.NABInfoResp;
import com.calmeto.headline.model.SpecialTopicChild;
import com.calmeto.headline.b.sports.NbaLivingData;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.MatchStatus;
import com.calmeto.headline.views.LoadingDialog;
import com.calmeto.headline.views.pullrefresh.XListView;

import de.greenrobot.db.EventDetailData;
import de.greenrobot.db.EventLivingData;
import de.greenrobot.db.NewsBrief;

import java.util.ArrayList;
import java.util.List;

public class NABLivingFragment extends BaseFragment {

	XListView livingList;

	LinearLayout reportListLayout;

	LinearLayout reportLayout;

	LinearLayout reportItem;

	ListView reportList;

	LinearLayout livingLayout;


	ImageView no_living;

	TextView reportlist_title;

	/**
	 * Combined with contestType by MatchStatus.getStatusType. A type of 0 or 1 shows the
	 * full-screen loading dialog in initViews.
	 */
	public int status;

	int contestType;
	public String homeName;
	public String awayName;
	NbaLivingListAdapter livingAdapter;
	HorizontalListAdapter horizontalAdapter;
	TopicAdapter topicAdapter;
	long contestId;

	/**
	 * Runs once the views are bound. The inflater is replaced with a themed one that setupHeader
	 * and showContent reuse, and pull-load is turned off.
	 */
	void initViews() {
		inflater = ThemeUtil.getThemedInflater(getActivity());
		if (MatchStatus.getStatusType(contestType, status) == 1 || MatchStatus.getStatusType(contestType, status) == 0) {
			showLoading();
		}
		livingAdapter = new NbaLivingListAdapter(getActivity(), homeName, awayName);
		HeadLineApp.initComponents().getEventBus().register(this);
		livingList.setPullLoadEnable(false);

		livingList.setXListViewListener(new NABLivingRefreshListener(this));

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		HeadLineApp.initComponents().getEventBus().unregister(this);
	}


	/**
	 * Asks for the contest's live entries after maxLiveWordIndex. The response goes to a listener
	 * built with isRefresh.
	 */
	void loadUpdatesAfter(long contestId, int maxLiveWordIndex, boolean isRefresh) {
		UpcomingEventsBusiness.fetchContestUpdatesAfter(contestId,
				maxLiveWordIndex, this, new NABLivingLoadResponseListener(this, isRefresh));
	}

	EventDetailData eventDetail;
	boolean recsLoaded;
	boolean topicLoaded;

	/**
	 * Without a detail row, only the live adapter is attached. Otherwise a parsed topic wins, and
	 * recommended news counts only when the topic is null and the list is non-empty. With isCached
	 * true, recsLoaded is forced false: for a null topic and 3 recommended items,
	 * setupHeader(false, false) builds no header and falls back to the live layout or the empty
	 * image.
	 */
	void loadDetail(long contestId, boolean isCached) {
		if(ObjectUtils.isNull(EventDetailDataHelper.findByContestId(contestId))) {
			livingList.setAdapter(livingAdapter);
		}else {
			eventDetail = EventDetailDataHelper.findByContestId(contestId);
			recsLoaded = false;
			topicLoaded = false;
			topic = new Gson().fromJson(eventDetail.getTopic_string(),
					new NABInfoType(this).getType());
			if (ObjectUtils.isNull(topic)) {
				recNews = new Gson().fromJson(
						eventDetail.getRec_contents_string(),
						new NewsBriefListType(this).getType());
				if(!CollectionUtils.isEmpty(recNews)) {
					recsLoaded = true;
				}
			}else {
				topicLoaded = true;
			}

			if(isCached) {
				recsLoaded = false;
				setupHeader(topicLoaded, recsLoaded);
			}else {
				showContent(topicLoaded, recsLoaded);
			}

		}

	}

	/**
	 * A missing row or an empty live list dismisses loading and calls loadDetail with false, so
	 * related content goes to the vertical list. A non-empty list first fills livingAdapter and
	 * then passes true, so that content becomes a header.
	 */
	void loadLiveData() {
		if(ObjectUtils.isNull(EventLivingDataHelper.findById(contestId))) {
			dismissLoading();
			loadDetail(contestId, false);

		}else {
			eventLiving = EventLivingDataHelper.findById(contestId);
			if(!ObjectUtils.isNull(eventLiving)) {
				liveWords = new Gson().fromJson(eventLiving.getLive_words_string(), new LiveWordListType(this).getType());
				if(!CollectionUtils.isEmpty(liveWords)) {
					livingAdapter.setItems(liveWords);
					dismissLoading();
					loadDetail(contestId, true);
				}else {
					dismissLoading();
					loadDetail(contestId, false);
				}

			}

		}

	}

	NbaLivingData nbaLivingData = new NbaLivingData();
	EventLivingData eventLiving = new EventLivingData();
	/**
	 * Parsed live entries. LiveRefreshEvent uses the sequence of entry 0 as the cutoff for the
	 * next fetch.
	 */
	List<NbaLivingData> liveWords = new ArrayList<NbaLivingData>();
	/**
	 * Header entries, rebuilt from scratch by each setupHeader call.
	 */
	List<NABLivingItem> livingItems = new ArrayList<NABLivingItem>();
	private LayoutInflater inflater;
	private NABInfoResp topic = new NABInfoResp();
	List<NewsBrief> recNews = new ArrayList<NewsBrief>();
	NewsFeedAdapter newsAdapter;
	private View livingHeadView;

	/**
	 * A topic takes precedence over recommended news. With neither, the report list is hidden and
	 * the empty image is shown. The item click listener is set in all three cases.
	 */
	private void showContent(boolean fromTopic, boolean fromRec) {
		if(fromTopic) {
			reportListLayout.setVisibility(View.VISIBLE);
			topicAdapter = new TopicAdapter(getActivity(), topic, false);
			reportList.setAdapter(topicAdapter);
			topicAdapter.setTopic(topic);

		}else if(fromRec) {
			reportListLayout.setVisibility(View.VISIBLE);
			newsAdapter = new NewsFeedAdapter(getActivity(), inflater, recNews, false, true);
			reportList.setAdapter(newsAdapter);
			newsAdapter.updateData(recNews);
		}else {
			reportListLayout.setVisibility(View.GONE);
			no_living.setVisibility(View.VISIBLE);
		}
		setListClickListener();
	}


	/**
	 * Drops any earlier header first, so repeated calls never stack two headers on livingList.
	 */
	private void setupHeader(boolean fromTopic, boolean fromRec) {
		livingItems.clear();
		if (livingHeadView != null) {
			livingList.removeHeaderView(livingHeadView);
			livingHeadView = null;
		}
		if(fromTopic) {
			// A topic contributes every news item of every child, flattened in order into one row.
			if (!CollectionUtils.isEmpty(topic.childs)) {
				for (SpecialTopicChild nB : topic.childs) {
					for (NewsBrief newsBrief : nB.contents) {
						NABLivingItem livingItem = new NABLivingItem(this);
						livingItem.setId(newsBrief.getId());
						livingItem.setTitle(newsBrief.getTitle());
						// The single image is used when present; otherwise, if the images list is
						// non-empty, the first entry of the comma-separated imgURLs is used, so
						// "a.jpg,b.jpg" gives "a.jpg". With neither, no URL is set.
						if(StringUtils.isEmpty(newsBrief.getImage())&&!CollectionUtils.isEmpty(newsBrief.getImages())) {
							livingItem.setImageUrl(newsBrief.getImgURLs().split(",")[0]);
						}else if (!StringUtils.isEmpty(newsBrief.getImage())) {
							livingItem.setImageUrl(newsBrief.getImage());
						}

						// A null video type means plain news (0); any other value shows the video
						// tip (1).
						if(ObjectUtils.isNull(newsBrief.getVideo_type()))
							livingItem.setVideoType(0);
						else
							livingItem.setVideoType(1);

						livingItems.add(livingItem);
					}

				}
			}
		}else if(fromRec) {
			for (NewsBrief newsBrief : recNews) {
				NABLivingItem livingItem = new NABLivingItem(this);
				livingItem.setId(newsBrief.getId());
				livingItem.setTitle(newsBrief.getTitle());
				if(StringUtils.isEmpty(newsBrief.getImage())&&!CollectionUtils.isEmpty(newsBrief.getImages())) {
					livingItem.setImageUrl(newsBrief.getImgURLs().split(",")[0]);
				}else if (!StringUtils.isEmpty(newsBrief.getImage())) {
					livingItem.setImageUrl(newsBrief.getImage());
				}

				if(ObjectUtils.isNull(newsBrief.getVideo_type()))
					livingItem.setVideoType(0);
				else
					livingItem.setVideoType(1);

				livingItems.add(livingItem);
			}

		}

		// Items are added to livingItems, which is cleared at the start of this method.
		if (!CollectionUtils.isEmpty(livingItems)) {
			// One horizontal_list_item per entry goes into the header's report_item row, each with
			// a click listener bound to that entry. The live adapter is set again after
			// addHeaderView.
			View headView = inflater.inflate(R.layout.living_list_headview, null);
			LinearLayout viewList = (LinearLayout) headView.findViewById(R.id.report_item);
			for (int i = 0; i < livingItems.size(); i++) {
				NABLivingItem livingItem = livingItems.get(i);
				View horizontalItem = inflater.inflate(R.layout.horizontal_list_item, null);
				FrameLayout item = (FrameLayout) horizontalItem.findViewById(R.id.item);
				ImageView itemImage = (ImageView) horizontalItem.findViewById(R.id.item_image);
				TextView item_title = (TextView) horizontalItem.findViewById(R.id.item_title);
				ImageView videoTip = (ImageView) horizontalItem.findViewById(R.id.video_tip);
				item_title.setText(livingItem.getTitle());
				if (livingItems.get(i).getVideoType() == 1) {
					videoTip.setVisibility(View.VISIBLE);
				}else {
					videoTip.setVisibility(View.GONE);
				}
				ImageLoaderUtil.displayImage(false, ImageUrlHelper.buildImageUrl(livingItem.getImageUrl(),ImageType.TYPE_COMMON), itemImage);
				item.setOnClickListener(new NABLivingItemClickListener(this, livingItem));
				viewList.addView(horizontalItem);
			}
			livingList.addHeaderView(headView);
			livingHeadView = headView;
			livingList.setAdapter(livingAdapter);
		} else if(!CollectionUtils.isEmpty(liveWords)){
			livingLayout.setVisibility(View.VISIBLE);
			reportlist_title.setVisibility(View.VISIBLE);
			reportListLayout.setVisibility(View.GONE);
			no_living.setVisibility(View.GONE);
			livingList.setAdapter(livingAdapter);
		}else if(CollectionUtils.isEmpty(liveWords) && CollectionUtils.isEmpty(livingItems)){
			livingLayout.setVisibility(View.GONE);
			reportlist_title.setVisibility(View.GONE);
			no_living.setVisibility(View.VISIBLE);
		}
	}


	private void setListClickListener() {
		reportList.setOnItemClickListener(new NABLivingVerticalItemClickListener(this));
	}


	private LoadingDialog loadingDialog;

	private void showLoading() {
		loadingDialog = DialogHelper.showFullScreenLoading(getActivity());
	}

	/**
	 * Dismisses only a dialog that is still showing. A failure while dismissing is logged and not
	 * rethrown.
	 */
	private void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			try {
				loadingDialog.dismiss();
			} catch (Exception e) {
				if (!ObjectUtils.isNull(e)) {
					Logger.e("dismissDialog error:%s", e);
				}
			}
		}
	}


	/**
	 * Only eventId 1 is handled; other ids and null events are ignored.
	 */
	public void onEvent(ContestLoadedEvent data) {
			if(!ObjectUtils.isNull(data) && data.eventId == 1) {
				loadLiveData();
				Logger.d("cache_living");
			}
	}

	public void onEvent(LiveRefreshEvent data) {
		Logger.d("livingeventregister");
		// liveWords must be non-empty because the first entry's sequence is the cutoff. The fetch
		// is marked as not a refresh, and the adapter is notified right after the request is made.
		if(!ObjectUtils.isNull(data) && data.eventId == 1 && !CollectionUtils.isEmpty(liveWords)) {
			loadUpdatesAfter(contestId, liveWords.get(0).sequence, false);
			Logger.d("cache_living2");
			livingAdapter.notifyDataSetChanged();
		}
	}


}
