/*
 * Applies a fetched comment count: on success, a missing or different note_num is replaced and
 * shown, while an equal count or an error changes nothing; unlike the update listener, nothing is
 * saved to the database.
 */
package com.calmeto.headline.activity;

import com.android.volley.VolleyError;
import com.calmeto.headline.model.StatusResponse;

class WebNewsNoteCountResponseListener
  implements com.android.volley.c.a_2<StatusResponse>
{
  final WebNewsActivity activity;

  WebNewsNoteCountResponseListener(WebNewsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void a(VolleyError error)
  {
  }

  @Override
  public void a(StatusResponse response)
  {
    if (response.isSuccess())
      if ((this.activity.newsDetail.note_num == null) || (this.activity.newsDetail.note_num.intValue() != response.data))
      {
        this.activity.newsDetail.note_num = response.data;
        this.activity.showCommentCount(response.data);
      }
  }
}
