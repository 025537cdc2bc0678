package com.calmeto.im.core.common.protobuf.pb;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface MessageProto$MessageInfoSetMsgOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasType();

  public abstract int getType();

  public abstract boolean hasReadId();

  public abstract long getReadId();

  /**
   * Elements keep the order in which they were read or added.
   */
  public abstract List<MessageProto$MessageInfoMsg> getMsgInfosList();

  /**
   * Valid indexes run from 0 to getMsgInfosCount() - 1.
   */
  public abstract MessageProto$MessageInfoMsg getMsgInfos(int index);

  public abstract int getMsgInfosCount();

  public abstract List<? extends MessageProto$MessageInfoMsgOrBuilder> getMsgInfosOrBuilderList();

  public abstract MessageProto$MessageInfoMsgOrBuilder getMsgInfosOrBuilder(int index);
}
