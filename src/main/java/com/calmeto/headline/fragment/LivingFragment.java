/*
 * Shows the live text feed of one contest, plus either a topic or a list of recommended stories.
 * loadLiving reads the cached live entries for contestId and parses them with Gson into liveWords.
 * It hands them to livingAdapter, then calls loadTopic, which parses the cached detail data into
 * either a topic or recommended items. When live entries exist, loadTopic builds a horizontal
 * header above the live list through fillHeader; otherwise it fills the separate report list
 * through showListView. init must run once the views are bound: it registers for event-bus events,
 * which onDestroy unregisters. A ContestLoadedEvent or LiveRefreshEvent with eventId 1 then drives
 * loading and refreshing.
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
import com.google.gson.reflect.TypeToken;
import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;
import com.calmeto.headline.adapter.HorizontalListAdapter;
import com.calmeto.headline.adapter.LivingListAdapter;
import com.calmeto.headline.adapter.NewsFeedAdapter;
import com.calmeto.headline.adapter.TopicAdapter;
import com.calmeto.headline.business.ImageType;
import com.calmeto.headline.business.ImageUrlHelper;
import com.calmeto.headline.business.UpcomingEventsBusiness;
import com.calmeto.headline.event.LiveRefreshEvent;
import com.calmeto.headline.event.ContestLoadedEvent;
import com.calmeto.headline.db.EventDetailDataHelper;
import com.calmeto.headline.db.EventLivingDataHelper;
import com.calmeto.headline.model.NABInfoResp;
import com.calmeto.headline.model.SpecialTopicChild;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.utils.ImageLoaderUtil;
import com.calmeto.headline.utils.NightModeUtil;
import com.calmeto.headline.views.LoadingDialog;
import com.calmeto.headline.views.pullrefresh.XListView;

import de.greenrobot.db.EventDetailData;
import de.greenrobot.db.EventLivingData;
import de.greenrobot.db.NewsBrief;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播界面
 */
public class LivingFragment extends BaseFragment {

    /**
     * Key for both cache lookups and the live-entry request; the subclass reads it from the
     * "contest_id" argument, and it stays 0 when that argument is absent.
     */
    long contestId;

    int contestType;

    XListView livingList;

    ListView reportList;

    LinearLayout livingLayout;

    LinearLayout reportListLayout;

    LinearLayout reportLayout;

    LinearLayout reportItem;

    TextView reportListTitle;

    ImageView noLiving;

    LivingListAdapter livingAdapter;

    HorizontalListAdapter headAdapter;

    /**
     * Cached live record for contestId; its live_words_string holds the JSON list parsed into
     * liveWords.
     */
    EventLivingData livingData;

    /**
     * Cached detail record whose topic_string and rec_contents_string feed topic and recContents.
     */
    EventDetailData detailData;

    private NewsFeedAdapter recAdapter;

    private LoadingDialog loadingDialog;

    /**
     * Set by loadTopic only when the parsed recommended list is non-empty; forced back to false on
     * the header path.
     */
    boolean hasRecContents;

    /**
     * Set to true by loadTopic when a topic was parsed, and false when the topic JSON gave null.
     */
    boolean noTopic;

    /**
     * Created in init with NightModeUtil, so fillHeader and showListView must not run before init.
     */
    private LayoutInflater inflater;
    TopicAdapter topicAdapter;
    // 默认的空直播数据
    EventLivingData defaultLiving = new EventLivingData();

    /**
     * 直播数据
     */
    List<EventLivingData> liveWords = new ArrayList<EventLivingData>();

    /**
     * 头条
     */
    List<LivingNewsItem> headItems = new ArrayList<LivingNewsItem>();

    /**
     * 当前列表头
     */
    private View livingHeadView;

    /**
     * 专题
     */
    private NABInfoResp topic = new NABInfoResp();

    /**
     * 推荐内容
     */
    List<NewsBrief> recContents = new ArrayList<NewsBrief>();

    /**
     * 设置头条,专题,无专题的界面
     */
    private void fillHeader(boolean noTopic, boolean hasRecContents) {
        // Header items are rebuilt from scratch on every call, so repeated loads do not pile up
        // duplicates.
        headItems.clear();
        // livingHeadView is non-null only while a header is attached; the adapter is detached
        // before removal and re-attached after the new header is added, because older ListView
        // versions require headers to be added before setAdapter.
        if (livingHeadView != null) {
            livingList.setAdapter(null);
            livingList.removeHeaderView(livingHeadView);
            livingHeadView = null;
        }
        // Builds one header item per content of every topic child; with a null or empty child
        // list, headItems stays empty.
        if (noTopic) {
            if (!CollectionUtils.isEmpty(topic.childs)) {
                for (SpecialTopicChild child : topic.childs) {
                    for (NewsBrief d : child.contents) {
                        LivingNewsItem item = new LivingNewsItem(this);
                        item.setId(d.getId());
                        item.setTitle(d.getTitle());
                        // Image choice: with image "" and imgURLs "a.jpg,b.jpg", the first entry
                        // "a.jpg" is used; with both empty, no URL is set.
                        if (StringUtils.isEmpty(d.getImage()) && !CollectionUtils.isEmpty(d.getImages()))
                            item.setImageUrl(d.getImgURLs().split(",")[0]);
                        else if (!StringUtils.isEmpty(d.getImage()))
                            item.setImageUrl(d.getImage());
                        // A null video_type gives type 0; any other value gives 1, which later
                        // shows the video marker.
                        if (ObjectUtils.isNull(d.getVideo_type()))
                            item.setVideoType(0);
                        else item.setVideoType(1);
                        headItems.add(item);
                    }
                }
            }
        } else if (hasRecContents) {
            for (NewsBrief d : recContents) {
                LivingNewsItem item = new LivingNewsItem(this);
                item.setId(d.getId());
                item.setTitle(d.getTitle());
                if (StringUtils.isEmpty(d.getImage()) && !CollectionUtils.isEmpty(d.getImages()))
                    item.setImageUrl(d.getImgURLs().split(",")[0]);
                else if (!StringUtils.isEmpty(d.getImage()))
                    item.setImageUrl(d.getImage());
                if (ObjectUtils.isNull(d.getVideo_type()))
                    item.setVideoType(0);
                else item.setVideoType(1);
                headItems.add(item);
            }
        }

        // Three outcomes: a header row of items over the live list, the live list alone, or the
        // empty placeholder when neither items nor live entries exist.
        if (!CollectionUtils.isEmpty(headItems)) {
            // headView is inflated without a parent, and each item view goes into its report_item
            // row in headItems order.
            View headView = inflater.inflate(R.layout.living_list_headview, null);
            LinearLayout headLayout = (LinearLayout) headView.findViewById(R.id.report_item);
            for (int i = 0; i < headItems.size(); i++) {
                LivingNewsItem entity = headItems.get(i);
                View convertView = inflater.inflate(R.layout.horizontal_list_item, null);
                FrameLayout item = (FrameLayout) convertView.findViewById(R.id.item);
                ImageView icon = (ImageView) convertView.findViewById(R.id.item_image);
                TextView title = (TextView) convertView.findViewById(R.id.item_title);
                ImageView videoTip = (ImageView) convertView.findViewById(R.id.video_tip);
                title.setText(entity.getTitle());
                if (headItems.get(i).getVideoType() == 1)
                    videoTip.setVisibility(View.VISIBLE);
                else videoTip.setVisibility(View.GONE);
                ImageLoaderUtil.displayImage(false,
                        ImageUrlHelper.buildImageUrl(entity.getImageUrl(), ImageType.TYPE_COMMON), icon);
                // Each tile gets its own listener bound to its entity, so a click opens that item.
                item.setOnClickListener(new LivingNewsClickListener(this, entity));
                headLayout.addView(convertView);
            }
            reportListTitle.setVisibility(View.VISIBLE);
            livingList.addHeaderView(headView);
            livingHeadView = headView;
            livingList.setAdapter(livingAdapter);
        } else if (!CollectionUtils.isEmpty(liveWords)) {
            livingLayout.setVisibility(View.VISIBLE);
            reportListTitle.setVisibility(View.VISIBLE);
            reportListLayout.setVisibility(View.GONE);
            noLiving.setVisibility(View.GONE);
            livingList.setAdapter(livingAdapter);
        } else if (CollectionUtils.isEmpty(liveWords) && CollectionUtils.isEmpty(headItems)) {
            livingLayout.setVisibility(View.GONE);
            reportListTitle.setVisibility(View.GONE);
            noLiving.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used when there are no live entries: shows the topic, else the recommended items, else the
     * placeholder. The item-click listener is set on reportList in every case.
     */
    private void showListView(boolean noTopic, boolean hasRecContents) {

        if (noTopic) {
            reportListLayout.setVisibility(View.VISIBLE);
            // The adapter is built with the topic and then given it again through setTopic.
            topicAdapter = new TopicAdapter(getActivity(), topic, false);
            reportList.setAdapter(topicAdapter);
            topicAdapter.setTopic(topic);
        } else if (hasRecContents) {
            reportListLayout.setVisibility(View.VISIBLE);
            // recContents is passed to the constructor and again through updateData.
            recAdapter = new NewsFeedAdapter(getActivity(), inflater, recContents, false, true);
            reportList.setAdapter(recAdapter);
            recAdapter.updateData(recContents);
        } else {
            reportListLayout.setVisibility(View.GONE);
            noLiving.setVisibility(View.VISIBLE);
        }
        setItemClickListener();
    }


    /**
     * 展示progressDialog
     */
    private void showDialog() {

        loadingDialog = DialogHelper.showFullScreenLoading(getActivity());
    }

    /**
     * 关闭progressDialog
     */
    private void dismissDialog() {

        // Only dismisses a dialog that is still showing; an exception from dismiss is logged, not
        // thrown.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                if (!ObjectUtils.isNull(e)) {
                    Logger.error("dismissDialog error:%s", e);
                }
            }
        }
    }

    /**
     * 设置列表点击事件
     */
    private void setItemClickListener() {

        reportList.setOnItemClickListener(new LivingNewsItemClickListener(this));
    }

    /**
     * Called once the views are bound: it shows the loading dialog and registers for
     * ContestLoadedEvent and LiveRefreshEvent. It turns off pull-to-load-more, keeping
     * pull-to-refresh through LivingRefreshListener, and creates the inflater.
     */
    void init() {

        //展示progressDialog
        showDialog();
        //事件总线注册
        HeadLineApp.initComponents().getEventBus().register(this);
        livingList.setPullLoadEnable(false);
        livingList.setXListViewListener(new LivingRefreshListener(this));
        inflater = NightModeUtil.createInflater(getActivity());
    }


    /**
     * 请求直播数据
     */
    void loadLiveWords(long contestId, int phraseId, boolean isForward) {

        // The result goes to LivingDataCallback, which receives this fragment and the isForward
        // flag; phraseId is the phrase_id of the newest cached entry when called from onEvent.
        UpcomingEventsBusiness.fetchContestEndIdList(contestId, phraseId, this,
                new LivingDataCallback(this, isForward));
    }

    /**
     * 加载专题或推荐内容
     */
    void loadTopic(long contestId, boolean isNeedFillHeader) {

        // Without cached detail data, only the live adapter is attached, and the report list keeps
        // its current state.
        if (ObjectUtils.isNull(EventDetailDataHelper.findByContestId(contestId))) {
            livingList.setAdapter(livingAdapter);
        } else {
            reportListTitle.setVisibility(View.GONE);
            detailData = EventDetailDataHelper.findByContestId(contestId);
            noTopic = false;
            hasRecContents = false;
            // A null parse result means there is no topic, and the recommended list is tried
            // instead.
            topic = new Gson().fromJson(detailData.getTopic_string(),
                    new TypeToken<NABInfoResp>() {

                    }.getType());
            if (ObjectUtils.isNull(this.topic)) {
                recContents = new Gson().fromJson(detailData.getRec_contents_string(),
                        new TypeToken<List<NewsBrief>>() {

                        }.getType());
                if (!CollectionUtils.isEmpty(recContents))
                    hasRecContents = true;
            } else {
                noTopic = true;
            }
            // isNeedFillHeader is true only when live entries exist, so the recommended list is
            // never used as a header.
            if (isNeedFillHeader) {
                hasRecContents = false;
                fillHeader(noTopic, hasRecContents);
            } else {
                showListView(noTopic, hasRecContents);
            }
        }
    }


    /**
     * 加载数据
     */
    void loadLiving() {

        // No cached live record: the dialog closes and loadTopic(false) fills the report list.
        if (ObjectUtils.isNull(EventLivingDataHelper.findById(contestId))) {
            dismissDialog();
            loadTopic(contestId, false);
        } else {
            livingData = EventLivingDataHelper.findById(contestId);
            if (!ObjectUtils.isNull(livingData)) {
                liveWords = new Gson().fromJson(livingData.getLive_words_string(),
                        new TypeToken<List<EventLivingData>>() {

                        }.getType());
                // With live entries, the adapter gets them before loadTopic(true) builds the
                // header above them; an empty list falls back to the report list.
                if (!CollectionUtils.isEmpty(liveWords)) {
                    dismissDialog();
                    livingAdapter.setLivingItems(liveWords);
                    loadTopic(contestId, true);
                } else {
                    dismissDialog();
                    loadTopic(contestId, false);
                }
            }
        }
    }

    /**
     * 解绑事件总线
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init, so this fragment receives no bus events after
        // destruction.
        HeadLineApp.initComponents().getEventBus().unregister(this);
    }

    public void onEvent(ContestLoadedEvent event) {
        // Only eventId 1 triggers a reload; each reload re-reads both caches and rebuilds the
        // header or report list.
        if (!ObjectUtils.isNull(event) && event.eventId == 1) {
            Logger.debug("livingfragment cishu" + contestId);
            loadLiving();
        }
    }

    public void onEvent(LiveRefreshEvent event) {
        Logger.debug("livingeventregister");
        // liveWords must be non-empty, because the request uses the phrase_id of its first entry.
        if (!ObjectUtils.isNull(event) && event.eventId == 1 && !CollectionUtils.isEmpty(liveWords)) {
            loadLiveWords(contestId, liveWords.get(0).phrase_id.intValue(), false);
            // Redraws the list with the entries held now, before any newly requested entries are
            // applied.
            livingAdapter.notifyDataSetChanged();
            Logger.debug("cache_football_living");
        }
    }
}
