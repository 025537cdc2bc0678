/*
 * Wraps a CommunityUserInfo under data, set by the only constructor along with the code and
 * message passed to NormalResponse.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import com.calmeto.community.model.CommunityUserInfo;

public class CBSUserInfoRefreshResponse extends NormalResponse {

    public CommunityUserInfo data;

    public CBSUserInfoRefreshResponse(int code, String msg, CommunityUserInfo data) {
        super(code, msg);
        this.data = data;
    }

    /**
     * Embeds the string form of data, or null when it is unset.
     */
    @Override public String toString() {
        return "CBSUserInfoRefreshResponse [data=" + data + "]";
    }
}
