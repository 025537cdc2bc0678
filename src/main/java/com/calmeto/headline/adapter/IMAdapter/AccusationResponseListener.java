/*
 * Receives the result of a message report sent through the holder's accusation method. One
 * overload logs and toasts success when a response arrives, and the other logs and toasts failure
 * on a VolleyError.
 */
package com.calmeto.headline.adapter.IMAdapter;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.androidbasecore.util.ToastUtils;

class AccusationResponseListener implements com.android.volley.c.a_2<com.android.volley.f.b> {

	final CBSChatMsgViewHolder holder;

	AccusationResponseListener(CBSChatMsgViewHolder holder) {
		this.holder = holder;
	}

	@Override
	public void a(com.android.volley.f.b response) {
		Logger.log("jubao_success");
		ToastUtils.show(holder.context, "举报成功");
	}

	@Override
	public void a(com.android.volley.VolleyError error) {
		Logger.log("jubao_fail");
		ToastUtils.show(holder.context, "举报失败");
	}

}
