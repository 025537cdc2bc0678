package com.calmeto.headline.activity;

import android.view.View;

/**
 * Forwards clicks to onFabClick; the clicked view itself is not passed on.
 */
class SpecialTopicEClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onFabClick();
    }

    final SpecialTopicAdvanceActivity_ activity;

    SpecialTopicEClickListener(SpecialTopicAdvanceActivity_ activity)
    {
        this.activity = activity;
    }
}
