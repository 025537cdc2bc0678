/*
 * Passes each click on its view to the special topic activity's exitWithSlide, which is the same
 * exit the swipe gesture uses.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SpecialTopicSlideExitClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.exitWithSlide();
    }

    final SpecialTopicAdvanceActivity_ activity;

    SpecialTopicSlideExitClickListener(SpecialTopicAdvanceActivity_ activity)
    {
        this.activity = activity;
    }
}
