/*
 * Sender profile that travels with chat messages as JSON: getSenderInfo serializes it with Gson,
 * and buildSender(String) parses that form back.
 */
package com.calmeto.headline.im.net;

import com.google.gson.Gson;
import com.calmeto.headline.feed.AppUserInfo;

import java.io.Serializable;

public class IMSender implements Serializable {

	public long longNo;
	
	public long uid;
	
	public int gender;
	
	public String photopath;
	
	public String name;
	
	private IMSender(long longNo,long uid,int gender,String photopath,String name){
		this.longNo = longNo;
		this.uid = uid;
		this.gender = gender;
		this.photopath = photopath;
		this.name = name;
	}
	
	/**
	 * Copies the long number, account id, photo path and name from the user; gender is always set
	 * to 0 here.
	 */
	public static IMSender buildSender(AppUserInfo user) {
		return new IMSender(user.long_no, user.account_id, 0, user.photo_path, user.name);
	}

	/**
	 * Gson fills the public fields by name, so JSON that lacks a field leaves that field at its
	 * default.
	 */
	public static IMSender buildSender(String info) {
		return new Gson().fromJson(info, IMSender.class);
	}

	public String getSenderInfo() {
		return new Gson().toJson(this);
	}

	@Override
	public String toString() {
		return "CBSIMSender{" +
				"longNo=" + longNo +
				", uid=" + uid +
				", gender=" + gender +
				", photopath='" + photopath + '\'' +
				", name='" + name + '\'' +
				'}';
	}
}
