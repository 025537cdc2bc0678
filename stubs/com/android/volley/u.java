// Stand-in for the obfuscated Volley VolleyError under its second decompiled name (real: com.android.volley.VolleyError);
// a u_2, and the parent of the error kinds.
package com.android.volley;

public class u extends u_2 {
	public u(String message) {
		super(message);
	}

	public u(Throwable cause) {
		super(cause);
	}

	public u(VolleyError source) {
		super(source);
	}
}
