/*
 * Keeps one static CommunityHost for other utilities to read. It stays null until setAppContext
 * runs, so any caller that dereferences it needs that call first.
 */
package com.calmeto.community.util;

import com.calmeto.community.app.CommunityHost;

public class AppContextHolder {

	public static CommunityHost appContext = null;

	public static CommunityHost getAppContext() {
		return appContext;
	}

	public static void setAppContext(CommunityHost app) {
		AppContextHolder.appContext = app;
	}

}
