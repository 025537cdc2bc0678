// Stand-in for the obfuscated Volley result callback under its second decompiled name; implementers override a(u).
package com.android.volley.c;

import com.android.volley.u;
import com.android.volley.u_2;

public interface a<T> extends a_2<T> {
	/** error */
	void a(u error);

	@Override
	default void a(u_2 error) {
		a(error == null || error instanceof u ? (u) error : new u(error));
	}
}
