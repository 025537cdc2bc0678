/*
 * Stores Serializable objects and raw byte arrays as files in one directory, with one instance per
 * directory path and process id. Objects are serialized with ObjectOutputStream, optionally
 * wrapped by CacheUtils.withExpiry, written to a file from CacheManager.newFile, and registered
 * with the manager only after a full write. Reads go through CacheManager.get,
 * CacheUtils.isExpired and stripExpiry, and an expired entry is removed once its file is closed.
 * Failures print a stack trace and give null or write nothing rather than throwing.
 */
package com.calmeto.headline.utils;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class DiskCache {
    /**
     * Keyed by absolute directory path plus "_" and the process id, e.g. ".../cache/ACache_1234".
     */
    private static Map<String, DiskCache> instances = new HashMap();
    private CacheManager cache;

    public static DiskCache getDefault(Context context) {
        return getNamed(context, "ACache");
    }

    public static DiskCache getNamed(Context context, String cacheName) {
        File dir = new File(context.getCacheDir(), cacheName);
        // 50 * 1000 * 1000 = 50,000,000, and the count is effectively unlimited.
        long maxSize = 50 * 1000 * 1000;
        int maxCount = Integer.MAX_VALUE;
        return getForDir(dir, maxSize, maxCount);

    }

    public static DiskCache getForDir(File dir, long maxSize, int maxCount) {
        // getAbsoluteFile() turns into its path when concatenated, so this lookup key matches the
        // key stored below.
        String key = dir.getAbsoluteFile() + getProcessKey();
        DiskCache instance = instances.get(key);
        if (instance == null) {
            instance = new DiskCache(dir, maxSize, maxCount);
            instances.put(dir.getAbsolutePath() + getProcessKey(), instance);
        }
        return instance;
    }

    private static String getProcessKey() {
        return "_" + android.os.Process.myPid();
    }

    private DiskCache(File dir, long maxSize, int maxCount) {
        // Throws only when the directory is missing and cannot be created.
        if (!dir.exists() && dir.mkdirs() == false) {
            throw new RuntimeException("can't make dirs in " + dir.getAbsolutePath());
        }
        cache = new CacheManager(this, dir, maxSize, maxCount);
    }

    public void put(String key, Serializable value) {
        // -1 is the marker for no expiry.
        this.putWithExpiry(key, value, -1);
    }

    public void putWithExpiry(String key, Serializable value, int saveTimeInSeconds) {
        ObjectOutputStream oos = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(value);
            byte[] data = baos.toByteArray();
            // Any value other than -1, including 0 or negatives, is wrapped with an expiry.
            if (saveTimeInSeconds != -1) {
                this.putBytesWithExpiry(key, data, saveTimeInSeconds);
            } else {
                this.putBytes(key, data);
            }
        } catch (Exception e) {
            // A serialization error is only printed, and nothing is written.
            e.printStackTrace();
        } finally {
            try {
                oos.close();
            } catch (IOException e) {}
        }
    }

    public void putBytes(String key, byte[] value) {
        File file = cache.newFile(key);
        FileOutputStream out = null;
        boolean written = false;
        try {
            out = new FileOutputStream(file);
            out.write(value);
            written = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    // A failing flush or close also counts as a failed write, so the file is
                    // deleted instead of registered.
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    written = false;
                    e.printStackTrace();
                }
            }
            // Runs in finally; the file is registered with the manager only when the write
            // succeeded, and is deleted otherwise.
            if (written) {
                cache.put(file);
            } else {
                file.delete();
            }
        }
    }

    public void putBytesWithExpiry(String key, byte[] value, int saveTimeInSeconds) {
        // The expiry is stored inside the file bytes, and getBytes checks and strips it when
        // reading.
        byte[] data = CacheUtils.withExpiry(saveTimeInSeconds, value);
        putBytes(key, data);
    }


    /**
     * Returns the payload without its expiry wrapper, or null when the file is absent, expired, or
     * any step throws.
     */
    public byte[] getBytes(String key) {

        RandomAccessFile RAFile = null;
        boolean removeFile = false;
        try {
            File file = cache.get(key);
            if (!file.exists()) {
                return null;
            }
            RAFile = new RandomAccessFile(file, "r");
            // The array is sized to the whole file and filled by a single read.
            byte[] byteArray = new byte[(int) RAFile.length()];
            RAFile.read(byteArray);

            if (CacheUtils.isExpired(byteArray)) {
                // Removal waits for the finally block, so the file is closed before remove deletes
                // it.
                removeFile = true;
                return null;
            }
            return CacheUtils.stripExpiry(byteArray);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (RAFile != null) {
                try {
                    RAFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (removeFile) {
                remove(key);
            }
        }
    }

    /**
     * Returns the deserialized object for the caller to cast, or null when getBytes gives null or
     * deserialization fails.
     */
    public Object getObject(String key) {
        byte[] data = getBytes(key);
        if (data != null) {
            ByteArrayInputStream bais = null;
            ObjectInputStream ois = null;
            try {
                bais = new ByteArrayInputStream(data);
                ois = new ObjectInputStream(bais);
                return ois.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                try {
                    if (bais != null)
                        bais.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                try {
                    if (ois != null)
                        ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Returns the CacheManager's result for the key.
     */
    public boolean remove(String key){
    	return cache.remove(key);
    }
}
