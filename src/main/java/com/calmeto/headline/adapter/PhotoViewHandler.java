/*
 * Turns message code 0 into a call to the adapter's photoListener.onPhotoClick when a listener is
 * set; the no-argument Handler constructor binds it to the creating thread's Looper.
 */
package com.calmeto.headline.adapter;

import android.os.Handler;
import android.os.Message;

class PhotoViewHandler extends Handler {
	final PhotoViewAdapter adapter;

	PhotoViewHandler(PhotoViewAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0 && adapter.photoListener != null) {
			adapter.photoListener.onPhotoClick();
		}
		super.handleMessage(msg);
	}

}
