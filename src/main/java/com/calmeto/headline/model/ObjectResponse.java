/*
 * BaseResponse carrying UserData plus its own int status. Success depends only on the inherited
 * code being 200, and status is ignored.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.business.BaseResponse;

public class ObjectResponse extends BaseResponse {

    private static final long serialVersionUID = -1416960233485302009L;

    public int status;
    
    public UserData data;
    
    @Override
    public boolean isSuccess() {
        return (200 == code);
    }
}
