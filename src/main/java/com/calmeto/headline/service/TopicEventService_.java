/*
 * Subclass of TopicEventService that adds only a static factory for its intent builder.
 */
package com.calmeto.headline.service;

import android.content.Context;

public final class TopicEventService_
    extends TopicEventService
{


    public static TopicEventServiceIntentBuilder newBuilder(Context context) {
        return new TopicEventServiceIntentBuilder(context);
    }

}
