/*
 * Holds one NEWS_BANNER row, an id, two integer codes and four strings, in public boxed fields, so
 * any of them may be null. The all-field constructor takes arguments in the table's column order,
 * the order NewsBannerDao.readEntity passes them.
 */
package de.greenrobot.db;

import java.io.Serializable;

/**
 * Banner at the head of a news category, entity of table NEWS_BANNER.
 */
public class NewsBanner implements Serializable {

    /**
     * Null before insert; the DAO fills it with the generated row id afterwards.
     */
    public Long id;
    /**
     * Boxed Integer that the DAO stores as INTEGER and reads back with getInt.
     */
    public Integer category;
    public Integer type;
    public String title;
    public String image;
    public String text;
    public String link;

    public NewsBanner() {
    }

    public NewsBanner(Long id) {
        this.id = id;
    }

    /**
     * Argument order must match the column ordinals 0 to 6, since the DAO calls this positionally.
     */
    public NewsBanner(Long id, Integer category, Integer type, String title, String image, String text, String link) {
        this.id = id;
        this.category = category;
        this.type = type;
        this.title = title;
        this.image = image;
        this.text = text;
        this.link = link;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
