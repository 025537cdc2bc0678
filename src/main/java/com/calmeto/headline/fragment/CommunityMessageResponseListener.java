package com.calmeto.headline.fragment;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.util.http.AuthErrorHandler;
import com.calmeto.community.api.response.community.CBSCMessage;
import com.calmeto.community.api.response.community.CBSCMessageListResp;
import com.calmeto.community.event.NumberWrapper;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.utils.PreferenceUtils;

import java.util.List;

/**
 * Handles one page of community messages. The refresh flag decides whether the list is replaced or
 * appended to.
 */
class CommunityMessageResponseListener extends AuthErrorHandler<CBSCMessageListResp> {
    final MessPagerFragment fragment;
    final boolean           refresh;
    
    CommunityMessageResponseListener(MessPagerFragment fragment, Activity activity, boolean refresh) {
        super(activity);
        this.fragment = fragment;
        this.refresh = refresh;
    }
    
    @Override
    public void onError(VolleyError error) {
        ErrorUtils.showError(activity, error);
        fragment.finishLoading(refresh);
    }
    
    @Override
    public void onSuccess(CBSCMessageListResp response) {
        super.onSuccess(response);
        if (response.isSuccess()) {
            // On any success, even an empty page, the unread count is reset and a zero count is
            // posted on the event bus.
            if (fragment.communityUnread) {
                PreferenceUtils.putInt("community_unread_num", 0);
            }
            HeadLineApp.initComponents().getEventBus().post(new NumberWrapper(0));
            // A refresh clears the held list before new messages are added.
            if (refresh) {
                fragment.activity.communityMessages.clear();
            }
            List<CBSCMessage> messages = response.data;
            if (!CollectionUtil.isEmpty(messages)) {
                fragment.activity.communityMessages.addAll(messages);
            }
            
            fragment.communityAdapter.replaceItems(fragment.activity.communityMessages);
            // Only a full page of 20 keeps a cursor, the last item's create_time. A shorter or
            // empty page sets the cursor to "", which disables load-more.
            if (!CollectionUtil.isEmpty(messages) && messages.size() == 20) {
                fragment.cursor = messages.get(messages.size() - 1).create_time;
            } else {
                fragment.cursor = "";
            }
            fragment.listView.setPullLoadEnable(!TextUtils.isEmpty(fragment.cursor));
        }
        if (CollectionUtil.isEmpty(fragment.activity.communityMessages)) {
            if (refresh) {
            }
        }
        
        // Runs on failed responses too, because it sits outside the success check.
        fragment.finishLoading(refresh);
    }
}
