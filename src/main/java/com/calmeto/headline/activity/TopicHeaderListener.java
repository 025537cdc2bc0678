/*
 * When the header's visibility changes, refreshes the collection state, passing 0 if the topic is
 * collected and 1 if it is not.
 */
package com.calmeto.headline.activity;

import com.calmeto.headline.views.HeadVisibilityListener;

class TopicHeaderListener
    implements HeadVisibilityListener
{

    @Override
    public void onHeadVisibilityChanged()
    {
        activity.updateCollection(activity.isCollected ? 0 : 1);
    }

    final SpecialTopicAdvanceActivity activity;

    TopicHeaderListener(SpecialTopicAdvanceActivity activity)
    {
        this.activity = activity;
    }
}
