/*
 * When the dialog button it is attached to is pressed, sends a CommunityApi request with the
 * activity's postId. The reply goes to a DeletePostCallback, which can close the activity.
 */
package com.calmeto.community.ui;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calmeto.community.api.CommunityApi;

class DeletePostDialogListener implements MaterialDialog.SingleButtonCallback {
	final CBSCPostDetailsActivity activity;

	DeletePostDialogListener(CBSCPostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction action) {
		CommunityApi.getInstance().getPostsByIds(this.activity, this.activity.postId, new DeletePostCallback(this, this.activity));
	}
}
