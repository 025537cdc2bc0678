// Stand-in for the obfuscated Volley result callback under its second decompiled name; implementers must override a(VolleyError).
package com.android.volley.c;

import com.android.volley.VolleyError;

public interface a<T> extends a_2<T> {
	/** error */
	@Override
	void a(VolleyError error);
}
