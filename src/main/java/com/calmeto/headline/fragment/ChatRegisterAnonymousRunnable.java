/*
 * Starts anonymous chat registration. It registers the fragment's anonymous id with the suffix
 * "registerAnonymous", and `ChatRegisterAnonymousCallback` then logs in with the same string.
 */
package com.calmeto.headline.fragment;

import com.calmeto.mqttsdk.core.MQTTAgent;

class ChatRegisterAnonymousRunnable implements Runnable {
    @Override
    public void run() {
        MQTTAgent.getInstance().registerAnonymousIdentity(this.fragment.anonymousId + "registerAnonymous", new ChatRegisterAnonymousCallback(this));
    }

    final ChatFragment	fragment;

    ChatRegisterAnonymousRunnable(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }
}
