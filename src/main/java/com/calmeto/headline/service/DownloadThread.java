/*
 * Downloads one url into a directory on external storage and sends progress to every registered
 * CircleProgressView. On completion it sets each view to 100, hands the target file to the service
 * and removes its own entry from downloadTasks. Cancellation goes through
 * FileDownloader.setCancelUrl rather than interrupting the thread.
 */
package com.calmeto.headline.service;

import android.os.Environment;

import com.calmeto.headline.utils.DownloadListener;
import com.calmeto.headline.utils.FileDownloader;
import com.calmeto.headline.views.CircleProgressView;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

class DownloadThread extends Thread {

  final DownLoadService service;
  File targetFile;
  String url;
  /**
   * Null views may be added; both listener callbacks skip them.
   */
  ArrayList<CircleProgressView> progressViews =
      new ArrayList<CircleProgressView>();
  private DownloadListener progressListener = new DownloadListener() {

    @Override
    public void onProgress(int progress) {
      for (CircleProgressView circleProgressView : progressViews) {
        if (circleProgressView != null)
          circleProgressView.setProgressInt(progress);
      }

    }

    @Override
    public void onComplete() {
      for (CircleProgressView circleProgressView : progressViews) {
        if (circleProgressView != null)
          circleProgressView.setProgressInt(100);
      }
      service.onDownloadComplete(targetFile);
      Thread.yield();
      // Removing the entry lets a later download of the same url start a new thread.
      service.downloadTasks.remove(url);
    }
  };

  public DownloadThread(DownLoadService service, String url) {
    super();
    this.service = service;
    this.url = url;
  }

  public void addProgressView(CircleProgressView progressView) {
    progressViews.add(progressView);
  }

  public void cancel(String url) {
    FileDownloader.setCancelUrl(url);
    this.yield();
  }

  @Override
  public void run() {
    // If external storage is not mounted or the directory cannot be created, run returns without
    // downloading and no listener callback fires.
    if (Environment.getExternalStorageState().equals(
        Environment.MEDIA_MOUNTED)) {

      if (service.downDir == null)
        service.downDir = new File(Environment.getExternalStorageDirectory()
            .getPath() + "/downPath");
      if (service.downDir.exists() || service.downDir.mkdirs()) {

        // The file name is the URL-encoded url, so slashes and colons in it do not create
        // subdirectories.
        targetFile =
            new File(service.downDir.getPath() + "/"
                + URLEncoder.encode(url));

        try {
          FileDownloader.download(url, targetFile, false,
              progressListener);

        } catch (Exception e) {
          // Download exceptions are printed and the thread then ends.
          e.printStackTrace();
        }
      }
    }

  }
}
