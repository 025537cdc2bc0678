/*
 * Opens the user space of the author picked from a list on the post details screen, using the
 * clicked adapter item's account id.
 */
package com.calmeto.community.ui;

import android.view.View;
import android.widget.AdapterView;

import com.calmeto.community.api.response.community.CBSCUser;
import com.calmeto.community.util.Navigator;

class AuthorItemClickListener implements AdapterView.OnItemClickListener {
	final CBSCPostDetailsActivity activity;

	AuthorItemClickListener(CBSCPostDetailsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The adapter's items must be CBSCUser objects, or this cast fails.
		CBSCUser user = (CBSCUser) parent.getAdapter().getItem(position);
		Navigator.openUserSpace(this.activity, user.account_id);
	}
}
