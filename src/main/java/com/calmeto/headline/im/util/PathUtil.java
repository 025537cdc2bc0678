package com.calmeto.headline.im.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Where the chat keeps its files: under <storage>/<appKey>/<userName>/, the voice recordings in
 * "voice". External storage when mounted, else the app's files dir.
 */
public class PathUtil {

	private static final PathUtil instance = new PathUtil();

	private File voicePath;

	private PathUtil() {
	}

	public static PathUtil getInstance() {
		return instance;
	}

	public void initDirs(String appKey, String userName, Context context) {
		File root;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				&& context.getExternalFilesDir(null) != null) {
			root = context.getExternalFilesDir(null);
		} else {
			root = context.getFilesDir();
		}
		File base = new File(new File(root, appKey), userName);
		voicePath = new File(base, "voice");
		voicePath.mkdirs();
	}

	public File getVoicePath() {
		return voicePath;
	}
}
