/*
 * Closes the share dialog and starts the Weibo share 30 ms later.
 */
package com.calmeto.community.widget;

import android.view.View;
import android.view.Window;

class WeiboClickListener implements View.OnClickListener {
	
	final ShareDialog dialog;
	
	WeiboClickListener(ShareDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Window window = dialog.activity.getWindow();
		View decor = window.getDecorView();
		// The task is posted on the Activity's decor view because the dialog's own window is being
		// dismissed; posted runnables run on the main thread.
		decor.postDelayed(new WeiboShareRunnable(this), 30);
	}
}
