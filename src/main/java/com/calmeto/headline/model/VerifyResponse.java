/*
 * Response wrapper whose data field holds one VerifyData.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class VerifyResponse extends b {


	public VerifyData data;

	protected VerifyResponse() {
		super(0, null);
	}
}
