// Stand-in for ViewPagerIndicator's CirclePageIndicator (JakeWharton, served only as apklib): one circle
// per page of the ViewPager given to setViewPager, the current one filled; it follows the pager as it
// scrolls. It reads the pager's position itself and leaves the pager's page change listener to the app.
package com.viewpagerindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class CirclePageIndicator extends View {

	private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint currentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float radius;
	private ViewPager pager;

	private final ViewTreeObserver.OnScrollChangedListener scrollWatcher =
			new ViewTreeObserver.OnScrollChangedListener() {
				@Override
				public void onScrollChanged() {
					invalidate();
				}
			};

	private final DataSetObserver pagesWatcher = new DataSetObserver() {
		@Override
		public void onChanged() {
			requestLayout();
			invalidate();
		}
	};

	public CirclePageIndicator(Context context) {
		this(context, null);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The radius is fixed at 4dp and both paints are white, whatever the layout sets; the
		// library reads its indicator attributes (radius, fill and stroke colours and the like)
		// from attrs.
		radius = 4 * context.getResources().getDisplayMetrics().density;
		pagePaint.setStyle(Paint.Style.STROKE);
		pagePaint.setStrokeWidth(radius / 3);
		pagePaint.setColor(Color.WHITE);
		currentPaint.setStyle(Paint.Style.FILL);
		currentPaint.setColor(Color.WHITE);
	}

	/**
	 * The library throws IllegalStateException when the pager has no adapter; this one accepts
	 * that and a null pager, then draws no circles. It also watches the adapter for page count
	 * changes itself.
	 */
	public void setViewPager(ViewPager viewPager) {
		if (pager != null && pager.getAdapter() != null) {
			pager.getAdapter().unregisterDataSetObserver(pagesWatcher);
		}
		pager = viewPager;
		if (pager != null && pager.getAdapter() != null) {
			pager.getAdapter().registerDataSetObserver(pagesWatcher);
		}
		requestLayout();
		invalidate();
	}

	private int pageCount() {
		PagerAdapter adapter = pager == null ? null : pager.getAdapter();
		return adapter == null ? 0 : adapter.getCount();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
	}

	@Override
	protected void onDetachedFromWindow() {
		getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int count = pageCount();
		int wanted = (int) (getPaddingLeft() + getPaddingRight() + count * 2 * radius
				+ Math.max(0, count - 1) * radius + 1);
		int tall = (int) (getPaddingTop() + getPaddingBottom() + 2 * radius + 1);
		setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(tall, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = pageCount();
		if (count == 0) {
			return;
		}
		float step = 3 * radius;
		float rowWidth = count * 2 * radius + (count - 1) * radius;
		float left = getPaddingLeft()
				+ (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radius;
		float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(left + i * step, cy, radius - pagePaint.getStrokeWidth() / 2, pagePaint);
		}
		canvas.drawCircle(left + currentPosition(count) * step, cy, radius, currentPaint);
	}

	/** The pager's position, with the fraction it is scrolled towards the next page. */
	private float currentPosition(int count) {
		float position = pager.getCurrentItem();
		int clientWidth = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
		int pageWidth = clientWidth + pager.getPageMargin();
		if (clientWidth > 0) {
			position = pager.getScrollX() / (float) pageWidth;
		}
		return Math.max(0, Math.min(count - 1, position));
	}
}
