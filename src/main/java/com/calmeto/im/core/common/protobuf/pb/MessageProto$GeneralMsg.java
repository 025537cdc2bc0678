package com.calmeto.im.core.common.protobuf.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable message with 24 optional scalar fields and a repeated field of its own type, so
 * messages can nest. Each scalar's presence is one bit of bitField0_, in field-number order: field
 * 1 is bit 0x1 and field 24 is bit 0x00800000.
 */
public final class MessageProto$GeneralMsg extends GeneratedMessage
  implements MessageProto$GeneralMsgOrBuilder {
  // Use GeneralMsg.newBuilder() to construct.
  private MessageProto$GeneralMsg(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // The builder's unknown fields are kept so they are written back out with the known ones.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. It skips field setup, which the static block then does
   * through initFields().
   */
  private MessageProto$GeneralMsg(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final MessageProto$GeneralMsg defaultInstance;
  public static MessageProto$GeneralMsg getDefaultInstance() {
    return defaultInstance;
  }

  public MessageProto$GeneralMsg getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private MessageProto$GeneralMsg(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // Defaults are set before reading because any field not on the wire keeps them: 0, an empty
    // string, false or an empty list.
    initFields();
    // Bit 0x01000000 records that generalMsgs_ now holds a private ArrayList. Until then it is the
    // shared immutable empty list from initFields(), and adding to that would throw.
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        // Each tag is (field number << 3) | wire type. For example, 130 is 16 << 3 | 2, a
        // length-delimited strParam1, and 192 is 24 << 3 | 0, the varint fromOpenfire flag.
        int tag = input.readTag();
        switch (tag) {
          // A zero tag marks the end of the input.
          case 0:
            done = true;
            break;
          // Label order does not matter in a Java switch. Any tag not listed, including a known
          // field number with another wire type, goes to unknownFields and is written back
          // unchanged. parseUnknownField returns false on an end-group tag, which ends this
          // message.
          default: {
            if (!parseUnknownField(input, unknownFields,
                                   extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          // A repeated scalar tag overwrites the earlier value, so the last one wins. The presence
          // bit is set even when the value read is 0.
          case 8: {
            bitField0_ |= 0x00000001;
            type_ = input.readInt32();
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            intParam1_ = input.readInt32();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            intParam2_ = input.readInt32();
            break;
          }
          case 32: {
            bitField0_ |= 0x00000008;
            intParam3_ = input.readInt32();
            break;
          }
          case 40: {
            bitField0_ |= 0x00000010;
            intParam4_ = input.readInt32();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000020;
            intParam5_ = input.readInt32();
            break;
          }
          case 56: {
            bitField0_ |= 0x00000040;
            intParam6_ = input.readInt32();
            break;
          }
          case 64: {
            bitField0_ |= 0x00000080;
            intParam7_ = input.readInt32();
            break;
          }
          case 72: {
            bitField0_ |= 0x00000100;
            intParam8_ = input.readInt32();
            break;
          }
          case 80: {
            bitField0_ |= 0x00000200;
            intParam9_ = input.readInt32();
            break;
          }
          case 88: {
            bitField0_ |= 0x00000400;
            longParam1_ = input.readInt64();
            break;
          }
          case 96: {
            bitField0_ |= 0x00000800;
            longParam2_ = input.readInt64();
            break;
          }
          case 104: {
            bitField0_ |= 0x00001000;
            longParam3_ = input.readInt64();
            break;
          }
          case 112: {
            bitField0_ |= 0x00002000;
            longParam4_ = input.readInt64();
            break;
          }
          case 120: {
            bitField0_ |= 0x00004000;
            longParam5_ = input.readInt64();
            break;
          }
          case 130: {
            // The raw bytes are stored without a UTF-8 check; decoding waits until a String getter
            // is called.
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00008000;
            strParam1_ = bs;
            break;
          }
          case 138: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00010000;
            strParam2_ = bs;
            break;
          }
          case 146: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00020000;
            strParam3_ = bs;
            break;
          }
          case 154: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00040000;
            strParam4_ = bs;
            break;
          }
          case 162: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00080000;
            strParam5_ = bs;
            break;
          }
          case 170: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00100000;
            strParam6_ = bs;
            break;
          }
          case 178: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00200000;
            strParam7_ = bs;
            break;
          }
          case 186: {
            ByteString bs = input.readBytes();
            bitField0_ |= 0x00400000;
            strParam8_ = bs;
            break;
          }
          case 192: {
            bitField0_ |= 0x00800000;
            fromOpenfire_ = input.readBool();
            break;
          }
          case 202: {
            // Elements are kept in wire order, and each tag 202 appends rather than replacing.
            if (!((mutable_bitField0_ & 0x01000000) == 0x01000000)) {
              generalMsgs_ = new ArrayList<MessageProto$GeneralMsg>();
              mutable_bitField0_ |= 0x01000000;
            }
            // Each nested element is parsed by this same class, so nesting depth is bounded by the
            // input stream's recursion limit.
            generalMsgs_.add(input.readMessage(PARSER, extensionRegistry));
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // The partly filled message is attached so callers can see what was read before the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Plain I/O failures are rewrapped so callers see a single exception type.
      throw new InvalidProtocolBufferException(
          e.getMessage()).setUnfinishedMessage(this);
    } finally {
      // This also runs on failure, so even an unfinished message exposes a read-only list.
      if (((mutable_bitField0_ & 0x01000000) == 0x01000000)) {
        generalMsgs_ = Collections.unmodifiableList(generalMsgs_);
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return MessageProto.internal_static_GeneralMsg_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MessageProto.internal_static_GeneralMsg_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            MessageProto$GeneralMsg.class, MessageProto$GeneralMsg$Builder.class);
  }

  /**
   * Used both for top-level parsing and for every nested element of generalMsgs.
   */
  public static Parser<MessageProto$GeneralMsg> PARSER =
      new AbstractParser<MessageProto$GeneralMsg>() {
    @Override
    public MessageProto$GeneralMsg parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new MessageProto$GeneralMsg(input, extensionRegistry);
    }
  };

  @Override
  public Parser<MessageProto$GeneralMsg> getParserForType() {
    return PARSER;
  }

  int bitField0_;
  public static final int TYPE_FIELD_NUMBER = 1;
  int type_;
  public boolean hasType() {
    // True only when field 1 was on the wire or set through a builder. getType() returns 0 both
    // when the field is absent and when it is explicitly 0, so check this first where the
    // difference matters.
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public int getType() {
    return type_;
  }

  public static final int INTPARAM1_FIELD_NUMBER = 2;
  int intParam1_;
  public boolean hasIntParam1() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public int getIntParam1() {
    return intParam1_;
  }

  public static final int INTPARAM2_FIELD_NUMBER = 3;
  int intParam2_;
  public boolean hasIntParam2() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public int getIntParam2() {
    return intParam2_;
  }

  public static final int INTPARAM3_FIELD_NUMBER = 4;
  int intParam3_;
  public boolean hasIntParam3() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public int getIntParam3() {
    return intParam3_;
  }

  public static final int INTPARAM4_FIELD_NUMBER = 5;
  int intParam4_;
  public boolean hasIntParam4() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
  public int getIntParam4() {
    return intParam4_;
  }

  public static final int INTPARAM5_FIELD_NUMBER = 6;
  int intParam5_;
  public boolean hasIntParam5() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
  public int getIntParam5() {
    return intParam5_;
  }

  public static final int INTPARAM6_FIELD_NUMBER = 7;
  int intParam6_;
  public boolean hasIntParam6() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
  public int getIntParam6() {
    return intParam6_;
  }

  public static final int INTPARAM7_FIELD_NUMBER = 8;
  int intParam7_;
  public boolean hasIntParam7() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
  public int getIntParam7() {
    return intParam7_;
  }

  public static final int INTPARAM8_FIELD_NUMBER = 9;
  int intParam8_;
  public boolean hasIntParam8() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
  public int getIntParam8() {
    return intParam8_;
  }

  public static final int INTPARAM9_FIELD_NUMBER = 10;
  int intParam9_;
  public boolean hasIntParam9() {
    return ((bitField0_ & 0x00000200) == 0x00000200);
  }
  public int getIntParam9() {
    return intParam9_;
  }

  public static final int LONGPARAM1_FIELD_NUMBER = 11;
  long longParam1_;
  public boolean hasLongParam1() {
    return ((bitField0_ & 0x00000400) == 0x00000400);
  }
  public long getLongParam1() {
    return longParam1_;
  }

  public static final int LONGPARAM2_FIELD_NUMBER = 12;
  long longParam2_;
  public boolean hasLongParam2() {
    return ((bitField0_ & 0x00000800) == 0x00000800);
  }
  public long getLongParam2() {
    return longParam2_;
  }

  public static final int LONGPARAM3_FIELD_NUMBER = 13;
  long longParam3_;
  public boolean hasLongParam3() {
    return ((bitField0_ & 0x00001000) == 0x00001000);
  }
  public long getLongParam3() {
    return longParam3_;
  }

  public static final int LONGPARAM4_FIELD_NUMBER = 14;
  long longParam4_;
  public boolean hasLongParam4() {
    return ((bitField0_ & 0x00002000) == 0x00002000);
  }
  public long getLongParam4() {
    return longParam4_;
  }

  public static final int LONGPARAM5_FIELD_NUMBER = 15;
  long longParam5_;
  public boolean hasLongParam5() {
    return ((bitField0_ & 0x00004000) == 0x00004000);
  }
  public long getLongParam5() {
    return longParam5_;
  }

  public static final int STRPARAM1_FIELD_NUMBER = 16;
  /**
   * Holds either a ByteString, after parsing, or a String, after decoding or from a builder. The
   * getters convert between the two and cache the result.
   */
  Object strParam1_;
  public boolean hasStrParam1() {
    return ((bitField0_ & 0x00008000) == 0x00008000);
  }
  /**
   * Decodes lazily. The String replaces the bytes only when they are valid UTF-8. Otherwise the
   * original bytes stay, so reserializing reproduces them exactly, and every call decodes again
   * with invalid sequences replaced.
   */
  public String getStrParam1() {
    Object ref = strParam1_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        strParam1_ = s;
      }
      return s;
    }
  }
  /**
   * Encodes once and caches the bytes, so the calls from getSerializedSize() and writeTo() do not
   * re-encode. For example, "é" becomes two bytes.
   */
  public ByteString getStrParam1Bytes() {
    Object ref = strParam1_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      strParam1_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STRPARAM2_FIELD_NUMBER = 17;
  Object strParam2_;
  public boolean hasStrParam2() {
    return ((bitField0_ & 0x00010000) == 0x00010000);
  }
  public String getStrParam2() {
    Object ref = strParam2_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        strParam2_ = s;
      }
      return s;
    }
  }
  public ByteString getStrParam2Bytes() {
    Object ref = strParam2_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      strParam2_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STRPARAM3_FIELD_NUMBER = 18;
  Object strParam3_;
  public boolean hasStrParam3() {
    return ((bitField0_ & 0x00020000) == 0x00020000);
  }
  public String getStrParam3() {
    Object ref = strParam3_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        strParam3_ = s;
      }
      return s;
    }
  }
  public ByteString getStrParam3Bytes() {
    Object ref = strParam3_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      strParam3_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STRPARAM4_FIELD_NUMBER = 19;
  Object strParam4_;
  public boolean hasStrParam4() {
    return ((bitField0_ & 0x00040000) == 0x00040000);
  }
  public String getStrParam4() {
    Object ref = strParam4_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        strParam4_ = s;
      }
      return s;
    }
  }
  public ByteString getStrParam4Bytes() {
    Object ref = strParam4_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      strParam4_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STRPARAM5_FIELD_NUMBER = 20;
  Object strParam5_;
  public boolean hasStrParam5() {
    return ((bitField0_ & 0x00080000) == 0x00080000);
  }
  public String getStrParam5() {
    Object ref = strParam5_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        strParam5_ = s;
      }
      return s;
    }
  }
  public ByteString getStrParam5Bytes() {
    Object ref = strParam5_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      strParam5_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STRPARAM6_FIELD_NUMBER = 21;
  Object strParam6_;
  public boolean hasStrParam6() {
    return ((bitField0_ & 0x00100000) == 0x00100000);
  }
  public String getStrParam6() {
    Object ref = strParam6_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        strParam6_ = s;
      }
      return s;
    }
  }
  public ByteString getStrParam6Bytes() {
    Object ref = strParam6_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      strParam6_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STRPARAM7_FIELD_NUMBER = 22;
  Object strParam7_;
  public boolean hasStrParam7() {
    return ((bitField0_ & 0x00200000) == 0x00200000);
  }
  public String getStrParam7() {
    Object ref = strParam7_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        strParam7_ = s;
      }
      return s;
    }
  }
  public ByteString getStrParam7Bytes() {
    Object ref = strParam7_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      strParam7_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int STRPARAM8_FIELD_NUMBER = 23;
  Object strParam8_;
  public boolean hasStrParam8() {
    return ((bitField0_ & 0x00400000) == 0x00400000);
  }
  public String getStrParam8() {
    Object ref = strParam8_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8()) {
        strParam8_ = s;
      }
      return s;
    }
  }
  public ByteString getStrParam8Bytes() {
    Object ref = strParam8_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.copyFromUtf8((String) ref);
      strParam8_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public static final int FROMOPENFIRE_FIELD_NUMBER = 24;
  boolean fromOpenfire_;
  public boolean hasFromOpenfire() {
    return ((bitField0_ & 0x00800000) == 0x00800000);
  }
  public boolean getFromOpenfire() {
    return fromOpenfire_;
  }

  public static final int GENERALMSGS_FIELD_NUMBER = 25;
  /**
   * After parsing this is an unmodifiable list. When the field is absent it is the shared empty
   * list, so callers must never modify it.
   */
  List<MessageProto$GeneralMsg> generalMsgs_;
  public List<MessageProto$GeneralMsg> getGeneralMsgsList() {
    return generalMsgs_;
  }
  public List<? extends MessageProto$GeneralMsgOrBuilder> 
      getGeneralMsgsOrBuilderList() {
    return generalMsgs_;
  }
  public int getGeneralMsgsCount() {
    return generalMsgs_.size();
  }
  /**
   * Throws IndexOutOfBoundsException when index is outside 0 to getGeneralMsgsCount() - 1.
   */
  public MessageProto$GeneralMsg getGeneralMsgs(int index) {
    return generalMsgs_.get(index);
  }
  public MessageProto$GeneralMsgOrBuilder getGeneralMsgsOrBuilder(
      int index) {
    return generalMsgs_.get(index);
  }

  private void initFields() {
    type_ = 0;
    intParam1_ = 0;
    intParam2_ = 0;
    intParam3_ = 0;
    intParam4_ = 0;
    intParam5_ = 0;
    intParam6_ = 0;
    intParam7_ = 0;
    intParam8_ = 0;
    intParam9_ = 0;
    longParam1_ = 0L;
    longParam2_ = 0L;
    longParam3_ = 0L;
    longParam4_ = 0L;
    longParam5_ = 0L;
    strParam1_ = "";
    strParam2_ = "";
    strParam3_ = "";
    strParam4_ = "";
    strParam5_ = "";
    strParam6_ = "";
    strParam7_ = "";
    strParam8_ = "";
    fromOpenfire_ = false;
    generalMsgs_ = Collections.emptyList();
  }
  /**
   * -1 means not yet computed, 0 means false and 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * There are no required fields, so this always ends up true; the memo only saves repeat work.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and memoizes the size of this message and, through computeMessageSize, of every
    // nested one, so writeMessage can emit their length prefixes without counting again.
    getSerializedSize();
    // Fields are written in field-number order, and only those whose presence bit is set. A
    // default that was never set is left out.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.writeInt32(1, type_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.writeInt32(2, intParam1_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.writeInt32(3, intParam2_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.writeInt32(4, intParam3_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.writeInt32(5, intParam4_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.writeInt32(6, intParam5_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.writeInt32(7, intParam6_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.writeInt32(8, intParam7_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.writeInt32(9, intParam8_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      output.writeInt32(10, intParam9_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      output.writeInt64(11, longParam1_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      output.writeInt64(12, longParam2_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      output.writeInt64(13, longParam3_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      output.writeInt64(14, longParam4_);
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      output.writeInt64(15, longParam5_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      output.writeBytes(16, getStrParam1Bytes());
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      output.writeBytes(17, getStrParam2Bytes());
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      output.writeBytes(18, getStrParam3Bytes());
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      output.writeBytes(19, getStrParam4Bytes());
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      output.writeBytes(20, getStrParam5Bytes());
    }
    if (((bitField0_ & 0x00100000) == 0x00100000)) {
      output.writeBytes(21, getStrParam6Bytes());
    }
    if (((bitField0_ & 0x00200000) == 0x00200000)) {
      output.writeBytes(22, getStrParam7Bytes());
    }
    if (((bitField0_ & 0x00400000) == 0x00400000)) {
      output.writeBytes(23, getStrParam8Bytes());
    }
    if (((bitField0_ & 0x00800000) == 0x00800000)) {
      output.writeBool(24, fromOpenfire_);
    }
    for (int i = 0; i < generalMsgs_.size(); i++) {
      output.writeMessage(25, generalMsgs_.get(i));
    }
    // Unknown fields go last, after all known ones.
    getUnknownFields().writeTo(output);
  }

  /**
   * -1 means not yet computed. The cache holds because the message cannot change after
   * construction.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      // A negative int32 is sign-extended to a 10-byte varint, so type_ = -1 costs 11 bytes with
      // its one-byte tag, while type_ = 1 costs 2.
      size += CodedOutputStream
        .computeInt32Size(1, type_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .computeInt32Size(2, intParam1_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .computeInt32Size(3, intParam2_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .computeInt32Size(4, intParam3_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .computeInt32Size(5, intParam4_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .computeInt32Size(6, intParam5_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .computeInt32Size(7, intParam6_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .computeInt32Size(8, intParam7_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .computeInt32Size(9, intParam8_);
    }
    if (((bitField0_ & 0x00000200) == 0x00000200)) {
      size += CodedOutputStream
        .computeInt32Size(10, intParam9_);
    }
    if (((bitField0_ & 0x00000400) == 0x00000400)) {
      size += CodedOutputStream
        .computeInt64Size(11, longParam1_);
    }
    if (((bitField0_ & 0x00000800) == 0x00000800)) {
      size += CodedOutputStream
        .computeInt64Size(12, longParam2_);
    }
    if (((bitField0_ & 0x00001000) == 0x00001000)) {
      size += CodedOutputStream
        .computeInt64Size(13, longParam3_);
    }
    if (((bitField0_ & 0x00002000) == 0x00002000)) {
      size += CodedOutputStream
        .computeInt64Size(14, longParam4_);
    }
    if (((bitField0_ & 0x00004000) == 0x00004000)) {
      size += CodedOutputStream
        .computeInt64Size(15, longParam5_);
    }
    if (((bitField0_ & 0x00008000) == 0x00008000)) {
      size += CodedOutputStream
        .computeBytesSize(16, getStrParam1Bytes());
    }
    if (((bitField0_ & 0x00010000) == 0x00010000)) {
      size += CodedOutputStream
        .computeBytesSize(17, getStrParam2Bytes());
    }
    if (((bitField0_ & 0x00020000) == 0x00020000)) {
      size += CodedOutputStream
        .computeBytesSize(18, getStrParam3Bytes());
    }
    if (((bitField0_ & 0x00040000) == 0x00040000)) {
      size += CodedOutputStream
        .computeBytesSize(19, getStrParam4Bytes());
    }
    if (((bitField0_ & 0x00080000) == 0x00080000)) {
      size += CodedOutputStream
        .computeBytesSize(20, getStrParam5Bytes());
    }
    if (((bitField0_ & 0x00100000) == 0x00100000)) {
      size += CodedOutputStream
        .computeBytesSize(21, getStrParam6Bytes());
    }
    if (((bitField0_ & 0x00200000) == 0x00200000)) {
      size += CodedOutputStream
        .computeBytesSize(22, getStrParam7Bytes());
    }
    if (((bitField0_ & 0x00400000) == 0x00400000)) {
      size += CodedOutputStream
        .computeBytesSize(23, getStrParam8Bytes());
    }
    if (((bitField0_ & 0x00800000) == 0x00800000)) {
      size += CodedOutputStream
        .computeBoolSize(24, fromOpenfire_);
    }
    // Each element adds its own tag, a length varint and its body size.
    for (int i = 0; i < generalMsgs_.size(); i++) {
      size += CodedOutputStream
        .computeMessageSize(25, generalMsgs_.get(i));
    }
    size += getUnknownFields().getSerializedSize();
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace()
      throws ObjectStreamException {
    // Java serialization goes through the base class, which substitutes a form carrying the
    // encoded bytes instead of these fields.
    return super.writeReplace();
  }

  public static MessageProto$GeneralMsg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // These entry points parse the whole input. Since isInitialized() is always true, well-formed
    // input never fails for missing fields.
    return PARSER.parseFrom(data);
  }
  public static MessageProto$GeneralMsg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MessageProto$GeneralMsg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MessageProto$GeneralMsg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MessageProto$GeneralMsg parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MessageProto$GeneralMsg parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix before the message. At a clean end of stream it returns null
   * instead of throwing.
   */
  public static MessageProto$GeneralMsg parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MessageProto$GeneralMsg parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MessageProto$GeneralMsg parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MessageProto$GeneralMsg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static MessageProto$GeneralMsg$Builder newBuilder() { return MessageProto$GeneralMsg$Builder.create(); }
  public MessageProto$GeneralMsg$Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's set fields into a new builder; the prototype itself is not changed.
   */
  public static MessageProto$GeneralMsg$Builder newBuilder(MessageProto$GeneralMsg prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MessageProto$GeneralMsg$Builder toBuilder() { return newBuilder(this); }

  @Override
  protected MessageProto$GeneralMsg$Builder newBuilderForType(
      BuilderParent parent) {
    MessageProto$GeneralMsg$Builder builder = new MessageProto$GeneralMsg$Builder(parent);
    return builder;
  }

  static {
    // The default instance has no presence bits set, so every has method returns false on it.
    defaultInstance = new MessageProto$GeneralMsg(true);
    defaultInstance.initFields();
  }
}
