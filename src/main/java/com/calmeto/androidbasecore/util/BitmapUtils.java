package com.calmeto.androidbasecore.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * Save bitmap.
     *
     * @param orignal  the orignal
     * @param format   the format
     * @param quality  the quality
     * @param filename the filename
     */
    public static void saveBitmap(Bitmap orignal, Bitmap.CompressFormat format, int quality, String filename) {
        // A null or recycled bitmap throws before the file is opened, so no file is created.
        if (null == orignal || orignal.isRecycled()) {
            throw new RuntimeException("the orignal bitmap is null or has been rescycled.");
        }
        // The stream is closed by try-with-resources, and any failure is rethrown unchecked.
        try (FileOutputStream out = new FileOutputStream(new File(filename))) {
            if (!orignal.compress(format, quality, out)) {
                throw new IOException("compress returned false");
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
