package com.calmeto.community.model;

import com.google.gson.Gson;

/**
 * Unsent post kept between visits: a is the title, b the content, c the photo paths joined by
 * commas. toString gives the JSON the draft is stored as.
 */
public class DraftData {

	public String a;
	public String b;
	public String c;

	public DraftData(String title, String content, String photoPaths) {
		a = title;
		b = content;
		c = photoPaths;
	}

	@Override
	public String toString() {
		return new Gson().toJson(this);
	}
}
