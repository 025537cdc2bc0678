// Stand-in for the obfuscated Volley Request<T> (real: com.android.volley.Request); a real Request whose
// obfuscated members (a/b/d/g/j/o/p) are what the real Volley calls through its own names.
package com.android.volley;

import java.util.Map;

public abstract class m<T> extends Request<T> {
	private boolean crypto = true;

	public m(int method, String url, com.android.volley.f.d errorListener) {
		super(method, url, errorListener);
	}

	/** getMethod */
	public int a() {
		return super.getMethod();
	}

	@Override
	public int getMethod() {
		return a();
	}

	/** getUrl */
	public String d() {
		return super.getUrl();
	}

	@Override
	public String getUrl() {
		return d();
	}

	/** The cache key follows the URL the request really goes to (d() may add the query). */
	@Override
	public String getCacheKey() {
		return getMethod() + ":" + getUrl();
	}

	/** getCacheEntry */
	public Cache.Entry g() {
		return super.getCacheEntry();
	}

	@Override
	public Cache.Entry getCacheEntry() {
		return g();
	}

	/** getHeaders */
	public Map<String, String> j() {
		try {
			return super.getHeaders();
		} catch (AuthFailureError e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Map<String, String> getHeaders() {
		return j();
	}

	/** getParams */
	protected Map<String, String> o() {
		try {
			return super.getParams();
		} catch (AuthFailureError e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected Map<String, String> getParams() {
		return o();
	}

	/** getParamsEncoding */
	protected String p() {
		return super.getParamsEncoding();
	}

	@Override
	protected String getParamsEncoding() {
		return p();
	}

	/** setShouldCache */
	public m<?> a(boolean shouldCache) {
		setShouldCache(shouldCache);
		return this;
	}

	/** fork extra: whether the fork encrypted this request; kept as a flag. */
	public void setCrypto(boolean crypto) {
		this.crypto = crypto;
	}

	/** parseNetworkResponse */
	protected abstract com.android.volley.f.c<T> a(NetworkResponse response);

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {
		return a(response).toResponse();
	}

	/** deliverResponse */
	protected abstract void b(T response);

	@Override
	protected void deliverResponse(T response) {
		b(response);
	}

	/** deliverError: hands the error to the error listener given to the constructor. */
	public void b(u_2 error) {
		super.deliverError(error);
	}

	@Override
	public void deliverError(VolleyError error) {
		b(u_2.wrap(error));
	}
}
