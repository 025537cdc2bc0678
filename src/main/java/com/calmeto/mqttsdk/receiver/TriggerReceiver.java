package com.calmeto.mqttsdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.calmeto.mqttsdk.core.MQTTService;

/**
 * Registered by MQTTService for screen, user and connectivity changes. Hands each one on to the
 * service under its own action, which reconnects when the network is there and the client is not
 * connected.
 */
public class TriggerReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getAction() == null) {
            return;
        }
        Intent service = new Intent(context, MQTTService.class);
        service.setAction(intent.getAction());
        try {
            context.startService(service);
        } catch (RuntimeException e) {
            // not allowed to start a service now (app in the background): the next trigger tries again
            e.printStackTrace();
        }
    }
}
