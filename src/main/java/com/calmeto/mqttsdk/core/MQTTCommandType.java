/*
 * Lists command kinds with integer codes and converts in both directions. getValue gives a
 * constant's code, and valueOf(int) maps a code back through an explicit switch. The codes have
 * gaps: 2 to 8, 13 to 17, 29, 31 to 38, 42, 43, 46, 58 to 98 and 100 to 200. Any code without a
 * case, including those gaps, negatives and anything above 202, yields UNKOWN.
 */
package com.calmeto.mqttsdk.core;

import java.io.Serializable;

/**
 * Java serializes enum constants by name, so renaming a constant breaks previously serialized
 * values, while changing a code does not.
 */
public enum MQTTCommandType implements Serializable {

    ENTER_ROOM(0),
    EXIT_ROOM(1),

    FETCH_ROOM_LIST(9),
    FETCH_CHAT_ROOM_MSG_HISTORY(10),
    FETCH_PRIVATE_CHAT_MSG(11),
    FETCH_GROUP_CHAT_MSG(12),

    // 开通群组
    CREATE_GROUP(18),
    // 加入群组
    JOIN_GROUP(19),
    // 退出群组
    EXIT_GROUP(20),
    // 移除群组成员
    REMOVE_MEMBER(21),
    // 获取群组成员列表
    FETCH_GROUP_MEMBER_LIST(22),
    // 更新群组设置
    UPDATE_GROUP_SETTINGS(23),
    // 获取群聊天室列表
    FETCH_GROUP_CHAT_ROOM_LIST(24),
    // 搜索群组聊天室
    SEARCH_GROUP_CHAT_ROOM_LIST(25),
    // 匹配群组聊天室列表
    MATCH_GROUP_LIST(26),

    // 销毁群聊
    DESTROY_GROUP(27),
    // 修改群名
    MODIFY_GROUP_NICKNAME(28),
    // 群内授权
    GROUP_GRANT(30),


    // 获取历史消息记录
    HISTORY_MSGS(39),
    // 删除某个人的私聊消息
    DELETE_PRIVATE_MSG(40),
    // 近期联系人
    RECENT_USERS(41),

    // 获取组队信息
    QUERY_TEAM_INFO(44),
    // 创建组队
    CREATE_TEAM(45),

    // 想要加入组队
    WANT_JOIN_TEAM(47),
    // 想要退出组队
    WANT_EXIT_TEAM(48),
    // 组队队长恢复加入组队的请求和所有加入组队请求
    OPERATE_JOIN_TEAM_ENTRY(49),
    // 剔除组队user
    KICK_PEOPLE_IN_TEAM(50),
    // 获取组队列表
    GET_TEAM_LIST(51),
    // 找组队
    SEARCH_TEAM(52),
    // 解散组队
    DISSOLVE_TEAM(53),
    // 更改组队信息
    UPDATE_TEAM_INFO(54),
    // 更改组队成员信息
    COMMAND_UPDATE_TEAM_MEMBER_INFO(55),
    // 获取组队成员列表
    TEAM_MEMBER_LIST(56),
    // 获取某人加入的队列
    SOMEBODY_TEAM_LIST(57),

    // common send msg type
    SEND_MSG(99),

    // sync chat read id
    SYNC_PRIVATE_CHAT_READID(201),
    SYNC_GROUP_CHAT_READID(202),

    /**
     * Returned by valueOf(int) for unmapped codes; its own code -1 has no case, so it also maps to
     * UNKOWN.
     */
    UNKOWN(-1);

    /**
     * The protocol code. valueOf(int) does not read this field, so the switch below must be edited
     * alongside any change to a constant's code.
     */
    int value;

    MQTTCommandType(int v) {
        value = v;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the implicit valueOf(String), which looks up by constant name; this one looks up
     * by code. Example: valueOf(47) gives WANT_JOIN_TEAM, while valueOf(46) and valueOf(-1) give
     * UNKOWN.
     */
    public static MQTTCommandType valueOf(int val) {

        // Default for any code with no case below, so the method never returns null.
        MQTTCommandType type = UNKOWN;

        switch (val) {
            case 0:
                type = ENTER_ROOM;
                break;
            case 1:
                type = EXIT_ROOM;
                break;
            case 9:
                type = FETCH_ROOM_LIST;
                break;
            case 10:
                type = FETCH_CHAT_ROOM_MSG_HISTORY;
                break;
            case 11:
                type = FETCH_PRIVATE_CHAT_MSG;
                break;
            case 12:
                type = FETCH_GROUP_CHAT_MSG;
                break;
            case 18:
                type = CREATE_GROUP;
                break;
            case 19:
                type = JOIN_GROUP;
                break;
            case 20:
                type = EXIT_GROUP;
                break;
            case 21:
                type = REMOVE_MEMBER;
                break;
            case 22:
                type = FETCH_GROUP_MEMBER_LIST;
                break;
            case 23:
                type = UPDATE_GROUP_SETTINGS;
                break;
            case 24:
                type = FETCH_GROUP_CHAT_ROOM_LIST;
                break;
            case 25:
                type = SEARCH_GROUP_CHAT_ROOM_LIST;
                break;
            case 26:
                type = MATCH_GROUP_LIST;
                break;
            case 27:
                type = DESTROY_GROUP;
                break;
            case 28:
                type = MODIFY_GROUP_NICKNAME;
                break;
            case 30:
                type = GROUP_GRANT;
                break;
            case 39:
                type = HISTORY_MSGS;
                break;
            case 40:
                type = DELETE_PRIVATE_MSG;
                break;
            case 41:
                type = RECENT_USERS;
                break;
            case 44:
                type = QUERY_TEAM_INFO;
                break;
            case 45:
                type = CREATE_TEAM;
                break;
            case 47:
                type = WANT_JOIN_TEAM;
                break;
            case 48:
                type = WANT_EXIT_TEAM;
                break;
            case 49:
                type = OPERATE_JOIN_TEAM_ENTRY;
                break;
            case 50:
                type = KICK_PEOPLE_IN_TEAM;
                break;
            case 51:
                type = GET_TEAM_LIST;
                break;
            case 52:
                type = SEARCH_TEAM;
                break;
            case 53:
                type = DISSOLVE_TEAM;
                break;
            case 54:
                type = UPDATE_TEAM_INFO;
                break;
            case 55:
                type = COMMAND_UPDATE_TEAM_MEMBER_INFO;
                break;
            case 56:
                type = TEAM_MEMBER_LIST;
                break;
            case 57:
                type = SOMEBODY_TEAM_LIST;
                break;

            case 99:
                type = SEND_MSG;
                break;

            // Codes 201 and 202 sit apart from the 0 to 99 range; codes between 100 and 200 fall
            // to UNKOWN.
            case 201:
                type = SYNC_PRIVATE_CHAT_READID;
                break;
            case 202:
                type = SYNC_GROUP_CHAT_READID;
                break;
        }

        return type;
    }
}
