package com.calmeto.im.core.common.protobuf.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors$Descriptor;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage$Builder;
import com.google.protobuf.GeneratedMessage$BuilderParent;
import com.google.protobuf.GeneratedMessage$FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.UnknownFieldSet$Builder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Once parsed or built, no field is reassigned. This is what lets the presence bits, the
 * initialized flag and the serialized size be cached.
 */
public final class MessageProto$MessageInfoSetMsg extends GeneratedMessage
  implements MessageProto$MessageInfoSetMsgOrBuilder
{
  /**
   * This instance is made with the no-init constructor, so its fields are set only when the static
   * block runs initFields. Until then msgInfos_ is null.
   */
  private static final MessageProto$MessageInfoSetMsg defaultInstance = new MessageProto$MessageInfoSetMsg(true);
  private final UnknownFieldSet unknownFields;
  /**
   * Presence bits: 0x1 marks type_ as set and 0x2 marks readId_. The repeated field has no bit; an
   * empty list means it is absent.
   */
  int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  int type_;
  public static final int READID_FIELD_NUMBER = 2;
  long readId_;
  public static final int MSGINFOS_FIELD_NUMBER = 3;
  List<MessageProto$MessageInfoMsg> msgInfos_;
  /**
   * For both caches, -1 means the value has not been computed yet.
   */
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  private static final long serialVersionUID = 0L;
  public static Parser<MessageProto$MessageInfoSetMsg> PARSER;

  private MessageProto$MessageInfoSetMsg(GeneratedMessage$Builder<?> builder)
  {
    super(builder);

    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = builder.getUnknownFields();
  }
  private MessageProto$MessageInfoSetMsg(boolean noInit) {
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;

    this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  public static MessageProto$MessageInfoSetMsg getDefaultInstance() {
    return defaultInstance;
  }

  public MessageProto$MessageInfoSetMsg getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private MessageProto$MessageInfoSetMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    initFields();
    UnknownFieldSet$Builder unknownFields = UnknownFieldSet.newBuilder();
    int mutable_bitField0_ = 0;
    try {
      boolean done = false;
      while (!done) {
        // A tag is the field number shifted left by 3, with the wire type in the low bits. So 8 is
        // field 1 varint, 16 is field 2 varint, and 26 (3<<3|2) is field 3 length-delimited.
        int tag = input.readTag();
        switch (tag)
        {
        // Tag 0 is returned at end of input and ends the loop.
        case 0:
          done = true;
          break;
        case 8:
          this.bitField0_ |= 1;
          this.type_ = input.readInt32();
          break;
        case 16:
          this.bitField0_ |= 2;
          this.readId_ = input.readInt64();
          break;
        case 26:
          // initFields left the shared immutable empty list in place. The first field-3 entry
          // therefore swaps in a fresh ArrayList, and bit 4 of the local mask records that this
          // happened.
          if ((mutable_bitField0_ & 0x4) != 4)
          {
            this.msgInfos_ = new ArrayList<>();
            mutable_bitField0_ |= 4;
          }
          this.msgInfos_.add(input.readMessage(MessageProto$MessageInfoMsg.PARSER, extensionRegistry));
          break;
        default:
          // Unrecognized tags are kept in unknownFields, so they are written back out on
          // reserialization. A false result means an end-group tag was read, which ends this
          // message.
          if (!parseUnknownField(input, unknownFields,
            extensionRegistry, tag)) {
            done = true;
          }
          break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // The finally block also runs on failure. The partial message attached to the exception
      // therefore still gets a frozen list and its unknown fields.
      throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this); } finally { if (((mutable_bitField0_ & 0x4) == 4)) {
        this.msgInfos_ = Collections.unmodifiableList(this.msgInfos_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static final Descriptors$Descriptor getDescriptor() {
    return MessageProto.internal_static_MessageInfoSetMsg_descriptor;
  }

  protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
    return MessageProto.internal_static_MessageInfoSetMsg_fieldAccessorTable
      .ensureFieldAccessorsInitialized(MessageProto$MessageInfoSetMsg.class, MessageProto$MessageInfoSetMsg$Builder.class);
  }

  public Parser<MessageProto$MessageInfoSetMsg> getParserForType() {
    return PARSER;
  }

  public boolean hasType()
  {
    // This checks presence, not value: getType returns 0 both when the field is unset and when it
    // was set to 0.
    return (this.bitField0_ & 0x1) == 1;
  }

  public int getType()
  {
    return this.type_;
  }

  public boolean hasReadId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public long getReadId()
  {
    return this.readId_;
  }

  public List<MessageProto$MessageInfoMsg> getMsgInfosList()
  {
    return this.msgInfos_;
  }

  public List<? extends MessageProto$MessageInfoMsgOrBuilder> getMsgInfosOrBuilderList()
  {
    return this.msgInfos_;
  }

  public int getMsgInfosCount()
  {
    return this.msgInfos_.size();
  }

  public MessageProto$MessageInfoMsg getMsgInfos(int index)
  {
    // Throws IndexOutOfBoundsException for an index outside 0 to getMsgInfosCount() - 1.
    return this.msgInfos_.get(index);
  }

  public MessageProto$MessageInfoMsgOrBuilder getMsgInfosOrBuilder(int index)
  {
    return this.msgInfos_.get(index);
  }

  private void initFields() {
    this.type_ = 0;
    this.readId_ = 0L;
    this.msgInfos_ = Collections.emptyList();
  }

  public final boolean isInitialized() {
    // There are no required fields, so this always ends true; the byte only caches the result.
    byte isInitialized = this.memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computing the size first fills the cached sizes of nested messages. The length prefixes
    // written for them then reuse those sizes instead of recomputing them.
    getSerializedSize();
    // A field is written only when its presence bit is set. An explicitly set 0 is still emitted,
    // while an unset field costs no bytes.
    if ((this.bitField0_ & 0x1) == 1) {
      output.writeInt32(1, this.type_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      output.writeInt64(2, this.readId_);
    }
    // Each element is written as its own field-3 entry, in list order. An empty list writes
    // nothing.
    for (int i = 0; i < this.msgInfos_.size(); i++) {
      output.writeMessage(3, this.msgInfos_.get(i));
    }
    getUnknownFields().writeTo(output);
  }

  public int getSerializedSize() {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      size += CodedOutputStream.computeInt32Size(1, this.type_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      size += CodedOutputStream.computeInt64Size(2, this.readId_);
    }
    for (int i = 0; i < this.msgInfos_.size(); i++) {
      size += CodedOutputStream.computeMessageSize(3, this.msgInfos_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    this.memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace()
  {
    return super.writeReplace();
  }

  public static MessageProto$MessageInfoSetMsg parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  public static MessageProto$MessageInfoSetMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MessageProto$MessageInfoSetMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MessageProto$MessageInfoSetMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MessageProto$MessageInfoSetMsg parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MessageProto$MessageInfoSetMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static MessageProto$MessageInfoSetMsg parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MessageProto$MessageInfoSetMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MessageProto$MessageInfoSetMsg parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MessageProto$MessageInfoSetMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static MessageProto$MessageInfoSetMsg$Builder newBuilder() { return MessageProto$MessageInfoSetMsg$Builder.create(); }

  public MessageProto$MessageInfoSetMsg$Builder newBuilderForType() {
    return newBuilder(); }

  public static MessageProto$MessageInfoSetMsg$Builder newBuilder(MessageProto$MessageInfoSetMsg prototype) {
    // Copies the prototype's set fields into a new builder and leaves the prototype unchanged.
    return newBuilder().mergeFrom(prototype);
  }

  public MessageProto$MessageInfoSetMsg$Builder toBuilder() {
    return newBuilder(this);
  }

  protected MessageProto$MessageInfoSetMsg$Builder newBuilderForType(GeneratedMessage$BuilderParent parent)
  {
    MessageProto$MessageInfoSetMsg$Builder builder = new MessageProto$MessageInfoSetMsg$Builder(parent);
    return builder;
  }

  static
  {
    // This must run before the instance is used, because the no-init constructor left msgInfos_
    // null.
    defaultInstance.initFields();

    PARSER = new AbstractParser<MessageProto$MessageInfoSetMsg>()
    {
      public MessageProto$MessageInfoSetMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
      {
        return new MessageProto$MessageInfoSetMsg(input, extensionRegistry);
      }
    };
  }
}
