/*
 * Holds an upload response. Code and message go to the superclass constructor, while data carries
 * the uploaded file's name, size and image dimensions. IMMessage.setBody reads imageFileSize and
 * voice_length for audio bodies, and data's dimensions for images. getMsgImageBody and
 * getMsgImageInfo create their nested objects on first call.
 */
package com.calmeto.headline.im.bean;

import com.android.volley.f.b;

public class ResponseQiniuUploadInfo extends b{

	public static class MsgImageInfo{

		final ResponseQiniuUploadInfo info;

		public MsgImageInfo(ResponseQiniuUploadInfo info) {
			super();
			this.info = info;
		}

		public int height;

		public int width;

	}

	public static class MsgImageBody{

		public String imageFileName;

		public long imageFileSize;


		final ResponseQiniuUploadInfo info;

		public MsgImageBody(ResponseQiniuUploadInfo responseQiniuUploadInfo) {
			super();
			this.info = responseQiniuUploadInfo;
		}

		public MsgImageInfo imageFileInfo;

		public MsgImageInfo getMsgImageInfo()
		{
			if(imageFileInfo==null)
			{
				imageFileInfo = new MsgImageInfo(info);
			}
			return imageFileInfo;
		}
	}

	public ResponseQiniuUploadInfo(int code, String message, long imageFileSize,
			MsgImageBody data,int vedioFileSize,int voiceLength) {
		super(code, message);
		this.data = data;
		// The long is narrowed to int, so sizes above 2,147,483,647 wrap: 3,000,000,000 becomes
		// -1,294,967,296.
		this.imageFileSize = (int) imageFileSize;
		this.voice_length = voiceLength;
	}

	public MsgImageBody data;

	public int imageFileSize;

	public int voice_length;

	public MsgImageBody getMsgImageBody()
	{
		if(data==null)
		{
			data = new MsgImageBody(ResponseQiniuUploadInfo.this);
		}
		return data;
	}
}
