package com.calmeto.mqttsdk.utils;

import com.calmeto.mqttsdk.dao.ChatMsg;

import java.util.Comparator;

/**
 * Orders chat messages oldest first (by send time, as ChatMsg.compareTo); nulls go last.
 */
public class ChatMsgComparator implements Comparator<ChatMsg> {

    @Override
    public int compare(ChatMsg lhs, ChatMsg rhs) {
        if (lhs == null || rhs == null) {
            return lhs == rhs ? 0 : (lhs == null ? 1 : -1);
        }
        return lhs.compareTo(rhs);
    }
}
