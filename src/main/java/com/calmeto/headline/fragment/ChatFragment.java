/*
 * Drives one MQTT chat room screen from connecting to listing and sending messages. onCreate
 * registers the room listener and the event bus. prepareEnter, which runs once the views are
 * bound, either enters the room on a matching live session or connects first, and the listener
 * callbacks then set inRoom, show errors or pass arrivals to onRoomMsgArrived. All shown messages
 * live in msgList, which goes whole to the adapter on each change. Own messages are listed on the
 * main thread through addOwnMessage, and their send results are matched by temp id, waiting in
 * earlyResults when a result comes first.
 */
package com.calmeto.headline.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaRecorder;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.androidbasecore.BaseFragment;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.UserManager;
import com.calmeto.headline.adapter.IMAdapter.ChatMsgAdapter;
import com.calmeto.headline.event.TempIdInfo;
import com.calmeto.headline.feed.AppUserInfo;
import com.calmeto.headline.im.bean.IMAudioMsg;
import com.calmeto.headline.im.bean.IMImgMsg;
import com.calmeto.headline.im.bean.IMMediaMsg;
import com.calmeto.headline.im.event.CBSResendMsgEvent;
import com.calmeto.headline.im.net.IMSender;
import com.calmeto.headline.im.net.UploadBusiness;
import com.calmeto.headline.im.util.CBSCommonUtil;
import com.calmeto.headline.im.util.CBSSystemSupport;
import com.calmeto.headline.im.util.ChatHelper;
import com.calmeto.headline.im.util.IMImgUtils;
import com.calmeto.headline.im.util.PathUtil;
import com.calmeto.headline.utils.Encryptor;
import com.calmeto.headline.utils.InputMethodUtil;
import com.calmeto.headline.utils.PreferenceUtils;
import com.calmeto.headline.utils.SharedPrefs;
import com.calmeto.headline.views.LinkMobileDialog;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.calmeto.headline.widget.SensiRelativeLayout;
import com.calmeto.mqttsdk.core.MQTTAgent;
import com.calmeto.mqttsdk.core.MQTTChatType;
import com.calmeto.mqttsdk.core.MQTTMessageListener;
import com.calmeto.mqttsdk.core.MQTTMessageListenerSimple;
import com.calmeto.mqttsdk.core.MQTTMessageType;
import com.calmeto.mqttsdk.dao.ChatMsg;
import com.calmeto.mqttsdk.dao.MQTTDBStoreImpl_;
import com.calmeto.mqttsdk.dao.MQTTDbOperation;
import com.calmeto.mqttsdk.entity.ChatRoomInfo;
import com.calmeto.mqttsdk.postevent.EventCommand;
import com.calmeto.mqttsdk.postevent.EventConnect;
import com.calmeto.mqttsdk.postevent.EventConnectionLos;
import com.calmeto.mqttsdk.postevent.EventMsgArrived;
import com.calmeto.mqttsdk.postevent.EventMsgSend;
import com.calmeto.im.core.common.protobuf.pb.MessageProto.MessageInfoMsg;
import com.calmeto.mqttsdk.utils.MQTTPacketUtil;
import com.google.gson.Gson;
import com.rockerhieu.emojicon.EmojiconEditText;
import com.rockerhieu.emojicon.EmojiconsFragment;
import com.rockerhieu.emojicon.emoji.Emojicon;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Match chat room: enters the room given by the "room_id" argument through MQTTAgent (as the
 * logged-in user, or under an anonymous identity), lists its messages and sends text, pictures,
 * voice and video. ChatFragment_ binds the views and runs the background and UI-thread methods.
 */
public class ChatFragment extends BaseFragment implements com.rockerhieu.emojicon.EmojiconGridFragment.OnEmojiconClickedListener, EmojiconsFragment.OnEmojiconBackspaceClickedListener {

    /** Request codes of onActivityResult: camera, gallery and the video grid. */
    static final int REQUEST_CAMERA = 7;
    static final int REQUEST_GALLERY = 8;
    static final int REQUEST_VIDEO = 23;

    /** History page size. */
    static final int HISTORY_PAGE = 10;

    /** Encrypts the anonymous identity before the anonymous MQTT login. */
    static Encryptor encryptor = new Encryptor("YOUR_ENCRYPT_KEY");

    HeadLineApp app;
    ChatMsgAdapter adapter;
    /**
     * Room that is entered, fetched and used to filter arrivals: a received message belongs here
     * only when its receiver id equals this value.
     */
    int roomId;
    String roomTime;

    SensiRelativeLayout sensiLayout;
    ProgressBar loadingBar;
    LinearLayout loginLayout;
    View emojiPanel;
    LinearLayout historyLoadingLayout;
    EmojiconEditText inputEdit;
    View recordingHint;
    RelativeLayout inputBar;
    View contentView;
    View voiceModeView;
    Button linkPhoneButton;
    View placeholderView;
    TextView noticeText;
    View voiceButton;
    ImageView modeSwitchIcon;
    View cancelHint;
    View textModeView;
    View menuPanel;
    LinearLayout errorLayout;
    XListView msgListView;
    ImageView recordAnimateView;
    ProgressBar connectProgress;
    TextView retryText;
    ImageView connectIcon;
    TextView loginText;
    LinearLayout noticeLayout;
    ImageView emptyImage;
    LinearLayout connectingLayout;
    TextView connectStatusText;
    TextView recordHintText;

    Context context;
    /**
     * Every message on screen. Arrivals and history pages are sorted after merging, while own
     * messages are appended at the end, and the adapter always gets this whole list.
     */
    final List<ChatMsg> msgList = new ArrayList<ChatMsg>();
    /** Send results that came before their message was listed (sends run in the background), by temp id. */
    final Map<Long, EventMsgSend> earlyResults = new HashMap<Long, EventMsgSend>();
    LinkMobileDialog bindPhoneDialog;
    Dialog pictureDialog;
    /**
     * Where the camera was told to write the photo; onActivityResult reads it back for
     * REQUEST_CAMERA, so it has to survive until the camera returns.
     */
    String photoPath;
    /**
     * Device id, set by connect just before the anonymous registration thread starts.
     */
    String anonymousId;
    /**
     * Frames of the recording level animation; their count sets how many levels amplitudeTask maps
     * the microphone onto.
     */
    int[] recordAnimRes;
    Animation slideOutAnim;

    /**
     * isEmojiShown and isMenuShown mirror the two panels; the toggles below hide one before
     * showing the other, so at most one of them is true.
     */
    boolean isEmojiShown = false;
    boolean isMenuShown = false;
    boolean isVoiceMode = false;
    boolean hasMoreHistory = true;
    boolean hasNewMsgNotice = false;
    /**
     * While true, refreshOnUi scrolls to the last row; addOwnMessage sets it, so a message just
     * sent is brought into view.
     */
    boolean keepBottom = true;
    /**
     * True only after the server confirmed the room entry. Disconnect, entry errors, exitRoom and
     * the guest-to-account switch clear it; onDestroy and setUserVisibleHint read it to decide on
     * exit or re-entry.
     */
    boolean inRoom = false;

    /**
     * Null for guests; sending, recording and resending all return early without it.
     */
    IMSender sender;
    /**
     * Account id, or MQTTAgent.anonymousName for a guest; findByTempId uses it to recognise the
     * user's own messages.
     */
    long senderId;

    /**
     * Non-null exactly while a recording runs: startRecording refuses a second one, and
     * stopRecording releases it and sets it back to null.
     */
    MediaRecorder recorder;
    String recordPath;
    long recordStart;
    /**
     * Set while the finger is above the talk button; on release it turns the recording into a
     * cancel.
     */
    boolean recordCancelled;

    /**
     * Main-thread handler: list updates from addOwnMessage and the amplitude polling run through
     * it so they touch views on the UI thread.
     */
    final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * Receives the current amplitude level as the message code from amplitudeTask.
     */
    final Handler animHandler = new ChatAnimationHandler(this);

    private final Runnable amplitudeTask = new Runnable() {

        @Override
        public void run() {
            if (recorder != null && recordAnimRes != null) {
                // The amplitude is scaled onto the frame count, e.g. with 7 frames 16384 * 7 /
                // 32768 = 3, and the peak 32767 gives 6; Math.min keeps any result within the last
                // frame index.
                int level = recorder.getMaxAmplitude() * recordAnimRes.length / 32768;
                animHandler.sendEmptyMessage(Math.min(level, recordAnimRes.length - 1));
                // Polls again every 150 ms; the loop ends once recorder is null, and stopRecording
                // also removes any pending run.
                uiHandler.postDelayed(this, 150);
            }
        }
    };

    /** Receives connection, message, send-result and command events for this room. */
    final MQTTMessageListener messageListener = new MQTTMessageListenerSimple() {

        @Override
        public void onConnect(EventConnect event) {
            // A result that is neither success nor failure changes nothing.
            if (event.isSuccess()) {
                enterRoom();
            } else if (event.isFail()) {
                // A null message keeps the retry text already shown.
                showEntryError(null);
            }
        }

        @Override
        public void onDisconnect(EventConnectionLos event) {
            // Clearing inRoom lets setUserVisibleHint enter again, and the connecting cover comes
            // back over the list.
            inRoom = false;
            if (connectingLayout != null) {
                connectingLayout.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onMsgArrived(EventMsgArrived event) {
            onRoomMsgArrived(event);
        }

        @Override
        public void onMsgSend(EventMsgSend event) {
            // Send results are matched to the user's own listed message by temp id.
            ChatMsg msg = findByTempId(event.getMsgTempId());
            if (msg != null) {
                updateMessage(msg, event.getMsgId(), event.getTime(), event.getStatus());
            } else if (event.getMsgTempId() > 0 && !event.isStart()) {
                earlyResults.put(event.getMsgTempId(), event);
            }
        }

        @Override
        public void onCommandSend(EventCommand event) {
            // Only room entry and failed history fetches are handled; other commands are ignored.
            if (event.isEnterChatRoom()) {
                if (event.isSuccess()) {
                    inRoom = true;
                    if (errorLayout != null) {
                        errorLayout.setVisibility(View.GONE);
                    }
                    // The hide runs through the main handler and only when the connecting cover is
                    // showing.
                    if (connectingLayout != null && connectingLayout.getVisibility() == View.VISIBLE) {
                        uiHandler.post(new ChatHideViewRunnable(ChatFragment.this));
                    }
                } else if (event.isFail()) {
                    showEntryError(event.getErrorMsg());
                }
            } else if (event.isFetchChatRoomMsgHistory() && event.isFail()) {
                // A failed history fetch hides the loading row, which would otherwise stay up with
                // no answer coming.
                if (historyLoadingLayout != null) {
                    historyLoadingLayout.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Values already set are kept; only missing ones are created here.
        if (app == null) {
            app = HeadLineApp.initComponents();
        }
        if (adapter == null) {
            adapter = new ChatMsgAdapter(context);
        }
        if (recordAnimRes == null) {
            initRecordAnimRes();
        }
        // Slides the view up by its own full height (end Y of -1 relative to itself) over 300 ms.
        slideOutAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        slideOutAnim.setDuration(300);
        // The bus delivers the onEventMainThread methods; both registrations are undone in
        // onDestroy, so each create is paired with one destroy.
        app.getEventBus().register(this);
        MQTTAgent.getInstance().registerMsgListener(messageListener);
    }

    @Override
    public void onDestroy() {
        // The microphone is released first, so a recording in progress does not outlive the
        // screen.
        stopRecording();
        MQTTAgent.getInstance().unRegisterMsgListener(messageListener);
        app.getEventBus().unregister(this);
        // The room is left only when the entry was confirmed.
        if (inRoom) {
            exitRoom();
        }
        super.onDestroy();
    }

    /** Coming back from the login screen: a guest who logged in reconnects under the account. */
    @Override
    public void onResume() {
        super.onResume();
        // inputEdit is null until the views are bound, so nothing runs before prepareEnter.
        if (inputEdit != null) {
            // sender is null exactly for a guest, so this reads the state before updateUserState
            // changes it.
            boolean wasGuest = sender == null;
            updateUserState();
            // A guest who has just logged in leaves the anonymous session; connect then logs in
            // under the account, and the room has to be entered again.
            if (wasGuest && sender != null) {
                inRoom = false;
                MQTTAgent.getInstance().logout(app);
                connect();
            }
        }
    }

    void initRecordAnimRes() {
        recordAnimRes = ChatHelper.initRecordAnimationResource();
    }

    /**
     * Runs after the views are bound: wires the list and input, shows the login or input bar, and
     * connects to the room.
     */
    void prepareEnter() {
        // Pulling down loads older messages; loading more at the bottom stays off.
        msgListView.setPullRefreshEnable(true);
        msgListView.setPullLoadEnable(false);
        msgListView.setXListViewListener(new ChatRefreshListener(this));
        msgListView.setOnScrollListener(new ChatScrollRefreshListener(this));
        msgListView.setOnTouchListener(new ChatTouchHideKeyboardListener(this));
        msgListView.setAdapter(adapter);
        inputEdit.setOnClickListener(new ChatInputClickListener(this));
        inputEdit.setOnFocusChangeListener(new ChatInputFocusListener(this));
        errorLayout.setOnClickListener(new ChatSwitchViewClickListener(this));
        loginLayout.setOnClickListener(new ChatLoginClickListener(this));
        historyLoadingLayout.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        recordingHint.setVisibility(View.GONE);
        cancelHint.setVisibility(View.GONE);
        menuPanel.setVisibility(View.GONE);
        emojiPanel.setVisibility(View.GONE);
        voiceButton.setVisibility(View.GONE);
        // The connecting cover stays until the room entry succeeds.
        connectingLayout.setVisibility(View.VISIBLE);
        updateUserState();
        updateEmptyView();
        // The live session is reused only when its kind matches the user: anonymous for a guest,
        // logged in for a user. For example, an anonymous session with a logged-in user gives true
        // == false, so connect runs instead.
        if (MQTTAgent.getInstance().isConnected() && isAnonymousSession() == (sender == null)) {
            enterRoom();
        } else {
            connect();
        }
    }

    /** Logged-in users get the input bar (behind the bind-phone cover when needed); guests the login link. */
    void updateUserState() {
        AppUserInfo user = UserManager.getInstance().getUser();
        if (user != null) {
            // Only a logged-in user gets a sender, and with it the right to send and record.
            sender = IMSender.buildSender(user);
            senderId = user.account_id;
            loginLayout.setVisibility(View.GONE);
            inputBar.setVisibility(View.VISIBLE);
            linkPhoneButton.setVisibility(needBindPhone() ? View.VISIBLE : View.GONE);
        } else {
            sender = null;
            // A guest's messages carry the agent's anonymous name as sender id.
            senderId = MQTTAgent.anonymousName;
            loginLayout.setVisibility(View.VISIBLE);
            inputBar.setVisibility(View.GONE);
            linkPhoneButton.setVisibility(View.GONE);
        }
        adapter.loadCurrentUser();
    }

    /** As the comment screens read the config: "bind_phone" 0 lets users without a linked phone talk. */
    boolean needBindPhone() {
        // For example, "bind_phone" 1 with "islinkphone" still false gives true: sendText opens
        // the bind dialog instead of sending, and the bind button shows.
        return PreferenceUtils.getInt("bind_phone", 0) != 0 && !SharedPrefs.getBoolean("islinkphone", false);
    }

    boolean isAnonymousSession() {
        return MQTTAgent.getInstance().isAnonymous;
    }

    /** Logs in to the broker: with the user's id and token, or under a registered anonymous identity. */
    void connect() {
        AppUserInfo user = UserManager.getInstance().getUser();
        if (user != null) {
            // The account login answers through messageListener.onConnect, which then calls
            // enterRoom.
            MQTTAgent.getInstance().loginWithAuthor(app, user.account_id, user.token);
        } else {
            // The device id is read before the registration thread starts, so the thread has it
            // when it runs.
            anonymousId = app.getAppDeviceId();
            new Thread(new ChatRegisterAnonymousRunnable(this)).start();
        }
    }

    void showEntryError(String message) {
        inRoom = false;
        // The error row shows the retry text instead of the progress; tapping it goes to
        // ChatSwitchViewClickListener.
        errorLayout.setVisibility(View.VISIBLE);
        connectProgress.setVisibility(View.GONE);
        retryText.setVisibility(View.VISIBLE);
        if (message != null) {
            retryText.setText(message);
        }
    }

    /** Subscribes to the room and asks for its latest messages; connects first when needed. */
    public void enterRoom() {
        // Without a connection, connect runs instead, and onConnect calls this method again once
        // the login succeeds.
        if (!MQTTAgent.getInstance().isConnected()) {
            connect();
            return;
        }
        // The current room is set before entering it, then the newest messages are requested (0).
        MQTTAgent.getInstance().setCurrentRoomId(roomId);
        MQTTAgent.getInstance().enterRoomById(roomId);
        MQTTAgent.getInstance().fetchChatRoomNewMsg(roomId, 0);
    }

    public void exitRoom() {
        inRoom = false;
        // Clears inRoom before asking the agent to leave.
        MQTTAgent.getInstance().exitRoomById(roomId);
    }

    /** Asks for older messages than the first one shown. */
    public void loadOlderMsgs() {
        // With an empty list, paging starts from the newest messages.
        if (msgList.size() != 0) {
            fetchHistoryMsg(msgList.get(0).getMsgId(), HISTORY_PAGE);
        } else {
            fetchHistoryMsg(0L, HISTORY_PAGE);
        }
    }

    /** firstMsgId 0 asks for the newest messages, else for the page before those shown. */
    void fetchHistoryMsg(long firstMsgId, int count) {
        if (firstMsgId == 0L) {
            MQTTAgent.getInstance().fetchChatRoomNewMsg(roomId, 0);
        } else {
            // The history request passes how many messages are already listed; firstMsgId only
            // chooses between the two requests, and together with count it is only logged.
            MQTTAgent.getInstance().fetchChatRoomHistoryMsg(roomId, msgList.size());
        }
        Logger.d("chat history from " + firstMsgId + ", " + count);
    }

    void onRoomMsgArrived(EventMsgArrived event) {
        // A kick-off shows a dialog that cannot be dismissed without its button, and nothing is
        // listed.
        if (event.isKickOff()) {
            new AlertDialog.Builder(context).setMessage("您的账号在其他登陆，被迫下线")
                    .setPositiveButton("确定", new ChatOfflineDialogListener(this)).setCancelable(false).show();
            return;
        }
        ChatRoomInfo roomInfo = event.getChatRoomInfo();
        if (roomInfo != null) {
            // The online count is the sum of logged-in and anonymous members, e.g. 12 and 3 show
            // 15.
            connectStatusText.setText((roomInfo.getRoomLoginMember() + roomInfo.getRoomAnonymousMember()) + "人在线");
            return;
        }
        // Messages of other chat types are dropped here.
        if (!event.isChatRoomMsg()) {
            return;
        }
        // History pages are taken whole; live arrivals come through the agent's filtered list.
        List<ChatMsg> received = event.isHistoryMsg() ? event.getMessageReceived() : event.getMessageReceivedFilter();
        // A null list still hides the history loading row so paging can be tried again.
        if (received == null) {
            historyLoadingLayout.setVisibility(View.GONE);
            return;
        }
        List<ChatMsg> fresh = new ArrayList<ChatMsg>();
        for (ChatMsg msg : received) {
            // Keeps only messages of this room whose server id is not listed yet, so a page or
            // push repeating a listed message adds no second row.
            if (msg.getReceiverId() == roomId && findByMsgId(msg.getMsgId()) == null) {
                fresh.add(msg);
            }
        }
        if (event.isHistoryMsg()) {
            historyLoadingLayout.setVisibility(View.GONE);
            msgList.addAll(0, fresh);
            Collections.sort(msgList);
            adapter.setItems(msgList, true);
            // Keeps the rows the user was looking at in place: with 10 fresh rows the view lands
            // on index 10, where the old first row is when the fresh ones are older.
            msgListView.setSelection(fresh.size());
        } else {
            // the events come through several dispatcher threads: arrival order is not send order
            msgList.addAll(fresh);
            Collections.sort(msgList);
            refreshOnUi();
        }
        updateEmptyView();
    }

    /** Temp ids are numbered by each sender: only the user's own messages are looked up by them. */
    ChatMsg findByTempId(long tempId) {
        for (ChatMsg msg : msgList) {
            // Ids of 0 or less never match, and neither do messages of other senders with the same
            // number.
            if (tempId > 0 && msg.getTempId() == tempId && msg.getSenderId() == senderId) {
                return msg;
            }
        }
        return null;
    }

    ChatMsg findByMsgId(long msgId) {
        for (ChatMsg msg : msgList) {
            // Ids of 0 or less, i.e. messages without a server id yet, never match.
            if (msgId > 0 && msg.getMsgId() == msgId) {
                return msg;
            }
        }
        return null;
    }

    /** Shows the list again, following the newest message while the bottom row is in view. */
    public void refreshOnUi() {
        adapter.setItems(msgList, true);
        if (keepBottom) {
            // The index is getCount() - 1, so the newest row is the one in view.
            msgListView.setSelection(adapter.getCount() - 1);
        }
        updateEmptyView();
    }

    /** The empty picture shows only while there is no message. */
    public void refreshDelayed() {
        updateEmptyView();
    }

    void updateEmptyView() {
        if (emptyImage != null) {
            emptyImage.setVisibility(msgList.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** Applies a send result to a message of the list: server id and time on success, "fail" otherwise. */
    public void updateMessage(ChatMsg chatMsg, long msgId, long sendTime, int status) {
        // Statuses other than failure and the two successes only redraw the list.
        if (status == EventMsgSend.STATUS_FAIL) {
            chatMsg.setSendMsgState("fail");
        } else if (status == EventMsgSend.STATUS_SUCCESS || status == EventMsgSend.STATUS_BUSSINESS_SUCCESS) {
            chatMsg.setSendMsgState("success");
            // Zeros, as sent by the upload-failure handler, keep the values the message already
            // has.
            if (msgId > 0) {
                chatMsg.setMsgId(msgId);
            }
            if (sendTime > 0) {
                chatMsg.setSendTime(sendTime);
            }
        }
        adapter.setItems(msgList, true);
    }

    void addOwnMessage(final ChatMsg msg) {
        if (msg == null) {
            return;
        }
        // Runs on the main thread, so the list is not changed during a layout.
        uiHandler.post(new Runnable() {

            @Override
            public void run() {
                keepBottom = true;
                msgList.add(msg);
                // The cast makes the key a Long like the keys stored by onMsgSend; a boxed value
                // of another type would never match. A result that already came is applied at
                // once.
                EventMsgSend early = earlyResults.remove((long) msg.getTempId());
                if (early != null) {
                    updateMessage(msg, early.getMsgId(), early.getTime(), early.getStatus());
                }
                refreshOnUi();
            }
        });
    }

    /** Send button: text from the input goes to the room. */
    void sendText() {
        // Guests have no sender, so the send button does nothing for them.
        if (sender == null) {
            return;
        }
        if (needBindPhone()) {
            tryLinkPhone();
            return;
        }
        // Whitespace-only input is trimmed to empty and not sent; the input is cleared only when
        // something is sent.
        String text = inputEdit.getText().toString().trim();
        if (text.length() == 0) {
            return;
        }
        inputEdit.setText("");
        sendTextMessage(text);
    }

    /** Publishes a text message to the room and lists it as sending. */
    public void sendTextMessage(String text) {
        // The message that publish returns is listed as the user's own; a null return is dropped
        // in addOwnMessage.
        addOwnMessage(MQTTAgent.getInstance().publish(30, MQTTChatType.ChatRoom, MQTTMessageType.TXT.getValue(),
                senderId, roomId, sender.getSenderInfo(), text, 0));
    }

    /**
     * Sends a picture (no duration, no thumbnail), a voice clip (duration in seconds) or a video
     * (thumbnail given): the message is stored and listed first, then the file is uploaded and the
     * message republished with the uploaded key.
     */
    public void sendMediaMessage(String path, int duration, Bitmap thumb) {
        // A guest, a null path or a missing file returns silently.
        if (sender == null || path == null || !new File(path).exists()) {
            return;
        }
        // The file length is read once and goes into the message body.
        int length = (int) new File(path).length();
        MQTTMessageType type;
        String body;
        // The kind is chosen by argument: a thumbnail means video, otherwise a positive duration
        // means voice, otherwise picture. For example, a 5-second recording with no thumbnail is
        // sent as AUDIO.
        if (thumb != null) {
            type = MQTTMessageType.MEDIA;
            body = new IMMediaMsg(path, duration, length, saveThumb(thumb), thumb.getWidth(), thumb.getHeight()).getBody();
        } else if (duration > 0) {
            type = MQTTMessageType.AUDIO;
            body = new IMAudioMsg(path, length, duration).getBody();
        } else {
            type = MQTTMessageType.IMG;
            IMImgMsg.DataEntity data = new IMImgMsg.DataEntity();
            data.url = path;
            data.fileLength = length;
            // Width and height come back as a two-element array, in that order.
            int[] wh = IMImgUtils.getImgWh(path);
            data.size = new IMImgMsg.DataEntity.SizeEntity();
            data.size.width = wh[0];
            data.size.height = wh[1];
            body = new Gson().toJson(data);
        }
        MessageInfoMsg pm = MQTTPacketUtil.buildPublisMsg(context, MQTTChatType.ChatRoom, type, senderId, roomId,
                sender.getSenderInfo(), body);
        // When the store returns nothing, the packet is converted without being stored, so the
        // message still gets a row.
        ChatMsg chatMsg = MQTTDbOperation.getInstance().saveChatMsg(pm);
        if (chatMsg == null) {
            chatMsg = MQTTDBStoreImpl_.messageInfo2ChatMsg(pm);
        }
        // The row is listed as in progress before the upload starts, so a result or failure for
        // its temp id has a row to find.
        chatMsg.setSendMsgState("inprogress");
        addOwnMessage(chatMsg);
        // the upload is known by the message's temp id: without a token it comes back in a TempIdInfo
        // and marks this message failed
        if (type == MQTTMessageType.MEDIA) {
            UploadBusiness.sendVideoMessage(sender, duration, chatMsg.getTempId(), chatMsg);
        } else if (type == MQTTMessageType.AUDIO) {
            UploadBusiness.sendVoiceMessage(sender, duration, chatMsg.getTempId(), chatMsg);
        } else {
            UploadBusiness.sendImgMessage(sender, duration, chatMsg.getTempId(), chatMsg);
        }
    }

    String saveThumb(Bitmap thumb) {
        String path = CBSCommonUtil.getSavePhotoPath();
        try {
            // The thumbnail is written as JPEG at quality 80.
            FileOutputStream out = new FileOutputStream(path);
            thumb.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.close();
        } catch (Exception e) {
            Logger.e("chat thumb not saved: " + e);
        }
        // The path is returned even when the write failed and was only logged.
        return path;
    }

    /** Resend asked from a failed row: media whose file was never uploaded is uploaded again. */
    public void onEventMainThread(CBSResendMsgEvent event) {
        ChatMsg msg = event.mIMMessage;
        // A null message or a guest sender means nothing is resent.
        if (msg == null || sender == null) {
            return;
        }
        msg.setSendMsgState("inprogress");
        // While the body still names a local file that exists, the message is uploaded again with
        // its own temp id; in any other case it is republished as it stands.
        if (msg.getSonType() == MQTTMessageType.IMG.getValue() && new File(IMImgMsg.buildFromGson(msg.getBody()).url).exists()) {
            UploadBusiness.sendImgMessage(sender, 0, msg.getTempId(), msg);
        } else if (msg.getSonType() == MQTTMessageType.AUDIO.getValue() && new File(IMAudioMsg.buildFromGson(msg.getBody()).url).exists()) {
            UploadBusiness.sendVoiceMessage(sender, IMAudioMsg.buildFromGson(msg.getBody()).duration, msg.getTempId(), msg);
        } else if (msg.getSonType() == MQTTMessageType.MEDIA.getValue() && new File(IMMediaMsg.buildFromGson(msg.getBody()).url).exists()) {
            UploadBusiness.sendVideoMessage(sender, IMMediaMsg.buildFromGson(msg.getBody()).duration, msg.getTempId(), msg);
        } else {
            MQTTAgent.getInstance().republish(msg);
        }
    }

    /** An upload failed: its message is marked failed. */
    public void onEventMainThread(TempIdInfo info) {
        ChatMsg msg = findByTempId(info.tempId);
        // Only the user's own listed messages are marked; an unknown temp id is ignored.
        if (msg != null) {
            updateMessage(msg, 0, 0, EventMsgSend.STATUS_FAIL);
        }
    }

    void openCloseImageMenu() {
        // The emoji panel closes first, so only one panel shows at a time.
        if (isEmojiShown) {
            emojiPanel.setVisibility(View.GONE);
            isEmojiShown = false;
        }
        isMenuShown = !isMenuShown;
        menuPanel.setVisibility(isMenuShown ? View.VISIBLE : View.GONE);
        if (isMenuShown) {
            // The keyboard is hidden whenever the menu opens, so the two do not overlap.
            InputMethodUtil.hideSoftInput(context, inputEdit);
        }
    }

    void hideMenuPanel() {
        menuPanel.setVisibility(View.GONE);
        isMenuShown = false;
    }

    void switchEmojiPanel() {
        if (isMenuShown) {
            hideMenuPanel();
        }
        isEmojiShown = !isEmojiShown;
        // The emoji fragment is added only on the first opening; later toggles just change the
        // panel's visibility.
        if (isEmojiShown && getChildFragmentManager().findFragmentById(emojiPanel.getId()) == null) {
            getChildFragmentManager().beginTransaction().replace(emojiPanel.getId(), EmojiconsFragment.newInstance(false)).commit();
        }
        emojiPanel.setVisibility(isEmojiShown ? View.VISIBLE : View.GONE);
        if (isEmojiShown) {
            InputMethodUtil.hideSoftInput(context, inputEdit);
        }
    }

    /** An emoji picked in the panel goes into the input at the cursor. */
    @Override
    public void onEmojiconClicked(Emojicon emojicon) {
        EmojiconsFragment.input(inputEdit, emojicon);
    }

    /** The panel's backspace key deletes before the cursor. */
    @Override
    public void onEmojiconBackspaceClicked(View v) {
        EmojiconsFragment.backspace(inputEdit);
    }

        /** Camera: the photo is written to photoPath and sent when the camera returns. */
    void takePicture() {
        hideMenuPanel();
        // A fresh path is taken for each photo and kept for onActivityResult.
        photoPath = CBSCommonUtil.getSavePhotoPath();
        startActivityForResult(CBSSystemSupport.getStartCameraIntent(new File(photoPath)), REQUEST_CAMERA);
    }

    void pickPicture() {
        hideMenuPanel();
        startActivityForResult(CBSSystemSupport.getStartGalleryIntent(), REQUEST_GALLERY);
    }

    /** Chooser dialog: camera, gallery, video or cancel. */
    void showPicturePicker() {
        // The dialog is built once and reused on later openings.
        if (pictureDialog == null) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            addPickerItem(layout, "拍照", new ChatCameraClickListener(this));
            addPickerItem(layout, "相册", new ChatGalleryClickListener(this));
            addPickerItem(layout, "视频", new ChatImageGridClickListener(this));
            addPickerItem(layout, "取消", new ChatDismissClickListener(this));
            pictureDialog = new Dialog(context);
            pictureDialog.setContentView(layout);
        }
        hideMenuPanel();
        pictureDialog.show();
    }

    private void addPickerItem(LinearLayout layout, String label, View.OnClickListener listener) {
        TextView item = new TextView(context);
        item.setText(label);
        item.setPadding(40, 30, 40, 30);
        item.setOnClickListener(listener);
        layout.addView(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker sends nothing.
        if (resultCode != android.app.Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CAMERA) {
            sendMediaMessage(photoPath, 0, null);
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            // The gallery answer is a content URI, so it is turned into a file path before
            // sending.
            sendMediaMessage(ChatHelper.getPickedPicturePath(context, data.getData()), 0, null);
        } else if (requestCode == REQUEST_VIDEO && data != null) {
            // A path given directly by the video grid is preferred; a returned URI is used only
            // when no path came.
            String path = data.getStringExtra("path");
            if (path == null && data.getData() != null) {
                path = ChatHelper.getPickedPicturePath(context, data.getData());
            }
            if (path != null) {
                Bitmap thumb = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
                if (thumb == null) {
                    // A video always goes with a thumbnail; a blank one stands in when none can be made.
                    thumb = Bitmap.createBitmap(96, 96, Bitmap.Config.RGB_565);
                }
                // The grid gives the duration in milliseconds; messages carry seconds.
                sendMediaMessage(path, data.getIntExtra("duration", 0) / 1000, thumb);
            }
        }
    }

    /** Switches the bottom bar between typing and the hold-to-talk button. */
    void modeSwitchClicked() {
        // In voice mode the typing view hides and the talk button shows; the keyboard closes
        // whenever voice mode starts.
        isVoiceMode = !isVoiceMode;
        voiceModeView.setVisibility(isVoiceMode ? View.GONE : View.VISIBLE);
        voiceButton.setVisibility(isVoiceMode ? View.VISIBLE : View.GONE);
        if (isVoiceMode) {
            InputMethodUtil.hideSoftInput(context, inputEdit);
        }
    }

    /** Opens the bind-phone dialog; a successful bind removes the cover over the input. */
    void tryLinkPhone() {
        // The dialog is built once; a second tap while it is open does not show it again.
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new LinkMobileDialog(context, new ChatHideLoadingCallback(this));
            bindPhoneDialog.setOnDismissListener(new ChatPopupDismissListener(this));
        }
        if (!bindPhoneDialog.isShowing()) {
            bindPhoneDialog.show();
        }
    }

    /**
     * Hold to talk: recording starts on press, sliding up above the button marks it for cancel,
     * release sends it (if it lasted at least a second).
     */
    boolean touchVoiceButton(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                // Touch coordinates are relative to the button, so a negative Y means the finger
                // is above its top edge.
                recordCancelled = event.getY() < 0;
                cancelHint.setVisibility(recordCancelled ? View.VISIBLE : View.GONE);
                recordingHint.setVisibility(recordCancelled ? View.GONE : View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture is treated like sliding up: the recording is dropped.
                finishRecording(event.getAction() == MotionEvent.ACTION_CANCEL || recordCancelled);
                break;
            default:
                break;
        }
        // The button always consumes the gesture, so the following move and up events reach it.
        return true;
    }

    /** The recording overlay takes every touch so nothing under it reacts while recording. */
    boolean touchRecordingView(View view, MotionEvent event) {
        // Touches are consumed only while a recorder runs.
        return recorder != null;
    }

    void startRecording() {
        // A guest cannot record, and a second press during a recording starts nothing.
        if (sender == null || recorder != null) {
            return;
        }
        recordCancelled = false;
        // The clip file is named by the current time in milliseconds in the voice folder.
        recordPath = new File(PathUtil.getInstance().getVoicePath(), System.currentTimeMillis() + ".amr").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            recorder.setOutputFile(recordPath);
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            Logger.e("voice record failed: " + e);
            // A recorder that failed partway is released, and the hint does not appear.
            stopRecording();
            return;
        }
        recordStart = System.currentTimeMillis();
        recordingHint.setVisibility(View.VISIBLE);
        recordHintText.setText("松开 结束");
        // Starts the amplitude loop that drives the animation until stopRecording.
        uiHandler.post(amplitudeTask);
    }

    void finishRecording(boolean cancel) {
        if (recorder == null) {
            return;
        }
        // The length is taken before stopping and rounded down, e.g. 1900 ms gives 1 second and
        // 900 ms gives 0.
        int seconds = (int) ((System.currentTimeMillis() - recordStart) / 1000);
        stopRecording();
        recordingHint.setVisibility(View.GONE);
        cancelHint.setVisibility(View.GONE);
        recordHintText.setText("按住 说话");
        // A cancelled or shorter-than-one-second clip is deleted; the too-short toast shows only
        // when the user did not cancel.
        if (cancel || seconds < 1) {
            ChatHelper.deleteTempFile(recordPath);
            if (!cancel) {
                android.widget.Toast.makeText(context, "录音时间太短", android.widget.Toast.LENGTH_SHORT).show();
            }
            return;
        }
        sendMediaMessage(recordPath, seconds, null);
    }

    void stopRecording() {
        // The amplitude polling is removed first, so it does not read a recorder being released.
        uiHandler.removeCallbacks(amplitudeTask);
        if (recorder != null) {
            try {
                // stop throws when no audio was captured yet; the recorder is released in any
                // case.
                recorder.stop();
            } catch (RuntimeException e) {
                Logger.d("recorder stopped early");
            }
            recorder.release();
            recorder = null;
        }
    }

    /** Entering the page refreshes who is chatting; leaving it closes the keyboard and panels. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can come before the views are bound, and then nothing is done.
        if (inputEdit == null) {
            return;
        }
        if (isVisibleToUser) {
            updateUserState();
            // On becoming visible the room is entered again only if the entry is not confirmed.
            if (!inRoom) {
                enterRoom();
            }
        } else {
            // Leaving the page closes the keyboard and the picture menu.
            InputMethodUtil.hideSoftInput(context, inputEdit);
            hideMenuPanel();
        }
    }
}
