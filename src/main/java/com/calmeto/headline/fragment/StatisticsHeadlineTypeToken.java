/*
 * Gson TypeToken subclass that captures the generic type List of ContestRecord, which a plain
 * Class object cannot express.
 */
package com.calmeto.headline.fragment;

import com.google.gson.reflect.TypeToken;
import com.calmeto.headline.b.sports.ContestRecord;

import java.util.List;

class StatisticsHeadlineTypeToken extends TypeToken<List<ContestRecord>> {
	final StatisticsFragment fragment;

	StatisticsHeadlineTypeToken(StatisticsFragment fragment) {
		this.fragment = fragment;
	}
}
