// Stand-in for the obfuscated Volley Request<T> (real: com.android.volley.Request); a real Request with the fork's
// cache key and crypto flag.
package com.android.volley;

public abstract class m<T> extends Request<T> {
	private boolean crypto = true;

	public m(int method, String url, Response.ErrorListener errorListener) {
		super(method, url, errorListener);
	}

	/** The cache key follows the method and URL the request really uses (getUrl may add the query). */
	@Override
	public String getCacheKey() {
		return getMethod() + ":" + getUrl();
	}

	/** fork extra: whether the fork encrypted this request; kept as a flag. */
	public void setCrypto(boolean crypto) {
		this.crypto = crypto;
	}
}
