// Stand-in for the obfuscated Volley NetworkError (real: com.android.volley.NetworkError).
package com.android.volley.a;

import com.android.volley.VolleyError;

public class a_2 extends com.android.volley.u {
	public a_2(VolleyError source) {
		super(source);
	}
}
