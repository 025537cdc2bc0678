package com.calmeto.mqttsdk.utils;

/**
 * The answers the server gives to group commands, by code (the same codes as the topics they come
 * back on). A push notice (topic 10002) whose type is one of them concerns a group the user is in.
 */
public enum GroupRespType {

    CREATE_GROUP(11000),
    JOIN_GROUP(11001),
    EXIT_GROUP(11002),
    MODIFY_GROUP_NICKNAME(11003),
    FETCH_GROUP_LIST(11004),
    FETCH_GROUP_MEMBER_LIST(11005),
    MODIFY_GROUP_INFO(11006),
    UPDATE_GROUP_SETTINGS(11007),
    REMOVE_MEMBER(11008),
    GROUP_GRANT(11009),
    GROUP_INFO_UPDATE(11010);

    private final int value;

    GroupRespType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static boolean isBelongGroupRespType(int type) {
        for (GroupRespType respType : values()) {
            if (respType.value == type) {
                return true;
            }
        }
        return false;
    }
}
