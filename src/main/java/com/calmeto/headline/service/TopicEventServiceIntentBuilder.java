package com.calmeto.headline.service;

import android.content.Context;

public class TopicEventServiceIntentBuilder
    extends org.a.a.a.e<TopicEventServiceIntentBuilder>
{

    public TopicEventServiceIntentBuilder(Context context) {
        super(context, TopicEventService_.class);
    }

}
