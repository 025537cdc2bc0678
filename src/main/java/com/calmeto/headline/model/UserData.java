package com.calmeto.headline.model;

import com.calmeto.headline.feed.CommentItem;

import java.io.Serializable;
import java.util.List;

import de.greenrobot.db.Subscribe;

/**
 * The data part of an ObjectResponse. One answer shape serves several calls, so each call fills
 * only its own fields: login and register fill the account fields, comment lists fill comments,
 * subscription lists fill subscribes, an avatar upload fills imageFileName, the
 * register verification fills rand_code.
 */
public class UserData implements Serializable {

	private static final long serialVersionUID = -3140582251830562912L;

	public int accountId;
	public int avatarsId;
	public String email;
	public String firstName;
	public String lastName;
	public String name;
	public String password;
	public int status;
	public String domainName;
	public String photoPath;
	public long longNO;
	public boolean online;
	public String mobilePhoto;
	public String spaceName;
	public int accountType;
	public String namePinyin;
	public String mobilePhone;
	public String token;

	public List<CommentItem> comments;

	public List<Subscribe> subscribes;

	public String imageFileName;

	public String rand_code;

	/** the unread query (code 58): unread replies about the user, unread community messages */
	public int aboutme_unread_num;
	public int community_unread_num;

}
