/*
 * Base for Volley requests whose gzip body is decoded and parsed with Gson into a model class. The
 * constructor takes the URL from urlBuilder.a(requestType) and calls initParams so that subclasses
 * can add parameters. getMethod and getUrl then use urlBuilder.b(requestType) to send those
 * parameters either as a GET query string or, through getParams, as a POST form. Models with code
 * 200 or one of the three auth codes reach the callback's success method, and other codes and
 * parse failures reach its error method through deliverError.
 */
package com.calmeto.headline.request;

import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.m;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.VolleyError;
import com.pellezo.librarybase.util.GzipUtils;
import com.pellezo.librarybase.util.log.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.utils.URLEncodedUtils;
import com.android.volley.Request;
import com.calmeto.community.util.http.AuthErrorHandler;

abstract public class BaseGsonRequest<T extends com.android.volley.f.b> extends m {

    /**
     * Class handed to Gson; the parsed model's code and msg drive the success or error decision.
     */
    protected final Class<T> modelClass;
    protected com.android.volley.c.a_2<T> callback;
    /**
     * When set, receives each decoded body instead of it being logged here.
     */
    protected RawResponseListener responseListener;

    protected final Gson gson = new Gson();

    protected com.android.volley.d.b urlBuilder;
    protected Map<String,String> headers;
    protected final int requestType;
    protected List<com.android.volley.d.a_2<?>> params;
    protected int cacheMode;
    protected String url;

    public BaseGsonRequest(Class<T> modelClass, List<com.android.volley.d.a_2<?>> params, final int requestType,
                           final com.android.volley.d.b urlBuilder, com.android.volley.c.a_2<T> listener) {
        super(Request.Method.POST, urlBuilder.a(requestType), null);
        this.modelClass = modelClass;
        this.params = params;
        this.callback = listener;
        this.requestType = requestType;
        this.urlBuilder = urlBuilder;
        // initParams runs inside this constructor, before any instance fields of a subclass are
        // initialized, so overrides can rely only on these fields and on statics.
        initParams();
        if(params != null)
            Log.e("blocker",params.toString());
    }

    public BaseGsonRequest(Class<T> modelClass, Map<String, String> headers, List<com.android.volley.d.a_2<?>> params,
                           final int requestType, final com.android.volley.d.b urlBuilder,
                           com.android.volley.c.a_2<T> listener) {
        super(Request.Method.POST, urlBuilder.a(requestType), null);
        this.modelClass = modelClass;
        this.headers = headers;
        this.params = params;
        this.callback = listener;
        this.requestType = requestType;
        this.urlBuilder = urlBuilder;
        // Here headers is already set when initParams runs, unlike in the other constructor.
        initParams();
        if(params != null)
            Log.e("blocker",params.toString());
    }

    public abstract void initParams();

    @Override
    public int getMethod() {
        // A requestType of -1 skips the urlBuilder lookup and uses cacheMode as the method.
        if(this.requestType == -1) {
            return this.cacheMode;
        }
        int mode = Integer.valueOf(urlBuilder.b(requestType)).intValue();
        // Volley's Method.GET is 0 and POST is 1, so b == 1 maps to GET and every other value maps
        // to POST; getUrl uses the same test to append the query string.
        return mode == 1 ? 0 : 1;
    }
    protected boolean isLogEnabled() {
        return false;
    }

    /**
     * Builds a cache entry from the response headers. A missing Date header leaves serverDate at
     * 0, and a missing ETag leaves etag null.
     */
    public static Cache.Entry parseCacheEntry(NetworkResponse response) {
        long now = System.currentTimeMillis();

        Map<String, String> headers = response.headers;
        long serverDate = 0;
        String serverEtag = null;
        String headerValue;
        headerValue = headers.get("Date");
        if (headerValue != null) {
            serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
        }

        serverEtag = headers.get("ETag");

        // Worked example: with now = 1,000,000 ms, softTtl is 1,180,000 and ttl is 87,400,000.
        final long cacheHitButRefreshed = 3 * 60 * 1000; // in 3 minutes cache will be hit, but also refreshed on background
        final long cacheExpired = 24 * 60 * 60 * 1000; // in 24 hours this cache entry expires completely
        long softExpire = now + cacheHitButRefreshed;
        long ttl = now + cacheExpired;

        Cache.Entry entry = new Cache.Entry();
        entry.data = response.data;
        entry.etag = serverEtag;
        entry.softTtl = softExpire;
        entry.ttl = ttl;
        entry.serverDate = serverDate;
        entry.responseHeaders = headers;


        return entry;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        T model = null;
        // The cache entry is built here only for logging, and any exception from it is swallowed.
        if(isLogEnabled()) {
            try {
                Cache.Entry cache = parseCacheEntry(response);
                if(cache != null)
                    Logger.error("Volley%s", cache.toString());
            } catch (Exception e) {
                if(e != null) {
                    e.printStackTrace();
                }
            }
        }
        try {

            String raw = GzipUtils.gunzip( response.data );
            if(responseListener != null) {
               responseListener.onRawResponse(raw);
            } else {
                Logger.debug(raw);
            }
            // An empty body makes Gson return null, which becomes a JsonSyntaxException, so it
            // ends up as a ParseError like malformed JSON does.
            model = gson.fromJson(raw, modelClass);
            if(model == null) {
                throw new JsonSyntaxException("empty response body");
            }

            // codes handled by the author error handler are still delivered as responses
            if(model.code != 200 && model.code != AuthErrorHandler.CODE_TOKEN_EXPIRED && model.code != AuthErrorHandler.CODE_LOGIN_INVALID
                    && model.code != AuthErrorHandler.CODE_USER_NOT_EXIST) {
                return Response.error(new VolleyError(model.msg));
            }
            // The null cache entry means Volley stores nothing for this response.
            return Response.success(model, null);
        } catch (JsonSyntaxException e) {
            if(model != null) {
                int code = model.code;
            }
            StringWriter w = new StringWriter();
            e.printStackTrace(new PrintWriter(w));
            return Response.error(new com.android.volley.ParseError(e));
        }
    }


    protected void notifySuccess(T result) {
        if(callback != null) {
            callback.a(result);
        }
    }

    public void setResponseListener(RawResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public void deliverError(VolleyError error) {
        if(error != null)
            error.printStackTrace();

        if(callback != null) {
            callback.a(error);
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        notifySuccess((T) response);
    }

    @Override
    public String getUrl() {

        StringBuilder sb;

        // The url field overrides the constructor URL only when it is non-empty and requestType is
        // -1.
        if(this.url != null && !"".equals(this.url) && requestType == -1 ) {
            sb = new StringBuilder(this.url);
        } else {
            sb = new StringBuilder(super.getUrl());
        }

        // Example: a GET request with params format=json and app_id=4 yields the base URL followed
        // by ?format=json&app_id=4, encoded as UTF-8.
        if(params != null && !params.isEmpty() && Integer.valueOf(urlBuilder.b(requestType)).intValue() == 1) {
            String fullUrl = sb.append("?")
                    .append(URLEncodedUtils.format(params, "UTF-8"))
                    .toString();
            Log.d("l99", "get  "+fullUrl);
            return fullUrl;
        }

        String fullUrl = sb.toString();
        Log.d("l99", "post  "+fullUrl);
        return fullUrl;

    }

    @Override
    public Cache.Entry getCacheEntry() {
        return super.getCacheEntry();
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        Map<String, String> headers = new HashMap<String, String>();
        // Assumes params is non-null; a later parameter with the same name replaces an earlier one
        // in the map.
        for(com.android.volley.d.a_2<?> param : params) {
            headers.put(param.getName(), param.getValue());
        }
        if(headers != null)
            return headers;
        return super.getParams();
    }

    @Override
    protected String getParamsEncoding() {
        return super.getParamsEncoding();
    }
}
