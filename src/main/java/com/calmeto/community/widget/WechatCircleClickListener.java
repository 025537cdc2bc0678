/*
 * Closes the share dialog, records a tracking event, then asks the app context to share the
 * dialog's content to WeChat with the flag true; the friends listener passes false instead.
 */
package com.calmeto.community.widget;

import android.view.View;

import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.analytics.EventTracker;

class WechatCircleClickListener implements View.OnClickListener {
	
	final ShareDialog dialog;
	
	WechatCircleClickListener(ShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		EventTracker.trackEvent(dialog.activity, "DETAIL_CLICK_SHARE_WECHAT_FRIEND_CIRCLE");
		AppContextHolder.getAppContext().shareToWechat(dialog.activity, dialog.content, true);
	}
}
