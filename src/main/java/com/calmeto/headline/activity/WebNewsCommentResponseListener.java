/*
 * Handles the reply to posting a comment from WebNewsActivity. A network error re-enables the send
 * button and shows a failure toast; any other reply is first passed to AuthorErrorHandler, logged
 * as an analytics event, and, when the article detail is loaded, clears and resets the comment bar
 * and opens CommentActivity_ for the article's dashboard id.
 */
package com.calmeto.headline.activity;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.calmeto.headline.R;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.utils.AppUtils;
import com.umeng.analytics.MobclickAgent;
import android.view.View;

class WebNewsCommentResponseListener extends AuthorErrorHandler<ObjectResponse>
{
  final WebNewsActivity activity;

  WebNewsCommentResponseListener(WebNewsActivity activity, Activity host)
  {
    super(host);
    this.activity = activity;
  }

  @Override
  public void a(VolleyError error)
  {
    this.activity.sendButton.setEnabled(true);
    Toast.makeText(this.activity.context, R.string.comment_fail, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void a(ObjectResponse response)
  {
    super.a(response);
    MobclickAgent.onEvent(this.activity.context, "DETAIL_CLICK_COMMENT");
    // Without a loaded newsDetail there is no dashboard id to open, so the bar is left as it was.
    if (this.activity.newsDetail != null)
    {
      this.activity.sendButton.setEnabled(true);
      Toast.makeText(this.activity.context, R.string.comment_success, Toast.LENGTH_SHORT).show();
      this.activity.commentInput.setText("");
      this.activity.commentInput.setHint(AppUtils.buildWriteCommentSpan(this.activity.context));
      this.activity.sendButton.setVisibility(View.GONE);
      this.activity.loadingLayout.setVisibility(View.VISIBLE);
      CommentActivity_.intentFor(this.activity.context).extra("dashboard_id", this.activity.newsDetail.getDashboard_id()).startForResult(0);
    }
  }
}
