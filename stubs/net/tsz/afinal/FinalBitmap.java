// Stand-in for Afinal's FinalBitmap (net.tsz.afinal, not on Maven Central): loads an image from a URL on
// a background thread, keeps it in a memory cache and shows it on a view (the image of an ImageView,
// else the background). A view reused for another URL before its image arrives keeps the newer one.
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images for views on three background threads and keeps decoded bitmaps only in memory, in
 * an 8 MiB LRU keyed by URI and sized by byte count. Afinal also keeps a disk cache, so its images
 * outlast the process; here nothing does.
 */
public class FinalBitmap {

	private static FinalBitmap instance;

	private final Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	private final ExecutorService loader = Executors.newFixedThreadPool(3);
	private final Map<View, String> wanted = new WeakHashMap<View, String>();
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	private FinalBitmap(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	public static synchronized FinalBitmap create(Context context) {
		if (instance == null) {
			instance = new FinalBitmap(context);
		}
		return instance;
	}

	public void display(final View view, final String uri) {
		if (view == null || uri == null || uri.length() == 0) {
			return;
		}
		Bitmap cached = cache.get(uri);
		synchronized (wanted) {
			wanted.put(view, uri);
		}
		if (cached != null) {
			show(view, cached);
			return;
		}
		loader.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = fetch(uri);
				if (bitmap == null) {
					return;
				}
				cache.put(uri, bitmap);
				mainHandler.post(new Runnable() {
					@Override
					public void run() {
						synchronized (wanted) {
							if (!uri.equals(wanted.get(view))) {
								return;
							}
						}
						show(view, bitmap);
					}
				});
			}
		});
	}

	private void show(View view, Bitmap bitmap) {
		if (view instanceof ImageView) {
			((ImageView) view).setImageBitmap(bitmap);
		} else {
			view.setBackgroundDrawable(new BitmapDrawable(context.getResources(), bitmap));
		}
	}

	private static Bitmap fetch(String uri) {
		InputStream in = null;
		try {
			if (uri.startsWith("file://")) {
				return BitmapFactory.decodeFile(uri.substring("file://".length()));
			}
			if (uri.startsWith("/")) {
				return BitmapFactory.decodeFile(uri);
			}
			HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
			connection.setConnectTimeout(15000);
			connection.setReadTimeout(15000);
			in = connection.getInputStream();
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception ignored) {
					// nothing to do
				}
			}
		}
	}
}
