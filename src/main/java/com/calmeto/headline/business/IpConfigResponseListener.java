/*
 * Parses the config reply with Gson and copies five function flags into preferences, each under
 * the same key as its field name, so later reads of those keys reflect the latest accepted reply.
 */
package com.calmeto.headline.business;

import android.util.Log;

import com.google.gson.Gson;
import com.calmeto.headline.b.netconfig.IpConfigEnvelope;
import com.calmeto.headline.utils.PreferenceUtils;

import org.json.JSONObject;

final class IpConfigResponseListener implements com.android.volley.Response.Listener<JSONObject> {

	@Override
	public void onResponse(JSONObject response) {
		// Replies whose JSON text is 200 characters or fewer are ignored, which leaves all
		// previously stored flags unchanged.
		if(response.toString().length()>200) {
			IpConfigEnvelope envelope = new Gson().fromJson(response.toString(), IpConfigEnvelope.class);
			// All five values are read before any is stored, so a null anywhere in the data,
			// configData, functions chain throws here and no flag is written.
			int chatRoom = envelope.data.configData.functions.chatRoom;
			int contest_event_api = envelope.data.configData.functions.contest_event_api;
			int show_search = envelope.data.configData.functions.show_search;
			int bind_phone = envelope.data.configData.functions.bind_phone;
			int is_show_ad = envelope.data.configData.functions.is_show_ad;

			PreferenceUtils.putInt("chatRoom", chatRoom);
			PreferenceUtils.putInt("contest_event_api", contest_event_api);
			PreferenceUtils.putInt("show_search", show_search);
			PreferenceUtils.putInt("bind_phone", bind_phone);
			PreferenceUtils.putInt("is_show_ad", is_show_ad);
			Log.d("IPConfigBusiness", "读取网络response-->:" + response.toString());
		}
	}
}
