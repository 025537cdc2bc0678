package com.calmeto.headline.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.calmeto.headline.R;
import com.calmeto.headline.business.LoginHelper;
import com.calmeto.headline.model.ThirdLoginResponse;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.community.util.TransitionUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * Answer of the app's own third-party login call (code 3), shared by the Weibo, QQ and WeChat
 * logins. When the server config asks for a bound phone ("bind_phone" not 0, as the comment screens
 * read it) and the account has none,
 * the answer is kept in the disk cache, its account id in "temp_account_id" (the account the phone is
 * bound to while nobody is logged in) and the bind-phone screen opens (BindPhoneVerifyListener saves
 * it once the phone is bound); otherwise the user is stored and the screen closes.
 */
class ThirdLoginResponseListener implements com.android.volley.c.a_2<ThirdLoginResponse> {
    final LoginActivity activity;

    ThirdLoginResponseListener(LoginActivity activity) {
        this.activity = activity;
    }

    private void enableIcons() {
        activity.sinaIcon.setClickable(true);
        activity.qqIcon.setClickable(true);
        activity.wxIcon.setClickable(true);
    }

    @Override
    public void a(com.android.volley.VolleyError error) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.cancel();
        }
        enableIcons();
        Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.third_login_failed),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void a(ThirdLoginResponse response) {
        if (activity.loadingDialog != null) {
            activity.loadingDialog.cancel();
        }
        enableIcons();
        if (!response.isSuccess() || response.data == null) {
            Toast.makeText(activity.getApplicationContext(), TextUtils.isEmpty(response.msg)
                    ? activity.getString(R.string.third_login_failed) : response.msg, Toast.LENGTH_SHORT).show();
            return;
        }
        MobclickAgent.onEvent(activity, "THIRD_LOGIN_SUCCESS");
        boolean needBind = PreferenceUtils.getInt("bind_phone", 0) != 0;
        if (needBind && TextUtils.isEmpty(response.data.mobilePhone)) {
            activity.mCache.put("third_part_login_response", response);
            PreferenceUtils.putLong("temp_account_id", response.data.accountId);
            PreferenceUtils.putBoolean("is_from_im", activity.fromIM);
            BindPhoneActivity_.intentBuilder(activity).start();
            activity.finish();
            return;
        }
        LoginHelper.saveLoginResult(activity, response);
        activity.sendBroadcast(new Intent("com.calmeto.headline.login_success"));
        if (activity.authFailed) {
            MainActivityNew_.intentFor(activity).start();
            TransitionUtil.slideFromRight(activity);
        }
        activity.finish();
    }
}
