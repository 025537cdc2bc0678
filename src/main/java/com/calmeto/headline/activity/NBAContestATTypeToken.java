/*
 * Gson TypeToken for EventListData.ContestEntity.ATEntity; it only stores the activity it is
 * given.
 */
package com.calmeto.headline.activity;

import com.google.gson.reflect.TypeToken;

import de.greenrobot.db.EventListData;

class NBAContestATTypeToken extends
		TypeToken<EventListData.ContestEntity.ATEntity> {

	final NBAeventItemActivity activity;

	NBAContestATTypeToken(NBAeventItemActivity activity) {
		this.activity = activity;
	}
}
