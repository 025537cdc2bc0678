// Stand-in for the obfuscated Volley Cache.Entry (real: com.android.volley.Cache.Entry); converts to and from the real one.
package com.android.volley;

import java.util.Map;

public class c_2 {
	/** data */
	public byte[] a;
	/** etag */
	public String b;
	/** serverDate */
	public long c;
	/** lastModified (kept so the round trip to the real entry loses nothing) */
	public long d;
	/** ttl */
	public long e;
	/** softTtl */
	public long f;
	/** responseHeaders */
	public Map<String, String> g;

	public static c_2 of(Cache.Entry real) {
		if (real == null) {
			return null;
		}
		c_2 entry = new c_2();
		entry.a = real.data;
		entry.b = real.etag;
		entry.c = real.serverDate;
		entry.d = real.lastModified;
		entry.e = real.ttl;
		entry.f = real.softTtl;
		entry.g = real.responseHeaders;
		return entry;
	}

	public Cache.Entry toEntry() {
		Cache.Entry real = new Cache.Entry();
		real.data = a;
		real.etag = b;
		real.serverDate = c;
		real.lastModified = d;
		real.ttl = e;
		real.softTtl = f;
		real.responseHeaders = g;
		return real;
	}
}
