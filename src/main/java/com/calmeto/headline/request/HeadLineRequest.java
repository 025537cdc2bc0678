/*
 * Concrete request for the app's API. It fills the shared parameters (device id, client, version,
 * format, app id) and sends device, version, channel and user-agent headers. For a logged-in user
 * it also sends the long-no header, plus auth headers where the URL builder asks for them. Each
 * raw body is logged through a RawResponseLogger, and errors are passed on to the callback before
 * their HTTP details are logged.
 */
package com.calmeto.headline.request;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.community.api.CommunityApiBase;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.utils.Encryptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "rawtypes"})
public class HeadLineRequest<T extends com.android.volley.f.b> extends BaseGsonRequest{
    private static String CRYPT_KEY = "YOUR_ENCRYPT_KEY";
    private static Encryptor crypto = new Encryptor(CRYPT_KEY);

    public HeadLineRequest(Class modelClass, List params,
                           int requestType,
                           com.android.volley.d.b urlBuilder,
                           com.android.volley.c.a_2 listener) {
        // The superclass constructor has already called initParams by the time attachLogger runs.
        super(modelClass, params, requestType, urlBuilder, listener);
        attachLogger();
    }

    public HeadLineRequest(Class modelClass, Map headers, List params,
                           int requestType, com.android.volley.d.b urlBuilder,
                           com.android.volley.c.a_2 listener) {
        super(modelClass, headers, params, requestType, urlBuilder, listener);
        attachLogger();
    }

    private void attachLogger() {
        setResponseListener(new RawResponseLogger(this));
    }

    @Override
    protected void notifySuccess(com.android.volley.f.b result) {
        super.notifySuccess((T)result);
    }

    @Override
    public void deliverError(VolleyError error) {
        // The callback is notified first. Logging the status code, the headers and the body read
        // as UTF-8 happens afterwards, and a failure while logging is only reported at debug
        // level.
        super.deliverError(error);

        if(error != null && error.networkResponse != null) {
            try {
                NetworkResponse network = error.networkResponse;
                Logger.error(error, String.format("code:%s, heads:%s, msg:%s",
                        network.statusCode, network.headers, new String(network.data, "utf-8")));
            } catch (Exception e) {
                Logger.debug("print volleyError failed.");
            }
        }
    }

    @Override
    protected void deliverResponse(Object response) {
        notifySuccess((T) response);
    }

    @Override
    public Map<String, String> getHeaders() {
        // The map is reused across calls; put overwrites the same keys each time, so repeated
        // calls do not grow it.
        if(this.headers == null) {
            this.headers = new HashMap<>();
        }
        this.headers.put("Accept-Encoding", "gzip,deflate");
        this.headers.put("X-Tiyu-API-Version", String.valueOf(HeadLineApp.initComponents().versionCode));
        this.headers.put("dev_token", HeadLineApp.initComponents().getAppDeviceId());
        this.headers.put("X-Dev-Token", HeadLineApp.initComponents().getAppDeviceId());
        this.headers.put("deviceId",HeadLineApp.initComponents().getMacAddress());
        Logger.error("macadressHead:"+HeadLineApp.initComponents().getMacAddress());
        this.headers.put("appChannel",HeadLineApp.initComponents().initRequestQueue());
        this.headers.put("User-Agent",HeadLineApp.initComponents().getUserAgent());
        AppUserInfo user = UserManager.getInstance().getUser();
        // Without a logged-in user the request goes out with the device headers only, with no
        // long-no or auth headers.
        if(null == user)
            return this.headers;
        this.headers.put("long-no",String.valueOf(user.long_no));
        // Auth headers are added only when urlBuilder.c(requestType) returns 2.
        if(urlBuilder.c(requestType) == 2) {
            CommunityApiBase.addAuthHeaders(this.headers);
        }
        return this.headers;
    }

    @Override
    public void initParams() {
        // Entries are appended to the list given to the constructor, after the caller's own
        // parameters, or to a new list when none was given.
        if (params == null) {
            params = new ArrayList<com.android.volley.d.a_2<?>>();
        }
        // machine_code is left out when there is no device id.
        if(HeadLineApp.initComponents().getAppDeviceId()!=null){
            params.add(new com.android.volley.d.a_2<String>("machine_code", HeadLineApp.initComponents().getAppDeviceId()));
        }
        params.add(new com.android.volley.d.a_2<String>("client", "key:TiyuForAndroid"));
        String version = HeadLineApp.initComponents().getVersionNumber();
        params.add(new com.android.volley.d.a_2<String>("version", version));
        params.add(new com.android.volley.d.a_2<String>("format", "json"));
        params.add(new com.android.volley.d.a_2<String>("app_id", "4"));
    }

    @Override
    protected boolean isLogEnabled() {
        return false;
    }
}
