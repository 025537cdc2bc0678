/*
 * Detects a rightward swipe that leaves the topic page, keeping the velocity tracker and the down
 * point on the activity between events. A down event records the start point. An up event tests
 * the gesture, then clears and recycles the tracker and resets the point, so the next touch
 * obtains a fresh tracker. It always returns false, so the view still receives every event.
 */
package com.calmeto.headline.activity;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.calmeto.headline.R;

class TopicSwipeTouchListener
    implements View.OnTouchListener
{

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        if(activity.velocityTracker == null)
            activity.velocityTracker = VelocityTracker.obtain();
        activity.velocityTracker.addMovement(event);
        // With the 1000 ms unit, velocities are in pixels per second.
        activity.velocityTracker.computeCurrentVelocity(1000);
        switch(event.getAction())
        {
        case MotionEvent.ACTION_DOWN:
            activity.downX = event.getX();
            activity.downY = event.getY();
            break;

        // Example: a 600 px drag with 40 px of vertical drift passes on distance alone, while a
        // 200 px drag needs more than 2000 px/s; in both cases horizontal speed must exceed
        // vertical speed.
        case MotionEvent.ACTION_UP:
            // a fast or long horizontal swipe to the right leaves the page
            if(Math.abs(activity.velocityTracker.getXVelocity()) > Math.abs(activity.velocityTracker.getYVelocity()) && Math.abs(activity.downY - event.getY()) < 100F && (event.getX() - activity.downX > 500F || activity.velocityTracker.getXVelocity() > 2000F))
            {
                activity.exitWithSlide();
                activity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
            }
            activity.downX = 0.0F;
            activity.downY = 0.0F;
            activity.velocityTracker.clear();
            activity.velocityTracker.recycle();
            activity.velocityTracker = null;
            break;

        default:
            break;
        }
        return false;
    }

    final SpecialTopicAdvanceActivity activity;

    TopicSwipeTouchListener(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
