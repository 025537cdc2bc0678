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
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

//广播消息到用户
public final class MessageProto$BroadcastMessageInfoSetMsg extends GeneratedMessage
        implements MessageProto$BroadcastMessageInfoSetMsgOrBuilder {
    /**
     * Shared empty instance, built once in the static block; getDefaultInstance and
     * getDefaultInstanceForType both return it.
     */
    private static final MessageProto$BroadcastMessageInfoSetMsg defaultInstance;
    public static Parser<MessageProto$BroadcastMessageInfoSetMsg> PARSER;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int SENDUSERS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    int bitField0_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    MessageProto$MessageInfoSetMsg msg_;
    List<Long> sendUsers_;
    private final UnknownFieldSet unknownFields;

    static {
        // The noInit constructor leaves the fields null, so initFields must run before the default
        // instance is handed out.
        PARSER = new MessageProto$BroadcastMessageInfoSetMsg$1();
        defaultInstance = new MessageProto$BroadcastMessageInfoSetMsg(true);
        defaultInstance.initFields();
    }

    private MessageProto$BroadcastMessageInfoSetMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // -1 in both caches means "not yet computed".
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        UnknownFieldSet$Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        // Bit 1 is set once sendUsers_ has been swapped for a fresh ArrayList. Until then it holds
        // the shared immutable empty list from initFields, and adding to that would throw.
        int mutableBits = 0;
        boolean done = false;
        try {
            while(!done) {
                // Tag is field number << 3 | wire type. 0 means end of input.
                int tag = input.readTag();
                switch(tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    // Tag 8 is field 1 as a single varint, the unpacked form.
                    case 8: {
                        if((mutableBits & 1) != 1) {
                            this.sendUsers_ = new ArrayList();
                            mutableBits |= 1;
                        }

                        this.sendUsers_.add(Long.valueOf(input.readInt64()));
                        break;
                    }
                    // Tag 10 is field 1 length-delimited, a packed run. Both forms are accepted
                    // and append to the same list.
                    case 10: {
                        // packed repeated sendUsers
                        int limit = input.pushLimit(input.readRawVarint32());
                        // A zero-length packed run allocates nothing and leaves the empty list in
                        // place.
                        if((mutableBits & 1) != 1 && input.getBytesUntilLimit() > 0) {
                            this.sendUsers_ = new ArrayList();
                            mutableBits |= 1;
                        }

                        while(input.getBytesUntilLimit() > 0) {
                            this.sendUsers_.add(Long.valueOf(input.readInt64()));
                        }

                        // Restores the outer limit so parsing continues after the packed run.
                        input.popLimit(limit);
                        break;
                    }
                    // Tag 18 is field 2. A repeated occurrence is merged into the earlier msg_
                    // instead of replacing it.
                    case 18: {
                        MessageProto$MessageInfoSetMsg$Builder msgBuilder;
                        if((this.bitField0_ & 1) == 1) {
                            msgBuilder = this.msg_.toBuilder();
                        }
                        else {
                            msgBuilder = null;
                        }

                        this.msg_ = input.readMessage(MessageProto$MessageInfoSetMsg.PARSER, extensionRegistry);
                        if(msgBuilder != null) {
                            msgBuilder.mergeFrom(this.msg_);
                            this.msg_ = msgBuilder.buildPartial();
                        }

                        this.bitField0_ |= 1;
                        break;
                    }
                    // Unknown tags are kept so re-serializing preserves them. A false return, such
                    // as on an end-group tag, stops parsing.
                    default: {
                        if(!this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }

                        break;
                    }
                }
            }
        }
        catch(InvalidProtocolBufferException e) {
            // Attaches the partly parsed message to the exception.
            throw e.setUnfinishedMessage(this);
        }
        catch(IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
        }
        finally {
            // Runs on failure too, so even a partial message ends with an unmodifiable list and
            // frozen unknown fields.
            if((mutableBits & 1) == 1) {
                this.sendUsers_ = Collections.unmodifiableList(this.sendUsers_);
            }

            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    private MessageProto$BroadcastMessageInfoSetMsg(GeneratedMessage$Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Fields stay null until initFields.
     */
    private MessageProto$BroadcastMessageInfoSetMsg(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static MessageProto$BroadcastMessageInfoSetMsg getDefaultInstance() {
        return MessageProto$BroadcastMessageInfoSetMsg.defaultInstance;
    }

    public static final Descriptors$Descriptor getDescriptor() {
        return MessageProto.internal_static_BroadcastMessageInfoSetMsg_descriptor;
    }

    private void initFields() {
        this.sendUsers_ = Collections.emptyList();
        this.msg_ = MessageProto$MessageInfoSetMsg.getDefaultInstance();
    }

    public static MessageProto$BroadcastMessageInfoSetMsg$Builder newBuilder() {
        return MessageProto$BroadcastMessageInfoSetMsg$Builder.create();
    }

    public static MessageProto$BroadcastMessageInfoSetMsg$Builder newBuilder(
            MessageProto$BroadcastMessageInfoSetMsg prototype) {
        return MessageProto$BroadcastMessageInfoSetMsg.newBuilder().mergeFrom(prototype);
    }

    public static MessageProto$BroadcastMessageInfoSetMsg parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return MessageProto$BroadcastMessageInfoSetMsg.PARSER.parseDelimitedFrom(input);
    }

    public static MessageProto$BroadcastMessageInfoSetMsg parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return MessageProto$BroadcastMessageInfoSetMsg.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static MessageProto$BroadcastMessageInfoSetMsg parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return MessageProto$BroadcastMessageInfoSetMsg.PARSER.parseFrom(data);
    }

    public static MessageProto$BroadcastMessageInfoSetMsg parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return MessageProto$BroadcastMessageInfoSetMsg.PARSER.parseFrom(data, extensionRegistry);
    }

    public static MessageProto$BroadcastMessageInfoSetMsg parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return MessageProto$BroadcastMessageInfoSetMsg.PARSER.parseFrom(input);
    }

    public static MessageProto$BroadcastMessageInfoSetMsg parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return MessageProto$BroadcastMessageInfoSetMsg.PARSER.parseFrom(input, extensionRegistry);
    }

    public static MessageProto$BroadcastMessageInfoSetMsg parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return MessageProto$BroadcastMessageInfoSetMsg.PARSER.parseFrom(input);
    }

    public static MessageProto$BroadcastMessageInfoSetMsg parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return MessageProto$BroadcastMessageInfoSetMsg.PARSER.parseFrom(input, extensionRegistry);
    }

    public static MessageProto$BroadcastMessageInfoSetMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return MessageProto$BroadcastMessageInfoSetMsg.PARSER.parseFrom(data);
    }

    public static MessageProto$BroadcastMessageInfoSetMsg parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return MessageProto$BroadcastMessageInfoSetMsg.PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public MessageProto$BroadcastMessageInfoSetMsg getDefaultInstanceForType() {
        return MessageProto$BroadcastMessageInfoSetMsg.defaultInstance;
    }

    @Override
    public MessageProto$MessageInfoSetMsg getMsg() {
        return this.msg_;
    }

    @Override
    public MessageProto$MessageInfoSetMsgOrBuilder getMsgOrBuilder() {
        return this.msg_;
    }

    @Override
    public Parser<MessageProto$BroadcastMessageInfoSetMsg> getParserForType() {
        return MessageProto$BroadcastMessageInfoSetMsg.PARSER;
    }

    @Override
    public long getSendUsers(int index) {
        // Throws IndexOutOfBoundsException outside 0..getSendUsersCount()-1.
        return this.sendUsers_.get(index).longValue();
    }

    @Override
    public int getSendUsersCount() {
        return this.sendUsers_.size();
    }

    @Override
    public List<Long> getSendUsersList() {
        // For a parsed message this is unmodifiable or the shared empty list.
        return this.sendUsers_;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // The message is immutable, so the size is computed once and cached.
        if(size == -1) {
            int dataSize = 0;
            int i;
            for(i = 0; i < this.sendUsers_.size(); ++i) {
                dataSize += CodedOutputStream.computeInt64SizeNoTag(this.sendUsers_.get(i).longValue());
            }

            // Unpacked encoding: each value carries its own one-byte tag (8). Example: [5, 300]
            // gives 1 + 2 data bytes + 2 tag bytes = 5.
            dataSize = 0 + dataSize + this.getSendUsersList().size() * 1;
            if((this.bitField0_ & 1) == 1) {
                // Includes the tag and the length prefix of the nested message.
                dataSize += CodedOutputStream.computeMessageSize(2, this.msg_);
            }

            size = dataSize + this.getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
        }

        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public boolean hasMsg() {
        // Bit 1 of bitField0_ records whether field 2 was present.
        boolean result = (this.bitField0_ & 1) == 1 ? true : false;
        return result;
    }

    @Override
    protected GeneratedMessage$FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageProto.internal_static_BroadcastMessageInfoSetMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(
                MessageProto$BroadcastMessageInfoSetMsg.class,
                MessageProto$BroadcastMessageInfoSetMsg$Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        boolean initialized = true;
        byte isInitialized = this.memoizedIsInitialized;
        // No field is required, so the check always ends true and caches 1.
        if(isInitialized != 1) {
            if(isInitialized == 0) {
                initialized = false;
            }
            else {
                this.memoizedIsInitialized = 1;
            }
        }

        return initialized;
    }

    @Override
    public MessageProto$BroadcastMessageInfoSetMsg$Builder newBuilderForType() {
        return MessageProto$BroadcastMessageInfoSetMsg.newBuilder();
    }

    @Override
    protected MessageProto$BroadcastMessageInfoSetMsg$Builder newBuilderForType(
            GeneratedMessage$BuilderParent parent) {
        return new MessageProto$BroadcastMessageInfoSetMsg$Builder(parent);
    }

    @Override
    public MessageProto$BroadcastMessageInfoSetMsg$Builder toBuilder() {
        return MessageProto$BroadcastMessageInfoSetMsg.newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect: it fills the size caches that writeMessage relies on for
        // length prefixes.
        this.getSerializedSize();
        int i;
        // Written unpacked, one tag per value, which must match the size counted in
        // getSerializedSize.
        for(i = 0; i < this.sendUsers_.size(); ++i) {
            output.writeInt64(1, this.sendUsers_.get(i).longValue());
        }

        if((this.bitField0_ & 1) == 1) {
            output.writeMessage(2, this.msg_);
        }

        // Unknown fields go last, after the known fields.
        this.getUnknownFields().writeTo(output);
    }

}
