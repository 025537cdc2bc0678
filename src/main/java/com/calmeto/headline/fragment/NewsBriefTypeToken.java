/*
 * Gson type token that keeps the List<NewsBrief> element type for the CBA news fragment's JSON
 * parsing.
 */
package com.calmeto.headline.fragment;

import com.google.gson.reflect.TypeToken;

import de.greenrobot.db.NewsBrief;

import java.util.List;

class NewsBriefTypeToken extends TypeToken<List<NewsBrief>> {
	final CBAnewsFragment fragment;

	NewsBriefTypeToken(CBAnewsFragment fragment) {
		this.fragment = fragment;
	}
}
