package com.calmeto.headline.activity;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.event.NotificationCounts;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.utils.PreferenceUtils;

/**
 * Answer of the unread query (code 58) made on every resume: the unread counts are stored for the
 * message screen and posted (NotificationCounts), which shows or hides the red dot.
 */
class UnreadCountResponseListener implements com.android.volley.c.a_2<ObjectResponse> {

  final MainActivityNew activity;

  UnreadCountResponseListener(MainActivityNew activity) {
    this.activity = activity;
  }

  @Override
  public void a(ObjectResponse response) {
    if (response == null || !response.isSuccess() || response.data == null) return;
    int aboutMe = response.data.aboutme_unread_num;
    int community = response.data.community_unread_num;
    PreferenceUtils.putInt("aboutme_unread_num", aboutMe);
    PreferenceUtils.putInt("community_unread_num", community);
    HeadLineApp.initComponents().getEventBus().post(new NotificationCounts(aboutMe, community));
  }

  @Override
  public void a(com.android.volley.VolleyError error) {
    // The dot keeps its last state when the query fails.
  }
}
