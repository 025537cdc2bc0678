// Stand-in for Umeng feedback's DevReply (service SDK that can't be had): a reply from the developer's side.
package com.umeng.fb.model;

import org.json.JSONException;

public class DevReply extends Reply {

	public DevReply(String content) throws JSONException {
		super(content);
	}
}
