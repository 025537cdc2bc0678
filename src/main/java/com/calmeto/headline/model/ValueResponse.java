/*
 * Response wrapper whose data field holds a single ValueData.
 */
package com.calmeto.headline.model;

import com.android.volley.f.b;

public class ValueResponse extends b{

	protected ValueResponse() {
		super(0, null);
	}

	public ValueData data;
	
}
