package com.calmeto.headline.model;

import com.calmeto.headline.business.BaseResponse;

import de.greenrobot.db.NewsCategory;

import java.io.Serializable;
import java.util.List;

/**
 * Answer to the channel request (code 17): the news channels and the version of that list.
 */
public class ChannelsResponse extends BaseResponse {

	private static final long serialVersionUID = 5230987745032286161L;

	public ChannelsData data;

	public static class ChannelsData implements Serializable {

		private static final long serialVersionUID = -2934755260180744263L;

		/**
		 * Version of the channel list; sent back with the next request.
		 */
		public float version;

		public List<NewsCategory> channels;
	}

	@Override
	public String toString() {
		return "ChannelsResponse{code=" + code + ", channels=" + (data == null ? null : data.channels) + '}';
	}
}
