// Stand-in for the obfuscated Volley request-config provider (URL and modes per request type), implemented by the app's ApiConfig.
package com.android.volley.d;

public interface b {
	/** URL for the request type */
	String a(int requestType);

	/** request mode for the request type */
	byte b(int requestType);

	/** auth mode for the request type */
	byte c(int requestType);
}
