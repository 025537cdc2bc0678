/*
 * Groups the function flags, the server address lists and a spam config URL into one serializable
 * config object, reached through IpDataEntity.
 */
package com.calmeto.headline.b.netconfig;

import java.io.Serializable;

/**
 * config 变量
 * 
 */
public class IpConfigEntity implements Serializable {
	public IpFunctionsEntity functions;

	public IpServerIpsEntity server_ips;
	public String spam_config_url;

	@Override
	public String toString() {
		// Logs label this object IPConfigDataEntity rather than by the class name.
		return "IPConfigDataEntity{" + "functions=" + functions + ", server_ips=" + server_ips + ", spam_config_url='"
				+ spam_config_url + '\'' + '}';
	}
}
