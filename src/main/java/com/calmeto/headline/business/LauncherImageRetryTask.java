/*
 * Task queued by LauncherImageManager.getImageUrls that restarts preloading from the first image.
 */
package com.calmeto.headline.business;

import com.calmeto.androidbasecore.task.AbstractTask;

final class LauncherImageRetryTask extends AbstractTask<Object> {
	@Override
	public void execute() {
		LauncherImageManager.preloadImage(0);
	}
}
