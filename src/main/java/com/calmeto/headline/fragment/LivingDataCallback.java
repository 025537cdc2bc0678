/*
 * Receives the live-words response for the living fragment. Both overloads stop the pull refresh
 * only when the request was made with showLoading. A successful reply puts the new entries before
 * the stored ones and hands the whole list to the adapter.
 */
package com.calmeto.headline.fragment;

import com.android.volley.VolleyError;
import com.android.volley.c.a_2;
import com.calmeto.androidbasecore.util.CollectionUtils;
import com.calmeto.headline.model.EventLivingResponse;

import de.greenrobot.db.EventLivingData;

import java.util.List;

class LivingDataCallback implements a_2<EventLivingResponse> {
	final LivingFragment fragment;
	final boolean showLoading;

	LivingDataCallback(LivingFragment fragment, boolean showLoading) {
		this.fragment = fragment;
		this.showLoading = showLoading;
	}

	@Override
	public void a(VolleyError volleyError) {
		if (showLoading) {
			fragment.livingList.stopRefresh();
		}
	}

	@Override
	public void a(EventLivingResponse response) {
		if (showLoading) {
			fragment.livingList.stopRefresh();
		}
		// An empty live_words list leaves the stored list and the adapter unchanged.
		if (!CollectionUtils.isEmpty(response.data.live_words)) {
			List<EventLivingData> list = response.data.live_words;
			// newest entries go in front of the existing ones
			fragment.liveWords.addAll(0, list);
			fragment.livingAdapter.setLivingItems(fragment.liveWords);
		}
	}
}
