/*
 * One child section of a NABInfoResp: a title, its news list and contest content, with a
 * package-private back field to the parent that stays out of toString.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.EventListData;
import de.greenrobot.db.NewsBrief;

import java.io.Serializable;
import java.util.List;

public class SpecialTopicChild implements Serializable{

    private static final long serialVersionUID = 1L;
    NABInfoResp outer;
    public String title;
    public List<NewsBrief> contents;
    public EventListData contest_content;

    @Override
    public String toString() {
        return "STopicResponseDataItem{" + "title='" + title + '\'' + ", contents=" + contents + ", contest_content=" + contest_content +
                '}';
    }
}
