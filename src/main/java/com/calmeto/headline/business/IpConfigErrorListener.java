package com.calmeto.headline.business;

import com.android.volley.VolleyError;
import com.android.volley.f.d;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.utils.PreferenceUtils;

final class IpConfigErrorListener implements d {
	@Override
	public void a(VolleyError error) {
		// 请求失败，弹出聊天房间
		PreferenceUtils.putInt("chatRoom", 1);
		Logger.debug("TAG", error.getMessage(), error);
	}
}
