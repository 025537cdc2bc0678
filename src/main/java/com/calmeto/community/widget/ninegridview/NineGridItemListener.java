/*
 * Receives a tapped grid cell's view and its item index.
 */
package com.calmeto.community.widget.ninegridview;

import android.view.View;

public interface NineGridItemListener {
	
	void onItemClick(View v, int position);
	
}
