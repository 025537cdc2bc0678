// Stand-in for the obfuscated Volley ParseError (real: com.android.volley.ParseError).
package com.android.volley.a;

import com.android.volley.VolleyError;

public class c extends com.android.volley.u {
	public c(Throwable cause) {
		super(cause);
	}

	public c(VolleyError source) {
		super(source);
	}
}
