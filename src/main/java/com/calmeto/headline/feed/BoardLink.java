/*
 * Serializable link to a board: its id, a title and a URL.
 */
package com.calmeto.headline.feed;

import java.io.Serializable;

public class BoardLink implements Serializable {

	private static final long serialVersionUID = -5862726316161049065L;
	public long boardId;
	public String title;
	public String url;
}
