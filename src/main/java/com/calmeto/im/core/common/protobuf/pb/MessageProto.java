package com.calmeto.im.core.common.protobuf.pb;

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
      "x\030\t \001(\005B5\n%com.calmeto.im.core.common.protobuf.pbB\014MessageProto"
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
}
