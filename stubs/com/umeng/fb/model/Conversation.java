// Stand-in for Umeng feedback's Conversation (service SDK that can't be had): replies live in memory;
// sync reports the user replies added since the last sync (no developer ever answers) on the main thread.
package com.umeng.fb.model;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Conversation {

	public interface SyncListener {

		void onReceiveDevReply(List<DevReply> devReplies);

		void onSendUserReply(List<Reply> userReplies);
	}

	private final List<Reply> replies = Collections.synchronizedList(new ArrayList<Reply>());

	private final List<Reply> unsent = new ArrayList<Reply>();

	public List<Reply> getReplyList() {
		return replies;
	}

	public void addUserReply(String content) {
		Reply reply = new Reply(content);
		replies.add(reply);
		synchronized (unsent) {
			unsent.add(reply);
		}
	}

	public void sync(final SyncListener listener) {
		final List<Reply> sent;
		synchronized (unsent) {
			sent = new ArrayList<Reply>(unsent);
			unsent.clear();
		}
		if (listener == null) {
			return;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onSendUserReply(sent);
				listener.onReceiveDevReply(new ArrayList<DevReply>());
			}
		});
	}
}
