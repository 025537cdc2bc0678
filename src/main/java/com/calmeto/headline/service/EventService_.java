/*
 * Adds a static create method that returns an intent builder for this service.
 */
package com.calmeto.headline.service;

import android.content.Context;

public final class EventService_ extends EventService {

  public static EventServiceIntentBuilder create(Context context) {
    return new EventServiceIntentBuilder(context);
  }
}
