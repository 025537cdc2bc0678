/*
 * Carries one room list entry as ten boxed fields with getters and setters, and implements
 * Serializable so it can be written out as a whole object. Every field is a wrapper type, so any
 * value may be null.
 */
package com.calmeto.mqttsdk.dao;

import java.io.Serializable;

public class GroupRoomListRow implements Serializable {

    /**
     * Boxed, so it stays null until set; the same holds for every field below.
     */
    private Long id;
    private Integer roomNo;
    private Integer roomTag;
    private Integer roomIndex;
    private Integer roomState;
    private Integer roomUserCount;
    private Integer roomVisitorsCount;
    private Long roomCreateTime;
    private String roomName;
    private String roomDescribe;

    /**
     * Leaves all fields null.
     */
    public GroupRoomListRow() {
    }

    /**
     * Sets only id; the other nine fields stay null.
     */
    public GroupRoomListRow(Long id) {
        this.id = id;
    }

    /**
     * Assigns all ten fields in the order the parameters are declared, with no checks, so nulls
     * pass through.
     */
    public GroupRoomListRow(Long id, Integer roomNo, Integer roomTag, Integer roomIndex, Integer roomState, Integer roomUserCount, Integer roomVisitorsCount, Long roomCreateTime, String roomName, String roomDescribe) {
        this.id = id;
        this.roomNo = roomNo;
        this.roomTag = roomTag;
        this.roomIndex = roomIndex;
        this.roomState = roomState;
        this.roomUserCount = roomUserCount;
        this.roomVisitorsCount = roomVisitorsCount;
        this.roomCreateTime = roomCreateTime;
        this.roomName = roomName;
        this.roomDescribe = roomDescribe;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(Integer roomNo) {
        this.roomNo = roomNo;
    }

    public Integer getRoomTag() {
        return roomTag;
    }

    public void setRoomTag(Integer roomTag) {
        this.roomTag = roomTag;
    }

    public Integer getRoomIndex() {
        return roomIndex;
    }

    public void setRoomIndex(Integer roomIndex) {
        this.roomIndex = roomIndex;
    }

    public Integer getRoomState() {
        return roomState;
    }

    public void setRoomState(Integer roomState) {
        this.roomState = roomState;
    }

    /**
     * Returns the boxed value, which may be null; unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer getRoomUserCount() {
        return roomUserCount;
    }

    public void setRoomUserCount(Integer roomUserCount) {
        this.roomUserCount = roomUserCount;
    }

    public Integer getRoomVisitorsCount() {
        return roomVisitorsCount;
    }

    public void setRoomVisitorsCount(Integer roomVisitorsCount) {
        this.roomVisitorsCount = roomVisitorsCount;
    }

    /**
     * May return null, and unboxing that into a long throws NullPointerException.
     */
    public Long getRoomCreateTime() {
        return roomCreateTime;
    }

    public void setRoomCreateTime(Long roomCreateTime) {
        this.roomCreateTime = roomCreateTime;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomDescribe() {
        return roomDescribe;
    }

    public void setRoomDescribe(String roomDescribe) {
        this.roomDescribe = roomDescribe;
    }

}
