// Stand-in for the obfuscated Volley result callback (success/error); implementers override a(u_2) or a(VolleyError).
package com.android.volley.c;

import com.android.volley.VolleyError;
import com.android.volley.u_2;

public interface a_2<T> {
	/** success */
	void a(T response);

	/** error */
	default void a(u_2 error) {
		a((VolleyError) error);
	}

	/** error, as implementers written against the real VolleyError receive it */
	default void a(VolleyError error) {
	}
}
