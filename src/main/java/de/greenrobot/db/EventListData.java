package de.greenrobot.db;

import java.io.Serializable;
import java.util.List;

/**
 * Event List Data
 *
 * 数据库表解析实体
 */
public class EventListData implements Serializable {
    /**
     * The first eight fields map to the EVENT_LIST_DATA columns, in the same order as the DAO's
     * indexes. id stays null until an insert writes back the row id.
     */
    public Long id;
    public Long contest_id;
    public Long content_id;
    public Long topic_id;
    public String live_info_string;
    public String create_time;
    public Integer contest_type;
    public String contest_string;

    /**
     * The DAO never binds or reads the fields from here down, so they are lost on a save and
     * reload. Only live_info_string and contest_string reach the table.
     */
    public List<String> live_info;
    public EventListData$ContestEntity contest;
    public int type;
    public String link;
    public boolean select_flag;

    public EventListData() {
    }

    public EventListData(Long id) {
        this.id = id;
    }

    /**
     * Parameters follow column order 0 to 7, as readEntity passes them. The three Long ids sit
     * side by side, so a swap still compiles and silently mixes them up.
     */
    public EventListData(Long id, Long contest_id, Long content_id, Long topic_id, String live_info_string, String create_time, Integer contest_type, String contest_string) {
        this.id = id;
        this.contest_id = contest_id;
        this.content_id = content_id;
        this.topic_id = topic_id;
        this.live_info_string = live_info_string;
        this.create_time = create_time;
        this.contest_type = contest_type;
        this.contest_string = contest_string;
    }

    public Long getContent_id() {
        return content_id;
    }

    public EventListData$ContestEntity getContest() {
        return contest;
    }

    public Long getContest_id() {
        return contest_id;
    }

    public String getContest_string() {
        return contest_string;
    }

    public Integer getContest_type() {
        return contest_type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public Long getId() {
        return id;
    }

    public List<String> getLive_info() {
        return live_info;
    }

    public String getLive_info_string() {
        return live_info_string;
    }

    public Long getTopic_id() {
        return topic_id;
    }

    public void setContent_id(Long content_id) {
        this.content_id = content_id;
    }

    public void setContest(EventListData$ContestEntity contest) {
        this.contest = contest;
    }

    public void setContest_id(Long contest_id) {
        this.contest_id = contest_id;
    }

    public void setContest_string(String contest_string) {
        this.contest_string = contest_string;
    }

    public void setContest_type(Integer contest_type) {
        this.contest_type = contest_type;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLive_info(List<String> live_info) {
        this.live_info = live_info;
    }

    public void setLive_info_string(String live_info_string) {
        this.live_info_string = live_info_string;
    }

    public void setTopic_id(Long topic_id) {
        this.topic_id = topic_id;
    }

    @Override
    public String toString() {
        // type, link and select_flag are left out of this output.
        return "EventListData{" +
                "live_info=" + live_info +
                ", contest=" + contest +
                ", id=" + id +
                ", contest_id=" + contest_id +
                ", content_id=" + content_id +
                ", topic_id=" + topic_id +
                ", live_info_string='" + live_info_string + '\'' +
                ", create_time='" + create_time + '\'' +
                ", contest_type=" + contest_type +
                ", contest_string='" + contest_string + '\'' +
                '}';
    }
}
