package com.calmeto.im.core.common.protobuf.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Each field pairs a hasX presence check with a getter. The getter alone cannot tell an unset
 * field from one set to its default value, such as 0, false or an empty string.
 */
public abstract interface MessageProto$MessageInfoMsgOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasMsgId();

  public abstract long getMsgId();

  public abstract boolean hasTempId();

  public abstract int getTempId();

  public abstract boolean hasSenderId();

  public abstract long getSenderId();

  public abstract boolean hasReceiverId();

  public abstract long getReceiverId();

  public abstract boolean hasSendTime();

  public abstract long getSendTime();

  public abstract boolean hasMainType();

  public abstract int getMainType();

  public abstract boolean hasSonType();

  public abstract int getSonType();

  public abstract boolean hasBody();

  /**
   * String fields also have a Bytes accessor for the same field, which returns the raw UTF-8 bytes
   * instead of a decoded String.
   */
  public abstract String getBody();

  public abstract ByteString getBodyBytes();

  public abstract boolean hasAppendix();

  public abstract String getAppendix();

  public abstract ByteString getAppendixBytes();

  public abstract boolean hasIntParam1();

  public abstract int getIntParam1();

  public abstract boolean hasIntParam2();

  public abstract int getIntParam2();

  public abstract boolean hasLongParam1();

  public abstract long getLongParam1();

  public abstract boolean hasStrParam1();

  public abstract String getStrParam1();

  public abstract ByteString getStrParam1Bytes();

  public abstract boolean hasStrParam2();

  public abstract String getStrParam2();

  public abstract ByteString getStrParam2Bytes();

  public abstract boolean hasWriteId();

  public abstract long getWriteId();

  public abstract boolean hasFromOpenfire();

  public abstract boolean getFromOpenfire();

  public abstract boolean hasOpenfireGroupId();

  public abstract String getOpenfireGroupId();

  public abstract ByteString getOpenfireGroupIdBytes();

  public abstract boolean hasSenderInfo();

  public abstract String getSenderInfo();

  public abstract ByteString getSenderInfoBytes();
}
