/*
 * Serializable holder for one category: its id, name, creation time, icon URL and the communities
 * listed under it, with a toString for logging.
 */
package com.calmeto.community.api.response.community;

import java.io.Serializable;
import java.util.List;

public class CBSCCategory implements Serializable {
    public String id;
    public List<CBSCCommunity> communities;
    public String name;
    public String create_time;
    public String icon_url;

    @Override
    public String toString() {
        // Prints create_time and icon_url under the labels createTime and iconUrl, and nests each
        // community's own toString.
        return "CBSCCategory{" +
                "id='" + id + '\'' +
                ", communities=" + communities +
                ", name='" + name + '\'' +
                ", createTime='" + create_time + '\'' +
                ", iconUrl='" + icon_url + '\'' +
                '}';
    }
}
