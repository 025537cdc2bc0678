package com.calmeto.headline.utils;

import com.calmeto.androidbasecore.util.FileUtils;
import com.calmeto.androidbasecore.util.MediaType;

import java.util.Locale;

/**
 * The mime_type code of an upload-token request, from the file's extension: 0 picture (what the
 * community sends for its photos, and the default), 1 GIF, 2 video, 3 voice (the chat's AMR
 * recordings).
 */
public class MimeTypeUtils {

	public static int getMimeType(String path) {
		MediaType type = FileUtils.getMediaType(path);
		if (type == MediaType.GIF) {
			return 1;
		} else if (type == MediaType.MP4 || type == MediaType.ThreeGP) {
			return 2;
		} else if (path != null && path.toLowerCase(Locale.US).endsWith(".amr")) {
			return 3;
		}
		return 0;
	}
}
