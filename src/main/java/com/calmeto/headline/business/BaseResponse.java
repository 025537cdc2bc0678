/*
 * Response base that reports success only when the code field equals 200; both constructors
 * forward a code and message to the superclass.
 */
package com.calmeto.headline.business;

import com.android.volley.f.b;

public class BaseResponse extends b {

	private static final long serialVersionUID = -6441041542283589985L;

	@Override
	public boolean isSuccess() {
		return this.code==200;
	}

	protected BaseResponse() {
		super(0, null);
	}

	protected BaseResponse(int code, String msg) {
		super(code, msg);
	}

}
