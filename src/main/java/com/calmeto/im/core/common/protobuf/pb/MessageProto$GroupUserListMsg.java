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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with two required int32 fields (responseType, intParam1), optional intParam2, intParam3
 * and strParam1, and a repeated userList. Bits 1, 2, 4, 8 and 16 of bitField0_ record which of the
 * five scalar fields were set; userList has no presence bit.
 */
public final class MessageProto$GroupUserListMsg extends GeneratedMessage implements MessageProto$GroupUserListMsgOrBuilder {
    public static final int INTPARAM1_FIELD_NUMBER = 2;
    public static final int INTPARAM2_FIELD_NUMBER = 3;
    public static final int INTPARAM3_FIELD_NUMBER = 4;
    public static final int RESPONSETYPE_FIELD_NUMBER = 1;
    public static final int STRPARAM1_FIELD_NUMBER = 5;
    public static final int USERLIST_FIELD_NUMBER = 6;
    private static final MessageProto$GroupUserListMsg defaultInstance = new MessageProto$GroupUserListMsg(true);
    private static final long serialVersionUID = 0;
    /**
     * Every static parse method delegates to this parser, so replacing it changes how all of them
     * decode.
     */
    public static Parser<MessageProto$GroupUserListMsg> PARSER = new MessageProto$GroupUserListMsg$1();
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int bitField0_;
    int intParam1_;
    int intParam2_;
    int intParam3_;
    int responseType_;
    Object strParam1_;
    List<MessageProto$GroupUserProto> userList_;
    private final UnknownFieldSet unknownFields;

    static {
        // The default instance is built by the boolean constructor, which skips initFields, so its
        // fields stay null or zero until this line runs.
        MessageProto$GroupUserListMsg.defaultInstance.initFields();
    }

    /**
     * Parsing constructor. It reads tags until the end of input (tag 0) or an end-group tag, then
     * freezes userList_ and the unknown fields.
     */
    private MessageProto$GroupUserListMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            boolean done = false;
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            int mutableBits = 0;
            while(!done) {
                try {
                    try {
                        // A tag is (field number << 3) | wire type. For example, 8 is field 1 as a
                        // varint, 42 is field 5 (5 << 3 | 2) and 50 is field 6, both
                        // length-delimited.
                        int tag = input.readTag();
                        switch(tag) {
                            case 0: {
                                done = true;
                                break;
                            }
                            case 8: {
                                this.bitField0_ |= 1;
                                this.responseType_ = input.readInt32();
                                break;
                            }
                            case 16: {
                                this.bitField0_ |= 2;
                                this.intParam1_ = input.readInt32();
                                break;
                            }
                            case 24: {
                                this.bitField0_ |= 4;
                                this.intParam2_ = input.readInt32();
                                break;
                            }
                            case 0x20: {
                                this.bitField0_ |= 8;
                                this.intParam3_ = input.readInt32();
                                break;
                            }
                            case 42: {
                                // Kept as raw bytes; UTF-8 decoding is deferred until getStrParam1
                                // is first called.
                                ByteString bytes = input.readBytes();
                                this.bitField0_ |= 0x10;
                                this.strParam1_ = bytes;
                                break;
                            }
                            case 50: {
                                // userList_ starts as the shared immutable empty list, so a fresh
                                // ArrayList must replace it before the first add. Bit 0x20 of
                                // mutableBits records that this has happened.
                                if((mutableBits & 0x20) != 0x20) {
                                    this.userList_ = new ArrayList<>();
                                    mutableBits |= 0x20;
                                }
                                this.userList_.add(input.readMessage(MessageProto$GroupUserProto.PARSER, extensionRegistry));
                                break;
                            }
                            default: {
                                // A false return means an end-group tag was read, which ends this
                                // message.
                                if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                            }
                        }
                    }
                    catch(InvalidProtocolBufferException invalidProtocolBufferException) {
                        // Attaches the partly filled message so callers can inspect what was
                        // decoded before the failure.
                        throw invalidProtocolBufferException.setUnfinishedMessage(this);
                    }
                    catch(IOException ioException) {
                        throw new InvalidProtocolBufferException(ioException.getMessage()).setUnfinishedMessage(this);
                    }
                }
                catch(Throwable throwable) {
                    // Even on failure, the partial message gets an unmodifiable list and built
                    // unknown fields.
                    if((mutableBits & 0x20) == 0x20) {
                        this.userList_ = Collections.unmodifiableList(this.userList_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build();
                    this.makeExtensionsImmutable();
                    throw throwable;
                }
            }
            if((mutableBits & 0x20) == 0x20) {
                this.userList_ = Collections.unmodifiableList(this.userList_);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
        catch(Throwable undeclared) {
            // The checked InvalidProtocolBufferException is rethrown as-is, even though the
            // constructor declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    private MessageProto$GroupUserListMsg(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the static block fills its fields afterwards.
     */
    private MessageProto$GroupUserListMsg(boolean z) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static MessageProto$GroupUserListMsg getDefaultInstance() {
        return MessageProto$GroupUserListMsg.defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return MessageProto.internal_static_GroupUserListMsg_descriptor;
    }

    /**
     * These defaults are what the getters return when the matching presence bit is clear.
     */
    private void initFields() {
        this.responseType_ = 0;
        this.intParam1_ = 0;
        this.intParam2_ = 0;
        this.intParam3_ = 0;
        this.strParam1_ = "";
        this.userList_ = Collections.emptyList();
    }

    public static MessageProto$GroupUserListMsg$Builder newBuilder() {
        return MessageProto$GroupUserListMsg$Builder.create();
    }

    public static MessageProto$GroupUserListMsg$Builder newBuilder(MessageProto$GroupUserListMsg prototype) {
        return MessageProto$GroupUserListMsg.newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static MessageProto$GroupUserListMsg parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return MessageProto$GroupUserListMsg.PARSER.parseDelimitedFrom(stream);
    }

    public static MessageProto$GroupUserListMsg parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return MessageProto$GroupUserListMsg.PARSER.parseDelimitedFrom(stream, extensionRegistry);
    }

    public static MessageProto$GroupUserListMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return MessageProto$GroupUserListMsg.PARSER.parseFrom(data);
    }

    public static MessageProto$GroupUserListMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return MessageProto$GroupUserListMsg.PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessageProto$GroupUserListMsg parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return MessageProto$GroupUserListMsg.PARSER.parseFrom(input);
    }

    public static MessageProto$GroupUserListMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return MessageProto$GroupUserListMsg.PARSER.parseFrom(input, extensionRegistry);
    }

    public static MessageProto$GroupUserListMsg parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return MessageProto$GroupUserListMsg.PARSER.parseFrom(stream);
    }

    public static MessageProto$GroupUserListMsg parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return MessageProto$GroupUserListMsg.PARSER.parseFrom(stream, extensionRegistry);
    }

    public static MessageProto$GroupUserListMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return MessageProto$GroupUserListMsg.PARSER.parseFrom(data);
    }

    public static MessageProto$GroupUserListMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return MessageProto$GroupUserListMsg.PARSER.parseFrom(data, extensionRegistry);
    }

    @Override  // com.google.protobuf.Message
    public MessageProto$GroupUserListMsg getDefaultInstanceForType() {
        return MessageProto$GroupUserListMsg.defaultInstance;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public int getIntParam1() {
        return this.intParam1_;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public int getIntParam2() {
        return this.intParam2_;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public int getIntParam3() {
        return this.intParam3_;
    }

    @Override  // com.google.protobuf.Message
    public Parser<MessageProto$GroupUserListMsg> getParserForType() {
        return MessageProto$GroupUserListMsg.PARSER;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public int getResponseType() {
        return this.responseType_;
    }

    @Override  // com.google.protobuf.AbstractMessage
    public int getSerializedSize() {
        int size;
        int cached = this.memoizedSerializedSize;
        if(cached != -1) {
            return cached;
        }
        if((this.bitField0_ & 1) != 1) {
            size = 0;
        }
        else {
            // An int32 costs one tag byte plus its varint. For example, 5 under field 1 takes 2
            // bytes, while any negative value is sign-extended to 10 varint bytes, giving 11.
            size = CodedOutputStream.computeInt32Size(1, this.responseType_) + 0;
        }
        if((this.bitField0_ & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.intParam1_);
        }
        if((this.bitField0_ & 4) == 4) {
            size += CodedOutputStream.computeInt32Size(3, this.intParam2_);
        }
        if((this.bitField0_ & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.intParam3_);
        }
        if((this.bitField0_ & 16) == 16) {
            size += CodedOutputStream.computeBytesSize(5, this.getStrParam1Bytes());
        }
        // Each list element costs its tag, a length prefix and its own serialized size.
        for(int i = 0; i < this.userList_.size(); ++i) {
            size += CodedOutputStream.computeMessageSize(6, this.userList_.get(i));
        }
        int total = size + this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = total;
        return total;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public String getStrParam1() {
        // The decoded String replaces the bytes only when they are valid UTF-8. Otherwise the
        // original bytes stay intact for getStrParam1Bytes and serialization.
        Object ref = this.strParam1_;
        if(ref instanceof String) {
            return (String)ref;
        }
        ByteString bytes = (ByteString)ref;
        String s = bytes.toStringUtf8();
        if(bytes.isValidUtf8()) {
            this.strParam1_ = s;
        }
        return s;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public ByteString getStrParam1Bytes() {
        Object ref = this.strParam1_;
        if(!(ref instanceof String)) {
            return (ByteString)ref;
        }
        // The encoded form is cached so repeated serialization does not re-encode the string.
        ByteString bytes = ByteString.copyFromUtf8(((String)ref));
        this.strParam1_ = bytes;
        return bytes;
    }

    @Override  // com.google.protobuf.MessageOrBuilder
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public MessageProto$GroupUserProto getUserList(int index) {
        return this.userList_.get(index);
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public int getUserListCount() {
        return this.userList_.size();
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public List<MessageProto$GroupUserProto> getUserListList() {
        // After parsing, this list is unmodifiable, so callers cannot add to it.
        return this.userList_;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public MessageProto$GroupUserProtoOrBuilder getUserListOrBuilder(int index) {
        return this.userList_.get(index);
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public List<? extends MessageProto$GroupUserProtoOrBuilder> getUserListOrBuilderList() {
        return this.userList_;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public boolean hasIntParam1() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public boolean hasIntParam2() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public boolean hasIntParam3() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public boolean hasResponseType() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override  // com.calmeto.im.core.common.protobuf.pb.MessageProto$GroupUserListMsgOrBuilder
    public boolean hasStrParam1() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        // Backs reflective field access. The table is initialized on first use.
        return MessageProto.internal_static_GroupUserListMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(MessageProto$GroupUserListMsg.class, MessageProto$GroupUserListMsg$Builder.class);
    }

    @Override  // com.google.protobuf.GeneratedMessage
    public final boolean isInitialized() {
        // Cached result: -1 means unknown, 0 means false and 1 means true. The message is valid
        // only when responseType and intParam1 are set and every userList element is itself
        // initialized.
        byte b = this.memoizedIsInitialized;
        if(b == 1) {
            return true;
        }
        if(b == 0) {
            return false;
        }
        if(!this.hasResponseType()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if(!this.hasIntParam1()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // An empty userList passes this check.
        for(int i = 0; i < this.getUserListCount(); ++i) {
            if(!this.getUserList(i).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override  // com.google.protobuf.Message
    public MessageProto$GroupUserListMsg$Builder newBuilderForType() {
        return MessageProto$GroupUserListMsg.newBuilder();
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected MessageProto$GroupUserListMsg$Builder newBuilderForType(GeneratedMessage$BuilderParent parent) {
        return new MessageProto$GroupUserListMsg$Builder(parent);
    }

    @Override  // com.google.protobuf.Message
    public MessageProto$GroupUserListMsg$Builder toBuilder() {
        return MessageProto$GroupUserListMsg.newBuilder(this);
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected Object writeReplace() {
        // Java serialization goes through the superclass's replacement form rather than these
        // fields.
        return super.writeReplace();
    }

    @Override  // com.google.protobuf.MessageLite
    public void writeTo(CodedOutputStream output) throws IOException {
        // Computes and caches sizes, including those of nested messages, before any length prefix
        // is written.
        this.getSerializedSize();
        if((this.bitField0_ & 1) == 1) {
            output.writeInt32(1, this.responseType_);
        }
        if((this.bitField0_ & 2) == 2) {
            output.writeInt32(2, this.intParam1_);
        }
        if((this.bitField0_ & 4) == 4) {
            output.writeInt32(3, this.intParam2_);
        }
        if((this.bitField0_ & 8) == 8) {
            output.writeInt32(4, this.intParam3_);
        }
        if((this.bitField0_ & 16) == 16) {
            output.writeBytes(5, this.getStrParam1Bytes());
        }
        // Elements are written in list order, each as a separate field-6 entry.
        for(int i = 0; i < this.userList_.size(); ++i) {
            output.writeMessage(6, this.userList_.get(i));
        }
        this.getUnknownFields().writeTo(output);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
