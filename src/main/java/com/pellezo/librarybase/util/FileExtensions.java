package com.pellezo.librarybase.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class FileExtensions {

    /**
     * Extension of the path with its dot, case kept; "/a/b.gif" gives ".gif". Throws
     * StringIndexOutOfBoundsException when the path has no dot.
     */
    public static String getExtension(String path) {
        return path.substring(path.lastIndexOf('.'));
    }

    /**
     * Kind of the image file at path, read from its first bytes; a file that cannot be read is
     * judged by its extension.
     */
    public static FileType getType(String path) {
        byte[] head = new byte[8];
        int n = 0;
        InputStream in = null;
        try {
            in = new FileInputStream(path);
            int r;
            while (n < head.length && (r = in.read(head, n, head.length - n)) > 0) {
                n += r;
            }
        } catch (IOException e) {
            n = 0;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing to do
                }
            }
        }
        if (n >= 4 && head[0] == 'G' && head[1] == 'I' && head[2] == 'F' && head[3] == '8') {
            return FileType.GIF;
        }
        if (n >= 8 && (head[0] & 0xFF) == 0x89 && head[1] == 'P' && head[2] == 'N' && head[3] == 'G') {
            return FileType.PNG;
        }
        if (n >= 3 && (head[0] & 0xFF) == 0xFF && (head[1] & 0xFF) == 0xD8 && (head[2] & 0xFF) == 0xFF) {
            return FileType.JPEG;
        }
        if (n > 0 || path == null || path.lastIndexOf('.') < 0) {
            return FileType.UNKNOWN;
        }
        String extension = getExtension(path).toLowerCase(Locale.US);
        if (".gif".equals(extension)) {
            return FileType.GIF;
        } else if (".png".equals(extension)) {
            return FileType.PNG;
        } else if (".jpg".equals(extension) || ".jpeg".equals(extension)) {
            return FileType.JPEG;
        }
        return FileType.UNKNOWN;
    }

    /**
     * File name for caching the resource at url: the MD5 of the url in hex, so any url gives a
     * safe name of 32 characters.
     */
    public static String toFileName(String url) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] hash = digest.digest(String.valueOf(url).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(hash.length * 2);
            for (byte b : hash) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // every Java platform has MD5; kept for the checked exception
            return String.valueOf(String.valueOf(url).hashCode());
        }
    }
}
