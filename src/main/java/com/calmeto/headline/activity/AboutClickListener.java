/*
 * Turns a click on its view into a call to exitOnBack on the about activity it holds.
 */
package com.calmeto.headline.activity;

import android.view.View;

class AboutClickListener implements View.OnClickListener{
	final AboutActivity_ activity;
	
	AboutClickListener(AboutActivity_ activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.exitOnBack();
	}

}
