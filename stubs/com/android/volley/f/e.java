// Stand-in for the obfuscated Volley Response.Listener<T> (real: com.android.volley.Response.Listener).
package com.android.volley.f;

public interface e<T> {
	/** onResponse */
	void a(T response);
}
