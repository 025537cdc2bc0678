/*
 * Groups one EventListData contest with its extra details, a list of ContestRecord entries and a
 * list of EventLivingData live words. It sits under EventDetailEntity.contest_full. toString
 * prints the details and both lists but not the contest itself.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.EventListData;
import de.greenrobot.db.EventLivingData;

import com.calmeto.headline.b.sports.ContestRecord;

import java.io.Serializable;
import java.util.List;

public class EventDetailContestFullEntity implements Serializable{

    EventDetailEntity outer;

    public EventListData.ContestEntity contest;

    public EventDetailContestExtEntity contest_ext;

    public List<ContestRecord> records;

    public  List<EventLivingData> live_words;

    @Override
    public String toString() {
        return "EventDetailContestFullEntity{" +
                "contest_ext=" + contest_ext +
                ", records=" + records +
                ", live_words=" + live_words +
                '}';
    }
}
