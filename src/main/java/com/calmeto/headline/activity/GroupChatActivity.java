/*
 * Holds the group chat screen's views, with flags for recording, cancelling and loading, the
 * pending text and a handler. The views are assigned by GroupChatActivity_.
 */
package com.calmeto.headline.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.headline.views.pullrefresh.XListView;
import com.rockerhieu.emojicon.EmojiconEditText;

/** 群聊 */
public class GroupChatActivity extends BaseActivity {
	
	XListView messageList;
	TextView voiceRecordText;
	View sendButton;
	View addButton;
	View voiceRecordingView;
	EmojiconEditText messageInput;
	View voiceAnimLayout;
	View picPickLayout;
	View voiceCancelLayout;
	View voiceButton;
	View contentLayout;
	ImageView recordAnimImage;
	View emojiPanel;
	
	int[] locationArray;
	
	boolean isRecording = false;
	boolean isCancelling = false;
	boolean isLoading = false;
	
	String pendingText = null;

	private boolean autoScroll = true;
	
	/**
	 * Built with this activity, so GroupChatAvatarHandler can reach its fields.
	 */
	private Handler avatarHandler = new GroupChatAvatarHandler(this);
	
}
