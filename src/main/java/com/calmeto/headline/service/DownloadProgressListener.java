/*
 * Download listener that only prints and logs each progress percentage and does nothing on
 * completion.
 */
package com.calmeto.headline.service;

import com.pellezo.librarybase.util.log.Logger;
import com.calmeto.headline.utils.DownloadListener;

class DownloadProgressListener implements DownloadListener {
  final DownLoadService service;

  DownloadProgressListener(DownLoadService service) {

    this.service = service;
  }

  @Override
  public void onProgress(int progress) {
    System.out.println(progress);
    Logger.log("down", progress + "%");

  }

  @Override
  public void onComplete() {

  }
}
