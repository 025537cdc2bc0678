/*
 * Response carrying TokenData in data. It is built through a protected constructor that passes
 * status 0 and a null message.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class EventDataResponse extends b {

	private static final long serialVersionUID = -2373880572218208053L;

	public TokenData data;

	protected EventDataResponse(){
		super(0, null);
	}
}
