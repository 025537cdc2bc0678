/*
 * Gson TypeToken subclass that captures the generic type EventListData.ContestEntity.HTEntity for
 * deserialisation.
 */
package com.calmeto.headline.activity;

import com.google.gson.reflect.TypeToken;

import de.greenrobot.db.EventListData;

class EventHtEntityTypeToken extends
		TypeToken<EventListData.ContestEntity.HTEntity> {
	final EventItemActivity activity;

	EventHtEntityTypeToken(EventItemActivity act) {
		activity = act;
	}

}
