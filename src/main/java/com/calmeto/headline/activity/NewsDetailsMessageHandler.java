/*
 * Handler that acts on the message code. Code 0 updates the video seek bar and time text while the
 * video plays. Code 1 shows a network error toast and cancels the poll timer. Code 2 puts the
 * comment box into reply mode for a comment, and code 11 hides the video controls. Other codes are
 * ignored, and every message is also passed to the base handler.
 */
package com.calmeto.headline.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.calmeto.androidbasecore.util.TimeUtils;
import com.calmeto.headline.R;
import com.calmeto.headline.feed.CommentItem;

class NewsDetailsMessageHandler extends Handler {
    final NewsDetailsActivity activity;

    NewsDetailsMessageHandler(NewsDetailsActivity ctx) {
        activity = ctx;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
        case 0:
            // With no player, playback is marked as not started and nothing else is updated.
            if (activity.mediaPlayer == null) {
                activity.isPlaybackStarted = false;
                break;
            }
            if (activity.mediaPlayer.isPlaying()) {
                activity.isPlaybackStarted = true;
                int currentPos = activity.mediaPlayer.getCurrentPosition();
                int dur = activity.mediaPlayer.getDuration();
                int max = activity.videoSeekBar.getMax();
                // Progress is scaled to the seek bar's range: position 30000 ms of 120000 with max
                // 100 gives 25. A zero duration skips the update.
                if (dur != 0) {
                    activity.videoSeekBar.setProgress(currentPos * max / dur);
                }
                // shareUrl receives the formatted total duration, which is then shown in
                // hotMoreText.
                activity.shareUrl = TimeUtils.formatTime(activity.mediaPlayer.getDuration(), activity.timeFormat);
                activity.hotMoreText.setText(activity.shareUrl);
            }
            break;
        case 1:
            Toast.makeText(activity, R.string.toast_net_error, Toast.LENGTH_SHORT).show();
            activity.pollTimer.cancel();

            break;
        case 2:
            activity.commentInput.setText("");
            activity.commentInput.requestFocus();
            // msg.obj must be a CommentItem; its account name fills the reply hint.
            String comment_name = ((CommentItem) msg.obj).account.name;
            activity.commentInput.setHint(String.format(activity.getString(R.string.reply), comment_name));

            activity.isReplying = true;
            activity.replyTargetId = ((CommentItem) msg.obj).comment_id + "";
            // Gets the input method service by its string name and toggles the soft keyboard for
            // typing the reply.
            InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            break;
        case 11:
            activity.videoControls.setVisibility(View.GONE);
            break;
        default:
            break;
        }

        super.handleMessage(msg);
    }
}
