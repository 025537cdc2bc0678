// Stand-in for the obfuscated Volley result callback (success/error) of the fork; implementers override a(T) and a(VolleyError).
package com.android.volley.c;

import com.android.volley.VolleyError;

public interface a_2<T> {
	/** success */
	void a(T response);

	/** error */
	default void a(VolleyError error) {
	}
}
