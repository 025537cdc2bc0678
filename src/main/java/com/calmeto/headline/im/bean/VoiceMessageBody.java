/*
 * Audio body holding a length, remote and local URLs, and a file length, which start at 0 or an
 * empty string. IMMessage.setBody builds one from an upload response with the int constructor and
 * then overwrites length with voice_length.
 */
package com.calmeto.headline.im.bean;

public class VoiceMessageBody extends MessageBody {

	private static final long serialVersionUID = 6584309799985415913L;
	public int length;
	public String url;
	public long file_length ;
	public String local_url ;

	public VoiceMessageBody() {
		length = 0;
		url = "";
		file_length  = 0;
		local_url = "";
	}

	/**
	 * The same defaults as the no-argument constructor, except that length is preset to the given
	 * value.
	 */
	public VoiceMessageBody(int length){
		this.length = length;
		url = "";
		file_length  = 0;
		local_url = "";
	}

	public long getFile_length() {
		return file_length;
	}

	public int getLength() {
		return length;
	}

	public String getLocal_Url() {
		return local_url;
	}

	public String getUrl() {
		return url;
	}

	public void setFile_length(long fileLength) {
		file_length = fileLength;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setLocal_Url(String localUrl) {
		local_url = localUrl;
	}

	public void setUrl(String sremoteUrl) {
		url = sremoteUrl;
	}

}
