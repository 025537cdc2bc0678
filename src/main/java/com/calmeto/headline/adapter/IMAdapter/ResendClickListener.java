/*
 * Tap handler on a message's failed mark. It posts a resend event carrying the message on the
 * holder's event bus, then switches the row to its sending look at once, before any result comes
 * back.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.view.View;

import com.calmeto.headline.im.event.CBSResendMsgEvent;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.mqttsdk.dao.ChatMsg;

class ResendClickListener implements View.OnClickListener {

	final CBSChatMsgViewHolder holder;
	final ChatMsg msg;

	ResendClickListener(CBSChatMsgViewHolder holder, final ChatMsg msg) {
		this.holder = holder;
		this.msg = msg;
	}

	@Override
	public void onClick(View v) {
		holder.eventBus.post(new CBSResendMsgEvent(msg)); //重新发送
		holder.failedView.setVisibility(View.GONE); //显示正在发送
		holder.sendingProgress.setVisibility(View.VISIBLE);
		ToastUtils.show(holder.context, "正在重新发送");
	}

}
