/*
 * Opens the detail screen for a tapped entry in the user's post list. The post is read from the
 * list view's adapter at the tapped position and put into a Bundle. CBSCPostDetailsActivity is
 * then started for a result, so CBSMyCommunityActivity hears back when it closes.
 */
package com.calmeto.community.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.calmeto.community.api.response.community.CBSCPost;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.IntentUtil;
import com.calmeto.community.util.TransitionUtil;
import com.umeng.analytics.MobclickAgent;

class MyPostItemClickListener implements AdapterView.OnItemClickListener {
    final CBSMyCommunityActivity activity;

    MyPostItemClickListener(CBSMyCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item comes from the adapter the list view reports, so the position is counted the
        // way that adapter counts it. A null item makes the tap do nothing.
        CBSCPost post = (CBSCPost) activity.listView.getAdapter().getItem(position);
        if (post != null) {
            MobclickAgent.onEvent(activity, "MY_POST_SELECTED_ITEM");
            Bundle bundle = new Bundle();
            // The details screen receives the whole post as a Serializable under this key.
            bundle.putSerializable("key_c_post_info", post);

            // Started for a result with request code 19, so activity receives the outcome.
            IntentUtil.startActivityForResult(activity, CBSCPostDetailsActivity.class, bundle,
                    19);
            // The slide transition runs only in standalone mode.
            if (AppContextHolder.getAppContext().isStandalone()) {
                TransitionUtil.slideFromRight(activity);
            }
        }
    }
}
