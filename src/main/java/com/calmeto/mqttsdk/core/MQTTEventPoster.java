/*
 * Turns one queued MQTT action, such as a send, an arrival, a delivery result, a connection change
 * or a command result, into an event and posts it through MQTTAgent.postMsgEvent. execute picks
 * the event class from the action string and copies the topic, temp id, token type and command
 * type into it. Arrived packets of type u_2 go to onMessageArrived. That method parses the body by
 * topic number and updates the local store through MQTTDbOperation. It fills the EventMsgArrived
 * and posts it itself, so execute returns early and does not post a second time.
 */
package com.calmeto.mqttsdk.core;

import android.app.Notification;
import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.calmeto.im.core.common.protobuf.pb.MessageProto;
import com.calmeto.mqttsdk.dao.ChatMsg;
import com.calmeto.mqttsdk.dao.MQTTDBStoreImpl_;
import com.calmeto.mqttsdk.dao.MQTTDbOperation;
import com.calmeto.mqttsdk.dao.TeamDynamic;
import com.calmeto.mqttsdk.dao.TeamInfo;
import com.calmeto.mqttsdk.entity.ChatRoomInfo;
import com.calmeto.mqttsdk.entity.CreateGroupResp;
import com.calmeto.mqttsdk.entity.CreateTeamResp;
import com.calmeto.mqttsdk.entity.DestoryTeamResp;
import com.calmeto.mqttsdk.entity.ExitGroupChatResp;
import com.calmeto.mqttsdk.entity.FetchGroupListResp;
import com.calmeto.mqttsdk.entity.FetchGroupMemberResp;
import com.calmeto.mqttsdk.entity.GetSomebodyTeamListResp;
import com.calmeto.mqttsdk.entity.GetTeamListResp;
import com.calmeto.mqttsdk.entity.GroupChatSystemNotice;
import com.calmeto.mqttsdk.entity.GroupGrantResp;
import com.calmeto.mqttsdk.entity.GroupInfoResp;
import com.calmeto.mqttsdk.entity.JoinGroupResp;
import com.calmeto.mqttsdk.entity.ModifyGroupNickNameResp;
import com.calmeto.mqttsdk.entity.NewMsgArrive;
import com.calmeto.mqttsdk.entity.RemoveMemberResp;
import com.calmeto.mqttsdk.entity.TeamDynamicData;
import com.calmeto.mqttsdk.entity.TeamMemberListResp;
import com.calmeto.mqttsdk.entity.TeamNotify;
import com.calmeto.mqttsdk.entity.TeamOperateResp;
import com.calmeto.mqttsdk.entity.UpdateGroupSettingsResp;
import com.calmeto.mqttsdk.poster.Task;
import com.calmeto.mqttsdk.postevent.EventCommand;
import com.calmeto.mqttsdk.postevent.EventConnect;
import com.calmeto.mqttsdk.postevent.EventConnectionLos;
import com.calmeto.mqttsdk.postevent.EventMsgArrived;
import com.calmeto.mqttsdk.postevent.EventMsgSend;
import com.calmeto.mqttsdk.receiver.MessageArrivedReceiver;
import com.calmeto.mqttsdk.utils.ErrorMsgHandler;
import com.calmeto.mqttsdk.utils.GroupRespType;
import com.calmeto.mqttsdk.utils.LogUtil;
import com.calmeto.mqttsdk.utils.MQTTPacketUtil;
import com.calmeto.mqttsdk.utils.Null;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.b.a.a.a.a.b.u_2;
import org.b.a.a.a.d.b;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.b.a.a.a.l;

/**
 * A one-shot Task. The constructor captures everything the event needs, and execute does all the
 * work on the task runner's thread.
 */
public class MQTTEventPoster implements Task {

    /**
     * Action string from MessageArrivedReceiver. It is compared against that class's ACTION_
     * constants to choose the event built in execute.
     */
    String action;

    /**
     * Raw payload. Its runtime class (u_2, l or MessageProto.MessageInfoMsg) decides which parsing
     * path runs. onMessageArrived sets it to null in its finally block.
     */
    Serializable msg;

    int topic;

    /**
     * Decimal string form of topic, compared against topic numbers written as String.valueOf(n).
     */
    String topicStr;

    /**
     * Temporary message id. A value of 0 or less means none, and the event then gets no temp id.
     * For delivery-complete it is replaced by the token's own temp id.
     */
    long msgId;

    MQTTCommandType mMQTTCommandType;

    MQTTEvent mqttEvent = null;

    MQTTDeliveryToken mqttDeliveryToken;

    /**
     * Token type, or -1 when no token was given. It is copied into command events and checked for
     * the value 4 on delivery-complete.
     */
    byte type = -1;

    /**
     * Only captures state; nothing is parsed or posted until execute runs. mqttDeliveryToken may
     * be null, and then type stays -1.
     */
    public MQTTEventPoster(String action, int topic, Serializable msg, long msgId,
            MQTTDeliveryToken mqttDeliveryToken, MQTTCommandType mqttCommandType) {
        this.action = action;
        this.topic = topic;
        this.msg = msg;
        this.mqttDeliveryToken = mqttDeliveryToken;
        mMQTTCommandType = mqttCommandType;
        this.msgId = msgId;
        this.topicStr = String.valueOf(topic);
        if (!Null.isNull(mqttDeliveryToken)) {
            this.type = mqttDeliveryToken.getType();
        }
    }

    /**
     * Returns 0 for every pair, so any ordering the task runner applies treats all posters as
     * equal.
     */
    @Override
    public int compareTo(Object other) {
        return 0;
    }

    /**
     * Builds at most one event per call. Each branch except message-arrived leaves the event in
     * mqttEvent, which the end of the method posts if it is non-null.
     */
    @Override
    public void execute() {

        LogUtil.d(String.format("event poster execute| topic:%s, action:%s", this.topic, this.action));
        if (MessageArrivedReceiver.ACTION_MESSAGE_SENDING.equals(action)) {
            mqttEvent = new EventMsgSend(this.topic);
            // The temp id and payload go on the event only for a positive id, so listeners can
            // match the event to a pending local message.
            if (msgId > 0) {
                ((EventMsgSend)mqttEvent).setMsgTempId(msgId);
                ((EventMsgSend)mqttEvent).setMsg(msg);
            }

        } else if (MessageArrivedReceiver.ACTION_MESSAGE_ARRIVED.equals(action)) {
            // Created first so that onMessageArrived can fill it in. A null or unrecognised
            // payload still posts it empty at the end.
            mqttEvent = new EventMsgArrived(this.topic);
            if (!Null.isNull(msg)) {
                if (msg instanceof u_2) {
                    // Every return in onMessageArrived yields true, so execute stops here and the
                    // shared post below is skipped. onMessageArrived has already posted its own
                    // event, or deliberately posted none.
                    if (onMessageArrived(String.valueOf(topic), (u_2)msg,
                            (EventMsgArrived)mqttEvent)) {
                        return;
                    }
                } else if (msg instanceof l) {
                    // The l path only logs the decoded payload. Control then falls through, and
                    // the empty EventMsgArrived is posted below.
                    onMQTTMessageArrived(String.valueOf(topic), (l)msg);
                }
            }
        } else if (MessageArrivedReceiver.ACTION_MESSAGE_DELIVERY_COMPLETE.equals(action)) {
            if (!Null.isNull(mqttDeliveryToken)) {
                // Takes the temp id from the token, overriding any id passed to the constructor.
                // Without a token, the constructor's msgId is used for the event.
                msgId = mqttDeliveryToken.getMsgTempId();
                if (msgId > 0) {
                    // Passes -1L as the second argument, unlike the topic-10008 path, which passes
                    // the server-assigned id and time.
                    MQTTDbOperation.getInstance().updateSendingMsgSuccess(msgId, -1L);
                }
            }
            mqttEvent = new EventMsgSend(this.topic, MQTTEvent.STATUS_SUCCESS);
            if (msgId > 0) {
                ((EventMsgSend)mqttEvent).setMsgTempId(msgId);
            }

            // Both checks must hold. For example, a token of type 4 on topic 30 gives topicStr
            // "30", which matches, so result becomes true. Any other type or topic leaves result
            // unset.
            if (type == 4
                    && String.valueOf(30).equals(
                            topicStr)) {
                ((EventMsgSend)mqttEvent).result = true;
            }
        } else if (MessageArrivedReceiver.ACTION_MESSAGE_DELIVERY_FAIL.equals(action)) {
            mqttEvent = new EventMsgSend(this.topic, MQTTEvent.STATUS_FAIL);
            // The store update and the temp id use the tempId inside the MessageInfoMsg, not the
            // msgId field. The temp id and payload are attached only when the constructor msgId
            // was positive.
            if (!Null.isNull(msg) && msg instanceof MessageProto.MessageInfoMsg) {
                MessageProto.MessageInfoMsg infoMsg = (MessageProto.MessageInfoMsg)msg;
                MQTTDbOperation.getInstance().updateSendingMsgFail(infoMsg.getTempId());
                if (msgId > 0) {
                    ((EventMsgSend)mqttEvent).setMsgTempId(infoMsg.getTempId());
                    ((EventMsgSend)mqttEvent).setMsg(msg);
                }
            }
        } else if (MessageArrivedReceiver.ACTION_CONNECT_START.equals(action)) {
            mqttEvent = new EventConnect(this.topic);
        } else if (MessageArrivedReceiver.ACTION_CONNECT_FAIL.equals(action)) {
            mqttEvent = new EventConnect(this.topic, MQTTEvent.STATUS_FAIL);
        } else if (MessageArrivedReceiver.ACTION_CONNECT_SUCCESS.equals(action)) {
            mqttEvent = new EventConnect(this.topic, MQTTEvent.STATUS_SUCCESS);
        } else if (MessageArrivedReceiver.ACTION_CONNECTION_LOS.equals(action)) {
            mqttEvent = new EventConnectionLos(this.topic);
        } else if (MessageArrivedReceiver.ACTION_CONNECTION_REPEAT.equals(action)) {
            // A repeated connection is reported as a failed connect, not as a separate event type.
            mqttEvent = new EventConnect(this.topic, MQTTEvent.STATUS_FAIL);
        } else if (MessageArrivedReceiver.ACTION_COMMAND_DELIVERY_START.equals(action)
                || MessageArrivedReceiver.ACTION_COMMAND_DELIVERY_SUCCESS.equals(action)
                || MessageArrivedReceiver.ACTION_COMMAND_DELIVERY_FAIL.equals(action)) {
            // The three command actions share one event class and differ only in the status set
            // below. The command type and token type travel with the event.
            mqttEvent = new EventCommand(this.topic);
            mqttEvent.setMQTTCommandType(mMQTTCommandType);
            mqttEvent.setType(type);
            if (MessageArrivedReceiver.ACTION_COMMAND_DELIVERY_START.equals(action)) {
                mqttEvent.setStatus(MQTTEvent.STATUS_START);
            } else if (MessageArrivedReceiver.ACTION_COMMAND_DELIVERY_SUCCESS.equals(action)) {
                mqttEvent.setStatus(MQTTEvent.STATUS_SUCCESS);
                mqttEvent.setResult(true);
            } else {
                mqttEvent.setStatus(MQTTEvent.STATUS_FAIL);
                if (mMQTTCommandType != null
                        && mMQTTCommandType.getValue() == MQTTCommandType.FETCH_ROOM_LIST
                                .getValue()) {
                } else if (mMQTTCommandType != null
                        && mMQTTCommandType.getValue() == MQTTCommandType.ENTER_ROOM.getValue()) {
                    // Defaults to 4 when no token exists, so an enter-room failure without a token
                    // still looks up an error text. For example, no token gives status 4, and
                    // errorMsg becomes srm.get(4).
                    byte status =
                            4;
                    if (!Null.isNull(mqttDeliveryToken)) {
                        status = mqttDeliveryToken.getStatus();
                    }
                    // A status of 0 leaves errorMsg unset. Any other value is looked up in the srm
                    // map and may come back null when the map lacks that key.
                    if (status != 0) { // 设置订阅失败的错误提示
                        mqttEvent.errorMsg = ErrorMsgHandler.SubscribeRoomMsg.srm.get(status);
                    }
                } else if (mMQTTCommandType != null
                        && mMQTTCommandType.getValue() == MQTTCommandType.EXIT_ROOM.getValue()) {
                } else if (mMQTTCommandType != null
                        && mMQTTCommandType.getValue() == MQTTCommandType.FETCH_CHAT_ROOM_MSG_HISTORY
                                .getValue()) {
                }
            }
        }

        // mqttEvent stays null when the action matches none of the branches, and then nothing is
        // posted.
        if (!Null.isNull(mqttEvent)) {
            MQTTAgent.getInstance().postMsgEvent(mqttEvent);
        }

    }

    /**
     * 接收到消息
     */
    public void onMQTTMessageArrived(String sId, l msg) {
        // Diagnostic only: decodes the payload and logs it, with no store update and no event
        // data.
        if (!Null.isNull(msg)) {
            byte[] payloadBody = msg.getPayload();
            try {
                // The first argument is b.a applied to the payload with 8. The second parses b.a
                // over the range 8 to the payload length as a MessageInfoMsg. A parse failure is
                // printed and not passed on.
                LogUtil.d(String.format("userId:%s | msg:%s", b.a(payloadBody, 8),
                        MessageProto.MessageInfoMsg.parseFrom(b.a(payloadBody, 8, payloadBody.length)).toString()));
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatches on the topic string. Each branch parses the body into a protobuf type, may update
     * the store, and attaches a result object to eventMsg. Every path returns true. Topic 10008
     * posts its own EventMsgSend and returns before eventMsg is posted. All other paths, including
     * topics with no branch, post eventMsg at the end.
     */
    private boolean onMessageArrived(final String sId, final u_2 message, EventMsgArrived eventMsg) {
        try {

            byte[] payloadBody = message.getPayload();
            b.a(payloadBody, 8);
            // Every branch below parses justBody, which is b.a over payload indices 8 to the
            // payload length, never the full payload.
            byte[] justBody =
                    b.a(payloadBody, 8, payloadBody.length);

            // A non-empty list is saved to the store. The event always gets a copy of the list,
            // empty or not, whenever the set itself parsed.
            if (String.valueOf(10007).equals(sId)) {// 房间列表
                MessageProto.GeneralMsgSet roomList = MQTTPacketUtil.parseGeneralMsgSet(justBody);
                if (!Null.isNull(roomList)) {
                    List<MessageProto.GeneralMsg> temp = roomList.getGeneralMsgsList();
                    if (!Null.isEmpty(temp)) {
                        LogUtil.d("房间列表：" + temp.toString());
                        MQTTDbOperation.getInstance().savePublicRoomList(temp);
                    } else {
                        LogUtil.d("当前暂无开放的房间");
                    }
                    eventMsg.setMonkeyKinMsg(new ArrayList<MessageProto.GeneralMsg>(temp));
                }
            } else if (String.valueOf(10004).equals(sId)
                    || String.valueOf(10011).equals(sId)) {// 聊天消息
                MessageProto.MessageInfoSetMsg infoSet =
                        MQTTPacketUtil.parseMessageInfoSetMsg(justBody);
                if (!Null.isNull(infoSet)) {
                    int msgType = infoSet.getType();
                    // Message type 1 updates and syncs the private-chat read id. Types 2 and 5
                    // update the group or team read id, and they sync it only when the id is not
                    // -1. Other types touch no read id.
                    long maxReadId = infoSet.getReadId();

                    if (msgType == 1) {
                        MQTTDbOperation.getInstance().updatePrivateChatReadId(maxReadId);
                        MQTTAgent.getInstance().syncPrivateChatReadId();
                    }  else if (msgType == 2) {
                        MQTTDbOperation.getInstance().updateGroupChatReadId(maxReadId);
                        if(maxReadId != -1)
                            MQTTAgent.getInstance().syncGroupChatReadId(maxReadId);
                    } else if (msgType == 5) {
                        MQTTDbOperation.getInstance().updateTeamChatReadId(maxReadId);
                        if (maxReadId != -1)
                            MQTTAgent.getInstance().syncTeamChatReadId(maxReadId);
                    }
                    List<MessageProto.MessageInfoMsg> infoList = infoSet.getMsgInfosList();
                    if (!Null.isEmpty(infoList)) {
                        LogUtil.d("聊天消息：" + infoList.toString());
                        // The batch is saved before the event is filled and before any
                        // notification or unread count. Both later steps read back from the store
                        // or convert the same messages.
                        MQTTDbOperation.getInstance().saveChatMsgSet(infoList);

                        if (!Null.isNull(eventMsg)) {
                            eventMsg.setMsgType(msgType);
                            // A read id of -1 marks the batch as history. For example, a type-2
                            // set with readId -1 updates the group read id with -1, skips the sync
                            // and sets historyMsg to true.
                            eventMsg.setHistoryMsg(maxReadId == -1);
                            eventMsg.setOldMsg(String.valueOf(10011).equals(sId)); // 收取的是否为离线消息
                            eventMsg.setMessageInfoMsgs(infoList);
                            
                             // Only the last message in the batch can produce a notification.
                             if(MQTTAgent.getInstance().shouldShowNotificationProxy()) {
                                 MessageProto.MessageInfoMsg lastMsg = infoList.get(infoList.size() - 1);

                                 ChatMsg lastChatMsg =
                                         MQTTDBStoreImpl_.messageInfo2ChatMsg(lastMsg);
                                 Long sender=lastChatMsg.getSenderId();
                                 // 判断是否在对应的聊天窗口内
                                 if((!MQTTAgent.getInstance().isPrivateChat || !sender.toString().equals(MQTTAgent.getInstance().getCurrentUserChatTo())) &&
                                         (!MQTTAgent.getInstance().isGroupChat || !sender.toString().equals(MQTTAgent.getInstance().getCurrentGroupLabel())) &&
                                         (msgType != 4 || MQTTAgent.getInstance().isPrivateChat || MQTTAgent.getInstance().isGroupChat) && msgType != 3) {

                                     // The notification is built from the newest stored
                                     // private-chat message for this sender, not from lastMsg
                                     // itself. This relies on saveChatMsgSet having run above.
                                     List<ChatMsg> list =
                                             MQTTDbOperation.getInstance().getPrivateChatMsgLimitDesc(lastChatMsg.getSenderId(),
                                                     1);
                                     if (list != null && list.size() > 0) {
                                       // The parser may return null, and then no notification is
                                       // shown.
                                       Notification notification= MQTTAgent.getInstance().getMessageParser().parse(list.get(0),msgType);
                                       if(!Null.isNull(notification))
                                         MQTTAgent.getInstance().showNotification(sender, notification, msgType, list.get(0).getSendTime());
                                     }
                                 }
                             }

                        }
                        
                        // 增加未读消息数
                        for (MessageProto.MessageInfoMsg msg : infoList) {
                            ChatMsg chatMsg =
                                    MQTTDBStoreImpl_.messageInfo2ChatMsg(msg);

                            // Only messages that pass the sender check, and whose son type is none
                            // of 9, 10, 12, 13, 14 or 16, raise an unread count.
                            if (chatMsg.getSenderId() != ConnectionDelegate.getInstance().getUserName()
                                    && chatMsg.getSonType() != 12
                                    && chatMsg.getSonType() != 13
                                    && chatMsg.getSonType() != 14
                                    && chatMsg.getSonType() != 9
                                    && chatMsg.getSonType() != 10
                                    && chatMsg.getSonType() != 16) { // 判断不是自己发的消息
                                // The topic name must be numeric. Otherwise Integer.parseInt
                                // throws NumberFormatException, which neither catch block handles,
                                // so it leaves execute after the finally clears msg.
                                int userId = Integer.parseInt(chatMsg.getTopicName());
                                // Messages for the team currently open add no unread count.
                                if (MQTTAgent.getInstance().getCurrentTeamId() != userId) {
                                    TeamInfo teamInfo =
                                            MQTTDbOperation.getInstance().getTeamInfo(Integer.parseInt(chatMsg.getTopicName()));
                                    // Reads and rewrites the count once per message. For example,
                                    // three qualifying messages for team 7 with a stored count of
                                    // 2 leave it at 5.
                                    int unReadMsgCount = teamInfo.getUnReadMsgCount();
                                    MQTTDbOperation.getInstance().updateTeamInfoOneFiled(userId, "unReadMsgCount", unReadMsgCount + 1);
                                }
                            }
                        }

                    }
                }

            } else if (String.valueOf(10008).equals(sId)) {
                // Fields carried in the GeneralMsg: intParam1 is the temp id, intParam2 the
                // status, longParam1 the message id and longParam2 the time.
                MessageProto.GeneralMsg msg = MQTTPacketUtil.parseGeneralMsg(justBody);
                if(!Null.isNull(msg)){
                    int tempId = msg.getIntParam1();
                    int status = msg.getIntParam2();
                    long msgId = msg.getLongParam1();
                    long time = msg.getLongParam2();
                    
                    LogUtil.d(String.format("chat room msg send result:%s, msg temp Id:%s", status, tempId));
                    
                    EventMsgSend eventMsgSend = new EventMsgSend(10008);
                    
                    // Only 1001 counts as success. The store is updated only for a positive temp
                    // id, and the overload with a time is used only when time is positive. Any
                    // other status marks the temp id as failed and looks up its error text in the
                    // crmss map.
                    if(status == 1001){ 
                        if(tempId > 0){
                            if(time > 0)
                            MQTTDbOperation.getInstance().updateSendingMsgSuccess(tempId, msgId, time);
                            else
                            MQTTDbOperation.getInstance().updateSendingMsgSuccess(tempId, msgId);
                        }
                        // The event status is set directly: 2 on success, -1 on failure.
                        eventMsgSend.status = 2;
                        eventMsgSend.setMsgTempId(tempId);
                        eventMsgSend.setMsgId(msgId);
                        eventMsgSend.setTime(time);
                    }else{
                        MQTTDbOperation.getInstance().updateSendingMsgFail(tempId);
                        eventMsgSend.setMsgTempId(tempId);
                        eventMsgSend.status = -1;
                        eventMsgSend.setAckCode(status);
                        eventMsgSend.setMsgTempId(tempId);
                        eventMsgSend.setErrorMsg(ErrorMsgHandler.ChatRoomMsgSendStatus.crmss.get(status));

                    }
                    // Posts the send result and returns, so the EventMsgArrived made in execute is
                    // never posted for this topic. If the body does not parse, control falls
                    // through and the empty eventMsg is posted instead.
                    MQTTAgent.getInstance().postMsgEvent(eventMsgSend);
                    return true;
                }
            }else if(String.valueOf(10009).equals(sId)){
                MessageProto.GeneralMsg msg = MQTTPacketUtil.parseGeneralMsg(justBody);
                if(msg != null){
                    ChatRoomInfo roomInfo = new ChatRoomInfo(msg);
                    eventMsg.setMonkeyKinMsg(roomInfo);
                }
                
            } else if(String.valueOf(10002).equals(sId))  // 推送消息接收
            {
                // The checks below are independent ifs. If a later check matches the same type, it
                // replaces the payload set by an earlier one, so the last match wins.
                MessageProto.GeneralMsg msg = MQTTPacketUtil.parseGeneralMsg(justBody);
                if(msg != null){
                    // Types 19, 23 and 25 each attach a NewMsgArrive carrying longParam1 and start
                    // a fetch of the matching chat kind. The messages themselves arrive later on
                    // topics 10004 or 10011.
                    if(msg.getType() == 19){
                        NewMsgArrive newPrivateMsgArrive = new NewMsgArrive(msg.getType(), msg.getLongParam1()); // 私聊推送
                        eventMsg.setMonkeyKinMsg(newPrivateMsgArrive);
                        MQTTAgent.getInstance().fetchNewPrivateMsg();
                    }else if(msg.getType()==23){
                        NewMsgArrive newGroupMsgArrive = new NewMsgArrive(msg.getType(),msg.getLongParam1());
                        eventMsg.setMonkeyKinMsg(newGroupMsgArrive);
                        MQTTAgent.getInstance().fetchNewGroupChatMsg();

                    }else if(msg.getType() == 25){
                        NewMsgArrive newTeamMsgArrive = new NewMsgArrive(msg.getType(),msg.getLongParam1());
                        eventMsg.setMonkeyKinMsg(newTeamMsgArrive);
                        MQTTAgent.getInstance().fetchNewTeamChatMsg();

                    }
                    // Type 100004 marks the event as a kick-off, attaches the raw message and logs
                    // out with MQTTAgent's context before the event is posted.
                    if(msg.getType() == 100004){
                        if(!Null.isNull(msg)) {
                            eventMsg.setMonkeyKinMsg(msg);
                            eventMsg.setKickOff(true);
                        }
                        MQTTAgent.getInstance().logout(MQTTAgent.getInstance().mContext);
                    }
                   // Any type that GroupRespType accepts is wrapped as a group system notice.
                   if(GroupRespType.isBelongGroupRespType(msg.getType())){
                       GroupChatSystemNotice notice = new GroupChatSystemNotice(msg);
                       eventMsg.setMonkeyKinMsg(notice);
                   }
                    
                }
            }
            else if(String.valueOf(11000).equals(sId)) {//创建群
              
                // Topics 11000 through 11009 follow one pattern. The body is parsed, wrapped in
                // the matching response type and attached to the event. Nothing is written to the
                // store, and an unparsed body leaves the payload unset.
                MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
                if(msg != null){
                    CreateGroupResp createGroupResp = new CreateGroupResp(msg);
                    eventMsg.setMonkeyKinMsg(createGroupResp);
                }
            }else if(String.valueOf(11001).equals(sId)){//加群
                
                MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
                if(msg != null){
                    JoinGroupResp joinGroupResp = new JoinGroupResp(msg);
                    eventMsg.setMonkeyKinMsg(joinGroupResp);
                }
            }else if(String.valueOf(11005).equals(sId)){//取群成员列表
                
                MessageProto.GroupUserListMsg msg = MQTTPacketUtil.parseGroupUserListMsg(justBody);
                if(!Null.isNull(msg)){
                    FetchGroupMemberResp fetchGroupMemberResp = new FetchGroupMemberResp(msg);
                    eventMsg.setMonkeyKinMsg(fetchGroupMemberResp);
                }
               
            }else if(String.valueOf(11002).equals(sId)){//退群
                MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
                if(msg != null){
                    ExitGroupChatResp exitGroupChatResp = new ExitGroupChatResp(msg);
                    eventMsg.setMonkeyKinMsg(exitGroupChatResp);
                }
            }else if(String.valueOf(11008).equals(sId)){//移除群中成员
                MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
                if(msg != null){
                    RemoveMemberResp removeMemberResp = new RemoveMemberResp(msg);
                    eventMsg.setMonkeyKinMsg(removeMemberResp);
                }
            }else if(String.valueOf(11006).equals(sId)){//修改群详细信息
                MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
                if(msg != null){
                   // Topics 11006 and 11007 both produce UpdateGroupSettingsResp, so listeners
                   // cannot tell them apart by payload class.
                   UpdateGroupSettingsResp modifyGroupInfoResp =  new UpdateGroupSettingsResp(msg);
                   eventMsg.setMonkeyKinMsg(modifyGroupInfoResp);
                }
                
            }else if(String.valueOf(11004).equals(sId)){//获取群列表
                MessageProto.GroupListMsg msg = MQTTPacketUtil.parseGroupListMsg(justBody);
                if(!Null.isNull(msg)){
                    FetchGroupListResp listResp = new FetchGroupListResp(msg);
                    eventMsg.setMonkeyKinMsg(listResp);
                }
                
            }else if(String.valueOf(11007).equals(sId)){//修改群设置
                MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
                if(msg != null){
                  UpdateGroupSettingsResp updateGroupSettingsResp =  new UpdateGroupSettingsResp(msg);
                  eventMsg.setMonkeyKinMsg(updateGroupSettingsResp);
                }
            }else if(String.valueOf(11003).equals(sId)){ // 修改群内昵称
                MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
                if(!Null.isNull(msg)){
                  ModifyGroupNickNameResp groupNickNameResp =  new ModifyGroupNickNameResp(msg);
                  eventMsg.setMonkeyKinMsg(groupNickNameResp);
                }
            }else if(String.valueOf(11009).equals(sId)){  // 设置或取消群管理员
                MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
                if(!Null.isNull(msg)){
                    GroupGrantResp groupGrantResp =  new GroupGrantResp(msg);
                    eventMsg.setMonkeyKinMsg(groupGrantResp);
                }
            }else if(String.valueOf(10010).equals(sId)){  // 登录

                MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
                if(!Null.isNull(msg)){
                	// The login flag is set only when the body parses, so a failed parse posts the
                	// event without it.
                	eventMsg.setLoginResponse(true);
                    eventMsg.setMonkeyKinMsg(msg);
                }
            }else if(String.valueOf(11010).equals(sId)){  // 群信息更新通知
                MessageProto.GroupListMsg msg = MQTTPacketUtil.parseGroupListMsg(justBody);
                if(!Null.isNull(msg)){
                    // Built from the response type, count and group list, unlike topic 11004,
                    // which wraps the whole message.
                    GroupInfoResp infoResp = new GroupInfoResp(msg.getResponseType(),msg.getCount(),msg.getGroupList());
                    eventMsg.setMonkeyKinMsg(infoResp);
                }
                
            }else if(String.valueOf(11012).equals(sId)){
            	MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
                if(!Null.isNull(msg)){
                    CreateTeamResp groupNickNameResp =  new CreateTeamResp(msg);
                    eventMsg.setMonkeyKinMsg(groupNickNameResp);
                }
            
            }else if(String.valueOf(11017).equals(sId)){
            	MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
            	if(!Null.isNull(msg)){
            		// The payload is whatever saveTeamInfo returns, not the parsed message.
            		eventMsg.setMonkeyKinMsg( MQTTDbOperation.getInstance().saveTeamInfo(msg));
            		
            	}	
            }else if(String.valueOf(11018).equals(sId)){
            	 Log.i("mqtt", "mqtt登录后获得所有已在群组的信息");
            	 // Reconciles the stored teams with the server's full list. An empty list deletes
            	 // all team info and all team chats.
            	 MessageProto.GeneralMsgSet msgSet = MQTTPacketUtil.parseGeneralMsgSet(justBody);
            	 if(!Null.isNull(msgSet)){
            		 List<MessageProto.GeneralMsg> list = msgSet.getGeneralMsgsList();
            		 if(list.size()==0){
            			 MQTTDbOperation.getInstance().deleteAllTeamInfo();
            			 MQTTDbOperation.getInstance().deleteAllTeamChat();
            		 }else {
            			 List<TeamInfo> DbList = MQTTDbOperation.getInstance().getTeamList();
            			 // needDelete becomes true when the stored team's id appears in the server
            			 // list. Stored teams for which it stays false lose both their chats and
            			 // their info. For example, stored {1,2} and server {2,3} delete team 1.
            			 for(TeamInfo DbInfo:DbList){
            				 boolean needDelete = false;
            				 for(MessageProto.GeneralMsg msg : list){
            					 TeamInfo info = new TeamInfo(msg);
            					 if(DbInfo.getTeamId() == info.getTeamId()){
            						 needDelete = true;
            					 }
            				 }
            				 if(!needDelete){
            					 MQTTDbOperation.getInstance().deleteTeamChatById(DbInfo.getTeamId());
            					 MQTTDbOperation.getInstance().deleteTeamInfoById(DbInfo.getTeamId());
            				 }
            			 }
            			 // Read again after the deletions so the insert-or-update choice below
            			 // sees the pruned store. Continuing the example, team 2 is updated and
            			 // team 3 is inserted.
            			 List<TeamInfo>DblList = MQTTDbOperation.getInstance().getTeamList();
            			 for(MessageProto.GeneralMsg msg:list){
            				 TeamInfo info = new TeamInfo(msg);
            				  boolean isInsert = true;
            				  for(TeamInfo DbInfo1:DblList){
            					  if(DbInfo1.getTeamId() == info.getTeamId()){
            						  isInsert=false;
            					  }
            				  }
            				  if(isInsert){
            					  MQTTDbOperation.getInstance().saveTeamInfo(msg);
            				  }else {
            					  MQTTDbOperation.getInstance().updateTeamInfo(info);
            				  }
            			 }
            		 }
            		 // The event carries the server set as received, after the store has been
            		 // reconciled.
            		 eventMsg.setMonkeyKinMsg(msgSet);
            	 }
            }else if(String.valueOf(11019).equals(sId)){
            	MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
            	if(!Null.isNull(msg)){
            		List<MessageProto.GeneralMsg> list = msg.getGeneralMsgsList();
            		for(MessageProto.GeneralMsg k :list){
            			// Dynamics that isInNoRedPointDynamic accepts are not stored. The event
            			// still carries the full list, including those it left out.
            			if(!TeamDynamicData.isInNoRedPointDynamic(new TeamDynamic(k))){
            				MQTTDbOperation.getInstance().saveTeamDynamic(k);
            			}
            		}
            		TeamDynamicData dynamic = new TeamDynamicData(list);
            		eventMsg.setMonkeyKinMsg(dynamic);
            	}
            }else if(String.valueOf(11013).equals(sId)){
            	MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
            	if(!Null.isNull(msg)){
            		// Topics 11013, 11014, 11015, 11016 and 11023 all produce TeamOperateResp. The
            		// topic number is passed in so receivers can tell the operations apart.
            		TeamOperateResp operate = new TeamOperateResp(msg,Integer.parseInt(sId));
            		eventMsg.setMonkeyKinMsg(operate);
            	}
            	
            }else if(String.valueOf(11014).equals(sId)){
            	MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
            	if(!Null.isNull(msg)){
            		TeamOperateResp operate = new TeamOperateResp(msg,Integer.parseInt(sId));
            		eventMsg.setMonkeyKinMsg(operate);
            	}
            	
            }else if(String.valueOf(11025).equals(sId)){
            	MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
            	if(!Null.isNull(msg)){
            		// Wrapped as a TeamNotify, with no store update.
            		TeamNotify operate = new TeamNotify(msg);
            		eventMsg.setMonkeyKinMsg(operate);
            	}
            }else if(String.valueOf(11015).equals(sId)){
            	MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
            	if(!Null.isNull(msg)){
            		TeamOperateResp operate = new TeamOperateResp(msg,Integer.parseInt(sId));
            		eventMsg.setMonkeyKinMsg(operate);
            	}
            	
            }else if(String.valueOf(11016).equals(sId)){
            	MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
            	if(!Null.isNull(msg)){
            		TeamOperateResp operate = new TeamOperateResp(msg,Integer.parseInt(sId));
            		eventMsg.setMonkeyKinMsg(operate);
            	}
            }else if(String.valueOf(11021).equals(sId)){
            	MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
            	if(!Null.isNull(msg)){
            		// Wrapped as DestoryTeamResp; local team data is not removed here.
            		DestoryTeamResp operate = new DestoryTeamResp(msg);
            		eventMsg.setMonkeyKinMsg(operate);
            	}
            }else if(String.valueOf(11023).equals(sId)){
            	MessageProto.GeneralMsg msg =  MQTTPacketUtil.parseGeneralMsg(justBody);
            	if(!Null.isNull(msg)){
            		TeamOperateResp operate = new TeamOperateResp(msg,Integer.parseInt(sId));
            		eventMsg.setMonkeyKinMsg(operate);
            	}
            }else if(String.valueOf(11020).equals(sId)){
            	MessageProto.GeneralMsgSet msgSet = MQTTPacketUtil.parseGeneralMsgSet(justBody);
            	if(!Null.isNull(msgSet)){
        		    // Topics 11020, 11026 and 11024 each wrap the parsed set in their own response
        		    // type, with no store update.
        		    GetTeamListResp resp = new GetTeamListResp(msgSet);
        		    eventMsg.setMonkeyKinMsg(resp);
            	}
            	
            	
            }else if(String.valueOf(11026).equals(sId)){
            	MessageProto.GeneralMsgSet msgSet = MQTTPacketUtil.parseGeneralMsgSet(justBody);
            	if(!Null.isNull(msgSet)){
            		GetSomebodyTeamListResp resp = new GetSomebodyTeamListResp(msgSet); 
            		eventMsg.setMonkeyKinMsg(resp);
            	}
            }else if(String.valueOf(11024).equals(sId)){
            	MessageProto.GeneralMsgSet msgSet = MQTTPacketUtil.parseGeneralMsgSet(justBody);
            	if(!Null.isNull(msgSet)){
            		TeamMemberListResp resp = new TeamMemberListResp(msgSet);
            		eventMsg.setMonkeyKinMsg(resp);
            	}
            	
            }

            // Reached for every topic without an early return, including topics with no branch,
            // which post an event with no payload.
            MQTTAgent.getInstance().postMsgEvent(eventMsg);
            return true;
        } catch (MqttException e) {
            e.printStackTrace();
            return true;
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            return true;
        } finally {
            // Runs on every exit, including exceptions, so the poster no longer holds the payload
            // once handling ends.
            this.msg = null;
        }
    }

}
