/*
 * Full contest data inside a contest detail: the base contest entry, an extension block, live text
 * entries and records. toString prints the last three, omitting contest and outer.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.b.sports.ContestRecord;
import com.calmeto.headline.b.sports.NbaLivingData;

import de.greenrobot.db.EventListData;

import java.io.Serializable;
import java.util.List;

public class EventDetailContest implements Serializable{
    ContestDetailEntity outer;
    public EventListData.ContestEntity contest;
    // 篮球擂台赛内容
    public NbaContestExt bb_contest_ext;
    public List<NbaLivingData> bb_live_words;
    //战绩
    public List<ContestRecord> records;


    @Override
    public String toString() {
        return "EventDetailContestFullEntity{" + "bb_contest_ext=" + bb_contest_ext + ", bb_live_words=" + bb_live_words + ", records="
                + records + '}';
    }
}
