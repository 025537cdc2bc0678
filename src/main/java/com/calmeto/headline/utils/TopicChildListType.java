/*
 * Captures the generic type List of SpecialTopicChild at runtime so Gson can deserialize the topic
 * child list.
 */
package com.calmeto.headline.utils;

import com.google.gson.reflect.TypeToken;
import com.calmeto.headline.model.SpecialTopicChild;

import java.util.List;

final class TopicChildListType extends TypeToken<List<SpecialTopicChild>> {
	
}
