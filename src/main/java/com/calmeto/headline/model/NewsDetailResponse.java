/*
 * BaseResponse carrying news detail data; success means the inherited code equals 200, whatever
 * the separate status field holds.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.business.BaseResponse;

import de.greenrobot.db.NewsDetailData;

public class NewsDetailResponse extends BaseResponse {
	private static final long serialVersionUID = -8222852477386766632L;
	public int status;
    public NewsDetailData data;
    @Override
    public boolean isSuccess() {
        return 200 == code;
    }
}
