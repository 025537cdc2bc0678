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

  /**
   * Errors are ignored, and the shown count stays as it was.
   */
  @Override
  public void a(VolleyError paramError)
  {
  }

  @Override
  public void a(StatusResponse paramStatusResponse)
  {
    // Redraws only when the count is unset or differs, compared by int value. newsDetail must be
    // non-null. The new count is not saved to the database.
    if (paramStatusResponse.isSuccess())
      if ((this.activity.newsDetail.note_num == null) || (this.activity.newsDetail.note_num.intValue() != paramStatusResponse.data))
      {
        this.activity.newsDetail.note_num = paramStatusResponse.data;
        this.activity.showCommentCount(paramStatusResponse.data);
      }
  }
}
