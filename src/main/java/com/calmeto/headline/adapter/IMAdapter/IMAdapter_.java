/*
 * Makes a ChatMsgAdapter for a context through the static create method, the only way in, since
 * the constructor is private.
 */
package com.calmeto.headline.adapter.IMAdapter;

import android.content.Context;

public final class IMAdapter_ extends ChatMsgAdapter {

	private Context context_;
	private IMAdapter_(Context context) {
		super(context);
		this.context_ = context;
		init();
	}
	
	public static IMAdapter_ create(Context context){
		return new IMAdapter_(context);
		
	}

	private void init() {
	}

}
