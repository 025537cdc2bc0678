/*
 * When the config request fails, sets the "chatRoom" preference to 1 and logs the error; every
 * other stored flag keeps its previous value.
 */
package com.calmeto.headline.business;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.utils.PreferenceUtils;

final class IpConfigErrorListener implements Response.ErrorListener {
	@Override
	public void onErrorResponse(VolleyError error) {
		// 请求失败，弹出聊天房间
		PreferenceUtils.putInt("chatRoom", 1);
		Logger.debug("TAG", error.getMessage(), error);
	}
}
