/*
 * Same sequence as the circle listener: dismiss, track, then share the dialog's content to WeChat,
 * here with the flag false.
 */
package com.calmeto.community.widget;

import android.view.View;

import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.analytics.EventTracker;

class WechatFriendsClickListener implements View.OnClickListener {
	
	final ShareDialog dialog;
	
	WechatFriendsClickListener(ShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		EventTracker.trackEvent(dialog.activity, "DETAIL_CLICK_SHARE_WECHAT_FRIENDS");
		AppContextHolder.getAppContext().shareToWechat(dialog.activity, dialog.content, false);
	}
}
