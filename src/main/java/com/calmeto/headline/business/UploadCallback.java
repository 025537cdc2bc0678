/*
 * Second step of an image upload: it takes the token and keys from the authorisation answer and
 * hands the file at path key to the upload manager with the stored completion handler. A network
 * error instead posts TempIdInfo(type) on the event bus; an answer that is not successful or lacks
 * data does nothing.
 */
package com.calmeto.headline.business;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.event.TempIdInfo;
import com.calmeto.headline.model.EventDataResponse;

import java.io.File;
import java.util.List;

final class UploadCallback implements com.android.volley.c.a_2<EventDataResponse> {

	final String key;
	final com.qiniu.android.storage.UpCompletionHandler uploader;
	final int type;
	
	UploadCallback(String key, com.qiniu.android.storage.UpCompletionHandler uploader, int type) {
		this.key = key;
		this.uploader = uploader;
		this.type = type;
	}
	
	@Override
	public void a(com.android.volley.VolleyError error) {
		Logger.debug("uploaderror:"+error.toString());
		HeadLineApp.initComponents().getEventBus().post(new TempIdInfo(type));
	}

	@Override
	public void a(EventDataResponse response) {
		if(response.isSuccess() && response.data != null) {

			String token = response.data.token;
			Logger.debug("uploadimtoken:"+token);
			List<String> keys = response.data.keys;
			// Only the first key is used, so keys must hold at least one entry.
			Logger.debug("uploadimkey:"+ keys.get(0));
			File file = new File(key);
			HeadLineApp.initComponents().getUploadManager().put(file, keys.get(0), token, uploader, null);

		}
	}

}
