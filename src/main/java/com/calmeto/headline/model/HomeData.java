/*
 * Search payload read by SearchResponse: content and fresh lists of SearchContent, alongside
 * heads, upcoming notices and split keywords, with no toString of its own.
 */
package com.calmeto.headline.model;

import de.greenrobot.db.Headline;
import de.greenrobot.db.SearchContent;
import de.greenrobot.db.UpComingEvent;

import java.io.Serializable;
import java.util.List;

public class HomeData implements Serializable {

    private static final long serialVersionUID = 2194437704525850220L;
    public List<SearchContent> contents;
    public List<SearchContent> freshes;
    public List<Headline> heads;
    public List<UpComingEvent> notices;
    public List<String> splitKeywords;
}
