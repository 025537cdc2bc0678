/*
 * Event object that carries a chat message in a public field, so that the message can be sent
 * again.
 */
package com.calmeto.headline.im.event;

import com.calmeto.mqttsdk.dao.ChatMsg;

import java.io.Serializable;

/**
 * 重新发送信息
 */
public class CBSResendMsgEvent implements Serializable {
    public ChatMsg mIMMessage;

    public CBSResendMsgEvent(ChatMsg imMessage) {
        mIMMessage = imMessage;
    }
}
