/*
 * Loads the bundled IP configuration JSON from assets and answers two questions with it: whether a
 * host is a listed photo server, and how a URL looks with its host swapped for the current image
 * domain.
 */
package com.calmeto.headline.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.calmeto.androidbasecore.util.AssetUtils;
import com.calmeto.androidbasecore.util.ObjectUtils;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.b.netconfig.IpConfigResponse;
import com.calmeto.headline.business.ImageUrlHelper;

import java.net.MalformedURLException;
import java.net.URL;

public class IpConfigUtil {

	/**
	 * 加载本地 ip配置文件
	 * @param context
	 * @return
	 */
	public static final IpConfigResponse loadIpConfig(Context context) {
		// A null context, or JSON that Gson cannot parse, yields null; parse errors are only
		// printed.
		if(ObjectUtils.isNull(context)) return null;
		String ipConfigStr =  AssetUtils.readAsset(context, "IPConfig.json");
		Gson gson = new Gson();
		IpConfigResponse rtResponse = null;
		try {
			rtResponse = gson.fromJson(ipConfigStr, IpConfigResponse.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rtResponse;
	}
	
	/**
	 * 替换url的主机域名地址
	 * @param url
	 */
	public static String replaceHost(String url){
		if(StringUtils.isEmpty(url)){
			return "";
		}else{
			URL oldUrl = null;
			URL newUrl = null;
			try {
				oldUrl = new URL(url);
				newUrl = new URL(ImageUrlHelper.getImageDomain());
				oldUrl.getHost();
			} catch (MalformedURLException e) {
				// If either URL fails to parse, the input is returned unchanged.
				return url;
			}
			url = url.replaceAll(oldUrl.getHost(), newUrl.getHost());
			Logger.info("new url:"+url);
		}
		return url;
				
	}
	
	/**
	 * 判断服务器是否在配置文件中
	 * @param response
	 * @param host
	 * @return
	 */
	public static final boolean isPhotoServer(IpConfigResponse response, String host) {
		boolean ret = false;
		if(ObjectUtils.isNull(response)) return ret;
		if(StringUtils.isEmpty(host)) return ret;
		try {
			// A null anywhere along this field chain throws, which is caught and reported as
			// false.
			ret = response.data.configData.server_ips.photo_servers.contains(host);
		} catch (Exception e) {
			if(!ObjectUtils.isNull(e))
				Logger.error("judge host is in config failed:%s", e);
		}
		return ret;
	}
}
