package com.calmeto.community.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Small dark menu shown next to a comment: "回复" and, for someone else's comment (mode 0),
 * "举报", or for one's own (mode 1), "删除". Picking an item closes the menu and calls the
 * callback.
 */
public class CommentPopupMenu extends PopupWindow implements View.OnClickListener {

	public static final int MODE_OTHERS = 0;
	public static final int MODE_OWN = 1;

	final CommentMenuCallback callback;
	final TextView replyView;
	final TextView secondView;
	int mode = MODE_OTHERS;
	int anchorX;
	int anchorY;
	int anchorWidth;
	int anchorHeight;

	public CommentPopupMenu(Context context, CommentMenuCallback callback) {
		super(context);
		this.callback = callback;
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		LinearLayout content = new LinearLayout(context);
		content.setOrientation(LinearLayout.HORIZONTAL);
		content.setBackgroundColor(0xE6333333);
		replyView = newItem(context, "回复", pad);
		secondView = newItem(context, "举报", pad);
		content.addView(replyView);
		content.addView(secondView);
		setContentView(content);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	private TextView newItem(Context context, String text, int pad) {
		TextView item = new TextView(context);
		item.setText(text);
		item.setTextColor(Color.WHITE);
		item.setPadding(pad, pad / 2, pad, pad / 2);
		item.setOnClickListener(this);
		return item;
	}

	/**
	 * MODE_OWN offers delete, any other mode offers report.
	 */
	public void setMode(int mode) {
		this.mode = mode;
		secondView.setText(mode == MODE_OWN ? "删除" : "举报");
	}

	/**
	 * The anchor's position in its window and its size.
	 */
	public void setAnchor(int x, int y, int width, int height) {
		anchorX = x;
		anchorY = y;
		anchorWidth = width;
		anchorHeight = height;
	}

	/**
	 * Shows the menu left of the anchor, vertically centred on it.
	 */
	public void show() {
		View content = getContentView();
		content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int x = Math.max(0, anchorX - content.getMeasuredWidth());
		int y = anchorY + (anchorHeight - content.getMeasuredHeight()) / 2;
		View root = ((android.app.Activity) replyView.getContext()).getWindow().getDecorView();
		showAtLocation(root, Gravity.NO_GRAVITY, x, y);
	}

	@Override
	public void onClick(View v) {
		dismiss();
		if (v == replyView) {
			callback.onReply();
		} else if (mode == MODE_OWN) {
			callback.onDelete();
		} else {
			callback.onReport();
		}
	}
}
