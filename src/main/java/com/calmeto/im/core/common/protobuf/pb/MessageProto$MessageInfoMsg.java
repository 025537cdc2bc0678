package com.calmeto.im.core.common.protobuf.pb;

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
 * Protobuf type {@code MessageInfoMsg}
 */
public final class MessageProto$MessageInfoMsg extends
        GeneratedMessage implements MessageProto$MessageInfoMsgOrBuilder {
    // Use MessageInfoMsg.newBuilder() to construct.
    private MessageProto$MessageInfoMsg(GeneratedMessage$Builder<?> builder) {
        // Field values and presence bits are copied over by the builder type. Only the unknown
        // fields are taken here.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance. The fields stay unset until the static block
     * calls initFields.
     */
    private MessageProto$MessageInfoMsg(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final MessageProto$MessageInfoMsg defaultInstance;
    public static MessageProto$MessageInfoMsg getDefaultInstance() {
        return defaultInstance;
    }

    public MessageProto$MessageInfoMsg getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    private MessageProto$MessageInfoMsg(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag yields the wire tag, computed as (field number << 3) | wire type. For
                // example, 8 is field 1 as a varint (1<<3|0), and 66 is field 8 length-delimited
                // (8<<3|2). A tag with a known field number but an unexpected wire type matches no
                // case and falls to default, so it is kept as an unknown field.
                int tag = input.readTag();
                switch (tag) {
                    // A tag of 0 means the input is exhausted, which ends the message normally.
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unknown fields are copied into the builder so that writeTo emits them
                        // again. parseUnknownField returns false on an end-group tag, which also
                        // ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // If a field number appears more than once, each read overwrites the last, so
                    // the final occurrence wins. The presence bit stays set.
                    case 8: {
                        // Field n owns bit 1 << (n - 1) of bitField0_. Field 1 is 0x1 and field 18
                        // is 0x20000. Every has-method, writeTo and getSerializedSize test these
                        // same masks, so they must change together.
                        bitField0_ |= 0x00000001;
                        tempId_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        msgId_ = input.readInt64();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        writeId_ = input.readInt64();
                        break;
                    }
                    case 32: {
                        bitField0_ |= 0x00000008;
                        mainType_ = input.readInt32();
                        break;
                    }
                    case 40: {
                        bitField0_ |= 0x00000010;
                        sonType_ = input.readInt32();
                        break;
                    }
                    case 48: {
                        bitField0_ |= 0x00000020;
                        senderId_ = input.readInt64();
                        break;
                    }
                    case 56: {
                        bitField0_ |= 0x00000040;
                        receiverId_ = input.readInt64();
                        break;
                    }
                    // String fields are stored as the raw ByteString here. Decoding to UTF-8 is
                    // deferred to the first getter call, so invalid bytes do not fail the parse.
                    case 66: {
                        bitField0_ |= 0x00000080;
                        body_ = input.readBytes();
                        break;
                    }
                    case 74: {
                        bitField0_ |= 0x00000100;
                        senderInfo_ = input.readBytes();
                        break;
                    }
                    case 82: {
                        bitField0_ |= 0x00000200;
                        appendix_ = input.readBytes();
                        break;
                    }
                    case 88: {
                        bitField0_ |= 0x00000400;
                        sendTime_ = input.readInt64();
                        break;
                    }
                    case 98: {
                        bitField0_ |= 0x00000800;
                        strParam1_ = input.readBytes();
                        break;
                    }
                    case 106: {
                        bitField0_ |= 0x00001000;
                        strParam2_ = input.readBytes();
                        break;
                    }
                    case 112: {
                        bitField0_ |= 0x00002000;
                        intParam1_ = input.readInt32();
                        break;
                    }
                    case 120: {
                        bitField0_ |= 0x00004000;
                        intParam2_ = input.readInt32();
                        break;
                    }
                    // Field numbers from 16 up need a two-byte tag varint, because 16<<3 = 128 no
                    // longer fits in seven bits.
                    case 128: {
                        bitField0_ |= 0x00008000;
                        longParam1_ = input.readInt64();
                        break;
                    }
                    case 136: {
                        bitField0_ |= 0x00010000;
                        fromOpenfire_ = input.readBool();
                        break;
                    }
                    // 146 is field 18 length-delimited (18<<3|2).
                    case 146: {
                        bitField0_ |= 0x00020000;
                        openfireGroupId_ = input.readBytes();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so callers can see the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O errors are rethrown as the protobuf parse exception, so every parseFrom
            // overload reports one exception type.
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs on failure as well, so the unfinished message attached above still carries
            // the unknown fields read so far.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors$Descriptor
    getDescriptor() {
        return MessageProto.internal_static_MessageInfoMsg_descriptor;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is filled lazily on first use, binding the descriptor to this class
        // and its builder for reflection.
        return MessageProto.internal_static_MessageInfoMsg_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        MessageProto$MessageInfoMsg.class, MessageProto$MessageInfoMsg$Builder.class);
    }

    /**
     * Every static parseFrom overload delegates to this parser instance.
     */
    public static Parser<MessageProto$MessageInfoMsg> PARSER =
            new MessageProto$MessageInfoMsg$1();

    @Override
    public Parser<MessageProto$MessageInfoMsg> getParserForType() {
        return PARSER;
    }

    /**
     * This holds the presence bits for fields 1 to 18. A field whose bit is clear reads as its
     * initFields default and is never serialized.
     */
    int bitField0_;
    // optional int32 tempId = 1;
    public static final int TEMPID_FIELD_NUMBER = 1;
    int tempId_;
    /**
     * <code>optional int32 tempId = 1;</code>
     */
    public boolean hasTempId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 tempId = 1;</code>
     */
    public int getTempId() {
        return tempId_;
    }

    // optional int64 msgId = 2;
    public static final int MSGID_FIELD_NUMBER = 2;
    long msgId_;
    /**
     * <code>optional int64 msgId = 2;</code>
     */
    public boolean hasMsgId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int64 msgId = 2;</code>
     */
    public long getMsgId() {
        return msgId_;
    }

    // optional int64 writeId = 3;
    public static final int WRITEID_FIELD_NUMBER = 3;
    long writeId_;
    /**
     * <code>optional int64 writeId = 3;</code>
     */
    public boolean hasWriteId() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 writeId = 3;</code>
     */
    public long getWriteId() {
        return writeId_;
    }

    // optional int32 mainType = 4;
    public static final int MAINTYPE_FIELD_NUMBER = 4;
    int mainType_;
    /**
     * <code>optional int32 mainType = 4;</code>
     */
    public boolean hasMainType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 mainType = 4;</code>
     */
    public int getMainType() {
        return mainType_;
    }

    // optional int32 sonType = 5;
    public static final int SONTYPE_FIELD_NUMBER = 5;
    int sonType_;
    /**
     * <code>optional int32 sonType = 5;</code>
     */
    public boolean hasSonType() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 sonType = 5;</code>
     */
    public int getSonType() {
        return sonType_;
    }

    // optional int64 senderId = 6;
    public static final int SENDERID_FIELD_NUMBER = 6;
    long senderId_;
    /**
     * <code>optional int64 senderId = 6;</code>
     */
    public boolean hasSenderId() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int64 senderId = 6;</code>
     */
    public long getSenderId() {
        return senderId_;
    }

    // optional int64 receiverId = 7;
    public static final int RECEIVERID_FIELD_NUMBER = 7;
    long receiverId_;
    /**
     * <code>optional int64 receiverId = 7;</code>
     */
    public boolean hasReceiverId() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional int64 receiverId = 7;</code>
     */
    public long getReceiverId() {
        return receiverId_;
    }

    // optional string body = 8;
    public static final int BODY_FIELD_NUMBER = 8;
    /**
     * This holds either a String or a ByteString. The getters swap one form for the other on
     * demand, and the same scheme applies to every string field below.
     */
    Object body_;
    /**
     * <code>optional string body = 8;</code>
     */
    public boolean hasBody() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional string body = 8;</code>
     */
    public String getBody() {
        // The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the
        // original bytes are kept, so re-serializing reproduces them exactly and does not write
        // replacement characters.
        Object ref = body_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                body_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string body = 8;</code>
     */
    public ByteString
    getBodyBytes() {
        // Encoding happens once. The ByteString is cached so that getSerializedSize and writeTo,
        // which both call this, do not encode twice.
        Object ref = body_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            body_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string senderInfo = 9;
    public static final int SENDERINFO_FIELD_NUMBER = 9;
    Object senderInfo_;
    /**
     * <code>optional string senderInfo = 9;</code>
     */
    public boolean hasSenderInfo() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional string senderInfo = 9;</code>
     */
    public String getSenderInfo() {
        Object ref = senderInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                senderInfo_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string senderInfo = 9;</code>
     */
    public ByteString
    getSenderInfoBytes() {
        Object ref = senderInfo_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            senderInfo_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string appendix = 10;
    public static final int APPENDIX_FIELD_NUMBER = 10;
    Object appendix_;
    /**
     * <code>optional string appendix = 10;</code>
     */
    public boolean hasAppendix() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional string appendix = 10;</code>
     */
    public String getAppendix() {
        Object ref = appendix_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                appendix_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string appendix = 10;</code>
     */
    public ByteString
    getAppendixBytes() {
        Object ref = appendix_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            appendix_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional int64 sendTime = 11;
    public static final int SENDTIME_FIELD_NUMBER = 11;
    long sendTime_;
    /**
     * <code>optional int64 sendTime = 11;</code>
     */
    public boolean hasSendTime() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional int64 sendTime = 11;</code>
     */
    public long getSendTime() {
        return sendTime_;
    }

    // optional string strParam1 = 12;
    public static final int STRPARAM1_FIELD_NUMBER = 12;
    Object strParam1_;
    /**
     * <code>optional string strParam1 = 12;</code>
     */
    public boolean hasStrParam1() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional string strParam1 = 12;</code>
     */
    public String getStrParam1() {
        Object ref = strParam1_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                strParam1_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string strParam1 = 12;</code>
     */
    public ByteString
    getStrParam1Bytes() {
        Object ref = strParam1_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            strParam1_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional string strParam2 = 13;
    public static final int STRPARAM2_FIELD_NUMBER = 13;
    Object strParam2_;
    /**
     * <code>optional string strParam2 = 13;</code>
     */
    public boolean hasStrParam2() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional string strParam2 = 13;</code>
     */
    public String getStrParam2() {
        Object ref = strParam2_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                strParam2_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string strParam2 = 13;</code>
     */
    public ByteString
    getStrParam2Bytes() {
        Object ref = strParam2_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            strParam2_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    // optional int32 intParam1 = 14;
    public static final int INTPARAM1_FIELD_NUMBER = 14;
    int intParam1_;
    /**
     * <code>optional int32 intParam1 = 14;</code>
     */
    public boolean hasIntParam1() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <code>optional int32 intParam1 = 14;</code>
     */
    public int getIntParam1() {
        return intParam1_;
    }

    // optional int32 intParam2 = 15;
    public static final int INTPARAM2_FIELD_NUMBER = 15;
    int intParam2_;
    /**
     * <code>optional int32 intParam2 = 15;</code>
     */
    public boolean hasIntParam2() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <code>optional int32 intParam2 = 15;</code>
     */
    public int getIntParam2() {
        return intParam2_;
    }

    // optional int64 longParam1 = 16;
    public static final int LONGPARAM1_FIELD_NUMBER = 16;
    long longParam1_;
    /**
     * <code>optional int64 longParam1 = 16;</code>
     */
    public boolean hasLongParam1() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <code>optional int64 longParam1 = 16;</code>
     */
    public long getLongParam1() {
        return longParam1_;
    }

    // optional bool fromOpenfire = 17;
    public static final int FROMOPENFIRE_FIELD_NUMBER = 17;
    boolean fromOpenfire_;
    /**
     * <code>optional bool fromOpenfire = 17;</code>
     */
    public boolean hasFromOpenfire() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * <code>optional bool fromOpenfire = 17;</code>
     */
    public boolean getFromOpenfire() {
        return fromOpenfire_;
    }

    // optional string openfireGroupId = 18;
    public static final int OPENFIREGROUPID_FIELD_NUMBER = 18;
    Object openfireGroupId_;
    /**
     * <code>optional string openfireGroupId = 18;</code>
     */
    public boolean hasOpenfireGroupId() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * <code>optional string openfireGroupId = 18;</code>
     */
    public String getOpenfireGroupId() {
        Object ref = openfireGroupId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                openfireGroupId_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string openfireGroupId = 18;</code>
     */
    public ByteString
    getOpenfireGroupIdBytes() {
        Object ref = openfireGroupId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            openfireGroupId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * These are the defaults that getters return for absent fields. Only the has-methods tell an
     * absent field from one set to its default.
     */
    private void initFields() {
        tempId_ = 0;
        msgId_ = 0L;
        writeId_ = 0L;
        mainType_ = 0;
        sonType_ = 0;
        senderId_ = 0L;
        receiverId_ = 0L;
        body_ = "";
        senderInfo_ = "";
        appendix_ = "";
        sendTime_ = 0L;
        strParam1_ = "";
        strParam2_ = "";
        intParam1_ = 0;
        intParam2_ = 0;
        longParam1_ = 0L;
        fromOpenfire_ = false;
        openfireGroupId_ = "";
    }
    /**
     * The states are -1 for not yet computed, 1 for true and 0 for false. With no required fields
     * the answer is always true; it is memoized like the generated pattern.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Computing the size first fills memoizedSerializedSize and caches every string field as a
        // ByteString before any bytes are written.
        getSerializedSize();
        // Fields are written in ascending field number, and only when their presence bit is set. A
        // field explicitly set to 0 or false is therefore still written.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, tempId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt64(2, msgId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt64(3, writeId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeInt32(4, mainType_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            output.writeInt32(5, sonType_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            output.writeInt64(6, senderId_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            output.writeInt64(7, receiverId_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            output.writeBytes(8, getBodyBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            output.writeBytes(9, getSenderInfoBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            output.writeBytes(10, getAppendixBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            output.writeInt64(11, sendTime_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            output.writeBytes(12, getStrParam1Bytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            output.writeBytes(13, getStrParam2Bytes());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            output.writeInt32(14, intParam1_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            output.writeInt32(15, intParam2_);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            output.writeInt64(16, longParam1_);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            output.writeBool(17, fromOpenfire_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            output.writeBytes(18, getOpenfireGroupIdBytes());
        }
        // Unknown fields go last, after all known fields, whatever their original position in the
        // input.
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed. The cached value assumes the message never changes
     * after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            // An int32 takes the tag byte plus its varint. tempId 5 costs 2 bytes, while a
            // negative value such as -1 is sign-extended to a 10-byte varint, for 11 bytes in
            // total.
            size += CodedOutputStream
                    .computeInt32Size(1, tempId_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt64Size(2, msgId_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt64Size(3, writeId_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeInt32Size(4, mainType_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
            size += CodedOutputStream
                    .computeInt32Size(5, sonType_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
            size += CodedOutputStream
                    .computeInt64Size(6, senderId_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
            size += CodedOutputStream
                    .computeInt64Size(7, receiverId_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
            // A length-delimited field costs tag, then length varint, then payload. A 3-byte body
            // costs 1 + 1 + 3 = 5 bytes.
            size += CodedOutputStream
                    .computeBytesSize(8, getBodyBytes());
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
            size += CodedOutputStream
                    .computeBytesSize(9, getSenderInfoBytes());
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
            size += CodedOutputStream
                    .computeBytesSize(10, getAppendixBytes());
        }
        if (((bitField0_ & 0x00000400) == 0x00000400)) {
            size += CodedOutputStream
                    .computeInt64Size(11, sendTime_);
        }
        if (((bitField0_ & 0x00000800) == 0x00000800)) {
            size += CodedOutputStream
                    .computeBytesSize(12, getStrParam1Bytes());
        }
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
            size += CodedOutputStream
                    .computeBytesSize(13, getStrParam2Bytes());
        }
        if (((bitField0_ & 0x00002000) == 0x00002000)) {
            size += CodedOutputStream
                    .computeInt32Size(14, intParam1_);
        }
        if (((bitField0_ & 0x00004000) == 0x00004000)) {
            size += CodedOutputStream
                    .computeInt32Size(15, intParam2_);
        }
        if (((bitField0_ & 0x00008000) == 0x00008000)) {
            // The tag for field 16 takes two bytes, so longParam1 = 1 costs 2 + 1 = 3 bytes.
            size += CodedOutputStream
                    .computeInt64Size(16, longParam1_);
        }
        if (((bitField0_ & 0x00010000) == 0x00010000)) {
            size += CodedOutputStream
                    .computeBoolSize(17, fromOpenfire_);
        }
        if (((bitField0_ & 0x00020000) == 0x00020000)) {
            size += CodedOutputStream
                    .computeBytesSize(18, getOpenfireGroupIdBytes());
        }
        // This must match what writeTo emits, or length-prefixed writers will produce a corrupt
        // frame.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization writes the replacement object supplied by the superclass, not this
     * object's fields.
     */
    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static MessageProto$MessageInfoMsg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static MessageProto$MessageInfoMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MessageProto$MessageInfoMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static MessageProto$MessageInfoMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MessageProto$MessageInfoMsg parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static MessageProto$MessageInfoMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * This first reads a varint length prefix, then parses exactly that many bytes. It allows
     * several messages to share one stream.
     */
    public static MessageProto$MessageInfoMsg parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static MessageProto$MessageInfoMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static MessageProto$MessageInfoMsg parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static MessageProto$MessageInfoMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static MessageProto$MessageInfoMsg$Builder newBuilder() { return MessageProto$MessageInfoMsg$Builder.create(); }
    public MessageProto$MessageInfoMsg$Builder newBuilderForType() { return newBuilder(); }
    /**
     * The builder starts from the prototype's fields via mergeFrom, so later setters on the
     * builder do not touch the prototype.
     */
    public static MessageProto$MessageInfoMsg$Builder newBuilder(MessageProto$MessageInfoMsg prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public MessageProto$MessageInfoMsg$Builder toBuilder() { return newBuilder(this); }

    /**
     * The parent lets a builder nested in another message's builder report its changes upward.
     */
    @Override
    protected MessageProto$MessageInfoMsg$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        MessageProto$MessageInfoMsg$Builder builder = new MessageProto$MessageInfoMsg$Builder(parent);
        return builder;
    }
    static {
        // The no-init constructor skips field setup, so initFields must run here before the
        // default instance is handed out.
        defaultInstance = new MessageProto$MessageInfoMsg(true);
        defaultInstance.initFields();
    }
}
