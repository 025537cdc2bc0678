/*
 * Wraps the image loader's network fetch so that a run of failed downloads triggers a domain
 * update. With a network, each success clears a shared failure counter and each exception raises
 * it before being rethrown.
 */
package com.calmeto.headline.utils.imageloader;

import android.content.Context;

import com.calmeto.androidbasecore.util.NetworkUtils;
import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.service.DomainUpdateService;

import java.io.IOException;
import java.io.InputStream;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

/**
 * 下载图片失败fallback
 */
public class DomainFallbackDownloader extends BaseImageDownloader {

	/**
	 * Static, so failures from every instance of this downloader add to one shared count.
	 */
	private static int failCount = 0;

	public DomainFallbackDownloader(Context context) {
		super(context);
	}

	@Override
	protected InputStream getStreamFromNetwork(String imageUri, Object extra) throws IOException {
		InputStream stream = null;
		// Offline attempts are passed straight through and never counted, so a lack of
		// connectivity cannot start a domain update.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			Logger.debug("not net");
			stream = super.getStreamFromNetwork(imageUri, extra);
		} else {
			try {
				stream = super.getStreamFromNetwork(imageUri, extra);
				// Any success breaks the streak: 9 failures followed by a success bring the count
				// back to 0.
				failCount = 0;
			} catch (Exception e) {
				Logger.debug("load exception:%s", e);
				if (e != null) {
					e.getMessage();
					failCount++;
					// after 10 failures in a row, ask for a domain update
					if (failCount >= 10) {
						// Reset before starting the service, so the update is requested once per
						// 10 consecutive failures rather than on every later one.
						failCount = 0;
						DomainUpdateService.start(context);
					}
				}
				// The original exception still reaches the caller after being counted.
				throw e;
			}
		}
		return stream;
	}

}
