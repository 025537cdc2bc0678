package com.calmeto.headline.activity;

import android.view.View;

/**
 * Exits through exitWithSlide, the same call the right-swipe gesture makes.
 */
class SpecialTopicGClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.exitWithSlide();
    }

    final SpecialTopicAdvanceActivity_ activity;

    SpecialTopicGClickListener(SpecialTopicAdvanceActivity_ activity)
    {
        this.activity = activity;
    }
}
