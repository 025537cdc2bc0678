/*
 * Receives live-word updates for the live page and puts them in front of the fragment's liveWords.
 * When the request came from a refresh, it first stops the refresh animation, on success and on
 * error.
 */
package com.calmeto.headline.fragment;

import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.headline.model.LiveWordsResp;
import com.calmeto.headline.b.sports.NbaLivingData;

import java.util.List;

class NABLivingLoadResponseListener implements com.android.volley.c.a_2<LiveWordsResp> {
    
    final NABLivingFragment fragment;
    final boolean           refresh;
    
    NABLivingLoadResponseListener(NABLivingFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

	@Override
	public void a(VolleyError error) {
        if (refresh) {
            fragment.livingList.stopRefresh();
        }
	}

	@Override
	public void a(LiveWordsResp response) {
        if (refresh) {
            fragment.livingList.stopRefresh();
        }
        if (!CollectionUtils.isEmpty(response.data.live_words)) {
            List<NbaLivingData> list = response.data.live_words;
            // New words go to the front: holding [c, d] and receiving [a, b] gives [a, b, c, d].
            // NABLivingRefreshListener then reads the phrase_id at index 0.
            fragment.liveWords.addAll(0, list);
            fragment.livingAdapter.setItems(fragment.liveWords);
        }
	}
}
