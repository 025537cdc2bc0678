/*
 * Wraps the special topic activity's superApplyInitialScroll call in a Runnable, so it can be
 * posted and run later.
 */
package com.calmeto.headline.activity;

class SpecialTopicScrollRunnable
    implements Runnable
{

    @Override
    public void run()
    {
        activity.superApplyInitialScroll();
    }

    final SpecialTopicAdvanceActivity_ activity;

    SpecialTopicScrollRunnable(SpecialTopicAdvanceActivity_ activity)
    {
        this.activity = activity;
    }
}
