/*
 * Holds one FunNews row: a nullable Long id, the title, image, link, type and create_time strings,
 * an Integer image_type and a Boolean video_flag. Fields are public and are also exposed by
 * getters and setters. FunNewsDao reads and writes them through the accessors, so any of them may
 * be null.
 */
package de.greenrobot.db;

import java.io.Serializable;

/**
 * Curiosities (fun news) item, entity of table FUN_NEWS.
 */
public class FunNews implements Serializable {

    /**
     * Stays null until the object is inserted through FunNewsDao, which then sets the assigned row
     * id.
     */
    public Long id;
    public String title;
    public String image;
    public Integer image_type;
    public String link;
    public String type;
    /**
     * FunNewsDao stores this as 1 or 0, and stores null as NULL.
     */
    public Boolean video_flag;
    public String create_time;

    public FunNews() {
    }

    public FunNews(Long id) {
        this.id = id;
    }

    /**
     * Parameter order matches the column order that FunNewsDao.readEntity passes, id first and
     * create_time last.
     */
    public FunNews(Long id, String title, String image, Integer image_type, String link, String type, Boolean video_flag, String create_time) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.image_type = image_type;
        this.link = link;
        this.type = type;
        this.video_flag = video_flag;
        this.create_time = create_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getImage_type() {
        return image_type;
    }

    public void setImage_type(Integer image_type) {
        this.image_type = image_type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Boolean getVideo_flag() {
        return video_flag;
    }

    public void setVideo_flag(Boolean video_flag) {
        this.video_flag = video_flag;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
