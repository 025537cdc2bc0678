/*
 * Holds the static networking state that the community clients share, plus the helpers that turn a
 * path into a queued request. The headers (encoding, API version, device, channel, user agent,
 * auth token and long-no) and the common query parameters are each built lazily, once, into static
 * collections. getHeaders and getParams hand out clones, which ApiRequest merges into every
 * request. Three URL builders prepend a debug or a release host, chosen by the app context's debug
 * flag; sendRequest and sendCommunityRequest wrap the result in an ApiRequest and add it to
 * Volley's queue. The static block builds the headers at class load, so the app context must be
 * ready first.
 */
package com.calmeto.community.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.pellezo.librarybase.util.ObjectUtils;
import com.pellezo.librarybase.util.log.Logger;
import com.pellezo.librarybase.net.response.NormalResponse;
import com.pellezo.librarybase.net.VolleyManager;
import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.net.request.NameValuePair;
import com.calmeto.community.model.CommunityUserInfo;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.community.util.ChannelUtil;
import com.calmeto.community.util.TextHolder;
import com.calmeto.community.util.UserAgentUtil;
import com.calmeto.community.util.UserStateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class CommunityApiBase {

    private static TextHolder encryptor = new TextHolder("ENCRYPT_KEY_PLACEHOLDER");

    /**
     * buildUrl reads this on each call outside debug mode, so reassigning it redirects later
     * requests.
     */
    public static String baseUrl = "https://api.sportsapp.example/";

    /**
     * Common parameters, built once by initParams and handed out only as clones through getParams.
     */
    private static ArrayList<NameValuePair<?>> requestParams;

    /**
     * Shared header map built once by initHeaders. addAuthHeaders overwrites its auth entries in
     * place, e.g. when called from TokenApi.refresh, and later getHeaders clones carry the new
     * values.
     */
    public static HashMap<String, String> headers;

    static {
        // Runs at class load, so the first use of any client class reads the app context, device
        // info and user info.
        initHeaders();

    }

    /**
     * The null check makes this a one-time build: once the map exists, later calls change nothing,
     * and fresh auth values can come only from addAuthHeaders.
     */
    public static synchronized void initHeaders() {
        if (ObjectUtils.isNull(headers)) {
            headers = new HashMap<String, String>();
            headers.put("Accept-Encoding", "gzip,deflate");
            headers.put("X-Tiyu-API-Version", String.valueOf(AppContextHolder.getAppContext().getUserInfoProvider().versionCode));
            headers.put("deviceId", AppContextHolder.getAppContext().getDeviceInfo().deviceId);
            headers.put("appChannel", ChannelUtil.getChannel(AppContextHolder.getAppContext().getApplication()));
            headers.put("User-Agent", UserAgentUtil.getUserAgent());
            addAuthHeaders(headers);
        }
    }

    /**
     * A null map falls back to the shared headers; otherwise the given map is updated in place,
     * replacing any earlier token and long-no.
     */
    public static void addAuthHeaders(Map<String, String> map) {
        if (ObjectUtils.isNull(map)) {
            initHeaders();
            map = headers;
        }
        // getToken yields "token,user_id", e.g. token abc and id 7 give abc,7, or an empty string
        // when no user config is stored; long-no is "-" when there is no current user.
        map.put("token", getToken());
        map.put("long-no",getLongNo());
        // only the header names are logged, the token stays out of the log
        Logger.log("request header:%s", map.keySet());
    }

    /**
     * Builds the list only while requestParams is null. machine_code is left out when the device
     * id is null, while client, version, format and app_id are always added.
     */
    public static synchronized void initParams() {
        if (ObjectUtils.isNull(requestParams)) {
            requestParams = new ArrayList<NameValuePair<?>>();
            if (AppContextHolder.getAppContext().getDeviceInfo().deviceId != null) {
                requestParams.add(new NameValuePair<String>("machine_code", AppContextHolder.getAppContext()
                        .getDeviceInfo().deviceId));
            }
            // 加入固定参数
            requestParams.add(new NameValuePair<String>("client", "key:roi_android"));
            String version = AppContextHolder.getAppContext().getUserInfoProvider().versionName;
            // 加入版本号
            requestParams.add(new NameValuePair<String>("version", version));
            requestParams.add(new NameValuePair<String>("format", "json"));
            requestParams.add(new NameValuePair<String>("app_id", "4"));
        }

    }

    /**
     * A null or empty prefix returns an empty string rather than a bare host; otherwise the debug
     * flag picks the host that the prefix is appended to.
     */
    public static String buildCbsUrl(String cbsPrefix) {
        if (TextUtils.isEmpty(cbsPrefix)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (AppContextHolder.getAppContext().isDebug()) {
            sb.append("http://192.168.2.117:8080/cbs-web/");
        } else {
            sb.append("https://sportsapp.example/");
        }
        sb.append(cbsPrefix);
        return sb.toString();
    }

    /**
     * get static headers
     */
    public static HashMap<String, String> getHeaders() {
        if (ObjectUtils.isNull(headers)) {
            initHeaders();
        }
        // Shallow copy, so a request can add entries to its own map without changing the shared
        // one.
        return (HashMap<String, String>) headers.clone();
    }

    public static String getToken() {
        CommunityUserInfo userInfo = AppContextHolder.getAppContext().getConfig();
        if (userInfo == null) {
            return "";
        }
        String id = String.valueOf(userInfo.user_id);
        return userInfo.token + "," + id;
    }

    public static synchronized ArrayList<NameValuePair<?>> getParams() {
        if (ObjectUtils.isNull(requestParams)) {
            initParams();
        }
        // Cloned because ApiRequest.buildParams may keep this list as the request's own list and
        // append to it.
        return (ArrayList<NameValuePair<?>>) requestParams.clone();
    }

    /**
     * Falls back to "-" when no user is held, so the long-no header always gets a value.
     */
    private static String getLongNo() {
        CommunityUserInfo communityUser = UserStateUtil.getInstance().getUser();
        String longNo = "-";
        if (communityUser != null) {
            longNo = String.valueOf(communityUser.long_no);
        }
        return longNo;
    }


    /**
     * Same scheme as buildCbsUrl but for the general API host, using baseUrl outside debug mode;
     * an empty prefix gives an empty string.
     */
    public String buildUrl(String prefix) {
        if (TextUtils.isEmpty(prefix)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (AppContextHolder.getAppContext().isDebug()) {
            sb.append("http://192.168.2.160:8080/");
        } else {
            sb.append(baseUrl);
        }
        sb.append(prefix);
        return sb.toString();
    }

    protected <T extends NormalResponse> void sendRequest(Context context, int method, String url, Class<T> clazz,
                                                          List<NameValuePair<?>> params, ResponseListener<T> listener, boolean forceUpdate) {

        // A null context drops the call silently: nothing is queued and the listener is never
        // invoked.
        if (context != null) {
            ApiRequest<T> request = new ApiRequest<T>(clazz, method, params, buildUrl(url), listener);
            // forceUpdate true turns off Volley's cache for this request through
            // ApiRequest.setForceUpdate.
            request.setForceUpdate(forceUpdate);
            VolleyManager.getInstance(context).addToRequestQueue(request, context);
        }
    }

    /**
     * Community-service variant of buildUrl; every CommunityApi call goes through it via
     * sendCommunityRequest.
     */
    public String buildCommunityUrl(String prefix) {

        if (TextUtils.isEmpty(prefix)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (AppContextHolder.getAppContext().isDebug()) {
            sb.append("http://192.168.2.151:8080/community/");
        } else {
            sb.append("https://community.sportsapp.example/community/");
        }
        sb.append(prefix);
        return sb.toString();
    }

    protected <T extends NormalResponse> void sendCommunityRequest(Context context, int method, String url,
                                                                   Class<T> clazz, List<NameValuePair<?>> params, ResponseListener<T> listener, boolean forceUpdate) {

        // Same null-context rule as sendRequest; the only differences are the community host from
        // buildCommunityUrl and the logged URL.
        if (context != null) {
            ApiRequest<T> request = new ApiRequest<T>(clazz, method, params, buildCommunityUrl(url), listener);
            request.setForceUpdate(forceUpdate);
            Log.e("ApiDebug", "community getUrl:" + request.getUrl());
            VolleyManager.getInstance(context).addToRequestQueue(request, context);
        }
    }

}
