// Stand-in for DragSortListView (com.mobeta.android.dslv, not on Maven Central): a ListView whose
// rows can be picked up with a long press and dragged. Letting go over another row reports
// drop(from, to); letting go after dragging sideways more than half the width reports remove(which).
package com.mobeta.android.dslv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.ListView;

public class DragSortListView extends ListView {

	public interface DropListener {
		void drop(int from, int to);
	}

	public interface RemoveListener {
		void remove(int which);
	}

	private final int touchSlop;
	private DropListener dropListener;
	private RemoveListener removeListener;
	private boolean dragEnabled = true;
	private boolean dragging;
	private int downX;
	private int downY;
	private int candidate = INVALID_POSITION;
	private int dragPosition = INVALID_POSITION;
	private View dragView;

	private final Runnable startDrag = new Runnable() {
		@Override
		public void run() {
			beginDrag();
		}
	};

	public DragSortListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setDropListener(DropListener listener) {
		this.dropListener = listener;
	}

	public void setRemoveListener(RemoveListener listener) {
		this.removeListener = listener;
	}

	public void setDragEnabled(boolean enabled) {
		this.dragEnabled = enabled;
		if (!enabled) {
			removeCallbacks(startDrag);
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (dragging) {
			return true;
		}
		watch(ev);
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragging) {
			followDrag(ev);
			return true;
		}
		watch(ev);
		return super.onTouchEvent(ev);
	}

	/** Arms a long-press timer on a row; moving or lifting the finger first disarms it. */
	private void watch(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			removeCallbacks(startDrag);
			downX = (int) ev.getX();
			downY = (int) ev.getY();
			candidate = dragEnabled ? pointToPosition(downX, downY) : INVALID_POSITION;
			if (candidate != INVALID_POSITION) {
				postDelayed(startDrag, ViewConfiguration.getLongPressTimeout());
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
				removeCallbacks(startDrag);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			removeCallbacks(startDrag);
			break;
		default:
			break;
		}
	}

	private void beginDrag() {
		if (!dragEnabled || candidate == INVALID_POSITION) {
			return;
		}
		View row = getChildAt(candidate - getFirstVisiblePosition());
		if (row == null) {
			return;
		}
		dragPosition = candidate;
		dragView = row;
		dragging = true;
		row.setAlpha(0.7f);
		ViewParent parent = getParent();
		if (parent != null) {
			parent.requestDisallowInterceptTouchEvent(true);
		}
		// The list's own press/click handling ends here, so letting go does not also click the row.
		MotionEvent cancel = MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, downX, downY, 0);
		super.onTouchEvent(cancel);
		cancel.recycle();
	}

	private void followDrag(MotionEvent ev) {
		int x = (int) ev.getX();
		int y = (int) ev.getY();
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			// In this stub the dragged row itself follows the finger by translation while every
			// other row stays put, unlike the library, which drags a floating copy of the row and
			// shifts the other rows aside to open a gap where it would land.
			dragView.setTranslationX(x - downX);
			dragView.setTranslationY(y - downY);
			break;
		case MotionEvent.ACTION_UP:
			endDrag(x, y, true);
			break;
		case MotionEvent.ACTION_CANCEL:
			endDrag(x, y, false);
			break;
		default:
			break;
		}
	}

	private void endDrag(int x, int y, boolean report) {
		dragView.setTranslationX(0);
		dragView.setTranslationY(0);
		dragView.setAlpha(1f);
		dragView = null;
		dragging = false;
		int headers = getHeaderViewsCount();
		int items = getCount() - headers - getFooterViewsCount();
		int from = dragPosition - headers;
		dragPosition = INVALID_POSITION;
		if (!report || from < 0 || from >= items) {
			return;
		}
		if (removeListener != null && Math.abs(x - downX) > getWidth() / 2) {
			removeListener.remove(from);
			return;
		}
		if (dropListener != null) {
			int to = pointToPosition(getWidth() / 2, y);
			if (to == INVALID_POSITION) {
				to = y < 0 ? getFirstVisiblePosition() : getLastVisiblePosition();
			}
			to = Math.max(0, Math.min(items - 1, to - headers));
			dropListener.drop(from, to);
		}
	}
}
