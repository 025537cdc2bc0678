/*
 * Handles the reply to a verification-code request from `FindPasswordActivity` for the phone
 * number it was built with. A successful reply with data shows the tip text with the number in
 * red, stores `response.data.user_id` in `pendingTimestamp` and starts the resend countdown. A
 * reply with no data toasts a message instead. A network error re-enables the get-code button and
 * shows the error.
 */
package com.calmeto.headline.activity;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.calmeto.androidbasecore.util.NetworkErrorUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.model.VerifyResponse;
import com.calmeto.androidbasecore.util.ToastUtils;

class SendCodeCallback implements com.android.volley.c.a_2<VerifyResponse> {
    final FindPasswordActivity activity;
    final String phone;

    SendCodeCallback(FindPasswordActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void a(VerifyResponse response) {
        if (response.isSuccess()) {
            // The reply can succeed without data; that case gets its own toast and starts no
            // countdown.
            if (null != response.data) {

                SpannableString tips = new SpannableString("我们已给手机号"
                        + phone + "发送了验证短信");
                // The red span covers exactly the phone number. The fixed prefix is 7 characters,
                // so an 11-digit number is coloured from index 7 up to 18, with 18 exclusive.
                tips.setSpan(
                        new ForegroundColorSpan(activity.getResources()
                                .getColor(R.color.red)), "我们已给手机号"
                                .length(), "我们已给手机号".length() + phone.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                activity.tipsText.setText(tips);
                activity.pendingTimestamp = response.data.user_id;
                // The get-code button stays disabled here; `CountdownHandler` re-enables it when
                // the countdown reaches zero.
                activity.startCountdown();
            } else {
                ToastUtils.showToast(activity, "无该手机注册用户");
                return;
            }
        } else {
            return;
        }

    }

    @Override
    public void a(com.android.volley.VolleyError error) {
        // A failed request starts no countdown, so the button is re-enabled at once to allow
        // another try.
        activity.getCodeButton.setEnabled(true);
        NetworkErrorUtils.showErrorToast(activity, error);

    }
}
