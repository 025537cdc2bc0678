/*
 * Derives facts from path and URL strings: a media type from the file extension, the file name
 * after the last slash, and whether text is an http or https URL with a host.
 */
package com.calmeto.androidbasecore.util;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public class FileUtils {

    /**
     * 得到媒体类型.
     * 
     * @param path
     *
     * @return the media type
     */
    public static MediaType getMediaType(String path) {

        if (StringUtils.isEmpty(path)) {
            return MediaType.UNKOWN;
        }

        // Takes the text after the last dot, upper-cased, so photo.jpg gives JPG; with no dot
        // lastIndexOf is -1, the whole path is compared, and it normally falls through to UNKOWN.
        String extend = new String(path.substring(path.lastIndexOf(".") + 1)).toUpperCase(Locale.getDefault());
        if (MediaType.JPEG.value.equals(extend)) {
            return MediaType.JPEG;
        } else if (MediaType.JPG.value.equals(extend)) {
            return MediaType.JPG;
        } else if (MediaType.PNG.value.equals(extend)) {
            return MediaType.PNG;
        } else if (MediaType.ThreeGP.value.equals(extend)) {
            return MediaType.ThreeGP;
        } else if (MediaType.MP4.value.equals(extend)) {
            return MediaType.MP4;
        } else if (MediaType.GIF.value.equals(extend)) {
            return MediaType.GIF;
        } else {
            return MediaType.UNKOWN;
        }
    }

    /**
     * 得到名字.
     *
     * @return the file name
     */
    public static String getFileName(String path) {

        if (StringUtils.isEmpty(path)) {
            return "";
        }
        // With no slash lastIndexOf gives -1 and the whole path is returned; a trailing slash
        // gives an empty name.
        return path.substring(path.lastIndexOf("/") + 1);
    }

    public static boolean isHttpUrl(String url) {
        // The scheme check is case-insensitive because the url is lower-cased before both prefix
        // comparisons.
        return !StringUtils.isEmpty(url)
                && (url.toLowerCase().startsWith(UrlProtocol.HTTP.getScheme())
                || url.toLowerCase().startsWith(UrlProtocol.HTTPS.getScheme()));
    }

    /**
     * True for an http or https URL that names a host, e.g. "http://a.com/b"; false for null,
     * other schemes or malformed text.
     */
    public static boolean isValidUrl(String url) {
        if (!isHttpUrl(url)) {
            return false;
        }
        try {
            return !StringUtils.isEmpty(new URL(url.trim()).getHost());
        } catch (MalformedURLException e) {
            return false;
        }
    }

}
