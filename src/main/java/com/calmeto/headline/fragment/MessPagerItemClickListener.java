/*
 * Opens the screen a community message points to when its row is tapped, but only while the
 * fragment is on tab index 2. Taps on any other tab do nothing, and no event is logged for them.
 */
package com.calmeto.headline.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.calmeto.androidbasecore.util.ActivityUtils;
import com.calmeto.community.api.response.community.CBSCMessage;
import com.calmeto.community.ui.CBSCPostDetailsActivity;
import com.calmeto.community.ui.CBSCPostReplyDetailActivity;
import com.umeng.analytics.MobclickAgent;

class MessPagerItemClickListener implements AdapterView.OnItemClickListener {
    
    final MessPagerFragment fragment;
    
    MessPagerItemClickListener(MessPagerFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.tabIndex == 2) {
            MobclickAgent.onEvent(fragment.getActivity(), "MESSAGES_COMM_SELECTED_ITEM");
            
            // The row comes from the list view's adapter and is cast to CBSCMessage, so on this
            // tab the adapter must supply CBSCMessage items. A null item opens nothing.
            CBSCMessage message = (CBSCMessage) fragment.listView.getAdapter().getItem(position);
            if (message != null) {
                Bundle bundle = new Bundle();
                
                // Type 1 opens post details, with source_id as the comment id and target_id as the
                // post id. Type 2 passes the whole message to the reply screen. Any other type
                // only logs the event.
                if (message.type == 1) {
                    bundle.putBoolean("key_post_from_msg", true);
                    bundle.putString("key_community_comment_id", message.source_id);
                    bundle.putString("key_c_post_id", message.target_id);
                    ActivityUtils.startActivity(fragment.activity, CBSCPostDetailsActivity.class, bundle);
                } else if (message.type == 2) {
                    bundle.putSerializable("key_community_message", message);
                    ActivityUtils.startActivity(fragment.activity, CBSCPostReplyDetailActivity.class, bundle);
                }
            }
        }
    }
}
