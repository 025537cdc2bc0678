/*
 * Serializable pair of counts, aboubtMeNum and communityNum, both set by the constructor over
 * their 0 defaults.
 */
package com.calmeto.headline.event;

import java.io.Serializable;

/**
 * 未读数量
 */
public class NotificationCounts implements Serializable {
	public int aboubtMeNum = 0;
	public int communityNum = 0;

	public NotificationCounts(int aboubtMeNum, int communityNum) {
		this.aboubtMeNum = aboubtMeNum;
		this.communityNum = communityNum;
	}


}
