/*
 * Pull-to-refresh listener for the live page. It requests updates after the newest live word held
 * and reports a refresh event; load-more does nothing.
 */
package com.calmeto.headline.fragment;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.views.pullrefresh.PullRefreshListener;
import com.umeng.analytics.MobclickAgent;

class NABLivingRefreshListener implements PullRefreshListener {
    
    final NABLivingFragment fragment;
    
    NABLivingRefreshListener(NABLivingFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onRefresh() {
        // With no words held, the after-id is 0. Otherwise it is the phrase_id at index 0, which
        // is the newest entry because loads put new words in front.
        if (!CollectionUtils.isEmpty(fragment.liveWords)) {
            fragment.loadUpdatesAfter(fragment.contestId, fragment.liveWords.get(0).phrase_id, true);
        } else {
            fragment.loadUpdatesAfter(fragment.contestId, 0, true);
        }
        MobclickAgent.onEvent(HeadLineApp.initComponents(), "CONTEST_NBA_LIVING_REFRESH");
    }
    
    @Override
    public void onLoadMore() {
    }
    
}
