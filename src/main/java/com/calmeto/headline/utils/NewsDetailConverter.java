/*
 * Converts between the network topic model and the stored news detail entity, carrying the topic
 * children across as a JSON string.
 */
package com.calmeto.headline.utils;

import com.google.gson.Gson;
import com.calmeto.headline.model.NABInfoResp;
import com.calmeto.headline.model.SpecialTopicChild;

import de.greenrobot.db.NewsDetailData;

import java.util.Collections;
import java.util.List;

public class NewsDetailConverter {

	public static NABInfoResp fromNewsDetail(NewsDetailData detail) {
		NABInfoResp model = new NABInfoResp();
		// The Long id is unboxed and narrowed to int, keeping only its low 32 bits.
		model.id = (int) detail.id.longValue();
		model.title = detail.title;
		model.text = detail.text;
		model.image = detail.image;
		model.type = detail.topic_type;
		try {
			List<SpecialTopicChild> list = new Gson().fromJson(detail.topic_news_list, new TopicChildListType().getType());
			
			model.childs = list;
		
		} catch (Exception e) {
			// Child JSON that cannot be parsed falls back to an empty, immutable list.
			model.childs = Collections.emptyList();
		}
		
		return model;
	}
	
	public static NewsDetailData toNewsDetail(NABInfoResp model) {
		NewsDetailData data = new NewsDetailData(model.id);
		data.title = model.title;
		data.text = model.text;
		data.image = model.image;
		// Fields the topic model lacks get fixed defaults here, and collectTime records when the
		// conversion happened.
		data.type = 0;
		data.topic_type = model.type;
		data.topic_news_list = new Gson().toJson(model.childs);
		data.collectTime = System.currentTimeMillis();
		data.content_client_type = -1;
		data.imgType = 0;
		data.imageUrls = "";
		return data;
	}
}
