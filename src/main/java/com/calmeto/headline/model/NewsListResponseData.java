/*
 * News list payload combining split keywords, content, top and banner lists, the contest list and
 * two version numbers held as floats.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.EventListData;
import de.greenrobot.db.NewsBanner;
import de.greenrobot.db.NewsBrief;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsListResponseData implements Serializable{
	private static final long serialVersionUID = 8938547011643872506L;
	public int contest_ing_num;	//赛事正在进行中的 个数
	//news
	public List<String> splitKeywords;
	public List<NewsBrief> contents;
	public List<NewsBrief> tops;
	public List<NewsBanner> heads;
	//赛事
	public ArrayList<EventListData> contest_list;
	public float data_version;
	public float head_version;
}
