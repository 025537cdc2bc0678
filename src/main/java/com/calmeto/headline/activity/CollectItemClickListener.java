/*
 * Passes a list item click on to the collect activity by position only; the parent, view and row
 * id are dropped.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.widget.AdapterView;

class CollectItemClickListener implements AdapterView.OnItemClickListener{
	final CollectActivity_ activity;
	CollectItemClickListener(CollectActivity_ activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.onItemClick(position);
	}

}
