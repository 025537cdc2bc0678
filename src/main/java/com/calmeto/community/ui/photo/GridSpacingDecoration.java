/*
 * Sets each grid cell's margins from its column so every gap between neighbours is equal. The
 * offset is worked out from the adapter position modulo spanCount, with integer division, and
 * includeEdge chooses whether the outer border also gets spacing.
 */
package com.calmeto.community.ui.photo;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing between the cells of a grid.
 */
class GridSpacingDecoration extends RecyclerView.ItemDecoration {

	private int spanCount;
	private int spacing;
	private boolean includeEdge;
	final CBSPhotoSelectActivity activity;

	public GridSpacingDecoration(CBSPhotoSelectActivity activity,
			int spanCount, int spacing, boolean includeEdge) {
		this.activity = activity;
		this.spanCount = spanCount;
		this.spacing = spacing;
		this.includeEdge = includeEdge;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
			RecyclerView.State state) {
		int position = parent.getChildAdapterPosition(view); 

		int column = position % spanCount; 
		if (includeEdge) {
			// With the edge included, the left and right insets of each column add up so the outer
			// borders and inner gaps all equal spacing.
			outRect.left = spacing - column * spacing / spanCount; 
			outRect.right = (column + 1) * spacing / spanCount; 
			if (position < spanCount) {
				outRect.top = spacing;
			}
			outRect.bottom = spacing;
		} else {
			// Example with spanCount 3 and spacing 15: column 0 gets left 0 / right 10, column 1
			// gets 5 / 5, column 2 gets 10 / 0. Each inner gap is 15 and the outer borders are 0.
			outRect.left = column * spacing / spanCount; 
			outRect.right = spacing - (column + 1) * spacing / spanCount; 
			// Only rows after the first get top spacing, so the first row sits flush with the top.
			if (position >= spanCount) {
				outRect.top = spacing; 
			}
		}
	}
}
