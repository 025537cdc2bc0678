package com.calmeto.im.core.common.protobuf.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Implemented by the message and its builder alike, so code that only reads fields can accept
 * either. The has methods tell an explicit 0 or "" apart from an unset field. The repeated field
 * has no has method and is checked by its count.
 */
public  interface MessageProto$GeneralMsgSetOrBuilder extends
        MessageOrBuilder {

    // optional int32 responseType = 1;
    /**
     * <code>optional int32 responseType = 1;</code>
     */
    boolean hasResponseType();
    /**
     * <code>optional int32 responseType = 1;</code>
     */
    int getResponseType();

    // optional int32 intParam1 = 2;
    /**
     * <code>optional int32 intParam1 = 2;</code>
     */
    boolean hasIntParam1();
    /**
     * <code>optional int32 intParam1 = 2;</code>
     */
    int getIntParam1();

    // optional int64 longParam1 = 3;
    /**
     * <code>optional int64 longParam1 = 3;</code>
     */
    boolean hasLongParam1();
    /**
     * <code>optional int64 longParam1 = 3;</code>
     */
    long getLongParam1();

    // optional string strParam1 = 4;
    /**
     * <code>optional string strParam1 = 4;</code>
     */
    boolean hasStrParam1();
    /**
     * <code>optional string strParam1 = 4;</code>
     */
    String getStrParam1();
    /**
     * <code>optional string strParam1 = 4;</code>
     */
    ByteString
    getStrParam1Bytes();

    // repeated .GeneralMsg generalMsgs = 5;
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    List<MessageProto$GeneralMsg>
    getGeneralMsgsList();
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    MessageProto$GeneralMsg getGeneralMsgs(int index);
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    int getGeneralMsgsCount();
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    List<? extends MessageProto$GeneralMsgOrBuilder>
    getGeneralMsgsOrBuilderList();
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    MessageProto$GeneralMsgOrBuilder getGeneralMsgsOrBuilder(
            int index);
}
