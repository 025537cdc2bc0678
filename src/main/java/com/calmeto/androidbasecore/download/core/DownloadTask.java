package com.calmeto.androidbasecore.download.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL over HTTP into path/fileName. Bytes go to a cache file (fileName + ".tmp")
 * first, which is renamed to the target when the download is complete; a stopped download keeps
 * its cache file and resumes from there with a Range request when run again. Progress is
 * reported through onProgress on the downloading thread.
 */
public abstract class DownloadTask extends Task {

	private static final int CONNECT_TIMEOUT = 15000;

	private static final int READ_TIMEOUT = 30000;

	/** At most one progress report per this many milliseconds, besides the first and the last. */
	private static final long PROGRESS_INTERVAL = 200;

	private final String url;

	private final File file;

	private final File cacheFile;

	private volatile long downloadedSize;

	private volatile long totalSize = -1;

	public DownloadTask(String url, String path, String fileName) {
		this.url = url;
		this.file = new File(path, fileName);
		this.cacheFile = new File(path, fileName + ".tmp");
	}

	public String getUrl() {
		return url;
	}

	/**
	 * The downloaded file, there once the download is complete.
	 */
	public File getFile() {
		return file;
	}

	/**
	 * The file the bytes are written to while downloading.
	 */
	public File getCacheFile() {
		return cacheFile;
	}

	public long getDownloadedSize() {
		return downloadedSize;
	}

	/**
	 * Size of the whole file in bytes, -1 while unknown.
	 */
	public long getTotalSize() {
		return totalSize;
	}

	/**
	 * Downloads the file and returns its path, or null when stopped before the end.
	 */
	@Override
	protected String execute() throws IOException {
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		long existing = cacheFile.exists() ? cacheFile.length() : 0L;
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(CONNECT_TIMEOUT);
		conn.setReadTimeout(READ_TIMEOUT);
		if (existing > 0) {
			conn.setRequestProperty("Range", "bytes=" + existing + "-");
		}
		InputStream in = null;
		OutputStream out = null;
		long downloaded;
		long length;
		long started = System.currentTimeMillis();
		long speed = 0;
		try {
			int code = conn.getResponseCode();
			boolean append;
			if (code == HttpURLConnection.HTTP_PARTIAL && existing > 0) {
				append = true;
			} else if (code == HttpURLConnection.HTTP_OK) {
				// the server sends the whole file: start over
				append = false;
				existing = 0;
			} else {
				if (code == 416) {
					// the cached part does not fit the file on the server any more
					cacheFile.delete();
				}
				throw new IOException("HTTP " + code + " for " + url);
			}
			long contentLength = conn.getContentLength();
			length = contentLength >= 0 ? existing + contentLength : -1;
			totalSize = length;
			in = conn.getInputStream();
			out = new FileOutputStream(cacheFile, append);
			byte[] buffer = new byte[8192];
			downloaded = existing;
			long lastReport = 0;
			int read;
			while (!isStopped() && (read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
				downloaded += read;
				long now = System.currentTimeMillis();
				speed = (downloaded - existing) * 1000 / Math.max(1, now - started);
				if (lastReport == 0 || now - lastReport >= PROGRESS_INTERVAL) {
					lastReport = now;
					onProgress(downloaded, length, speed);
				}
			}
			out.flush();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					// nothing more to write
				}
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
					// the connection is dropped below
				}
			}
			conn.disconnect();
		}
		if (isStopped()) {
			return null;
		}
		if (length >= 0 && downloaded < length) {
			throw new IOException("connection closed after " + downloaded + " of " + length + " bytes");
		}
		onProgress(downloaded, length >= 0 ? length : downloaded, speed);
		if (file.exists()) {
			file.delete();
		}
		if (!cacheFile.renameTo(file)) {
			throw new IOException("cannot move " + cacheFile + " to " + file);
		}
		return file.getAbsolutePath();
	}

	/**
	 * Records the progress; subclasses that override it call this first.
	 *
	 * @param progress      bytes downloaded so far
	 * @param lengthOfFile  size of the whole file, -1 while unknown
	 * @param speed         bytes per second of this run
	 */
	public void onProgress(long progress, long lengthOfFile, long speed) {
		downloadedSize = progress;
		totalSize = lengthOfFile;
	}
}
