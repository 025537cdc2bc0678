/*
 * Runs the chat screen on top of ChatFragment by filling its fields and views and by moving its
 * work onto the right threads. onCreate sets the app, adapter and room arguments before the base
 * onCreate runs. onCreateView keeps the root view, and onViewCreated fires onViewChanged, which
 * binds every view field, attaches the click and touch handlers and then calls prepareEnter. Room
 * entry and exit, sending and history loading go to BackgroundExecutor as task objects, and UI
 * updates are posted to a main-looper handler. The tasks and runnables reach the base
 * implementations through the static callSuper helpers, so the override does not run again.
 */
package com.calmeto.headline.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calmeto.headline.HeadLineApp_;
import com.calmeto.headline.R;
import com.calmeto.headline.views.pullrefresh.XListView;
import com.calmeto.headline.widget.SensiRelativeLayout;
import com.calmeto.mqttsdk.dao.ChatMsg;
import com.rockerhieu.emojicon.EmojiconEditText;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ChatFragment_ extends com.calmeto.headline.fragment.ChatFragment implements HasViews, OnViewChangedListener {

    /**
     * Set by onCreateView and cleared in onDestroyView; findViewById only looks inside this view,
     * so lookups outside that window return null.
     */
    private View rootView;

    /**
     * Notifier that belongs to this instance; onViewCreated uses it to send the view-ready signal
     * to this fragment only.
     */
    private final OnViewChangedNotifier eventBusHolder = new OnViewChangedNotifier();

    public ChatFragment_() {
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is nothing to search, so every binding
        // lookup yields null.
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier swaps in this fragment's notifier as the current one and returns the old
        // one, so the registration inside injectFields attaches to eventBusHolder.
        OnViewChangedNotifier previousEventBus = OnViewChangedNotifier.replaceNotifier(eventBusHolder);
        // Runs before the base onCreate, so app, adapter, roomId and roomTime are already set when
        // the base method uses them.
        injectFields(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Puts the previous notifier back so later registrations do not attach to this fragment.
        OnViewChangedNotifier.replaceNotifier(previousEventBus);
    }

    private void injectFields(Bundle savedInstanceState) {
        // Registers this fragment on the notifier swapped in by onCreate; onViewChanged then runs
        // once notifyViewChanged fires in onViewCreated.
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        readArguments();
        this.app = HeadLineApp_.getInstance();
        this.adapter = com.calmeto.headline.adapter.IMAdapter.IMAdapter_.create(getActivity());
        initRecordAnimRes();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base layout wins when it returns a view; R.layout.activity_chat is inflated only
        // when it returns null, without attaching to the container.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_chat, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the base call so later findViewById calls return null rather than views
        // from the destroyed layout.
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged only after the base onViewCreated has finished with the new view.
        eventBusHolder.notifyViewChanged((HasViews) this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every lookup goes through findViewById on rootView, so any id missing from the layout
        // leaves its field null.
        sensiLayout = (SensiRelativeLayout) hasViews.findViewById(R.id.rl_chat_root);
        loadingBar = (ProgressBar) hasViews.findViewById(R.id.chat_progress);
        loginLayout = (LinearLayout) hasViews.findViewById(R.id.login_linear);
        emojiPanel = hasViews.findViewById(R.id.emojicons);
        historyLoadingLayout = (LinearLayout) hasViews.findViewById(R.id.load_history);
        inputEdit = (EmojiconEditText) hasViews.findViewById(R.id.txt_msg_content);
        recordingHint = hasViews.findViewById(R.id.rl_voice_recording_animation);
        inputBar = (RelativeLayout) hasViews.findViewById(R.id.button_linear);
        contentView = hasViews.findViewById(R.id.txt_send);
        voiceModeView = hasViews.findViewById(R.id.rl_txt_content);
        linkPhoneButton = (Button) hasViews.findViewById(R.id.btn_msg_content_cover);
        placeholderView = hasViews.findViewById(R.id.img_voice_recording);
        noticeText = (TextView) hasViews.findViewById(R.id.banner_text);
        voiceButton = hasViews.findViewById(R.id.rl_voice_record_buttton);
        modeSwitchIcon = (ImageView) hasViews.findViewById(R.id.img_audio_record);
        cancelHint = hasViews.findViewById(R.id.rl_voice_recording_release_cancel);
        textModeView = hasViews.findViewById(R.id.txt_add);
        menuPanel = hasViews.findViewById(R.id.ll_pic_pick);
        errorLayout = (LinearLayout) hasViews.findViewById(R.id.fail_entry);
        msgListView = (XListView) hasViews.findViewById(R.id.xlst_msg);
        recordAnimateView = (ImageView) hasViews.findViewById(R.id.img_record_animate);
        connectProgress = (ProgressBar) hasViews.findViewById(R.id.retry_entryroom);
        retryText = (TextView) hasViews.findViewById(R.id.fail_entry_text);
        connectIcon = (ImageView) hasViews.findViewById(R.id.link_icon);
        loginText = (TextView) hasViews.findViewById(R.id.login_text);
        noticeLayout = (LinearLayout) hasViews.findViewById(R.id.banner_linear);
        emptyImage = (ImageView) hasViews.findViewById(R.id.iv_empty_data);
        connectingLayout = (LinearLayout) hasViews.findViewById(R.id.link_bg);
        connectStatusText = (TextView) hasViews.findViewById(R.id.all_people);
        recordHintText = (TextView) hasViews.findViewById(R.id.txt_voice_record_buttton);
        // Each listener is attached only if its view was found; a missing view just leaves that
        // action without a handler.
        if (contentView != null) {
            contentView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ChatFragment_.this.sendText();
                }
            });
        }
        if (textModeView != null) {
            textModeView.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ChatFragment_.this.openCloseImageMenu();
                }
            });
        }
        {
            // Views that have no field are looked up inside local blocks, so each one is used only
            // to attach its handler.
            View view = hasViews.findViewById(R.id.txt_pick_picture);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ChatFragment_.this.pickPicture();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.txt_tack_picture);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ChatFragment_.this.takePicture();
                    }
                });
            }
        }
        if (modeSwitchIcon != null) {
            modeSwitchIcon.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ChatFragment_.this.modeSwitchClicked();
                }
            });
        }
        if (linkPhoneButton != null) {
            linkPhoneButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    ChatFragment_.this.tryLinkPhone();
                }
            });
        }
        {
            View view = hasViews.findViewById(R.id.cancel);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ChatFragment_.this.hideMenuPanel();
                    }
                });
            }
        }
        {
            View view = hasViews.findViewById(R.id.img_emoji);
            if (view != null) {
                view.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ChatFragment_.this.switchEmojiPanel();
                    }
                });
            }
        }
        if (voiceButton != null) {
            // The boolean from touchVoiceButton is handed back to Android and decides whether the
            // gesture is consumed; the recording view below works the same way.
            voiceButton.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return ChatFragment_.this.touchVoiceButton(view, motionEvent);
                }
            });
        }
        if (recordingHint != null) {
            recordingHint.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    return ChatFragment_.this.touchRecordingView(view, motionEvent);
                }
            });
        }
        // Called last, after every view field and listener is in place.
        prepareEnter();
    }

    @Override
    public void refreshDelayed() {
        // Runs the base refresh on the main thread about 10 ms later instead of in the caller's
        // frame.
        handler_.postDelayed(new Runnable() {

            @Override
            public void run() {
                ChatFragment_.super.refreshDelayed();
            }

        }, 10);
    }

    @Override
    public void sendTextMessage(final String roomMsg) {
        // Hands the message to a background task; the task ends in callSuperSendTextMessage, which
        // runs the base send off the UI thread.
        BackgroundExecutor.Task task = new ChatTextSendTask(this, "", 0, "", roomMsg);
        BackgroundExecutor.execute(task);
    }

    @Override
    public void enterRoom() {
        // Room entry runs in the background through ChatEnterRoomTask, which calls the base
        // enterRoom through callSuperEnterRoom.
        BackgroundExecutor.Task task = new ChatEnterRoomTask(this, "", 0, "");
        BackgroundExecutor.execute(task);
    }

    @Override
    public void exitRoom() {
        BackgroundExecutor.Task task = new ChatExitRoomTask(this, "", 0, "");
        BackgroundExecutor.execute(task);
    }

    @Override
    public void sendMediaMessage(final String audioPath, final int voiceTime, final Bitmap bmp) {
        // Audio path, duration and bitmap go to ChatImageSendTask together, which passes them to
        // the base sendMediaMessage.
        BackgroundExecutor.Task task = new ChatImageSendTask(this, "", 0, "", audioPath, voiceTime, bmp);
        BackgroundExecutor.execute(task);
    }

    /**
     * Main-looper handler, so every post below runs on the UI thread whatever thread called the
     * override.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void refreshOnUi() {
        // Lets background work ask for a refresh; the base refreshOnUi always runs on the main
        // thread.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                ChatFragment_.super.refreshOnUi();
            }

        }
        );
    }

    @Override
    public void loadOlderMsgs() {
        // History loading runs in the background through ChatFragmentLoadTask.
        BackgroundExecutor.Task task = new ChatFragmentLoadTask(this, "", 0, "");
        BackgroundExecutor.execute(task);
    }

    @Override
    public void updateMessage(final ChatMsg chatMsg, final long localId, final long timeStamp, final int index) {
        // The message, its local id, timestamp and index are captured as finals and applied to the
        // base updateMessage on the main thread.
        handler_.post(new Runnable() {

            @Override
            public void run() {
                ChatFragment_.super.updateMessage(chatMsg, localId, timeStamp, index);
            }

        }
        );
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        // The base visibility hint is applied 200 ms late, so until then the fragment still
        // reports its old visibility.
        handler_.postDelayed(new Runnable() {

            @Override
            public void run() {
                ChatFragment_.super.setUserVisibleHint(isVisibleToUser);
            }

        }, 200);
    }

    /**
     * Entry point for building an instance with arguments; readArguments later reads room_id and
     * time from them.
     */
    public static ChatFragmentBuilder builder() {
        return new ChatFragmentBuilder();
    }

    // The task and runnable classes run the base implementations through these.
    static void callSuperEnterRoom(ChatFragment_ fragment) {
        // Static entry so a task holding only a fragment reference can reach the base method.
        fragment.superEnterRoom();
    }

    /**
     * A super call only works on the current instance, so this private method makes it and the
     * static helper above calls it.
     */
    private void superEnterRoom() {
        super.enterRoom();
    }

    static void callSuperExitRoom(ChatFragment_ fragment) {
        fragment.superExitRoom();
    }

    private void superExitRoom() {
        super.exitRoom();
    }

    static void callSuperLoadOlderMsgs(ChatFragment_ fragment) {
        fragment.superLoadOlderMsgs();
    }

    private void superLoadOlderMsgs() {
        super.loadOlderMsgs();
    }

    static void callSuperSendTextMessage(ChatFragment_ fragment, String text) {
        fragment.superSendTextMessage(text);
    }

    private void superSendTextMessage(String text) {
        super.sendTextMessage(text);
    }

    static void callSuperSendMediaMessage(ChatFragment_ fragment, String path, int duration, Bitmap thumb) {
        fragment.superSendMediaMessage(path, duration, thumb);
    }

    private void superSendMediaMessage(String path, int duration, Bitmap thumb) {
        super.sendMediaMessage(path, duration, thumb);
    }

    static void callSuperRefreshOnUi(ChatFragment_ fragment) {
        fragment.superRefreshOnUi();
    }

    private void superRefreshOnUi() {
        super.refreshOnUi();
    }

    static void callSuperRefreshDelayed(ChatFragment_ fragment) {
        fragment.superRefreshDelayed();
    }

    private void superRefreshDelayed() {
        super.refreshDelayed();
    }

    static void callSuperUpdateMessage(ChatFragment_ fragment, ChatMsg chatMsg, long msgId, long sendTime, int status) {
        fragment.superUpdateMessage(chatMsg, msgId, sendTime, status);
    }

    private void superUpdateMessage(ChatMsg chatMsg, long msgId, long sendTime, int status) {
        super.updateMessage(chatMsg, msgId, sendTime, status);
    }

    static void callSuperSetUserVisibleHint(ChatFragment_ fragment, boolean isVisibleToUser) {
        fragment.superSetUserVisibleHint(isVisibleToUser);
    }

    private void superSetUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Takes room_id as an int and time as a string; a missing bundle or key leaves roomId or
     * roomTime unchanged.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("room_id")) {
                roomId = args.getInt("room_id");
            }
            if (args.containsKey("time")) {
                roomTime = args.getString("time");
            }
        }
    }

}
