package com.calmeto.community.widget;

/**
 * Actions of the comment popup menu.
 */
public interface CommentMenuCallback {

	void onReply();

	void onReport();

	void onDelete();
}
