/*
 * Intent builder whose intents target the TopicEventService_ subclass rather than
 * TopicEventService itself.
 */
package com.calmeto.headline.service;

import android.content.Context;

public class TopicEventServiceIntentBuilder
    extends org.androidannotations.api.builder.ServiceIntentBuilder<TopicEventServiceIntentBuilder>
{

    public TopicEventServiceIntentBuilder(Context context) {
        super(context, TopicEventService_.class);
    }

}
