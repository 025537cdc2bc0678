/*
 * Holds one headline list item: the fourteen values that HeadlineDao stores, from the Long id to
 * the contest_flag Boolean, plus contest_content, an EventListData reference that has no column.
 * Each value has a public field and a getter/setter pair. HeadlineDao uses the accessors and the
 * fourteen-argument constructor, so a Headline built by HeadlineDao.readEntity starts with
 * contest_content null.
 */
package de.greenrobot.db;

import java.io.Serializable;

/**
 * Headline list item (entity of table HEADLINE). public_time_temp is public_time as milliseconds
 * in text, the sort key of the list. contest_content comes with the server data only.
 */
public class Headline implements Serializable {

    public Long id;
    public Integer type;
    public String title;
    public String text;
    public String subtitle;
    public String image;
    public Integer image_type;
    public String link;
    public String editor;
    public String create_time;
    public String public_time;
    public String public_time_temp;
    public Boolean video_flag;
    /**
     * Only the no-argument and id constructors keep this false. The full constructor replaces it
     * with whatever is passed, including the null that HeadlineDao hands over for a NULL
     * CONTEST_FLAG column.
     */
    public Boolean contest_flag = false; // the feed unboxes it; rows without it (ads) are no contest

    /**
     * HeadlineDao does not map this field: it is not written on insert and is not set by either
     * readEntity, so it lives only in memory.
     */
    public EventListData contest_content;

    public Headline() {
    }

    public Headline(Long id) {
        this.id = id;
    }

    /**
     * Parameter order equals the HEADLINE column order, id at 0 through contest_flag at 13, and
     * HeadlineDao.readEntity relies on it.
     */
    public Headline(Long id, Integer type, String title, String text, String subtitle, String image, Integer image_type, String link, String editor, String create_time, String public_time, String public_time_temp, Boolean video_flag, Boolean contest_flag) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.text = text;
        this.subtitle = subtitle;
        this.image = image;
        this.image_type = image_type;
        this.link = link;
        this.editor = editor;
        this.create_time = create_time;
        this.public_time = public_time;
        this.public_time_temp = public_time_temp;
        this.video_flag = video_flag;
        this.contest_flag = contest_flag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPublic_time() {
        return public_time;
    }

    public void setPublic_time(String public_time) {
        this.public_time = public_time;
    }

    public String getPublic_time_temp() {
        return public_time_temp;
    }

    public void setPublic_time_temp(String public_time_temp) {
        // Nothing here derives this value from public_time, so setting one leaves the other
        // unchanged.
        this.public_time_temp = public_time_temp;
    }

    public Boolean getVideo_flag() {
        return video_flag;
    }

    public void setVideo_flag(Boolean video_flag) {
        this.video_flag = video_flag;
    }

    public Boolean getContest_flag() {
        return contest_flag;
    }

    public void setContest_flag(Boolean contest_flag) {
        // Accepts null, which HeadlineDao then stores as NULL.
        this.contest_flag = contest_flag;
    }

    public EventListData getContest_content() {
        return contest_content;
    }

    public void setContest_content(EventListData contest_content) {
        this.contest_content = contest_content;
    }
}
