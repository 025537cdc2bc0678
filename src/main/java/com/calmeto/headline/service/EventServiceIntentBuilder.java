package com.calmeto.headline.service;

import android.content.Context;

public class EventServiceIntentBuilder
    extends org.a.a.a.e<EventServiceIntentBuilder>
{

    public EventServiceIntentBuilder(Context context) {
        super(context, EventService_.class);
    }

}
