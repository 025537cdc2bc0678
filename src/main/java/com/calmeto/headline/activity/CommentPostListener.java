/*
 * Handles the result of posting a comment. On success it reloads the first comment page and puts
 * the input box back into its default state. On error it logs the error and shows it as a toast.
 */
package com.calmeto.headline.activity;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.R;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.business.NewsApi;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.utils.AppUtils;

class CommentPostListener extends AuthorErrorHandler<ObjectResponse> {
	final CommentActivity activity;

	CommentPostListener(CommentActivity req, Activity act) {
		super(act);
		activity = req;
	}

	@Override
	public void a(ObjectResponse response) {
		// The base handler sees the response first, before any screen state here is changed.
		super.a(response);
		if (response.isSuccess()) {
			// Resetting page to 0 makes the reload replace the list from the top, so the new
			// comment can appear.
			activity.page = 0;
			NewsApi.getDashboardNews(activity.newsId, activity.page,
					activity.pageSize, activity.tag, activity.loadCallback);
			activity.commentInput.setText("");
			// Restores the default hint and clears isReply, so the next send is a plain comment
			// rather than a reply.
			activity.commentInput.setHint(activity
					.getString(R.string.write_comment));
			activity.isReply = false;
			AppUtils.hideKeyboardIfActive(activity, activity.commentInput);
		}

	}

	@Override
	public void a(VolleyError error) {
		Logger.debug("post comment:%s", error);
		// The toast is skipped for a null error, but a null error is still logged.
		if (error != null) {
			ToastUtils.showToast(activity, error.getMessage());
		}
	}
}
