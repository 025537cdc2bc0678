/*
 * Per-cell click handler made during layout. It keeps the cell index and reads the grid's item
 * listener at click time, so setting or clearing that listener later still takes effect.
 */
package com.calmeto.community.widget.ninegridview;

import android.view.View;

class NineGridItemClickListener implements View.OnClickListener {
	
	final CBSNineGridlayout gridLayout;
	
	final int position;
	
	NineGridItemClickListener(CBSNineGridlayout gridLayout, int position) {
		this.gridLayout = gridLayout;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		if (gridLayout.itemClickListener != null) {
			gridLayout.itemClickListener.onItemClick(v, position);
		}
	}
}
