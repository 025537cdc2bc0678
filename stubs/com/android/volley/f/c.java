// Stand-in for the obfuscated Volley Response<T> (real: com.android.volley.Response); wraps a real Response.
package com.android.volley.f;

import com.android.volley.Cache;
import com.android.volley.Response;
import com.android.volley.u_2;

public class c<T> {
	private final Response<T> response;

	private c(Response<T> response) {
		this.response = response;
	}

	/** success */
	public static <T> c<T> a(T result, Cache.Entry cacheEntry) {
		return new c<T>(Response.success(result, cacheEntry));
	}

	/** error */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public static c a(u_2 error) {
		return new c(Response.error(error));
	}

	public Response<T> toResponse() {
		return response;
	}
}
