package com.calmeto.stickyheaderpullrefreshlistview;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The view shown above (start) or below (end) the refreshable view while it is pulled or
 * refreshing: a spinner, visible only while refreshing, beside a hint and, under the hint, the
 * last-updated label once one is set. Built in code.
 */
final class LoadingLayout extends LinearLayout {
	private final boolean start;
	private final ProgressBar progress;
	private final TextView hint;
	private final TextView lastUpdated;

	LoadingLayout(Context context, boolean start) {
		super(context);
		this.start = start;
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);
		float density = getResources().getDisplayMetrics().density;
		progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		progress.setVisibility(View.GONE);
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		texts.setGravity(Gravity.CENTER_HORIZONTAL);
		texts.setPadding((int) (8 * density), 0, 0, 0);
		hint = new TextView(context);
		lastUpdated = new TextView(context);
		lastUpdated.setTextSize(12);
		lastUpdated.setVisibility(View.GONE);
		texts.addView(hint);
		texts.addView(lastUpdated);
		addView(progress);
		addView(texts);
		showPull();
	}

	/** Pulled less than the refresh distance. */
	void showPull() {
		progress.setVisibility(View.GONE);
		hint.setText(start ? "下拉刷新" : "上拉加载更多");
	}

	/** Pulled far enough: letting go refreshes. */
	void showReleaseToRefresh() {
		progress.setVisibility(View.GONE);
		hint.setText(start ? "松开刷新数据" : "松开载入更多");
	}

	void showRefreshing() {
		progress.setVisibility(View.VISIBLE);
		hint.setText("正在加载...");
	}

	/** An empty label hides the line. */
	void setLastUpdatedLabel(CharSequence label) {
		lastUpdated.setText(label);
		lastUpdated.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
	}
}
