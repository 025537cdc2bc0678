package com.calmeto.community;

/**
 * Layout resource ids of the comment reply rows, with the same numbers as in CommunityLayoutIds
 * and res/values/public.xml.
 */
public final class LayoutIds {

	public static final int layout_community_reply_c = 0x7f0300ac;
	public static final int layout_commnunity_repley_night = 0x7f0300a6;
}
