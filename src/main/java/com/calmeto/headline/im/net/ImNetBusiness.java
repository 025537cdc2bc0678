/*
 * Static helpers that build a parameter list, wrap it in an unencrypted HeadLineRequest with a
 * fixed request code and the shared ApiConfig, and hand it to RequestSender. Two helpers file
 * reports, one on chat content and one on a user. The other two upload a local file by path and
 * pass the parsed upload info to the caller's listener.
 */
package com.calmeto.headline.im.net;

import com.android.volley.c.a_2;
import com.android.volley.f.b;
import com.calmeto.headline.business.ApiConfig;
import com.calmeto.headline.business.RequestSender;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.im.bean.ResponseQiniuUploadInfo;

import java.util.ArrayList;
import java.util.List;

public class ImNetBusiness {

	/**
	 * 聊天投诉
	 * @param targateType 1聊天 2头像
	 */
	public static void imAccusation(int targateType, long userId, long im_id, String content ,a_2<b> listener){
		// The content goes under "contain" for type 1 and under "image" for type 2; any other type
		// sends no content parameter at all.
		List<com.android.volley.d.a_2> params = new ArrayList<com.android.volley.d.a_2>();
		if(targateType == 1)
		params.add(new com.android.volley.d.a_2("contain", content));
		else if(targateType == 2)
		params.add(new com.android.volley.d.a_2("image", content));
		params.add(new com.android.volley.d.a_2("inform_type", 0));
		params.add(new com.android.volley.d.a_2("user_id", userId));
		params.add(new com.android.volley.d.a_2("im_id", im_id));

		// Crypto is turned off before the request is queued, and every helper in this class does
		// the same.
		HeadLineRequest<b> request = new HeadLineRequest<b>(b.class, null, params, 46, ApiConfig.getInstance(), listener);
		request.setCrypto(false);
		RequestSender.sendRequest(request,null);
	}
	
	/**
	 * 上传IM语音文件
	 */
	public static void uploadIMAudioFile(String filePath, a_2<ResponseQiniuUploadInfo> listener){
		List<com.android.volley.d.a_2> params = new ArrayList<com.android.volley.d.a_2>();
		// The local path goes in as the "file" parameter; this helper and uploadIMPictureFile
		// differ only in the request code passed below.
		params.add(new com.android.volley.d.a_2("file", filePath));
	
		HeadLineRequest<ResponseQiniuUploadInfo> request = new HeadLineRequest<ResponseQiniuUploadInfo>(ResponseQiniuUploadInfo.class, null, params, 44, ApiConfig.getInstance(), listener);
		request.setCrypto(false);
		RequestSender.sendRequest(request, null);
		
	}
	
	public static void uploadIMPictureFile(String filePath, a_2<ResponseQiniuUploadInfo> listener){
		List<com.android.volley.d.a_2> params = new ArrayList<com.android.volley.d.a_2>();
		params.add(new com.android.volley.d.a_2("file", filePath));
	
		HeadLineRequest<ResponseQiniuUploadInfo> request = new HeadLineRequest<ResponseQiniuUploadInfo>(ResponseQiniuUploadInfo.class, null, params, 45, ApiConfig.getInstance(), listener);
		request.setCrypto(false);
		RequestSender.sendRequest(request, null);
	}

	/**
	 * 用户投诉
	 */
	public static void userAccusation(long userId, a_2<b> listener){
		// Unlike imAccusation, this report carries no content and no im_id, only the user id and
		// inform_type 0.
		List<com.android.volley.d.a_2> params = new ArrayList<com.android.volley.d.a_2>();
		params.add(new com.android.volley.d.a_2("user_id", userId));
        params.add(new com.android.volley.d.a_2("inform_type", 0));

		HeadLineRequest<b> request = new HeadLineRequest<b>(b.class, null, params, 47, ApiConfig.getInstance(), listener);
		request.setCrypto(false);
		RequestSender.sendRequest(request, null);

	}
}
