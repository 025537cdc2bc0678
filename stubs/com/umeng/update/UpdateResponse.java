// Stand-in for Umeng update's UpdateResponse (service SDK that can't be had): the latest version a check found.
package com.umeng.update;

public class UpdateResponse {

	public final String version;

	UpdateResponse(String version) {
		this.version = version;
	}
}
