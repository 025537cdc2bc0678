package com.calmeto.mqttsdk.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts shown to the user for the status codes the server answers with. A code without an entry
 * gives null.
 */
public class ErrorMsgHandler {

    /**
     * Chat room codes: the answer to a sent chat room message (topic 10008, 1001 is success) and the
     * state of a room (0 is normal).
     */
    public static class ChatRoomMsgSendStatus {
        public static final Map<Integer, String> crmss = new HashMap<Integer, String>();

        static {
            crmss.put(1, "聊天室已关闭");
            crmss.put(2, "聊天室人数已满");
            crmss.put(1001, "发送成功");
            crmss.put(1002, "发送失败，请稍后重试");
            crmss.put(1003, "您已被禁言");
            crmss.put(1004, "聊天室不存在或已关闭");
            crmss.put(1005, "发言太频繁，请稍后再试");
        }
    }

    /**
     * Answers to entering a room (the status byte of the subscribe acknowledgement; 0x80 is the
     * broker's refusal, 4 is set when no answer came).
     */
    public static class SubscribeRoomMsg {
        public static final Map<Byte, String> srm = new HashMap<Byte, String>();

        static {
            srm.put((byte) 0x80, "进入聊天室失败：服务器拒绝");
            srm.put((byte) 4, "进入聊天室失败，请检查网络后重试");
        }
    }
}
