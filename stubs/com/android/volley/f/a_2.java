// Stand-in for the obfuscated Volley NetworkResponse (real: com.android.volley.NetworkResponse); the real one with its fields under the obfuscated names.
package com.android.volley.f;

import com.android.volley.NetworkResponse;

import java.util.Map;

public class a_2 extends NetworkResponse {
	/** statusCode */
	public final int a;
	/** data */
	public final byte[] b;
	/** headers */
	public final Map<String, String> c;

	public a_2(NetworkResponse real) {
		super(real.statusCode, real.data, real.headers, real.notModified, real.networkTimeMs);
		this.a = real.statusCode;
		this.b = real.data;
		this.c = real.headers;
	}
}
