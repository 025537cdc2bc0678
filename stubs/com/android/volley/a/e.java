// Stand-in for the obfuscated Volley TimeoutError (real: com.android.volley.TimeoutError).
package com.android.volley.a;

import com.android.volley.VolleyError;

public class e extends com.android.volley.u {
	public e(VolleyError source) {
		super(source);
	}
}
