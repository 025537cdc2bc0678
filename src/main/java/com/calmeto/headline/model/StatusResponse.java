/*
 * BaseResponse carrying an int data value and its own int status. isSuccess checks only whether
 * the inherited code equals 200.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.business.BaseResponse;

public class StatusResponse extends BaseResponse {

    private static final long serialVersionUID = -6242816629311213644L;

    public int status;
    
    public int data;
    
    @Override
    public boolean isSuccess() {
        return (200 == code);
    }
}
