package com.calmeto.im.core.common.protobuf.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read accessors shared by the message and its builder. A getter whose has-method returns false
 * yields the field's default.
 */
public interface MessageProto$GroupUserListMsgOrBuilder extends MessageOrBuilder {
    int getIntParam1();

    int getIntParam2();

    int getIntParam3();

    int getResponseType();

    String getStrParam1();

    /**
     * UTF-8 bytes of strParam1. Malformed bytes are returned unchanged.
     */
    ByteString getStrParam1Bytes();

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to getUserListCount() - 1.
     */
    MessageProto$GroupUserProto getUserList(int index);

    int getUserListCount();

    List<MessageProto$GroupUserProto> getUserListList();

    MessageProto$GroupUserProtoOrBuilder getUserListOrBuilder(int index);

    List<? extends MessageProto$GroupUserProtoOrBuilder> getUserListOrBuilderList();

    boolean hasIntParam1();

    boolean hasIntParam2();

    boolean hasIntParam3();

    boolean hasResponseType();

    boolean hasStrParam1();
}
