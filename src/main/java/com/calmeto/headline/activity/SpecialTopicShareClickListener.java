/*
 * Passes each click on its view straight to the special topic activity's onHeaderShareClick; the
 * view argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SpecialTopicShareClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onHeaderShareClick();
    }

    final SpecialTopicAdvanceActivity_ activity;

    SpecialTopicShareClickListener(SpecialTopicAdvanceActivity_ activity)
    {
        this.activity = activity;
    }
}
