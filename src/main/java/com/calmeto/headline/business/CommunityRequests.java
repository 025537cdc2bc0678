/*
 * Sends the user-data request for the logged-in community user through a lazily created shared
 * instance. The request carries the user id, a pre_token derived from the stored token and an
 * md5_flag of true, and its answer is parsed as ReloginResp.
 */
package com.calmeto.headline.business;

import android.content.Context;

import com.calmeto.community.api.CommunityApiBase;
import com.calmeto.community.util.StringEncoder;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.model.ReloginResp;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区用户请求
 */
public class CommunityRequests extends CommunityApiBase {
    private static CommunityRequests instance;

    public static CommunityRequests getLongNo() {
        // Created on the first call; later calls return the same object.
        if (instance == null) {
            instance = new CommunityRequests();
        }
        return instance;
    }

    public void requestUserData(Context context, com.android.volley.c.a_2<ReloginResp> callback, Object tag) {
        // When no user is logged in, nothing is sent and the callback is never invoked.
        if (UserStateUtil.getInstance().isLogin()) {
            List params = new ArrayList();
            com.android.volley.d.a_2 key = new com.android.volley.d.a_2("user_id",
                    UserStateUtil.getInstance().getUserId());
            params.add(key);
            // The pre_token is the fixed prefix joined to the current token, then passed through
            // StringEncoder.encode with the utf-8 charset.
            String encodeStr = "YOUR_PRE_TOKEN_SALT" + UserStateUtil.getInstance().getToken();
            String preToken = StringEncoder.encode(encodeStr, "utf-8");
            com.android.volley.d.a_2 prekey = new com.android.volley.d.a_2("pre_token",
                    preToken);
            params.add(prekey);
            com.android.volley.d.a_2 md5flag = new com.android.volley.d.a_2("md5_flag",
                    true);
            params.add(md5flag);
            RequestSender.sendRequest(new HeadLineRequest<ReloginResp>(
                    ReloginResp.class, null, params, 301, ApiConfig.getInstance(), callback), tag);
        }
    }

}
