package com.calmeto.community.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Drop-down for sort and option menus. A touch outside closes it.
 */
public class SortPopupWindow extends PopupWindow {

	public SortPopupWindow(Context context) {
		super(context);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	public void setContent(View view) {
		setContentView(view);
	}

	/**
	 * Under the anchor, left edges aligned.
	 */
	public void showBelow(View anchor) {
		showAsDropDown(anchor);
	}

	/**
	 * Under the anchor, right edges aligned.
	 */
	public void showAtAnchor(View anchor) {
		View content = getContentView();
		content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		showAsDropDown(anchor, anchor.getWidth() - content.getMeasuredWidth(), 0);
	}
}
