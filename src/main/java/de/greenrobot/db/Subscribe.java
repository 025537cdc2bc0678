/*
 * Holds one subscribed author as public fields with plain getters and setters, with no checks, so
 * any field, including id, may be null. SubscribeDao stores it in table SUBSCRIBE and sets id to
 * the row id after an insert.
 */
package de.greenrobot.db;

import java.io.Serializable;

/**
 * Subscribed (followed) author, entity of table SUBSCRIBE. record_flag says whether it is
 * followed, ordered_time when it was (milliseconds).
 */
public class Subscribe implements Serializable {

    public Long id;
    public String user_id;
    public String user_name;
    public String user_path;
    public String aboutme;
    public String last_title;
    public String last_time;
    /**
     * num, like last_time, is a String, so it is kept and compared as text; for example "10" sorts
     * before "9".
     */
    public String num;
    public Integer sort;
    /**
     * A boxed Boolean has three states: true, false and null when unset. SubscribeDao stores null
     * as a NULL column rather than as false.
     */
    public Boolean record_flag;
    public Long ordered_time;

    public Subscribe() {
    }

    public Subscribe(Long id) {
        this.id = id;
    }

    /**
     * The parameter order matches the order in which SubscribeDao.readEntity passes the columns.
     * Reordering any of the seven String parameters still compiles but scrambles those fields.
     */
    public Subscribe(Long id, String user_id, String user_name, String user_path, String aboutme, String last_title, String last_time, String num, Integer sort, Boolean record_flag, Long ordered_time) {
        this.id = id;
        this.user_id = user_id;
        this.user_name = user_name;
        this.user_path = user_path;
        this.aboutme = aboutme;
        this.last_title = last_title;
        this.last_time = last_time;
        this.num = num;
        this.sort = sort;
        this.record_flag = record_flag;
        this.ordered_time = ordered_time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_path() {
        return user_path;
    }

    public void setUser_path(String user_path) {
        this.user_path = user_path;
    }

    public String getAboutme() {
        return aboutme;
    }

    public void setAboutme(String aboutme) {
        this.aboutme = aboutme;
    }

    public String getLast_title() {
        return last_title;
    }

    public void setLast_title(String last_title) {
        this.last_title = last_title;
    }

    public String getLast_time() {
        return last_time;
    }

    public void setLast_time(String last_time) {
        this.last_time = last_time;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public Boolean getRecord_flag() {
        return record_flag;
    }

    public void setRecord_flag(Boolean record_flag) {
        this.record_flag = record_flag;
    }

    public Long getOrdered_time() {
        return ordered_time;
    }

    public void setOrdered_time(Long ordered_time) {
        this.ordered_time = ordered_time;
    }
}
