/*
 * Turns a stored photo path into a full image URL for one PhotoSize variant, choosing the host and
 * URL shape by photo type.
 */
package com.calmeto.community.util;

public final class PhotoUrlBuilder {

    public static String buildPhotoUrl(PhotoSize size, String path, int photoType) {
        StringBuilder sb = new StringBuilder();

        // Type 0 puts the size folder before the path and uses a separate host when the app
        // context reports debug. Types 1 to 5 append the size name after a '!' with its slash
        // removed, so PHOTO_COMMON and "a.jpg" end in "a.jpg!common". Any other type returns an
        // empty string.
        switch (photoType) {
            case 0:
                if (AppContextHolder.getAppContext().isDebug()) {
                    sb.append(String.format("http://staging-images.example/image.php?type=photo&ifile=%s%s", size.path, path));
                } else {
                    sb.append(String.format("http://gallery.example/%s%s", size.path, path));
                }
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                sb.append(String.format("http://media.example/%s!%s", path, size.path.replace("/", "")));
                break;
        }
        return sb.toString();
    }

    public static String buildIconUrl(String path, int type) {
        return buildPhotoUrl(PhotoSize.PHOTO_ICON, path, type);
    }

    public static String buildCommonUrl(String path, int type) {
        return buildPhotoUrl(PhotoSize.PHOTO_COMMON, path, type);
    }

    public static String buildBiggerUrl(String path, int type) {
        return buildPhotoUrl(PhotoSize.PHOTO_BIGGER, path, type);
    }
}
