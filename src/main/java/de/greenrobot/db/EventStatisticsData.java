/*
 * Holds a Long key and three text fields. Its fields are private, so callers read and write them
 * only through the accessors. The four-argument constructor sets them in the order id,
 * h_statistics_string, a_statistics_string, event_string.
 */
package de.greenrobot.db;

import java.io.Serializable;

/**
 * Event Statistics Data
 */
public class EventStatisticsData implements Serializable {
    private Long id;
    private String h_statistics_string;
    private String a_statistics_string;
    private String event_string;

    public EventStatisticsData() {
    }

    public EventStatisticsData(Long id) {
        this.id = id;
    }

    /**
     * h_statistics_string and a_statistics_string are both Strings, so passing them in swapped
     * order compiles but stores each in the other's field.
     */
    public EventStatisticsData(Long id, String h_statistics_string, String a_statistics_string, String event_string) {
        this.id = id;
        this.h_statistics_string = h_statistics_string;
        this.a_statistics_string = a_statistics_string;
        this.event_string = event_string;
    }

    public String getA_statistics_string() {
        return a_statistics_string;
    }

    public String getEvent_string() {
        return event_string;
    }

    public String getH_statistics_string() {
        return h_statistics_string;
    }

    public Long getId() {
        return id;
    }

    public void setA_statistics_string(String a_statistics_string) {
        this.a_statistics_string = a_statistics_string;
    }

    public void setEvent_string(String event_string) {
        this.event_string = event_string;
    }

    public void setH_statistics_string(String h_statistics_string) {
        this.h_statistics_string = h_statistics_string;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
