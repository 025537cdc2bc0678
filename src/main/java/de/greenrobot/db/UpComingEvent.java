/*
 * Holds one row of the UP_COMING_EVENT table as public boxed fields with getters and setters.
 * UpComingEventDao fills it through the sixteen-argument constructor or the setters and writes it
 * back through the getters, in the same column order. Neither path touches live_info, so on an
 * entity just read from the database that list is null until the caller builds it from
 * live_info_str.
 */
package de.greenrobot.db;

import java.io.Serializable;
import java.util.List;

/**
 * Upcoming match or broadcast (entity of table UP_COMING_EVENT). start_time/end_time are the
 * server's texts, start_time_date/end_time_date the same instants in milliseconds. live_info (the
 * broadcasters) is not a column: it is stored comma-joined in live_info_str.
 */
public class UpComingEvent implements Serializable {

    /**
     * Null until the row is inserted: the DAO binds a null id as NULL, SQLite assigns the next row
     * id, and updateKeyAfterInsert stores it here.
     */
    public Long id;
    public String title;
    public String subtitle;
    /**
     * Boxed rather than int, so a NULL column comes back as null instead of 0; the DAO binds it
     * with bindLong and reads it back with getInt.
     */
    public Integer type;
    public Integer notice_type;
    public String link;
    public String image;
    public String host_team;
    public String away_team;
    public String host_logo;
    public String away_logo;
    public String start_time;
    public String end_time;
    public Long start_time_date;
    public Long end_time_date;
    public String live_info_str;

    /**
     * Has no column and no constructor parameter; getLive_info returns this reference itself, so
     * changes made through it show in the entity.
     */
    public List<String> live_info;

    /**
     * Leaves every field null, including id, so an insert of this object gets a fresh row id.
     */
    public UpComingEvent() {
    }

    /**
     * Only the key is set; every other field stays null.
     */
    public UpComingEvent(Long id) {
        this.id = id;
    }

    /**
     * The parameter order is the column order 0 to 15 of UpComingEventDao.Properties, and
     * readEntity passes cursor columns by position. Swapping two parameters of the same type, such
     * as host_team and away_team, would still compile and would silently mix up those columns.
     */
    public UpComingEvent(Long id, String title, String subtitle, Integer type, Integer notice_type, String link, String image, String host_team, String away_team, String host_logo, String away_logo, String start_time, String end_time, Long start_time_date, Long end_time_date, String live_info_str) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.notice_type = notice_type;
        this.link = link;
        this.image = image;
        this.host_team = host_team;
        this.away_team = away_team;
        this.host_logo = host_logo;
        this.away_logo = away_logo;
        this.start_time = start_time;
        this.end_time = end_time;
        this.start_time_date = start_time_date;
        this.end_time_date = end_time_date;
        this.live_info_str = live_info_str;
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getNotice_type() {
        return notice_type;
    }

    public void setNotice_type(Integer notice_type) {
        this.notice_type = notice_type;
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

    public String getHost_team() {
        return host_team;
    }

    public void setHost_team(String host_team) {
        this.host_team = host_team;
    }

    public String getAway_team() {
        return away_team;
    }

    public void setAway_team(String away_team) {
        this.away_team = away_team;
    }

    public String getHost_logo() {
        return host_logo;
    }

    public void setHost_logo(String host_logo) {
        this.host_logo = host_logo;
    }

    public String getAway_logo() {
        return away_logo;
    }

    public void setAway_logo(String away_logo) {
        this.away_logo = away_logo;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public Long getStart_time_date() {
        return start_time_date;
    }

    public void setStart_time_date(Long start_time_date) {
        this.start_time_date = start_time_date;
    }

    public Long getEnd_time_date() {
        return end_time_date;
    }

    public void setEnd_time_date(Long end_time_date) {
        this.end_time_date = end_time_date;
    }

    public String getLive_info_str() {
        return live_info_str;
    }

    public void setLive_info_str(String live_info_str) {
        this.live_info_str = live_info_str;
    }

    public List<String> getLive_info() {
        return live_info;
    }

    public void setLive_info(List<String> live_info) {
        this.live_info = live_info;
    }
}
