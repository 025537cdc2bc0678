/*
 * Cancel button of the delete-collection dialog: dismisses the dialog and logs a cancel click
 * event; which button was pressed is not checked.
 */
package com.calmeto.headline.activity;

import android.content.DialogInterface;

import com.umeng.analytics.MobclickAgent;

/* package */class CollectCancelDeleteListener implements
		DialogInterface.OnClickListener {
	final CollectActivity activity;
	CollectCancelDeleteListener(CollectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		MobclickAgent.onEvent(activity,
				"COLLECTION_CLICK_DELETE_CANCEL");
	}
}
