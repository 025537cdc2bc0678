/*
 * Serializable holder that ties an article's title and url to the board id, all set by the
 * constructor.
 */
package com.calmeto.headline.entity;

import java.io.Serializable;

public class CommArtical implements Serializable {
    public long boardId;
    public String title;
    public String url;

    public CommArtical(long boardId, String title, String url) {
        super();
        this.boardId = boardId;
        this.title = title;
        this.url = url;
    }

}
