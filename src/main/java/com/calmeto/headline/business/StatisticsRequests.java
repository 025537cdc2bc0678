/*
 * Reports a user-action statistic for an item id and source type, sending it with caching on and
 * the class itself as the tag.
 */
package com.calmeto.headline.business;

import com.calmeto.androidbasecore.util.log.Logger;
import com.calmeto.headline.request.HeadLineRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户行为统计
 *
 */
public class StatisticsRequests {

    /**
     * @param type 来源类型
     */
    public static void sendStatistics(String id, String type) {
        List params = new ArrayList();
        // An id that is not a valid long, null included, is logged and left out; the request still
        // goes out with the source alone.
        try {
            com.android.volley.d.a_2 idParam = new com.android.volley.d.a_2("id", Long.parseLong(id));
            params.add(idParam);
        } catch (Exception e) {
            Logger.warn("convert id to long failed:%s", id);
        }
        com.android.volley.d.a_2 value = new com.android.volley.d.a_2("source", type);
        params.add(value);

        HeadLineRequest<BaseResponse> req = new HeadLineRequest<BaseResponse>(BaseResponse.class, null, params, 31, ApiConfig.getInstance(), new StatisticsCallback(id,type));
        req.setShouldCache(true);
        RequestSender.sendRequest(req, StatisticsRequests.class);
    }

}
