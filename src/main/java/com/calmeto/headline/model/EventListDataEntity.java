/*
 * Payload with a list of EventListData contests, the contest_ing_num count, and start and end time
 * strings. toString prints the list and the count with no separator between them and leaves out
 * both times.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.EventListData;

import java.io.Serializable;
import java.util.List;

public class EventListDataEntity implements Serializable {
    public List<EventListData> contest_list;
    public int contest_ing_num;
    public String start_time;
    public String end_time;

    @Override
    public String toString() {
        return "DataEntity{" +
                "contest_list=" + contest_list +
                "contest_ing_num=" + contest_ing_num +
                '}';
    }
}
