/*
 * Holds what a community home page lists: recommended communities, the user's own communities and
 * the categories, each as a list, plus an id.
 */
package com.calmeto.community.api.response.community;

import java.io.Serializable;
import java.util.List;

public class CBSCCommunityHomepage implements Serializable {
    public String id;
    public List<CBSCCommunity> recommands;
    public List<CBSCCommunity> my_communities;
    public List<CBSCCategory> categories;

    @Override
    public String toString() {
        // my_communities is printed under the label myCommunities, while recommands keeps its
        // field name.
        return "CBSCCommunityHomepage{" +
                "id='" + id + '\'' +
                ", recommands=" + recommands +
                ", myCommunities=" + my_communities +
                ", categories=" + categories +
                '}';
    }
}
