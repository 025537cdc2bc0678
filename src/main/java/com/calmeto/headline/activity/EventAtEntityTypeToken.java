/*
 * Anonymous-style Gson TypeToken subclass that captures the generic type
 * EventListData.ContestEntity.ATEntity for deserialisation.
 */
package com.calmeto.headline.activity;

import com.google.gson.reflect.TypeToken;

import de.greenrobot.db.EventListData;

class EventAtEntityTypeToken extends
		TypeToken<EventListData.ContestEntity.ATEntity> {
	final EventItemActivity activity;

	EventAtEntityTypeToken(EventItemActivity act) {
		activity = act;
	}

}
