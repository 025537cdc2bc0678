package com.calmeto.headline.utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The files of one DiskCache directory: one file per key, and when the total size or the number
 * of files goes over the limit, the least recently used files are deleted first.
 */
class CacheManager {

	private final File dir;
	private final long maxSize;
	private final int maxCount;
	private final Map<File, Long> lastUsage = new HashMap<File, Long>();
	/** Each file's size when it was put, so a rewrite is counted once. */
	private final Map<File, Long> sizes = new HashMap<File, Long>();
	private long size;

	CacheManager(DiskCache cache, File dir, long maxSize, int maxCount) {
		this.dir = dir;
		this.maxSize = maxSize;
		this.maxCount = maxCount;
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				size += file.length();
				lastUsage.put(file, file.lastModified());
				sizes.put(file, file.length());
			}
		}
	}

	File newFile(String key) {
		return new File(dir, String.valueOf(key.hashCode()));
	}

	synchronized void put(File file) {
		Long previous = lastUsage.get(file);
		if (previous != null) {
			size -= knownSize(file);
		}
		long now = System.currentTimeMillis();
		file.setLastModified(now);
		lastUsage.put(file, now);
		size += file.length();
		sizes.put(file, file.length());
		while ((size > maxSize || lastUsage.size() > maxCount) && lastUsage.size() > 1) {
			removeOldest(file);
		}
	}

	synchronized File get(String key) {
		File file = newFile(key);
		if (file.exists()) {
			long now = System.currentTimeMillis();
			file.setLastModified(now);
			lastUsage.put(file, now);
		}
		return file;
	}

	synchronized boolean remove(String key) {
		File file = newFile(key);
		if (lastUsage.remove(file) != null) {
			size -= knownSize(file);
			sizes.remove(file);
		}
		return file.delete();
	}

	private long knownSize(File file) {
		Long known = sizes.get(file);
		return known != null ? known : file.length();
	}

	private void removeOldest(File keep) {
		File oldest = null;
		long oldestTime = Long.MAX_VALUE;
		for (Map.Entry<File, Long> entry : lastUsage.entrySet()) {
			if (entry.getValue() < oldestTime && !entry.getKey().equals(keep)) {
				oldest = entry.getKey();
				oldestTime = entry.getValue();
			}
		}
		if (oldest == null) {
			return;
		}
		size -= knownSize(oldest);
		lastUsage.remove(oldest);
		sizes.remove(oldest);
		oldest.delete();
	}
}
