/*
 * Shows one frame of the recording animation per message. `msg.what` is wrapped into
 * `locationArray`, so with 3 frames a `what` of 7 shows frame index 1.
 */
package com.calmeto.headline.activity;

import android.os.Handler;
import android.os.Message;

class GroupChatAvatarHandler extends Handler {
    final GroupChatActivity activity;

    GroupChatAvatarHandler(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.recordAnimImage.setImageResource(activity.locationArray[msg.what
                % activity.locationArray.length]);
    }
}
