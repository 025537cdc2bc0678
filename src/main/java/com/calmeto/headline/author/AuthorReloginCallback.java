/*
 * Receives the user-data reply that AuthorErrorHandler requests when a token has expired. When the
 * reply carries a non-empty token, it writes the token into the app context, the saved user record
 * and the shared community header map, then shows a toast on the owner's activity.
 */
package com.calmeto.headline.author;

import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.calmeto.community.api.CommunityApiBase;
import com.calmeto.community.model.CommunityUserInfo;
import com.calmeto.community.util.AppContextHolder;
import com.calmeto.androidbasecore.util.ToastUtils;
import com.calmeto.community.util.UserStateUtil;
import com.calmeto.headline.model.ReloginResp;

class AuthorReloginCallback implements com.android.volley.c.a_2<ReloginResp> {

    final AuthorErrorHandler owner;

    AuthorReloginCallback(AuthorErrorHandler owner) {
        this.owner = owner;
    }

    @Override
    public void a(ReloginResp response) {
        // A failed reply, a missing data object or an empty token leaves every stored value
        // unchanged.
        if(response.isSuccess() && null != response.data){
            String token = response.data.token;
            if(!TextUtils.isEmpty(token)){
                AppContextHolder.getAppContext().setToken(token);
                CommunityUserInfo communityUser = UserStateUtil.getInstance().getUser();
                communityUser.token = token;
                UserStateUtil.getInstance().saveUserInfo(communityUser, false);
                ToastUtils.show(owner.activity, "登录失效，自动重连中...");
                CommunityApiBase.addAuthHeaders(CommunityApiBase.headers);
            }
        }
    }

    /**
     * Errors of this request are ignored, so the old token stays in place.
     */
    @Override
    public void a(VolleyError volleyError) {

    }
}
