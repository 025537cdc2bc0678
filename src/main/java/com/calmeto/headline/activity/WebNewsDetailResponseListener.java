/*
 * Handles the article-detail request for WebNewsActivity: a network error falls back to
 * loadRecommendations with the current detail, and a successful reply with recommendations shows
 * them and caches them on the detail, both as a JSON string in recssaved and as the recs list,
 * before updating its database row.
 */
package com.calmeto.headline.activity;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.model.NewsDetailResponse;

import de.greenrobot.db.NewsDetailData;

class WebNewsDetailResponseListener
  implements com.android.volley.c.a_2<NewsDetailResponse>
{
  final WebNewsActivity activity;

  WebNewsDetailResponseListener(WebNewsActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void a(VolleyError error)
  {
    this.activity.loadRecommendations(this.activity.newsDetail);
  }

  @Override
  public void a(NewsDetailResponse response)
  {
    // A reply that is not successful changes nothing.
    if (response.isSuccess())
    {
      NewsDetailData data = response.data;
      if (!CollectionUtils.isEmpty(data.recs))
      {
        this.activity.newsDetail.recssaved = new Gson().toJson(data.recs);
        this.activity.showRecommend(data.recs);
        Logger.debug("run to 1");
        this.activity.newsDetail.recs = data.recs;
        this.activity.app.getDaoSession().getNewsDetailDataDao().update(this.activity.newsDetail);
      }
    }
  }
}
