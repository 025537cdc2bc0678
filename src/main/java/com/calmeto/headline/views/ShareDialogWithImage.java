package com.calmeto.headline.views;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.calmeto.headline.R;
import com.calmeto.headline.utils.ShareContent;
import com.calmeto.headline.utils.ShareUtils;

/**
 * Bottom dialog of a detail screen: share to WeChat chat, WeChat Moments, Weibo or QQ (indexes 0 to 3 of
 * ShareUtils.shareToPlatform), collect or un-collect the item (only when a collect listener is given), reload the
 * page (only when a ReloadListener is given) and cancel. Every choice closes the dialog. currentPage, the page the
 * dialog was opened from, does not change what it offers.
 */
public class ShareDialogWithImage extends Dialog implements View.OnClickListener {

	private final Activity activity;
	private final ShareContent shareData;
	/** 1 when the item is already collected. */
	private final int collectType;
	private final HeadVisibilityListener collectListener;
	private final ReloadListener reloadListener;

	public ShareDialogWithImage(Activity activity, int theme, ShareContent shareData, int collectType,
			int currentPage, HeadVisibilityListener collectListener, ReloadListener reloadListener) {
		super(activity, theme);
		this.activity = activity;
		this.shareData = shareData;
		this.collectType = collectType;
		this.collectListener = collectListener;
		this.reloadListener = reloadListener;
	}

	public ShareDialogWithImage(Activity activity, int theme, ShareContent shareData, int collectType,
			HeadVisibilityListener collectListener) {
		this(activity, theme, shareData, collectType, 0, collectListener, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_share);
		getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		int[] ids = {R.id.share_weixin, R.id.share_friend_circle, R.id.share_weibo, R.id.share_qzone,
				R.id.share_collect, R.id.share_reload, R.id.share_cancel};
		for (int id : ids) {
			findViewById(id).setOnClickListener(this);
		}
		((TextView) findViewById(R.id.share_collect)).setText(collectType == 1 ? R.string.cancel_collect : R.string.collect);
		findViewById(R.id.share_collect).setVisibility(collectListener != null ? View.VISIBLE : View.GONE);
		findViewById(R.id.share_reload).setVisibility(reloadListener != null ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		dismiss();
		if (id == R.id.share_weixin) {
			ShareUtils.shareToPlatform(activity, 0, shareData);
		} else if (id == R.id.share_friend_circle) {
			ShareUtils.shareToPlatform(activity, 1, shareData);
		} else if (id == R.id.share_weibo) {
			ShareUtils.shareToPlatform(activity, 2, shareData);
		} else if (id == R.id.share_qzone) {
			ShareUtils.shareToPlatform(activity, 3, shareData);
		} else if (id == R.id.share_collect) {
			collectListener.onHeadVisibilityChanged();
		} else if (id == R.id.share_reload) {
			reloadListener.onReload();
		}
	}
}
