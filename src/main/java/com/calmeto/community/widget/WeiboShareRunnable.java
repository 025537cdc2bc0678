/*
 * Delayed task that starts the Weibo share through the dialog held by its click listener.
 */
package com.calmeto.community.widget;

class WeiboShareRunnable implements Runnable {
	
	final WeiboClickListener clickListener;
	
	WeiboShareRunnable(WeiboClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void run() {
		clickListener.dialog.shareToSinaWeibo();
	}
}
