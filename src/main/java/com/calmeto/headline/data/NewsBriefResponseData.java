/*
 * Serializable payload of a news-list reply: banner entries in heads, briefs in contents and a
 * second brief list in tops, plus float versions for the banners and the data.
 */
package com.calmeto.headline.data;

import de.greenrobot.db.NewsBanner;
import de.greenrobot.db.NewsBrief;

import java.io.Serializable;
import java.util.List;

public class NewsBriefResponseData implements Serializable {
	private static final long serialVersionUID = 8938547011643872506L;

	public List<NewsBanner> heads;

	public List<NewsBrief> contents;

    public List<NewsBrief> tops;
	
	public float head_version;
	
	public float data_version;

	/**
	 * The lists are stored as references and are not copied.
	 */
	public NewsBriefResponseData(List<NewsBanner> heads, List<NewsBrief> contents, List<NewsBrief> tops, float head_version, float data_version) {
		this.heads = heads;
		this.contents = contents;
		this.head_version = head_version;
		this.data_version = data_version;
        this.tops = tops;
	}
}
