/*
 * Lays out equally sized cells from a NineGridAdapter in a grid of at most three rows and three
 * columns. setAdapter picks the row and column counts from the item count, replaces all children
 * with one adapter view per item and requests layout. onMeasure then sizes the cells from the
 * available width. onLayout places child i at its row and column and attaches a listener that
 * forwards the index to itemClickListener.
 */
package com.calmeto.community.widget.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.pellezo.librarybase.util.DensityUtils;
import com.calmeto.community.util.AppContextHolder;

public class CBSNineGridlayout extends ViewGroup {

	private int columns;
	private int rows;
	private int gap;
	private int contentWidth;
	private int defaultHeight;
	private int defaultWidth;
	/**
	 * Default gap in dp; the constructor converts it to pixels.
	 */
	private final int defaultGap = 5;
	private Context context;
	private int itemCount;
	private NineGridAdapter adapter;
    int itemWidth, itemHeight;
    NineGridItemListener itemClickListener;
    
    /**
     * Field initializers run after the ViewGroup constructor, so getContext() already works. The
     * value is two thirds of the screen width less 20 dp, expressed in dp, and the constructor
     * turns it back into pixels.
     */
    private final int defaultItemSize = (int) DensityUtils.pxToDp(getContext(), (AppContextHolder.getAppContext().getScreenInfo().widthPixels - DensityUtils.dpToPx(getContext(), 20)) / 3.0F * 2);

    public CBSNineGridlayout(Context context) {
        this(context, null);
    }

    public CBSNineGridlayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CBSNineGridlayout(Context context, AttributeSet attrs, int defaultStyle) {
        super(context, attrs, defaultStyle);
        this.context = context;
        gap = dpToPx(context, defaultGap);
        defaultWidth = defaultHeight = dpToPx(context, defaultItemSize);
    }

    /**
     * Rounds to the nearest pixel: 5 dp at density 1.5 gives 7.5 + 0.5 = 8.0, so 8 px.
     */
    public static int dpToPx(Context context, float value) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (value * scale + 0.5f);
    }

    /**
     * A child must exist for every adapter index, which setAdapter ensures by adding one view per
     * item.
     */
    private void layoutChildren() {

        if (adapter != null && adapter.getCount() != 0) {
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                int[] position = indexToGridPosition(i);

                // Each step right adds one cell plus one gap: column 2 with 323 px cells and 15 px
                // gaps starts 676 px past the left padding.
                int left = getPaddingLeft()
                        + position[1] * itemWidth
                        + position[1] * gap;

                int top = getPaddingTop()
                        + position[0] * itemHeight
                        + position[0] * gap;

                int right = left + itemWidth;

                int bottom = top + itemHeight;

                View view = getChildAt(i);
                // Listeners are replaced on every layout pass, each one carrying its fixed index.
                view.setOnClickListener(new NineGridItemClickListener(this, i));
                view.layout(left, top, right, bottom);
            }
        }
    }

    /**
     * Row-major lookup: with 3 columns, index 4 maps to row 1, column 1. An index with no cell in
     * the grid comes back as row 0, column 0.
     */
    private int[] indexToGridPosition(int index) {
        int[] outputPosition = new int[2];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                if (i * columns + j == index) {
                    outputPosition[0] = i;
                    outputPosition[1] = j;
                    break;
                }
            }
        }
        return outputPosition;
    }

    /**
     * One to three items use one row of that many columns, four use 2 by 2, five or six use 2 by
     * 3, and seven or more use 3 by 3. A count of zero gives one row with zero columns.
     */
    private void computeGridSize(int count){
    	if (count <= 3) {
    		rows = 1;
    		columns = count;
    	} else if (count <=6) {
    		rows = 2;
    		columns = 3;
    		
    		if (count == 4) {
    			columns = 2;
    		}
    		
    	} else {
    		rows = 3;
    		columns = 3;
    	}
    }

    public NineGridAdapter getAdapter() {
        return adapter;
    }

    public int getGap() {
        return gap;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Space inside the horizontal padding, which holds three cells and two gaps.
        contentWidth = widthSize - getPaddingLeft() - getPaddingRight();

        if (adapter != null && adapter.getCount() > 0) {

        	// A single item becomes a square half the screen width wide, whatever the view's own
        	// width is.
        	if (adapter.getCount() == 1) {
        		
        		itemWidth = AppContextHolder.getAppContext().getScreenInfo().widthPixels / 2;
        		itemHeight = AppContextHolder.getAppContext().getScreenInfo().widthPixels / 2;
        		
        	} else {
        		// Otherwise cells are a third of the content width even when fewer columns are
        		// used: 1000 px with 15 px gaps gives (1000 - 30) / 3 = 323.
        		itemWidth = (contentWidth - gap * 2) / 3;
        		itemHeight = itemWidth;
        	}

            measureChildren(
                    MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.EXACTLY));

            int width = columns * itemWidth + gap * (columns - 1);
            // Height covers the rows and the gaps between them: two rows of 323 with one 15 px gap
            // gives 661.
            int height = rows * itemHeight + gap * (rows - 1);
            // The measured width is the full width from the spec; with no items, the result of
            // super.onMeasure stands.
            setMeasuredDimension(contentWidth + getPaddingLeft() + getPaddingRight(), height);
        }
    }

    public void setAdapter(NineGridAdapter adapter) {
        this.adapter = adapter;
        // A null adapter is stored but leaves the current children and grid size unchanged.
        if (this.adapter != null) {
            computeGridSize(adapter.getCount());
            removeAllViews();
            for (int i = 0; i < adapter.getCount(); i++) {
                // Each view is created fresh, because no view is passed for reuse.
                addView(adapter.getView(i, null), generateDefaultLayoutParams());
            }

            itemCount = adapter.getCount();
            requestLayout();
        }
    }

    public void setDefaultHeight(int defaultHeight) {
        this.defaultHeight = defaultHeight;
    }

    public void setDefaultWidth(int defaultWidth) {
        this.defaultWidth = defaultWidth;
    }

    public void setGap(int gap) {
        // Takes pixels, unlike defaultGap, which is in dp.
        this.gap = gap;
    }

    public void setOnItemClickListerner(NineGridItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
