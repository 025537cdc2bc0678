/*
 * Takes a StatusResponse carrying a comment count and writes it into the comment activity's
 * counter view; a VolleyError is ignored.
 */
package com.calmeto.headline.activity;

import com.android.volley.VolleyError;
import com.android.volley.c.a_2;
import com.calmeto.headline.R;
import com.calmeto.headline.model.StatusResponse;

class CommentCountListener implements a_2<StatusResponse> {
	final CommentLoadCallback outer;

	CommentCountListener(CommentLoadCallback req) {
		outer = req;
	}

	@Override
	public void a(StatusResponse response) {
		// On a failed status the view keeps its previous text. On success, data is substituted
		// into the comment_count format string.
		if (response.isSuccess()) {

			outer.activity.commentCountView.setText(String.format(
					outer.activity.getString(R.string.comment_count),
					response.data));
		}
	}

	@Override
	public void a(VolleyError error) {

	}
}
