/*
 * Builds image URLs from a domain stored in preferences, a size segment from ImageType and a raw
 * path. setImageDomain overwrites the stored domain, and getImageDomain falls back to a built-in
 * default when none is stored.
 */
package com.calmeto.headline.business;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.HeadLineApp;
import com.calmeto.headline.utils.PreferenceUtils;

public class ImageUrlHelper {

    private static String cachedDomain;

    public static String getImageDomain() {
        return PreferenceUtils.getString("com.calmeto.headline.image.domain", "http://images.socialsite.example/");
    }

    public static String buildImageUrl(String rawPath,ImageType type) {
        // The domain is read from preferences on every call, so a setImageDomain takes effect for
        // the next URL.
        cachedDomain = getImageDomain();
        StringBuilder builder = new StringBuilder();
        // Channel 1 ignores the stored domain and passes the size segment plus raw path as the
        // ifile query value of a fixed endpoint. Otherwise the result is the domain followed by,
        // for example, "icon/a.jpg" for TYPE_ICON and "a.jpg".
        if(HeadLineApp.getDistribute() == 1){
            builder.append("http://devproxy.socialsite.example/image.php?type=photo&ifile=").append(type.path).append(rawPath);
        }else {
            builder.append(cachedDomain).append(type.path).append(rawPath);
            Logger.debug("图片地址："+builder.toString());
        }

        return builder.toString();
    }

    public static void setImageDomain(String domain) {
        PreferenceUtils.putString("com.calmeto.headline.image.domain", domain);
    }

    public static void refreshImageDomain() {
        cachedDomain = getImageDomain();
    }
}
