/*
 * Returns a CommunityUserInfo under data; code and message go to NormalResponse, and data starts
 * null.
 */
package com.calmeto.community.api.response;

import com.pellezo.librarybase.net.response.NormalResponse;
import com.calmeto.community.model.CommunityUserInfo;

public class CBSRegisterUserResponse extends NormalResponse{

    public CBSRegisterUserResponse(int code,String msg){
        super(code, msg);
    }

    public CommunityUserInfo data;
}
