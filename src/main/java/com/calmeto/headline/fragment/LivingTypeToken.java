/*
 * Gson type token for parsing JSON into NABInfoResp; it only stores the fragment.
 */
package com.calmeto.headline.fragment;

import com.google.gson.reflect.TypeToken;
import com.calmeto.headline.model.NABInfoResp;

class LivingTypeToken extends TypeToken<NABInfoResp> {
	final LivingFragment fragment;

	LivingTypeToken(LivingFragment fragment) {
		this.fragment = fragment;
	}
}
