/*
 * Bundles a sender's user id, nickname, avatar Bitmap and message text into one object whose
 * fields are public, mutable and set by the constructor.
 */
package com.calmeto.mqttsdk.entity;

import android.graphics.Bitmap;

public class MQTTMsgSenderWrapper {
    public long userId;
    public String nickName;
    public Bitmap avatar;
    public String msg;

    public MQTTMsgSenderWrapper(long userId, String nickName, Bitmap avatar, String msg) {
        this.userId = userId;
        this.nickName = nickName;
        this.avatar = avatar;
        this.msg = msg;
    }

}
