/*
 * Base of every message body; it holds the IMMessage.Type that IMMessage reads from slot 0, which
 * starts as txt.
 */
package com.calmeto.headline.im.bean;

import java.io.Serializable;

public class MessageBody implements Serializable{

	private static final long serialVersionUID = -4209934154347264353L;
	protected IMMessage.Type type;
	
	protected MessageBody() {
		this.type = IMMessage.Type.txt;
	}

	@Override
	public String toString() {
		return type.toString();
	}	
}
