/*
 * One ad entry with its placement, image, links, flags and type, ordered by position so sorting a
 * list arranges ads by slot.
 */
package com.calmeto.headline.model;

import java.io.Serializable;

public class AdData implements Serializable,Comparable{

	AdConfigData outer;
	public int  type;
	public long id;
	public int  position;
	public String image;
	public int     image_type;
	public String  create_time;
	public String  ios_uri;			//ios点击跳转链接
	public String link;			//透层网页直接链接
	public String title;
	public boolean      enable_flag;
	public String editor;           //编辑作者
	public String android_uri;      		//android点击跳转uri
	public String android_pack;    			//android跳转包名
	
	public int    ad_type;
	

	/**
	 * Subtraction yields negative, zero or positive; example: positions 3 and 5 give -2, so the ad
	 * at 3 sorts first.
	 */
	public int comparePosition(AdData another){
		return this.getPosition()-another.getPosition();
	}
	public long getId() {
		return id;
	}
	public int getAdType() {
		return ad_type;
	}
	public int getPosition() {
		return position;
	}
	
	@Override
	public int compareTo(Object another) {
		// The cast is unchecked, so comparing with anything other than an AdData throws
		// ClassCastException.
		return this.comparePosition((AdData)another);
	}
	public String getIosUri() {
		return ios_uri;
	}
	public String getAndroidUri() {
		return android_uri;
	}
	public String getAndroidPack() {
		return android_pack;
	}
	
	
}
