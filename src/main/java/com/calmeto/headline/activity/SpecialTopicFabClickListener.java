/*
 * Passes each click on its view straight to the special topic activity's onFabClick; the view
 * argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SpecialTopicFabClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onFabClick();
    }

    final SpecialTopicAdvanceActivity_ activity;

    SpecialTopicFabClickListener(SpecialTopicAdvanceActivity_ activity)
    {
        this.activity = activity;
    }
}
