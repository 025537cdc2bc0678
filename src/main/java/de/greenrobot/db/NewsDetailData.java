/*
 * Holds one news detail as public fields with plain getters and setters, so direct access and
 * accessors change the same state and nothing is validated. The 34-argument constructor sets
 * exactly the fields declared from id to js_version. It leaves user, text_images, recs and
 * hot_comments null, so an instance built that way carries only their stored forms. All numeric
 * fields are boxed, so any of them may be null.
 */
package de.greenrobot.db;

import java.io.Serializable;
import java.util.List;

/**
 * News detail (entity of table NEWS_DETAIL_DATA), filled by Gson from the detail answer and kept
 * for collected and read news. user, text_images, recs and hot_comments come with the server data
 * only: name, photoes, recssaved and hotCommentGson are their stored forms.
 */
public class NewsDetailData implements Serializable {

    /**
     * With Gson's default field naming, each field takes the JSON value whose key equals its name.
     * Renaming a field such as create_time or video_link therefore also changes which key fills
     * it.
     */
    public Long id;
    public Integer user_id;
    public String title;
    public Integer status;
    /**
     * create_time and update_time are kept as strings in whatever format the data supplies;
     * nothing here parses or checks them.
     */
    public String create_time;
    public String update_time;
    public String name;
    /**
     * A boxed field stays null when the parsed data lacks its key. Unboxing it, as in int n =
     * getNote_num(), then throws a NullPointerException, so check for null first.
     */
    public Integer note_num;
    public String text_content;
    public String recssaved;
    public Integer type;
    public String newsUrl;
    public String image;
    public String text;
    public Long dashboard_id;
    public Long collectTime;
    public Long dashboard_type;
    public Long dashboard_data;
    public String photoes;
    public Integer content_type;
    public Integer content_client_type;
    public String topic_type;
    public String topic_news_list;
    public Integer imgType;
    public String imageUrls;
    public Integer topType;
    public String label;
    public Integer video_type;
    public String video_link;
    public Integer image_type;
    public String hotCommentGson;
    public String weblink;
    public String source_link;
    /**
     * A Float keeps a fractional value such as 1.5, but it holds only about seven significant
     * decimal digits, so a value like 1.1 is stored approximately.
     */
    public Float js_version;

    /**
     * The class implements Serializable, so Java serialization of an instance whose user, recs or
     * hot_comments is set writes those objects too. It throws NotSerializableException if any of
     * them, or the List implementation, is not Serializable.
     */
    public NewsBrief.UserEntity user;
    public String text_images;
    /**
     * Gson builds the list elements from a JSON array using the declared element type. When the
     * key is absent the field stays null rather than becoming an empty list.
     */
    public List<NewsBrief> recs;
    public List<HotCommentData> hot_comments;

    public NewsDetailData() {
    }

    /**
     * Takes a primitive long, so null cannot be passed. The value is autoboxed into the Long id,
     * and every other field stays null.
     */
    public NewsDetailData(long id) {
        this.id = id;
    }

    /**
     * Arguments follow the field declaration order from id to js_version. Swapping two of the same
     * type, for example weblink and source_link, still compiles but stores each value in the other
     * field.
     */
    public NewsDetailData(Long id, Integer user_id, String title, Integer status, String create_time, String update_time, String name, Integer note_num, String text_content, String recssaved, Integer type, String newsUrl, String image, String text, Long dashboard_id, Long collectTime, Long dashboard_type, Long dashboard_data, String photoes, Integer content_type, Integer content_client_type, String topic_type, String topic_news_list, Integer imgType, String imageUrls, Integer topType, String label, Integer video_type, String video_link, Integer image_type, String hotCommentGson, String weblink, String source_link, Float js_version) {
        this.id = id;
        this.user_id = user_id;
        this.title = title;
        this.status = status;
        this.create_time = create_time;
        this.update_time = update_time;
        this.name = name;
        this.note_num = note_num;
        this.text_content = text_content;
        this.recssaved = recssaved;
        this.type = type;
        this.newsUrl = newsUrl;
        this.image = image;
        this.text = text;
        this.dashboard_id = dashboard_id;
        this.collectTime = collectTime;
        this.dashboard_type = dashboard_type;
        this.dashboard_data = dashboard_data;
        this.photoes = photoes;
        this.content_type = content_type;
        this.content_client_type = content_client_type;
        this.topic_type = topic_type;
        this.topic_news_list = topic_news_list;
        this.imgType = imgType;
        this.imageUrls = imageUrls;
        this.topType = topType;
        this.label = label;
        this.video_type = video_type;
        this.video_link = video_link;
        this.image_type = image_type;
        this.hotCommentGson = hotCommentGson;
        this.weblink = weblink;
        this.source_link = source_link;
        this.js_version = js_version;
    }

    /**
     * The accessors below only read or write the matching public field. A setter stores null as
     * given, and any getter may return null.
     */
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNote_num() {
        return note_num;
    }

    public void setNote_num(Integer note_num) {
        this.note_num = note_num;
    }

    public String getText_content() {
        return text_content;
    }

    public void setText_content(String text_content) {
        this.text_content = text_content;
    }

    public String getRecssaved() {
        return recssaved;
    }

    public void setRecssaved(String recssaved) {
        this.recssaved = recssaved;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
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

    public Long getDashboard_id() {
        return dashboard_id;
    }

    public void setDashboard_id(Long dashboard_id) {
        this.dashboard_id = dashboard_id;
    }

    public Long getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(Long collectTime) {
        this.collectTime = collectTime;
    }

    public Long getDashboard_type() {
        return dashboard_type;
    }

    public void setDashboard_type(Long dashboard_type) {
        this.dashboard_type = dashboard_type;
    }

    public Long getDashboard_data() {
        return dashboard_data;
    }

    public void setDashboard_data(Long dashboard_data) {
        this.dashboard_data = dashboard_data;
    }

    public String getPhotoes() {
        return photoes;
    }

    public void setPhotoes(String photoes) {
        this.photoes = photoes;
    }

    public Integer getContent_type() {
        return content_type;
    }

    public void setContent_type(Integer content_type) {
        this.content_type = content_type;
    }

    public Integer getContent_client_type() {
        return content_client_type;
    }

    public void setContent_client_type(Integer content_client_type) {
        this.content_client_type = content_client_type;
    }

    public String getTopic_type() {
        return topic_type;
    }

    public void setTopic_type(String topic_type) {
        this.topic_type = topic_type;
    }

    public String getTopic_news_list() {
        return topic_news_list;
    }

    public void setTopic_news_list(String topic_news_list) {
        this.topic_news_list = topic_news_list;
    }

    public Integer getImgType() {
        return imgType;
    }

    public void setImgType(Integer imgType) {
        this.imgType = imgType;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public Integer getTopType() {
        return topType;
    }

    public void setTopType(Integer topType) {
        this.topType = topType;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Integer getVideo_type() {
        return video_type;
    }

    public void setVideo_type(Integer video_type) {
        this.video_type = video_type;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    public Integer getImage_type() {
        return image_type;
    }

    public void setImage_type(Integer image_type) {
        this.image_type = image_type;
    }

    public String getHotCommentGson() {
        return hotCommentGson;
    }

    public void setHotCommentGson(String hotCommentGson) {
        this.hotCommentGson = hotCommentGson;
    }

    public String getWeblink() {
        return weblink;
    }

    public void setWeblink(String weblink) {
        this.weblink = weblink;
    }

    public String getSource_link() {
        return source_link;
    }

    public void setSource_link(String source_link) {
        this.source_link = source_link;
    }

    /**
     * Returns the boxed value, which is null when it was never set.
     */
    public Float getJs_version() {
        return js_version;
    }

    public void setJs_version(Float js_version) {
        this.js_version = js_version;
    }
}
