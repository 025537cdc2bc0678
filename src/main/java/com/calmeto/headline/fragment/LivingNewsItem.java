/*
 * Serializable holder of one news entry's id, title, image URL and video type, filled and read
 * through plain setters and getters.
 */
package com.calmeto.headline.fragment;

import java.io.Serializable;

public class LivingNewsItem implements Serializable {
	final LivingFragment fragment;

	public LivingNewsItem(LivingFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * A fixed serialVersionUID keeps stored items readable as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 7543957679516510995L;
	private long id;
	private String title;
	private String imageUrl;
	private int video_type;

	public long getId() {
		return id;
	}

	public void setVideoType(int video_type) {
		this.video_type = video_type;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public int getVideoType() {
		return video_type;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
