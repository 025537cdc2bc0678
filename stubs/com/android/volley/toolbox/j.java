// Stand-in for the obfuscated Volley HttpHeaderParser (real: com.android.volley.toolbox.HttpHeaderParser); hands on to the real one.
package com.android.volley.toolbox;

public class j {
	/** parseDateAsEpoch */
	public static long a(String dateStr) {
		return HttpHeaderParser.parseDateAsEpoch(dateStr);
	}
}
