/*
 * Topic block with id, title, text, image, type, data, status and creation time, plus child
 * sections and a contest content entry; toString lists every field.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.EventListData;

import java.io.Serializable;
import java.util.List;

/**
 * Shared by SpecialTopicResponse.data and ContestDetailEntity.topic. serialVersionUID is fixed at
 * 1L, so incompatible field changes break deserializing stored instances.
 */
public class NABInfoResp implements Serializable {

    private static final long serialVersionUID = 1L;
    public int id;
    public String title;
    public String text;
    public String image;
    public String type;
    public String data;
    public int status;
    public String create_time;
    /**
     * Each child carries its own title, news list and contest content, plus a package-private back
     * field to this object.
     */
    public List<SpecialTopicChild> childs;
    public EventListData contest_content;

    @Override
    public String toString() {
        return "STopicResponseData [id=" + id + ", title=" + title + ", text=" + text + ", image=" + image + ", type=" + type + ", data=" + data + ", status=" + status + ", create_time=" + create_time + ", childs=" +
                childs + ", contest_content=" + contest_content + "]";
    }

}
