package com.calmeto.community.util;

import com.pellezo.librarybase.util.CollectionUtil;
import com.pellezo.librarybase.util.StringUtils;
import com.calmeto.community.api.response.community.CBSCCommunity;

import java.util.List;

public class CommunityPrefs {
    public static final void markCommunityRead() {
        PrefsUtil.putLong("key_community_read", System.currentTimeMillis());
    }

    /**
     * Removes every whole "id," entry; id is used as a regular expression by replaceAll.
     */
    public static final void removeCommunityId(String id) {
        String communityIds = PrefsUtil.getString("key_community_ids", "");
        if (!StringUtils.isEmpty(communityIds)) {
            communityIds = communityIds.replaceAll("(?<=^|,)" + id + ",", "");
            PrefsUtil.putString("key_community_ids", communityIds);
        }
    }

    public static final void addCommunityId(String id, boolean remove) {
        String communityIds = PrefsUtil.getString("key_community_ids", "");
        // remove=true replaces the whole stored list with id, which the caller passes already in
        // "a,b," form; else the id is appended in that form, so removeCommunityId finds it again.
        PrefsUtil.putString("key_community_ids", remove ? id : communityIds + id + ",");
    }

    /**
     * Stores ids as "a,b,c," with a trailing comma. A null or empty list leaves stored ids
     * untouched.
     */
    public static final void saveCommunityIds(List<CBSCCommunity> collects) {
        if (!CollectionUtil.isEmpty(collects)) {
            StringBuilder builder = new StringBuilder();
            for (CBSCCommunity community : collects) {
                builder.append(community.id).append(",");
            }
            PrefsUtil.putString("key_community_ids", builder.toString());
        }
    }

    public static final boolean needsRefresh() {
        String ids = PrefsUtil.getString("key_community_ids", "");
        long last = PrefsUtil.getLong("key_community_read", 0L);
        // Refresh when more than one hour (3,600,000 ms) has passed since markCommunityRead, or
        // when no ids are stored.
        return System.currentTimeMillis() - last > 60 * 60 * 1000 || StringUtils.isEmpty(ids);
    }

    public static final boolean containsCommunityId(String id) {
        String ids = PrefsUtil.getString("key_community_ids", "");
        // Whole-entry search over the stored comma list.
        return ("," + ids + ",").indexOf("," + id + ",") != -1;
    }

}
