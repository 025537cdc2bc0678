/*
 * Two-step image upload: requestBucket asks the server for upload tokens and keys, then
 * UploadCallback uploads the file with them. uploadImage fixes the bucket name and count and
 * derives the mime type from the file path.
 */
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

		com.android.volley.d.a_2 bucketParam = new com.android.volley.d.a_2("bucket_name", bucketName);
		params.add(bucketParam);
		com.android.volley.d.a_2 numParam = new com.android.volley.d.a_2("num", num);
		params.add(numParam);
		com.android.volley.d.a_2 mimeTypeParam = new com.android.volley.d.a_2("mime_type", mimeType);
		params.add(mimeTypeParam);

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
		String bucketName = "lifeixroi";
		// One token is requested because UploadCallback uses only the first key.
		int num = 1;
		int mimeType = MimeTypeUtils.getMimeType(filepath);
		// The path names the file UploadCallback uploads, and componentId comes back as TempIdInfo
		// if the request fails.
		requestBucket(bucketName, num, mimeType, new UploadCallback(filepath, UpCompletionHandler, componentId));
	}
}
