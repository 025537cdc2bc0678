// Stand-in for the obfuscated Volley JsonObjectRequest (real: com.android.volley.toolbox.JsonObjectRequest); a request
// without a body whose answer is parsed into a JSONObject as the real one does.
package com.android.volley.e;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.m;
import com.android.volley.toolbox.HttpHeaderParser;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;

public class j extends m<JSONObject> {
	private final com.android.volley.f.e<JSONObject> listener;

	public j(int method, String url, com.android.volley.f.e<JSONObject> listener, com.android.volley.f.d errorListener) {
		super(method, url, errorListener);
		this.listener = listener;
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		try {
			String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
			return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new com.android.volley.ParseError(e));
		} catch (JSONException e) {
			return Response.error(new com.android.volley.ParseError(e));
		}
	}

	@Override
	protected void deliverResponse(JSONObject response) {
		if (listener != null) {
			listener.a(response);
		}
	}
}
