package com.calmeto.headline.fragment;

import com.calmeto.mqttsdk.dao.ChatMsg;

/**
 * Carries the message, its server id, status and time to callSuperUpdateMessage; the constructor
 * takes time before serverId.
 */
class ChatMessageSaveRunnable
    implements Runnable
{

    final ChatFragment_ fragment;
    final ChatMsg msg;
    final long serverId;
    final int status;
    final long time;

    ChatMessageSaveRunnable(final ChatFragment_ fragment, final ChatMsg msg, final long time, final long serverId, final int status) {
        this.fragment = fragment;
        this.msg = msg;
        this.time = time;
        this.serverId = serverId;
        this.status = status;
    }

    @Override
    public void run() {
        ChatFragment_.callSuperUpdateMessage(fragment, msg, serverId, time, status);
    }
}
