/*
 * Result callback for a user report. One overload handles a response and the other a VolleyError;
 * each logs and shows a toast in the context reached through the click listener, its long-press
 * listener and the holder.
 */
package com.calmeto.headline.adapter.IMAdapter;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.androidbasecore.util.ToastUtils;

class UserAccusationResponseListener implements com.android.volley.c.a_2<com.android.volley.f.b> {

	final UserAccusationClickListener clickListener;

	UserAccusationResponseListener(UserAccusationClickListener clickListener) {
		this.clickListener = clickListener;
	}

	@Override
	public void a(com.android.volley.f.b response) {
		Logger.log("jubao_success");
		ToastUtils.show(clickListener.longClickListener.holder.context,
				"举报成功");
	}

	@Override
	public void a(com.android.volley.VolleyError error) {
		Logger.log("jubao_fail");
		ToastUtils.show(clickListener.longClickListener.holder.context,
				"举报失败");
	}

}
