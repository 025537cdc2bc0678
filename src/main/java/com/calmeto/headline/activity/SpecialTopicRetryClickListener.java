/*
 * Passes each click on its view straight to the special topic activity's onRetry; the view
 * argument is not used.
 */
package com.calmeto.headline.activity;

import android.view.View;

class SpecialTopicRetryClickListener
    implements View.OnClickListener
{

    @Override
    public void onClick(View view)
    {
        activity.onRetry();
    }

    final SpecialTopicAdvanceActivity_ activity;

    SpecialTopicRetryClickListener(SpecialTopicAdvanceActivity_ activity)
    {
        this.activity = activity;
    }
}
