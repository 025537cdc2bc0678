/*
 * Hands every touch on its view to the special topic activity's onSwipeTouch, whose return value
 * decides whether the event is consumed.
 */
package com.calmeto.headline.activity;

import android.view.MotionEvent;
import android.view.View;

class SpecialTopicTouchListener
    implements View.OnTouchListener
{

    @Override
    public boolean onTouch(View view, MotionEvent event)
    {
        return activity.onSwipeTouch(view, event);
    }

    final SpecialTopicAdvanceActivity_ activity;

    SpecialTopicTouchListener(SpecialTopicAdvanceActivity_ activity)
    {
        this.activity = activity;
    }
}
