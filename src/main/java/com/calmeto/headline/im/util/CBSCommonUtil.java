/*
 * Static helpers for the chat module: copying between streams, mapping an image file's extension
 * to a small numeric type code, mapping a recommendation number to a string resource id, and
 * building a random .jpg file name prefixed with the application's channel value.
 */
package com.calmeto.headline.im.util;

import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.R;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

public class CBSCommonUtil {

	/**
	 * Copies in 1024-byte chunks until read returns -1. Neither stream is closed here, and any
	 * exception is printed and rethrown unchecked, leaving whatever was already written.
	 */
	public static void copyStream(InputStream in, OutputStream out) {
		try {
			int byteSize = 1024;
			byte[] b = new byte[byteSize];
			int c = in.read(b, 0, byteSize);
			while (-1 != c) {
				out.write(b, 0, c);
				c = in.read(b, 0, byteSize);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * Only the file name's ending is checked, in all-lower or all-upper form: .jpg→0, .png→1,
	 * .gif→2, .ico→3, .bmp→4, .jpe→5, .jfif→6. Any other name, including mixed case such as
	 * photo.Png, also gets 0, the same code as .jpg.
	 */
	public static int getPhotoType(String path) {
		File file = new File(path);
		int flag = 0;
		if (file.getName().endsWith(".jpg") || file.getName().endsWith(".JPG")) {
			flag = 0;
		} else if (file.getName().endsWith(".png")
				|| file.getName().endsWith(".PNG")) {
			flag = 1;
		} else if (file.getName().endsWith(".gif")
				|| file.getName().endsWith(".GIF")) {
			flag = 2;
		} else if (file.getName().endsWith(".ico")
				|| file.getName().endsWith(".ICO")) {
			flag = 3;
		} else if (file.getName().endsWith(".bmp")
				|| file.getName().endsWith(".BMP")) {
			flag = 4;
		} else if (file.getName().endsWith(".jpe")
				|| file.getName().endsWith(".JPE")) {
			flag = 5;
		} else if (file.getName().endsWith(".jfif")
				|| file.getName().endsWith(".JFIF")) {
			flag = 6;
		}
		return flag;
	}

	/**
	 * Maps 1 to the not-recommended title, 2 to recommended and 3 to the top title; any other
	 * number falls through the switch and returns 0.
	 */
	public static int getRecommendTitle(int num) {
		int flag = 0;
		switch (num) {
		case 2:
			flag = R.string.title_recommend;
			break;
		case 1:
			flag = R.string.title_not_recommend;
			break;
		case 3:
			flag = R.string.title_recommend_top;
			break;
		}
		return flag;
	}

	/**
	 * Joins the channel value, a slash and a fresh UUID file name, e.g. channel "abc" gives
	 * "abc/<uuid>.jpg".
	 */
	public static String getSavePhotoPath() {
		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append(HeadLineApp.initComponents().getChannel());
		stringBuffer.append("/").append(getTakephotoFileName());
		return stringBuffer.toString();
	}

	/**
	 * A random UUID per call makes a name clash between calls practically impossible.
	 */
	public static String getTakephotoFileName() {
		UUID uuid = UUID.randomUUID();
		return uuid.toString() + ".jpg";
	}
}
