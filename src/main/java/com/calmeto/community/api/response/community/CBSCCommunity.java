/*
 * Serializable holder for one community: id, name, icon and background URLs, creation time, join
 * and post counts, a recommend flag and a list of its posts.
 */
package com.calmeto.community.api.response.community;

import java.io.Serializable;
import java.util.List;

public class CBSCCommunity implements Serializable {
    public String background_url;
    public String id;
    /**
     * join_num and post_num are primitive ints, so they read 0 rather than null when never set.
     */
    public int join_num;
    public String name;
    public String create_time;
    public List<CBSCPost> posts;
    public String icon_url;
    public boolean recommend;
    public int post_num;

    @Override
    public String toString() {
        // Prints every field, including the full toString of each post in posts.
        return "CBSCCommunity{" +
                "background_url='" + background_url + '\'' +
                ", id='" + id + '\'' +
                ", join_num=" + join_num +
                ", name='" + name + '\'' +
                ", create_time='" + create_time + '\'' +
                ", posts=" + posts +
                ", icon_url='" + icon_url + '\'' +
                ", recommend=" + recommend +
                ", post_num=" + post_num +
                '}';
    }
}
