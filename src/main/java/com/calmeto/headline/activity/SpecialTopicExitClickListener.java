package com.calmeto.headline.activity;

import android.view.View;

/**
 * Hands clicks to exitOnClick, a separate path from the exitWithSlide call used by
 * SpecialTopicSlideExitClickListener.
 */
class SpecialTopicExitClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.exitOnClick();
    }

    final SpecialTopicAdvanceActivity_ activity;

    SpecialTopicExitClickListener(SpecialTopicAdvanceActivity_ activity)
    {
        this.activity = activity;
    }
}
