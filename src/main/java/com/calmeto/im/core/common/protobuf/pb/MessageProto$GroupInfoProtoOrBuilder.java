package com.calmeto.im.core.common.protobuf.pb;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * Read accessors shared by GroupInfoProto and its builder. For each field, hasX reports whether it
 * was set, and getX returns the field's default when it was not: 0, "" or false. String fields
 * have two views. getX decodes the stored bytes as UTF-8, and getXBytes returns the UTF-8 encoding
 * of the value. For bytes that are not valid UTF-8, the string view can differ from the original,
 * while the bytes view keeps it exact. ownerId is the only 64-bit field. isAnonymous is an int32,
 * not a bool. Field numbers run from 1 for roomId to 16 for isMember.
 */
public  interface MessageProto$GroupInfoProtoOrBuilder extends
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
