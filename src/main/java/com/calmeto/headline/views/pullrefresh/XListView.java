package com.calmeto.headline.views.pullrefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Scroller;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pull-to-refresh list of the news, comment, message and live screens. Pulling the top down past
 * the header's height and letting go starts a refresh (PullRefreshListener.onRefresh) while pull
 * refresh is enabled; pulling the bottom up, tapping the footer or, with auto load more, coming to
 * rest on the last row loads the next page (onLoadMore) while loading more is enabled. The owner
 * ends each with stopRefresh or stopLoadMore. The header (with the "last updated" line) and the
 * footer are built in code.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

	private static final int STATE_NORMAL = 0;
	private static final int STATE_READY = 1;
	private static final int STATE_LOADING = 2;

	private static final int SCROLL_BACK_HEADER = 0;
	private static final int SCROLL_BACK_FOOTER = 1;
	private static final int SCROLL_DURATION = 400;
	/** Header height and the footer pull (in dp) past which a release refreshes or loads. */
	private static final int HEADER_HEIGHT_DP = 60;
	private static final int FOOTER_HEIGHT_DP = 50;
	private static final int PULL_LOAD_MORE_DELTA_DP = 50;
	/** The header and footer follow the finger at 1/1.8 of its distance. */
	private static final float OFFSET_RATIO = 1.8f;

	private float lastY = -1;
	private Scroller scroller;
	private int scrollBack;
	private OnScrollListener scrollListener;
	private PullRefreshListener listener;

	private LinearLayout headerView;
	private LinearLayout headerContainer;
	private TextView headerHint;
	private TextView headerTime;
	private ProgressBar headerProgress;
	private int headerHeight;
	private boolean enablePullRefresh = true;
	private boolean refreshing;

	private LinearLayout footerView;
	private LinearLayout footerContent;
	private TextView footerHint;
	private ProgressBar footerProgress;
	private int pullLoadMoreDelta;
	private boolean enablePullLoad;
	private boolean enableAutoLoad;
	private boolean loadingMore;
	private boolean footerAdded;
	/** Footers the owner added (e.g. "no more items"); removeFooterViews takes them out again. */
	private final List<View> extraFooters = new ArrayList<View>();

	public XListView(Context context) {
		super(context);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public XListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	private void init(Context context) {
		scroller = new Scroller(context, new DecelerateInterpolator());
		super.setOnScrollListener(this);
		float density = getResources().getDisplayMetrics().density;
		headerHeight = (int) (HEADER_HEIGHT_DP * density);
		pullLoadMoreDelta = (int) (PULL_LOAD_MORE_DELTA_DP * density);

		headerView = new LinearLayout(context);
		headerView.setOrientation(LinearLayout.VERTICAL);
		headerContainer = new LinearLayout(context);
		headerContainer.setGravity(Gravity.CENTER);
		headerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		headerProgress.setVisibility(View.GONE);
		LinearLayout headerTexts = new LinearLayout(context);
		headerTexts.setOrientation(LinearLayout.VERTICAL);
		headerTexts.setGravity(Gravity.CENTER_HORIZONTAL);
		headerTexts.setPadding((int) (8 * density), 0, 0, 0);
		headerHint = new TextView(context);
		headerTime = new TextView(context);
		headerTime.setTextSize(12);
		headerTime.setVisibility(View.GONE);
		headerTexts.addView(headerHint);
		headerTexts.addView(headerTime);
		headerContainer.addView(headerProgress);
		headerContainer.addView(headerTexts);
		headerView.addView(headerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
		setHeaderState(STATE_NORMAL);
		super.addHeaderView(headerView, null, false);

		footerView = new LinearLayout(context);
		footerView.setOrientation(LinearLayout.VERTICAL);
		footerContent = new LinearLayout(context);
		footerContent.setGravity(Gravity.CENTER);
		footerProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
		footerProgress.setVisibility(View.GONE);
		footerHint = new TextView(context);
		footerHint.setPadding((int) (8 * density), 0, 0, 0);
		footerContent.addView(footerProgress);
		footerContent.addView(footerHint);
		footerView.addView(footerContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				(int) (FOOTER_HEIGHT_DP * density)));
		setFooterState(STATE_NORMAL);
		footerContent.setVisibility(View.GONE);
	}

	/**
	 * The load-more footer goes in before the first adapter, as older ListViews require.
	 */
	@Override
	public void setAdapter(ListAdapter adapter) {
		if (!footerAdded) {
			footerAdded = true;
			super.addFooterView(footerView, null, false);
		}
		super.setAdapter(adapter);
	}

	@Override
	public void addFooterView(View v) {
		extraFooters.add(v);
		super.addFooterView(v);
	}

	/**
	 * Takes out the footers the owner added; the list's own load-more footer stays.
	 */
	public void removeFooterViews() {
		for (View v : extraFooters) {
			super.removeFooterView(v);
		}
		extraFooters.clear();
	}

	@Override
	public boolean removeFooterView(View v) {
		extraFooters.remove(v);
		return super.removeFooterView(v);
	}

	/**
	 * Enables or disables pull-to-refresh. While disabled the header stays hidden; disabling ends a
	 * refresh that shows.
	 */
	public void setPullRefreshEnable(boolean enable) {
		enablePullRefresh = enable;
		if (!enable) {
			refreshing = false;
			scroller.forceFinished(true);
			setHeaderState(STATE_NORMAL);
			setVisibleHeight(0);
		}
	}

	/**
	 * Enables or disables loading more. While disabled the footer is hidden and nothing loads.
	 */
	public void setPullLoadEnable(boolean enable) {
		enablePullLoad = enable;
		if (!enable) {
			footerContent.setVisibility(View.GONE);
			footerView.setOnClickListener(null);
			setFooterBottomMargin(0);
		} else {
			loadingMore = false;
			footerContent.setVisibility(View.VISIBLE);
			setFooterState(STATE_NORMAL);
			footerView.setOnClickListener(new FooterClickListener(this));
		}
	}

	/**
	 * With auto load more, coming to rest on the last row loads the next page without a pull;
	 * this also enables loading more.
	 */
	public void setAutoLoadMoreEnable(boolean enable) {
		enableAutoLoad = enable;
		if (enable && !enablePullLoad) {
			setPullLoadEnable(true);
		}
	}

	public void setXListViewListener(PullRefreshListener listener) {
		this.listener = listener;
	}

	/**
	 * Scroll events go to l as well; a PullScrollListener is also told while the header or footer
	 * moves by itself.
	 */
	@Override
	public void setOnScrollListener(OnScrollListener l) {
		scrollListener = l;
	}

	/**
	 * The "last updated" line under the header hint; empty text hides it.
	 */
	public void setRefreshTime(String time) {
		headerTime.setText(time);
		headerTime.setVisibility(time == null || time.length() == 0 ? View.GONE : View.VISIBLE);
	}

	/**
	 * The look of the news lists: rows draw their own separators, so the list has none.
	 */
	public void setNewsStyle() {
		setDivider(null);
		setDividerHeight(0);
		setHeaderDividersEnabled(false);
		setFooterDividersEnabled(false);
	}

	/**
	 * Ends any refresh or load-more and puts header and footer back to rest.
	 */
	public void reset() {
		refreshing = false;
		loadingMore = false;
		setHeaderState(STATE_NORMAL);
		setFooterState(STATE_NORMAL);
		setVisibleHeight(0);
		setFooterBottomMargin(0);
	}

	public void initView() {
		reset();
	}

	/**
	 * Shows the header refreshing and calls onRefresh at once. Does nothing while a refresh runs.
	 * With pull-to-refresh disabled the header stays hidden: only onRefresh is called.
	 */
	public void startRefresh() {
		if (refreshing) {
			return;
		}
		if (!enablePullRefresh) {
			if (listener != null) {
				listener.onRefresh();
			}
			return;
		}
		refreshing = true;
		setHeaderState(STATE_LOADING);
		int height = getVisibleHeight();
		scrollBack = SCROLL_BACK_HEADER;
		scroller.startScroll(0, height, 0, headerHeight - height, SCROLL_DURATION);
		setSelection(0);
		invalidate();
		if (listener != null) {
			listener.onRefresh();
		}
	}

	/**
	 * startRefresh once the list is attached and laid out, so it can be called while the screen is
	 * still being built.
	 */
	public void autoRefresh() {
		post(new AutoRefreshRunnable(this));
	}

	/**
	 * Ends a refresh: the header goes back up.
	 */
	public void stopRefresh() {
		if (refreshing) {
			refreshing = false;
			setHeaderState(STATE_NORMAL);
			resetHeaderHeight();
		}
	}

	/**
	 * Ends a load-more: the footer shows its normal hint again.
	 */
	public void stopLoadMore() {
		if (loadingMore) {
			loadingMore = false;
			setFooterState(STATE_NORMAL);
		}
	}

	/**
	 * Shows the footer loading and calls onLoadMore, unless loading more is disabled, a refresh or
	 * load-more already runs, or the list holds no rows yet (its first page is the owner's to ask).
	 */
	public void startLoadMore() {
		if (!enablePullLoad || loadingMore || refreshing
				|| getCount() == getHeaderViewsCount() + getFooterViewsCount()) {
			return;
		}
		loadingMore = true;
		setFooterState(STATE_LOADING);
		if (listener != null) {
			listener.onLoadMore();
		}
	}

	private void setHeaderState(int state) {
		headerProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
		if (state == STATE_READY) {
			headerHint.setText("松开刷新数据");
		} else if (state == STATE_LOADING) {
			headerHint.setText("正在加载...");
		} else {
			headerHint.setText("下拉刷新");
		}
	}

	private void setFooterState(int state) {
		footerProgress.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.GONE);
		if (state == STATE_READY) {
			footerHint.setText("松开载入更多");
		} else if (state == STATE_LOADING) {
			footerHint.setText("正在加载...");
		} else {
			footerHint.setText("查看更多");
		}
	}

	private int getVisibleHeight() {
		return headerContainer.getLayoutParams().height;
	}

	private void setVisibleHeight(int height) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerContainer.getLayoutParams();
		lp.height = Math.max(0, height);
		headerContainer.setLayoutParams(lp);
	}

	private int getFooterBottomMargin() {
		return ((LinearLayout.LayoutParams) footerContent.getLayoutParams()).bottomMargin;
	}

	private void setFooterBottomMargin(int margin) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) footerContent.getLayoutParams();
		lp.bottomMargin = Math.max(0, margin);
		footerContent.setLayoutParams(lp);
	}

	private void updateHeaderHeight(float delta) {
		setVisibleHeight((int) delta + getVisibleHeight());
		if (!refreshing) {
			setHeaderState(getVisibleHeight() > headerHeight ? STATE_READY : STATE_NORMAL);
		}
		setSelection(0);
	}

	/**
	 * Moves the header back: to its full height while refreshing, else out of sight. A header
	 * still closed while a scroll opens it (a refresh answered at once) is held closed.
	 */
	private void resetHeaderHeight() {
		int height = getVisibleHeight();
		if ((height == 0 && (scroller.isFinished() || scrollBack != SCROLL_BACK_HEADER))
				|| (refreshing && height <= headerHeight)) {
			return;
		}
		int finalHeight = refreshing ? headerHeight : 0;
		scrollBack = SCROLL_BACK_HEADER;
		scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
		invalidate();
	}

	private void updateFooterHeight(float delta) {
		int margin = getFooterBottomMargin() + (int) delta;
		if (!loadingMore) {
			setFooterState(margin > pullLoadMoreDelta ? STATE_READY : STATE_NORMAL);
		}
		setFooterBottomMargin(margin);
	}

	private void resetFooterHeight() {
		int margin = getFooterBottomMargin();
		if (margin > 0) {
			scrollBack = SCROLL_BACK_FOOTER;
			scroller.startScroll(0, margin, 0, -margin, SCROLL_DURATION);
			invalidate();
		}
	}

	private void invokeOnScrolling() {
		if (scrollListener instanceof PullScrollListener) {
			((PullScrollListener) scrollListener).onScrolling(this);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (lastY == -1) {
			lastY = ev.getRawY();
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_POINTER_DOWN:
		case MotionEvent.ACTION_POINTER_UP:
			lastY = -1;
			break;
		case MotionEvent.ACTION_DOWN:
			lastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - lastY;
			lastY = ev.getRawY();
			if (enablePullRefresh && getFirstVisiblePosition() == 0 && (getVisibleHeight() > 0 || deltaY > 0)) {
				updateHeaderHeight(deltaY / OFFSET_RATIO);
				invokeOnScrolling();
			} else if (enablePullLoad && getLastVisiblePosition() == getCount() - 1
					&& (getFooterBottomMargin() > 0 || deltaY < 0)) {
				updateFooterHeight(-deltaY / OFFSET_RATIO);
			}
			break;
		default:
			// ACTION_UP and ACTION_CANCEL: a far enough pull starts its action, then both ends
			// go back into place.
			lastY = -1;
			if (getFirstVisiblePosition() == 0) {
				if (enablePullRefresh && !refreshing && getVisibleHeight() > headerHeight) {
					startRefresh();
				}
				resetHeaderHeight();
			}
			if (getLastVisiblePosition() == getCount() - 1) {
				if (getFooterBottomMargin() > pullLoadMoreDelta) {
					startLoadMore();
				}
				resetFooterHeight();
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			if (scrollBack == SCROLL_BACK_HEADER) {
				setVisibleHeight(scroller.getCurrY());
			} else {
				setFooterBottomMargin(scroller.getCurrY());
			}
			postInvalidate();
			invokeOnScrolling();
		}
		super.computeScroll();
	}

	/**
	 * With auto load more, coming to rest with the footer in view loads more.
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (enableAutoLoad && scrollState == SCROLL_STATE_IDLE && getCount() > 0
				&& getLastVisiblePosition() == getCount() - 1) {
			startLoadMore();
		}
		if (scrollListener != null) {
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (scrollListener != null) {
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	static class AutoRefreshRunnable implements Runnable {
		final XListView listView;

		AutoRefreshRunnable(XListView listView) {
			this.listView = listView;
		}

		@Override
		public void run() {
			listView.startRefresh();
		}
	}

	static class FooterClickListener implements View.OnClickListener {
		final XListView listView;

		FooterClickListener(XListView listView) {
			this.listView = listView;
		}

		@Override
		public void onClick(View v) {
			listView.startLoadMore();
		}
	}
}
