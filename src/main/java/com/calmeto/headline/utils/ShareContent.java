package com.calmeto.headline.utils;

import java.io.Serializable;

/**
 * What a detail screen shares: the item id (sent with the share statistic), its title, the
 * picture shown as thumbnail, the link the share opens and a text summary.
 */
public class ShareContent implements Serializable {

	private static final long serialVersionUID = -4211335468806745281L;

	public String id;
	public String title;
	public String imageUrl;
	public String url;
	public String content;

	public ShareContent(String id, String title, String imageUrl, String url, String content) {
		this.id = id;
		this.title = title;
		this.imageUrl = imageUrl;
		this.url = url;
		this.content = content;
	}

	@Override
	public String toString() {
		return "ShareContent{id='" + id + "', title='" + title + "', imageUrl='" + imageUrl + "', url='" + url + "'}";
	}
}
