package com.calmeto.headline.feed;

import java.io.Serializable;

/**
 * Author of a comment (CommentItem.account) or of the comment it replies to
 * (CommentItem.replies_account), as the comment list answers carry it.
 */
public class CommentAccount implements Serializable {

	private static final long serialVersionUID = 4518092753164418823L;

	public String name;
	public String photoPath;

}
