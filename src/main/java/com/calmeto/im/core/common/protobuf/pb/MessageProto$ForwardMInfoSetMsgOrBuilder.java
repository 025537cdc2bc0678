package com.calmeto.im.core.common.protobuf.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Protobuf type {@code ForwardMInfoSetMsg}
 */
public interface MessageProto$ForwardMInfoSetMsgOrBuilder extends
        MessageOrBuilder
{

    /**
     * The index must be in 0 to getMsgInfosCount() - 1. In the message class this is a List.get
     * call.
     */
    public MessageProto$MessageInfoMsg getMsgInfos(int index);

    /**
     * Returns 0 when no msgInfos were set or parsed.
     */
    public int getMsgInfosCount();

    /**
     * <pre>
     * 消息具体信息
     * </pre>
     * 
     * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
     */
    public List<MessageProto$MessageInfoMsg> getMsgInfosList();

    public MessageProto$MessageInfoMsgOrBuilder getMsgInfosOrBuilder(int index);

    /**
     * Returns the same elements as getMsgInfosList, typed as the read-only view.
     */
    public List<? extends MessageProto$MessageInfoMsgOrBuilder> getMsgInfosOrBuilderList();

    /**
     * <code>optional string touristId = 2;</code>
     */
    public String getTouristId();

    /**
     * <code>optional string touristId = 2;</code>
     */
    public ByteString getTouristIdBytes();

    /**
     * <code>optional int64 userId = 1;</code>
     */
    public long getUserId();

    /**
     * <code>optional string touristId = 2;</code>
     */
    public boolean hasTouristId();

    /**
     * <code>optional int64 userId = 1;</code>
     */
    public boolean hasUserId();
}
