/*
 * News list response; isSuccess checks only the inherited code against 200, not status.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.business.BaseResponse;

public class NewsListResponse extends BaseResponse {
    private static final long serialVersionUID = -8017587007140977808L;

    public int status;

    public NewsListResponseData data;

    @Override
    public boolean isSuccess() {
        return 200 == code;
    }

}
