package com.calmeto.headline.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Runs a stepped scroll of the topic page. Each message 0 asks the activity for a direction, and
 * when that direction is not zero the handler scrolls once and queues message 0 again 10 ms later.
 * The loop ends when the direction comes back 0; other message codes do nothing here.
 */
class TopicAutoScrollHandler extends Handler
{

    @Override
    public void dispatchMessage(Message message)
    {
        switch(message.what)
        {
        default:
            break;

        case 0:
            int i = activity.computeScrollDirection(activity.scrollY);
            if(i != 0)
            {
                // each step scrolls further, but never above the lower bound
                int j = activity.scrollY + i * activity.pageIndex * activity.initialPage;
                // Example: scrollY 100, direction -1, pageIndex 2 and initialPage 3 give j = 94,
                // which is kept when the bound is 0, and the next step moves by 8.
                int k = j;
                if(j <= activity.isKitKatOrLater)
                    k = activity.isKitKatOrLater;
                activity.scrollView.scrollTo(0, k);
                activity.initialPage = activity.initialPage + 1;
                activity.handler.sendEmptyMessageDelayed(0, 10L);
            }
            break;
        }
        super.dispatchMessage(message);
    }

    final SpecialTopicAdvanceActivity activity;

    TopicAutoScrollHandler(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
