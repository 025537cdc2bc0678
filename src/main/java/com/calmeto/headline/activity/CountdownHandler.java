/*
 * Drives the per-second countdown on the get-code button of `FindPasswordActivity` from messages
 * with `what` 0, which `CountdownTask` posts. Each tick lowers `countdownSeconds` and shows it on
 * the greyed button. When the count is already 0, it cancels the timer and task, resets the count
 * to 60 and re-enables the button.
 */
package com.calmeto.headline.activity;

import android.os.Handler;
import android.os.Message;

import com.calmeto.headline.R;

class CountdownHandler extends Handler {
    final FindPasswordActivity activity;

    CountdownHandler(FindPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // The zero check comes before the decrement, so the button is re-enabled one tick
                // after it shows 0. For example, from 1 a tick shows "(0)", and the next tick
                // takes the else branch.
                if (activity.countdownSeconds != 0) {
                    activity.countdownSeconds--;
                    activity.getCodeButton
                            .setBackgroundResource(R.drawable.radius4_gray);
                    activity.getCodeButton.setText("重新发送(" + activity.countdownSeconds + ")");
                } else {
                    activity.countdownTask.cancel();
                    activity.countdownTimer.cancel();
                    // The count is reset to 60 here, so the next countdown starts from 60.
                    activity.countdownSeconds = 60;
                    activity.getCodeButton.setBackgroundResource(R.drawable.radius4);
                    activity.getCodeButton.setText("重新发送");
                    activity.getCodeButton.setEnabled(true);
                }
                break;

            default:
                break;
        }
    }
}
