/*
 * Gson TypeToken for EventListData.ContestEntity.HTEntity; it only stores the activity it is
 * given.
 */
package com.calmeto.headline.activity;

import com.google.gson.reflect.TypeToken;

import de.greenrobot.db.EventListData;

class NBAContestHTTypeToken extends
		TypeToken<EventListData.ContestEntity.HTEntity> {

	final NBAeventItemActivity activity;

	NBAContestHTTypeToken(NBAeventItemActivity activity) {
		this.activity = activity;
	}
}
