/*
 * Shows a full-width share sheet and binds each button in onCreate to a listener that holds this
 * dialog. The listeners read the package-private activity and content fields to track events and
 * start shares. The Weibo path calls back into shareToSinaWeibo, which shows a progress dialog and
 * hands it to a request listener that closes it and shows a toast with the result.
 */
package com.calmeto.community.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.DialogBase;
import com.calmeto.community.CommunityLayoutIds;
import com.calmeto.community.StringResourceIds;
import com.calmeto.community.ViewIds;
import com.calmeto.community.model.CommunityShareData;
import com.calmeto.community.util.DialogHelper;
import com.calmeto.community.util.ShareDialogHelper;
import com.calmeto.community.util.analytics.EventTracker;

public class ShareDialog extends Dialog {
	
	Activity activity;
	
	CommunityShareData content;

	public ShareDialog(Context context, int themeId, CommunityShareData content) {
		super(context, themeId);
		// The context must be an Activity, or this cast throws ClassCastException.
		activity = (Activity) context;
		this.content = content;
	}
	
	private void bindShareButtons() {
		findViewById(ViewIds.ll_weixin).
		        setOnClickListener(new WechatFriendsClickListener(this));
		
		findViewById(ViewIds.ll_friednCircle).
		        setOnClickListener(new WechatCircleClickListener(this));
		
		findViewById(ViewIds.ll_weibo).
		        setOnClickListener(new WeiboClickListener(this));
		
		findViewById(ViewIds.ll_qZone).
		        setOnClickListener(new QqFriendClickListener(this));
		
		findViewById(ViewIds.tv_cancelShare).
        		setOnClickListener(new CancelClickListener(this));
	}
	
    final void shareToSinaWeibo() {
        DialogBase dialog =
                DialogHelper.createTitledDialog(activity, StringResourceIds.label_share_sina);
        // The progress dialog is shown before the request starts so the listener can dismiss it on
        // either outcome.
        dialog.show();
        ShareDialogHelper.share(activity, this.content, new WeiboShareRequestListener(this, dialog));
        EventTracker.trackEvent(activity, "DETAIL_CLICK_SHARE_SINA_WEIBO");
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(CommunityLayoutIds.layout_share_dialog_c);
		this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// findViewById finds the buttons only after setContentView has run, so this call must come
		// last.
		bindShareButtons();
	}
	
}
