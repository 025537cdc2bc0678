/*
 * Detail of one news piece, with every field, ids included, held as a String. Getters cover title,
 * content, type, news id, contest type and id; contest_id is read through the field only.
 */
package com.calmeto.headline.feed;

import java.io.Serializable;

public class NewsDetail implements Serializable {

	private static final long serialVersionUID = -3075283700651370687L;
	public String title;
	public String content;
	public String contest_type;
	public String type;
	public String news_id;
	public String id;
	public String contest_id;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getType() {
		return type;
	}

	public String getNewsId() {
		return news_id;
	}

	public String getContestType() {
		return contest_type;
	}

	public String getId() {
		return id;
	}

}
