package com.calmeto.community.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EdgeEffect;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * A list that lays its adapter's rows out side by side and scrolls sideways by drag and fling.
 * Only the rows in sight are kept as children (off-screen ones are recycled), taps on a row go to
 * the OnItemClickListener and a long press to the OnItemLongClickListener, and a drag past either
 * end shows that end's edge glow.
 */
public class CBSHorizontalListView extends AdapterView<ListAdapter> {

	ListAdapter adapter;
	final GestureDetector gestureDetector;
	final Scroller flingTracker;
	final DataSetObserver dataObserver = new HorizontalListDataObserver(this);
	final Queue<View> recycledViews = new LinkedList<View>();
	final Rect hitRect = new Rect();
	final EdgeEffect edgeLeft;
	final EdgeEffect edgeRight;
	final int touchSlop;

	/** Scroll position of the content's left edge that is shown now, and the one wanted next. */
	int currentX;
	int nextX;
	int maxX = Integer.MAX_VALUE;
	/** Adapter positions of the first and last child, and where the first child starts. */
	int leftViewAdapterIndex;
	int rightViewAdapterIndex = -1;
	int displayOffset;

	boolean dataChanged;
	/** Cleared whenever the data changes; set once a low-data notice has gone out for it. */
	boolean hasNotifiedRunningLowOnData;
	/** Set when a touch stops a fling: that touch neither presses nor clicks a row. */
	boolean blockTouchAction;
	View.OnClickListener clickListener;
	View touchedChild;
	float downX;
	/** The same down event can reach the detector twice: from onInterceptTouchEvent and, when no
	 * row takes it, from the touch listener. */
	long lastDownTime = -1;
	ScrollState currentScrollState = ScrollState.SCROLL_STATE_IDLE;
	ScrollStateListener scrollStateListener;

	public CBSHorizontalListView(Context context) {
		this(context, null);
	}

	public CBSHorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new HorizontalListGestureListener(this));
		flingTracker = new Scroller(context);
		edgeLeft = new EdgeEffect(context);
		edgeRight = new EdgeEffect(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		setOnTouchListener(new HorizontalListTouchListener(this));
		setWillNotDraw(false);
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		reset();
	}

	@Override
	public View getSelectedView() {
		return null;
	}

	@Override
	public void setSelection(int position) {
	}

	/**
	 * Called for a tap that hits no row (or when no item listener is set).
	 */
	@Override
	public void setOnClickListener(View.OnClickListener l) {
		clickListener = l;
	}

	public void setOnScrollStateChangedListener(ScrollStateListener listener) {
		scrollStateListener = listener;
	}

	final void setCurrentScrollState(ScrollState state) {
		if (currentScrollState != state && scrollStateListener != null) {
			scrollStateListener.onScrollStateChanged(state);
		}
		currentScrollState = state;
	}

	/**
	 * Back to the start: no children, scrolled fully left.
	 */
	final synchronized void reset() {
		leftViewAdapterIndex = 0;
		rightViewAdapterIndex = -1;
		displayOffset = 0;
		currentX = 0;
		nextX = 0;
		maxX = Integer.MAX_VALUE;
		flingTracker.forceFinished(true);
		setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
		removeAllViewsInLayout();
		requestLayout();
	}

	final void unpressTouchedChild() {
		if (touchedChild != null) {
			touchedChild.setPressed(false);
			refreshDrawableState();
			touchedChild = null;
		}
	}

	final void requestDisallowParentIntercept(boolean disallow) {
		ViewParent parent = getParent();
		if (parent != null) {
			parent.requestDisallowInterceptTouchEvent(disallow);
		}
	}

	/**
	 * Index of the child under (x, y), or -1.
	 */
	final int getChildIndex(int x, int y) {
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).getHitRect(hitRect);
			if (hitRect.contains(x, y)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * A drag by delta that goes past the first or the last row pulls that end's edge glow.
	 */
	final void applyScrollDelta(int delta) {
		if (getWidth() == 0) {
			return;
		}
		if (nextX < 0 && delta < 0) {
			edgeLeft.onPull((float) -delta / getWidth());
			if (!edgeRight.isFinished()) {
				edgeRight.onRelease();
			}
		} else if (nextX > maxX && delta > 0) {
			edgeRight.onPull((float) delta / getWidth());
			if (!edgeLeft.isFinished()) {
				edgeLeft.onRelease();
			}
		}
	}

	final boolean onDown(MotionEvent e) {
		if (e.getEventTime() == lastDownTime) {
			return true;
		}
		lastDownTime = e.getEventTime();
		// A touch during a fling only stops it.
		blockTouchAction = !flingTracker.isFinished();
		flingTracker.forceFinished(true);
		setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
		unpressTouchedChild();
		if (!blockTouchAction) {
			int index = getChildIndex((int) e.getX(), (int) e.getY());
			if (index >= 0) {
				touchedChild = getChildAt(index);
				touchedChild.setPressed(true);
				refreshDrawableState();
			}
		}
		return true;
	}

	final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		flingTracker.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
		setCurrentScrollState(ScrollState.SCROLL_STATE_FLING);
		requestLayout();
		return true;
	}

	/**
	 * Takes over a gesture that starts on a row once it moves sideways past the touch slop. Until
	 * then only the down and move events reach the detector, so a tap on a row's own button does
	 * not also count as an item click.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			gestureDetector.onTouchEvent(ev);
			return false;
		case MotionEvent.ACTION_MOVE:
			gestureDetector.onTouchEvent(ev);
			return Math.abs(ev.getX() - downX) > touchSlop;
		default:
			return false;
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// A drag that ends without a fling comes to rest here.
			if (flingTracker.isFinished()) {
				setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
			}
			unpressTouchedChild();
			requestDisallowParentIntercept(false);
			edgeLeft.onRelease();
			edgeRight.onRelease();
			invalidate();
		}
		return handled;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Without a fixed height the list takes the height of its first row.
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && adapter != null
				&& adapter.getCount() > 0) {
			View first = getChildCount() > 0 ? getChildAt(0) : adapter.getView(0, null, this);
			if (first.getLayoutParams() == null) {
				first.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			}
			first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			int height = first.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
			if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
				height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
			}
			setMeasuredDimension(getMeasuredWidth(), height);
		}
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		if (dataChanged) {
			// Rebuild every row but keep the scroll position.
			int oldX = currentX;
			leftViewAdapterIndex = 0;
			rightViewAdapterIndex = -1;
			displayOffset = 0;
			currentX = 0;
			maxX = Integer.MAX_VALUE;
			removeAllViewsInLayout();
			nextX = oldX;
			dataChanged = false;
		}
		if (flingTracker.computeScrollOffset()) {
			nextX = flingTracker.getCurrX();
		}
		if (nextX <= 0) {
			nextX = 0;
			flingTracker.forceFinished(true);
		}
		if (nextX >= maxX) {
			nextX = maxX;
			flingTracker.forceFinished(true);
		}
		int dx = currentX - nextX;
		removeNonVisibleChildren(dx);
		fillList(dx);
		positionChildren(dx);
		currentX = nextX;
		if (!flingTracker.isFinished()) {
			post(new HorizontalListLayoutRunnable(this));
		} else if (currentScrollState == ScrollState.SCROLL_STATE_FLING) {
			setCurrentScrollState(ScrollState.SCROLL_STATE_IDLE);
		}
	}

	private void removeNonVisibleChildren(int dx) {
		View child = getChildAt(0);
		while (child != null && child.getRight() + dx <= 0) {
			displayOffset += child.getMeasuredWidth();
			recycledViews.offer(child);
			removeViewInLayout(child);
			leftViewAdapterIndex++;
			child = getChildAt(0);
		}
		child = getChildAt(getChildCount() - 1);
		while (child != null && child.getLeft() + dx >= getWidth()) {
			recycledViews.offer(child);
			removeViewInLayout(child);
			rightViewAdapterIndex--;
			child = getChildAt(getChildCount() - 1);
		}
	}

	private void fillList(int dx) {
		View last = getChildAt(getChildCount() - 1);
		int rightEdge = last != null ? last.getRight() : 0;
		while (rightEdge + dx < getWidth() && rightViewAdapterIndex + 1 < adapter.getCount()) {
			rightViewAdapterIndex++;
			View child = adapter.getView(rightViewAdapterIndex, recycledViews.poll(), this);
			addAndMeasureChild(child, -1);
			rightEdge += child.getMeasuredWidth();
			if (rightViewAdapterIndex == adapter.getCount() - 1) {
				// The last row is in: the content ends rightEdge past the shown position.
				maxX = Math.max(0, currentX + rightEdge - getWidth());
			}
		}
		if (adapter.getCount() == 0) {
			maxX = 0;
		}
		View first = getChildAt(0);
		int leftEdge = first != null ? first.getLeft() : 0;
		while (leftEdge + dx > 0 && leftViewAdapterIndex > 0) {
			leftViewAdapterIndex--;
			View child = adapter.getView(leftViewAdapterIndex, recycledViews.poll(), this);
			addAndMeasureChild(child, 0);
			leftEdge -= child.getMeasuredWidth();
			displayOffset -= child.getMeasuredWidth();
		}
	}

	private void addAndMeasureChild(View child, int index) {
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		addViewInLayout(child, index, params, true);
		int available = getHeight() - getPaddingTop() - getPaddingBottom();
		int heightSpec;
		if (params.height > 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
		} else if (params.height == LayoutParams.MATCH_PARENT) {
			heightSpec = MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
		} else {
			heightSpec = MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
		}
		int widthSpec = params.width > 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		child.measure(widthSpec, heightSpec);
	}

	private void positionChildren(int dx) {
		if (getChildCount() == 0) {
			return;
		}
		displayOffset += dx;
		int left = displayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int width = child.getMeasuredWidth();
			child.layout(left, getPaddingTop(), left + width, getPaddingTop() + child.getMeasuredHeight());
			left += width;
		}
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		if (!edgeLeft.isFinished()) {
			int restore = canvas.save();
			canvas.rotate(270);
			canvas.translate(-height - getPaddingTop(), 0);
			edgeLeft.setSize(height, getWidth());
			if (edgeLeft.draw(canvas)) {
				invalidate();
			}
			canvas.restoreToCount(restore);
		}
		if (!edgeRight.isFinished()) {
			int restore = canvas.save();
			canvas.rotate(90);
			canvas.translate(getPaddingTop(), -getWidth());
			edgeRight.setSize(height, getWidth());
			if (edgeRight.draw(canvas)) {
				invalidate();
			}
			canvas.restoreToCount(restore);
		}
	}
}
