// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif, served only as AAR with native
// code): shows the GIF's first frame, decoded with BitmapFactory; bytes that do not decode throw IOException.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

public class GifDrawable extends BitmapDrawable {

	public GifDrawable(byte[] bytes) throws IOException {
		super((Resources) null, firstFrame(bytes));
	}

	private static Bitmap firstFrame(byte[] bytes) throws IOException {
		if (bytes == null) {
			throw new NullPointerException("bytes");
		}
		Bitmap frame = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		if (frame == null) {
			throw new IOException("not a decodable GIF (" + bytes.length + " bytes)");
		}
		return frame;
	}
}
