/*
 * A serializable value object for one read-id record, holding a row id, a private read id, a group
 * read id and a temporary id.
 */
package com.calmeto.mqttsdk.dao;

import java.io.Serializable;

public class ReadidRow implements Serializable {

    /**
     * Boxed types let each field stay null when unset, which is how the no-argument and id-only
     * constructors leave them.
     */
    private Long id;
    /**
     * 单聊readid
     */
    private Long privateReadid;
    /**
     * 群聊readid
     */
    private Long groupReadid;
    /**
     * 临时id
     */
    private Integer tempid;

    public ReadidRow() {
    }

    public ReadidRow(Long id) {
        this.id = id;
    }

    /**
     * Stores the four values as given; any of them may be null.
     */
    public ReadidRow(Long id, Long privateReadid, Long groupReadid, Integer tempid) {
        this.id = id;
        this.privateReadid = privateReadid;
        this.groupReadid = groupReadid;
        this.tempid = tempid;
    }

    public Long getGroupReadid() {
        return groupReadid;
    }

    public Long getId() {
        return id;
    }

    public Long getPrivateReadid() {
        return privateReadid;
    }

    public Integer getTempid() {
        return tempid;
    }

    public void setGroupReadid(Long groupReadid) {
        this.groupReadid = groupReadid;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPrivateReadid(Long privateReadid) {
        this.privateReadid = privateReadid;
    }

    public void setTempid(Integer tempid) {
        this.tempid = tempid;
    }
}
