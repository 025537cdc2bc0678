/*
 * Click handler that makes the header's hosting Activity act as if back was pressed; the header's
 * context must be an Activity.
 */
package com.calmeto.community.widget;

import android.app.Activity;
import android.view.View;

class HeaderBackClickListener implements View.OnClickListener {
	
	final CBSHeaderBackTopView header;
	
	HeaderBackClickListener(CBSHeaderBackTopView view) {
		this.header = view;
	}

	@Override
	public void onClick(View v) {
		((Activity) header.getContext()).onBackPressed();
	}
}
