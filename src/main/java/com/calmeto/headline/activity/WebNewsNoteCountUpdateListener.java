/*
 * Applies a fetched comment count and persists it: when the reply succeeds and the stored note_num
 * is null or differs, the count is set, shown and written through the NewsDetailData DAO.
 */
package com.calmeto.headline.activity;

import com.android.volley.VolleyError;
import com.calmeto.headline.model.StatusResponse;

class WebNewsNoteCountUpdateListener
  implements com.android.volley.c.a_2<StatusResponse>
{
  final WebNewsActivity activity;

  WebNewsNoteCountUpdateListener(WebNewsActivity activity)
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
    // A null note_num always counts as changed, so a first reply of 0 still saves 0.
    if ((response.isSuccess()) && ((this.activity.newsDetail.note_num == null) || (this.activity.newsDetail.note_num.intValue() != response.data)))
    {
      this.activity.newsDetail.note_num = response.data;
      this.activity.showCommentCount(response.data);
      this.activity.app.getDaoSession().getNewsDetailDataDao().update(this.activity.newsDetail);
    }
  }
}
