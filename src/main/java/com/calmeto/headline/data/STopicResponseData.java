/*
 * Serializable topic payload: id, title, text, image, type, a data string, status, and the
 * creation time kept as a string. childs groups briefs into titled sections.
 */
package com.calmeto.headline.data;

import de.greenrobot.db.NewsBrief;

import java.io.Serializable;
import java.util.List;

public class STopicResponseData implements Serializable{
	private static final long serialVersionUID = 1L;

	public int id;
	
	public String title;
	
	public String text;
	
	public String image;
	
	public String type;
	
	public String data;
	
	public int status;
	
	public String create_time;
	
	public List<STopicResponseDataItem> childs;
	
	/**
	 * As a non-static inner class, each section keeps a reference to its enclosing
	 * STopicResponseData.
	 */
	public class STopicResponseDataItem implements Serializable{
		private static final long serialVersionUID = 1L;
		public String title;
		public List<NewsBrief> contents;
		@Override
		public String toString() {
			return "STopicResponseDataItem [title=" + title + ", contents="
					+ contents + "]";
		}
	}

	@Override
	public String toString() {
		// childs prints through each section's own toString, which includes its brief list.
		return "STopicResponseData [id=" + id + ", title=" + title + ", text="
				+ text + ", image=" + image + ", type=" + type + ", data="
				+ data + ", status=" + status + ", create_time=" + create_time
				+ ", childs=" + childs + "]";
	}
}
