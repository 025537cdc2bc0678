/*
 * Handles one page of the message list. A refresh empties the activity's messages before adding
 * the new page, while a load-more appends to them. Success also posts NumberWrapper(0) on the app
 * event bus and sets the paging cursor that decides whether load-more stays enabled.
 */
package com.calmeto.community.ui;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.ErrorUtils;
import com.calmeto.community.api.response.community.CBSCMessage;
import com.calmeto.community.api.response.community.CBSCMessageListResp;
import com.calmeto.community.event.NumberWrapper;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.http.AuthErrorHandler;

import java.util.List;

class MessageListCallback extends AuthErrorHandler<CBSCMessageListResp> {

    final CBSCommunityMsgActivity activity;
    final boolean                 refresh;

    MessageListCallback( CBSCommunityMsgActivity activity, Activity host, boolean refresh ) {
        super( host );
        this.activity = activity;
        this.refresh = refresh;

    }

    @Override
    public void onError( VolleyError error ) {
        ErrorUtils.showError( activity, error );
        // The empty view is attached on error too, so a failed load with no items shows it instead
        // of a blank list.
        activity.listView.setEmptyView( activity.emptyView );
        activity.setListRefreshing( refresh );

    }

    @Override
    public void onSuccess( CBSCMessageListResp message ) {
        // super.onSuccess runs first, so the auth handler sees every response, including failed
        // ones.
        super.onSuccess( message );
        if ( message.isSuccess() ) {
            // The zero count is posted for every successful response, before the list changes.
            AppContextHolder.getAppContext().getEventBus().post( new NumberWrapper( 0 ) );
            if ( refresh ) {
                activity.messages.clear();
            }

            final List<CBSCMessage> messages = message.data;
            if ( !CollectionUtil.isEmpty( messages ) ) {
                activity.messages.addAll( messages );
            }
            activity.listView.setEmptyView( activity.emptyView );
            // The adapter receives the whole accumulated list, not just this page.
            activity.msgAdapter.replaceItems( activity.messages );
            // A full page of 20 means more may follow; page on from the last item's time
            if ( !CollectionUtil.isEmpty( messages ) && messages.size() == 20 ) {
                // For example, a page of 20 sets lastCursor to the 20th message's create_time,
                // while a page of 19, or an empty page, clears it.
                activity.lastCursor = messages.get( messages.size() - 1 ).create_time;
            }
            else {
                activity.lastCursor = "";
            }
            // An empty cursor turns load-more off, so paging stops after the first page with fewer
            // than 20 items.
            activity.listView.setPullLoadEnable( !TextUtils.isEmpty( activity.lastCursor ) );
        }
        if ( CollectionUtil.isEmpty( activity.messages ) && refresh ) {
        }
        // Runs for every response that reaches onSuccess, successful or not.
        activity.setListRefreshing( refresh );
    }

}
