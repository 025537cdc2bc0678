/*
 * Click handler holding the generated news-details activity; each click calls openExternalVideo.
 */
package com.calmeto.headline.activity;

import android.view.View;
import android.view.View.OnClickListener;

class ShareClickListener implements OnClickListener {
	final NewsDetailsActivity_ activity;
	ShareClickListener(NewsDetailsActivity_ _activity) {
		activity = _activity;
	}
	@Override
	public void onClick(View v) {
		activity.openExternalVideo();
	}
}
