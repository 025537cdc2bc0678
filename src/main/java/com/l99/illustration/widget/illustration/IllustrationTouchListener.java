/*
 * Drags a view by changing its RelativeLayout margins, kept within the parent size given at
 * construction. Touch down reports the view to the callback. A release without any movement
 * becomes a long click if the press lasted long enough, and a plain click otherwise.
 */
package com.l99.illustration.widget.illustration;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Drags an illustration inside its PostCardLayout (width x height), reports the touched view on touch
 * down and hands a long press on to the registered long-click listener.
 */
public class IllustrationTouchListener implements View.OnTouchListener {

	public interface TouchDownCallback {
		public void onIllustrationTouchDown(View v);
	}

	private final int parentWidth;
	private final int parentHeight;
	private final TouchDownCallback touchDownCallback;
	private View.OnLongClickListener longClickListener;
	private float lastX;
	private float lastY;
	private long downTime;
	private boolean moved;

	public IllustrationTouchListener(int parentWidth, int parentHeight, TouchDownCallback touchDownCallback) {
		this.parentWidth = parentWidth;
		this.parentHeight = parentHeight;
		this.touchDownCallback = touchDownCallback;
	}

	public void registerViewOnLongClickListener(View.OnLongClickListener longClickListener) {
		this.longClickListener = longClickListener;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Only margins of a RelativeLayout can move the view, so any other parent gets false and
		// the event passes on.
		if (!(v.getLayoutParams() instanceof RelativeLayout.LayoutParams)) {
			return false;
		}
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) v.getLayoutParams();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			lastX = event.getRawX();
			lastY = event.getRawY();
			downTime = event.getEventTime();
			moved = false;
			if (touchDownCallback != null) {
				touchDownCallback.onIllustrationTouchDown(v);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			int dx = (int) (event.getRawX() - lastX);
			int dy = (int) (event.getRawY() - lastY);
			// A move under one pixel leaves lastX and lastY as they are, so small motions add up
			// until they reach a whole pixel.
			if (dx == 0 && dy == 0) {
				return true;
			}
			moved = true;
			// For example, with a parent width of 500 and a view width of 100, margin 380 plus dx
			// 50 clamps to 400.
			params.leftMargin = Math.max(0, Math.min(parentWidth - v.getWidth(), params.leftMargin + dx));
			params.topMargin = Math.max(0, Math.min(parentHeight - v.getHeight(), params.topMargin + dy));
			v.setLayoutParams(params);
			lastX = event.getRawX();
			lastY = event.getRawY();
			return true;
		case MotionEvent.ACTION_UP:
			if (!moved) {
				// The long press is judged only on release, by the time held, and not while the
				// finger is still down.
				if (longClickListener != null && event.getEventTime() - downTime >= android.view.ViewConfiguration.getLongPressTimeout()) {
					return longClickListener.onLongClick(v);
				}
				v.performClick();
			}
			return true;
		default:
			return false;
		}
	}
}
