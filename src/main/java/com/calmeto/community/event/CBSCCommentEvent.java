/*
 * Carries a comment between components, either with entered text and a source label or with an
 * operation type code. The text form always sets the type to 0.
 */
package com.calmeto.community.event;

import com.calmeto.community.api.response.community.CBSCComment;

/**
 * comment event
 */
public class CBSCCommentEvent {

    public int operationType;
    public String source;
    public String text;
    public CBSCComment comment;

    public CBSCCommentEvent(CBSCComment mComment, String text, String source) {
        this.comment = mComment;
        this.text = text;
        this.source = source;
        operationType = 0;
    }

    /**
     * Leaves source and text null, so a receiver of this form reads only the comment and
     * operationType.
     */
    public CBSCCommentEvent(CBSCComment mComment, int operationType) {
        this.comment = mComment;
        this.operationType = operationType;
    }

    @Override
    public String toString() {
        return "CBSCCommentEvent{" +
                "mComment=" + comment +
                ", operationType=" + operationType +
                '}';
    }
}
