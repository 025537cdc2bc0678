package com.calmeto.community.api;

import android.content.Context;

import com.pellezo.librarybase.net.listener.ResponseListener;
import com.pellezo.librarybase.net.request.NameValuePair;
import com.calmeto.community.api.response.CBSGetTokenResponse;
import com.calmeto.community.api.response.CBSRefreshTokenResponse;
import com.calmeto.community.util.StringEncoder;
import com.calmeto.community.util.UserStateUtil;

import java.util.ArrayList;
import java.util.List;
import com.android.volley.Request;

public class TokenApi extends CommunityApiBase {
    private static TokenApi instance;

    /**
     * The token last put into the shared auth headers. The host sets it to null when its user
     * changes, so the next refresh puts the new one in.
     */
    public static String cachedToken;

    /**
     * Puts the current user's token and long-no into the shared headers when they are not there
     * yet; run after the host saves a user.
     */
    public static synchronized void refresh() {
        String token = getToken();
        if (headers != null && !token.equals(cachedToken)) {
            addAuthHeaders(headers);
        }
        cachedToken = token;
    }

    /**
     * Lazy shared instance. CommunityApi keeps its own separate instance, so this one is a plain
     * TokenApi.
     */
    public static TokenApi getInstance() {
        if (instance == null) {
            instance = new TokenApi();
        }
        return instance;
    }

    public void refreshToken(Context context, ResponseListener<CBSRefreshTokenResponse> responseListener) {
        // When not logged in, no request is sent and the listener is never called.
        if (UserStateUtil.getInstance().isLogin()) {
            List<NameValuePair<?>> params = new ArrayList<NameValuePair<?>>();
            long userId = UserStateUtil.getInstance().getUserId();
            params.add(new NameValuePair<Long>("user_id", userId));
            // The salt goes in front of the current token before encoding; the user id travels
            // separately as user_id.
            String preToken = "TOKEN_SALT_PLACEHOLDER" + UserStateUtil.getInstance().getToken();
            String encodedPreToken = StringEncoder.encode(preToken, "utf-8");
            params.add(new NameValuePair<String>("pre_token", encodedPreToken));
            sendRequest(context, Request.Method.POST, "cbs/user/replace/token", CBSRefreshTokenResponse.class, params, responseListener,
                    false);
        }
    }

    public void getUploadToken(Context context, String bucketName, int num, int mimeType, ResponseListener<CBSGetTokenResponse> responseListener) {
        List<NameValuePair<?>> params = new ArrayList<NameValuePair<?>>();
        params.add(new NameValuePair<String>("bucket_name", bucketName));
        params.add(new NameValuePair<Integer>("num", num));
        params.add(new NameValuePair<Integer>("mime_type", mimeType));
        sendRequest(context, Request.Method.GET, "cbs/upload/token", CBSGetTokenResponse.class, params, responseListener, false);
    }
}
