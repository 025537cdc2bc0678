/*
 * Shows a contest's stored news. After init has shown the loading dialog, registered on the app
 * event bus and built the inflater, a ContestLoadedEvent with eventId 1 makes loadEvent read the
 * contestId row from the local database. It parses that row's topic JSON, or else its
 * recommended-news JSON, with Gson and fills the list with a topic or news adapter, or shows an
 * empty-state image. onDestroy unregisters and closes the dialog.
 */
package com.calmeto.headline.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.adapter.NewsFeedAdapter;
import com.calmeto.headline.adapter.TopicAdapter;
import com.calmeto.headline.db.EventDetailDataHelper;
import com.calmeto.headline.event.ContestLoadedEvent;
import com.calmeto.headline.model.NABInfoResp;
import com.calmeto.headline.utils.DialogHelper;
import com.calmeto.headline.utils.NightModeUtil;
import com.calmeto.headline.views.LoadingDialog;

import de.greenrobot.db.EventDetailData;
import de.greenrobot.db.NewsBrief;

import java.util.ArrayList;
import java.util.List;

public class CBAnewsFragment extends BaseFragment {

    ListView topicList;
    ImageView noReportView;
    LinearLayout reportLayout;
    long contestId;

    EventDetailData eventDetail = new EventDetailData();
    List<NewsBrief> recContents = new ArrayList<>();
    private NABInfoResp topic = new NABInfoResp();

    private LoadingDialog loadingDialog;
    private LayoutInflater inflater;

    TopicAdapter topicAdapter;
    private NewsFeedAdapter recAdapter;

    private boolean recLoaded = false;
    private boolean topicEmpty = false;

    private void loadEvent(long id) {
        eventDetail = EventDetailDataHelper.findByContestId(id);
        // The loading dialog is closed whether or not a row exists for the id.
        dismissDialog();
        // If no row is stored for the id, nothing else changes.
        if (!ObjectUtils.isNull(eventDetail)) {
            // The flags are reset for each loaded event.
            topicEmpty = false;
            recLoaded = false;
            // A non-null topic wins. The news list is parsed only when the topic JSON yields null,
            // and topicEmpty becomes true exactly when a topic was parsed, which is the flag
            // showContent uses to pick the topic list.
            topic = new Gson().fromJson(eventDetail.getTopic_string(),new CbaNewsTypeToken(this).getType());
            if(ObjectUtils.isNull(topic)) {
                recContents = new Gson().fromJson(eventDetail.getRec_contents_string(),new NewsBriefTypeToken(this).getType());
                // A null or empty news list leaves recLoaded false, so the empty-state image is
                // shown.
                if(!CollectionUtils.isEmpty(recContents)){
                    recLoaded = true;
                }
            }else{
                topicEmpty = true;
            }
            showContent(topicEmpty,recLoaded);
        }
    }

    /**
     * The branches are checked in order: topic first, then news, else the report layout is hidden
     * and the no-report image is shown. The click listener is set in all three cases with both
     * flags.
     */
    private void showContent(boolean isShowTopic, boolean isFillRec) {
        if(isShowTopic) {
            topicAdapter = new TopicAdapter(getActivity(), topic, false);
            topicList.setAdapter(topicAdapter);
            topicAdapter.setTopic(topic);
        } else if(isFillRec) {
            recAdapter = new NewsFeedAdapter(getActivity(), inflater, recContents, false, true);
            topicList.setAdapter(recAdapter);
            recAdapter.updateData(recContents);
        } else {
            reportLayout.setVisibility(View.GONE);
            noReportView.setVisibility(View.VISIBLE);
        }
        topicList.setOnItemClickListener(new CBAnewsItemClickListener(this,isShowTopic,isFillRec));
    }


    private void initDialog() {
        loadingDialog = DialogHelper.showFullScreenLoading(getActivity());
    }

    private void dismissDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            // Any exception from dismiss is logged at debug level instead of being thrown.
            try {
                loadingDialog.dismiss();
            }catch (Exception e) {
                if(!ObjectUtils.isNull(e))
                 Logger.debug("dismissDialog error:%s", e);
            }
        }
    }


    /**
     * Called from onViewChanged once the views are bound, so topicList is set here.
     */
    void init() {
        initDialog();
        HeadLineApp.initComponents().getEventBus().register(this);

        topicList.setAdapter(recAdapter);
        inflater = NightModeUtil.createInflater(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HeadLineApp.initComponents().getEventBus().unregister(this);
        dismissDialog();
    }

    public void onEvent(ContestLoadedEvent event) {
        // Ignores null events and any eventId other than 1; contestId comes from the fragment
        // arguments.
        if (!ObjectUtils.isNull(event) && event.eventId == 1) {
            loadEvent(contestId);
        }
    }

}
