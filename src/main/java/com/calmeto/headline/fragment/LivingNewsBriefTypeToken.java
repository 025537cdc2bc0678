/*
 * Gson type token that keeps the List<NewsBrief> element type for parsing JSON into a list of
 * briefs.
 */
package com.calmeto.headline.fragment;

import com.google.gson.reflect.TypeToken;

import de.greenrobot.db.NewsBrief;

import java.util.List;

class LivingNewsBriefTypeToken extends TypeToken<List<NewsBrief>> {
	final LivingFragment fragment;

	LivingNewsBriefTypeToken(LivingFragment fragment) {
		this.fragment = fragment;
	}
}
