// Stand-in for the obfuscated Volley NoConnectionError (real: com.android.volley.NoConnectionError).
package com.android.volley.a;

import com.android.volley.VolleyError;

public class b extends a_2 {
	public b(VolleyError source) {
		super(source);
	}
}
