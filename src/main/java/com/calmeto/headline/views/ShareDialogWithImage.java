package com.calmeto.headline.views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.headline.utils.ShareContent;
import com.calmeto.headline.utils.ShareUtils;

/**
 * Bottom dialog of a detail screen: share to WeChat chat, WeChat Moments, Weibo or QQ (the
 * indexes of ShareUtils.shareToPlatform), collect or un-collect the item, reload the page (only
 * when a ReloadListener is given) and cancel. Every choice closes the dialog. currentPage, the
 * page the dialog was opened from, does not change what it offers.
 */
public class ShareDialogWithImage extends Dialog implements View.OnClickListener {

	private static final int ID_COLLECT = 10;
	private static final int ID_RELOAD = 11;
	private static final int ID_CANCEL = 12;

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
		LinearLayout root = new LinearLayout(getContext());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		addItem(root, 0, "微信好友");
		addItem(root, 1, "微信朋友圈");
		addItem(root, 2, "新浪微博");
		addItem(root, 3, "QQ空间");
		if (collectListener != null) {
			addItem(root, ID_COLLECT, collectType == 1 ? "取消收藏" : "收藏");
		}
		if (reloadListener != null) {
			addItem(root, ID_RELOAD, "刷新");
		}
		addItem(root, ID_CANCEL, "取消");
		setContentView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	private void addItem(LinearLayout root, int id, String text) {
		TextView item = new TextView(getContext());
		item.setId(id);
		item.setText(text);
		item.setTextSize(16);
		item.setGravity(Gravity.CENTER);
		int padding = (int) (12 * getContext().getResources().getDisplayMetrics().density);
		item.setPadding(padding, padding, padding, padding);
		item.setOnClickListener(this);
		root.addView(item, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void onClick(View view) {
		int id = view.getId();
		dismiss();
		if (id >= 0 && id <= 3) {
			ShareUtils.shareToPlatform(activity, id, shareData);
		} else if (id == ID_COLLECT) {
			collectListener.onHeadVisibilityChanged();
		} else if (id == ID_RELOAD) {
			reloadListener.onReload();
		}
	}
}
