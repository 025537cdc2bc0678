/*
 * Shows recommendations from a detail reply without caching or saving them; on a network error it
 * logs and falls back to loadRecommendations with the current detail. A successful reply whose
 * recs list is null or empty shows nothing.
 */
package com.calmeto.headline.activity;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.model.NewsDetailResponse;

import de.greenrobot.db.NewsDetailData;

class WebNewsRecsResponseListener
  implements com.android.volley.c.a_2<NewsDetailResponse>
{
  final WebNewsActivity activity;

  WebNewsRecsResponseListener(WebNewsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void a(VolleyError error)
  {
    Logger.debug("resc catch nothing!");
    this.activity.loadRecommendations(this.activity.newsDetail);
  }

  @Override
  public void a(NewsDetailResponse response)
  {
    if (response.isSuccess())
    {
      NewsDetailData data = response.data;
      if ((data.recs != null) && (!data.recs.isEmpty()))
        this.activity.showRecommend(data.recs);
    }
  }
}
