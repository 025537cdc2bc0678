/*
 * Lets a bound client start or cancel downloads keyed by url in the service's downloadTasks map. A
 * download call for a url that already has a thread only adds the extra progress view to it.
 */
package com.calmeto.headline.service;

import android.os.Binder;

import com.calmeto.headline.views.CircleProgressView;

public class DownLoadBinder extends Binder {
  final DownLoadService service;

  public DownLoadBinder(DownLoadService s) {

    this.service = s;
  }

  public void cancelDownload(String url) {
    if (service.downloadTasks.get(url) != null) {
      // Cancelling marks the url in FileDownloader and drops the map entry, so a later download
      // call starts a fresh thread.
      service.downloadTasks.get(url).cancel(url);
      service.downloadTasks.remove(url);
    }
  }

  public void download(String url, CircleProgressView progressView) {
    if (service.downloadTasks.get(url) == null) {
      DownloadThread dt = new DownloadThread(service, url);
      dt.addProgressView(progressView);
      dt.start();
      service.downloadTasks.put(url, dt);
    } else {
      service.downloadTasks.get(url)
          .addProgressView(progressView);
    }
  }
}
