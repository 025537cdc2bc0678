/*
 * Checks DownloadManager end to end against a local HTTP server. The server streams a 200 KiB body
 * in paced chunks so the download spans several progress reports. The test queues the URL and
 * keeps running the Robolectric main looper until the handler reports completion or an error, or
 * 20 seconds pass. It then checks the callbacks and that the saved file matches the served bytes.
 */
package com.calmeto.androidbasecore.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.calmeto.androidbasecore.BaseApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = DownloadManagerTest.App.class)
public class DownloadManagerTest {

	/**
	 * initAppComponents is left empty, so the test application starts without setting up any
	 * components of its own.
	 */
	public static class App extends BaseApplication {
		@Override
		public void initAppComponents() {
		}
	}

	@Test
	public void queuedDownloadReportsProgressAndCompletes() throws Exception {
		final byte[] body = new byte[200 * 1024];
		// Each byte is i * 31 cut to 8 bits, so the content varies with position, and a chunk
		// written at the wrong place fails the final byte comparison.
		for (int i = 0; i < body.length; i++) body[i] = (byte) (i * 31);
		// Port 0 lets the system pick a free port, which is read back below through getAddress().
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/files/", exchange -> {
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream os = exchange.getResponseBody()) {
				// 204800 / 8192 gives exactly 25 writes, each flushed and followed by a 5 ms
				// pause.
				for (int off = 0; off < body.length; off += 8192) {
					os.write(body, off, Math.min(8192, body.length - off));
					os.flush();
					try { Thread.sleep(5); } catch (InterruptedException e) { }
				}
			}
		});
		server.start();
		try {
			final List<long[]> progress = new ArrayList<long[]>();
			// One-element arrays let the anonymous handler store results in locals that stay
			// effectively final.
			final String[] completed = new String[1];
			final String[] error = new String[1];
			DownloadManager manager = DownloadManager.getInstance();
			manager.eventHandler = new DownloadEventHandler() {
				@Override public void onProgress(String path, long count, long length, long speed) { progress.add(new long[] {count, length}); }
				@Override public void onCompleted(String path) { completed[0] = path; }
				@Override public void onError(String path, String message) { error[0] = message; }
			};
			String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/match.bin?v=1";
			manager.addTask(url);
			long deadline = System.currentTimeMillis() + 20000;
			while (completed[0] == null && error[0] == null && System.currentTimeMillis() < deadline) {
				// Callbacks posted to the main thread only run when its looper is idled; the sleep
				// gives the download thread time between rounds.
				Shadows.shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(50);
			}
			assertNull(error[0]);
			assertEquals(url, completed[0]);
			assertTrue(progress.size() >= 2);
			assertArrayEquals(new long[] {body.length, body.length}, progress.get(progress.size() - 1));
			// The file is expected under the name match.bin, with the query part of the URL
			// dropped.
			File file = new File(DownloadManager.DEFAULT_DOWNLOAD_PATH, "match.bin");
			assertArrayEquals(body, Files.readAllBytes(file.toPath()));
		} finally {
			server.stop(0);
		}
	}
}
