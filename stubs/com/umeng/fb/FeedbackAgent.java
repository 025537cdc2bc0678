// Stand-in for Umeng feedback's FeedbackAgent (service SDK that can't be had): one conversation and user info per process, in memory.
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Conversation;
import com.umeng.fb.model.UserInfo;

public class FeedbackAgent {

	private static final Conversation defaultConversation = new Conversation();

	private static UserInfo userInfo;

	public FeedbackAgent(Context context) {
	}

	public Conversation getDefaultConversation() {
		return defaultConversation;
	}

	public void sync() {
		defaultConversation.sync(null);
	}

	/** Null until setUserInfo has been called in this process. */
	public UserInfo getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(UserInfo info) {
		userInfo = info;
	}
}
