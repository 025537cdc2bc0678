/*
 * Detail payload for an event, holding contest, topic and content ids, the contest type, upvote
 * counts, recommended NewsBrief articles, the full contest data and topic info. toString leaves
 * out upvote_count, type and link.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.NewsBrief;

import java.io.Serializable;
import java.util.List;

public class EventDetailEntity implements Serializable{

    EventDetailResponse outer;
    public long contest_id;

    public long topic_id;

    public long content_id;

    public int contest_type;

    public List<Integer> upvote_count;

//    推荐文章
    public List<NewsBrief> rec_contents;

    public EventDetailContestFullEntity contest_full;

    public NABInfoResp topic;

    public int type;
    public String link;

    @Override
    public String toString() {
        return "EventDetailEntity{" +
                "contest_id=" + contest_id +
                ", topic_id=" + topic_id +
                ", content_id=" + content_id +
                ", contest_type=" + contest_type +
                ", rec_contents=" + rec_contents +
                ", contest_full=" + contest_full +
                ", topic=" + topic +
                '}';
    }
}
