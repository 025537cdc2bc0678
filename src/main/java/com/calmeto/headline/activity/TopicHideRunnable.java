/*
 * Hides the topic page's floating button with GONE, which also frees its layout space; as a
 * Runnable it can be posted to run later.
 */
package com.calmeto.headline.activity;

import android.view.View;

class TopicHideRunnable
    implements Runnable
{

    @Override
    public void run()
    {
        activity.fab.setVisibility(View.GONE);
    }

    final SpecialTopicAdvanceActivity activity;

    TopicHideRunnable(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
