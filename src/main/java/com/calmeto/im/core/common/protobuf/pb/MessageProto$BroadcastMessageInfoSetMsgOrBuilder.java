package com.calmeto.im.core.common.protobuf.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view shared by the message and its builder. hasMsg reports whether msg was set.
 */
public interface MessageProto$BroadcastMessageInfoSetMsgOrBuilder extends MessageOrBuilder {
    MessageProto$MessageInfoSetMsg getMsg();

    MessageProto$MessageInfoSetMsgOrBuilder getMsgOrBuilder();

    long getSendUsers(int index);

    int getSendUsersCount();

    List<Long> getSendUsersList();

    boolean hasMsg();
}
