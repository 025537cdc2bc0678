/*
 * Image body for IMMessage. It holds remote and local URLs, which both start empty, and an
 * ImageInfo whose height and width start at 0; IMMessage.setBody copies upload dimensions into
 * that ImageInfo.
 */
package com.calmeto.headline.im.bean;

public class ImageMessageBody extends MessageBody {
	

	private static final long serialVersionUID = 8050576583104468892L;
	public static class ImageInfo implements java.io.Serializable {
		final ImageMessageBody body;

		public ImageInfo(ImageMessageBody body) {
			super();
			this.body = body;
		}

		public long height;
		public long width;
	}
	private String url;
	private String local_url;
	public ImageInfo size;

	public ImageMessageBody() {
		url = "";
		local_url = "";
		size = new ImageInfo(this);
		size.height = 0L;
		size.width = 0L;
	}

	public String getLocal_Url() {
		return local_url;
	}

	
	/**
	 * Recreates the ImageInfo if setSize(null) cleared it, so IMMessage.setBody can write height
	 * and width without a null check; a recreated one starts at 0.
	 */
	public ImageInfo getSize() {
		if (size == null)
			size = new ImageInfo(this);
		return size;
	}

	public String getUrl() {
		return url;
	}

	
	public void setLocal_Url(String local_Url) {
		local_url = local_Url;
	}

	
	public void setSize(ImageInfo size) {
		this.size = size;
	}

	
	public void setUrl(String url) {
		this.url = url;
	}

}
