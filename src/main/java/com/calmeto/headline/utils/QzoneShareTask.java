/*
 * Holds what one Qzone share needs, and run calls shareToQzone on whatever thread runs it. The
 * listener later reads handler and activity from these fields to report the result.
 */
package com.calmeto.headline.utils;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.tencent.tauth.Tencent;

final class QzoneShareTask implements Runnable {
	final Tencent tencent;
	final Activity activity;
	final Bundle bundle;
	final Handler handler;
	
	QzoneShareTask(Tencent tencent, Activity activity, Bundle bundle,
			Handler handler) {
		super();
		this.tencent = tencent;
		this.activity = activity;
		this.bundle = bundle;
		this.handler = handler;
	}

	@Override
	public void run() {
		tencent.shareToQzone(activity, bundle, new QzoneShareListener(this));
	}
	
}
