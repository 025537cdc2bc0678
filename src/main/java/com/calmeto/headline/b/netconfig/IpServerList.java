/*
 * Server address lists for IpConfigSettings: the four of IpServerIpsEntity plus static_servers,
 * with no toString.
 */
package com.calmeto.headline.b.netconfig;

import java.io.Serializable;
import java.util.List;

public class IpServerList implements Serializable{
	public List<String> cs_apis;
	public List<String> photo_servers;
	public List<String> avatar_servers;
	public List<String> static_servers;
	public List<String> config_apis;
}
