/*
 * Four lists of server addresses for IpConfigEntity; any list left unset is null, and toString
 * prints each through the list's own toString.
 */
package com.calmeto.headline.b.netconfig;

import java.io.Serializable;
import java.util.List;

/**
 * server_ips变量
 * 
 */
public class IpServerIpsEntity implements Serializable {
	public List<String> cs_apis;
	public List<String> photo_servers;
	/**
	 * 配置api
	 */
	public List<String> config_apis;
	/**
	 * 头像服务器
	 */
	public List<String> avatar_servers;

	@Override
	public String toString() {
		return "IPServerIPSEntity{" + "cs_apis=" + cs_apis + ", photo_servers=" + photo_servers + ", config_apis="
				+ config_apis + ", avatar_servers=" + avatar_servers + '}';
	}
}
