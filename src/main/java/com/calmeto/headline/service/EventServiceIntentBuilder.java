/*
 * Intent builder whose intents target the EventService_ class.
 */
package com.calmeto.headline.service;

import android.content.Context;

public class EventServiceIntentBuilder
    extends org.androidannotations.api.builder.ServiceIntentBuilder<EventServiceIntentBuilder>
{

    public EventServiceIntentBuilder(Context context) {
        super(context, EventService_.class);
    }

}
