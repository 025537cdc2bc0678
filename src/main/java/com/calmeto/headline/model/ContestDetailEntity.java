/*
 * Contest detail payload tying contest, topic and content ids to recommended news, the full
 * contest data and a topic block. The outer back field stays out of toString, and so do link, type
 * and upvote_count.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.NewsBrief;

import java.io.Serializable;
import java.util.List;

public class ContestDetailEntity implements Serializable{

    ContestDetailResponse outer;
    public long contest_id;
    public long topic_id;
    public long content_id;
    public int contest_type;
    public String link;
    public int type;
    //赛事直通车的赞
    public List<Integer> upvote_count;
    public List<NewsBrief> rec_contents;
    public EventDetailContest contest_full;
    public NABInfoResp topic;

    @Override
    public String toString() {
        return "EventDetailEntity{" + "contest_id=" + contest_id + ", topic_id=" + topic_id + ", content_id=" + content_id +
                ", contest_type=" + contest_type + ", rec_contents=" + rec_contents + ", contest_full=" + contest_full +
                ", topic=" + topic + '}';
    }
}
