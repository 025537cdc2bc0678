package com.calmeto.headline.business;

import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.model.EventDataResponse;
import com.calmeto.headline.utils.MimeTypeUtils;

import java.util.ArrayList;
import java.util.List;

public class UploadRequests {

	/**
	 * 获取上传鉴权
	 * 
	 * @param bucketName 业务的空间名
	 * @param num 申请token的个数
	 * @param mimeType 上传文件的类型
	 * @param callback 请求回调
	 */
	public final static void requestBucket(String bucketName, int num, int mimeType, com.android.volley.c.a_2<EventDataResponse> callback) {

		List params = new ArrayList();

		com.android.volley.d.a_2 c1 = new com.android.volley.d.a_2("bucket_name", bucketName);
		params.add(c1);
		com.android.volley.d.a_2 c2 = new com.android.volley.d.a_2("num", num);
		params.add(c2);
		com.android.volley.d.a_2 c3 = new com.android.volley.d.a_2("mime_type", mimeType);
		params.add(c3);

		HeadLineRequest<EventDataResponse> req = new HeadLineRequest<EventDataResponse>(EventDataResponse.class, null, params, 43, ApiConfig.getInstance(), callback);
		req.setShouldCache(false);
		RequestSender.sendRequest(req, null);

	}


	/**
	 * 上传图片
	 * 
	 * @param filepath 上传图片的全路径
	 * @param componentId 标识此上传的组件
	 */
	public final static void uploadImage(String filepath, int componentId, com.qiniu.android.storage.UpCompletionHandler UpCompletionHandler) {
		// Every image goes to this bucket and asks for exactly one token.
		String bucketName = "lifeixroi";
		int num = 1;
		// The MIME type code is derived from the file path.
		int mimeType = MimeTypeUtils.getMimeType(filepath);
		// componentId travels as UploadCallback's type and is echoed back in TempIdInfo if the
		// token request fails.
		requestBucket(bucketName, num, mimeType, new UploadCallback(filepath, UpCompletionHandler, componentId));
	}
}
