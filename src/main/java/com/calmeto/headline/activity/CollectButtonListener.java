/*
 * Turns a click on its view into a call to goBack on the collect activity it holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

class CollectButtonListener implements View.OnClickListener{
	final CollectActivity_ activity;
	CollectButtonListener(CollectActivity_ activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.goBack();
	}

}
