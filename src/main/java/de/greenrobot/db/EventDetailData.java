/*
 * Plain data holder for one row of the EVENT_DETAIL_DATA table, with one nullable field per column
 * so that a SQL NULL can be kept as null. EventDetailDataDao builds instances from cursors through
 * the full constructor or the setters. It reads them back through the getters when binding an
 * insert or update, and writes the generated row id back through setId.
 */
package de.greenrobot.db;

import java.io.Serializable;

public class EventDetailData implements Serializable {

    /**
     * Stays null on a new object until it is inserted; the DAO then stores the row id that SQLite
     * assigned.
     */
    public Long id;
    public Long contest_id;
    public Long topic_id;
    public Long content_id;
    public Integer contest_type;
    public String rec_contents_string;
    public String topic_string;
    public String record_string;
    public String extentity_string;

    /**
     * Leaves every field null, for callers that fill the object through setters.
     */
    public EventDetailData() {
    }

    /**
     * Key-only form. Every other field stays null, and the DAO binds each of those as SQL NULL.
     */
    public EventDetailData(Long id) {
        this.id = id;
    }

    /**
     * Argument order matches the table's column order, which readEntity relies on when it passes
     * cursor values by position.
     */
    public EventDetailData(Long id, Long contest_id, Long topic_id, Long content_id, Integer contest_type, String rec_contents_string, String topic_string, String record_string, String extentity_string) {
        this.id = id;
        this.contest_id = contest_id;
        this.topic_id = topic_id;
        this.content_id = content_id;
        this.contest_type = contest_type;
        this.rec_contents_string = rec_contents_string;
        this.topic_string = topic_string;
        this.record_string = record_string;
        this.extentity_string = extentity_string;
    }

    public Long getContent_id() {
        return content_id;
    }

    public Long getContest_id() {
        return contest_id;
    }

    public Integer getContest_type() {
        return contest_type;
    }

    public String getExtentity_string() {
        return extentity_string;
    }

    public Long getId() {
        return id;
    }

    public String getRec_contents_string() {
        return rec_contents_string;
    }

    public String getRecord_string() {
        return record_string;
    }

    public Long getTopic_id() {
        return topic_id;
    }

    public String getTopic_string() {
        return topic_string;
    }

    public void setContent_id(Long content_id) {
        this.content_id = content_id;
    }

    public void setContest_id(Long contest_id) {
        this.contest_id = contest_id;
    }

    public void setContest_type(Integer contest_type) {
        this.contest_type = contest_type;
    }

    public void setExtentity_string(String extentity_string) {
        this.extentity_string = extentity_string;
    }

    /**
     * Also called by the DAO after insert to store the generated key.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setRec_contents_string(String rec_contents_string) {
        this.rec_contents_string = rec_contents_string;
    }

    public void setRecord_string(String record_string) {
        this.record_string = record_string;
    }

    public void setTopic_id(Long topic_id) {
        this.topic_id = topic_id;
    }

    public void setTopic_string(String topic_string) {
        this.topic_string = topic_string;
    }

    /**
     * Strings are wrapped in single quotes and nulls print as null. For example, new
     * EventDetailData(5L) prints id=5, contest_id=null and rec_contents_string='null'.
     */
    @Override
    public String toString() {
        return "EventDetailData{" +
                "id=" + id +
                ", contest_id=" + contest_id +
                ", topic_id=" + topic_id +
                ", content_id=" + content_id +
                ", contest_type=" + contest_type +
                ", rec_contents_string='" + rec_contents_string + '\'' +
                ", topic_string='" + topic_string + '\'' +
                ", record_string='" + record_string + '\'' +
                ", extentity_string='" + extentity_string + '\'' +
                '}';
    }
}
