package com.calmeto.headline.views.slidemenu;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The side menu of the main screen. attachToActivity moves the activity's content above this view
 * and setMenu puts the menu layout behind it; showing the menu slides the content aside until only
 * the behind offset of it stays in sight, and a tap on that part closes the menu again. toggle()
 * opens or closes the menu, isMenuShowing() tells whether it is open. Sliding with the finger is
 * not offered (touch mode 2, the only one the app sets).
 */
public class SlidingMenu extends FrameLayout {

	/** Menu on the left side (the content moves right) or on the right side. */
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	/** attachToActivity: the whole window (behind the decor) or only the content area. */
	public static final int SLIDING_WINDOW = 0;
	public static final int SLIDING_CONTENT = 1;

	private static final int DURATION = 250;

	private final FrameLayout behind;
	private final FrameLayout above;
	private int mode = LEFT;
	private int touchModeAbove;
	private int behindOffset;
	private float fadeDegree;
	private boolean menuShowing;

	public SlidingMenu(Context context) {
		super(context);
		behind = new FrameLayout(context);
		above = new FrameLayout(context);
		addView(behind, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		addView(above, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		behind.setVisibility(View.INVISIBLE);
	}

	public void setMode(int mode) {
		this.mode = mode;
		requestLayout();
	}

	public void setTouchModeAbove(int touchModeAbove) {
		this.touchModeAbove = touchModeAbove;
	}

	/**
	 * How much of the content stays in sight while the menu shows.
	 */
	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		requestLayout();
	}

	/**
	 * How far the menu is faded while it slides in (0 none, 1 fully).
	 */
	public void setFadeDegree(float fadeDegree) {
		this.fadeDegree = fadeDegree;
	}

	/**
	 * Puts this view in the activity: SLIDING_CONTENT takes the children of the content area,
	 * SLIDING_WINDOW the decor's child.
	 */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup parent;
		if (slideStyle == SLIDING_WINDOW) {
			parent = (ViewGroup) activity.getWindow().getDecorView();
		} else {
			parent = (ViewGroup) activity.findViewById(android.R.id.content);
		}
		while (parent.getChildCount() > 0) {
			View child = parent.getChildAt(0);
			parent.removeViewAt(0);
			above.addView(child, child.getLayoutParams());
		}
		parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setMenu(int layoutResId) {
		behind.removeAllViews();
		LayoutInflater.from(getContext()).inflate(layoutResId, behind, true);
	}

	public View getMenu() {
		return behind;
	}

	/**
	 * Opens the menu when it is closed, closes it when it is open.
	 */
	public void toggle() {
		if (menuShowing) {
			showContent();
		} else {
			showMenu();
		}
	}

	/**
	 * Whether the menu is open.
	 */
	public boolean isMenuShowing() {
		return menuShowing;
	}

	private void showMenu() {
		menuShowing = true;
		behind.setVisibility(View.VISIBLE);
		behind.setAlpha(1f - fadeDegree);
		behind.animate().alpha(1f).setDuration(DURATION).start();
		above.animate().translationX(menuDistance()).setDuration(DURATION).start();
	}

	private void showContent() {
		menuShowing = false;
		behind.animate().alpha(1f - fadeDegree).setDuration(DURATION).start();
		above.animate().translationX(0).setDuration(DURATION).withEndAction(new HideBehindRunnable(this)).start();
	}

	void hideBehindIfClosed() {
		if (!menuShowing) {
			behind.setVisibility(View.INVISIBLE);
		}
	}

	private int menuWidth() {
		return Math.max(0, getWidth() - behindOffset);
	}

	private float menuDistance() {
		return mode == RIGHT ? -menuWidth() : menuWidth();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		behind.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - behindOffset), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		int width = right - left;
		int menuWidth = behind.getMeasuredWidth();
		if (mode == RIGHT) {
			behind.layout(width - menuWidth, 0, width, bottom - top);
		} else {
			behind.layout(0, 0, menuWidth, bottom - top);
		}
		if (menuShowing) {
			above.setTranslationX(menuDistance());
		}
	}

	/**
	 * While the menu is open, a tap on the content still in sight closes it.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return menuShowing && isOnContent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (menuShowing && isOnContent(ev)) {
			if (ev.getAction() == MotionEvent.ACTION_UP) {
				showContent();
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}

	private boolean isOnContent(MotionEvent ev) {
		float x = ev.getX();
		float contentLeft = above.getLeft() + above.getTranslationX();
		return x >= contentLeft && x <= contentLeft + above.getWidth();
	}

	static class HideBehindRunnable implements Runnable {
		final SlidingMenu menu;

		HideBehindRunnable(SlidingMenu menu) {
			this.menu = menu;
		}

		@Override
		public void run() {
			menu.hideBehindIfClosed();
		}
	}
}
