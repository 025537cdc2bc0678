package com.calmeto.community.api;

import com.pellezo.librarybase.net.response.NormalResponse;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.util.ObjectUtils;
import com.pellezo.librarybase.net.request.GsonRequest;
import com.pellezo.librarybase.net.request.NameValuePair;

import java.util.List;
import java.util.Map;

public class ApiRequest<T extends NormalResponse> extends GsonRequest<T> {
    public ApiRequest(Class<T> clazz, int method, List<NameValuePair<?>> requestParams, String prefixUrl,
                      ResponseListener<T> responseListener) {
        super(clazz, method, requestParams, prefixUrl, responseListener);
    }

    /**
     * Run by GsonRequest's constructor: the request gets the shared headers and its parameters get
     * the common ones.
     */
    @Override
    public void setupRequest() {
        buildHeaders();
        buildParams();
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * A forced update skips Volley's response cache.
     */
    public void setForceUpdate(boolean forceUpdate) {
        setShouldCache(!forceUpdate);
    }

    /**
     * Passing some request headers
     */
    public Map<String, String> buildHeaders() {
        // A fresh copy for each request, holding the auth values cached in CommunityApiBase.
        headers = CommunityApiBase.getHeaders();
        return headers;
    }

    /**
     * Adds the common request parameters to this request's parameters
     */
    public void buildParams() {
        if (ObjectUtils.isNull(params)) {
            params = CommunityApiBase.getParams();
        } else {
            // Common parameters go after the caller's own, and duplicate names are not removed.
            params.addAll(CommunityApiBase.getParams());
        }
    }

}
