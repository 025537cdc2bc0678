/*
 * Parsed category-list reply: the base code and message, a separate status, and a payload holding
 * a float version and the channel list.
 */
package com.calmeto.headline.data;

import com.calmeto.headline.entity.NewsCategory;

import java.io.Serializable;
import java.util.List;

import com.calmeto.headline.business.BaseResponse;

public class CategoryResponse extends BaseResponse {

	public final CategoryResponseData data;
	public final int status;

	public CategoryResponse(int code, int status, String message, CategoryResponseData data) {
		super(code, message);
		this.status = status;
		this.data = data;
	}
	
	@Override
	public boolean isSuccess() {
		// Success depends on code being 200 alone; status is stored but never checked here.
		return 200 == code;
	}

	public static class CategoryResponseData implements Serializable {
		private static final long serialVersionUID = 2111459167369874863L;

		public float version;

		public List<NewsCategory> channels;

		public CategoryResponseData(float version, List<NewsCategory> channels) {
			this.version = version;
			this.channels = channels;
		}
	}
}
