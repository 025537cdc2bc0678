/*
 * Final ChatMsgAdapter created only through newInstance; the private constructor stores the
 * context a second time and runs an empty init hook.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.content.Context;

public final class DefaultChatMsgAdapter extends ChatMsgAdapter {

	private Context context_;
	private DefaultChatMsgAdapter(Context context) {
		super(context);
		this.context_ = context;
		init();
	}
	
	public static DefaultChatMsgAdapter newInstance(Context context){
		return new DefaultChatMsgAdapter(context);
		
	}

	private void init() {
	}

}
