/*
 * Feature switches held as ints, the counterpart that IpConfigSettings uses instead of string
 * flags.
 */
package com.calmeto.headline.b.netconfig;

import java.io.Serializable;

public class IpFunctionSwitches implements Serializable{
	public int bind_phone;
	public int contest_event_api;
	public int chatRoom;
	public int is_show_ad;
	public int show_search;

}
