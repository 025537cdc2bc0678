/*
 * Base Volley request that gunzips each reply, parses it with Gson into a NormalResponse subtype
 * and hands the result or error to a ResponseListener. The constructor sets up a single attempt
 * and then calls the subclass hook setupRequest. Volley runs parseNetworkResponse first, then
 * deliverResponse or deliverError, and both forward to the listener. GET parameters go into the
 * query string through getUrl, and getParams also offers them as a body map.
 */
package com.pellezo.librarybase.net.request;

import com.android.volley.Cache;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.GzipUtils;
import com.pellezo.librarybase.util.StringUtils;
import com.pellezo.librarybase.util.log.Logger;
import com.pellezo.librarybase.net.UrlParams;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.net.response.NormalResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GsonRequest<T extends NormalResponse> extends Request {
	protected final Gson gson = new Gson();
	protected final Class<T> clazz;
	protected List<NameValuePair<?>> params;
	protected String url;
	protected int method;
	protected ResponseListener<T> listener;
	protected Map<String, String> headers;
	/**
	 * Optional hook, set by subclasses, that gets the decoded reply text; when it is null the text
	 * is logged instead.
	 */
	protected StringResponseListener rawListener;

	public GsonRequest(Class<T> clazz, int requestMethod, List<NameValuePair<?>> requestParams, String url,
			ResponseListener<T> listener) {
		// No error listener is given to Volley; the overridden deliverError routes errors to
		// listener instead.
		super(requestMethod, url, null);
		// A 20000 ms timeout, zero retries and a backoff multiplier of 1 mean each request gets
		// exactly one attempt.
		setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1));

		this.clazz = clazz;
		this.params = requestParams;
		this.method = requestMethod;
		this.listener = listener;
		// Runs after clazz, params, method and listener are set, so the hook can read them, but
		// before any subclass field initializers, which Java runs only after this constructor
		// returns.
		setupRequest();
		if (null != requestParams) {
			Logger.debug("volley%s", requestParams.toString());
		}
	}

	/**
	 * Fixed expiries that ignore the server's caching headers: soft at now + 180000 ms (3
	 * minutes), hard at now + 86400000 ms (one day).
	 */
	public static Cache.Entry buildCacheEntry(NetworkResponse response) {
		long now = System.currentTimeMillis();
		Map<String, String> headers = response.headers;

		long serverDate = 0;
		String serverDateStr = headers.get("Date");
		if (serverDateStr != null) {
			serverDate = HttpHeaderParser.parseDateAsEpoch(serverDateStr);
		}

		String serverEtag = headers.get("ETag"); //$NON-NLS-1$
		long softExpire = now + 3 * 60 // set soft expire after 3 minutes
				* 1000;
		long ttl = now + 24 * 60 * 60 // set cache expire after 1 days
				* 1000;

		Cache.Entry entry = new Cache.Entry();
		entry.data = response.data;
		entry.etag = serverEtag;
		entry.softTtl = softExpire;
		entry.ttl = ttl;
		entry.serverDate = serverDate;
		entry.responseHeaders = headers;
		return entry;
	}

	abstract public void setupRequest();

	@Override
	protected Response<T> parseNetworkResponse(NetworkResponse response) {

		Cache.Entry cacheEntry = null;
		// Off by default. When a subclass turns it on and building the entry fails, the error is
		// only printed and parsing goes on without a cache entry.
		if (useCache()) {
			try {
				cacheEntry = buildCacheEntry(response);
				if (cacheEntry != null) {
					Logger.debug("Volley%s", cacheEntry.toString());

				}

			} catch (Exception e) {
				if (e != null) {
					e.printStackTrace();
				}

			}
		}

		try {

			String jsonString = GzipUtils.gunzip(response.data);
			if (null != rawListener) {
				rawListener.onResponse(jsonString);
			} else {
				Logger.info(jsonString);
			}
			
			T body = gson.fromJson(jsonString, clazz);

			// A null body is not rejected here; notifySuccess later turns it into an onError call.
			return Response.success(body, cacheEntry);
		} catch (JsonSyntaxException e) {
			int code = 0;
			T t = null;
			if (t != null) {
				code = t.code;
			}

			Writer result = new StringWriter();
			PrintWriter printWriter = new PrintWriter(result);
			e.printStackTrace(printWriter);
			// Only JSON syntax errors become a ParseError here, and Volley then delivers it
			// through deliverError.
			return Response.error(new com.android.volley.ParseError(e));
		}

	}

	protected boolean useCache() {

		return false;
	}

	protected void notifySuccess(T response) {
		if (null != listener) {
			if (response != null) {
				listener.onSuccess(response);
			} else {
				listener.onError(new VolleyError("response is empty"));
			}
		}

	}

	@Override
	public void deliverError(VolleyError error) {
		if (error != null) {
			error.printStackTrace();
		}

		if (null != listener) {
			listener.onError(error);
		}
	}

	@Override
	protected void deliverResponse(Object response) {
		@SuppressWarnings("unchecked")
		T t = (T) response;
		notifySuccess(t);
	}

	@Override
	public String getUrl() {
		// The base URL is read again on every call, so repeated calls never stack query strings.
		// Example: base "/api/list" with GET pair id=5 gives "/api/list?id=5". An empty base or an
		// encoding failure gives "".
		url = super.getUrl();

		try {
			if (!StringUtils.isEmpty(url)) {
				StringBuilder urlBuilder = new StringBuilder(url);

				if (!CollectionUtil.isEmpty(params) && method == Request.Method.GET) {
					urlBuilder.append("?").append(UrlParams.encode(params, "UTF-8"));
				}
				Logger.debug("url:%s", urlBuilder.toString());
				return urlBuilder.toString();
			}

		} catch (Exception e) {
			Logger.info("append url error:%s", e);

		}

		return "";
	}

	@Override
	public Cache.Entry getCacheEntry() {

		return super.getCacheEntry();
	}

	@Override
	protected Map<String, String> getParams() throws com.android.volley.AuthFailureError {
		Map<String, String> hashMap = new HashMap<String, String>();

		if (params != null) {
			for (NameValuePair<?> pair : params) {
				hashMap.put(pair.getName(), pair.getStringValue());
			}
		}

		return null != hashMap ? hashMap : super.getParams();
	}

	@Override
	protected String getParamsEncoding() {

		return super.getParamsEncoding();
	}

}
