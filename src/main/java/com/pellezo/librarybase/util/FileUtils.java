/*
 * Returns a regular file's length in bytes, or -1 for a blank path, a missing file or a directory.
 */
package com.pellezo.librarybase.util;

import java.io.File;

public class FileUtils {
	/**
	 * 获取文件大小
	 */
	public static long getFileSize(String f) {
		long size = -1;
		if (!StringUtils.isBlank(f)) {

			File file = new File(f);
			if (file.exists() && file.isFile()) {
				size = file.length();
			}
		}
		return size;
	}
}
