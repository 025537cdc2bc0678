/*
 * On a touch of a comment's reply control, reports a REPLYCOMMENT analytics event. On the
 * press-down action only, it sends the comment at the captured position to the adapter's handler
 * as message code 2. It returns true, so it consumes the touch and the view's own click handling
 * does not run.
 */
package com.calmeto.headline.adapter;

import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.calmeto.headline.HeadLineApp;
import com.umeng.analytics.MobclickAgent;

class ReplyTouchListener implements View.OnTouchListener {

    final NewsItemView adapter;
    final int position;

    ReplyTouchListener(NewsItemView adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        MobclickAgent.onEvent(HeadLineApp.initComponents(), "REPLYCOMMENT");
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            Message message = adapter.handler.obtainMessage();
            message.what = 2;
            message.obj = adapter.comments.get(position);
            adapter.handler.sendMessage(message);
        }
        return true;
    }
}
