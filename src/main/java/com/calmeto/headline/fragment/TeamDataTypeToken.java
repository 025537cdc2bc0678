/*
 * Gson TypeToken subclass that captures EventDetailContestExtEntity for JSON parsing and keeps a
 * team fragment reference.
 */
package com.calmeto.headline.fragment;

import com.google.gson.reflect.TypeToken;
import com.calmeto.headline.model.EventDetailContestExtEntity;

class TeamDataTypeToken extends TypeToken<EventDetailContestExtEntity> {
	final TeamFragment fragment;

	TeamDataTypeToken(TeamFragment fragment) {
		this.fragment = fragment;
	}
}
