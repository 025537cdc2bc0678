/*
 * Scrolls the topic page to header height minus minOffset, so only minOffset of the header stays
 * above the scroll; for example, 600 and 100 give y = 500.
 */
package com.calmeto.headline.activity;

class TopicHeadScrollRunnable
    implements Runnable
{

    @Override
    public void run()
    {
        activity.scrollView.scrollTo(0, activity.headerImageHeight - activity.minOffset);
    }

    final SpecialTopicAdvanceActivity activity;

    TopicHeadScrollRunnable(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
