/*
 * Same three parts as IpConfigEntity, but with int switches and a five-list server set.
 */
package com.calmeto.headline.b.netconfig;

import java.io.Serializable;

public class IpConfigSettings implements Serializable{
	public IpFunctionSwitches functions;
	public IpServerList server_ips;
	public String spam_config_url;
}
