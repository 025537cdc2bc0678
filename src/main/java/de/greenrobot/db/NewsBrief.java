/*
 * Holds one news list item: eleven boxed fields stored in NEWS_BRIEF plus three fields that come
 * with the server data only. getTopType turns a missing pin flag into 0, and NewsBriefDao stores
 * that value, so category queries filtering on topType 0 also match items that never had one.
 * Image URLs can be set from a list through the List overload of setImgURLs, which joins them into
 * the single imgURLs column. The String overload takes a stored value as is.
 */
package de.greenrobot.db;

import java.io.Serializable;
import java.util.List;

/**
 * News list item (entity of table NEWS_BRIEF), filled by Gson from the news list and stored per
 * category. images, user and contest_content come with the server data only and are not stored;
 * imgURLs keeps the image list as one comma-separated column.
 */
public class NewsBrief implements Serializable {

    /**
     * Null until stored; the DAO writes the generated row id back after insert.
     */
    public Long id;
    /**
     * Category code that NewsBriefDao filters on in all of its queries.
     */
    public Integer category;
    /**
     * May be null here, but getTopType reports null as 0, and 0 and 1 are the only values the DAO
     * queries ask for.
     */
    public Integer topType;
    public String title;
    public String text;
    public String image;
    public Integer image_type;
    /**
     * Comma-joined image URLs, the only stored form of the image list.
     */
    public String imgURLs;
    public String label_name;
    public Integer note_num;
    public String video_type;

    /**
     * Not one of the table's columns, so it is lost after a store and reload; only imgURLs
     * survives.
     */
    public List<String> images;
    public UserEntity user;
    public EventListData contest_content;

    public NewsBrief() {
    }

    public NewsBrief(Long id) {
        this.id = id;
    }

    /**
     * Argument order follows column ordinals 0 to 10, since NewsBriefDao.readEntity calls it
     * positionally.
     */
    public NewsBrief(Long id, Integer category, Integer topType, String title, String text, String image, Integer image_type, String imgURLs, String label_name, Integer note_num, String video_type) {
        this.id = id;
        this.category = category;
        this.topType = topType;
        this.title = title;
        this.text = text;
        this.image = image;
        this.image_type = image_type;
        this.imgURLs = imgURLs;
        this.label_name = label_name;
        this.note_num = note_num;
        this.video_type = video_type;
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

    public void setTopType(Integer topType) {
        this.topType = topType;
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

    public String getImgURLs() {
        return imgURLs;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public Integer getNote_num() {
        return note_num;
    }

    public void setNote_num(Integer note_num) {
        this.note_num = note_num;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    /**
     * Never returns null: an unset topType reads as 0 (a normal, not pinned, item).
     */
    public Integer getTopType() {
        // Because of this fallback, NewsBriefDao.bindValues always binds a value, and a brief with
        // no topType is stored with TOP_TYPE 0.
        return topType == null ? Integer.valueOf(0) : topType;
    }

    /**
     * readEntity picks this overload because its argument is typed String, so a NULL column sets
     * imgURLs to null.
     */
    public void setImgURLs(String imgURLs) {
        this.imgURLs = imgURLs;
    }

    /**
     * Joins the list with commas ("a,b,c"); a null list leaves imgURLs unchanged.
     */
    public void setImgURLs(List<String> images) {
        // Example: ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg"; an empty list gives "" rather than
        // null, and a null element is appended as the text "null".
        if (images != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < images.size(); i++) {
                // The comma goes before every element but the first, so there is no leading or
                // trailing comma.
                if (i > 0) {
                    builder.append(',');
                }
                builder.append(images.get(i));
            }
            this.imgURLs = builder.toString();
        }
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public EventListData getContest_content() {
        return contest_content;
    }

    public void setContest_content(EventListData contest_content) {
        this.contest_content = contest_content;
    }

    /**
     * Author of a news item as the server sends it ("user": {"name": ...}).
     */
    public static class UserEntity implements Serializable {
        /**
         * The only author field read from the server object; it is not stored in the table.
         */
        public String name;
    }
}
