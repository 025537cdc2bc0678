/*
 * One comment with its author account, cited content and the replied-to account; comment_id is an
 * int while root_id is text.
 */
package com.calmeto.headline.feed;

import java.io.Serializable;

/**
 * 评论Item  
 */
public class CommentItem implements Serializable {

	private static final long serialVersionUID = -6321297323325441847L;

	public CommentAccount account;
	public String cited_content;
	public int comment_id;
	public String content;
	public String create_time;
	public String type;
	public int status;
	public String app_url;
	public String root_id;
	public CommentAccount replies_account;

}
