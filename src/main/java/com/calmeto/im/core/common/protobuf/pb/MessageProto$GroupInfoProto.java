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

/**
 * Immutable group record with sixteen optional fields. Presence of field n is the bit 1 << (n - 1)
 * in bitField0_, so field 11 (isAnonymous) is 0x400 and field 16 (isMember) is 0x8000. All getters
 * are read-only; changes go through a builder.
 */
public  final class MessageProto$GroupInfoProto extends
    GeneratedMessage implements MessageProto$GroupInfoProtoOrBuilder {

  private MessageProto$GroupInfoProto(GeneratedMessage$Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only to build the default instance. It leaves fields unset, so the static block must call
   * initFields before the instance is used.
   */
  private MessageProto$GroupInfoProto(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private static final MessageProto$GroupInfoProto defaultInstance = new MessageProto$GroupInfoProto(true);

  static {
    // Without this, the default instance's string fields would be null rather than "", and its
    // getters would fail.
    defaultInstance.initFields();
  }

  public static MessageProto$GroupInfoProto getDefaultInstance() {
    return defaultInstance;
  }

  public MessageProto$GroupInfoProto getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * Parses one message from the stream. Each tag is (field number << 3) | wire type. For example,
   * 18 = (2 << 3) | 2 is field 2 as a length-delimited value, and 128 = (16 << 3) | 0 is field 16
   * as a varint. A field that appears more than once keeps its last value.
   */
  private MessageProto$GroupInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    // Defaults are set first, so any field missing from the input reads as 0, "" or false.
    initFields();
    UnknownFieldSet$Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // A tag of 0 means the input has ended, which stops the loop.
        int tag = input.readTag();

        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unrecognized tags are kept in unknownFields so they are written back out on
            // reserialization. A false return, such as on an end-group tag, ends parsing.
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistryLite, tag)) {
              done = true;
            }
            break;
          }
          case 8: {
            // The presence bit is set whenever the tag appears, even when the value equals the
            // default. hasRoomId therefore reflects the wire, not the value.
            bitField0_ |= 0x00000001;
            roomId_ = input.readInt32();
            break;
          }
          case 18: {
            // String fields are stored as raw bytes here. UTF-8 decoding is deferred to the
            // getter, so malformed text does not make parsing fail.
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000002;
            name_ = bs;
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            currentCount_ = input.readInt32();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            maxCount_ = input.readInt32();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            status_ = input.readBool();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000020;
            isVip_ = input.readBool();
            break;
          }
          case 56: {
            bitField0_ |= 0x00000040;
            isEncrypt_ = input.readBool();
            break;
          }
          case 66: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000080;
            subject_ = bs;
            break;
          }
          case 74: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000100;
            ownerName_ = bs;
            break;
          }
          case 82: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00000200;
            ownerImg_ = bs;
            break;
          }
          case 88: {
            bitField0_ |= 0x00000400;
            isAnonymous_ = input.readInt32();
            break;
          }
          case 96: {
            bitField0_ |= 0x00000800;
            ownerId_ = input.readInt64();
            break;
          }
          case 104: {
            bitField0_ |= 0x00001000;
            isOwner_ = input.readBool();
            break;
          }
          case 114: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00002000;
            openfireJID_ = bs;
            break;
          }
          case 120: {
            bitField0_ |= 0x00004000;
            openfireId_ = input.readInt32();
            break;
          }
          case 128: {
            bitField0_ |= 0x00008000;
            isMember_ = input.readBool();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message goes with the exception, so callers can see the fields read
      // before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O errors are rewrapped so every parse failure surfaces as
      // InvalidProtocolBufferException.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This runs on both success and failure, so unknown fields read so far are also kept on the
      // unfinished message.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors$Descriptor
      getDescriptor() {
    return MessageProto.internal_static_GroupInfoProto_descriptor;
  }

  protected GeneratedMessage$FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MessageProto.internal_static_GroupInfoProto_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MessageProto$GroupInfoProto.class, MessageProto$GroupInfoProto$Builder.class);
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload below goes through this parser, which calls
   * the parsing constructor.
   */
  public static Parser<MessageProto$GroupInfoProto> PARSER =
      new AbstractParser<MessageProto$GroupInfoProto>() {
    public MessageProto$GroupInfoProto parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistryLite)
        throws InvalidProtocolBufferException {
      return new MessageProto$GroupInfoProto(input, extensionRegistryLite);
    }
  };

  @Override
  public Parser<MessageProto$GroupInfoProto> getParserForType() {
    return PARSER;
  }

  /**
   * One presence bit per field, bits 0 to 15. A getter whose bit is clear returns the initFields
   * default.
   */
  int bitField0_;
  // optional int32 roomId = 1;
  public static final int ROOMID_FIELD_NUMBER = 1;
  int roomId_;
  /**
   * <code>optional int32 roomId = 1;</code>
   */
  public boolean hasRoomId() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  /**
   * <code>optional int32 roomId = 1;</code>
   */
  public int getRoomId() {
    return roomId_;
  }

  // optional string name = 2;
  public static final int NAME_FIELD_NUMBER = 2;
  /**
   * Holds either a String or a ByteString. The two accessors below swap the stored form on demand.
   */
  Object name_;
  /**
   * <code>optional string name = 2;</code>
   */
  public boolean hasName() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  /**
   * <code>optional string name = 2;</code>
   */
  public String getName() {
    Object ref = name_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the raw bytes
      // stay stored, so writeTo emits the original bytes unchanged, and each call decodes again.
      if (bs.isValidUtf8()) {
        name_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string name = 2;</code>
   */
  public ByteString
      getNameBytes() {
    Object ref = name_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      // The encoded bytes are cached so getSerializedSize and writeTo do not re-encode the string
      // on every call.
      name_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional int32 currentCount = 3;
  public static final int CURRENTCOUNT_FIELD_NUMBER = 3;
  int currentCount_;
  /**
   * <code>optional int32 currentCount = 3;</code>
   */
  public boolean hasCurrentCount() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  /**
   * <code>optional int32 currentCount = 3;</code>
   */
  public int getCurrentCount() {
    return currentCount_;
  }

  // optional int32 maxCount = 4;
  public static final int MAXCOUNT_FIELD_NUMBER = 4;
  int maxCount_;
  /**
   * <code>optional int32 maxCount = 4;</code>
   */
  public boolean hasMaxCount() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  /**
   * <code>optional int32 maxCount = 4;</code>
   */
  public int getMaxCount() {
    return maxCount_;
  }

  // optional bool status = 5;
  public static final int STATUS_FIELD_NUMBER = 5;
  boolean status_;
  /**
   * <code>optional bool status = 5;</code>
   */
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  /**
   * <code>optional bool status = 5;</code>
   */
  public boolean getStatus() {
    return status_;
  }

  // optional bool isVip = 6;
  public static final int ISVIP_FIELD_NUMBER = 6;
  boolean isVip_;
  /**
   * <code>optional bool isVip = 6;</code>
   */
  public boolean hasIsVip() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  /**
   * <code>optional bool isVip = 6;</code>
   */
  public boolean getIsVip() {
    return isVip_;
  }

  // optional bool isEncrypt = 7;
  public static final int ISENCRYPT_FIELD_NUMBER = 7;
  boolean isEncrypt_;
  /**
   * <code>optional bool isEncrypt = 7;</code>
   */
  public boolean hasIsEncrypt() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  /**
   * <code>optional bool isEncrypt = 7;</code>
   */
  public boolean getIsEncrypt() {
    return isEncrypt_;
  }

  // optional string subject = 8;
  public static final int SUBJECT_FIELD_NUMBER = 8;
  Object subject_;
  /**
   * <code>optional string subject = 8;</code>
   */
  public boolean hasSubject() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  /**
   * <code>optional string subject = 8;</code>
   */
  public String getSubject() {
    Object ref = subject_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        subject_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string subject = 8;</code>
   */
  public ByteString
      getSubjectBytes() {
    Object ref = subject_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      subject_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string ownerName = 9;
  public static final int OWNERNAME_FIELD_NUMBER = 9;
  Object ownerName_;
  /**
   * <code>optional string ownerName = 9;</code>
   */
  public boolean hasOwnerName() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  /**
   * <code>optional string ownerName = 9;</code>
   */
  public String getOwnerName() {
    Object ref = ownerName_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        ownerName_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string ownerName = 9;</code>
   */
  public ByteString
      getOwnerNameBytes() {
    Object ref = ownerName_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      ownerName_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional string ownerImg = 10;
  public static final int OWNERIMG_FIELD_NUMBER = 10;
  Object ownerImg_;
  /**
   * <code>optional string ownerImg = 10;</code>
   */
  public boolean hasOwnerImg() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  /**
   * <code>optional string ownerImg = 10;</code>
   */
  public String getOwnerImg() {
    Object ref = ownerImg_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        ownerImg_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string ownerImg = 10;</code>
   */
  public ByteString
      getOwnerImgBytes() {
    Object ref = ownerImg_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      ownerImg_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional int32 isAnonymous = 11;
  public static final int ISANONYMOUS_FIELD_NUMBER = 11;
  int isAnonymous_;
  /**
   * <code>optional int32 isAnonymous = 11;</code>
   */
  public boolean hasIsAnonymous() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  /**
   * <code>optional int32 isAnonymous = 11;</code>
   */
  public int getIsAnonymous() {
    return isAnonymous_;
  }

  // optional int64 ownerId = 12;
  public static final int OWNERID_FIELD_NUMBER = 12;
  long ownerId_;
  /**
   * <code>optional int64 ownerId = 12;</code>
   */
  public boolean hasOwnerId() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  /**
   * <code>optional int64 ownerId = 12;</code>
   */
  public long getOwnerId() {
    return ownerId_;
  }

  // optional bool isOwner = 13;
  public static final int ISOWNER_FIELD_NUMBER = 13;
  boolean isOwner_;
  /**
   * <code>optional bool isOwner = 13;</code>
   */
  public boolean hasIsOwner() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  /**
   * <code>optional bool isOwner = 13;</code>
   */
  public boolean getIsOwner() {
    return isOwner_;
  }

  // optional string openfireJID = 14;
  public static final int OPENFIREJID_FIELD_NUMBER = 14;
  Object openfireJID_;
  /**
   * <code>optional string openfireJID = 14;</code>
   */
  public boolean hasOpenfireJID() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  /**
   * <code>optional string openfireJID = 14;</code>
   */
  public String getOpenfireJID() {
    Object ref = openfireJID_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        openfireJID_ = s;
      }
      return s;
    }
  }
  /**
   * <code>optional string openfireJID = 14;</code>
   */
  public ByteString
      getOpenfireJIDBytes() {
    Object ref = openfireJID_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (String) ref);
      openfireJID_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  // optional int32 openfireId = 15;
  public static final int OPENFIREID_FIELD_NUMBER = 15;
  int openfireId_;
  /**
   * <code>optional int32 openfireId = 15;</code>
   */
  public boolean hasOpenfireId() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  /**
   * <code>optional int32 openfireId = 15;</code>
   */
  public int getOpenfireId() {
    return openfireId_;
  }

  // optional bool isMember = 16;
  public static final int ISMEMBER_FIELD_NUMBER = 16;
  boolean isMember_;
  /**
   * <code>optional bool isMember = 16;</code>
   */
  public boolean hasIsMember() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * <code>optional bool isMember = 16;</code>
   */
  public boolean getIsMember() {
    return isMember_;
  }

  /**
   * Defaults for every field: numbers 0, ownerId 0L, strings "" and booleans false. The presence
   * bits are not touched here.
   */
  private void initFields() {
    roomId_ = 0;
    name_ = "";
    currentCount_ = 0;
    maxCount_ = 0;
    status_ = false;
    isVip_ = false;
    isEncrypt_ = false;
    subject_ = "";
    ownerName_ = "";
    ownerImg_ = "";
    isAnonymous_ = 0;
    ownerId_ = 0L;
    isOwner_ = false;
    openfireJID_ = "";
    openfireId_ = 0;
    isMember_ = false;
  }
  /**
   * Cache states: -1 not yet checked, 1 initialized, 0 not initialized. With no required fields,
   * the first check always stores 1.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called first so the size is computed and cached, and string fields hold their encoded bytes,
    // before any output is written.
    getSerializedSize();
    // Fields are written in field-number order, and only when their presence bit is set. A set
    // field holding its default value is still written.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, roomId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeBytes(2, getNameBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, currentCount_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, maxCount_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeBool(5, status_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeBool(6, isVip_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeBool(7, isEncrypt_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeBytes(8, getSubjectBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeBytes(9, getOwnerNameBytes());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeBytes(10, getOwnerImgBytes());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeInt32(11, isAnonymous_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeInt64(12, ownerId_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeBool(13, isOwner_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.writeBytes(14, getOpenfireJIDBytes());
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      output.writeInt32(15, openfireId_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      output.writeBool(16, isMember_);
    }
    // Unknown fields read during parsing go after the known ones.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not computed yet. The cached value holds because no shown method changes field values
   * after construction.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // For example, roomId 5 costs 2 bytes: a 1-byte tag and a 1-byte varint. A negative int32 is
      // sign-extended to a 10-byte varint, so it costs 11.
      size += CodedOutputStream
        .computeInt32Size(1, roomId_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeBytesSize(2, getNameBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeInt32Size(3, currentCount_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt32Size(4, maxCount_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeBoolSize(5, status_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeBoolSize(6, isVip_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeBoolSize(7, isEncrypt_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeBytesSize(8, getSubjectBytes());
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeBytesSize(9, getOwnerNameBytes());
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .computeBytesSize(10, getOwnerImgBytes());
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
        .computeInt32Size(11, isAnonymous_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream
        .computeInt64Size(12, ownerId_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += CodedOutputStream
        .computeBoolSize(13, isOwner_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      size += CodedOutputStream
        .computeBytesSize(14, getOpenfireJIDBytes());
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      size += CodedOutputStream
        .computeInt32Size(15, openfireId_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      // Field 16's tag (128) needs a 2-byte varint, so this bool costs 3 bytes, while fields 5 to
      // 13 cost 2.
      size += CodedOutputStream
        .computeBoolSize(16, isMember_);
    }
    // Unknown fields count toward the size because writeTo emits them too.
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Java serialization goes through writeReplace, which hands off to the superclass.
   */
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace() {
    return super.writeReplace();
  }

  public static MessageProto$GroupInfoProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MessageProto$GroupInfoProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistryLite);
  }
  public static MessageProto$GroupInfoProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MessageProto$GroupInfoProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistryLite);
  }
  public static MessageProto$GroupInfoProto parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MessageProto$GroupInfoProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistryLite);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message.
   */
  public static MessageProto$GroupInfoProto parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MessageProto$GroupInfoProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistryLite);
  }
  public static MessageProto$GroupInfoProto parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MessageProto$GroupInfoProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistryLite);
  }

  public static MessageProto$GroupInfoProto$Builder newBuilder() { return MessageProto$GroupInfoProto$Builder.create(); }
  public MessageProto$GroupInfoProto$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from an empty builder and merges the prototype into it.
   */
  public static MessageProto$GroupInfoProto$Builder newBuilder(MessageProto$GroupInfoProto prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MessageProto$GroupInfoProto$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected MessageProto$GroupInfoProto$Builder newBuilderForType(
      GeneratedMessage$BuilderParent parent) {
    // The parent is passed so a builder nested inside another message's builder is tied to that
    // parent.
    MessageProto$GroupInfoProto$Builder builder = new MessageProto$GroupInfoProto$Builder(parent);
    return builder;
  }
  // @@protoc_insertion_point(class_scope:GroupInfoProto)
}
