/*
 * Serializable holder for one report: the reported element's id, a reason, report time and type,
 * status and the reporting user.
 */
package com.calmeto.community.api.response.community;

import java.io.Serializable;

public class CBSCReport implements Serializable {
    public String element_id;
    public String id;
    public String reason;
    /**
     * status is a boxed Integer and can be null, while report_type is a primitive int that
     * defaults to 0.
     */
    public Integer status;
    public String report_time;
    public int report_type;
    public CBSCUser report_user;

    @Override
    public String toString() {
        return "CBSCReport{" +
                "element_id='" + element_id + '\'' +
                ", id='" + id + '\'' +
                ", reason='" + reason + '\'' +
                ", status=" + status +
                ", report_time='" + report_time + '\'' +
                ", report_type=" + report_type +
                ", report_user=" + report_user +
                '}';
    }
}
