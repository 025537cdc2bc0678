/*
 * Plain serializable holder for a user's uid, longNo, name, gender and photo path.
 */
package com.calmeto.headline.im.bean;

import java.io.Serializable;

public class IMUser implements Serializable
{
	public String photopath;
	public long uid;
	public long longNo;
	public int gender;
	public String name;
}
