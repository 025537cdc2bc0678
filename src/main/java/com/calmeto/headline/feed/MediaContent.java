/*
 * One media block tagged by contentType; the constants give codes 0 to 2 for text, picture and
 * video, and nothing here checks the field against them.
 */
package com.calmeto.headline.feed;

import java.io.Serializable;
import java.util.List;

public class MediaContent implements Serializable {
    public static final int CONTENT = 0;
    public static final int PICTURE = 1;
    public static final int VEDIO = 2;
    private static final long serialVersionUID = 1L;
    public String imgUrl;
    public String vedioUrl;

    public int contentType;
    public List<String> contentList;

}
