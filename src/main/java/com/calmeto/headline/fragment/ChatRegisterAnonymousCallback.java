/*
 * Finishes anonymous chat setup after registration. On success it logs in anonymously with the
 * encrypted identity string; on failure it only logs the error.
 */
package com.calmeto.headline.fragment;

import android.util.Log;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.calmeto.mqttsdk.httputil.HttpRequestListener;

class ChatRegisterAnonymousCallback implements HttpRequestListener {
    @Override
    public void onError(int responseCode, Throwable throwable) {
        // No retry happens here; the code and throwable are only logged under the tag "MQTT".
        Log.e("MQTT", String.format("responseCode : %s, e : %s", Integer.valueOf(responseCode), throwable));
    }

    @Override
    public void onSuccess(String s) {
        // Must build the same identity string as `ChatRegisterAnonymousRunnable` (anonymous id
        // plus "registerAnonymous"), encrypted with the fragment's shared `encryptor`.
        MQTTAgent.getInstance().loginAnonymous(HeadLineApp.getInstance(), ChatFragment.encryptor.encrypt(this.listener.fragment.anonymousId + "registerAnonymous"));
    }

    final ChatRegisterAnonymousRunnable	listener;

    ChatRegisterAnonymousCallback(ChatRegisterAnonymousRunnable registerRunnable) {
        this.listener = registerRunnable;
    }
}
