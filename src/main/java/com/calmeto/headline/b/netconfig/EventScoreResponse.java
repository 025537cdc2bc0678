/*
 * Carries one string-to-string map as a subclass of b; the protected constructor passes 0 and null
 * up.
 */
package com.calmeto.headline.b.netconfig;

import com.android.volley.f.b;

import java.util.HashMap;

public class EventScoreResponse extends b {

	public HashMap<String, String> data;

	@Override
	public String toString() {
		return "EventScoreResponse{" + "data=" + data + '}';
	}

	protected EventScoreResponse() {
		super(0, null);
	}


}
