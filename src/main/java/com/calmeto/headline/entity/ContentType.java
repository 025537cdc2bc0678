/*
 * Serializable content block whose contentType selects CONTENT, PICTURE or VEDIO; the other public
 * fields carry its text lines or media urls.
 */
package com.calmeto.headline.entity;

import java.io.Serializable;
import java.util.List;

public class ContentType implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int CONTENT = 0;
    public static final int PICTURE = 1;
    public static final int VEDIO = 2;

    public List<String> contentList;
    /**
     * Expected to hold one of the three constants above, though nothing here checks the value.
     */
    public int contentType;
    public String vedioUrl;
    public String imgUrl;
}
