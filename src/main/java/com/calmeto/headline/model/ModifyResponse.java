/*
 * Response wrapper whose data field holds one ModifyData.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class ModifyResponse extends b {


	public ModifyData data;
	protected ModifyResponse() {
		super(0, null);
	}


	
}
