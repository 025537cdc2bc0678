// Stand-in for the obfuscated Volley AuthFailureError (real: com.android.volley.AuthFailureError).
package com.android.volley;

public class a_2 extends u {
	public a_2(VolleyError source) {
		super(source);
	}
}
