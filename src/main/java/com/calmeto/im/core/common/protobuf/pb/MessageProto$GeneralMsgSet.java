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

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf type {@code GeneralMsgSet}
 */
public  final class MessageProto$GeneralMsgSet extends
        GeneratedMessage
        implements MessageProto$GeneralMsgSetOrBuilder {
    // Use GeneralMsgSet.newBuilder() to construct.
    private MessageProto$GeneralMsgSet(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. Its fields are filled by initFields in the static block,
     * and unknown fields start empty.
     */
    private MessageProto$GeneralMsgSet(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final MessageProto$GeneralMsgSet defaultInstance;
    public static MessageProto$GeneralMsgSet getDefaultInstance() {
        return defaultInstance;
    }

    public MessageProto$GeneralMsgSet getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private MessageProto$GeneralMsgSet(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in first, so any field absent from the input reads as 0, "" or an empty
        // list.
        initFields();
        // Bit 0x10 records that generalMsgs_ now holds its own ArrayList rather than the shared
        // empty list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet$Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left by three, combined with the wire type in
                // the low bits. A tag of 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised fields are kept in unknownFields so they are written back
                        // out unchanged. A false return ends this message.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // 8 is field 1 shifted left by three, with wire type 0 (varint). Tags 16 and
                    // 24 follow the same rule for fields 2 and 3.
                    case 8: {
                        bitField0_ |= 0x00000001;
                        responseType_ = input.readInt32();
                        break;
                    }
                    case 16: {
                        bitField0_ |= 0x00000002;
                        intParam1_ = input.readInt32();
                        break;
                    }
                    case 24: {
                        bitField0_ |= 0x00000004;
                        longParam1_ = input.readInt64();
                        break;
                    }
                    // 34 is (4 << 3) | 2, a length-delimited field. The bytes are stored raw, and
                    // UTF-8 is only checked when they are read as a String.
                    case 34: {
                        ByteString bs = input.readBytes();
                        bitField0_ |= 0x00000008;
                        strParam1_ = bs;
                        break;
                    }
                    // 42 is (5 << 3) | 2. Each occurrence appends one element, so repeated entries
                    // build up in wire order.
                    case 42: {
                        // The list starts as the immutable shared empty list, so the first element
                        // must allocate a mutable one.
                        if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                            generalMsgs_ = new ArrayList<MessageProto$GeneralMsg>();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        generalMsgs_.add(input.readMessage(MessageProto$GeneralMsg.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so callers can see what was read before the
            // failure.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this);
        } finally {
            // This runs even on failure, so both a complete and an unfinished message expose only
            // an unmodifiable list.
            if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                generalMsgs_ = Collections.unmodifiableList(generalMsgs_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }
    public static final Descriptors$Descriptor
    getDescriptor() {
        return MessageProto.internal_static_GeneralMsgSet_descriptor;
    }

    protected GeneratedMessage$FieldAccessorTable
    internalGetFieldAccessorTable() {
        return MessageProto.internal_static_GeneralMsgSet_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        MessageProto$GeneralMsgSet.class, MessageProto$GeneralMsgSet$Builder.class);
    }

    public static Parser<MessageProto$GeneralMsgSet> PARSER =
            new AbstractParser<MessageProto$GeneralMsgSet>() {
                public MessageProto$GeneralMsgSet parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new MessageProto$GeneralMsgSet(input, extensionRegistry);
                }
            };

    @Override
    public Parser<MessageProto$GeneralMsgSet> getParserForType() {
        return PARSER;
    }

    /**
     * Presence bits are 0x1 responseType, 0x2 intParam1, 0x4 longParam1 and 0x8 strParam1. The
     * repeated field has no bit; an empty list stands for absent.
     */
    int bitField0_;
    // optional int32 responseType = 1;
    public static final int RESPONSETYPE_FIELD_NUMBER = 1;
    int responseType_;
    /**
     * <code>optional int32 responseType = 1;</code>
     */
    public boolean hasResponseType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional int32 responseType = 1;</code>
     */
    public int getResponseType() {
        return responseType_;
    }

    // optional int32 intParam1 = 2;
    public static final int INTPARAM1_FIELD_NUMBER = 2;
    int intParam1_;
    /**
     * <code>optional int32 intParam1 = 2;</code>
     */
    public boolean hasIntParam1() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 intParam1 = 2;</code>
     */
    public int getIntParam1() {
        return intParam1_;
    }

    // optional int64 longParam1 = 3;
    public static final int LONGPARAM1_FIELD_NUMBER = 3;
    long longParam1_;
    /**
     * <code>optional int64 longParam1 = 3;</code>
     */
    public boolean hasLongParam1() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int64 longParam1 = 3;</code>
     */
    public long getLongParam1() {
        return longParam1_;
    }

    // optional string strParam1 = 4;
    public static final int STRPARAM1_FIELD_NUMBER = 4;
    /**
     * Holds either a String or a ByteString. Each getter converts on demand and caches the form it
     * produced.
     */
    Object strParam1_;
    /**
     * <code>optional string strParam1 = 4;</code>
     */
    public boolean hasStrParam1() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional string strParam1 = 4;</code>
     */
    public String getStrParam1() {
        Object ref = strParam1_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            // Invalid UTF-8 is not cached as a String. getStrParam1Bytes then still returns the
            // original bytes rather than the replacement characters that toStringUtf8 produced.
            if (bs.isValidUtf8()) {
                strParam1_ = s;
            }
            return s;
        }
    }
    /**
     * <code>optional string strParam1 = 4;</code>
     */
    public ByteString
    getStrParam1Bytes() {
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

    // repeated .GeneralMsg generalMsgs = 5;
    public static final int GENERALMSGS_FIELD_NUMBER = 5;
    List<MessageProto$GeneralMsg> generalMsgs_;
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    public List<MessageProto$GeneralMsg> getGeneralMsgsList() {
        return generalMsgs_;
    }
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    public List<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto$GeneralMsgOrBuilder>
    getGeneralMsgsOrBuilderList() {
        return generalMsgs_;
    }
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    public int getGeneralMsgsCount() {
        return generalMsgs_.size();
    }
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    public MessageProto$GeneralMsg getGeneralMsgs(int index) {
        // Throws IndexOutOfBoundsException when index is outside 0 to count minus one.
        return generalMsgs_.get(index);
    }
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    public com.calmeto.im.core.common.protobuf.pb.MessageProto$GeneralMsgOrBuilder getGeneralMsgsOrBuilder(
            int index) {
        return generalMsgs_.get(index);
    }

    private void initFields() {
        responseType_ = 0;
        intParam1_ = 0;
        longParam1_ = 0L;
        strParam1_ = "";
        generalMsgs_ = Collections.emptyList();
    }
    /**
     * -1 means not yet computed, 0 means false and 1 means true. With no required fields, the
     * check always ends in true.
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
            throws java.io.IOException {
        // Computes and memoizes the sizes of this message and its nested messages before any
        // length prefix is written.
        getSerializedSize();
        // Set fields are written in field-number order, and unknown fields go last.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeInt32(1, responseType_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeInt32(2, intParam1_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeInt64(3, longParam1_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(4, getStrParam1Bytes());
        }
        for (int i = 0; i < generalMsgs_.size(); i++) {
            output.writeMessage(5, generalMsgs_.get(i));
        }
        getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed. The cache stays valid because field values do not
     * change after construction.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += CodedOutputStream
                    .computeInt32Size(1, responseType_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += CodedOutputStream
                    .computeInt32Size(2, intParam1_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += CodedOutputStream
                    .computeInt64Size(3, longParam1_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += CodedOutputStream
                    .computeBytesSize(4, getStrParam1Bytes());
        }
        for (int i = 0; i < generalMsgs_.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(5, generalMsgs_.get(i));
        }
        // Unknown fields count toward the size so they survive a parse-and-write round trip.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
            throws java.io.ObjectStreamException {
        return super.writeReplace();
    }

    public static MessageProto$GeneralMsgSet parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static MessageProto$GeneralMsgSet parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MessageProto$GeneralMsgSet parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static MessageProto$GeneralMsgSet parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MessageProto$GeneralMsgSet parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static MessageProto$GeneralMsgSet parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static MessageProto$GeneralMsgSet parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix first, so several messages can follow one another in one
        // stream.
        return PARSER.parseDelimitedFrom(input);
    }
    public static MessageProto$GeneralMsgSet parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static MessageProto$GeneralMsgSet parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static MessageProto$GeneralMsgSet parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static MessageProto$GeneralMsgSet$Builder newBuilder() { return MessageProto$GeneralMsgSet$Builder.create(); }
    public MessageProto$GeneralMsgSet$Builder newBuilderForType() { return newBuilder(); }
    public static MessageProto$GeneralMsgSet$Builder newBuilder(MessageProto$GeneralMsgSet prototype) {
        // Starts from an empty builder and merges the prototype in, so only the fields the
        // prototype has set are carried over.
        return newBuilder().mergeFrom(prototype);
    }
    public MessageProto$GeneralMsgSet$Builder toBuilder() { return newBuilder(this); }

    @Override
    protected MessageProto$GeneralMsgSet$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        MessageProto$GeneralMsgSet$Builder builder = new MessageProto$GeneralMsgSet$Builder(parent);
        return builder;
    }

    static {
        // Built without parsing, so initFields must follow; otherwise getters would return null
        // for strParam1 and generalMsgs.
        defaultInstance = new MessageProto$GeneralMsgSet(true);
        defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:GeneralMsgSet)
}
