/*
 * Gson type token that keeps the List<EventLivingData> element type, so JSON can be parsed into
 * that generic list despite type erasure.
 */
package com.calmeto.headline.fragment;

import com.google.gson.reflect.TypeToken;

import de.greenrobot.db.EventLivingData;

import java.util.List;

class LivingEventLivingTypeToken extends TypeToken<List<EventLivingData>> {
	final LivingFragment fragment;

	LivingEventLivingTypeToken(LivingFragment fragment) {
		this.fragment = fragment;
	}
}
