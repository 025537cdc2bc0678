// Stand-in for the obfuscated Volley Response.ErrorListener (real: com.android.volley.Response.ErrorListener); a real one.
package com.android.volley.f;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface d extends Response.ErrorListener {
	/** onErrorResponse */
	void a(VolleyError error);

	@Override
	default void onErrorResponse(VolleyError error) {
		a(error);
	}
}
