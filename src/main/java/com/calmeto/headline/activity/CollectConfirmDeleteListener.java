/*
 * Confirm button of the delete-collection dialog: asks the activity to delete the selected items,
 * then logs the confirm click event; the dialog and which arguments are not read.
 */
package com.calmeto.headline.activity;

import android.content.DialogInterface;

import com.umeng.analytics.MobclickAgent;

/* package */class CollectConfirmDeleteListener implements
		DialogInterface.OnClickListener {
	final CollectActivity activity;

	CollectConfirmDeleteListener(CollectActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.deleteSelected();
		MobclickAgent.onEvent(activity,
				"COLLECTION_CLICK_DELETE_CONFIRM");
	}
}
