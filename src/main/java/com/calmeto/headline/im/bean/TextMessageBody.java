/*
 * Text body whose content starts as an empty string; its type stays txt from the MessageBody
 * constructor.
 */
package com.calmeto.headline.im.bean;

public class TextMessageBody extends MessageBody 
{

	private static final long serialVersionUID = 3817220783652109862L;
	private String msg;
	
	public TextMessageBody() {
		super();
		this.msg = "";
	}
 
	public String getMessageContent() {
		return msg;
	}
	
	public void setMessageContent(String notesContent) {
		this.msg = notesContent;
	}

}
