/*
 * Holds one search result as a plain Serializable bean with getters and setters and no persistence
 * code of its own. Image addresses exist in two independent forms, the comma-joined imgURLs string
 * and the images list. Setting one never updates the other; the only link is that setImgURLs(List)
 * builds the string from the list it is given. topType reads back as 0 when it is unset.
 */
package de.greenrobot.db;

import java.io.Serializable;
import java.util.List;

/**
 * Serialization succeeds only if the object stored in images is itself serializable at run time,
 * since that field is declared with the List interface type.
 */
public class SearchContent implements Serializable {
    private Long id;
    /**
     * start_time_date and images are public, so other code can assign them directly without going
     * through their setters.
     */
    public Long start_time_date;
    private Integer topType;
    private Integer category;
    private String title;
    private String type;

    private String link;
    private String image;
    private String text;
    private Integer label;

    private String create_time;

    private Integer image_type;
    private String imgURLs;
    public List<String> images;

    private String label_name;

    private Boolean video_flag;
    private String video_type;
    private Integer note_num;

    public SearchContent() {
    }

    public SearchContent(Long id) {
        this.id = id;
    }

    /**
     * Sets only the fields it names. topType, start_time_date and images stay null, so getTopType
     * returns 0 and getImages returns null until they are set.
     */
    public SearchContent(Long id, Integer category, String image, String title, String text, Integer label, String label_name, Integer image_type, String imgURLs, Integer note_num, String type, String link, String create_time, Boolean video_flag, String video_type) {
        this.id = id;
        this.category = category;
        this.image = image;
        this.title = title;
        this.text = text;
        this.label = label;
        this.label_name = label_name;
        this.image_type = image_type;
        this.imgURLs = imgURLs;
        this.note_num = note_num;
        this.type = type;
        this.link = link;
        this.create_time = create_time;
        this.video_flag = video_flag;
        this.video_type = video_type;
    }

    public Integer getCategory() {
        return category;
    }

    public void setCategory(Integer category) {
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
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

    public Integer getLabel() {
        return label;
    }

    public void setLabel(Integer label) {
        this.label = label;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public Integer getImage_type() {
        return image_type;
    }

    public void setImage_type(Integer image_type) {
        this.image_type = image_type;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getImgURLs() {
        return imgURLs;
    }

    public void setImgURLs(String imgURLs) {
        this.imgURLs = imgURLs;
    }

    /**
     * Joins the list with commas and no spaces, so ["a", "b", "c"] becomes "a,b,c". A null list
     * leaves imgURLs unchanged, an empty list sets it to a string with no characters, and a null
     * element is appended as the text null. The images field is not touched.
     */
    public void setImgURLs(List<String> images) {
        if (images != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Integer i = 0; i < images.size(); i++) {
                // Every element except the last gets a trailing comma, so the result never ends
                // with a separator.
                if (i != images.size() - 1) {
                    stringBuilder.append(images.get(i) + ",");
                } else {
                    stringBuilder.append(images.get(i));
                }
            }
            this.imgURLs = stringBuilder.toString();
        }
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public Boolean getVideo_flag() {
        return video_flag;
    }

    public void setVideo_flag(Boolean video_flag) {
        this.video_flag = video_flag;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public Integer getNote_num() {
        return note_num;
    }

    public void setNote_num(Integer note_num) {
        this.note_num = note_num;
    }

    public Long getStart_time_date() {
        return start_time_date;
    }

    public void setStart_time_date(Long start_time_date) {
        this.start_time_date = start_time_date;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Returns 0 when topType was never set or was set to null, so callers can unbox the result
     * without a null check; setTopType still stores the null itself.
     */
    public Integer getTopType() {
        return this.topType == null ? Integer.valueOf(0) : this.topType;
    }

    public void setTopType(Integer topType) {
        this.topType = topType;
    }
}
