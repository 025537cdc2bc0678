/*
 * Search response carrying HomeData; success means code equals 200, whatever status holds.
 */
package com.calmeto.headline.model;

import com.calmeto.headline.business.BaseResponse;

public class SearchResponse extends BaseResponse {
	private static final long serialVersionUID = 7250139029536478588L;
	public int status;

    public HomeData data;

    @Override
    public boolean isSuccess() {
        return 200 == code;
    }
}
