/*
 * Maps chat kinds to integer codes; the declaration order differs from the codes, so use getValue
 * rather than ordinal().
 */
package com.calmeto.mqttsdk.core;

public enum MQTTChatType {
    SystemMsg(3),
    PrivateMsg(1),
    ChatRoom(4),
    TeamChat(5),
    GroupChat(2);

    int value;

    MQTTChatType(int val) {
        value = val;
    }

    public int getValue() {
        return value;
    }
}
