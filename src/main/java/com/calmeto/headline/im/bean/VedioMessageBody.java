/*
 * Video body holding a remote URL and thumbnail, which start empty, local URL and thumbnail paths,
 * which start null, a length and a file length. IMMessage.setBody stores it only when it is passed
 * directly.
 */
package com.calmeto.headline.im.bean;

public class VedioMessageBody extends MessageBody{
	private String thumb_local ;
	private String url_local;


	/**
	 * A boxed Long, so setFile_length(null) is accepted and getFile_length then returns null.
	 */
	private Long file_length = 0L;
	private int length = 0;
	private String thumb = "";
	private String url = "";

	public Long getFile_length() {
		return file_length;
	}

	public int getLength() {
		return length;
	}

	public String getThumb() {
		return thumb;
	}

	public String getThumb_local() {
		return thumb_local;
	}

	public String getUrl() {
		return url;
	}
	public String getUrl_local() {
		return url_local;
	}
	public void setFile_length(Long file_length) {
		this.file_length = file_length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public void setThumb_local(String thumb_local) {
		this.thumb_local = thumb_local;
	}
	public void setUrl(String url) {
		this.url = url;
	}

	public void setUrl_local(String url_local) {
		this.url_local = url_local;
	}
	
	
}
