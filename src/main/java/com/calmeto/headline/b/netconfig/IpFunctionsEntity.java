/*
 * Holds the feature flags of IpConfigEntity, every one as a String, so callers compare text rather
 * than numbers or booleans; a flag left unset stays null.
 */
package com.calmeto.headline.b.netconfig;

import java.io.Serializable;

/**
 * functions变量
 * 
 */
public class IpFunctionsEntity implements Serializable {
	/** 有赞的url */
	public String youzan_url;
	public String official_ids;
	public String shop_show;
	/** 推荐 */
	public String recommendation;
	public String remote_logging;
	public String https_only;
	public String nearby_pages;
	/** 是否有赞 */
	public String youzan;
	public String upload_to_qiniu;
	/** 是否开启百度假数据  */
    public String fake_baidu;
	/** 是否开启假数据功能  */
	public String fake;
	/** 魅力榜 */
	public String charm_list;
	public String xianbeizi_vip;

	/**
	 * Prints every field in declaration order, each wrapped in quotes, so an unset flag appears as
	 * 'null' inside the quotes.
	 */
	@Override
	public String toString() {
		return "IPFunctionsEntity{" + "youzan_url='" + youzan_url + '\'' + ", official_ids='" + official_ids + '\''
				+ ", shop_show='" + shop_show + '\'' + ", recommendation='" + recommendation + '\''
				+ ", remote_logging='" + remote_logging + '\'' + ", https_only='" + https_only + '\''
				+ ", nearby_pages='" + nearby_pages + '\'' + ", youzan='" + youzan + '\'' + ", upload_to_qiniu='"
				+ upload_to_qiniu + '\'' + ", fake_baidu='" + fake_baidu + '\'' + ", fake='" + fake + '\''
				+ ", charm_list='" + charm_list + '\'' + ", xianbeizi_vip='" + xianbeizi_vip + '\'' + '}';
	}
}
