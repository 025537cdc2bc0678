package com.calmeto.im.core.common.protobuf.pb;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the file descriptor plus one descriptor and accessor table per message type. All are
 * filled once, in the static block at the end, and are read-only afterwards.
 */
public final class MessageProto {

  /**
   * Only static members exist, so instances are never created.
   */
  private MessageProto() {}

  /**
   * Nothing is added because this file declares no extensions. Callers can still invoke it
   * uniformly, and passing any registry has no effect.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }

  // Descriptor for file
  static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  // Descriptor for message MessageInfoMsg
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_MessageInfoMsg_descriptor;
  /**
   * Assigned only in the static block, together with its descriptor; the two must always refer to
   * the same message type.
   */
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_MessageInfoMsg_fieldAccessorTable;

  // Descriptor for message MessageInfoSetMsg
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_MessageInfoSetMsg_descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_MessageInfoSetMsg_fieldAccessorTable;

  // Descriptor for message ForwardMInfoSetMsg
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_ForwardMInfoSetMsg_descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_ForwardMInfoSetMsg_fieldAccessorTable;

  // Descriptor for message BroadcastMessageInfoSetMsg
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_BroadcastMessageInfoSetMsg_descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_BroadcastMessageInfoSetMsg_fieldAccessorTable;

  // Descriptor for message GeneralMsgSet
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_GeneralMsgSet_descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_GeneralMsgSet_fieldAccessorTable;

  // Descriptor for message GeneralMsg
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_GeneralMsg_descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_GeneralMsg_fieldAccessorTable;

  // Descriptor for message GroupListMsg
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_GroupListMsg_descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_GroupListMsg_fieldAccessorTable;

  // Descriptor for message GroupInfoProto
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_GroupInfoProto_descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_GroupInfoProto_fieldAccessorTable;

  // Descriptor for message GroupUserListMsg
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_GroupUserListMsg_descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_GroupUserListMsg_fieldAccessorTable;

  // Descriptor for message GroupUserProto
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_GroupUserProto_descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_GroupUserProto_fieldAccessorTable;

  // Descriptor for message LinkedLoadMsg
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_LinkedLoadMsg_descriptor;
  static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_LinkedLoadMsg_fieldAccessorTable;

  /**
   * Static initialization completes before any outside caller can reach this method, so callers
   * never see null. Inside the static block, it is valid only after the assigner has run.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  static {
    // The serialized descriptor is split across several literals because each Java string constant
    // is limited to 65535 bytes in the class file. internalBuildGeneratedFileFrom joins the pieces
    // with no separator, and the splits fall mid-token, so nothing may be inserted between chunks.
    // Any edit must leave the bytes a valid serialized descriptor.
    java.lang.String[] descriptorData = {
      "\n\017IMMessage.proto\"\336\002\n\016MessageInfoMsg\022\016" +
      "\n\006tempId\030\001 \001(\005\022\r\n\005msgId\030\002 \001(\003\022\017\n\007writeId" +
      "\030\003 \001(\003\022\020\n\010mainType\030\004 \001(\005\022\017\n\007sonType\030\005 \001" +
      "(\005\022\020\n\010senderId\030\006 \001(\003\022\022\n\nreceiverId\030\007 \001(\003" +
      "\022\014\n\004body\030\010 \001(\t\022\022\n\nsenderInfo\030\t \001(\t\022\020\n\010ap" +
      "pendix\030\n \001(\t\022\020\n\010sendTime\030\013 \001(\003\022\021\n\tstrPar" +
      "am1\030\014 \001(\t\022\021\n\tstrParam2\030\r \001(\t\022\021\n\tintParam" +
      "1\030\016 \001(\005\022\021\n\tintParam2\030\017 \001(\005\022\022\n\nlongParam1" +
      "\030\020 \001(\003\022\024\n\ffromOpenfire\030\021 \001(\b\022\027\n\017openfire" +
      "GroupId\030\022 \001(\t\"T\n\021MessageInfoSetMsg\022\014\n\004ty" +
      "pe\030\001 \001(\005\022\016\n\006readId\030\002 \001(\003\022!\n\010msgInfos\030\003 \003" +
      "(\0132\017.MessageInfoMsg\"Z\n\022ForwardMInfoSetMsg" +
      "\022\016\n\006userId\030\001 \001(\003\022\021\n\ttouristId\030\002 \001(\t\022!\n\010m" +
      "sgInfos\030\003 \003(\0132\017.MessageInfoMsg\"P\n\032Broadca" +
      "stMessageInfoSetMsg\022\021\n\tsendUsers\030\001 \003(\003\022\037" +
      "\n\003msg\030\002 \001(\0132\022.MessageInfoSetMsg\"\201\001\n\rGene" +
      "ralMsgSet\022\024\n\014responseType\030\001 \001(\005\022\021\n\tintPa" +
      "ram1\030\002 \001(\005\022\022\n\nlongParam1\030\003 \001(\003\022\021\n\tstrPar" +
      "am1\030\004 \001(\t\022 \n\013generalMsgs\030\005 \003(\0132\013.General",
      "Msg\"\371\003\n\nGeneralMsg\022\014\n\004type\030\001 \001(\005\022\021\n\tintP" +
      "aram1\030\002 \001(\005\022\021\n\tintParam2\030\003 \001(\005\022\021\n\tintPara" +
      "m3\030\004 \001(\005\022\021\n\tintParam4\030\005 \001(\005\022\021\n\tintParam5" +
      "\030\006 \001(\005\022\021\n\tintParam6\030\007 \001(\005\022\021\n\tintParam7\030\010" +
      " \001(\005\022\021\n\tintParam8\030\t \001(\005\022\021\n\tintParam9\030\n \001" +
      "(\005\022\022\n\nlongParam1\030\013 \001(\003\022\022\n\nlongParam2\030\014 \001" +
      "(\003\022\022\n\nlongParam3\030\r \001(\003\022\022\n\nlongParam4\030\016 \001" +
      "(\003\022\022\n\nlongParam5\030\017 \001(\003\022\021\n\tstrParam1\030\020 \001(" +
      "\t\022\021\n\tstrParam2\030\021 \001(\t\022\021\n\tstrParam3\030\022 \001(\t\022" +
      "\021\n\tstrParam4\030\023 \001(\t\022\021\n\tstrParam5\030\024 \001(\t\022\021\n" +
      "\tstrParam6\030\025 \001(\t\022\021\n\tstrParam7\030\026 \001(\t\022\021\n\ts" +
      "trParam8\030\027 \001(\t\022\024\n\ffromOpenfire\030\030 \001(\b\022 \n\013",
      "generalMsgs\030\031 \003(\0132\013.GeneralMsg\"a\n\014GroupL" +
      "istMsg\022\024\n\014responseType\030\001 \001(\005\022\014\n\004code\030\002 " +
      "\001(\005\022\r\n\005count\030\003 \001(\005\022\036\n\005group\030\004 \003(\0132\017.Grou" +
      "pInfoProto\"\260\002\n\016GroupInfoProto\022\016\n\006roomId\030" +
      "\001 \001(\005\022\014\n\004name\030\002 \001(\t\022\024\n\014currentCount\030\003 \001(" +
      "\005\022\020\n\010maxCount\030\004 \001(\005\022\016\n\006status\030\005 \001(\b\022\r\n\005is" +
      "Vip\030\006 \001(\b\022\021\n\tisEncrypt\030\007 \001(\b\022\017\n\007subject\030" +
      "\010 \001(\t\022\021\n\townerName\030\t \001(\t\022\020\n\010ownerImg\030\n \001" +
      "(\t\022\023\n\013isAnonymous\030\013 \001(\005\022\017\n\007ownerId\030\014 \001(\003" +
      "\022\017\n\007isOwner\030\r \001(\b\022\023\n\013openfireJID\030\016 \001(\t\022\022" +
      "\n\nopenfireId\030\017 \001(\005\022\020\n\010isMember\030\020 \001(\b\"\227\001\n" +
      "\020GroupUserListMsg\022\024\n\014responseType\030\001 \002(\005\022" +
      "\021\n\tintParam1\030\002 \002(\005\022\021\n\tintParam2\030\003 \001(\005\022\021\n" +
      "\tintParam3\030\004 \001(\005\022\021\n\tstrParam1\030\005 \001(\t\022!\n\bus" +
      "erList\030\006 \003(\0132\017.GroupUserProto\"z\n\016GroupUs" +
      "erProto\022\016\n\006userId\030\001 \002(\003\022\020\n\010nickName\030\002 \001(",
      "\t\022\r\n\005photo\030\003 \001(\t\022\020\n\010roleType\030\004 \001(\005\022\020\n\010vi" +
      "pLevel\030\005 \001(\005\022\023\n\013isAnonymous\030\006 \001(\005\"\256\001\n\rLi" +
      "nkedLoadMsg\022\021\n\tserver_id\030\001 \001(\005\022\023\n\013server_" +
      "name\030\002 \001(\t\022\f\n\004load\030\003 \001(\005\022\017\n\007address\030\004 \001(\t" +
      "\022\f\n\004port\030\005 \001(\005\022\030\n\020user_server_name\030\006 \001(\t" +
      "\022\f\n\004type\030\007 \001(\005\022\021\n\tconnTimes\030\010 \001(\005\022\r\n\005inde" +
      "x\030\t \001(\005B6\n&com.calmeto.im.core.common.protobuf.pbB\014MessageProto"
    };
    // The assigner is the only place descriptor is set, and it receives the fully built file
    // descriptor exactly once during class initialization.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          // This must run before the getDescriptor() calls below; until the callback fires,
          // descriptor is null and every lookup in this block would throw NullPointerException.
          descriptor = root;
          // Returning null tells the builder no extension registry is needed, which fits
          // registerAllExtensions adding nothing.
          return null;
        }
      };
    // The dependency array is empty, so every type this file refers to must be declared within
    // descriptorData itself.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Indices 0 to 10 follow the order in which message types appear in descriptorData. Reordering
    // or inserting a type there without renumbering every get(i) binds each descriptor and
    // accessor table to the wrong message.
    internal_static_MessageInfoMsg_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names match the message's fields by position, so this array must list all 18 fields in
    // declaration order. A missing, extra or misordered name maps reflective access to the wrong
    // accessor.
    internal_static_MessageInfoMsg_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_MessageInfoMsg_descriptor,
        new java.lang.String[] { "TempId", "MsgId", "WriteId", "MainType", "SonType", "SenderId", "ReceiverId", "Body", "SenderInfo", "Appendix", "SendTime", "StrParam1", "StrParam2", "IntParam1", "IntParam2", "LongParam1", "FromOpenfire", "OpenfireGroupId", });
    internal_static_MessageInfoSetMsg_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_MessageInfoSetMsg_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_MessageInfoSetMsg_descriptor,
        new java.lang.String[] { "Type", "ReadId", "MsgInfos", });
    internal_static_ForwardMInfoSetMsg_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_ForwardMInfoSetMsg_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_ForwardMInfoSetMsg_descriptor,
        new java.lang.String[] { "UserId", "TouristId", "MsgInfos", });
    internal_static_BroadcastMessageInfoSetMsg_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_BroadcastMessageInfoSetMsg_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_BroadcastMessageInfoSetMsg_descriptor,
        new java.lang.String[] { "SendUsers", "Msg", });
    internal_static_GeneralMsgSet_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_GeneralMsgSet_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_GeneralMsgSet_descriptor,
        new java.lang.String[] { "ResponseType", "IntParam1", "LongParam1", "StrParam1", "GeneralMsgs", });
    internal_static_GeneralMsg_descriptor =
      getDescriptor().getMessageTypes().get(5);
    // This table needs 25 names in field order: one type, nine int, five long and eight string
    // parameters, then FromOpenfire and GeneralMsgs.
    internal_static_GeneralMsg_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_GeneralMsg_descriptor,
        new java.lang.String[] { "Type", "IntParam1", "IntParam2", "IntParam3", "IntParam4", "IntParam5", "IntParam6", "IntParam7", "IntParam8", "IntParam9", "LongParam1", "LongParam2", "LongParam3", "LongParam4", "LongParam5", "StrParam1", "StrParam2", "StrParam3", "StrParam4", "StrParam5", "StrParam6", "StrParam7", "StrParam8", "FromOpenfire", "GeneralMsgs", });
    internal_static_GroupListMsg_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_GroupListMsg_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_GroupListMsg_descriptor,
        new java.lang.String[] { "ResponseType", "Code", "Count", "Group", });
    internal_static_GroupInfoProto_descriptor =
      getDescriptor().getMessageTypes().get(7);
    // The 16 names must line up positionally with the fields of message type 7. Keep them in step
    // when fields are added or moved.
    internal_static_GroupInfoProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_GroupInfoProto_descriptor,
        new java.lang.String[] { "RoomId", "Name", "CurrentCount", "MaxCount", "Status", "IsVip", "IsEncrypt", "Subject", "OwnerName", "OwnerImg", "IsAnonymous", "OwnerId", "IsOwner", "OpenfireJID", "OpenfireId", "IsMember", });
    internal_static_GroupUserListMsg_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_GroupUserListMsg_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_GroupUserListMsg_descriptor,
        new java.lang.String[] { "ResponseType", "IntParam1", "IntParam2", "IntParam3", "StrParam1", "UserList", });
    internal_static_GroupUserProto_descriptor =
      getDescriptor().getMessageTypes().get(9);
    internal_static_GroupUserProto_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_GroupUserProto_descriptor,
        new java.lang.String[] { "UserId", "NickName", "Photo", "RoleType", "VipLevel", "IsAnonymous", });
    internal_static_LinkedLoadMsg_descriptor =
      getDescriptor().getMessageTypes().get(10);
    // Nine names for message type 10. Like every table here, the names are the capitalized
    // camel-case forms used to locate accessors.
    internal_static_LinkedLoadMsg_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_LinkedLoadMsg_descriptor,
        new java.lang.String[] { "ServerId", "ServerName", "Load", "Address", "Port", "UserServerName", "Type", "ConnTimes", "Index", });
  }

//广播消息到用户
public static final class BroadcastMessageInfoSetMsg extends GeneratedMessage
        implements BroadcastMessageInfoSetMsgOrBuilder {
    /**
     * Shared empty instance, built once in the static block; getDefaultInstance and
     * getDefaultInstanceForType both return it.
     */
    private static final BroadcastMessageInfoSetMsg defaultInstance;
    public static Parser<BroadcastMessageInfoSetMsg> PARSER;
    public static final int MSG_FIELD_NUMBER = 2;
    public static final int SENDUSERS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0;
    int bitField0_;
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    MessageInfoSetMsg msg_;
    List<Long> sendUsers_;
    private final UnknownFieldSet unknownFields;

    static {
        // The noInit constructor leaves the fields null, so initFields must run before the default
        // instance is handed out.
        PARSER = new AbstractParser<BroadcastMessageInfoSetMsg>() {
      public BroadcastMessageInfoSetMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new BroadcastMessageInfoSetMsg(input, extensionRegistry);
      }
    };
        defaultInstance = new BroadcastMessageInfoSetMsg(true);
        defaultInstance.initFields();
    }

    private BroadcastMessageInfoSetMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // -1 in both caches means "not yet computed".
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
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
                        MessageInfoSetMsg.Builder msgBuilder;
                        if((this.bitField0_ & 1) == 1) {
                            msgBuilder = this.msg_.toBuilder();
                        }
                        else {
                            msgBuilder = null;
                        }

                        this.msg_ = input.readMessage(MessageInfoSetMsg.PARSER, extensionRegistry);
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

    private BroadcastMessageInfoSetMsg(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Fields stay null until initFields.
     */
    private BroadcastMessageInfoSetMsg(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static BroadcastMessageInfoSetMsg getDefaultInstance() {
        return BroadcastMessageInfoSetMsg.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
        return MessageProto.internal_static_BroadcastMessageInfoSetMsg_descriptor;
    }

    private void initFields() {
        this.sendUsers_ = Collections.emptyList();
        this.msg_ = MessageInfoSetMsg.getDefaultInstance();
    }

    public static BroadcastMessageInfoSetMsg.Builder newBuilder() {
        return BroadcastMessageInfoSetMsg.Builder.create();
    }

    public static BroadcastMessageInfoSetMsg.Builder newBuilder(
            BroadcastMessageInfoSetMsg prototype) {
        return BroadcastMessageInfoSetMsg.newBuilder().mergeFrom(prototype);
    }

    public static BroadcastMessageInfoSetMsg parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return BroadcastMessageInfoSetMsg.PARSER.parseDelimitedFrom(input);
    }

    public static BroadcastMessageInfoSetMsg parseDelimitedFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return BroadcastMessageInfoSetMsg.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static BroadcastMessageInfoSetMsg parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return BroadcastMessageInfoSetMsg.PARSER.parseFrom(data);
    }

    public static BroadcastMessageInfoSetMsg parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return BroadcastMessageInfoSetMsg.PARSER.parseFrom(data, extensionRegistry);
    }

    public static BroadcastMessageInfoSetMsg parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return BroadcastMessageInfoSetMsg.PARSER.parseFrom(input);
    }

    public static BroadcastMessageInfoSetMsg parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return BroadcastMessageInfoSetMsg.PARSER.parseFrom(input, extensionRegistry);
    }

    public static BroadcastMessageInfoSetMsg parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return BroadcastMessageInfoSetMsg.PARSER.parseFrom(input);
    }

    public static BroadcastMessageInfoSetMsg parseFrom(InputStream input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return BroadcastMessageInfoSetMsg.PARSER.parseFrom(input, extensionRegistry);
    }

    public static BroadcastMessageInfoSetMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return BroadcastMessageInfoSetMsg.PARSER.parseFrom(data);
    }

    public static BroadcastMessageInfoSetMsg parseFrom(byte[] data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return BroadcastMessageInfoSetMsg.PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public BroadcastMessageInfoSetMsg getDefaultInstanceForType() {
        return BroadcastMessageInfoSetMsg.defaultInstance;
    }

    @Override
    public MessageInfoSetMsg getMsg() {
        return this.msg_;
    }

    @Override
    public MessageInfoSetMsgOrBuilder getMsgOrBuilder() {
        return this.msg_;
    }

    @Override
    public Parser<BroadcastMessageInfoSetMsg> getParserForType() {
        return BroadcastMessageInfoSetMsg.PARSER;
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
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return MessageProto.internal_static_BroadcastMessageInfoSetMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(
                BroadcastMessageInfoSetMsg.class,
                BroadcastMessageInfoSetMsg.Builder.class);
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
    public BroadcastMessageInfoSetMsg.Builder newBuilderForType() {
        return BroadcastMessageInfoSetMsg.newBuilder();
    }

    @Override
    protected BroadcastMessageInfoSetMsg.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        return new BroadcastMessageInfoSetMsg.Builder(parent);
    }

    @Override
    public BroadcastMessageInfoSetMsg.Builder toBuilder() {
        return BroadcastMessageInfoSetMsg.newBuilder(this);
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

    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsgOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_BroadcastMessageInfoSetMsg_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_BroadcastMessageInfoSetMsg_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg.class, com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg.Builder.class);
      }

      // Construct using com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getMsgFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        sendUsers_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        if (msgBuilder_ == null) {
          msg_ = com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.getDefaultInstance();
        } else {
          msgBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_BroadcastMessageInfoSetMsg_descriptor;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg getDefaultInstanceForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg.getDefaultInstance();
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg build() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg buildPartial() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg result = new com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          sendUsers_ = java.util.Collections.unmodifiableList(sendUsers_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.sendUsers_ = sendUsers_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        if (msgBuilder_ == null) {
          result.msg_ = msg_;
        } else {
          result.msg_ = msgBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg) {
          return mergeFrom((com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg other) {
        if (other == com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg.getDefaultInstance()) return this;
        if (!other.sendUsers_.isEmpty()) {
          if (sendUsers_.isEmpty()) {
            sendUsers_ = other.sendUsers_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSendUsersIsMutable();
            sendUsers_.addAll(other.sendUsers_);
          }
          onChanged();
        }
        if (other.hasMsg()) {
          mergeMsg(other.getMsg());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.calmeto.im.core.common.protobuf.pb.MessageProto.BroadcastMessageInfoSetMsg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // repeated int64 sendUsers = 1;
      private java.util.List<java.lang.Long> sendUsers_ = java.util.Collections.emptyList();
      private void ensureSendUsersIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          sendUsers_ = new java.util.ArrayList<java.lang.Long>(sendUsers_);
          bitField0_ |= 0x00000001;
         }
      }
      /**
       * <code>repeated int64 sendUsers = 1;</code>
       */
      public java.util.List<java.lang.Long>
          getSendUsersList() {
        return java.util.Collections.unmodifiableList(sendUsers_);
      }
      /**
       * <code>repeated int64 sendUsers = 1;</code>
       */
      public int getSendUsersCount() {
        return sendUsers_.size();
      }
      /**
       * <code>repeated int64 sendUsers = 1;</code>
       */
      public long getSendUsers(int index) {
        return sendUsers_.get(index);
      }
      /**
       * <code>repeated int64 sendUsers = 1;</code>
       */
      public Builder setSendUsers(
          int index, long value) {
        ensureSendUsersIsMutable();
        sendUsers_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int64 sendUsers = 1;</code>
       */
      public Builder addSendUsers(long value) {
        ensureSendUsersIsMutable();
        sendUsers_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int64 sendUsers = 1;</code>
       */
      public Builder addAllSendUsers(
          java.lang.Iterable<? extends java.lang.Long> values) {
        ensureSendUsersIsMutable();
        super.addAll(values, sendUsers_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated int64 sendUsers = 1;</code>
       */
      public Builder clearSendUsers() {
        sendUsers_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
        onChanged();
        return this;
      }

      // optional .MessageInfoSetMsg msg = 2;
      private com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg msg_ = com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsgOrBuilder> msgBuilder_;
      /**
       * <code>optional .MessageInfoSetMsg msg = 2;</code>
       */
      public boolean hasMsg() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .MessageInfoSetMsg msg = 2;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg getMsg() {
        if (msgBuilder_ == null) {
          return msg_;
        } else {
          return msgBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .MessageInfoSetMsg msg = 2;</code>
       */
      public Builder setMsg(com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg value) {
        if (msgBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          msg_ = value;
          onChanged();
        } else {
          msgBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .MessageInfoSetMsg msg = 2;</code>
       */
      public Builder setMsg(
          com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.Builder builderForValue) {
        if (msgBuilder_ == null) {
          msg_ = builderForValue.build();
          onChanged();
        } else {
          msgBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .MessageInfoSetMsg msg = 2;</code>
       */
      public Builder mergeMsg(com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg value) {
        if (msgBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              msg_ != com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.getDefaultInstance()) {
            msg_ =
              com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.newBuilder(msg_).mergeFrom(value).buildPartial();
          } else {
            msg_ = value;
          }
          onChanged();
        } else {
          msgBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .MessageInfoSetMsg msg = 2;</code>
       */
      public Builder clearMsg() {
        if (msgBuilder_ == null) {
          msg_ = com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.getDefaultInstance();
          onChanged();
        } else {
          msgBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .MessageInfoSetMsg msg = 2;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.Builder getMsgBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getMsgFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .MessageInfoSetMsg msg = 2;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsgOrBuilder getMsgOrBuilder() {
        if (msgBuilder_ != null) {
          return msgBuilder_.getMessageOrBuilder();
        } else {
          return msg_;
        }
      }
      /**
       * <code>optional .MessageInfoSetMsg msg = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsgOrBuilder> 
          getMsgFieldBuilder() {
        if (msgBuilder_ == null) {
          msgBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsgOrBuilder>(
                  msg_,
                  getParentForChildren(),
                  isClean());
          msg_ = null;
        }
        return msgBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:BroadcastMessageInfoSetMsg)
    }
}

/**
 * Read view shared by the message and its builder. hasMsg reports whether msg was set.
 */
public interface BroadcastMessageInfoSetMsgOrBuilder extends MessageOrBuilder {
    MessageInfoSetMsg getMsg();

    MessageInfoSetMsgOrBuilder getMsgOrBuilder();

    long getSendUsers(int index);

    int getSendUsersCount();

    List<Long> getSendUsersList();

    boolean hasMsg();
}

/**
 * Immutable message with userId (field 1), touristId (field 2) and repeated msgInfos (field 3).
 * Instances come from the parsing constructor, a builder, or the shared default instance.
 */
public static final class ForwardMInfoSetMsg extends GeneratedMessage
        implements ForwardMInfoSetMsgOrBuilder
{
    /**
     * Built with the no-init constructor. Its fields stay at Java defaults, with touristId_ null,
     * until the static block below runs initFields.
     */
    private static final ForwardMInfoSetMsg            defaultInstance = new ForwardMInfoSetMsg(true);

    public static final int                               MSGINFOS_FIELD_NUMBER   = 3;

    private static final long                             serialVersionUID        = 0L;

    public static final int                               TOURISTID_FIELD_NUMBER  = 2;

    public static final int                               USERID_FIELD_NUMBER     = 1;

    public static Parser<ForwardMInfoSetMsg> PARSER                  = new AbstractParser<ForwardMInfoSetMsg>() {
      public ForwardMInfoSetMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ForwardMInfoSetMsg(input, extensionRegistry);
      }
    };

    /**
     * Presence bits: 1 means userId was set and 2 means touristId was set. The repeated field has
     * no bit, so an empty list means absent.
     */
    int                                                   bitField0_;
    private byte                                          memoizedIsInitialized;
    private int                                           memoizedSerializedSize;

    List<MessageInfoMsg>                     msgInfos_;

    /**
     * Holds either a String or a ByteString. The accessors swap between the two forms lazily and
     * cache the result here.
     */
    Object                                                touristId_;

    private final UnknownFieldSet                         unknownFields;

    long                                                  userId_;

    static
    {
        defaultInstance.initFields();
    }

    /**
     * Reads the fields from the stream until tag 0; tags that are not
     * known are kept in the unknown field set.
     */
    private ForwardMInfoSetMsg(final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.initFields();
        // Bit 4 records that this parse replaced the shared empty list with its own ArrayList. It
        // is separate from bitField0_ because it tracks list ownership, not presence.
        int mutable_bitField0_ = 0;
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try
        {
            while (!done)
            {
                final int tag = input.readTag();
                switch (tag)
                {
                    case 0:
                        done = true;
                        break;
                    // Tag = field number << 3 | wire type, so 8 = 1 << 3 | 0 (varint userId). 18 =
                    // 2 << 3 | 2 and 26 = 3 << 3 | 2 are length-delimited.
                    case 8:
                        this.bitField0_ |= 1;
                        this.userId_ = input.readInt64();
                        break;
                    case 18:
                        // Raw bytes are kept and UTF-8 decoding is deferred to getTouristId, so
                        // invalid UTF-8 does not fail the parse.
                        final ByteString bs = input.readBytes();
                        this.bitField0_ |= 2;
                        this.touristId_ = bs;
                        break;
                    case 26:
                        // On the first msgInfos entry, swap the empty list from initFields for a
                        // new ArrayList, because that list cannot be added to.
                        if ((mutable_bitField0_ & 4) != 4)
                        {
                            this.msgInfos_ = new ArrayList<MessageInfoMsg>();
                            mutable_bitField0_ |= 4;
                        }
                        this.msgInfos_.add(input.readMessage(
                                MessageInfoMsg.PARSER,
                                extensionRegistry));
                        break;
                    default:
                        // A false return means an end-group tag was read, which ends this message
                        // just like tag 0.
                        if (!this.parseUnknownField(input, unknownFields,
                                extensionRegistry, tag))
                        {
                            done = true;
                        }
                        break;
                }
            }
        }
        catch (final InvalidProtocolBufferException e)
        {
            // The partly filled message is attached so callers can inspect whatever was read
            // before the failure.
            throw e.setUnfinishedMessage(this);
        }
        catch (final IOException e)
        {
            throw new InvalidProtocolBufferException(e.getMessage())
                    .setUnfinishedMessage(this);
        }
        finally
        {
            // Runs on failure too. Only a list this parse allocated is wrapped, so getMsgInfosList
            // never hands out a mutable list.
            if ((mutable_bitField0_ & 4) == 4)
            {
                this.msgInfos_ = Collections.unmodifiableList(this.msgInfos_);
            }
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    private ForwardMInfoSetMsg(
            final GeneratedMessage.Builder<?> builder)
    {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance. Fields are filled afterwards by initFields.
     */
    private ForwardMInfoSetMsg(final boolean noInit)
    {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ForwardMInfoSetMsg getDefaultInstance()
    {
        return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
        return MessageProto.internal_static_ForwardMInfoSetMsg_descriptor;
    }

    private void initFields()
    {
        this.userId_ = 0L;
        // Defaults when a field is absent: userId 0, touristId "", and an empty msgInfos.
        this.touristId_ = "";
        this.msgInfos_ = Collections.emptyList();
    }

    public static ForwardMInfoSetMsg.Builder newBuilder()
    {
        return ForwardMInfoSetMsg.Builder.create();
    }

    public static ForwardMInfoSetMsg.Builder newBuilder(
            final ForwardMInfoSetMsg prototype)
    {
        return newBuilder().mergeFrom(prototype);
    }

    public static ForwardMInfoSetMsg parseDelimitedFrom(
            final InputStream input)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input);
    }

    public static ForwardMInfoSetMsg parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static ForwardMInfoSetMsg parseFrom(
            final ByteString data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static ForwardMInfoSetMsg parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static ForwardMInfoSetMsg parseFrom(
            final CodedInputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static ForwardMInfoSetMsg parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForwardMInfoSetMsg parseFrom(
            final InputStream input) throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input);
    }

    public static ForwardMInfoSetMsg parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static ForwardMInfoSetMsg parseFrom(final byte[] data)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data);
    }

    public static ForwardMInfoSetMsg parseFrom(final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
	public ForwardMInfoSetMsg getDefaultInstanceForType()
    {
        return defaultInstance;
    }

    @Override
    public MessageInfoMsg getMsgInfos(final int index)
    {
        return this.msgInfos_.get(index);
    }

    @Override
    public int getMsgInfosCount()
    {
        return this.msgInfos_.size();
    }

    @Override
    public List<MessageInfoMsg> getMsgInfosList()
    {
        return this.msgInfos_;
    }

    @Override
    public MessageInfoMsgOrBuilder getMsgInfosOrBuilder(
            final int index)
    {
        return this.msgInfos_.get(index);
    }

    @Override
    public List<? extends MessageInfoMsgOrBuilder> getMsgInfosOrBuilderList()
    {
        return this.msgInfos_;
    }

    @Override
	public Parser<ForwardMInfoSetMsg> getParserForType()
    {
        return PARSER;
    }

    @Override
    public int getSerializedSize()
    {
        // -1 means not yet computed. The message does not change after construction, so the first
        // result is reused.
        int size = this.memoizedSerializedSize;
        if (size != -1)
        {
            return size;
        }

        size = 0;
        if ((this.bitField0_ & 1) == 1)
        {
            size += CodedOutputStream.computeInt64Size(1, this.userId_);
        }
        if ((this.bitField0_ & 2) == 2)
        {
            size += CodedOutputStream.computeBytesSize(2, this.getTouristIdBytes());
        }
        // Every element is counted, each with its own tag and length prefix.
        for (int i = 0; i < this.msgInfos_.size(); i++)
        {
            size += CodedOutputStream
                    .computeMessageSize(3, this.msgInfos_.get(i));
        }
        // Unknown fields are counted so the size matches what writeTo emits.
        size += this.getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public String getTouristId()
    {
        // Returns the String form, decoding the stored bytes on first use.
        final Object ref = this.touristId_;
        if (ref instanceof String)
        {
            return (String) ref;
        }
        else
        {
            final ByteString bs = (ByteString) ref;
            final String s = bs.toStringUtf8();
            // The decoded String is cached only for valid UTF-8. Otherwise the original bytes
            // stay, so re-serializing writes them unchanged, and each call decodes again with
            // replacement characters.
            if (bs.isValidUtf8())
            {
                this.touristId_ = s;
            }
            return s;
        }
    }

    @Override
    public ByteString getTouristIdBytes()
    {
        final Object ref = this.touristId_;
        // Encodes the String once and caches the bytes. Both accessors can therefore flip the
        // stored type.
        if (ref instanceof String)
        {
            final ByteString b = ByteString.copyFromUtf8((String) ref);
            this.touristId_ = b;
            return b;
        }
        else
        {
            return (ByteString) ref;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields()
    {
        return this.unknownFields;
    }

    @Override
    public long getUserId()
    {
        return this.userId_;
    }

    @Override
    public boolean hasTouristId()
    {
        return (this.bitField0_ & 2) == 2;
    }

    @Override
    public boolean hasUserId()
    {
        return (this.bitField0_ & 1) == 1;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
        return MessageProto.internal_static_ForwardMInfoSetMsg_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        ForwardMInfoSetMsg.class,
                        ForwardMInfoSetMsg.Builder.class);
    }

    @Override
    public final boolean isInitialized()
    {
        // Cached as -1 (unknown), 0 (false) or 1 (true). No field here is required, so the check
        // always yields true.
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized != -1)
        {
            return isInitialized == 1;
        }

        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public ForwardMInfoSetMsg.Builder newBuilderForType()
    {
        return newBuilder();
    }

    @Override
    protected ForwardMInfoSetMsg.Builder newBuilderForType(
            final GeneratedMessage.BuilderParent parent)
    {
        return new ForwardMInfoSetMsg.Builder(parent);
    }

    @Override
	public ForwardMInfoSetMsg.Builder toBuilder()
    {
        return newBuilder(this);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException
    {
        // Java serialization goes through GeneratedMessage's replacement object rather than these
        // fields.
        return super.writeReplace();
    }

    @Override
    public void writeTo(final CodedOutputStream output) throws IOException
    {
        // Computes and caches sizes first, including nested messages'. The length prefixes
        // writeMessage emits then reuse them.
        this.getSerializedSize();
        // Fields are written in field-number order, and only when their presence bit is set.
        if ((this.bitField0_ & 1) == 1)
        {
            output.writeInt64(1, this.userId_);
        }
        if ((this.bitField0_ & 2) == 2)
        {
            output.writeBytes(2, this.getTouristIdBytes());
        }
        for (int i = 0; i < this.msgInfos_.size(); i++)
        {
            output.writeMessage(3, this.msgInfos_.get(i));
        }
        // Unknown fields are written last, so a parse-then-write round trip keeps them.
        this.getUnknownFields().writeTo(output);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsgOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_ForwardMInfoSetMsg_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_ForwardMInfoSetMsg_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg.class, com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg.Builder.class);
      }

      // Construct using com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getMsgInfosFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        touristId_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        if (msgInfosBuilder_ == null) {
          msgInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          msgInfosBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_ForwardMInfoSetMsg_descriptor;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg getDefaultInstanceForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg.getDefaultInstance();
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg build() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg buildPartial() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg result = new com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.touristId_ = touristId_;
        if (msgInfosBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            msgInfos_ = java.util.Collections.unmodifiableList(msgInfos_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.msgInfos_ = msgInfos_;
        } else {
          result.msgInfos_ = msgInfosBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg) {
          return mergeFrom((com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg other) {
        if (other == com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasTouristId()) {
          bitField0_ |= 0x00000002;
          touristId_ = other.touristId_;
          onChanged();
        }
        if (msgInfosBuilder_ == null) {
          if (!other.msgInfos_.isEmpty()) {
            if (msgInfos_.isEmpty()) {
              msgInfos_ = other.msgInfos_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureMsgInfosIsMutable();
              msgInfos_.addAll(other.msgInfos_);
            }
            onChanged();
          }
        } else {
          if (!other.msgInfos_.isEmpty()) {
            if (msgInfosBuilder_.isEmpty()) {
              msgInfosBuilder_.dispose();
              msgInfosBuilder_ = null;
              msgInfos_ = other.msgInfos_;
              bitField0_ = (bitField0_ & ~0x00000004);
              msgInfosBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getMsgInfosFieldBuilder() : null;
            } else {
              msgInfosBuilder_.addAllMessages(other.msgInfos_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.calmeto.im.core.common.protobuf.pb.MessageProto.ForwardMInfoSetMsg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional int64 userId = 1;
      private long userId_ ;
      /**
       * <code>optional int64 userId = 1;</code>
       */
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int64 userId = 1;</code>
       */
      public long getUserId() {
        return userId_;
      }
      /**
       * <code>optional int64 userId = 1;</code>
       */
      public Builder setUserId(long value) {
        bitField0_ |= 0x00000001;
        userId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 userId = 1;</code>
       */
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0L;
        onChanged();
        return this;
      }

      // optional string touristId = 2;
      private java.lang.Object touristId_ = "";
      /**
       * <code>optional string touristId = 2;</code>
       */
      public boolean hasTouristId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string touristId = 2;</code>
       */
      public java.lang.String getTouristId() {
        java.lang.Object ref = touristId_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          touristId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string touristId = 2;</code>
       */
      public com.google.protobuf.ByteString
          getTouristIdBytes() {
        java.lang.Object ref = touristId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          touristId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string touristId = 2;</code>
       */
      public Builder setTouristId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        touristId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string touristId = 2;</code>
       */
      public Builder clearTouristId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        touristId_ = getDefaultInstance().getTouristId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string touristId = 2;</code>
       */
      public Builder setTouristIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        touristId_ = value;
        onChanged();
        return this;
      }

      // repeated .MessageInfoMsg msgInfos = 3;
      private java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg> msgInfos_ =
        java.util.Collections.emptyList();
      private void ensureMsgInfosIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          msgInfos_ = new java.util.ArrayList<com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg>(msgInfos_);
          bitField0_ |= 0x00000004;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsgOrBuilder> msgInfosBuilder_;

      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg> getMsgInfosList() {
        if (msgInfosBuilder_ == null) {
          return java.util.Collections.unmodifiableList(msgInfos_);
        } else {
          return msgInfosBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public int getMsgInfosCount() {
        if (msgInfosBuilder_ == null) {
          return msgInfos_.size();
        } else {
          return msgInfosBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg getMsgInfos(int index) {
        if (msgInfosBuilder_ == null) {
          return msgInfos_.get(index);
        } else {
          return msgInfosBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder setMsgInfos(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg value) {
        if (msgInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMsgInfosIsMutable();
          msgInfos_.set(index, value);
          onChanged();
        } else {
          msgInfosBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder setMsgInfos(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder builderForValue) {
        if (msgInfosBuilder_ == null) {
          ensureMsgInfosIsMutable();
          msgInfos_.set(index, builderForValue.build());
          onChanged();
        } else {
          msgInfosBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder addMsgInfos(com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg value) {
        if (msgInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMsgInfosIsMutable();
          msgInfos_.add(value);
          onChanged();
        } else {
          msgInfosBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder addMsgInfos(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg value) {
        if (msgInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMsgInfosIsMutable();
          msgInfos_.add(index, value);
          onChanged();
        } else {
          msgInfosBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder addMsgInfos(
          com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder builderForValue) {
        if (msgInfosBuilder_ == null) {
          ensureMsgInfosIsMutable();
          msgInfos_.add(builderForValue.build());
          onChanged();
        } else {
          msgInfosBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder addMsgInfos(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder builderForValue) {
        if (msgInfosBuilder_ == null) {
          ensureMsgInfosIsMutable();
          msgInfos_.add(index, builderForValue.build());
          onChanged();
        } else {
          msgInfosBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder addAllMsgInfos(
          java.lang.Iterable<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg> values) {
        if (msgInfosBuilder_ == null) {
          ensureMsgInfosIsMutable();
          super.addAll(values, msgInfos_);
          onChanged();
        } else {
          msgInfosBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder clearMsgInfos() {
        if (msgInfosBuilder_ == null) {
          msgInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          msgInfosBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder removeMsgInfos(int index) {
        if (msgInfosBuilder_ == null) {
          ensureMsgInfosIsMutable();
          msgInfos_.remove(index);
          onChanged();
        } else {
          msgInfosBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder getMsgInfosBuilder(
          int index) {
        return getMsgInfosFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsgOrBuilder getMsgInfosOrBuilder(
          int index) {
        if (msgInfosBuilder_ == null) {
          return msgInfos_.get(index);  } else {
          return msgInfosBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public java.util.List<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsgOrBuilder> 
           getMsgInfosOrBuilderList() {
        if (msgInfosBuilder_ != null) {
          return msgInfosBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(msgInfos_);
        }
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder addMsgInfosBuilder() {
        return getMsgInfosFieldBuilder().addBuilder(
            com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.getDefaultInstance());
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder addMsgInfosBuilder(
          int index) {
        return getMsgInfosFieldBuilder().addBuilder(
            index, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.getDefaultInstance());
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder> 
           getMsgInfosBuilderList() {
        return getMsgInfosFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsgOrBuilder> 
          getMsgInfosFieldBuilder() {
        if (msgInfosBuilder_ == null) {
          msgInfosBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsgOrBuilder>(
                  msgInfos_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          msgInfos_ = null;
        }
        return msgInfosBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:ForwardMInfoSetMsg)
    }
}

/**
 * Protobuf type {@code ForwardMInfoSetMsg}
 */
public interface ForwardMInfoSetMsgOrBuilder extends
        MessageOrBuilder
{

    /**
     * The index must be in 0 to getMsgInfosCount() - 1. In the message class this is a List.get
     * call.
     */
    public MessageInfoMsg getMsgInfos(int index);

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
    public List<MessageInfoMsg> getMsgInfosList();

    public MessageInfoMsgOrBuilder getMsgInfosOrBuilder(int index);

    /**
     * Returns the same elements as getMsgInfosList, typed as the read-only view.
     */
    public List<? extends MessageInfoMsgOrBuilder> getMsgInfosOrBuilderList();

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

/**
 * Immutable message with 24 optional scalar fields and a repeated field of its own type, so
 * messages can nest. Each scalar's presence is one bit of bitField0_, in field-number order: field
 * 1 is bit 0x1 and field 24 is bit 0x00800000.
 */
public static final class GeneralMsg extends GeneratedMessage
  implements GeneralMsgOrBuilder {
  // Use GeneralMsg.newBuilder() to construct.
  private GeneralMsg(GeneratedMessage.Builder<?> builder) {
    super(builder);
    // The builder's unknown fields are kept so they are written back out with the known ones.
    this.unknownFields = builder.getUnknownFields();
  }
  /**
   * Used only for the default instance. It skips field setup, which the static block then does
   * through initFields().
   */
  private GeneralMsg(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  private static final GeneralMsg defaultInstance;
  public static GeneralMsg getDefaultInstance() {
    return defaultInstance;
  }

  public GeneralMsg getDefaultInstanceForType() {
    return defaultInstance;
  }

  private final UnknownFieldSet unknownFields;
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private GeneralMsg(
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
              generalMsgs_ = new ArrayList<GeneralMsg>();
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
            GeneralMsg.class, GeneralMsg.Builder.class);
  }

  /**
   * Used both for top-level parsing and for every nested element of generalMsgs.
   */
  public static Parser<GeneralMsg> PARSER =
      new AbstractParser<GeneralMsg>() {
    @Override
    public GeneralMsg parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new GeneralMsg(input, extensionRegistry);
    }
  };

  @Override
  public Parser<GeneralMsg> getParserForType() {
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
  List<GeneralMsg> generalMsgs_;
  public List<GeneralMsg> getGeneralMsgsList() {
    return generalMsgs_;
  }
  public List<? extends GeneralMsgOrBuilder> 
      getGeneralMsgsOrBuilderList() {
    return generalMsgs_;
  }
  public int getGeneralMsgsCount() {
    return generalMsgs_.size();
  }
  /**
   * Throws IndexOutOfBoundsException when index is outside 0 to getGeneralMsgsCount() - 1.
   */
  public GeneralMsg getGeneralMsgs(int index) {
    return generalMsgs_.get(index);
  }
  public GeneralMsgOrBuilder getGeneralMsgsOrBuilder(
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

  public static GeneralMsg parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    // These entry points parse the whole input. Since isInitialized() is always true, well-formed
    // input never fails for missing fields.
    return PARSER.parseFrom(data);
  }
  public static GeneralMsg parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GeneralMsg parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GeneralMsg parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static GeneralMsg parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static GeneralMsg parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  /**
   * Reads a varint length prefix before the message. At a clean end of stream it returns null
   * instead of throwing.
   */
  public static GeneralMsg parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static GeneralMsg parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static GeneralMsg parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static GeneralMsg parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static GeneralMsg.Builder newBuilder() { return GeneralMsg.Builder.create(); }
  public GeneralMsg.Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies the prototype's set fields into a new builder; the prototype itself is not changed.
   */
  public static GeneralMsg.Builder newBuilder(GeneralMsg prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public GeneralMsg.Builder toBuilder() { return newBuilder(this); }

  @Override
  protected GeneralMsg.Builder newBuilderForType(
      BuilderParent parent) {
    GeneralMsg.Builder builder = new GeneralMsg.Builder(parent);
    return builder;
  }

  static {
    // The default instance has no presence bits set, so every has method returns false on it.
    defaultInstance = new GeneralMsg(true);
    defaultInstance.initFields();
  }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GeneralMsg_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GeneralMsg_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.class, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder.class);
      }

      // Construct using com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getGeneralMsgsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        intParam1_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        intParam2_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        intParam3_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        intParam4_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        intParam5_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        intParam6_ = 0;
        bitField0_ = (bitField0_ & ~0x00000040);
        intParam7_ = 0;
        bitField0_ = (bitField0_ & ~0x00000080);
        intParam8_ = 0;
        bitField0_ = (bitField0_ & ~0x00000100);
        intParam9_ = 0;
        bitField0_ = (bitField0_ & ~0x00000200);
        longParam1_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000400);
        longParam2_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);
        longParam3_ = 0L;
        bitField0_ = (bitField0_ & ~0x00001000);
        longParam4_ = 0L;
        bitField0_ = (bitField0_ & ~0x00002000);
        longParam5_ = 0L;
        bitField0_ = (bitField0_ & ~0x00004000);
        strParam1_ = "";
        bitField0_ = (bitField0_ & ~0x00008000);
        strParam2_ = "";
        bitField0_ = (bitField0_ & ~0x00010000);
        strParam3_ = "";
        bitField0_ = (bitField0_ & ~0x00020000);
        strParam4_ = "";
        bitField0_ = (bitField0_ & ~0x00040000);
        strParam5_ = "";
        bitField0_ = (bitField0_ & ~0x00080000);
        strParam6_ = "";
        bitField0_ = (bitField0_ & ~0x00100000);
        strParam7_ = "";
        bitField0_ = (bitField0_ & ~0x00200000);
        strParam8_ = "";
        bitField0_ = (bitField0_ & ~0x00400000);
        fromOpenfire_ = false;
        bitField0_ = (bitField0_ & ~0x00800000);
        if (generalMsgsBuilder_ == null) {
          generalMsgs_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x01000000);
        } else {
          generalMsgsBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GeneralMsg_descriptor;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg getDefaultInstanceForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.getDefaultInstance();
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg build() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg buildPartial() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg result = new com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.intParam1_ = intParam1_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.intParam2_ = intParam2_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.intParam3_ = intParam3_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.intParam4_ = intParam4_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.intParam5_ = intParam5_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.intParam6_ = intParam6_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.intParam7_ = intParam7_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.intParam8_ = intParam8_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.intParam9_ = intParam9_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.longParam1_ = longParam1_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.longParam2_ = longParam2_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.longParam3_ = longParam3_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.longParam4_ = longParam4_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.longParam5_ = longParam5_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.strParam1_ = strParam1_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.strParam2_ = strParam2_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.strParam3_ = strParam3_;
        if (((from_bitField0_ & 0x00040000) == 0x00040000)) {
          to_bitField0_ |= 0x00040000;
        }
        result.strParam4_ = strParam4_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00080000;
        }
        result.strParam5_ = strParam5_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00100000;
        }
        result.strParam6_ = strParam6_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00200000;
        }
        result.strParam7_ = strParam7_;
        if (((from_bitField0_ & 0x00400000) == 0x00400000)) {
          to_bitField0_ |= 0x00400000;
        }
        result.strParam8_ = strParam8_;
        if (((from_bitField0_ & 0x00800000) == 0x00800000)) {
          to_bitField0_ |= 0x00800000;
        }
        result.fromOpenfire_ = fromOpenfire_;
        if (generalMsgsBuilder_ == null) {
          if (((bitField0_ & 0x01000000) == 0x01000000)) {
            generalMsgs_ = java.util.Collections.unmodifiableList(generalMsgs_);
            bitField0_ = (bitField0_ & ~0x01000000);
          }
          result.generalMsgs_ = generalMsgs_;
        } else {
          result.generalMsgs_ = generalMsgsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg) {
          return mergeFrom((com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg other) {
        if (other == com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasIntParam1()) {
          setIntParam1(other.getIntParam1());
        }
        if (other.hasIntParam2()) {
          setIntParam2(other.getIntParam2());
        }
        if (other.hasIntParam3()) {
          setIntParam3(other.getIntParam3());
        }
        if (other.hasIntParam4()) {
          setIntParam4(other.getIntParam4());
        }
        if (other.hasIntParam5()) {
          setIntParam5(other.getIntParam5());
        }
        if (other.hasIntParam6()) {
          setIntParam6(other.getIntParam6());
        }
        if (other.hasIntParam7()) {
          setIntParam7(other.getIntParam7());
        }
        if (other.hasIntParam8()) {
          setIntParam8(other.getIntParam8());
        }
        if (other.hasIntParam9()) {
          setIntParam9(other.getIntParam9());
        }
        if (other.hasLongParam1()) {
          setLongParam1(other.getLongParam1());
        }
        if (other.hasLongParam2()) {
          setLongParam2(other.getLongParam2());
        }
        if (other.hasLongParam3()) {
          setLongParam3(other.getLongParam3());
        }
        if (other.hasLongParam4()) {
          setLongParam4(other.getLongParam4());
        }
        if (other.hasLongParam5()) {
          setLongParam5(other.getLongParam5());
        }
        if (other.hasStrParam1()) {
          bitField0_ |= 0x00008000;
          strParam1_ = other.strParam1_;
          onChanged();
        }
        if (other.hasStrParam2()) {
          bitField0_ |= 0x00010000;
          strParam2_ = other.strParam2_;
          onChanged();
        }
        if (other.hasStrParam3()) {
          bitField0_ |= 0x00020000;
          strParam3_ = other.strParam3_;
          onChanged();
        }
        if (other.hasStrParam4()) {
          bitField0_ |= 0x00040000;
          strParam4_ = other.strParam4_;
          onChanged();
        }
        if (other.hasStrParam5()) {
          bitField0_ |= 0x00080000;
          strParam5_ = other.strParam5_;
          onChanged();
        }
        if (other.hasStrParam6()) {
          bitField0_ |= 0x00100000;
          strParam6_ = other.strParam6_;
          onChanged();
        }
        if (other.hasStrParam7()) {
          bitField0_ |= 0x00200000;
          strParam7_ = other.strParam7_;
          onChanged();
        }
        if (other.hasStrParam8()) {
          bitField0_ |= 0x00400000;
          strParam8_ = other.strParam8_;
          onChanged();
        }
        if (other.hasFromOpenfire()) {
          setFromOpenfire(other.getFromOpenfire());
        }
        if (generalMsgsBuilder_ == null) {
          if (!other.generalMsgs_.isEmpty()) {
            if (generalMsgs_.isEmpty()) {
              generalMsgs_ = other.generalMsgs_;
              bitField0_ = (bitField0_ & ~0x01000000);
            } else {
              ensureGeneralMsgsIsMutable();
              generalMsgs_.addAll(other.generalMsgs_);
            }
            onChanged();
          }
        } else {
          if (!other.generalMsgs_.isEmpty()) {
            if (generalMsgsBuilder_.isEmpty()) {
              generalMsgsBuilder_.dispose();
              generalMsgsBuilder_ = null;
              generalMsgs_ = other.generalMsgs_;
              bitField0_ = (bitField0_ & ~0x01000000);
              generalMsgsBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getGeneralMsgsFieldBuilder() : null;
            } else {
              generalMsgsBuilder_.addAllMessages(other.generalMsgs_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional int32 type = 1;
      private int type_ ;
      /**
       * <code>optional int32 type = 1;</code>
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public int getType() {
        return type_;
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public Builder setType(int value) {
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam1 = 2;
      private int intParam1_ ;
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
      /**
       * <code>optional int32 intParam1 = 2;</code>
       */
      public Builder setIntParam1(int value) {
        bitField0_ |= 0x00000002;
        intParam1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam1 = 2;</code>
       */
      public Builder clearIntParam1() {
        bitField0_ = (bitField0_ & ~0x00000002);
        intParam1_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam2 = 3;
      private int intParam2_ ;
      /**
       * <code>optional int32 intParam2 = 3;</code>
       */
      public boolean hasIntParam2() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 intParam2 = 3;</code>
       */
      public int getIntParam2() {
        return intParam2_;
      }
      /**
       * <code>optional int32 intParam2 = 3;</code>
       */
      public Builder setIntParam2(int value) {
        bitField0_ |= 0x00000004;
        intParam2_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam2 = 3;</code>
       */
      public Builder clearIntParam2() {
        bitField0_ = (bitField0_ & ~0x00000004);
        intParam2_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam3 = 4;
      private int intParam3_ ;
      /**
       * <code>optional int32 intParam3 = 4;</code>
       */
      public boolean hasIntParam3() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 intParam3 = 4;</code>
       */
      public int getIntParam3() {
        return intParam3_;
      }
      /**
       * <code>optional int32 intParam3 = 4;</code>
       */
      public Builder setIntParam3(int value) {
        bitField0_ |= 0x00000008;
        intParam3_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam3 = 4;</code>
       */
      public Builder clearIntParam3() {
        bitField0_ = (bitField0_ & ~0x00000008);
        intParam3_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam4 = 5;
      private int intParam4_ ;
      /**
       * <code>optional int32 intParam4 = 5;</code>
       */
      public boolean hasIntParam4() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 intParam4 = 5;</code>
       */
      public int getIntParam4() {
        return intParam4_;
      }
      /**
       * <code>optional int32 intParam4 = 5;</code>
       */
      public Builder setIntParam4(int value) {
        bitField0_ |= 0x00000010;
        intParam4_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam4 = 5;</code>
       */
      public Builder clearIntParam4() {
        bitField0_ = (bitField0_ & ~0x00000010);
        intParam4_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam5 = 6;
      private int intParam5_ ;
      /**
       * <code>optional int32 intParam5 = 6;</code>
       */
      public boolean hasIntParam5() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 intParam5 = 6;</code>
       */
      public int getIntParam5() {
        return intParam5_;
      }
      /**
       * <code>optional int32 intParam5 = 6;</code>
       */
      public Builder setIntParam5(int value) {
        bitField0_ |= 0x00000020;
        intParam5_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam5 = 6;</code>
       */
      public Builder clearIntParam5() {
        bitField0_ = (bitField0_ & ~0x00000020);
        intParam5_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam6 = 7;
      private int intParam6_ ;
      /**
       * <code>optional int32 intParam6 = 7;</code>
       */
      public boolean hasIntParam6() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional int32 intParam6 = 7;</code>
       */
      public int getIntParam6() {
        return intParam6_;
      }
      /**
       * <code>optional int32 intParam6 = 7;</code>
       */
      public Builder setIntParam6(int value) {
        bitField0_ |= 0x00000040;
        intParam6_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam6 = 7;</code>
       */
      public Builder clearIntParam6() {
        bitField0_ = (bitField0_ & ~0x00000040);
        intParam6_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam7 = 8;
      private int intParam7_ ;
      /**
       * <code>optional int32 intParam7 = 8;</code>
       */
      public boolean hasIntParam7() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional int32 intParam7 = 8;</code>
       */
      public int getIntParam7() {
        return intParam7_;
      }
      /**
       * <code>optional int32 intParam7 = 8;</code>
       */
      public Builder setIntParam7(int value) {
        bitField0_ |= 0x00000080;
        intParam7_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam7 = 8;</code>
       */
      public Builder clearIntParam7() {
        bitField0_ = (bitField0_ & ~0x00000080);
        intParam7_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam8 = 9;
      private int intParam8_ ;
      /**
       * <code>optional int32 intParam8 = 9;</code>
       */
      public boolean hasIntParam8() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional int32 intParam8 = 9;</code>
       */
      public int getIntParam8() {
        return intParam8_;
      }
      /**
       * <code>optional int32 intParam8 = 9;</code>
       */
      public Builder setIntParam8(int value) {
        bitField0_ |= 0x00000100;
        intParam8_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam8 = 9;</code>
       */
      public Builder clearIntParam8() {
        bitField0_ = (bitField0_ & ~0x00000100);
        intParam8_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam9 = 10;
      private int intParam9_ ;
      /**
       * <code>optional int32 intParam9 = 10;</code>
       */
      public boolean hasIntParam9() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional int32 intParam9 = 10;</code>
       */
      public int getIntParam9() {
        return intParam9_;
      }
      /**
       * <code>optional int32 intParam9 = 10;</code>
       */
      public Builder setIntParam9(int value) {
        bitField0_ |= 0x00000200;
        intParam9_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam9 = 10;</code>
       */
      public Builder clearIntParam9() {
        bitField0_ = (bitField0_ & ~0x00000200);
        intParam9_ = 0;
        onChanged();
        return this;
      }

      // optional int64 longParam1 = 11;
      private long longParam1_ ;
      /**
       * <code>optional int64 longParam1 = 11;</code>
       */
      public boolean hasLongParam1() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      /**
       * <code>optional int64 longParam1 = 11;</code>
       */
      public long getLongParam1() {
        return longParam1_;
      }
      /**
       * <code>optional int64 longParam1 = 11;</code>
       */
      public Builder setLongParam1(long value) {
        bitField0_ |= 0x00000400;
        longParam1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 longParam1 = 11;</code>
       */
      public Builder clearLongParam1() {
        bitField0_ = (bitField0_ & ~0x00000400);
        longParam1_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 longParam2 = 12;
      private long longParam2_ ;
      /**
       * <code>optional int64 longParam2 = 12;</code>
       */
      public boolean hasLongParam2() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional int64 longParam2 = 12;</code>
       */
      public long getLongParam2() {
        return longParam2_;
      }
      /**
       * <code>optional int64 longParam2 = 12;</code>
       */
      public Builder setLongParam2(long value) {
        bitField0_ |= 0x00000800;
        longParam2_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 longParam2 = 12;</code>
       */
      public Builder clearLongParam2() {
        bitField0_ = (bitField0_ & ~0x00000800);
        longParam2_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 longParam3 = 13;
      private long longParam3_ ;
      /**
       * <code>optional int64 longParam3 = 13;</code>
       */
      public boolean hasLongParam3() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional int64 longParam3 = 13;</code>
       */
      public long getLongParam3() {
        return longParam3_;
      }
      /**
       * <code>optional int64 longParam3 = 13;</code>
       */
      public Builder setLongParam3(long value) {
        bitField0_ |= 0x00001000;
        longParam3_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 longParam3 = 13;</code>
       */
      public Builder clearLongParam3() {
        bitField0_ = (bitField0_ & ~0x00001000);
        longParam3_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 longParam4 = 14;
      private long longParam4_ ;
      /**
       * <code>optional int64 longParam4 = 14;</code>
       */
      public boolean hasLongParam4() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional int64 longParam4 = 14;</code>
       */
      public long getLongParam4() {
        return longParam4_;
      }
      /**
       * <code>optional int64 longParam4 = 14;</code>
       */
      public Builder setLongParam4(long value) {
        bitField0_ |= 0x00002000;
        longParam4_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 longParam4 = 14;</code>
       */
      public Builder clearLongParam4() {
        bitField0_ = (bitField0_ & ~0x00002000);
        longParam4_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 longParam5 = 15;
      private long longParam5_ ;
      /**
       * <code>optional int64 longParam5 = 15;</code>
       */
      public boolean hasLongParam5() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      /**
       * <code>optional int64 longParam5 = 15;</code>
       */
      public long getLongParam5() {
        return longParam5_;
      }
      /**
       * <code>optional int64 longParam5 = 15;</code>
       */
      public Builder setLongParam5(long value) {
        bitField0_ |= 0x00004000;
        longParam5_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 longParam5 = 15;</code>
       */
      public Builder clearLongParam5() {
        bitField0_ = (bitField0_ & ~0x00004000);
        longParam5_ = 0L;
        onChanged();
        return this;
      }

      // optional string strParam1 = 16;
      private java.lang.Object strParam1_ = "";
      /**
       * <code>optional string strParam1 = 16;</code>
       */
      public boolean hasStrParam1() {
        return ((bitField0_ & 0x00008000) == 0x00008000);
      }
      /**
       * <code>optional string strParam1 = 16;</code>
       */
      public java.lang.String getStrParam1() {
        java.lang.Object ref = strParam1_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          strParam1_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string strParam1 = 16;</code>
       */
      public com.google.protobuf.ByteString
          getStrParam1Bytes() {
        java.lang.Object ref = strParam1_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          strParam1_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string strParam1 = 16;</code>
       */
      public Builder setStrParam1(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        strParam1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam1 = 16;</code>
       */
      public Builder clearStrParam1() {
        bitField0_ = (bitField0_ & ~0x00008000);
        strParam1_ = getDefaultInstance().getStrParam1();
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam1 = 16;</code>
       */
      public Builder setStrParam1Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00008000;
        strParam1_ = value;
        onChanged();
        return this;
      }

      // optional string strParam2 = 17;
      private java.lang.Object strParam2_ = "";
      /**
       * <code>optional string strParam2 = 17;</code>
       */
      public boolean hasStrParam2() {
        return ((bitField0_ & 0x00010000) == 0x00010000);
      }
      /**
       * <code>optional string strParam2 = 17;</code>
       */
      public java.lang.String getStrParam2() {
        java.lang.Object ref = strParam2_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          strParam2_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string strParam2 = 17;</code>
       */
      public com.google.protobuf.ByteString
          getStrParam2Bytes() {
        java.lang.Object ref = strParam2_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          strParam2_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string strParam2 = 17;</code>
       */
      public Builder setStrParam2(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00010000;
        strParam2_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam2 = 17;</code>
       */
      public Builder clearStrParam2() {
        bitField0_ = (bitField0_ & ~0x00010000);
        strParam2_ = getDefaultInstance().getStrParam2();
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam2 = 17;</code>
       */
      public Builder setStrParam2Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00010000;
        strParam2_ = value;
        onChanged();
        return this;
      }

      // optional string strParam3 = 18;
      private java.lang.Object strParam3_ = "";
      /**
       * <code>optional string strParam3 = 18;</code>
       */
      public boolean hasStrParam3() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <code>optional string strParam3 = 18;</code>
       */
      public java.lang.String getStrParam3() {
        java.lang.Object ref = strParam3_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          strParam3_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string strParam3 = 18;</code>
       */
      public com.google.protobuf.ByteString
          getStrParam3Bytes() {
        java.lang.Object ref = strParam3_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          strParam3_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string strParam3 = 18;</code>
       */
      public Builder setStrParam3(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00020000;
        strParam3_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam3 = 18;</code>
       */
      public Builder clearStrParam3() {
        bitField0_ = (bitField0_ & ~0x00020000);
        strParam3_ = getDefaultInstance().getStrParam3();
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam3 = 18;</code>
       */
      public Builder setStrParam3Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00020000;
        strParam3_ = value;
        onChanged();
        return this;
      }

      // optional string strParam4 = 19;
      private java.lang.Object strParam4_ = "";
      /**
       * <code>optional string strParam4 = 19;</code>
       */
      public boolean hasStrParam4() {
        return ((bitField0_ & 0x00040000) == 0x00040000);
      }
      /**
       * <code>optional string strParam4 = 19;</code>
       */
      public java.lang.String getStrParam4() {
        java.lang.Object ref = strParam4_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          strParam4_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string strParam4 = 19;</code>
       */
      public com.google.protobuf.ByteString
          getStrParam4Bytes() {
        java.lang.Object ref = strParam4_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          strParam4_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string strParam4 = 19;</code>
       */
      public Builder setStrParam4(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00040000;
        strParam4_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam4 = 19;</code>
       */
      public Builder clearStrParam4() {
        bitField0_ = (bitField0_ & ~0x00040000);
        strParam4_ = getDefaultInstance().getStrParam4();
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam4 = 19;</code>
       */
      public Builder setStrParam4Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00040000;
        strParam4_ = value;
        onChanged();
        return this;
      }

      // optional string strParam5 = 20;
      private java.lang.Object strParam5_ = "";
      /**
       * <code>optional string strParam5 = 20;</code>
       */
      public boolean hasStrParam5() {
        return ((bitField0_ & 0x00080000) == 0x00080000);
      }
      /**
       * <code>optional string strParam5 = 20;</code>
       */
      public java.lang.String getStrParam5() {
        java.lang.Object ref = strParam5_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          strParam5_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string strParam5 = 20;</code>
       */
      public com.google.protobuf.ByteString
          getStrParam5Bytes() {
        java.lang.Object ref = strParam5_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          strParam5_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string strParam5 = 20;</code>
       */
      public Builder setStrParam5(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00080000;
        strParam5_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam5 = 20;</code>
       */
      public Builder clearStrParam5() {
        bitField0_ = (bitField0_ & ~0x00080000);
        strParam5_ = getDefaultInstance().getStrParam5();
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam5 = 20;</code>
       */
      public Builder setStrParam5Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00080000;
        strParam5_ = value;
        onChanged();
        return this;
      }

      // optional string strParam6 = 21;
      private java.lang.Object strParam6_ = "";
      /**
       * <code>optional string strParam6 = 21;</code>
       */
      public boolean hasStrParam6() {
        return ((bitField0_ & 0x00100000) == 0x00100000);
      }
      /**
       * <code>optional string strParam6 = 21;</code>
       */
      public java.lang.String getStrParam6() {
        java.lang.Object ref = strParam6_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          strParam6_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string strParam6 = 21;</code>
       */
      public com.google.protobuf.ByteString
          getStrParam6Bytes() {
        java.lang.Object ref = strParam6_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          strParam6_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string strParam6 = 21;</code>
       */
      public Builder setStrParam6(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00100000;
        strParam6_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam6 = 21;</code>
       */
      public Builder clearStrParam6() {
        bitField0_ = (bitField0_ & ~0x00100000);
        strParam6_ = getDefaultInstance().getStrParam6();
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam6 = 21;</code>
       */
      public Builder setStrParam6Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00100000;
        strParam6_ = value;
        onChanged();
        return this;
      }

      // optional string strParam7 = 22;
      private java.lang.Object strParam7_ = "";
      /**
       * <code>optional string strParam7 = 22;</code>
       */
      public boolean hasStrParam7() {
        return ((bitField0_ & 0x00200000) == 0x00200000);
      }
      /**
       * <code>optional string strParam7 = 22;</code>
       */
      public java.lang.String getStrParam7() {
        java.lang.Object ref = strParam7_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          strParam7_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string strParam7 = 22;</code>
       */
      public com.google.protobuf.ByteString
          getStrParam7Bytes() {
        java.lang.Object ref = strParam7_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          strParam7_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string strParam7 = 22;</code>
       */
      public Builder setStrParam7(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00200000;
        strParam7_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam7 = 22;</code>
       */
      public Builder clearStrParam7() {
        bitField0_ = (bitField0_ & ~0x00200000);
        strParam7_ = getDefaultInstance().getStrParam7();
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam7 = 22;</code>
       */
      public Builder setStrParam7Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00200000;
        strParam7_ = value;
        onChanged();
        return this;
      }

      // optional string strParam8 = 23;
      private java.lang.Object strParam8_ = "";
      /**
       * <code>optional string strParam8 = 23;</code>
       */
      public boolean hasStrParam8() {
        return ((bitField0_ & 0x00400000) == 0x00400000);
      }
      /**
       * <code>optional string strParam8 = 23;</code>
       */
      public java.lang.String getStrParam8() {
        java.lang.Object ref = strParam8_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          strParam8_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string strParam8 = 23;</code>
       */
      public com.google.protobuf.ByteString
          getStrParam8Bytes() {
        java.lang.Object ref = strParam8_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          strParam8_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string strParam8 = 23;</code>
       */
      public Builder setStrParam8(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00400000;
        strParam8_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam8 = 23;</code>
       */
      public Builder clearStrParam8() {
        bitField0_ = (bitField0_ & ~0x00400000);
        strParam8_ = getDefaultInstance().getStrParam8();
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam8 = 23;</code>
       */
      public Builder setStrParam8Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00400000;
        strParam8_ = value;
        onChanged();
        return this;
      }

      // optional bool fromOpenfire = 24;
      private boolean fromOpenfire_ ;
      /**
       * <code>optional bool fromOpenfire = 24;</code>
       */
      public boolean hasFromOpenfire() {
        return ((bitField0_ & 0x00800000) == 0x00800000);
      }
      /**
       * <code>optional bool fromOpenfire = 24;</code>
       */
      public boolean getFromOpenfire() {
        return fromOpenfire_;
      }
      /**
       * <code>optional bool fromOpenfire = 24;</code>
       */
      public Builder setFromOpenfire(boolean value) {
        bitField0_ |= 0x00800000;
        fromOpenfire_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool fromOpenfire = 24;</code>
       */
      public Builder clearFromOpenfire() {
        bitField0_ = (bitField0_ & ~0x00800000);
        fromOpenfire_ = false;
        onChanged();
        return this;
      }

      // repeated .GeneralMsg generalMsgs = 25;
      private java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg> generalMsgs_ =
        java.util.Collections.emptyList();
      private void ensureGeneralMsgsIsMutable() {
        if (!((bitField0_ & 0x01000000) == 0x01000000)) {
          generalMsgs_ = new java.util.ArrayList<com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg>(generalMsgs_);
          bitField0_ |= 0x01000000;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgOrBuilder> generalMsgsBuilder_;

      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg> getGeneralMsgsList() {
        if (generalMsgsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(generalMsgs_);
        } else {
          return generalMsgsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public int getGeneralMsgsCount() {
        if (generalMsgsBuilder_ == null) {
          return generalMsgs_.size();
        } else {
          return generalMsgsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg getGeneralMsgs(int index) {
        if (generalMsgsBuilder_ == null) {
          return generalMsgs_.get(index);
        } else {
          return generalMsgsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public Builder setGeneralMsgs(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg value) {
        if (generalMsgsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGeneralMsgsIsMutable();
          generalMsgs_.set(index, value);
          onChanged();
        } else {
          generalMsgsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public Builder setGeneralMsgs(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder builderForValue) {
        if (generalMsgsBuilder_ == null) {
          ensureGeneralMsgsIsMutable();
          generalMsgs_.set(index, builderForValue.build());
          onChanged();
        } else {
          generalMsgsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public Builder addGeneralMsgs(com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg value) {
        if (generalMsgsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGeneralMsgsIsMutable();
          generalMsgs_.add(value);
          onChanged();
        } else {
          generalMsgsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public Builder addGeneralMsgs(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg value) {
        if (generalMsgsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGeneralMsgsIsMutable();
          generalMsgs_.add(index, value);
          onChanged();
        } else {
          generalMsgsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public Builder addGeneralMsgs(
          com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder builderForValue) {
        if (generalMsgsBuilder_ == null) {
          ensureGeneralMsgsIsMutable();
          generalMsgs_.add(builderForValue.build());
          onChanged();
        } else {
          generalMsgsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public Builder addGeneralMsgs(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder builderForValue) {
        if (generalMsgsBuilder_ == null) {
          ensureGeneralMsgsIsMutable();
          generalMsgs_.add(index, builderForValue.build());
          onChanged();
        } else {
          generalMsgsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public Builder addAllGeneralMsgs(
          java.lang.Iterable<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg> values) {
        if (generalMsgsBuilder_ == null) {
          ensureGeneralMsgsIsMutable();
          super.addAll(values, generalMsgs_);
          onChanged();
        } else {
          generalMsgsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public Builder clearGeneralMsgs() {
        if (generalMsgsBuilder_ == null) {
          generalMsgs_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x01000000);
          onChanged();
        } else {
          generalMsgsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public Builder removeGeneralMsgs(int index) {
        if (generalMsgsBuilder_ == null) {
          ensureGeneralMsgsIsMutable();
          generalMsgs_.remove(index);
          onChanged();
        } else {
          generalMsgsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder getGeneralMsgsBuilder(
          int index) {
        return getGeneralMsgsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgOrBuilder getGeneralMsgsOrBuilder(
          int index) {
        if (generalMsgsBuilder_ == null) {
          return generalMsgs_.get(index);  } else {
          return generalMsgsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public java.util.List<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgOrBuilder> 
           getGeneralMsgsOrBuilderList() {
        if (generalMsgsBuilder_ != null) {
          return generalMsgsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(generalMsgs_);
        }
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder addGeneralMsgsBuilder() {
        return getGeneralMsgsFieldBuilder().addBuilder(
            com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.getDefaultInstance());
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder addGeneralMsgsBuilder(
          int index) {
        return getGeneralMsgsFieldBuilder().addBuilder(
            index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.getDefaultInstance());
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 25;</code>
       */
      public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder> 
           getGeneralMsgsBuilderList() {
        return getGeneralMsgsFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgOrBuilder> 
          getGeneralMsgsFieldBuilder() {
        if (generalMsgsBuilder_ == null) {
          generalMsgsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgOrBuilder>(
                  generalMsgs_,
                  ((bitField0_ & 0x01000000) == 0x01000000),
                  getParentForChildren(),
                  isClean());
          generalMsgs_ = null;
        }
        return generalMsgsBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:GeneralMsg)
    }
}

/**
 * Read-only view of a GeneralMsg. Each optional field has a has/get pair, and get returns the
 * field's default when has is false.
 */
public interface GeneralMsgOrBuilder extends MessageOrBuilder
{

    public boolean getFromOpenfire();

    /**
     * generalMsgs repeats this same message type, so a GeneralMsg can carry nested GeneralMsg
     * entries. The index must be below getGeneralMsgsCount().
     */
    public GeneralMsg getGeneralMsgs(int index);

    public int getGeneralMsgsCount();

    public List<GeneralMsg> getGeneralMsgsList();

    public GeneralMsgOrBuilder getGeneralMsgsOrBuilder(int index);

    public List<? extends GeneralMsgOrBuilder> getGeneralMsgsOrBuilderList();

    public int getIntParam1();

    public int getIntParam2();

    public int getIntParam3();

    public int getIntParam4();

    public int getIntParam5();

    public int getIntParam6();

    public int getIntParam7();

    public int getIntParam8();

    public int getIntParam9();

    public long getLongParam1();

    public long getLongParam2();

    public long getLongParam3();

    public long getLongParam4();

    public long getLongParam5();

    public String getStrParam1();

    /**
     * Raw UTF-8 bytes of strParam1. The StrParamN and StrParamNBytes pairs that follow work the
     * same way for fields 2 to 8.
     */
    public ByteString getStrParam1Bytes();

    public String getStrParam2();

    public ByteString getStrParam2Bytes();

    public String getStrParam3();

    public ByteString getStrParam3Bytes();

    public String getStrParam4();

    public ByteString getStrParam4Bytes();

    public String getStrParam5();

    public ByteString getStrParam5Bytes();

    public String getStrParam6();

    public ByteString getStrParam6Bytes();

    public String getStrParam7();

    public ByteString getStrParam7Bytes();

    public String getStrParam8();

    public ByteString getStrParam8Bytes();

    /**
     * Use hasType to tell an unset type from one set to 0.
     */
    public int getType();

    public boolean hasFromOpenfire();

    public boolean hasIntParam1();

    public boolean hasIntParam2();

    public boolean hasIntParam3();

    public boolean hasIntParam4();

    public boolean hasIntParam5();

    public boolean hasIntParam6();

    public boolean hasIntParam7();

    public boolean hasIntParam8();

    public boolean hasIntParam9();

    public boolean hasLongParam1();

    public boolean hasLongParam2();

    public boolean hasLongParam3();

    public boolean hasLongParam4();

    public boolean hasLongParam5();

    public boolean hasStrParam1();

    public boolean hasStrParam2();

    public boolean hasStrParam3();

    public boolean hasStrParam4();

    public boolean hasStrParam5();

    public boolean hasStrParam6();

    public boolean hasStrParam7();

    public boolean hasStrParam8();

    public boolean hasType();
}

/**
 * Protobuf type {@code GeneralMsgSet}
 */
public static  final class GeneralMsgSet extends
        GeneratedMessage
        implements GeneralMsgSetOrBuilder {
    // Use GeneralMsgSet.newBuilder() to construct.
    private GeneralMsgSet(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. Its fields are filled by initFields in the static block,
     * and unknown fields start empty.
     */
    private GeneralMsgSet(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final GeneralMsgSet defaultInstance;
    public static GeneralMsgSet getDefaultInstance() {
        return defaultInstance;
    }

    public GeneralMsgSet getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
        return this.unknownFields;
    }
    private GeneralMsgSet(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Defaults go in first, so any field absent from the input reads as 0, "" or an empty
        // list.
        initFields();
        // Bit 0x10 records that generalMsgs_ now holds its own ArrayList rather than the shared
        // empty list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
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
                            generalMsgs_ = new ArrayList<GeneralMsg>();
                            mutable_bitField0_ |= 0x00000010;
                        }
                        generalMsgs_.add(input.readMessage(GeneralMsg.PARSER, extensionRegistry));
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
    public static final Descriptors.Descriptor
    getDescriptor() {
        return MessageProto.internal_static_GeneralMsgSet_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return MessageProto.internal_static_GeneralMsgSet_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        GeneralMsgSet.class, GeneralMsgSet.Builder.class);
    }

    public static Parser<GeneralMsgSet> PARSER =
            new AbstractParser<GeneralMsgSet>() {
                public GeneralMsgSet parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new GeneralMsgSet(input, extensionRegistry);
                }
            };

    @Override
    public Parser<GeneralMsgSet> getParserForType() {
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
    List<GeneralMsg> generalMsgs_;
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    public List<GeneralMsg> getGeneralMsgsList() {
        return generalMsgs_;
    }
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    public List<? extends MessageProto.GeneralMsgOrBuilder>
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
    public GeneralMsg getGeneralMsgs(int index) {
        // Throws IndexOutOfBoundsException when index is outside 0 to count minus one.
        return generalMsgs_.get(index);
    }
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    public MessageProto.GeneralMsgOrBuilder getGeneralMsgsOrBuilder(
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

    public static GeneralMsgSet parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GeneralMsgSet parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GeneralMsgSet parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static GeneralMsgSet parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static GeneralMsgSet parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static GeneralMsgSet parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    public static GeneralMsgSet parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        // Reads a varint length prefix first, so several messages can follow one another in one
        // stream.
        return PARSER.parseDelimitedFrom(input);
    }
    public static GeneralMsgSet parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static GeneralMsgSet parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static GeneralMsgSet parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static GeneralMsgSet.Builder newBuilder() { return GeneralMsgSet.Builder.create(); }
    public GeneralMsgSet.Builder newBuilderForType() { return newBuilder(); }
    public static GeneralMsgSet.Builder newBuilder(GeneralMsgSet prototype) {
        // Starts from an empty builder and merges the prototype in, so only the fields the
        // prototype has set are carried over.
        return newBuilder().mergeFrom(prototype);
    }
    public GeneralMsgSet.Builder toBuilder() { return newBuilder(this); }

    @Override
    protected GeneralMsgSet.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        GeneralMsgSet.Builder builder = new GeneralMsgSet.Builder(parent);
        return builder;
    }

    static {
        // Built without parsing, so initFields must follow; otherwise getters would return null
        // for strParam1 and generalMsgs.
        defaultInstance = new GeneralMsgSet(true);
        defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:GeneralMsgSet)

    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSetOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GeneralMsgSet_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GeneralMsgSet_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet.class, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet.Builder.class);
      }

      // Construct using com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getGeneralMsgsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        responseType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        intParam1_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        longParam1_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        strParam1_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        if (generalMsgsBuilder_ == null) {
          generalMsgs_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          generalMsgsBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GeneralMsgSet_descriptor;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet getDefaultInstanceForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet.getDefaultInstance();
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet build() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet buildPartial() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet result = new com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.responseType_ = responseType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.intParam1_ = intParam1_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.longParam1_ = longParam1_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.strParam1_ = strParam1_;
        if (generalMsgsBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            generalMsgs_ = java.util.Collections.unmodifiableList(generalMsgs_);
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.generalMsgs_ = generalMsgs_;
        } else {
          result.generalMsgs_ = generalMsgsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet) {
          return mergeFrom((com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet other) {
        if (other == com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet.getDefaultInstance()) return this;
        if (other.hasResponseType()) {
          setResponseType(other.getResponseType());
        }
        if (other.hasIntParam1()) {
          setIntParam1(other.getIntParam1());
        }
        if (other.hasLongParam1()) {
          setLongParam1(other.getLongParam1());
        }
        if (other.hasStrParam1()) {
          bitField0_ |= 0x00000008;
          strParam1_ = other.strParam1_;
          onChanged();
        }
        if (generalMsgsBuilder_ == null) {
          if (!other.generalMsgs_.isEmpty()) {
            if (generalMsgs_.isEmpty()) {
              generalMsgs_ = other.generalMsgs_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureGeneralMsgsIsMutable();
              generalMsgs_.addAll(other.generalMsgs_);
            }
            onChanged();
          }
        } else {
          if (!other.generalMsgs_.isEmpty()) {
            if (generalMsgsBuilder_.isEmpty()) {
              generalMsgsBuilder_.dispose();
              generalMsgsBuilder_ = null;
              generalMsgs_ = other.generalMsgs_;
              bitField0_ = (bitField0_ & ~0x00000010);
              generalMsgsBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getGeneralMsgsFieldBuilder() : null;
            } else {
              generalMsgsBuilder_.addAllMessages(other.generalMsgs_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgSet) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional int32 responseType = 1;
      private int responseType_ ;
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
      /**
       * <code>optional int32 responseType = 1;</code>
       */
      public Builder setResponseType(int value) {
        bitField0_ |= 0x00000001;
        responseType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 responseType = 1;</code>
       */
      public Builder clearResponseType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        responseType_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam1 = 2;
      private int intParam1_ ;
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
      /**
       * <code>optional int32 intParam1 = 2;</code>
       */
      public Builder setIntParam1(int value) {
        bitField0_ |= 0x00000002;
        intParam1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam1 = 2;</code>
       */
      public Builder clearIntParam1() {
        bitField0_ = (bitField0_ & ~0x00000002);
        intParam1_ = 0;
        onChanged();
        return this;
      }

      // optional int64 longParam1 = 3;
      private long longParam1_ ;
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
      /**
       * <code>optional int64 longParam1 = 3;</code>
       */
      public Builder setLongParam1(long value) {
        bitField0_ |= 0x00000004;
        longParam1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 longParam1 = 3;</code>
       */
      public Builder clearLongParam1() {
        bitField0_ = (bitField0_ & ~0x00000004);
        longParam1_ = 0L;
        onChanged();
        return this;
      }

      // optional string strParam1 = 4;
      private java.lang.Object strParam1_ = "";
      /**
       * <code>optional string strParam1 = 4;</code>
       */
      public boolean hasStrParam1() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional string strParam1 = 4;</code>
       */
      public java.lang.String getStrParam1() {
        java.lang.Object ref = strParam1_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          strParam1_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string strParam1 = 4;</code>
       */
      public com.google.protobuf.ByteString
          getStrParam1Bytes() {
        java.lang.Object ref = strParam1_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          strParam1_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string strParam1 = 4;</code>
       */
      public Builder setStrParam1(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        strParam1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam1 = 4;</code>
       */
      public Builder clearStrParam1() {
        bitField0_ = (bitField0_ & ~0x00000008);
        strParam1_ = getDefaultInstance().getStrParam1();
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam1 = 4;</code>
       */
      public Builder setStrParam1Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        strParam1_ = value;
        onChanged();
        return this;
      }

      // repeated .GeneralMsg generalMsgs = 5;
      private java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg> generalMsgs_ =
        java.util.Collections.emptyList();
      private void ensureGeneralMsgsIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          generalMsgs_ = new java.util.ArrayList<com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg>(generalMsgs_);
          bitField0_ |= 0x00000010;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgOrBuilder> generalMsgsBuilder_;

      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg> getGeneralMsgsList() {
        if (generalMsgsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(generalMsgs_);
        } else {
          return generalMsgsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public int getGeneralMsgsCount() {
        if (generalMsgsBuilder_ == null) {
          return generalMsgs_.size();
        } else {
          return generalMsgsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg getGeneralMsgs(int index) {
        if (generalMsgsBuilder_ == null) {
          return generalMsgs_.get(index);
        } else {
          return generalMsgsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public Builder setGeneralMsgs(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg value) {
        if (generalMsgsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGeneralMsgsIsMutable();
          generalMsgs_.set(index, value);
          onChanged();
        } else {
          generalMsgsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public Builder setGeneralMsgs(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder builderForValue) {
        if (generalMsgsBuilder_ == null) {
          ensureGeneralMsgsIsMutable();
          generalMsgs_.set(index, builderForValue.build());
          onChanged();
        } else {
          generalMsgsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public Builder addGeneralMsgs(com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg value) {
        if (generalMsgsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGeneralMsgsIsMutable();
          generalMsgs_.add(value);
          onChanged();
        } else {
          generalMsgsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public Builder addGeneralMsgs(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg value) {
        if (generalMsgsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGeneralMsgsIsMutable();
          generalMsgs_.add(index, value);
          onChanged();
        } else {
          generalMsgsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public Builder addGeneralMsgs(
          com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder builderForValue) {
        if (generalMsgsBuilder_ == null) {
          ensureGeneralMsgsIsMutable();
          generalMsgs_.add(builderForValue.build());
          onChanged();
        } else {
          generalMsgsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public Builder addGeneralMsgs(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder builderForValue) {
        if (generalMsgsBuilder_ == null) {
          ensureGeneralMsgsIsMutable();
          generalMsgs_.add(index, builderForValue.build());
          onChanged();
        } else {
          generalMsgsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public Builder addAllGeneralMsgs(
          java.lang.Iterable<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg> values) {
        if (generalMsgsBuilder_ == null) {
          ensureGeneralMsgsIsMutable();
          super.addAll(values, generalMsgs_);
          onChanged();
        } else {
          generalMsgsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public Builder clearGeneralMsgs() {
        if (generalMsgsBuilder_ == null) {
          generalMsgs_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
        } else {
          generalMsgsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public Builder removeGeneralMsgs(int index) {
        if (generalMsgsBuilder_ == null) {
          ensureGeneralMsgsIsMutable();
          generalMsgs_.remove(index);
          onChanged();
        } else {
          generalMsgsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder getGeneralMsgsBuilder(
          int index) {
        return getGeneralMsgsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgOrBuilder getGeneralMsgsOrBuilder(
          int index) {
        if (generalMsgsBuilder_ == null) {
          return generalMsgs_.get(index);  } else {
          return generalMsgsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public java.util.List<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgOrBuilder> 
           getGeneralMsgsOrBuilderList() {
        if (generalMsgsBuilder_ != null) {
          return generalMsgsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(generalMsgs_);
        }
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder addGeneralMsgsBuilder() {
        return getGeneralMsgsFieldBuilder().addBuilder(
            com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.getDefaultInstance());
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder addGeneralMsgsBuilder(
          int index) {
        return getGeneralMsgsFieldBuilder().addBuilder(
            index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.getDefaultInstance());
      }
      /**
       * <code>repeated .GeneralMsg generalMsgs = 5;</code>
       */
      public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder> 
           getGeneralMsgsBuilderList() {
        return getGeneralMsgsFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgOrBuilder> 
          getGeneralMsgsFieldBuilder() {
        if (generalMsgsBuilder_ == null) {
          generalMsgsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsgOrBuilder>(
                  generalMsgs_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          generalMsgs_ = null;
        }
        return generalMsgsBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:GeneralMsgSet)
    }
}

/**
 * Implemented by the message and its builder alike, so code that only reads fields can accept
 * either. The has methods tell an explicit 0 or "" apart from an unset field. The repeated field
 * has no has method and is checked by its count.
 */
public  interface GeneralMsgSetOrBuilder extends
        MessageOrBuilder {

    // optional int32 responseType = 1;
    /**
     * <code>optional int32 responseType = 1;</code>
     */
    boolean hasResponseType();
    /**
     * <code>optional int32 responseType = 1;</code>
     */
    int getResponseType();

    // optional int32 intParam1 = 2;
    /**
     * <code>optional int32 intParam1 = 2;</code>
     */
    boolean hasIntParam1();
    /**
     * <code>optional int32 intParam1 = 2;</code>
     */
    int getIntParam1();

    // optional int64 longParam1 = 3;
    /**
     * <code>optional int64 longParam1 = 3;</code>
     */
    boolean hasLongParam1();
    /**
     * <code>optional int64 longParam1 = 3;</code>
     */
    long getLongParam1();

    // optional string strParam1 = 4;
    /**
     * <code>optional string strParam1 = 4;</code>
     */
    boolean hasStrParam1();
    /**
     * <code>optional string strParam1 = 4;</code>
     */
    String getStrParam1();
    /**
     * <code>optional string strParam1 = 4;</code>
     */
    ByteString
    getStrParam1Bytes();

    // repeated .GeneralMsg generalMsgs = 5;
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    List<GeneralMsg>
    getGeneralMsgsList();
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    GeneralMsg getGeneralMsgs(int index);
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    int getGeneralMsgsCount();
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    List<? extends GeneralMsgOrBuilder>
    getGeneralMsgsOrBuilderList();
    /**
     * <code>repeated .GeneralMsg generalMsgs = 5;</code>
     */
    GeneralMsgOrBuilder getGeneralMsgsOrBuilder(
            int index);
}

/**
 * Immutable group record with sixteen optional fields. Presence of field n is the bit 1 << (n - 1)
 * in bitField0_, so field 11 (isAnonymous) is 0x400 and field 16 (isMember) is 0x8000. All getters
 * are read-only; changes go through a builder.
 */
public static  final class GroupInfoProto extends
    GeneratedMessage implements GroupInfoProtoOrBuilder {

  private GroupInfoProto(GeneratedMessage.Builder<?> builder) {
    super(builder);
    this.unknownFields = builder.getUnknownFields();
  }

  /**
   * Used only to build the default instance. It leaves fields unset, so the static block must call
   * initFields before the instance is used.
   */
  private GroupInfoProto(boolean noInit) {
    this.unknownFields = UnknownFieldSet.getDefaultInstance();
  }

  private static final GroupInfoProto defaultInstance = new GroupInfoProto(true);

  static {
    // Without this, the default instance's string fields would be null rather than "", and its
    // getters would fail.
    defaultInstance.initFields();
  }

  public static GroupInfoProto getDefaultInstance() {
    return defaultInstance;
  }

  public GroupInfoProto getDefaultInstanceForType() {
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
  private GroupInfoProto(CodedInputStream input, ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    // Defaults are set first, so any field missing from the input reads as 0, "" or false.
    initFields();
    UnknownFieldSet.Builder unknownFields =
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
  public static final Descriptors.Descriptor
      getDescriptor() {
    return MessageProto.internal_static_GroupInfoProto_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return MessageProto.internal_static_GroupInfoProto_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            GroupInfoProto.class, GroupInfoProto.Builder.class);
  }

  /**
   * Every parseFrom and parseDelimitedFrom overload below goes through this parser, which calls
   * the parsing constructor.
   */
  public static Parser<GroupInfoProto> PARSER =
      new AbstractParser<GroupInfoProto>() {
    public GroupInfoProto parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistryLite)
        throws InvalidProtocolBufferException {
      return new GroupInfoProto(input, extensionRegistryLite);
    }
  };

  @Override
  public Parser<GroupInfoProto> getParserForType() {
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
  protected Object writeReplace() throws java.io.ObjectStreamException {
    return super.writeReplace();
  }

  public static GroupInfoProto parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GroupInfoProto parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistryLite);
  }
  public static GroupInfoProto parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static GroupInfoProto parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistryLite);
  }
  public static GroupInfoProto parseFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static GroupInfoProto parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistryLite);
  }
  /**
   * Reads a varint length prefix first, then exactly that many bytes as one message.
   */
  public static GroupInfoProto parseDelimitedFrom(InputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static GroupInfoProto parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistryLite);
  }
  public static GroupInfoProto parseFrom(
      CodedInputStream input)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static GroupInfoProto parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistryLite)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistryLite);
  }

  public static GroupInfoProto.Builder newBuilder() { return GroupInfoProto.Builder.create(); }
  public GroupInfoProto.Builder newBuilderForType() { return newBuilder(); }
  /**
   * Starts from an empty builder and merges the prototype into it.
   */
  public static GroupInfoProto.Builder newBuilder(GroupInfoProto prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public GroupInfoProto.Builder toBuilder() { return newBuilder(this); }

  @Override
  protected GroupInfoProto.Builder newBuilderForType(
      GeneratedMessage.BuilderParent parent) {
    // The parent is passed so a builder nested inside another message's builder is tied to that
    // parent.
    GroupInfoProto.Builder builder = new GroupInfoProto.Builder(parent);
    return builder;
  }
  // @@protoc_insertion_point(class_scope:GroupInfoProto)

    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProtoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupInfoProto_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupInfoProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.class, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.Builder.class);
      }

      // Construct using com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        roomId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        currentCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        maxCount_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        status_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        isVip_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        isEncrypt_ = false;
        bitField0_ = (bitField0_ & ~0x00000040);
        subject_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        ownerName_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        ownerImg_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        isAnonymous_ = 0;
        bitField0_ = (bitField0_ & ~0x00000400);
        ownerId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000800);
        isOwner_ = false;
        bitField0_ = (bitField0_ & ~0x00001000);
        openfireJID_ = "";
        bitField0_ = (bitField0_ & ~0x00002000);
        openfireId_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        isMember_ = false;
        bitField0_ = (bitField0_ & ~0x00008000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupInfoProto_descriptor;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto getDefaultInstanceForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.getDefaultInstance();
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto build() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto buildPartial() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto result = new com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.roomId_ = roomId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.currentCount_ = currentCount_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.maxCount_ = maxCount_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.status_ = status_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.isVip_ = isVip_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.isEncrypt_ = isEncrypt_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.subject_ = subject_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.ownerName_ = ownerName_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.ownerImg_ = ownerImg_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.isAnonymous_ = isAnonymous_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.ownerId_ = ownerId_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.isOwner_ = isOwner_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.openfireJID_ = openfireJID_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.openfireId_ = openfireId_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.isMember_ = isMember_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto) {
          return mergeFrom((com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto other) {
        if (other == com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.getDefaultInstance()) return this;
        if (other.hasRoomId()) {
          setRoomId(other.getRoomId());
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;
          onChanged();
        }
        if (other.hasCurrentCount()) {
          setCurrentCount(other.getCurrentCount());
        }
        if (other.hasMaxCount()) {
          setMaxCount(other.getMaxCount());
        }
        if (other.hasStatus()) {
          setStatus(other.getStatus());
        }
        if (other.hasIsVip()) {
          setIsVip(other.getIsVip());
        }
        if (other.hasIsEncrypt()) {
          setIsEncrypt(other.getIsEncrypt());
        }
        if (other.hasSubject()) {
          bitField0_ |= 0x00000080;
          subject_ = other.subject_;
          onChanged();
        }
        if (other.hasOwnerName()) {
          bitField0_ |= 0x00000100;
          ownerName_ = other.ownerName_;
          onChanged();
        }
        if (other.hasOwnerImg()) {
          bitField0_ |= 0x00000200;
          ownerImg_ = other.ownerImg_;
          onChanged();
        }
        if (other.hasIsAnonymous()) {
          setIsAnonymous(other.getIsAnonymous());
        }
        if (other.hasOwnerId()) {
          setOwnerId(other.getOwnerId());
        }
        if (other.hasIsOwner()) {
          setIsOwner(other.getIsOwner());
        }
        if (other.hasOpenfireJID()) {
          bitField0_ |= 0x00002000;
          openfireJID_ = other.openfireJID_;
          onChanged();
        }
        if (other.hasOpenfireId()) {
          setOpenfireId(other.getOpenfireId());
        }
        if (other.hasIsMember()) {
          setIsMember(other.getIsMember());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional int32 roomId = 1;
      private int roomId_ ;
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
      /**
       * <code>optional int32 roomId = 1;</code>
       */
      public Builder setRoomId(int value) {
        bitField0_ |= 0x00000001;
        roomId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 roomId = 1;</code>
       */
      public Builder clearRoomId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        roomId_ = 0;
        onChanged();
        return this;
      }

      // optional string name = 2;
      private java.lang.Object name_ = "";
      /**
       * <code>optional string name = 2;</code>
       */
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public java.lang.String getName() {
        java.lang.Object ref = name_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNameBytes() {
        java.lang.Object ref = name_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          name_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string name = 2;</code>
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }

      // optional int32 currentCount = 3;
      private int currentCount_ ;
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
      /**
       * <code>optional int32 currentCount = 3;</code>
       */
      public Builder setCurrentCount(int value) {
        bitField0_ |= 0x00000004;
        currentCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 currentCount = 3;</code>
       */
      public Builder clearCurrentCount() {
        bitField0_ = (bitField0_ & ~0x00000004);
        currentCount_ = 0;
        onChanged();
        return this;
      }

      // optional int32 maxCount = 4;
      private int maxCount_ ;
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
      /**
       * <code>optional int32 maxCount = 4;</code>
       */
      public Builder setMaxCount(int value) {
        bitField0_ |= 0x00000008;
        maxCount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 maxCount = 4;</code>
       */
      public Builder clearMaxCount() {
        bitField0_ = (bitField0_ & ~0x00000008);
        maxCount_ = 0;
        onChanged();
        return this;
      }

      // optional bool status = 5;
      private boolean status_ ;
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
      /**
       * <code>optional bool status = 5;</code>
       */
      public Builder setStatus(boolean value) {
        bitField0_ |= 0x00000010;
        status_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool status = 5;</code>
       */
      public Builder clearStatus() {
        bitField0_ = (bitField0_ & ~0x00000010);
        status_ = false;
        onChanged();
        return this;
      }

      // optional bool isVip = 6;
      private boolean isVip_ ;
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
      /**
       * <code>optional bool isVip = 6;</code>
       */
      public Builder setIsVip(boolean value) {
        bitField0_ |= 0x00000020;
        isVip_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isVip = 6;</code>
       */
      public Builder clearIsVip() {
        bitField0_ = (bitField0_ & ~0x00000020);
        isVip_ = false;
        onChanged();
        return this;
      }

      // optional bool isEncrypt = 7;
      private boolean isEncrypt_ ;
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
      /**
       * <code>optional bool isEncrypt = 7;</code>
       */
      public Builder setIsEncrypt(boolean value) {
        bitField0_ |= 0x00000040;
        isEncrypt_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isEncrypt = 7;</code>
       */
      public Builder clearIsEncrypt() {
        bitField0_ = (bitField0_ & ~0x00000040);
        isEncrypt_ = false;
        onChanged();
        return this;
      }

      // optional string subject = 8;
      private java.lang.Object subject_ = "";
      /**
       * <code>optional string subject = 8;</code>
       */
      public boolean hasSubject() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string subject = 8;</code>
       */
      public java.lang.String getSubject() {
        java.lang.Object ref = subject_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          subject_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string subject = 8;</code>
       */
      public com.google.protobuf.ByteString
          getSubjectBytes() {
        java.lang.Object ref = subject_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          subject_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string subject = 8;</code>
       */
      public Builder setSubject(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        subject_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string subject = 8;</code>
       */
      public Builder clearSubject() {
        bitField0_ = (bitField0_ & ~0x00000080);
        subject_ = getDefaultInstance().getSubject();
        onChanged();
        return this;
      }
      /**
       * <code>optional string subject = 8;</code>
       */
      public Builder setSubjectBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        subject_ = value;
        onChanged();
        return this;
      }

      // optional string ownerName = 9;
      private java.lang.Object ownerName_ = "";
      /**
       * <code>optional string ownerName = 9;</code>
       */
      public boolean hasOwnerName() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string ownerName = 9;</code>
       */
      public java.lang.String getOwnerName() {
        java.lang.Object ref = ownerName_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          ownerName_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string ownerName = 9;</code>
       */
      public com.google.protobuf.ByteString
          getOwnerNameBytes() {
        java.lang.Object ref = ownerName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          ownerName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string ownerName = 9;</code>
       */
      public Builder setOwnerName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        ownerName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string ownerName = 9;</code>
       */
      public Builder clearOwnerName() {
        bitField0_ = (bitField0_ & ~0x00000100);
        ownerName_ = getDefaultInstance().getOwnerName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string ownerName = 9;</code>
       */
      public Builder setOwnerNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        ownerName_ = value;
        onChanged();
        return this;
      }

      // optional string ownerImg = 10;
      private java.lang.Object ownerImg_ = "";
      /**
       * <code>optional string ownerImg = 10;</code>
       */
      public boolean hasOwnerImg() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string ownerImg = 10;</code>
       */
      public java.lang.String getOwnerImg() {
        java.lang.Object ref = ownerImg_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          ownerImg_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string ownerImg = 10;</code>
       */
      public com.google.protobuf.ByteString
          getOwnerImgBytes() {
        java.lang.Object ref = ownerImg_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          ownerImg_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string ownerImg = 10;</code>
       */
      public Builder setOwnerImg(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        ownerImg_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string ownerImg = 10;</code>
       */
      public Builder clearOwnerImg() {
        bitField0_ = (bitField0_ & ~0x00000200);
        ownerImg_ = getDefaultInstance().getOwnerImg();
        onChanged();
        return this;
      }
      /**
       * <code>optional string ownerImg = 10;</code>
       */
      public Builder setOwnerImgBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        ownerImg_ = value;
        onChanged();
        return this;
      }

      // optional int32 isAnonymous = 11;
      private int isAnonymous_ ;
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
      /**
       * <code>optional int32 isAnonymous = 11;</code>
       */
      public Builder setIsAnonymous(int value) {
        bitField0_ |= 0x00000400;
        isAnonymous_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 isAnonymous = 11;</code>
       */
      public Builder clearIsAnonymous() {
        bitField0_ = (bitField0_ & ~0x00000400);
        isAnonymous_ = 0;
        onChanged();
        return this;
      }

      // optional int64 ownerId = 12;
      private long ownerId_ ;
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
      /**
       * <code>optional int64 ownerId = 12;</code>
       */
      public Builder setOwnerId(long value) {
        bitField0_ |= 0x00000800;
        ownerId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 ownerId = 12;</code>
       */
      public Builder clearOwnerId() {
        bitField0_ = (bitField0_ & ~0x00000800);
        ownerId_ = 0L;
        onChanged();
        return this;
      }

      // optional bool isOwner = 13;
      private boolean isOwner_ ;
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
      /**
       * <code>optional bool isOwner = 13;</code>
       */
      public Builder setIsOwner(boolean value) {
        bitField0_ |= 0x00001000;
        isOwner_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isOwner = 13;</code>
       */
      public Builder clearIsOwner() {
        bitField0_ = (bitField0_ & ~0x00001000);
        isOwner_ = false;
        onChanged();
        return this;
      }

      // optional string openfireJID = 14;
      private java.lang.Object openfireJID_ = "";
      /**
       * <code>optional string openfireJID = 14;</code>
       */
      public boolean hasOpenfireJID() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      /**
       * <code>optional string openfireJID = 14;</code>
       */
      public java.lang.String getOpenfireJID() {
        java.lang.Object ref = openfireJID_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          openfireJID_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string openfireJID = 14;</code>
       */
      public com.google.protobuf.ByteString
          getOpenfireJIDBytes() {
        java.lang.Object ref = openfireJID_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          openfireJID_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string openfireJID = 14;</code>
       */
      public Builder setOpenfireJID(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        openfireJID_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string openfireJID = 14;</code>
       */
      public Builder clearOpenfireJID() {
        bitField0_ = (bitField0_ & ~0x00002000);
        openfireJID_ = getDefaultInstance().getOpenfireJID();
        onChanged();
        return this;
      }
      /**
       * <code>optional string openfireJID = 14;</code>
       */
      public Builder setOpenfireJIDBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00002000;
        openfireJID_ = value;
        onChanged();
        return this;
      }

      // optional int32 openfireId = 15;
      private int openfireId_ ;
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
      /**
       * <code>optional int32 openfireId = 15;</code>
       */
      public Builder setOpenfireId(int value) {
        bitField0_ |= 0x00004000;
        openfireId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 openfireId = 15;</code>
       */
      public Builder clearOpenfireId() {
        bitField0_ = (bitField0_ & ~0x00004000);
        openfireId_ = 0;
        onChanged();
        return this;
      }

      // optional bool isMember = 16;
      private boolean isMember_ ;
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
       * <code>optional bool isMember = 16;</code>
       */
      public Builder setIsMember(boolean value) {
        bitField0_ |= 0x00008000;
        isMember_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool isMember = 16;</code>
       */
      public Builder clearIsMember() {
        bitField0_ = (bitField0_ & ~0x00008000);
        isMember_ = false;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GroupInfoProto)
    }
}

/**
 * Read accessors shared by GroupInfoProto and its builder. For each field, hasX reports whether it
 * was set, and getX returns the field's default when it was not: 0, "" or false. String fields
 * have two views. getX decodes the stored bytes as UTF-8, and getXBytes returns the UTF-8 encoding
 * of the value. For bytes that are not valid UTF-8, the string view can differ from the original,
 * while the bytes view keeps it exact. ownerId is the only 64-bit field. isAnonymous is an int32,
 * not a bool. Field numbers run from 1 for roomId to 16 for isMember.
 */
public  interface GroupInfoProtoOrBuilder extends
    MessageOrBuilder {

  // optional int32 roomId = 1;
  /**
   * <code>optional int32 roomId = 1;</code>
   */
  boolean hasRoomId();
  /**
   * <code>optional int32 roomId = 1;</code>
   */
  int getRoomId();

  // optional string name = 2;
  /**
   * <code>optional string name = 2;</code>
   */
  boolean hasName();
  /**
   * <code>optional string name = 2;</code>
   */
  String getName();
  /**
   * <code>optional string name = 2;</code>
   */
  ByteString
      getNameBytes();

  // optional int32 currentCount = 3;
  /**
   * <code>optional int32 currentCount = 3;</code>
   */
  boolean hasCurrentCount();
  /**
   * <code>optional int32 currentCount = 3;</code>
   */
  int getCurrentCount();

  // optional int32 maxCount = 4;
  /**
   * <code>optional int32 maxCount = 4;</code>
   */
  boolean hasMaxCount();
  /**
   * <code>optional int32 maxCount = 4;</code>
   */
  int getMaxCount();

  // optional bool status = 5;
  /**
   * <code>optional bool status = 5;</code>
   */
  boolean hasStatus();
  /**
   * <code>optional bool status = 5;</code>
   */
  boolean getStatus();

  // optional bool isVip = 6;
  /**
   * <code>optional bool isVip = 6;</code>
   */
  boolean hasIsVip();
  /**
   * <code>optional bool isVip = 6;</code>
   */
  boolean getIsVip();

  // optional bool isEncrypt = 7;
  /**
   * <code>optional bool isEncrypt = 7;</code>
   */
  boolean hasIsEncrypt();
  /**
   * <code>optional bool isEncrypt = 7;</code>
   */
  boolean getIsEncrypt();

  // optional string subject = 8;
  /**
   * <code>optional string subject = 8;</code>
   */
  boolean hasSubject();
  /**
   * <code>optional string subject = 8;</code>
   */
  String getSubject();
  /**
   * <code>optional string subject = 8;</code>
   */
  ByteString
      getSubjectBytes();

  // optional string ownerName = 9;
  /**
   * <code>optional string ownerName = 9;</code>
   */
  boolean hasOwnerName();
  /**
   * <code>optional string ownerName = 9;</code>
   */
  String getOwnerName();
  /**
   * <code>optional string ownerName = 9;</code>
   */
  ByteString
      getOwnerNameBytes();

  // optional string ownerImg = 10;
  /**
   * <code>optional string ownerImg = 10;</code>
   */
  boolean hasOwnerImg();
  /**
   * <code>optional string ownerImg = 10;</code>
   */
  String getOwnerImg();
  /**
   * <code>optional string ownerImg = 10;</code>
   */
  ByteString
      getOwnerImgBytes();

  // optional int32 isAnonymous = 11;
  /**
   * <code>optional int32 isAnonymous = 11;</code>
   */
  boolean hasIsAnonymous();
  /**
   * <code>optional int32 isAnonymous = 11;</code>
   */
  int getIsAnonymous();

  // optional int64 ownerId = 12;
  /**
   * <code>optional int64 ownerId = 12;</code>
   */
  boolean hasOwnerId();
  /**
   * <code>optional int64 ownerId = 12;</code>
   */
  long getOwnerId();

  // optional bool isOwner = 13;
  /**
   * <code>optional bool isOwner = 13;</code>
   */
  boolean hasIsOwner();
  /**
   * <code>optional bool isOwner = 13;</code>
   */
  boolean getIsOwner();

  // optional string openfireJID = 14;
  /**
   * <code>optional string openfireJID = 14;</code>
   */
  boolean hasOpenfireJID();
  /**
   * <code>optional string openfireJID = 14;</code>
   */
  String getOpenfireJID();
  /**
   * <code>optional string openfireJID = 14;</code>
   */
  ByteString
      getOpenfireJIDBytes();

  // optional int32 openfireId = 15;
  /**
   * <code>optional int32 openfireId = 15;</code>
   */
  boolean hasOpenfireId();
  /**
   * <code>optional int32 openfireId = 15;</code>
   */
  int getOpenfireId();

  // optional bool isMember = 16;
  /**
   * <code>optional bool isMember = 16;</code>
   */
  boolean hasIsMember();
  /**
   * <code>optional bool isMember = 16;</code>
   */
  boolean getIsMember();
}

/**
 * Message with two required int32 fields (responseType, intParam1), optional intParam2, intParam3
 * and strParam1, and a repeated userList. Bits 1, 2, 4, 8 and 16 of bitField0_ record which of the
 * five scalar fields were set; userList has no presence bit.
 */
public static final class GroupUserListMsg extends GeneratedMessage implements GroupUserListMsgOrBuilder {
    public static final int INTPARAM1_FIELD_NUMBER = 2;
    public static final int INTPARAM2_FIELD_NUMBER = 3;
    public static final int INTPARAM3_FIELD_NUMBER = 4;
    public static final int RESPONSETYPE_FIELD_NUMBER = 1;
    public static final int STRPARAM1_FIELD_NUMBER = 5;
    public static final int USERLIST_FIELD_NUMBER = 6;
    private static final GroupUserListMsg defaultInstance = new GroupUserListMsg(true);
    private static final long serialVersionUID = 0;
    /**
     * Every static parse method delegates to this parser, so replacing it changes how all of them
     * decode.
     */
    public static Parser<GroupUserListMsg> PARSER = new AbstractParser<GroupUserListMsg>() {
      public GroupUserListMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new GroupUserListMsg(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    int bitField0_;
    int intParam1_;
    int intParam2_;
    int intParam3_;
    int responseType_;
    Object strParam1_;
    List<GroupUserProto> userList_;
    private final UnknownFieldSet unknownFields;

    static {
        // The default instance is built by the boolean constructor, which skips initFields, so its
        // fields stay null or zero until this line runs.
        GroupUserListMsg.defaultInstance.initFields();
    }

    /**
     * Parsing constructor. It reads tags until the end of input (tag 0) or an end-group tag, then
     * freezes userList_ and the unknown fields.
     */
    private GroupUserListMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) {
        try {
            boolean done = false;
            this.memoizedIsInitialized = -1;
            this.memoizedSerializedSize = -1;
            this.initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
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
                                this.userList_.add(input.readMessage(GroupUserProto.PARSER, extensionRegistry));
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

    private GroupUserListMsg(GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the static block fills its fields afterwards.
     */
    private GroupUserListMsg(boolean z) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static GroupUserListMsg getDefaultInstance() {
        return GroupUserListMsg.defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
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

    public static GroupUserListMsg.Builder newBuilder() {
        return GroupUserListMsg.Builder.create();
    }

    public static GroupUserListMsg.Builder newBuilder(GroupUserListMsg prototype) {
        return GroupUserListMsg.newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message.
     */
    public static GroupUserListMsg parseDelimitedFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GroupUserListMsg.PARSER.parseDelimitedFrom(stream);
    }

    public static GroupUserListMsg parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GroupUserListMsg.PARSER.parseDelimitedFrom(stream, extensionRegistry);
    }

    public static GroupUserListMsg parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GroupUserListMsg.PARSER.parseFrom(data);
    }

    public static GroupUserListMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GroupUserListMsg.PARSER.parseFrom(data, extensionRegistry);
    }

    public static GroupUserListMsg parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GroupUserListMsg.PARSER.parseFrom(input);
    }

    public static GroupUserListMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GroupUserListMsg.PARSER.parseFrom(input, extensionRegistry);
    }

    public static GroupUserListMsg parseFrom(InputStream stream) throws InvalidProtocolBufferException {
        return GroupUserListMsg.PARSER.parseFrom(stream);
    }

    public static GroupUserListMsg parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GroupUserListMsg.PARSER.parseFrom(stream, extensionRegistry);
    }

    public static GroupUserListMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GroupUserListMsg.PARSER.parseFrom(data);
    }

    public static GroupUserListMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GroupUserListMsg.PARSER.parseFrom(data, extensionRegistry);
    }

    @Override  // com.google.protobuf.Message
    public GroupUserListMsg getDefaultInstanceForType() {
        return GroupUserListMsg.defaultInstance;
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public int getIntParam1() {
        return this.intParam1_;
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public int getIntParam2() {
        return this.intParam2_;
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public int getIntParam3() {
        return this.intParam3_;
    }

    @Override  // com.google.protobuf.Message
    public Parser<GroupUserListMsg> getParserForType() {
        return GroupUserListMsg.PARSER;
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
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

    @Override  // MessageProto.GroupUserListMsgOrBuilder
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

    @Override  // MessageProto.GroupUserListMsgOrBuilder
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

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public GroupUserProto getUserList(int index) {
        return this.userList_.get(index);
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public int getUserListCount() {
        return this.userList_.size();
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public List<GroupUserProto> getUserListList() {
        // After parsing, this list is unmodifiable, so callers cannot add to it.
        return this.userList_;
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public GroupUserProtoOrBuilder getUserListOrBuilder(int index) {
        return this.userList_.get(index);
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public List<? extends GroupUserProtoOrBuilder> getUserListOrBuilderList() {
        return this.userList_;
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public boolean hasIntParam1() {
        return (this.bitField0_ & 2) == 2;
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public boolean hasIntParam2() {
        return (this.bitField0_ & 4) == 4;
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public boolean hasIntParam3() {
        return (this.bitField0_ & 8) == 8;
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public boolean hasResponseType() {
        return (this.bitField0_ & 1) == 1;
    }

    @Override  // MessageProto.GroupUserListMsgOrBuilder
    public boolean hasStrParam1() {
        return (this.bitField0_ & 16) == 16;
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        // Backs reflective field access. The table is initialized on first use.
        return MessageProto.internal_static_GroupUserListMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(GroupUserListMsg.class, GroupUserListMsg.Builder.class);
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
    public GroupUserListMsg.Builder newBuilderForType() {
        return GroupUserListMsg.newBuilder();
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected GroupUserListMsg.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
        return new GroupUserListMsg.Builder(parent);
    }

    @Override  // com.google.protobuf.Message
    public GroupUserListMsg.Builder toBuilder() {
        return GroupUserListMsg.newBuilder(this);
    }

    @Override  // com.google.protobuf.GeneratedMessage
    protected Object writeReplace() throws java.io.ObjectStreamException {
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

    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsgOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupUserListMsg_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupUserListMsg_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg.class, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg.Builder.class);
      }

      // Construct using com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getUserListFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        responseType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        intParam1_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        intParam2_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        intParam3_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        strParam1_ = "";
        bitField0_ = (bitField0_ & ~0x00000010);
        if (userListBuilder_ == null) {
          userList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
        } else {
          userListBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupUserListMsg_descriptor;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg getDefaultInstanceForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg.getDefaultInstance();
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg build() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg buildPartial() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg result = new com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.responseType_ = responseType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.intParam1_ = intParam1_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.intParam2_ = intParam2_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.intParam3_ = intParam3_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.strParam1_ = strParam1_;
        if (userListBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
            userList_ = java.util.Collections.unmodifiableList(userList_);
            bitField0_ = (bitField0_ & ~0x00000020);
          }
          result.userList_ = userList_;
        } else {
          result.userList_ = userListBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg) {
          return mergeFrom((com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg other) {
        if (other == com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg.getDefaultInstance()) return this;
        if (other.hasResponseType()) {
          setResponseType(other.getResponseType());
        }
        if (other.hasIntParam1()) {
          setIntParam1(other.getIntParam1());
        }
        if (other.hasIntParam2()) {
          setIntParam2(other.getIntParam2());
        }
        if (other.hasIntParam3()) {
          setIntParam3(other.getIntParam3());
        }
        if (other.hasStrParam1()) {
          bitField0_ |= 0x00000010;
          strParam1_ = other.strParam1_;
          onChanged();
        }
        if (userListBuilder_ == null) {
          if (!other.userList_.isEmpty()) {
            if (userList_.isEmpty()) {
              userList_ = other.userList_;
              bitField0_ = (bitField0_ & ~0x00000020);
            } else {
              ensureUserListIsMutable();
              userList_.addAll(other.userList_);
            }
            onChanged();
          }
        } else {
          if (!other.userList_.isEmpty()) {
            if (userListBuilder_.isEmpty()) {
              userListBuilder_.dispose();
              userListBuilder_ = null;
              userList_ = other.userList_;
              bitField0_ = (bitField0_ & ~0x00000020);
              userListBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getUserListFieldBuilder() : null;
            } else {
              userListBuilder_.addAllMessages(other.userList_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasResponseType()) {
          
          return false;
        }
        if (!hasIntParam1()) {
          
          return false;
        }
        for (int i = 0; i < getUserListCount(); i++) {
          if (!getUserList(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserListMsg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // required int32 responseType = 1;
      private int responseType_ ;
      /**
       * <code>required int32 responseType = 1;</code>
       */
      public boolean hasResponseType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required int32 responseType = 1;</code>
       */
      public int getResponseType() {
        return responseType_;
      }
      /**
       * <code>required int32 responseType = 1;</code>
       */
      public Builder setResponseType(int value) {
        bitField0_ |= 0x00000001;
        responseType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 responseType = 1;</code>
       */
      public Builder clearResponseType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        responseType_ = 0;
        onChanged();
        return this;
      }

      // required int32 intParam1 = 2;
      private int intParam1_ ;
      /**
       * <code>required int32 intParam1 = 2;</code>
       */
      public boolean hasIntParam1() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required int32 intParam1 = 2;</code>
       */
      public int getIntParam1() {
        return intParam1_;
      }
      /**
       * <code>required int32 intParam1 = 2;</code>
       */
      public Builder setIntParam1(int value) {
        bitField0_ |= 0x00000002;
        intParam1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int32 intParam1 = 2;</code>
       */
      public Builder clearIntParam1() {
        bitField0_ = (bitField0_ & ~0x00000002);
        intParam1_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam2 = 3;
      private int intParam2_ ;
      /**
       * <code>optional int32 intParam2 = 3;</code>
       */
      public boolean hasIntParam2() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 intParam2 = 3;</code>
       */
      public int getIntParam2() {
        return intParam2_;
      }
      /**
       * <code>optional int32 intParam2 = 3;</code>
       */
      public Builder setIntParam2(int value) {
        bitField0_ |= 0x00000004;
        intParam2_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam2 = 3;</code>
       */
      public Builder clearIntParam2() {
        bitField0_ = (bitField0_ & ~0x00000004);
        intParam2_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam3 = 4;
      private int intParam3_ ;
      /**
       * <code>optional int32 intParam3 = 4;</code>
       */
      public boolean hasIntParam3() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 intParam3 = 4;</code>
       */
      public int getIntParam3() {
        return intParam3_;
      }
      /**
       * <code>optional int32 intParam3 = 4;</code>
       */
      public Builder setIntParam3(int value) {
        bitField0_ |= 0x00000008;
        intParam3_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam3 = 4;</code>
       */
      public Builder clearIntParam3() {
        bitField0_ = (bitField0_ & ~0x00000008);
        intParam3_ = 0;
        onChanged();
        return this;
      }

      // optional string strParam1 = 5;
      private java.lang.Object strParam1_ = "";
      /**
       * <code>optional string strParam1 = 5;</code>
       */
      public boolean hasStrParam1() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional string strParam1 = 5;</code>
       */
      public java.lang.String getStrParam1() {
        java.lang.Object ref = strParam1_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          strParam1_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string strParam1 = 5;</code>
       */
      public com.google.protobuf.ByteString
          getStrParam1Bytes() {
        java.lang.Object ref = strParam1_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          strParam1_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string strParam1 = 5;</code>
       */
      public Builder setStrParam1(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        strParam1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam1 = 5;</code>
       */
      public Builder clearStrParam1() {
        bitField0_ = (bitField0_ & ~0x00000010);
        strParam1_ = getDefaultInstance().getStrParam1();
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam1 = 5;</code>
       */
      public Builder setStrParam1Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
        strParam1_ = value;
        onChanged();
        return this;
      }

      // repeated .GroupUserProto userList = 6;
      private java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto> userList_ =
        java.util.Collections.emptyList();
      private void ensureUserListIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          userList_ = new java.util.ArrayList<com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto>(userList_);
          bitField0_ |= 0x00000020;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProtoOrBuilder> userListBuilder_;

      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto> getUserListList() {
        if (userListBuilder_ == null) {
          return java.util.Collections.unmodifiableList(userList_);
        } else {
          return userListBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public int getUserListCount() {
        if (userListBuilder_ == null) {
          return userList_.size();
        } else {
          return userListBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto getUserList(int index) {
        if (userListBuilder_ == null) {
          return userList_.get(index);
        } else {
          return userListBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public Builder setUserList(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto value) {
        if (userListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserListIsMutable();
          userList_.set(index, value);
          onChanged();
        } else {
          userListBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public Builder setUserList(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.Builder builderForValue) {
        if (userListBuilder_ == null) {
          ensureUserListIsMutable();
          userList_.set(index, builderForValue.build());
          onChanged();
        } else {
          userListBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public Builder addUserList(com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto value) {
        if (userListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserListIsMutable();
          userList_.add(value);
          onChanged();
        } else {
          userListBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public Builder addUserList(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto value) {
        if (userListBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureUserListIsMutable();
          userList_.add(index, value);
          onChanged();
        } else {
          userListBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public Builder addUserList(
          com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.Builder builderForValue) {
        if (userListBuilder_ == null) {
          ensureUserListIsMutable();
          userList_.add(builderForValue.build());
          onChanged();
        } else {
          userListBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public Builder addUserList(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.Builder builderForValue) {
        if (userListBuilder_ == null) {
          ensureUserListIsMutable();
          userList_.add(index, builderForValue.build());
          onChanged();
        } else {
          userListBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public Builder addAllUserList(
          java.lang.Iterable<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto> values) {
        if (userListBuilder_ == null) {
          ensureUserListIsMutable();
          super.addAll(values, userList_);
          onChanged();
        } else {
          userListBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public Builder clearUserList() {
        if (userListBuilder_ == null) {
          userList_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
          onChanged();
        } else {
          userListBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public Builder removeUserList(int index) {
        if (userListBuilder_ == null) {
          ensureUserListIsMutable();
          userList_.remove(index);
          onChanged();
        } else {
          userListBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.Builder getUserListBuilder(
          int index) {
        return getUserListFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProtoOrBuilder getUserListOrBuilder(
          int index) {
        if (userListBuilder_ == null) {
          return userList_.get(index);  } else {
          return userListBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public java.util.List<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProtoOrBuilder> 
           getUserListOrBuilderList() {
        if (userListBuilder_ != null) {
          return userListBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(userList_);
        }
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.Builder addUserListBuilder() {
        return getUserListFieldBuilder().addBuilder(
            com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.getDefaultInstance());
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.Builder addUserListBuilder(
          int index) {
        return getUserListFieldBuilder().addBuilder(
            index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.getDefaultInstance());
      }
      /**
       * <code>repeated .GroupUserProto userList = 6;</code>
       */
      public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.Builder> 
           getUserListBuilderList() {
        return getUserListFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProtoOrBuilder> 
          getUserListFieldBuilder() {
        if (userListBuilder_ == null) {
          userListBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProtoOrBuilder>(
                  userList_,
                  ((bitField0_ & 0x00000020) == 0x00000020),
                  getParentForChildren(),
                  isClean());
          userList_ = null;
        }
        return userListBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:GroupUserListMsg)
    }
}

/**
 * Read accessors shared by the message and its builder. A getter whose has-method returns false
 * yields the field's default.
 */
public interface GroupUserListMsgOrBuilder extends MessageOrBuilder {
    int getIntParam1();

    int getIntParam2();

    int getIntParam3();

    int getResponseType();

    String getStrParam1();

    /**
     * UTF-8 bytes of strParam1. Malformed bytes are returned unchanged.
     */
    ByteString getStrParam1Bytes();

    /**
     * Throws IndexOutOfBoundsException when index is outside 0 to getUserListCount() - 1.
     */
    GroupUserProto getUserList(int index);

    int getUserListCount();

    List<GroupUserProto> getUserListList();

    GroupUserProtoOrBuilder getUserListOrBuilder(int index);

    List<? extends GroupUserProtoOrBuilder> getUserListOrBuilderList();

    boolean hasIntParam1();

    boolean hasIntParam2();

    boolean hasIntParam3();

    boolean hasResponseType();

    boolean hasStrParam1();
}

/**
 * Protobuf type {@code MessageInfoMsg}
 */
public static final class MessageInfoMsg extends
        GeneratedMessage implements MessageInfoMsgOrBuilder {
    // Use MessageInfoMsg.newBuilder() to construct.
    private MessageInfoMsg(GeneratedMessage.Builder<?> builder) {
        // Field values and presence bits are copied over by the builder type. Only the unknown
        // fields are taken here.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance. The fields stay unset until the static block
     * calls initFields.
     */
    private MessageInfoMsg(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final MessageInfoMsg defaultInstance;
    public static MessageInfoMsg getDefaultInstance() {
        return defaultInstance;
    }

    public MessageInfoMsg getDefaultInstanceForType() {
        return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    private MessageInfoMsg(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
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
    public static final Descriptors.Descriptor
    getDescriptor() {
        return MessageProto.internal_static_MessageInfoMsg_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
    internalGetFieldAccessorTable() {
        // The accessor table is filled lazily on first use, binding the descriptor to this class
        // and its builder for reflection.
        return MessageProto.internal_static_MessageInfoMsg_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        MessageInfoMsg.class, MessageInfoMsg.Builder.class);
    }

    /**
     * Every static parseFrom overload delegates to this parser instance.
     */
    public static Parser<MessageInfoMsg> PARSER =
            new AbstractParser<MessageInfoMsg>() {
      public MessageInfoMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MessageInfoMsg(input, extensionRegistry);
      }
    };

    @Override
    public Parser<MessageInfoMsg> getParserForType() {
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

    public static MessageInfoMsg parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static MessageInfoMsg parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MessageInfoMsg parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static MessageInfoMsg parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static MessageInfoMsg parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static MessageInfoMsg parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * This first reads a varint length prefix, then parses exactly that many bytes. It allows
     * several messages to share one stream.
     */
    public static MessageInfoMsg parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input);
    }
    public static MessageInfoMsg parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static MessageInfoMsg parseFrom(
            CodedInputStream input)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input);
    }
    public static MessageInfoMsg parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(input, extensionRegistry);
    }

    public static MessageInfoMsg.Builder newBuilder() { return MessageInfoMsg.Builder.create(); }
    public MessageInfoMsg.Builder newBuilderForType() { return newBuilder(); }
    /**
     * The builder starts from the prototype's fields via mergeFrom, so later setters on the
     * builder do not touch the prototype.
     */
    public static MessageInfoMsg.Builder newBuilder(MessageInfoMsg prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    public MessageInfoMsg.Builder toBuilder() { return newBuilder(this); }

    /**
     * The parent lets a builder nested in another message's builder report its changes upward.
     */
    @Override
    protected MessageInfoMsg.Builder newBuilderForType(
            GeneratedMessage.BuilderParent parent) {
        MessageInfoMsg.Builder builder = new MessageInfoMsg.Builder(parent);
        return builder;
    }
    static {
        // The no-init constructor skips field setup, so initFields must run here before the
        // default instance is handed out.
        defaultInstance = new MessageInfoMsg(true);
        defaultInstance.initFields();
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsgOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_MessageInfoMsg_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_MessageInfoMsg_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.class, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder.class);
      }

      // Construct using com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        tempId_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        msgId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        writeId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000004);
        mainType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        sonType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        senderId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000020);
        receiverId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000040);
        body_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        senderInfo_ = "";
        bitField0_ = (bitField0_ & ~0x00000100);
        appendix_ = "";
        bitField0_ = (bitField0_ & ~0x00000200);
        sendTime_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000400);
        strParam1_ = "";
        bitField0_ = (bitField0_ & ~0x00000800);
        strParam2_ = "";
        bitField0_ = (bitField0_ & ~0x00001000);
        intParam1_ = 0;
        bitField0_ = (bitField0_ & ~0x00002000);
        intParam2_ = 0;
        bitField0_ = (bitField0_ & ~0x00004000);
        longParam1_ = 0L;
        bitField0_ = (bitField0_ & ~0x00008000);
        fromOpenfire_ = false;
        bitField0_ = (bitField0_ & ~0x00010000);
        openfireGroupId_ = "";
        bitField0_ = (bitField0_ & ~0x00020000);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_MessageInfoMsg_descriptor;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg getDefaultInstanceForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.getDefaultInstance();
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg build() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg buildPartial() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg result = new com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.tempId_ = tempId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.msgId_ = msgId_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.writeId_ = writeId_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.mainType_ = mainType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.sonType_ = sonType_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.senderId_ = senderId_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.receiverId_ = receiverId_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.body_ = body_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.senderInfo_ = senderInfo_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.appendix_ = appendix_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.sendTime_ = sendTime_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.strParam1_ = strParam1_;
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.strParam2_ = strParam2_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.intParam1_ = intParam1_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.intParam2_ = intParam2_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.longParam1_ = longParam1_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.fromOpenfire_ = fromOpenfire_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.openfireGroupId_ = openfireGroupId_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg) {
          return mergeFrom((com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg other) {
        if (other == com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.getDefaultInstance()) return this;
        if (other.hasTempId()) {
          setTempId(other.getTempId());
        }
        if (other.hasMsgId()) {
          setMsgId(other.getMsgId());
        }
        if (other.hasWriteId()) {
          setWriteId(other.getWriteId());
        }
        if (other.hasMainType()) {
          setMainType(other.getMainType());
        }
        if (other.hasSonType()) {
          setSonType(other.getSonType());
        }
        if (other.hasSenderId()) {
          setSenderId(other.getSenderId());
        }
        if (other.hasReceiverId()) {
          setReceiverId(other.getReceiverId());
        }
        if (other.hasBody()) {
          bitField0_ |= 0x00000080;
          body_ = other.body_;
          onChanged();
        }
        if (other.hasSenderInfo()) {
          bitField0_ |= 0x00000100;
          senderInfo_ = other.senderInfo_;
          onChanged();
        }
        if (other.hasAppendix()) {
          bitField0_ |= 0x00000200;
          appendix_ = other.appendix_;
          onChanged();
        }
        if (other.hasSendTime()) {
          setSendTime(other.getSendTime());
        }
        if (other.hasStrParam1()) {
          bitField0_ |= 0x00000800;
          strParam1_ = other.strParam1_;
          onChanged();
        }
        if (other.hasStrParam2()) {
          bitField0_ |= 0x00001000;
          strParam2_ = other.strParam2_;
          onChanged();
        }
        if (other.hasIntParam1()) {
          setIntParam1(other.getIntParam1());
        }
        if (other.hasIntParam2()) {
          setIntParam2(other.getIntParam2());
        }
        if (other.hasLongParam1()) {
          setLongParam1(other.getLongParam1());
        }
        if (other.hasFromOpenfire()) {
          setFromOpenfire(other.getFromOpenfire());
        }
        if (other.hasOpenfireGroupId()) {
          bitField0_ |= 0x00020000;
          openfireGroupId_ = other.openfireGroupId_;
          onChanged();
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional int32 tempId = 1;
      private int tempId_ ;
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
      /**
       * <code>optional int32 tempId = 1;</code>
       */
      public Builder setTempId(int value) {
        bitField0_ |= 0x00000001;
        tempId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 tempId = 1;</code>
       */
      public Builder clearTempId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        tempId_ = 0;
        onChanged();
        return this;
      }

      // optional int64 msgId = 2;
      private long msgId_ ;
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
      /**
       * <code>optional int64 msgId = 2;</code>
       */
      public Builder setMsgId(long value) {
        bitField0_ |= 0x00000002;
        msgId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 msgId = 2;</code>
       */
      public Builder clearMsgId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        msgId_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 writeId = 3;
      private long writeId_ ;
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
      /**
       * <code>optional int64 writeId = 3;</code>
       */
      public Builder setWriteId(long value) {
        bitField0_ |= 0x00000004;
        writeId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 writeId = 3;</code>
       */
      public Builder clearWriteId() {
        bitField0_ = (bitField0_ & ~0x00000004);
        writeId_ = 0L;
        onChanged();
        return this;
      }

      // optional int32 mainType = 4;
      private int mainType_ ;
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
      /**
       * <code>optional int32 mainType = 4;</code>
       */
      public Builder setMainType(int value) {
        bitField0_ |= 0x00000008;
        mainType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 mainType = 4;</code>
       */
      public Builder clearMainType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        mainType_ = 0;
        onChanged();
        return this;
      }

      // optional int32 sonType = 5;
      private int sonType_ ;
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
      /**
       * <code>optional int32 sonType = 5;</code>
       */
      public Builder setSonType(int value) {
        bitField0_ |= 0x00000010;
        sonType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 sonType = 5;</code>
       */
      public Builder clearSonType() {
        bitField0_ = (bitField0_ & ~0x00000010);
        sonType_ = 0;
        onChanged();
        return this;
      }

      // optional int64 senderId = 6;
      private long senderId_ ;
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
      /**
       * <code>optional int64 senderId = 6;</code>
       */
      public Builder setSenderId(long value) {
        bitField0_ |= 0x00000020;
        senderId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 senderId = 6;</code>
       */
      public Builder clearSenderId() {
        bitField0_ = (bitField0_ & ~0x00000020);
        senderId_ = 0L;
        onChanged();
        return this;
      }

      // optional int64 receiverId = 7;
      private long receiverId_ ;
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
      /**
       * <code>optional int64 receiverId = 7;</code>
       */
      public Builder setReceiverId(long value) {
        bitField0_ |= 0x00000040;
        receiverId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 receiverId = 7;</code>
       */
      public Builder clearReceiverId() {
        bitField0_ = (bitField0_ & ~0x00000040);
        receiverId_ = 0L;
        onChanged();
        return this;
      }

      // optional string body = 8;
      private java.lang.Object body_ = "";
      /**
       * <code>optional string body = 8;</code>
       */
      public boolean hasBody() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional string body = 8;</code>
       */
      public java.lang.String getBody() {
        java.lang.Object ref = body_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          body_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string body = 8;</code>
       */
      public com.google.protobuf.ByteString
          getBodyBytes() {
        java.lang.Object ref = body_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          body_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string body = 8;</code>
       */
      public Builder setBody(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        body_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string body = 8;</code>
       */
      public Builder clearBody() {
        bitField0_ = (bitField0_ & ~0x00000080);
        body_ = getDefaultInstance().getBody();
        onChanged();
        return this;
      }
      /**
       * <code>optional string body = 8;</code>
       */
      public Builder setBodyBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        body_ = value;
        onChanged();
        return this;
      }

      // optional string senderInfo = 9;
      private java.lang.Object senderInfo_ = "";
      /**
       * <code>optional string senderInfo = 9;</code>
       */
      public boolean hasSenderInfo() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional string senderInfo = 9;</code>
       */
      public java.lang.String getSenderInfo() {
        java.lang.Object ref = senderInfo_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          senderInfo_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string senderInfo = 9;</code>
       */
      public com.google.protobuf.ByteString
          getSenderInfoBytes() {
        java.lang.Object ref = senderInfo_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          senderInfo_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string senderInfo = 9;</code>
       */
      public Builder setSenderInfo(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        senderInfo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string senderInfo = 9;</code>
       */
      public Builder clearSenderInfo() {
        bitField0_ = (bitField0_ & ~0x00000100);
        senderInfo_ = getDefaultInstance().getSenderInfo();
        onChanged();
        return this;
      }
      /**
       * <code>optional string senderInfo = 9;</code>
       */
      public Builder setSenderInfoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000100;
        senderInfo_ = value;
        onChanged();
        return this;
      }

      // optional string appendix = 10;
      private java.lang.Object appendix_ = "";
      /**
       * <code>optional string appendix = 10;</code>
       */
      public boolean hasAppendix() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional string appendix = 10;</code>
       */
      public java.lang.String getAppendix() {
        java.lang.Object ref = appendix_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          appendix_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string appendix = 10;</code>
       */
      public com.google.protobuf.ByteString
          getAppendixBytes() {
        java.lang.Object ref = appendix_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          appendix_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string appendix = 10;</code>
       */
      public Builder setAppendix(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        appendix_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string appendix = 10;</code>
       */
      public Builder clearAppendix() {
        bitField0_ = (bitField0_ & ~0x00000200);
        appendix_ = getDefaultInstance().getAppendix();
        onChanged();
        return this;
      }
      /**
       * <code>optional string appendix = 10;</code>
       */
      public Builder setAppendixBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        appendix_ = value;
        onChanged();
        return this;
      }

      // optional int64 sendTime = 11;
      private long sendTime_ ;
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
      /**
       * <code>optional int64 sendTime = 11;</code>
       */
      public Builder setSendTime(long value) {
        bitField0_ |= 0x00000400;
        sendTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 sendTime = 11;</code>
       */
      public Builder clearSendTime() {
        bitField0_ = (bitField0_ & ~0x00000400);
        sendTime_ = 0L;
        onChanged();
        return this;
      }

      // optional string strParam1 = 12;
      private java.lang.Object strParam1_ = "";
      /**
       * <code>optional string strParam1 = 12;</code>
       */
      public boolean hasStrParam1() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      /**
       * <code>optional string strParam1 = 12;</code>
       */
      public java.lang.String getStrParam1() {
        java.lang.Object ref = strParam1_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          strParam1_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string strParam1 = 12;</code>
       */
      public com.google.protobuf.ByteString
          getStrParam1Bytes() {
        java.lang.Object ref = strParam1_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          strParam1_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string strParam1 = 12;</code>
       */
      public Builder setStrParam1(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        strParam1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam1 = 12;</code>
       */
      public Builder clearStrParam1() {
        bitField0_ = (bitField0_ & ~0x00000800);
        strParam1_ = getDefaultInstance().getStrParam1();
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam1 = 12;</code>
       */
      public Builder setStrParam1Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        strParam1_ = value;
        onChanged();
        return this;
      }

      // optional string strParam2 = 13;
      private java.lang.Object strParam2_ = "";
      /**
       * <code>optional string strParam2 = 13;</code>
       */
      public boolean hasStrParam2() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      /**
       * <code>optional string strParam2 = 13;</code>
       */
      public java.lang.String getStrParam2() {
        java.lang.Object ref = strParam2_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          strParam2_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string strParam2 = 13;</code>
       */
      public com.google.protobuf.ByteString
          getStrParam2Bytes() {
        java.lang.Object ref = strParam2_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          strParam2_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string strParam2 = 13;</code>
       */
      public Builder setStrParam2(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        strParam2_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam2 = 13;</code>
       */
      public Builder clearStrParam2() {
        bitField0_ = (bitField0_ & ~0x00001000);
        strParam2_ = getDefaultInstance().getStrParam2();
        onChanged();
        return this;
      }
      /**
       * <code>optional string strParam2 = 13;</code>
       */
      public Builder setStrParam2Bytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00001000;
        strParam2_ = value;
        onChanged();
        return this;
      }

      // optional int32 intParam1 = 14;
      private int intParam1_ ;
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
      /**
       * <code>optional int32 intParam1 = 14;</code>
       */
      public Builder setIntParam1(int value) {
        bitField0_ |= 0x00002000;
        intParam1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam1 = 14;</code>
       */
      public Builder clearIntParam1() {
        bitField0_ = (bitField0_ & ~0x00002000);
        intParam1_ = 0;
        onChanged();
        return this;
      }

      // optional int32 intParam2 = 15;
      private int intParam2_ ;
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
      /**
       * <code>optional int32 intParam2 = 15;</code>
       */
      public Builder setIntParam2(int value) {
        bitField0_ |= 0x00004000;
        intParam2_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 intParam2 = 15;</code>
       */
      public Builder clearIntParam2() {
        bitField0_ = (bitField0_ & ~0x00004000);
        intParam2_ = 0;
        onChanged();
        return this;
      }

      // optional int64 longParam1 = 16;
      private long longParam1_ ;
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
      /**
       * <code>optional int64 longParam1 = 16;</code>
       */
      public Builder setLongParam1(long value) {
        bitField0_ |= 0x00008000;
        longParam1_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 longParam1 = 16;</code>
       */
      public Builder clearLongParam1() {
        bitField0_ = (bitField0_ & ~0x00008000);
        longParam1_ = 0L;
        onChanged();
        return this;
      }

      // optional bool fromOpenfire = 17;
      private boolean fromOpenfire_ ;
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
      /**
       * <code>optional bool fromOpenfire = 17;</code>
       */
      public Builder setFromOpenfire(boolean value) {
        bitField0_ |= 0x00010000;
        fromOpenfire_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool fromOpenfire = 17;</code>
       */
      public Builder clearFromOpenfire() {
        bitField0_ = (bitField0_ & ~0x00010000);
        fromOpenfire_ = false;
        onChanged();
        return this;
      }

      // optional string openfireGroupId = 18;
      private java.lang.Object openfireGroupId_ = "";
      /**
       * <code>optional string openfireGroupId = 18;</code>
       */
      public boolean hasOpenfireGroupId() {
        return ((bitField0_ & 0x00020000) == 0x00020000);
      }
      /**
       * <code>optional string openfireGroupId = 18;</code>
       */
      public java.lang.String getOpenfireGroupId() {
        java.lang.Object ref = openfireGroupId_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          openfireGroupId_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string openfireGroupId = 18;</code>
       */
      public com.google.protobuf.ByteString
          getOpenfireGroupIdBytes() {
        java.lang.Object ref = openfireGroupId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          openfireGroupId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string openfireGroupId = 18;</code>
       */
      public Builder setOpenfireGroupId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00020000;
        openfireGroupId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string openfireGroupId = 18;</code>
       */
      public Builder clearOpenfireGroupId() {
        bitField0_ = (bitField0_ & ~0x00020000);
        openfireGroupId_ = getDefaultInstance().getOpenfireGroupId();
        onChanged();
        return this;
      }
      /**
       * <code>optional string openfireGroupId = 18;</code>
       */
      public Builder setOpenfireGroupIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00020000;
        openfireGroupId_ = value;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:MessageInfoMsg)
    }
}

/**
 * Each field pairs a hasX presence check with a getter. The getter alone cannot tell an unset
 * field from one set to its default value, such as 0, false or an empty string.
 */
public abstract interface MessageInfoMsgOrBuilder extends MessageOrBuilder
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

/**
 * Once parsed or built, no field is reassigned. This is what lets the presence bits, the
 * initialized flag and the serialized size be cached.
 */
public static final class MessageInfoSetMsg extends GeneratedMessage
  implements MessageInfoSetMsgOrBuilder
{
  /**
   * This instance is made with the no-init constructor, so its fields are set only when the static
   * block runs initFields. Until then msgInfos_ is null.
   */
  private static final MessageInfoSetMsg defaultInstance = new MessageInfoSetMsg(true);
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
  List<MessageInfoMsg> msgInfos_;
  /**
   * For both caches, -1 means the value has not been computed yet.
   */
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  private static final long serialVersionUID = 0L;
  public static Parser<MessageInfoSetMsg> PARSER;

  private MessageInfoSetMsg(GeneratedMessage.Builder<?> builder)
  {
    super(builder);

    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    this.unknownFields = builder.getUnknownFields();
  }
  private MessageInfoSetMsg(boolean noInit) {
    this.memoizedIsInitialized = -1;

    this.memoizedSerializedSize = -1;

    this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

  public static MessageInfoSetMsg getDefaultInstance() {
    return defaultInstance;
  }

  public MessageInfoSetMsg getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  private MessageInfoSetMsg(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
    initFields();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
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
          this.msgInfos_.add(input.readMessage(MessageInfoMsg.PARSER, extensionRegistry));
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

  public static final Descriptors.Descriptor getDescriptor() {
    return MessageProto.internal_static_MessageInfoSetMsg_descriptor;
  }

  protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
    return MessageProto.internal_static_MessageInfoSetMsg_fieldAccessorTable
      .ensureFieldAccessorsInitialized(MessageInfoSetMsg.class, MessageInfoSetMsg.Builder.class);
  }

  public Parser<MessageInfoSetMsg> getParserForType() {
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

  public List<MessageInfoMsg> getMsgInfosList()
  {
    return this.msgInfos_;
  }

  public List<? extends MessageInfoMsgOrBuilder> getMsgInfosOrBuilderList()
  {
    return this.msgInfos_;
  }

  public int getMsgInfosCount()
  {
    return this.msgInfos_.size();
  }

  public MessageInfoMsg getMsgInfos(int index)
  {
    // Throws IndexOutOfBoundsException for an index outside 0 to getMsgInfosCount() - 1.
    return this.msgInfos_.get(index);
  }

  public MessageInfoMsgOrBuilder getMsgInfosOrBuilder(int index)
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

  protected Object writeReplace() throws java.io.ObjectStreamException
  {
    return super.writeReplace();
  }

  public static MessageInfoSetMsg parseFrom(ByteString data)
    throws InvalidProtocolBufferException
  {
    return PARSER.parseFrom(data);
  }
  public static MessageInfoSetMsg parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MessageInfoSetMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static MessageInfoSetMsg parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static MessageInfoSetMsg parseFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MessageInfoSetMsg parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }
  public static MessageInfoSetMsg parseDelimitedFrom(InputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input);
  }
  public static MessageInfoSetMsg parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseDelimitedFrom(input, extensionRegistry);
  }
  public static MessageInfoSetMsg parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input);
  }
  public static MessageInfoSetMsg parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return PARSER.parseFrom(input, extensionRegistry);
  }

  public static MessageInfoSetMsg.Builder newBuilder() { return MessageInfoSetMsg.Builder.create(); }

  public MessageInfoSetMsg.Builder newBuilderForType() {
    return newBuilder(); }

  public static MessageInfoSetMsg.Builder newBuilder(MessageInfoSetMsg prototype) {
    // Copies the prototype's set fields into a new builder and leaves the prototype unchanged.
    return newBuilder().mergeFrom(prototype);
  }

  public MessageInfoSetMsg.Builder toBuilder() {
    return newBuilder(this);
  }

  protected MessageInfoSetMsg.Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
  {
    MessageInfoSetMsg.Builder builder = new MessageInfoSetMsg.Builder(parent);
    return builder;
  }

  static
  {
    // This must run before the instance is used, because the no-init constructor left msgInfos_
    // null.
    defaultInstance.initFields();

    PARSER = new AbstractParser<MessageInfoSetMsg>()
    {
      public MessageInfoSetMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
      {
        return new MessageInfoSetMsg(input, extensionRegistry);
      }
    };
  }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsgOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_MessageInfoSetMsg_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_MessageInfoSetMsg_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.class, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.Builder.class);
      }

      // Construct using com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getMsgInfosFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        type_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        readId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (msgInfosBuilder_ == null) {
          msgInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          msgInfosBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_MessageInfoSetMsg_descriptor;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg getDefaultInstanceForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.getDefaultInstance();
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg build() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg buildPartial() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg result = new com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.readId_ = readId_;
        if (msgInfosBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            msgInfos_ = java.util.Collections.unmodifiableList(msgInfos_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.msgInfos_ = msgInfos_;
        } else {
          result.msgInfos_ = msgInfosBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg) {
          return mergeFrom((com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg other) {
        if (other == com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasReadId()) {
          setReadId(other.getReadId());
        }
        if (msgInfosBuilder_ == null) {
          if (!other.msgInfos_.isEmpty()) {
            if (msgInfos_.isEmpty()) {
              msgInfos_ = other.msgInfos_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureMsgInfosIsMutable();
              msgInfos_.addAll(other.msgInfos_);
            }
            onChanged();
          }
        } else {
          if (!other.msgInfos_.isEmpty()) {
            if (msgInfosBuilder_.isEmpty()) {
              msgInfosBuilder_.dispose();
              msgInfosBuilder_ = null;
              msgInfos_ = other.msgInfos_;
              bitField0_ = (bitField0_ & ~0x00000004);
              msgInfosBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getMsgInfosFieldBuilder() : null;
            } else {
              msgInfosBuilder_.addAllMessages(other.msgInfos_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoSetMsg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional int32 type = 1;
      private int type_ ;
      /**
       * <code>optional int32 type = 1;</code>
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public int getType() {
        return type_;
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public Builder setType(int value) {
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 type = 1;</code>
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = 0;
        onChanged();
        return this;
      }

      // optional int64 readId = 2;
      private long readId_ ;
      /**
       * <code>optional int64 readId = 2;</code>
       */
      public boolean hasReadId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int64 readId = 2;</code>
       */
      public long getReadId() {
        return readId_;
      }
      /**
       * <code>optional int64 readId = 2;</code>
       */
      public Builder setReadId(long value) {
        bitField0_ |= 0x00000002;
        readId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int64 readId = 2;</code>
       */
      public Builder clearReadId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        readId_ = 0L;
        onChanged();
        return this;
      }

      // repeated .MessageInfoMsg msgInfos = 3;
      private java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg> msgInfos_ =
        java.util.Collections.emptyList();
      private void ensureMsgInfosIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          msgInfos_ = new java.util.ArrayList<com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg>(msgInfos_);
          bitField0_ |= 0x00000004;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsgOrBuilder> msgInfosBuilder_;

      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg> getMsgInfosList() {
        if (msgInfosBuilder_ == null) {
          return java.util.Collections.unmodifiableList(msgInfos_);
        } else {
          return msgInfosBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public int getMsgInfosCount() {
        if (msgInfosBuilder_ == null) {
          return msgInfos_.size();
        } else {
          return msgInfosBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg getMsgInfos(int index) {
        if (msgInfosBuilder_ == null) {
          return msgInfos_.get(index);
        } else {
          return msgInfosBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder setMsgInfos(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg value) {
        if (msgInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMsgInfosIsMutable();
          msgInfos_.set(index, value);
          onChanged();
        } else {
          msgInfosBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder setMsgInfos(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder builderForValue) {
        if (msgInfosBuilder_ == null) {
          ensureMsgInfosIsMutable();
          msgInfos_.set(index, builderForValue.build());
          onChanged();
        } else {
          msgInfosBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder addMsgInfos(com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg value) {
        if (msgInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMsgInfosIsMutable();
          msgInfos_.add(value);
          onChanged();
        } else {
          msgInfosBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder addMsgInfos(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg value) {
        if (msgInfosBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureMsgInfosIsMutable();
          msgInfos_.add(index, value);
          onChanged();
        } else {
          msgInfosBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder addMsgInfos(
          com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder builderForValue) {
        if (msgInfosBuilder_ == null) {
          ensureMsgInfosIsMutable();
          msgInfos_.add(builderForValue.build());
          onChanged();
        } else {
          msgInfosBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder addMsgInfos(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder builderForValue) {
        if (msgInfosBuilder_ == null) {
          ensureMsgInfosIsMutable();
          msgInfos_.add(index, builderForValue.build());
          onChanged();
        } else {
          msgInfosBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder addAllMsgInfos(
          java.lang.Iterable<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg> values) {
        if (msgInfosBuilder_ == null) {
          ensureMsgInfosIsMutable();
          super.addAll(values, msgInfos_);
          onChanged();
        } else {
          msgInfosBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder clearMsgInfos() {
        if (msgInfosBuilder_ == null) {
          msgInfos_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          msgInfosBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public Builder removeMsgInfos(int index) {
        if (msgInfosBuilder_ == null) {
          ensureMsgInfosIsMutable();
          msgInfos_.remove(index);
          onChanged();
        } else {
          msgInfosBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder getMsgInfosBuilder(
          int index) {
        return getMsgInfosFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsgOrBuilder getMsgInfosOrBuilder(
          int index) {
        if (msgInfosBuilder_ == null) {
          return msgInfos_.get(index);  } else {
          return msgInfosBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public java.util.List<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsgOrBuilder> 
           getMsgInfosOrBuilderList() {
        if (msgInfosBuilder_ != null) {
          return msgInfosBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(msgInfos_);
        }
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder addMsgInfosBuilder() {
        return getMsgInfosFieldBuilder().addBuilder(
            com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.getDefaultInstance());
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder addMsgInfosBuilder(
          int index) {
        return getMsgInfosFieldBuilder().addBuilder(
            index, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.getDefaultInstance());
      }
      /**
       * <code>repeated .MessageInfoMsg msgInfos = 3;</code>
       */
      public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder> 
           getMsgInfosBuilderList() {
        return getMsgInfosFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsgOrBuilder> 
          getMsgInfosFieldBuilder() {
        if (msgInfosBuilder_ == null) {
          msgInfosBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsgOrBuilder>(
                  msgInfos_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          msgInfos_ = null;
        }
        return msgInfosBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:MessageInfoSetMsg)
    }
}

public abstract interface MessageInfoSetMsgOrBuilder extends MessageOrBuilder
{
  public abstract boolean hasType();

  public abstract int getType();

  public abstract boolean hasReadId();

  public abstract long getReadId();

  /**
   * Elements keep the order in which they were read or added.
   */
  public abstract List<MessageInfoMsg> getMsgInfosList();

  /**
   * Valid indexes run from 0 to getMsgInfosCount() - 1.
   */
  public abstract MessageInfoMsg getMsgInfos(int index);

  public abstract int getMsgInfosCount();

  public abstract List<? extends MessageInfoMsgOrBuilder> getMsgInfosOrBuilderList();

  public abstract MessageInfoMsgOrBuilder getMsgInfosOrBuilder(int index);
}

  public interface GroupListMsgOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional int32 responseType = 1;
    /**
     * <code>optional int32 responseType = 1;</code>
     */
    boolean hasResponseType();
    /**
     * <code>optional int32 responseType = 1;</code>
     */
    int getResponseType();

    // optional int32 code = 2;
    /**
     * <code>optional int32 code = 2;</code>
     */
    boolean hasCode();
    /**
     * <code>optional int32 code = 2;</code>
     */
    int getCode();

    // optional int32 count = 3;
    /**
     * <code>optional int32 count = 3;</code>
     */
    boolean hasCount();
    /**
     * <code>optional int32 count = 3;</code>
     */
    int getCount();

    // repeated .GroupInfoProto group = 4;
    /**
     * <code>repeated .GroupInfoProto group = 4;</code>
     */
    java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto> 
        getGroupList();
    /**
     * <code>repeated .GroupInfoProto group = 4;</code>
     */
    com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto getGroup(int index);
    /**
     * <code>repeated .GroupInfoProto group = 4;</code>
     */
    int getGroupCount();
    /**
     * <code>repeated .GroupInfoProto group = 4;</code>
     */
    java.util.List<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProtoOrBuilder> 
        getGroupOrBuilderList();
    /**
     * <code>repeated .GroupInfoProto group = 4;</code>
     */
    com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProtoOrBuilder getGroupOrBuilder(
        int index);
  }

  public static final class GroupListMsg extends
      com.google.protobuf.GeneratedMessage
      implements GroupListMsgOrBuilder {
    // Use GroupListMsg.newBuilder() to construct.
    private GroupListMsg(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GroupListMsg(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final GroupListMsg defaultInstance;
    public static GroupListMsg getDefaultInstance() {
      return defaultInstance;
    }

    public GroupListMsg getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private GroupListMsg(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              responseType_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              code_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              count_ = input.readInt32();
              break;
            }
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                group_ = new java.util.ArrayList<com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto>();
                mutable_bitField0_ |= 0x00000008;
              }
              group_.add(input.readMessage(com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          group_ = java.util.Collections.unmodifiableList(group_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupListMsg_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupListMsg_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg.class, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg.Builder.class);
    }

    public static com.google.protobuf.Parser<GroupListMsg> PARSER =
        new com.google.protobuf.AbstractParser<GroupListMsg>() {
      public GroupListMsg parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GroupListMsg(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<GroupListMsg> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // optional int32 responseType = 1;
    public static final int RESPONSETYPE_FIELD_NUMBER = 1;
    private int responseType_;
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

    // optional int32 code = 2;
    public static final int CODE_FIELD_NUMBER = 2;
    private int code_;
    /**
     * <code>optional int32 code = 2;</code>
     */
    public boolean hasCode() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional int32 code = 2;</code>
     */
    public int getCode() {
      return code_;
    }

    // optional int32 count = 3;
    public static final int COUNT_FIELD_NUMBER = 3;
    private int count_;
    /**
     * <code>optional int32 count = 3;</code>
     */
    public boolean hasCount() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional int32 count = 3;</code>
     */
    public int getCount() {
      return count_;
    }

    // repeated .GroupInfoProto group = 4;
    public static final int GROUP_FIELD_NUMBER = 4;
    private java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto> group_;
    /**
     * <code>repeated .GroupInfoProto group = 4;</code>
     */
    public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto> getGroupList() {
      return group_;
    }
    /**
     * <code>repeated .GroupInfoProto group = 4;</code>
     */
    public java.util.List<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProtoOrBuilder> 
        getGroupOrBuilderList() {
      return group_;
    }
    /**
     * <code>repeated .GroupInfoProto group = 4;</code>
     */
    public int getGroupCount() {
      return group_.size();
    }
    /**
     * <code>repeated .GroupInfoProto group = 4;</code>
     */
    public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto getGroup(int index) {
      return group_.get(index);
    }
    /**
     * <code>repeated .GroupInfoProto group = 4;</code>
     */
    public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProtoOrBuilder getGroupOrBuilder(
        int index) {
      return group_.get(index);
    }

    private void initFields() {
      responseType_ = 0;
      code_ = 0;
      count_ = 0;
      group_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, responseType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, code_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, count_);
      }
      for (int i = 0; i < group_.size(); i++) {
        output.writeMessage(4, group_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, responseType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(2, code_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, count_);
      }
      for (int i = 0; i < group_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, group_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code GroupListMsg}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsgOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupListMsg_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupListMsg_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg.class, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg.Builder.class);
      }

      // Construct using com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getGroupFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        responseType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000001);
        code_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        count_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        if (groupBuilder_ == null) {
          group_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          groupBuilder_.clear();
        }
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupListMsg_descriptor;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg getDefaultInstanceForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg.getDefaultInstance();
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg build() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg buildPartial() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg result = new com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.responseType_ = responseType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.code_ = code_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.count_ = count_;
        if (groupBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            group_ = java.util.Collections.unmodifiableList(group_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.group_ = group_;
        } else {
          result.group_ = groupBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg) {
          return mergeFrom((com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg other) {
        if (other == com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg.getDefaultInstance()) return this;
        if (other.hasResponseType()) {
          setResponseType(other.getResponseType());
        }
        if (other.hasCode()) {
          setCode(other.getCode());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        if (groupBuilder_ == null) {
          if (!other.group_.isEmpty()) {
            if (group_.isEmpty()) {
              group_ = other.group_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureGroupIsMutable();
              group_.addAll(other.group_);
            }
            onChanged();
          }
        } else {
          if (!other.group_.isEmpty()) {
            if (groupBuilder_.isEmpty()) {
              groupBuilder_.dispose();
              groupBuilder_ = null;
              group_ = other.group_;
              bitField0_ = (bitField0_ & ~0x00000008);
              groupBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getGroupFieldBuilder() : null;
            } else {
              groupBuilder_.addAllMessages(other.group_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupListMsg) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // optional int32 responseType = 1;
      private int responseType_ ;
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
      /**
       * <code>optional int32 responseType = 1;</code>
       */
      public Builder setResponseType(int value) {
        bitField0_ |= 0x00000001;
        responseType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 responseType = 1;</code>
       */
      public Builder clearResponseType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        responseType_ = 0;
        onChanged();
        return this;
      }

      // optional int32 code = 2;
      private int code_ ;
      /**
       * <code>optional int32 code = 2;</code>
       */
      public boolean hasCode() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional int32 code = 2;</code>
       */
      public int getCode() {
        return code_;
      }
      /**
       * <code>optional int32 code = 2;</code>
       */
      public Builder setCode(int value) {
        bitField0_ |= 0x00000002;
        code_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 code = 2;</code>
       */
      public Builder clearCode() {
        bitField0_ = (bitField0_ & ~0x00000002);
        code_ = 0;
        onChanged();
        return this;
      }

      // optional int32 count = 3;
      private int count_ ;
      /**
       * <code>optional int32 count = 3;</code>
       */
      public boolean hasCount() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional int32 count = 3;</code>
       */
      public int getCount() {
        return count_;
      }
      /**
       * <code>optional int32 count = 3;</code>
       */
      public Builder setCount(int value) {
        bitField0_ |= 0x00000004;
        count_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 count = 3;</code>
       */
      public Builder clearCount() {
        bitField0_ = (bitField0_ & ~0x00000004);
        count_ = 0;
        onChanged();
        return this;
      }

      // repeated .GroupInfoProto group = 4;
      private java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto> group_ =
        java.util.Collections.emptyList();
      private void ensureGroupIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          group_ = new java.util.ArrayList<com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto>(group_);
          bitField0_ |= 0x00000008;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProtoOrBuilder> groupBuilder_;

      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto> getGroupList() {
        if (groupBuilder_ == null) {
          return java.util.Collections.unmodifiableList(group_);
        } else {
          return groupBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public int getGroupCount() {
        if (groupBuilder_ == null) {
          return group_.size();
        } else {
          return groupBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto getGroup(int index) {
        if (groupBuilder_ == null) {
          return group_.get(index);
        } else {
          return groupBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public Builder setGroup(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto value) {
        if (groupBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGroupIsMutable();
          group_.set(index, value);
          onChanged();
        } else {
          groupBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public Builder setGroup(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.Builder builderForValue) {
        if (groupBuilder_ == null) {
          ensureGroupIsMutable();
          group_.set(index, builderForValue.build());
          onChanged();
        } else {
          groupBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public Builder addGroup(com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto value) {
        if (groupBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGroupIsMutable();
          group_.add(value);
          onChanged();
        } else {
          groupBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public Builder addGroup(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto value) {
        if (groupBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureGroupIsMutable();
          group_.add(index, value);
          onChanged();
        } else {
          groupBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public Builder addGroup(
          com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.Builder builderForValue) {
        if (groupBuilder_ == null) {
          ensureGroupIsMutable();
          group_.add(builderForValue.build());
          onChanged();
        } else {
          groupBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public Builder addGroup(
          int index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.Builder builderForValue) {
        if (groupBuilder_ == null) {
          ensureGroupIsMutable();
          group_.add(index, builderForValue.build());
          onChanged();
        } else {
          groupBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public Builder addAllGroup(
          java.lang.Iterable<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto> values) {
        if (groupBuilder_ == null) {
          ensureGroupIsMutable();
          super.addAll(values, group_);
          onChanged();
        } else {
          groupBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public Builder clearGroup() {
        if (groupBuilder_ == null) {
          group_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          groupBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public Builder removeGroup(int index) {
        if (groupBuilder_ == null) {
          ensureGroupIsMutable();
          group_.remove(index);
          onChanged();
        } else {
          groupBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.Builder getGroupBuilder(
          int index) {
        return getGroupFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProtoOrBuilder getGroupOrBuilder(
          int index) {
        if (groupBuilder_ == null) {
          return group_.get(index);  } else {
          return groupBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public java.util.List<? extends com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProtoOrBuilder> 
           getGroupOrBuilderList() {
        if (groupBuilder_ != null) {
          return groupBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(group_);
        }
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.Builder addGroupBuilder() {
        return getGroupFieldBuilder().addBuilder(
            com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.getDefaultInstance());
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.Builder addGroupBuilder(
          int index) {
        return getGroupFieldBuilder().addBuilder(
            index, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.getDefaultInstance());
      }
      /**
       * <code>repeated .GroupInfoProto group = 4;</code>
       */
      public java.util.List<com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.Builder> 
           getGroupBuilderList() {
        return getGroupFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProtoOrBuilder> 
          getGroupFieldBuilder() {
        if (groupBuilder_ == null) {
          groupBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProto.Builder, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupInfoProtoOrBuilder>(
                  group_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          group_ = null;
        }
        return groupBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:GroupListMsg)
    }

    static {
      defaultInstance = new GroupListMsg(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:GroupListMsg)
  }

  public interface GroupUserProtoOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // required int64 userId = 1;
    /**
     * <code>required int64 userId = 1;</code>
     */
    boolean hasUserId();
    /**
     * <code>required int64 userId = 1;</code>
     */
    long getUserId();

    // optional string nickName = 2;
    /**
     * <code>optional string nickName = 2;</code>
     */
    boolean hasNickName();
    /**
     * <code>optional string nickName = 2;</code>
     */
    java.lang.String getNickName();
    /**
     * <code>optional string nickName = 2;</code>
     */
    com.google.protobuf.ByteString
        getNickNameBytes();

    // optional string photo = 3;
    /**
     * <code>optional string photo = 3;</code>
     */
    boolean hasPhoto();
    /**
     * <code>optional string photo = 3;</code>
     */
    java.lang.String getPhoto();
    /**
     * <code>optional string photo = 3;</code>
     */
    com.google.protobuf.ByteString
        getPhotoBytes();

    // optional int32 roleType = 4;
    /**
     * <code>optional int32 roleType = 4;</code>
     */
    boolean hasRoleType();
    /**
     * <code>optional int32 roleType = 4;</code>
     */
    int getRoleType();

    // optional int32 vipLevel = 5;
    /**
     * <code>optional int32 vipLevel = 5;</code>
     */
    boolean hasVipLevel();
    /**
     * <code>optional int32 vipLevel = 5;</code>
     */
    int getVipLevel();

    // optional int32 isAnonymous = 6;
    /**
     * <code>optional int32 isAnonymous = 6;</code>
     */
    boolean hasIsAnonymous();
    /**
     * <code>optional int32 isAnonymous = 6;</code>
     */
    int getIsAnonymous();
  }

  public static final class GroupUserProto extends
      com.google.protobuf.GeneratedMessage
      implements GroupUserProtoOrBuilder {
    // Use GroupUserProto.newBuilder() to construct.
    private GroupUserProto(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private GroupUserProto(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    private static final GroupUserProto defaultInstance;
    public static GroupUserProto getDefaultInstance() {
      return defaultInstance;
    }

    public GroupUserProto getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private GroupUserProto(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              userId_ = input.readInt64();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              nickName_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              photo_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              roleType_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              vipLevel_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              isAnonymous_ = input.readInt32();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupUserProto_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupUserProto_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.class, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.Builder.class);
    }

    public static com.google.protobuf.Parser<GroupUserProto> PARSER =
        new com.google.protobuf.AbstractParser<GroupUserProto>() {
      public GroupUserProto parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new GroupUserProto(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<GroupUserProto> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    // required int64 userId = 1;
    public static final int USERID_FIELD_NUMBER = 1;
    private long userId_;
    /**
     * <code>required int64 userId = 1;</code>
     */
    public boolean hasUserId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required int64 userId = 1;</code>
     */
    public long getUserId() {
      return userId_;
    }

    // optional string nickName = 2;
    public static final int NICKNAME_FIELD_NUMBER = 2;
    private java.lang.Object nickName_;
    /**
     * <code>optional string nickName = 2;</code>
     */
    public boolean hasNickName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional string nickName = 2;</code>
     */
    public java.lang.String getNickName() {
      java.lang.Object ref = nickName_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          nickName_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string nickName = 2;</code>
     */
    public com.google.protobuf.ByteString
        getNickNameBytes() {
      java.lang.Object ref = nickName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        nickName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional string photo = 3;
    public static final int PHOTO_FIELD_NUMBER = 3;
    private java.lang.Object photo_;
    /**
     * <code>optional string photo = 3;</code>
     */
    public boolean hasPhoto() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional string photo = 3;</code>
     */
    public java.lang.String getPhoto() {
      java.lang.Object ref = photo_;
      if (ref instanceof java.lang.String) {
        return (java.lang.String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        java.lang.String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          photo_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string photo = 3;</code>
     */
    public com.google.protobuf.ByteString
        getPhotoBytes() {
      java.lang.Object ref = photo_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        photo_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    // optional int32 roleType = 4;
    public static final int ROLETYPE_FIELD_NUMBER = 4;
    private int roleType_;
    /**
     * <code>optional int32 roleType = 4;</code>
     */
    public boolean hasRoleType() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional int32 roleType = 4;</code>
     */
    public int getRoleType() {
      return roleType_;
    }

    // optional int32 vipLevel = 5;
    public static final int VIPLEVEL_FIELD_NUMBER = 5;
    private int vipLevel_;
    /**
     * <code>optional int32 vipLevel = 5;</code>
     */
    public boolean hasVipLevel() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional int32 vipLevel = 5;</code>
     */
    public int getVipLevel() {
      return vipLevel_;
    }

    // optional int32 isAnonymous = 6;
    public static final int ISANONYMOUS_FIELD_NUMBER = 6;
    private int isAnonymous_;
    /**
     * <code>optional int32 isAnonymous = 6;</code>
     */
    public boolean hasIsAnonymous() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional int32 isAnonymous = 6;</code>
     */
    public int getIsAnonymous() {
      return isAnonymous_;
    }

    private void initFields() {
      userId_ = 0L;
      nickName_ = "";
      photo_ = "";
      roleType_ = 0;
      vipLevel_ = 0;
      isAnonymous_ = 0;
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasUserId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeInt64(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNickNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getPhotoBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeInt32(4, roleType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeInt32(5, vipLevel_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeInt32(6, isAnonymous_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(1, userId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getNickNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(3, getPhotoBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(4, roleType_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(5, vipLevel_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(6, isAnonymous_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code GroupUserProto}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProtoOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupUserProto_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupUserProto_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.class, com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.Builder.class);
      }

      // Construct using com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }

      public Builder clear() {
        super.clear();
        userId_ = 0L;
        bitField0_ = (bitField0_ & ~0x00000001);
        nickName_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        photo_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        roleType_ = 0;
        bitField0_ = (bitField0_ & ~0x00000008);
        vipLevel_ = 0;
        bitField0_ = (bitField0_ & ~0x00000010);
        isAnonymous_ = 0;
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.internal_static_GroupUserProto_descriptor;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto getDefaultInstanceForType() {
        return com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.getDefaultInstance();
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto build() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto buildPartial() {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto result = new com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.userId_ = userId_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.nickName_ = nickName_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.photo_ = photo_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.roleType_ = roleType_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.vipLevel_ = vipLevel_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.isAnonymous_ = isAnonymous_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto) {
          return mergeFrom((com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto other) {
        if (other == com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto.getDefaultInstance()) return this;
        if (other.hasUserId()) {
          setUserId(other.getUserId());
        }
        if (other.hasNickName()) {
          bitField0_ |= 0x00000002;
          nickName_ = other.nickName_;
          onChanged();
        }
        if (other.hasPhoto()) {
          bitField0_ |= 0x00000004;
          photo_ = other.photo_;
          onChanged();
        }
        if (other.hasRoleType()) {
          setRoleType(other.getRoleType());
        }
        if (other.hasVipLevel()) {
          setVipLevel(other.getVipLevel());
        }
        if (other.hasIsAnonymous()) {
          setIsAnonymous(other.getIsAnonymous());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (!hasUserId()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.calmeto.im.core.common.protobuf.pb.MessageProto.GroupUserProto) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      // required int64 userId = 1;
      private long userId_ ;
      /**
       * <code>required int64 userId = 1;</code>
       */
      public boolean hasUserId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required int64 userId = 1;</code>
       */
      public long getUserId() {
        return userId_;
      }
      /**
       * <code>required int64 userId = 1;</code>
       */
      public Builder setUserId(long value) {
        bitField0_ |= 0x00000001;
        userId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required int64 userId = 1;</code>
       */
      public Builder clearUserId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        userId_ = 0L;
        onChanged();
        return this;
      }

      // optional string nickName = 2;
      private java.lang.Object nickName_ = "";
      /**
       * <code>optional string nickName = 2;</code>
       */
      public boolean hasNickName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public java.lang.String getNickName() {
        java.lang.Object ref = nickName_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          nickName_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public com.google.protobuf.ByteString
          getNickNameBytes() {
        java.lang.Object ref = nickName_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          nickName_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public Builder setNickName(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public Builder clearNickName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        nickName_ = getDefaultInstance().getNickName();
        onChanged();
        return this;
      }
      /**
       * <code>optional string nickName = 2;</code>
       */
      public Builder setNickNameBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        nickName_ = value;
        onChanged();
        return this;
      }

      // optional string photo = 3;
      private java.lang.Object photo_ = "";
      /**
       * <code>optional string photo = 3;</code>
       */
      public boolean hasPhoto() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional string photo = 3;</code>
       */
      public java.lang.String getPhoto() {
        java.lang.Object ref = photo_;
        if (!(ref instanceof java.lang.String)) {
          java.lang.String s = ((com.google.protobuf.ByteString) ref)
              .toStringUtf8();
          photo_ = s;
          return s;
        } else {
          return (java.lang.String) ref;
        }
      }
      /**
       * <code>optional string photo = 3;</code>
       */
      public com.google.protobuf.ByteString
          getPhotoBytes() {
        java.lang.Object ref = photo_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (java.lang.String) ref);
          photo_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>optional string photo = 3;</code>
       */
      public Builder setPhoto(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        photo_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional string photo = 3;</code>
       */
      public Builder clearPhoto() {
        bitField0_ = (bitField0_ & ~0x00000004);
        photo_ = getDefaultInstance().getPhoto();
        onChanged();
        return this;
      }
      /**
       * <code>optional string photo = 3;</code>
       */
      public Builder setPhotoBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        photo_ = value;
        onChanged();
        return this;
      }

      // optional int32 roleType = 4;
      private int roleType_ ;
      /**
       * <code>optional int32 roleType = 4;</code>
       */
      public boolean hasRoleType() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional int32 roleType = 4;</code>
       */
      public int getRoleType() {
        return roleType_;
      }
      /**
       * <code>optional int32 roleType = 4;</code>
       */
      public Builder setRoleType(int value) {
        bitField0_ |= 0x00000008;
        roleType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 roleType = 4;</code>
       */
      public Builder clearRoleType() {
        bitField0_ = (bitField0_ & ~0x00000008);
        roleType_ = 0;
        onChanged();
        return this;
      }

      // optional int32 vipLevel = 5;
      private int vipLevel_ ;
      /**
       * <code>optional int32 vipLevel = 5;</code>
       */
      public boolean hasVipLevel() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional int32 vipLevel = 5;</code>
       */
      public int getVipLevel() {
        return vipLevel_;
      }
      /**
       * <code>optional int32 vipLevel = 5;</code>
       */
      public Builder setVipLevel(int value) {
        bitField0_ |= 0x00000010;
        vipLevel_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 vipLevel = 5;</code>
       */
      public Builder clearVipLevel() {
        bitField0_ = (bitField0_ & ~0x00000010);
        vipLevel_ = 0;
        onChanged();
        return this;
      }

      // optional int32 isAnonymous = 6;
      private int isAnonymous_ ;
      /**
       * <code>optional int32 isAnonymous = 6;</code>
       */
      public boolean hasIsAnonymous() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional int32 isAnonymous = 6;</code>
       */
      public int getIsAnonymous() {
        return isAnonymous_;
      }
      /**
       * <code>optional int32 isAnonymous = 6;</code>
       */
      public Builder setIsAnonymous(int value) {
        bitField0_ |= 0x00000020;
        isAnonymous_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional int32 isAnonymous = 6;</code>
       */
      public Builder clearIsAnonymous() {
        bitField0_ = (bitField0_ & ~0x00000020);
        isAnonymous_ = 0;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:GroupUserProto)
    }

    static {
      defaultInstance = new GroupUserProto(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:GroupUserProto)
  }
}
