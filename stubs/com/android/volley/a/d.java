// Stand-in for the obfuscated Volley ServerError (real: com.android.volley.ServerError).
package com.android.volley.a;

import com.android.volley.VolleyError;

public class d extends com.android.volley.u {
	public d(VolleyError source) {
		super(source);
	}
}
