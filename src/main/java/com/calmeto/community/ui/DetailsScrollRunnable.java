/*
 * If the comment list's last visible position is below 2, smooth-scrolls it to position 2 and then
 * calls scrollToComments.
 */
package com.calmeto.community.ui;

class DetailsScrollRunnable implements Runnable {

	final CBSCPostDetailsActivity activity;

	DetailsScrollRunnable( CBSCPostDetailsActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if ( activity.commentList.getLastVisiblePosition() < 2 ) {
			activity.commentList.smoothScrollToPosition( 2 );
			activity.scrollToComments();
		}
	}
}
