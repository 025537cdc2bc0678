/*
 * Singleton entry point that turns app-level chat, group, team and room requests into protobuf
 * payloads and hands each one, with a numeric command code and a command-type value, to the
 * MQTTAdapter held by ConnectionDelegate. Every sending method first refreshes the cached adapter.
 * When no adapter is available the request is dropped without a signal, except in the public
 * publish, which marks the message as failed. Outgoing chat messages are stored through
 * MQTTDbOperation before they are sent, so a local record exists whatever the network outcome.
 * Incoming events reach registered listeners through postMsgEvent on the Handler's thread.
 * init(context) must run before any call that uses mContext: packet building, notifications and
 * the Settings builder, which writes static MQTTConfig fields and mirrors most of them into
 * preferences.
 */
package com.calmeto.mqttsdk.core;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.RemoteException;

import com.calmeto.im.core.common.protobuf.pb.MessageProto.GeneralMsg;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg;
import com.calmeto.mqttsdk.MQTTAdapter;
import com.calmeto.mqttsdk.dao.ChatMsg;
import com.calmeto.mqttsdk.dao.MQTTDBStore;
import com.calmeto.mqttsdk.dao.MQTTDbOperation;
import com.calmeto.mqttsdk.httputil.HttpRequestListener;
import com.calmeto.mqttsdk.httputil.HttpUtil;
import com.calmeto.mqttsdk.postevent.EventCommand;
import com.calmeto.mqttsdk.postevent.EventConnect;
import com.calmeto.mqttsdk.postevent.EventConnectionLos;
import com.calmeto.mqttsdk.postevent.EventMsgArrived;
import com.calmeto.mqttsdk.postevent.EventMsgSend;
import com.calmeto.mqttsdk.utils.LogUtil;
import com.calmeto.mqttsdk.utils.MQTTPacketUtil;
import com.calmeto.mqttsdk.utils.Null;
import com.calmeto.mqttsdk.utils.PreferencesUtils;
import com.calmeto.mqttsdk.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One shared instance keeps the login identity, the current chat target and the listener list for
 * the whole process; each request method is a thin mapping from arguments to GeneralMsg fields
 * plus a command code.
 */
public class MQTTAgent {
    /**
     * Created eagerly when the class loads, so its field initialisers, including the Handler
     * below, run on whichever thread first touches MQTTAgent.
     */
    private static MQTTAgent INSTANCE = new MQTTAgent();

    /**
     * Cached remote adapter. Each request overwrites it from ConnectionDelegate, so it may become
     * null between calls; checkIfIsUnBindService reads it without refreshing and therefore reports
     * the state from the last refresh.
     */
    MQTTAdapter mMQTTAdapter = null;

    /**
     * Stored as the login user id during anonymous login, so after loginAnonymous
     * getCurrentLoginUserId returns "-8888".
     */
    public static final long anonymousName = -8888L;
    public String currentAnonymousId;
    public boolean isAnonymous = false;

    /**
     * Set only by init; stays null until then, and packet building, notifications and every
     * Settings persistence call dereference it.
     */
    Context mContext;

    // 私聊当前用户id
    String currentUserChatTo; // to

    // 群聊当前label
    String currentGroupLabel;
    // 当前登录用户id
    String currentLoginUserId; // from

    /**
     * Stays -1 until setCurrentTeamId is called; nothing in this class changes it otherwise.
     */
    private int currentTeamId = -1;

    /**
     * A copy-on-write list lets postMsgEvent iterate on the handler thread while register and
     * unregister modify it from other threads, without a ConcurrentModificationException.
     */
    List<MQTTMessageListener> mMessageListeners = new CopyOnWriteArrayList<MQTTMessageListener>();

    /**
     * The no-argument Handler binds to the Looper of the creating thread and throws if that thread
     * has none. Because INSTANCE is built at class load, the first thread to use this class must
     * have a Looper, and all listener callbacks run on that Looper.
     */
    Handler mHandler = new Handler();

    /**
     * Plain flags written only through the setters below; this class never reads them itself, so
     * they are state for callers to share.
     */
    boolean isGroupChat, isPrivateChat, isTeamChat;

    /**
     * anonymous identity
     */
    public String mUniqueIdentity;

    /**
     * Private so that getInstance is the only way to reach the agent.
     */
    private MQTTAgent() {
    }

    /**
     * 抓取聊天室新旧消息
     *
     * @param groupId
     * @param type
     * @param offSet
     */
    private void fetchChatRoomMsgList(long groupId, int type, int offSet) {
        // Type 0 fetches older history and type 1 fetches newer messages (see the two public
        // callers). This method refreshes the adapter first, as every other request does.
        GeneralMsg generalMsg = GeneralMsg.newBuilder().setLongParam1(groupId)
                .setType(type).setIntParam1(offSet).build();
        initMQTTAdapter();
        if (!Null.isNull(mMQTTAdapter)) {
            try {
                // Unlike the command-only helpers, which pass -1, this request passes 0 as the
                // temp id argument.
                mMQTTAdapter
                        .publish(5009, generalMsg
                                        .toByteArray(), 0,
                                MQTTCommandType.FETCH_CHAT_ROOM_MSG_HISTORY
                                        .getValue());
            } catch (RemoteException e) {
                // A failed remote call is only printed; the caller gets no result or callback for
                // this request.
                e.printStackTrace();
            }
        }
    }

    public static MQTTAgent getInstance() {
        return INSTANCE;
    }

    /**
     * Overwrites the cache with whatever ConnectionDelegate currently holds, which may be null, so
     * every caller re-checks the field after calling this.
     */
    private void initMQTTAdapter() {
        mMQTTAdapter = ConnectionDelegate.getInstance().getMQTTAdapter();
    }

    /**
     * 发布某个指令
     *
     * @param command
     * @param chatType
     * @param msgType
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    private void publish(int command, MQTTChatType chatType,
                         MQTTMessageType msgType, long senderId, long receiverId,
                         String strUniq, String strMsg) {
        // A command of -1 or an empty message skips everything: nothing is stored in the database
        // and nothing is sent.
        if (command != -1 && !StringUtils.isEmpty(strMsg)) {
            initMQTTAdapter();
            if (!Null.isNull(mMQTTAdapter)) {
                try {
                    // The packet is built and stored before publishing, so the record exists even
                    // if the remote call throws; the packet's temp id is passed to the adapter so
                    // later send results can be matched to that stored row.
                    MessageInfoMsg pm = MQTTPacketUtil.buildPublisMsg(mContext,
                            chatType, msgType, senderId, receiverId, strUniq,
                            strMsg);
                    MQTTDbOperation.getInstance().saveChatMsg(pm);
                    mMQTTAdapter
                            .publish(command, pm.toByteArray(), pm.getTempId(),
                                    MQTTCommandType.SEND_MSG.getValue());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Command-only variant: sends a null payload with temp id -1, used where the request carries
     * no parameters, such as fetchRoomList.
     */
    private void publish(int command, MQTTCommandType commandType) {
        if (command != -1) {
            initMQTTAdapter();
            if (!Null.isNull(mMQTTAdapter)) {
                try {
                    mMQTTAdapter.publish(command, null, -1, commandType
                            .getValue());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Payload variant behind most public request methods; content may be null, as matchGroup
     * passes.
     */
    private void publish(int command, byte[] content,
                         MQTTCommandType commandType) {
        if (command != -1) {
            initMQTTAdapter();
            if (!Null.isNull(mMQTTAdapter)) {
                try {
                    mMQTTAdapter.publish(command, content, -1, commandType
                            .getValue());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Room, group and private chat sends all use command 30; only the chat type embedded in the
     * packet tells them apart.
     */
    private void publishChatRoomMsg(MQTTMessageType msgType, long senderId,
                                    long receiverId, String strUniq, String strMsg) {
        publish(30, MQTTChatType.ChatRoom,
                msgType, senderId, receiverId, strUniq, strMsg);
    }

    private void publishGroupChatMsg(MQTTMessageType msgType, long senderId,
                                     long receiverId, String strUniq, String strMsg) {
        publish(30, MQTTChatType.GroupChat,
                msgType, senderId, receiverId, strUniq, strMsg);
    }

    /**
     * Returns true when nothing was sent because the adapter is null, and false after a publish.
     * It sends the stored message's temp id rather than the packet's, and leaves RemoteException
     * to the caller.
     */
    private boolean publishOrReturnMsg(int command, ChatMsg chatMsg,
                                       MessageInfoMsg pm) throws RemoteException {
        boolean cancel = true;
        if (!Null.isNull(mMQTTAdapter)) {
            mMQTTAdapter.publish(command, pm.toByteArray(),
                    chatMsg.getTempId(), MQTTCommandType.SEND_MSG.getValue());
            cancel = false;
        }
        return cancel;
    }

    private void publishPrivateMsg(MQTTMessageType msgType, long senderId,
                                   long receiverId, String strUniq, String strMsg) {
        publish(30,
                MQTTChatType.PrivateMsg, msgType, senderId, receiverId,
                strUniq, strMsg);
    }

    /**
     * A room id of -1 is ignored, as are an unavailable adapter and a failed remote call.
     */
    private void subscribe(int room, MQTTCommandType type) {
        if (room != -1) {
            initMQTTAdapter();
            if (!Null.isNull(mMQTTAdapter)) {
                try {
                    mMQTTAdapter.subscribe(room, type.getValue());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Mirror of subscribe, with the same -1 and null-adapter rules.
     */
    private void unSubscribe(int room, MQTTCommandType type) {
        if (room != -1) {
            initMQTTAdapter();
            if (!Null.isNull(mMQTTAdapter)) {
                try {
                    mMQTTAdapter.unSubscribe(room, type.getValue());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 改变战队成员头衔等信息
     *
     * @param username      username
     * @param currentTeamId 战队id
     */
    public void changeTeamMemberInfo(String username, String currentTeamId) {
        // The team id travels as a string in strParam2, unlike the team methods below, which put
        // it in intParam1.
        GeneralMsg msg = GeneralMsg.newBuilder().setStrParam1(username)
                .setStrParam2(currentTeamId).build();
        publish(55, msg
                .toByteArray(), MQTTCommandType.COMMAND_UPDATE_TEAM_MEMBER_INFO);
    }

    /**
     * 检测当前是否已经解除绑定
     *
     * @return
     */
    public boolean checkIfIsUnBindService() {
        // True only when the last refresh found no adapter; it does not ask ConnectionDelegate
        // again.
        return mMQTTAdapter == null;
    }

    /**
     * 创建群组
     *
     * @param id       群id
     * @param type     群类型
     * @param authType 群验证方式
     * @param name     群名称
     * @param nickName 群简称
     * @param uniqueId 群唯一标识符
     * @param notice   群公告
     * @param pic      群图标
     */
    public void createGroup(int id, int type, int authType, String name,
                            String nickName, String uniqueId, String notice, String pic) {
        // Integer settings go in intParam1 to intParam3 and text fields in strParam1 to strParam5,
        // in parameter order, sent as command 18.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(id).setIntParam2(
                type).setIntParam3(authType).setStrParam1(name).setStrParam2(
                nickName).setStrParam3(uniqueId).setStrParam4(notice)
                .setStrParam5(pic).build();
        publish(18, msg.toByteArray(),
                MQTTCommandType.CREATE_GROUP);
    }

    public void createTeam(String teamName, String teamIcon,
                           String city, String region,
                           String introduce, long areaId,
                           int competeType, int category
    ) {
        // Text fields fill strParam1 to strParam5, the area id goes in longParam1, and the two
        // ints go in intParam1 and intParam2, sent as command 45.
        GeneralMsg msg = GeneralMsg.newBuilder()
                .setStrParam1(teamName).setStrParam2(teamIcon)
                .setStrParam3(city).setStrParam4(region)
                .setStrParam5(introduce).setLongParam1(areaId)
                .setIntParam1(competeType).setIntParam2(category).build();
        publish(45, msg.toByteArray(),
                MQTTCommandType.CREATE_TEAM);
    }


    /**
     * 删除消息
     *
     * @param longIds ids
     */
    public void deletePrivateMsgById(long... longIds) {
        // Null or empty input sends nothing. Otherwise the ids are joined with commas and no
        // trailing separator, for example (3, 7, 9) becomes "3,7,9". The builder's initial
        // capacity is only a sizing hint.
        if (longIds != null && longIds.length != 0) {
            StringBuilder ids = new StringBuilder(longIds.length);
            int length = longIds.length;
            for (int index = 0; index < length; index++) {
                if (index == length - 1) {
                    ids.append(longIds[index]);
                } else {
                    ids.append(longIds[index] + ",");
                }
            }
            GeneralMsg msg = GeneralMsg.newBuilder().setStrParam1(
                    ids.toString()).build();
            publish(40, msg
                            .toByteArray(),
                    MQTTCommandType.DELETE_PRIVATE_MSG);
        }
    }

    /**
     * 删除某个用户的全部私信
     *
     * @param userId userId
     */
    public void deleteUserAllPrivateMsg(long userId) {
        // Uses the same command and type as deletePrivateMsgById; the two differ only in whether
        // the target sits in longParam1 or strParam1.
        GeneralMsg msg = GeneralMsg.newBuilder().setLongParam1(userId).build();
        publish(40, msg.toByteArray(),
                MQTTCommandType.DELETE_PRIVATE_MSG);
    }

    /**
     * 解散群组
     *
     * @param groupId
     */
    public void destroyGroup(int groupId) {
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(groupId).build();
        publish(27, msg.toByteArray(),
                MQTTCommandType.DESTROY_GROUP);
    }

    /**
     * 解散战队
     *
     * @param currentTeamId 战队id
     */
    public void dissolveTeam(int currentTeamId) {
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(currentTeamId)
                .build();
        publish(53, msg.toByteArray(),
                MQTTCommandType.DISSOLVE_TEAM);
    }

    /**
     * 进入聊天室\群聊并接收该聊天室消息
     *
     * @param roomId groupId record id
     */
    public void enterRoomById(int roomId) {
        // Subscribes rather than publishes. Room id -1 is ignored, and no message is stored
        // locally.
        subscribe(roomId, MQTTCommandType.ENTER_ROOM);
    }

    /**
     * 退出群聊
     *
     * @param groupId groupId 群id
     */
    public void exitGroupChat(int groupId) {
        // Leaving a group is a publish with command 20; it does not touch any room subscription.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(groupId).build();
        publish(20, msg.toByteArray(),
                MQTTCommandType.EXIT_GROUP);

    }

    /**
     * 退出聊天室并解除接收该聊天室的消息
     *
     * @param roomId
     */
    public void exitRoomById(int roomId) {
        // Unsubscribes from the room; pairs with enterRoomById and follows the same -1 rule.
        unSubscribe(roomId, MQTTCommandType.EXIT_ROOM);
    }

    /**
     * 拉去聊天室历史消息
     *
     * @param roomId 聊天室id
     * @param offset offset
     */
    public void fetchChatRoomHistoryMsg(long roomId, int offset) {
        // Type 0 passed through to fetchChatRoomMsgList with the caller's offset.
        fetchChatRoomMsgList(roomId, 0, offset);
    }

    /**
     * 拉取聊天室最近消息
     *
     * @param roomId roomId
     * @param offset offset
     */
    public void fetchChatRoomNewMsg(long roomId, int offset) {
        fetchChatRoomMsgList(roomId, 1, offset);
    }

    /**
     * 获取群组列表（包含搜索）
     *
     * @param type    type
     * @param groupId groupId
     */
    public void fetchGroupList(int type, int groupId) {
        // Type goes in intParam1 and the group id in intParam2, sent as command 24.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(type).setIntParam2(
                groupId).build();
        publish(24, msg.toByteArray(),
                MQTTCommandType.FETCH_GROUP_CHAT_ROOM_LIST);
    }

    /**
     * 拉取成员列表
     *
     * @param groupId groupId
     */
    public void fetchGroupMemberList(int groupId) {
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(groupId).build();
        publish(22, msg
                .toByteArray(), MQTTCommandType.FETCH_GROUP_MEMBER_LIST);
    }

    /**
     * fetch history msg
     *
     * @param from          fromId
     * @param to            toId
     * @param time          time
     * @param chatType      chatType
     * @param length        length
     */
    public void fetchHistoryMsgs(long from, long to, long time, int chatType,
                                 int length) {
        // The chat type goes in the type field, the page length in intParam1, and the two ids and
        // the time in longParam1 to longParam3, sent as command 39.
        GeneralMsg msg = GeneralMsg.newBuilder()
                .setType(chatType)
                .setIntParam1(length).setLongParam1(from)
                .setLongParam2(to).setLongParam3(time).build();
        publish(39, msg.toByteArray(),
                MQTTCommandType.HISTORY_MSGS);
    }

    /**
     * 拉取群聊最新消息
     */
    public void fetchNewGroupChatMsg() {
        // The read id comes from local storage, so the request asks for messages after the last
        // one this device recorded; type 2 marks group chat.
        long readId = MQTTDbOperation.getInstance().readGroupChatReadId();
        fetchNewMsg(2, readId, MQTTCommandType.FETCH_GROUP_CHAT_MSG);
    }

    /**
     * 获取新消息
     *
     * @param msgType   msgType
     * @param readId    上次订阅后接收到的消息id
     * @param publisher publiser
     */
    public void fetchNewMsg(int msgType, long readId,
                            MQTTCommandType publisher) {
        // The private, group and team fetches all use command 31; only the type code and the
        // forwarded command-type value differ between them.
        GeneralMsg msg = GeneralMsg.newBuilder().setType(msgType).setLongParam1(
                readId).build();
        publish(31, msg.toByteArray(),
                publisher);
    }

    /**
     * 拉去私聊最新消息
     */
    public void fetchNewPrivateMsg() {
        // Type 1 marks private chat, with the locally stored private read id.
        long readId = MQTTDbOperation.getInstance().readPrivateChatReadId();
        fetchNewMsg(1, readId, MQTTCommandType.FETCH_PRIVATE_CHAT_MSG);
    }

    /**
     * 拉去战队频道消息
     */
    public void fetchNewTeamChatMsg() {
        // Type 5 marks team chat. It reuses the group command type, so results are reported under
        // the same command type as group fetches.
        long readId = MQTTDbOperation.getInstance().readTeamChatReadId();
        fetchNewMsg(5, readId, MQTTCommandType.FETCH_GROUP_CHAT_MSG);
    }

    /**
     * 获取最近联系人列表
     */
    public void fetchRecentUsers() {
        // The type is fixed at 1 and there are no other parameters.
        GeneralMsg msg = GeneralMsg.newBuilder().setType(1).build();
        publish(41, msg.toByteArray(),
                MQTTCommandType.RECENT_USERS);
    }

    /**
     * fetch room list
     */
    public void fetchRoomList() {
        // No payload, so command 5004 goes through the command-only overload.
        publish(5004,
                MQTTCommandType.FETCH_ROOM_LIST);
    }

    public String getCurrentGroupLabel() {
        return currentGroupLabel;
    }

    public String getCurrentLoginUserId() {
        return currentLoginUserId;
    }

    /**
     * 获取当前的战队id
     *
     * @return
     */
    public int getCurrentTeamId() {
        return currentTeamId;
    }

    public String getCurrentUserChatTo() {
        return currentUserChatTo;
    }

    /**
     * Returns whatever registerMsgParser last stored, or null before any registration.
     */
    public MessageParser getMessageParser() {
        return mMessageParser;
    }

    /**
     * @param to userID
     */
    public void getSomebodyTeamList(long to) {
        // The user id goes in longParam1, sent as command 57.
        GeneralMsg msg = GeneralMsg.newBuilder().setLongParam1(to).build();
        publish(57, msg.toByteArray(),
                MQTTCommandType.SOMEBODY_TEAM_LIST);
    }

    /**
     * 获取战队列表
     *
     * @param page 页码
     * @param length
     * @param type
     */
    public void getTeamList(int page, int length, int type) {
        // The page, length and type map to intParam1 to intParam3, sent as command 51.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(page)
                .setIntParam2(length).setIntParam3(type).build();
        publish(51, msg.toByteArray(),
                MQTTCommandType.GET_TEAM_LIST);
    }

    /**
     * 获取战队成员列表
     *
     * @param teamId 战队id
     */
    public void getTeamMemberList(int teamId) {
        // The team id goes in intParam1, sent as command 56.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(teamId).build();
        publish(56, msg
                .toByteArray(), MQTTCommandType.TEAM_MEMBER_LIST);
    }

    /**
     * author group grant
     *
     * @param groupId groupId
     * @param authId  authId
     */
    public void groupGrant(int groupId, long authId) {
        // The group id goes in intParam1 and the granted user id in longParam1, sent as command
        // 29.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(groupId)
                .setLongParam1(authId).build();
        publish(29, msg.toByteArray(),
                MQTTCommandType.GROUP_GRANT);
    }

    /**
     * init
     *
     * @param context
     * @return MQTTAgent
     */
    public MQTTAgent init(Context context) {
        // Stores the context, takes a first adapter reference and prepares local storage. It
        // returns this so a caller can chain settings() straight after.
        this.mContext = context;
        initMQTTAdapter();
        MQTTDbOperation.getInstance().initDefault();
        return this;
    }

    /**
     * Returns false both when no adapter is bound and when the remote call fails, so false does
     * not distinguish an unbound service from a dropped connection.
     */
    public boolean isConnected() {
        initMQTTAdapter();
        if (!Null.isNull(mMQTTAdapter)) {
            try {
                return mMQTTAdapter.isConnected();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * get isGroupChat
     *
     * @return isGroupChat
     */
    public boolean isGroupChat() {
        return isGroupChat;
    }

    /**
     * is private chat
     *
     * @return private chat
     */
    public boolean isPrivateChat() {
        return isPrivateChat;
    }

    /**
     * 是否是战队频道
     *
     * @return
     */
    public boolean isTeamChat() {
        return isTeamChat;
    }

    /**
     * 加入群组
     *
     * @param groupId
     * @param joinType
     * @param authType
     * @param gid
     * @param label
     * @param notes
     */
    public void joinGroup(int groupId, int joinType, int authType, String gid,
                          String label, String notes) {
        // The current group id is written to local storage before sending, so it changes even when
        // the request is dropped for lack of an adapter.
        MQTTAgent.getInstance().setCurrentGroupId(groupId);
        // Protobuf builder setters reject null strings, so strParam3 is set only when a label is
        // present; both branches otherwise build the same fields.
        if (Null.isNull(label)) {
            GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(groupId)
                    .setIntParam2(joinType).setIntParam3(authType)
                    .setStrParam1(gid).setStrParam2(notes).build();
            publish(19, msg.toByteArray(),
                    MQTTCommandType.JOIN_GROUP);
        } else {
            GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(groupId)
                    .setIntParam2(joinType).setIntParam3(authType)
                    .setStrParam1(gid).setStrParam2(notes)
                    .setStrParam3(label).build();
            publish(19, msg.toByteArray(),
                    MQTTCommandType.JOIN_GROUP);
        }
    }

    /**
     * 将某个人剔除战队
     *
     * @param currentUserId 用户ID
     * @param teamId        战队ID
     */
    public void kickPeopleFromTeam(int teamId, long currentUserId) {
        // The team id goes in intParam1 and the user id in longParam1, sent as command 50.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(teamId).setLongParam1(currentUserId).build();
        publish(50, msg
                .toByteArray(), MQTTCommandType.KICK_PEOPLE_IN_TEAM);
    }

    /**
     * login anonymous
     *
     * @param context
     * @param identity
     */
    public void loginAnonymous(Context context, String identity) {
        // The anonymous state is set before ConnectionDelegate starts connecting, so
        // getCurrentLoginUserId already returns "-8888" while the login is in flight.
        isAnonymous = true;

        currentLoginUserId = String.valueOf(anonymousName);
        currentAnonymousId = identity;

        ConnectionDelegate.getInstance().loginAnonymous(context, identity,
                false);
    }

    /**
     * login with author
     *
     * @param context
     */
    public void loginWithAuthor(Context context, long from, String secret) {
        // Switches back to authenticated mode; currentAnonymousId is left as it was.
        isAnonymous = false;
        currentLoginUserId = String.valueOf(from);
        ConnectionDelegate.getInstance().loginWithAuthor(context, from, secret);
    }

    /**
     * logout
     *
     * @param context
     */
    public void logout(Context context) {
        // Clears only the login id before delegating; the anonymous flag, the anonymous id and the
        // chat-target fields keep their values.
        currentLoginUserId = null;
        ConnectionDelegate.getInstance().logout(context);
    }

    /**
     * 推荐群组
     */
    public void matchGroup() {
        // Sends command 26 with a null payload through the payload overload.
        publish(26, null,
                MQTTCommandType.MATCH_GROUP_LIST);
    }

    /**
     * modify group resource
     *
     * @param groupId
     * @param authType
     * @param label
     * @param pic
     */
    public void modifyGroupResource(int groupId, int authType, String label,
                                    String pic) {
        // intParam2 is left unset; the auth type goes in intParam3, the label in strParam1 and the
        // picture in strParam2.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(groupId)
                .setIntParam3(authType).setStrParam1(label).setStrParam2(pic)
                .build();
        publish(28, msg
                .toByteArray(), MQTTCommandType.MODIFY_GROUP_NICKNAME);
    }

    /**
     * @param operate
     * @param teamId    战队id
     * @param jionEntryId
     */
    public void operateJoinTeamEntry(int operate, int teamId, long jionEntryId) {
        // The operation code goes in intParam1, the team id in intParam2 and the entry id in
        // longParam1.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(operate)
                .setIntParam2(teamId).setLongParam1(jionEntryId).build();
        publish(49, msg
                .toByteArray(), MQTTCommandType.OPERATE_JOIN_TEAM_ENTRY);
    }

    /**
     * With no listeners the event is dropped rather than queued. Otherwise delivery happens later
     * on the handler's thread, against the listener list as it is when the runnable runs, in list
     * order (newest registration first). Event types not matched below are ignored.
     */
    protected void postMsgEvent(final MQTTEvent event) {
        if (!mMessageListeners.isEmpty()) {
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (event instanceof EventMsgSend) {
                        for (MQTTMessageListener listener : mMessageListeners) {
                            listener.onMsgSend((EventMsgSend) event);
                        }
                    } else if (event instanceof EventMsgArrived) {
                        for (MQTTMessageListener listener : mMessageListeners) {
                            listener.onMsgArrived((EventMsgArrived) event);
                        }
                    } else if (event instanceof EventConnectionLos) {
                        for (MQTTMessageListener listener : mMessageListeners) {
                            listener.onDisconnect((EventConnectionLos) event);
                        }
                    } else if (event instanceof EventConnect) {
                        for (MQTTMessageListener listener : mMessageListeners) {
                            listener.onConnect((EventConnect) event);
                        }
                    } else if (event instanceof EventCommand) {
                        for (MQTTMessageListener listener : mMessageListeners) {
                            listener.onCommandSend((EventCommand) event);
                        }
                    }
                }
            });
        }
    }

    /**
     * Reports a failed send for command 30, the chat-message code, with -1 in place of a message
     * id, so listeners can treat it as a generic private-message failure.
     */
    public void postPrivateMsgFailEvent() {
        postMsgEvent(new EventMsgSend(30,
                -1));
    }

    /**
     * publish callback
     *
     * @param command
     * @param chatType
     * @param msgType
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     * @param tempId
     * @return
     */
    public ChatMsg publish(int command, MQTTChatType chatType, int msgType,
                           long senderId, long receiverId, String strUniq, String strMsg,
                           long tempId) {
        // Returns the stored ChatMsg describing the send, or null when a resend finds no stored
        // record, no adapter is available, or the command is -1.
        ChatMsg chatMsg = null;
        if (command != -1) {
            initMQTTAdapter();
            try {
                // A tempId of 0 or less means a new message. For example, tempId 0 builds a packet
                // with id 0, stores it, and publishes under the id the store assigned; tempId 42
                // instead looks up stored message 42 for this receiver and resends it.
                if (tempId <= 0) {// 新消息
                    MessageInfoMsg pm = MQTTPacketUtil
                            .buildPublisMsg(mContext, chatType, msgType,
                                    senderId, receiverId, strUniq, strMsg,
                                    Integer.valueOf(0));
                    // The record is saved before the adapter check, so even a send that cannot go
                    // out leaves a row the UI can show.
                    chatMsg = MQTTDbOperation.getInstance().saveChatMsg(pm);
                    if (!Null.isNull(mMQTTAdapter)) {
                        mMQTTAdapter.publish(command, pm.toByteArray(),
                                pm.getTempId(), MQTTCommandType.SEND_MSG
                                        .getValue());
                    } else {
                        // Without an adapter the message is marked failed both on the returned
                        // object and in storage, so the caller and the database agree.
                        chatMsg.setSendMsgState("fail");
                        MQTTDbOperation.getInstance().updateSendingMsgFail(
                                chatMsg.getTempId());
                    }
                } else {
                    // A resend reuses the stored message's temp id in the rebuilt packet, so the
                    // server's reply matches the original row instead of creating a new one.
                    if (chatType == MQTTChatType.PrivateMsg) { // 私信发送语音
                        // 、图片或重发消息
                        chatMsg = MQTTDbOperation.getInstance().getSingleChatMsg(
                                tempId, receiverId);

                        MessageInfoMsg pm = null;
                        if (chatMsg != null) {
                            pm = MQTTPacketUtil.buildPublisMsg(mContext,
                                    chatType, msgType, senderId, receiverId,
                                    strUniq, strMsg,
                                    Integer.valueOf(chatMsg.getTempId()));
                        } else {
                            pm = MQTTPacketUtil.buildPublisMsg(mContext,
                                    chatType, msgType, senderId, receiverId,
                                    strUniq, strMsg, Integer.valueOf(0));
                        }

                        // A resend goes out only when the stored record was found and an adapter
                        // is present; otherwise the caller receives null and nothing is sent.
                        if (chatMsg != null && pm != null && mMQTTAdapter != null) {
                            if (publishOrReturnMsg(command, chatMsg, pm)) {
                            }
                        } else {
                            return null;
                        }
                    } else if (chatType == MQTTChatType.GroupChat
                            || chatType == MQTTChatType.TeamChat) { // 群聊发送语音、图片或重发
                        // 消息
                        if (chatType == MQTTChatType.GroupChat) {
                            chatMsg = MQTTDbOperation.getInstance()
                                    .getSingleGroupChatMsg(tempId, receiverId);

                        } else {
                            chatMsg = MQTTDbOperation.getInstance()
                                    .getSingleTeamChatMsg(tempId, receiverId);

                        }
                        MessageInfoMsg pm = null;
                        if (chatMsg != null) {
                            pm = MQTTPacketUtil.buildPublisMsg(mContext,
                                    chatType, msgType, senderId, receiverId,
                                    strUniq, strMsg,
                                    Integer.valueOf(chatMsg.getTempId()));
                        } else {
                            pm = MQTTPacketUtil.buildPublisMsg(mContext,
                                    chatType, msgType, senderId, receiverId,
                                    strUniq, strMsg, Integer.valueOf(0));
                            LogUtil.i("群聊发送语音图片或重发消息 chatMsg="
                                    + chatMsg);
                        }
                        if (chatMsg != null && pm != null && mMQTTAdapter != null) {
                            publishOrReturnMsg(command, chatMsg, pm);
                        } else {
                            return null;
                        }
                    }
                }
            } catch (RemoteException e) {
                e.printStackTrace();
                chatMsg.setSendMsgState("fail");
            }
        }
        return chatMsg;
    }

    /**
     * publish group chat audio msg
     *
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    public void publishGroupChatAudioMsg(long senderId, long receiverId,
                                         String strUniq, String strMsg) {
        // The void group, private and room senders all go through the private publish, which
        // always creates a new stored record and skips empty text, so resends must use the public
        // publish or republish.
        publishGroupChatMsg(MQTTMessageType.AUDIO, senderId, receiverId,
                strUniq, strMsg);
    }

    /**
     * publish group chat image msg
     *
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    public void publishGroupChatImgMsg(long senderId, long receiverId,
                                       String strUniq, String strMsg) {
        publishGroupChatMsg(MQTTMessageType.IMG, senderId, receiverId,
                strUniq, strMsg);
    }

    /**
     * publish group chat media msg
     *
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    public void publishGroupChatMediaMsg(long senderId, long receiverId,
                                         String strUniq, String strMsg) {
        publishGroupChatMsg(MQTTMessageType.MEDIA, senderId, receiverId,
                strUniq, strMsg);
    }

    /**
     * publish group chat text msg
     *
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    public void publishGroupChatTxtMsg(long senderId, long receiverId,
                                       String strUniq, String strMsg) {
        publishGroupChatMsg(MQTTMessageType.TXT, senderId, receiverId, strUniq,
                strMsg);
    }

    /**
     * public private chat audio msg
     *
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    public void publishPrivateChatAudioMsg(long senderId, long receiverId,
                                           String strUniq, String strMsg) {
        // Same path as the group senders, with the chat type set to private messages.
        publishPrivateMsg(MQTTMessageType.AUDIO, senderId, receiverId,
                strUniq, strMsg);
    }

    /**
     * public private chat img msg
     *
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    public void publishPrivateChatImgMsg(long senderId, long receiverId,
                                         String strUniq, String strMsg) {
        publishPrivateMsg(MQTTMessageType.IMG, senderId, receiverId, strUniq,
                strMsg);
    }

    /**
     * public private chat media msg
     *
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    public void publishPrivateChatMediaMsg(long senderId, long receiverId,
                                           String strUniq, String strMsg) {
        publishPrivateMsg(MQTTMessageType.MEDIA, senderId, receiverId,
                strUniq, strMsg);
    }

    /**
     * public private chat txt msg
     *
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    public void publishPrivateChatTxtMsg(long senderId, long receiverId,
                                         String strUniq, String strMsg) {
        publishPrivateMsg(MQTTMessageType.TXT, senderId, receiverId, strUniq,
                strMsg);
    }

    /**
     * public chat room audio msg
     *
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    public void publishRoomChatAudioMsg(long senderId, long receiverId,
                                        String strUniq, String strMsg) {
        // Chat room messages also use command 30; only the chat type in the packet differs from
        // group and private sends.
        publishChatRoomMsg(MQTTMessageType.AUDIO, senderId, receiverId,
                strUniq, strMsg);
    }

    /**
     * publish chat room img msg
     *
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    public void publishRoomChatImgMsg(long senderId, long receiverId,
                                      String strUniq, String strMsg) {
        publishChatRoomMsg(MQTTMessageType.IMG, senderId, receiverId, strUniq,
                strMsg);
    }

    /**
     * public chat room media msg
     *
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    public void publishRoomChatMediaMsg(long senderId, long receiverId,
                                        String strUniq, String strMsg) {
        publishChatRoomMsg(MQTTMessageType.MEDIA, senderId, receiverId,
                strUniq, strMsg);
    }

    /**
     * public room chat txt msg
     *
     * @param senderId
     * @param receiverId
     * @param strUniq
     * @param strMsg
     */
    public void publishRoomChatTxtMsg(long senderId, long receiverId,
                                      String strUniq, String strMsg) {
        publishChatRoomMsg(MQTTMessageType.TXT, senderId, receiverId, strUniq,
                strMsg);
    }

    /**
     * 查询某个群的信息包括加群的信息
     *
     * @param teamId 战队id
     */
    public void querySingleGroupInfo(int teamId) {
        // Sends command 44 with the QUERY_TEAM_INFO command type, and the id in intParam1.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(teamId).build();
        publish(44, msg.toByteArray(),
                MQTTCommandType.QUERY_TEAM_INFO);
    }

    public void reconnectIfNecessary() {
        // Delegates entirely to ConnectionDelegate; this class keeps no reconnect state of its
        // own.
        ConnectionDelegate.getInstance().reconnectIfNecessary();
    }

    /**
     * register anonymous identity
     */
    public void registerAnonymousIdentity(String uniqueIdentity,
                                          final HttpRequestListener httpRequestListener) {
        mUniqueIdentity = uniqueIdentity;
        String url = String.format("http://%s%s%s",
                MQTTConfig.REGISTER_ANONYMOUS_IDENTITY_HOST,
                "/authentication?clientId=", Uri.encode(uniqueIdentity));

        try {
            HttpUtil.sendHttpGetRequest(url, httpRequestListener);
        } catch (Exception e) {
            if (!Null.isNull(httpRequestListener)) {
                httpRequestListener.onError(-1, e);
            }
            e.printStackTrace();
        }
    }

    /**
     * register msg listener
     *
     * @param messageListener
     */
    public void registerMsgListener(MQTTMessageListener messageListener) {
        // Null and duplicate listeners are ignored. New listeners are inserted at index 0, so the
        // most recently registered one is notified first.
        if (!Null.isNull(messageListener)) {
            if (!mMessageListeners.contains(messageListener))
                mMessageListeners.add(0, messageListener);
        }
    }

    /**
     * Null until registered. Its presence alone decides shouldShowNotificationProxy.
     */
    MessageParser mMessageParser;

    /**
     * register message content parser
     *
     * @param messageParser
     */
    public void registerMsgParser(MessageParser messageParser) {
        this.mMessageParser = messageParser;
    }

    /**
     * 将成员移出群
     *
     * @param groupId groupId
     * @param userId  userId
     */
    public void removeMember(int groupId, long userId) {
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(groupId)
                .setLongParam1(userId).build();
        publish(21, msg.toByteArray(),
                MQTTCommandType.REMOVE_MEMBER);
    }

    /**
     * Fetched lazily from mContext on first use and shared by removeNotificationByChatTo and
     * showNotification.
     */
    NotificationManager mNotificationManager;

    /**
     * 移除notificaiton
     *
     * @param notificationId notificaitonId
     */
    public void removeNotificationByChatTo(int notificationId) {
        // The lookup dereferences mContext, so init must have run before the first notification
        // call.
        if (Null.isNull(mNotificationManager)) {
            mNotificationManager = (NotificationManager) mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        mNotificationManager.cancel(notificationId);
    }

    /**
     * Rebuilds the packet from an existing stored message and sends it as command 30. Unlike the
     * public publish, it neither saves nor updates the record, and a null message or a missing
     * adapter means nothing happens.
     */
    public void republish(ChatMsg msg) {
        if (msg != null) {
            initMQTTAdapter();
            if (!Null.isNull(mMQTTAdapter)) {
                try {
                    MessageInfoMsg pm = MQTTPacketUtil.buildPublisMsg(
                            mContext, msg);
                    mMQTTAdapter.publish(
                            30, pm
                                    .toByteArray(), pm.getTempId(),
                            MQTTCommandType.SEND_MSG.getValue());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 搜索或查找群
     *
     * @param groupName groupName
     */
    public void searchGroup(String groupName) {
        // The search text goes in strParam1, sent as command 25.
        GeneralMsg msg = GeneralMsg.newBuilder().setStrParam1(groupName).build();
        publish(25, msg.toByteArray(),
                MQTTCommandType.SEARCH_GROUP_CHAT_ROOM_LIST);
    }

    /**
     * 根据战队名搜索战队
     *
     * @param param 战队名称/战队城市
     */
    public void searchTeam(String param) {
        // A single text parameter goes in strParam1, sent as command 52.
        GeneralMsg msg = GeneralMsg.newBuilder().setStrParam1(param).build();
        publish(52, msg.toByteArray(),
                MQTTCommandType.SEARCH_TEAM);
    }

    /**
     * 设置当前群聊id
     *
     * @param currentGroupId currentGroupId
     */
    public void setCurrentGroupId(int currentGroupId) {
        // The id is kept in MQTTDbOperation, not in this class, so no getter here returns it.
        MQTTDbOperation.getInstance().setCurrentGroupId(currentGroupId);
    }

    public void setCurrentGroupLabel(String currentGroupLabel) {
        this.currentGroupLabel = currentGroupLabel;
    }

    /**
     * 设置聊天室id
     *
     * @param currentRoomId currentRoomId
     */
    public void setCurrentRoomId(int currentRoomId) {
        // Like setCurrentGroupId, the room id lives only in MQTTDbOperation.
        MQTTDbOperation.getInstance().setCurrentRoomId(currentRoomId);
    }

    public void setCurrentTeamId(int currentTeamId) {
        this.currentTeamId = currentTeamId;
    }

    public void setCurrentUserChatTo(String currentUserChatTo) {
        this.currentUserChatTo = currentUserChatTo;
    }

    public void setGroupChat(boolean isGroupChat) {
        this.isGroupChat = isGroupChat;
    }

    /**
     * 设置是否是战队聊天频道
     *
     * @param isTeamChat
     */
    public void setIsTeamChat(boolean isTeamChat) {
        this.isTeamChat = isTeamChat;
    }

    public void setPrivateChat(boolean isPrivateChat) {
        this.isPrivateChat = isPrivateChat;
    }

    /**
     * A new Settings object is made on each call, but everything it writes goes to static
     * MQTTConfig fields or preferences, so separate instances act on the same configuration.
     */
    public Settings settings() {
        return new Settings(this);
    }

    /**
     * should show notificaton proxy
     *
     * @return
     */
    public boolean shouldShowNotificationProxy() {
        if (mMessageParser != null) {
            return true;
        }
        return false;
    }

    /**
     * The newest notification timestamp shown so far for private, group and system notifications;
     * each starts at 0.
     */
    long privateChatNotificationTime, groupChatNotificationTime,
            systemNotification;

    /**
     * Category codes 1, 2 and 3 select private, group and system. A notification older than the
     * newest already shown in its category is dropped, while equal or newer ones are shown and
     * advance the mark. For example, with a private mark of 1000, a time of 900 is skipped, 1000
     * is shown, and 1200 is shown and sets the mark to 1200. Any other code skips the check.
     */
    protected void showNotification(long chatTo, Notification n, int chatType,
                                    long chatNotificationTime) {
        if (chatType == 1) {
            if (chatNotificationTime < privateChatNotificationTime) {
                return;
            } else {
                privateChatNotificationTime = chatNotificationTime;
            }
        } else if (chatType == 2) {
            if (chatNotificationTime < groupChatNotificationTime) {
                return;
            } else {
                groupChatNotificationTime = chatNotificationTime;
            }
        } else if (chatType == 3) {
            if (chatNotificationTime < systemNotification) {
                return;
            } else {
                systemNotification = chatNotificationTime;
            }
        }
        if (Null.isNull(mNotificationManager)) {
            mNotificationManager = (NotificationManager) mContext
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The notification id is chatTo cast to int, so later notifications for the same chat
        // target replace the earlier one; ids that differ only above the low 32 bits also collide.
        mNotificationManager.notify((int) chatTo, n);
    }

    /**
     * 同步群消息readid
     *
     * @param readId
     */
    public void syncGroupChatReadId(long readId) {
        // Uses the caller's read id, whereas syncPrivateChatReadId reads the stored value itself;
        // type 2 matches the group code used in fetchNewGroupChatMsg.
        GeneralMsg msg = GeneralMsg.newBuilder().setType(2)
                .setLongParam1(readId).build();
        publish(32, msg.toByteArray(),
                MQTTCommandType.SYNC_GROUP_CHAT_READID);
    }

    /**
     * 同步私信消息readid
     */
    public void syncPrivateChatReadId() {
        // The private read id is taken from local storage, so this reports whatever was last
        // recorded on the device.
        long readId = MQTTDbOperation.getInstance().readPrivateChatReadId();
        GeneralMsg msg = GeneralMsg.newBuilder().setType(1)
                .setLongParam1(readId).build();
        publish(32, msg.toByteArray(),
                MQTTCommandType.SYNC_PRIVATE_CHAT_READID);
    }

    /**
     * 同步战队频道的readid
     *
     * @param readId
     */
    public void syncTeamChatReadId(long readId) {
        // Type 5 matches fetchNewTeamChatMsg; it is sent under the group sync command type.
        GeneralMsg msg = GeneralMsg.newBuilder().setType(5)
                .setLongParam1(readId).build();
        publish(32, msg.toByteArray(),
                MQTTCommandType.SYNC_GROUP_CHAT_READID);
    }

    /**
     * unregister msg listener
     *
     * @param messageListener
     */
    public void unRegisterMsgListener(MQTTMessageListener messageListener) {
        // Null is ignored, and an unknown listener leaves the list unchanged.
        if (!Null.isNull(messageListener)) {
            if (mMessageListeners.contains(messageListener)
                    && mMessageListeners.contains(messageListener)) {
                mMessageListeners.remove(messageListener);
            }
        }
    }

    /**
     * update group chat settings
     *
     * @param groupId  groupId
     * @param role     role
     * @param nickName groupNickName
     * @param show     see
     */
    public void updateGroupChatSettings(int groupId, int role,
                                        String nickName, String show) {
        // The show value goes in strParam5, leaving strParam2 to strParam4 unset.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(groupId)
                .setIntParam2(role).setStrParam1(nickName).setStrParam5(show)
                .build();
        publish(23, msg
                .toByteArray(), MQTTCommandType.UPDATE_GROUP_SETTINGS);
    }

    /**
     * 更新战队信息
     *
     * @param currentTeamId
     * @param competeType
     * @param type
     * @param subscript
     * @param competeName
     * @param camp
     * @param teamTag
     */
    public void updateTeamInfo(int currentTeamId, int competeType, int type,
                               int subscript, String competeName, String camp, String teamTag) {
        // The four ints fill intParam1 to intParam4 and the three strings fill strParam1 to
        // strParam3, sent as command 54.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(currentTeamId)
                .setIntParam2(competeType).setIntParam3(type)
                .setIntParam4(subscript).setStrParam1(competeName)
                .setStrParam2(camp).setStrParam3(teamTag).build();
        publish(54, msg.toByteArray(),
                MQTTCommandType.UPDATE_TEAM_INFO);
    }

    /**
     * 申请退出战队
     *
     * @param currentTeamId 战队id
     */
    public void wantToExitTeam(int currentTeamId) {
        // Sends command 48 with the team id in intParam1.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(currentTeamId)
                .build();
        publish(48, msg.toByteArray(),
                MQTTCommandType.WANT_EXIT_TEAM);
    }

    /**
     * 申请加入某个战队
     *
     * @param type
     * @param competeId
     * @param teamId
     * @param time
     * @param data      战队申请加入的宣言
     */
    public void wantToJoinTeam(int type, int competeId, int teamId,
                               String time, String data) {
        // The ints fill intParam1 to intParam3, the time string goes in strParam1 and the
        // declaration text in strParam2, sent as command 47.
        GeneralMsg msg = GeneralMsg.newBuilder().setIntParam1(type)
                .setIntParam2(competeId).setIntParam3(teamId)
                .setStrParam1(time).setStrParam2(data).build();
        publish(47, msg.toByteArray(),
                MQTTCommandType.WANT_JOIN_TEAM);
    }

    /**
     * Fluent configuration builder. Most setters update a static MQTTConfig field and persist the
     * same value to default preferences through the agent's context, so init must have been called
     * first.
     */
    public static class Settings {
        /**
         * Used only to reach the agent's context for preference writes.
         */
        final MQTTAgent agent;

        /**
         * Preference keys under which the setters below persist their values.
         */
        public static final String KEY_MQTT_APPENDIX = "key_mqtt_appendix";
        public static final String KEY_MQTT_DEVICE_ID = "key_mqtt_device_id";
        public static final String KEY_MQTT_KEEP_ALIVE = "key_mqtt_keep_alive";
        public static final String KEY_MQTT_TIME_OUT = "key_mqtt_time_out";
        public static final String KEY_MQTT_BROKER = "key_mqtt_broker";
        public static final String KEY_MQTT_PORT = "key_mqtt_port";
        public static final String KEY_REGISTER_ANONYMOUS_HOST = "key_register_anonymous_host";
        public static final String KEY_MQTT_CONNECT_RETRY_TIMES = "key_mqtt_connect_retry_times";

        /**
         * Per-kind delivery-timeout keys written by initSendTimeOut.
         */
        public static final String KEY_MQTT_TXT_SEND_TIMEOUT = "key_mqtt_txt_send_timeout";
        public static final String KEY_MQTT_IMAGE_SEND_TIMEOUT = "key_mqtt_image_send_timeout";
        public static final String KEY_MQTT_AUDIO_SEND_TIMEOUT = "key_mqtt_audio_send_timeout";
        public static final String KEY_MQTT_VIDEO_SEND_TIMEOUT = "key_mqtt_video_send_timeout";

        public Settings(MQTTAgent agent) {
            this.agent = agent;
        }

        /**
         * Turns on logging globally through LogUtil; this setting is not persisted.
         */
        public Settings enableDebug() {
            LogUtil.enableDebug();
            return this;
        }

        /**
         * init appendix
         *
         * @param appendix
         * @return
         */
        public Settings initAppendix(String appendix) {
            // Updates the live config first, then persists the value.
            MQTTConfig.APPENDIX = appendix;
            PreferencesUtils.getDefaultInstance(agent.mContext).setString(
                    KEY_MQTT_APPENDIX, appendix);
            return this;
        }

        /**
         * The device id is written to the live config and to preferences under KEY_MQTT_DEVICE_ID.
         */
        public Settings initDeviceId(String deviceId) {
            MQTTConfig.DEVICE_ID = deviceId;
            PreferencesUtils.getDefaultInstance(agent.mContext).setString(
                    KEY_MQTT_DEVICE_ID, deviceId);
            return this;
        }

        /**
         * init ping timeinterval
         *
         * @param timeInterval timeInterval
         * @return
         */
        public Settings initPingTimeInterval(int timeInterval) {
            // The keep-alive value is written to MQTT_KEEP_ALIVE and persisted as an int.
            MQTTConfig.MQTT_KEEP_ALIVE = timeInterval;
            PreferencesUtils.getDefaultInstance(agent.mContext).setInt(
                    KEY_MQTT_KEEP_ALIVE, timeInterval);
            return this;
        }

        /**
         * init reconnect times
         *
         * @param times
         * @return
         */
        public Settings initReconnectTimes(int times) {
            // The retry count is written to the live config and persisted under
            // KEY_MQTT_CONNECT_RETRY_TIMES.
            MQTTConfig.CONNECT_RETRY_TIMES = times;
            PreferencesUtils.getDefaultInstance(agent.mContext).setInt(
                    KEY_MQTT_CONNECT_RETRY_TIMES, times);
            return this;
        }

        /**
         * register anonymous identity host
         *
         * @param anonymousIdentityHost
         * @return
         */
        public Settings initRegisterAnonymousIdentityHost(
                String anonymousIdentityHost) {
            // registerAnonymousIdentity builds its URL from this field, so set it before
            // registering.
            MQTTConfig.REGISTER_ANONYMOUS_IDENTITY_HOST = anonymousIdentityHost;

            PreferencesUtils.getDefaultInstance(agent.mContext).setString(
                    KEY_REGISTER_ANONYMOUS_HOST, anonymousIdentityHost);
            return this;
        }

        /**
         * 初始化超时发送时间
         *
         * @param txt
         * @param image
         * @param audio
         * @param media
         * @return
         */
        public Settings initSendTimeOut(long txt, long image, long audio,
                                                  long media) {
            // A value of 0 or less for a kind leaves that kind's current timeout and stored
            // preference unchanged; for example, initSendTimeOut(5000, 0, 0, 0) changes only the
            // text timeout.
            if (txt > 0) {
                MQTTMessageEventHandler.setMsgDeliveryTimeOutTxt(txt);
                PreferencesUtils.getDefaultInstance(agent.mContext)
                        .setLong(KEY_MQTT_TXT_SEND_TIMEOUT, txt);
            }
            if (image > 0) {
                MQTTMessageEventHandler.setMsgDeliveryTimeOutImg(image);
                PreferencesUtils.getDefaultInstance(agent.mContext).setLong(
                        KEY_MQTT_IMAGE_SEND_TIMEOUT, image);
            }
            if (audio > 0) {
                MQTTMessageEventHandler.setMsgDeliveryTimeOutAudio(audio);
                PreferencesUtils.getDefaultInstance(agent.mContext).setLong(
                        KEY_MQTT_AUDIO_SEND_TIMEOUT, audio);
            }
            if (media > 0) {
                MQTTMessageEventHandler.setMsgDeliveryTimeOutMedia(media);
                PreferencesUtils.getDefaultInstance(agent.mContext).setLong(
                        KEY_MQTT_VIDEO_SEND_TIMEOUT, media);
            }
            return this;
        }

        /**
         * init service host
         *
         * @param serviceHost
         * @return
         */
        public Settings initServiceHost(String serviceHost) {
            // The broker host is set live and persisted under KEY_MQTT_BROKER.
            MQTTConfig.MQTT_BROKER = serviceHost;
            PreferencesUtils.getDefaultInstance(agent.mContext).setString(
                    KEY_MQTT_BROKER, serviceHost);
            return this;
        }

        /**
         * init service port
         *
         * @param port
         * @return
         */
        public Settings initServicePort(int port) {
            // The single port is set live and persisted; initServicePortArray keeps a separate
            // list.
            MQTTConfig.MQTT_PORT = port;
            PreferencesUtils.getDefaultInstance(agent.mContext).setInt(
                    KEY_MQTT_PORT, port);
            return this;
        }

        /**
         * init tcp port array
         *
         * @param port
         * @return
         */
        public Settings initServicePortArray(int... port) {
            // Null or empty input keeps the existing array. Otherwise the values are copied into a
            // new array, so later changes to the caller's array do not reach the config. The array
            // is not persisted.
            if (port != null && port.length > 0) {
                MQTTConfig.MQTT_PORT_ARRAY = new int[port.length];
                for (int index = 0; index < port.length; index++) {
                    MQTTConfig.MQTT_PORT_ARRAY[index] = port[index];
                }
            }
            return this;
        }

        /**
         * timeout
         *
         * @param timeOut
         * @return
         */
        public Settings initTimeOut(long timeOut) {
            // The connect timeout is set live and persisted as a long.
            MQTTConfig.CONNECT_TIME_OUT = timeOut;
            PreferencesUtils.getDefaultInstance(agent.mContext).setLong(
                    KEY_MQTT_TIME_OUT, timeOut);
            return this;
        }

        /**
         * offline
         *
         * @return
         */
        public Settings offline() {
            // Sets only the in-memory flag; nothing here persists it or sets it back to false.
            MQTTConfig.IS_OFFLINE = true;
            return this;
        }

        /**
         * register the db store
         *
         * @param storeMsg
         * @return
         */
        public Settings registerDBOperator(MQTTDBStore storeMsg) {
            // A null store is ignored, so any earlier registration stays in effect.
            if (!Null.isNull(storeMsg)) {
                MQTTDbOperation.getInstance().registerDBOperation(storeMsg);
            }
            return this;
        }
    }
}
