/*
 * Passes a list item long click on to the collect activity by position and returns its result,
 * which tells the list whether the click was consumed.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

class CollectItemLongClickListener implements AdapterView.OnItemLongClickListener{
	final CollectActivity_ activity;
	CollectItemLongClickListener(CollectActivity_ activity){
		this.activity = activity;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		return activity.onItemLongClick(position);
	}

}
