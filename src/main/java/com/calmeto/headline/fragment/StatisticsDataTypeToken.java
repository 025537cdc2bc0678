/*
 * Gson TypeToken subclass that captures EventDetailContestExtEntity as a type for JSON parsing and
 * keeps a fragment reference.
 */
package com.calmeto.headline.fragment;

import com.google.gson.reflect.TypeToken;
import com.calmeto.headline.model.EventDetailContestExtEntity;

class StatisticsDataTypeToken extends TypeToken<EventDetailContestExtEntity> {
	final StatisticsFragment fragment;

	StatisticsDataTypeToken(StatisticsFragment fragment) {
		this.fragment = fragment;
	}
}
