/*
 * Holds one live-commentary row. Each of its seven boxed fields is stored by EventLivingDataDao in
 * a column of EVENT_LIVING_DATA, with null and SQL NULL mapping onto each other in both
 * directions. Unlike EventListData, it declares a fixed serialVersionUID.
 */
package de.greenrobot.db;

import java.io.Serializable;

/**
 * Event Living Data
 *
 * 数据库表解析实体
 */
public class EventLivingData implements Serializable {

	/**
	 * A fixed value keeps the serialized form tied to this number rather than to the class shape.
	 * Changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 6910307590938670867L;
	public Long id;          //ID
    public Integer phrase_id;          //直播信息短语ID
    public String text_content;    //直播文字内容
    public Integer time;               //时刻
    public Integer injury_time; //伤停补时
    public Integer type;               //类型
    public String live_words_string;  //直播文字数据字符串


    /**
     * id stays null, so an insert of this object gets its key from SQLite.
     */
    public EventLivingData() {
    }

    public EventLivingData(Long id) {
        this.id = id;
    }

    /**
     * EventLivingDataDao.readEntity calls this in column order. time, injury_time and type are
     * adjacent Integers, so swapped arguments still compile but land in the wrong fields.
     */
    public EventLivingData(Long id, Integer phrase_id, String text_content, Integer time, Integer injury_time, Integer type, String live_words_string) {
        this.id = id;
        this.phrase_id = phrase_id;
        this.text_content = text_content;
        this.time = time;
        this.injury_time = injury_time;
        this.type = type;
        this.live_words_string = live_words_string;
    }

    public Long getId() {
        return id;
    }

    public Integer getInjury_time() {
        return injury_time;
    }

    public String getLive_words_string() {
        return live_words_string;
    }

    public Integer getPhrase_id() {
        return phrase_id;
    }

    public String getText_content() {
        return text_content;
    }

    public Integer getTime() {
        return time;
    }

    public Integer getType() {
        return type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInjury_time(Integer injury_time) {
        this.injury_time = injury_time;
    }

    public void setLive_words_string(String live_words_string) {
        this.live_words_string = live_words_string;
    }

    public void setPhrase_id(Integer phrase_id) {
        this.phrase_id = phrase_id;
    }

    public void setText_content(String text_content) {
        this.text_content = text_content;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "EventLivingData{" +
                "id=" + id +
                ", phrase_id=" + phrase_id +
                ", text_content='" + text_content + '\'' +
                ", time=" + time +
                ", injury_time=" + injury_time +
                ", type=" + type +
                ", live_words_string='" + live_words_string + '\'' +
                '}';
    }
}
