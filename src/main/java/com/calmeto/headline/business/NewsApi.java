/*
 * Builds and sends news, comment and subscription requests. Each static method fills a list with
 * its query entries and wraps it in a HeadLineRequest together with the expected response class,
 * null headers, a fixed request code, ApiConfig.getInstance() and the caller's listener. It sets
 * whether the request may be cached and hands it to RequestSender with the caller's tag, which
 * some methods name context. Optional values are left out when they are zero or absent, while
 * required ones are always added. No state is kept between calls, and results arrive only through
 * the listener.
 */
package com.calmeto.headline.business;

import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.calmeto.headline.author.AuthorErrorHandler;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.model.NewsDetailResponse;
import com.calmeto.headline.model.NewsListResponse;
import com.calmeto.headline.model.ObjectResponse;
import com.calmeto.headline.model.StatusResponse;

import java.util.ArrayList;
import java.util.List;

public class NewsApi {

    /**
     * Sends start_id, end_id and limit only when each is above zero, and user_id only when it is
     * non-null. For startId 0, endId 120, limit 20 and a null userId, the list holds end_id "120"
     * and limit "20". Numbers here go in through String.valueOf rather than boxed, and the built
     * URL is logged at warn level before sending.
     */
    public static void getFeedRange(String userId, int startId, int endId, int limit, Object tag, com.android.volley.c.a_2<NewsListResponse> responseListener) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>();
        if (startId > 0) {
            nvPairs.add(new com.android.volley.d.a_2("start_id", String.valueOf(startId)));
        }
        if (endId > 0) {
            nvPairs.add(new com.android.volley.d.a_2("end_id", String.valueOf(endId)));
        }
        if (limit > 0) {
            nvPairs.add(new com.android.volley.d.a_2("limit", String.valueOf(limit)));
        }
        if (userId != null) {
            nvPairs.add(new com.android.volley.d.a_2("user_id", userId));
        }
        HeadLineRequest<NewsListResponse> request = new HeadLineRequest<NewsListResponse>(NewsListResponse.class, null, nvPairs, 21, ApiConfig.getInstance(), responseListener);
        request.setShouldCache(true);
        Log.w("NewsBusiness", "getUrl-->" + request.getUrl());
        RequestSender.sendRequest(request, tag);
    }

    /**
     * 实时的列出指定用户的资讯列表。
     */
    public static void getUserNews(long userId, int startId, int limit, Object tag, AuthorErrorHandler<ObjectResponse> listener) {
        // user_id and limit are always sent, even for a zero or negative limit. start_id is left
        // out only when it is exactly 0, so a negative start is still sent. Capacity 3 matches the
        // most entries this method can add.
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>(3);
        nvPairs.add(new com.android.volley.d.a_2("user_id", Long.valueOf(userId)));
        if (startId != 0)
            nvPairs.add(new com.android.volley.d.a_2("start_id", Integer.valueOf(startId)));
        nvPairs.add(new com.android.volley.d.a_2("limit", Integer.valueOf(limit)));
        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, nvPairs, 22,
                ApiConfig.getInstance(), listener);
        request.setShouldCache(false);
        RequestSender.sendRequest(request, tag);

    }

    /**
     * Same entries and rules as getUserNews; only the request code differs, 23 instead of 22.
     */
    public static void getUserNewsAfter(long userId, int startId, int limit, Object tag, AuthorErrorHandler<ObjectResponse> listener) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>(3);
        nvPairs.add(new com.android.volley.d.a_2("user_id", Long.valueOf(userId)));
        if (startId != 0)
            nvPairs.add(new com.android.volley.d.a_2("start_id", Integer.valueOf(startId)));
        nvPairs.add(new com.android.volley.d.a_2("limit", Integer.valueOf(limit)));
        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, nvPairs, 23,
                ApiConfig.getInstance(), listener);
        request.setShouldCache(false);
        RequestSender.sendRequest(request, tag);

    }

    /**
     * 根据ID详细信息，大家说。
     */
    public static void getDashboardNews(long dashboardId, long startId, int limit, Object tag, com.android.volley.c.a_2<ObjectResponse> responseListener) {
        // dashboard_id and limit are always added first, and start_id is appended only when it is
        // nonzero. The URL is logged at warn level before sending.
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>();
        nvPairs.add(new com.android.volley.d.a_2("dashboard_id", Long.valueOf(dashboardId)));
        nvPairs.add(new com.android.volley.d.a_2("limit", Integer.valueOf(limit)));
        if (startId != 0) {
            nvPairs.add(new com.android.volley.d.a_2("start_id", Long.valueOf(startId)));
        }
        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, nvPairs,
                10, ApiConfig.getInstance(), responseListener);
        request.setShouldCache(true);
        Log.w("NewsBusiness", request.getUrl());
        RequestSender.sendRequest(request, tag);
    }

    public static void getCommentById(long commentId, Object tag,
            com.android.volley.c.a_2<NewsDetailResponse> listener) {
        // A single id entry. This is the only method here that sets its own retry policy.
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>(1);
        com.android.volley.d.a_2 nameValuePair = new com.android.volley.d.a_2("id", Long.valueOf(commentId));
        nvPairs.add(nameValuePair);

        HeadLineRequest<NewsDetailResponse> request = new HeadLineRequest<NewsDetailResponse>(NewsDetailResponse.class, null, nvPairs,
                32, ApiConfig.getInstance(), listener);
        request.setShouldCache(false);
        // Volley's DefaultRetryPolicy adds the current timeout times the multiplier on each retry,
        // so with 1f the wait doubles: 2500 ms first, then up to 3 retries at 5000, 10000 and
        // 20000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(2500, 3, 1f));
        RequestSender.sendRequest(request, tag);
    }

    /**
     * When isGeneralsId is true, commentId is sent as text under id. Otherwise it is parsed with
     * Long.valueOf and sent under dashboard_id, which throws NumberFormatException before any
     * request is built if the text is not a long. refresh=rec is added only when isPrompt is true,
     * and s_channel_id and comment=true are always appended last.
     */
    public static void getChannelComments(int channelId, String commentId, boolean isGeneralsId, boolean isPrompt,
            Object tag, com.android.volley.c.a_2<NewsDetailResponse> listener) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>(2);
        if (isGeneralsId) {
            nvPairs.add(new com.android.volley.d.a_2("id", commentId));
        } else {
            nvPairs.add(new com.android.volley.d.a_2("dashboard_id", Long.valueOf(commentId)));
        }
        if (isPrompt) {
            nvPairs.add(new com.android.volley.d.a_2("refresh", "rec"));
        }
        nvPairs.add(new com.android.volley.d.a_2("s_channel_id", Integer.valueOf(channelId)));
        nvPairs.add(new com.android.volley.d.a_2("comment", Boolean.valueOf(true)));

        HeadLineRequest<NewsDetailResponse> request = new HeadLineRequest<NewsDetailResponse>(NewsDetailResponse.class, null, nvPairs,
                8, ApiConfig.getInstance(), listener);
        request.setShouldCache(false);
        RequestSender.sendRequest(request, tag);
    }

    /**
     * Sends dashboard_id and then content, with caching off.
     */
    public static void postDashboardComment(String content, long dashboardId, Object tag, AuthorErrorHandler<ObjectResponse> listener) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>(4);
        nvPairs.add(new com.android.volley.d.a_2("dashboard_id", Long.valueOf(dashboardId)));
        nvPairs.add(new com.android.volley.d.a_2("content", content));
        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, nvPairs, 9,
                ApiConfig.getInstance(), listener);
        request.setShouldCache(false);
        RequestSender.sendRequest(request, tag);
    }

    /**
     * Like postDashboardComment but keyed by comment_id, which stays a string, with request code
     * 24.
     */
    public static void replyToComment(String content, String commentId, Object tag, AuthorErrorHandler<ObjectResponse> listener) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>(4);
        nvPairs.add(new com.android.volley.d.a_2("comment_id", commentId));
        nvPairs.add(new com.android.volley.d.a_2("content", content));
        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, nvPairs, 24,
                ApiConfig.getInstance(), listener);
        request.setShouldCache(false);
        RequestSender.sendRequest(request, tag);
    }

    /**
     * 根据自定义栏目id返回该频道的新闻列表。
     */

    public static void getNewsBySort(int userCenterClassId, int limit, Object context, AuthorErrorHandler<ObjectResponse> listener) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>();
        nvPairs.add(new com.android.volley.d.a_2("sort", Integer.valueOf(userCenterClassId)));
        nvPairs.add(new com.android.volley.d.a_2("limit", Integer.valueOf(limit)));
        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, nvPairs, 14,
                ApiConfig.getInstance(), listener);
        request.setShouldCache(true);

        RequestSender.sendRequest(request, context);
    }

    /**
     * context is typed Object and is only passed to RequestSender as the tag, not used as an
     * Android Context.
     */
    public static void getRankedNews(int sort, int limit, Object context, AuthorErrorHandler<ObjectResponse> listener) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>();
        nvPairs.add(new com.android.volley.d.a_2("sort", Integer.valueOf(sort)));
        nvPairs.add(new com.android.volley.d.a_2("limit", Integer.valueOf(limit)));
        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, nvPairs, 13,
                ApiConfig.getInstance(), listener);
        request.setShouldCache(true);

        RequestSender.sendRequest(request, context);
    }

    /**
     * Sends only user_id and logs the built URL at debug level before sending.
     */
    public static void getUserProfileNews(long userId, Object context, com.android.volley.c.a_2<ObjectResponse> listerner) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>(3);
        nvPairs.add(new com.android.volley.d.a_2("user_id", Long.valueOf(userId)));

        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, nvPairs, 58,
                ApiConfig.getInstance(), listerner);
        request.setShouldCache(false);
        Log.d("NewsBusiness", "getUrl:" + request.getUrl());
        RequestSender.sendRequest(request, context);
    }

    /**
     * dashboardType and dashboardData are sent as given, and the response is parsed as
     * StatusResponse rather than ObjectResponse.
     */
    public static void postDashboardData(String dashboardType, String dashboardData, Object context, com.android.volley.c.a_2<StatusResponse> listerner) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>(2);

        nvPairs.add(new com.android.volley.d.a_2("dashboard_type", dashboardType));
        nvPairs.add(new com.android.volley.d.a_2("dashboard_data", dashboardData));

        HeadLineRequest<StatusResponse> request = new HeadLineRequest<StatusResponse>(StatusResponse.class, null, nvPairs,
                20, ApiConfig.getInstance(), listerner);
        request.setShouldCache(false);
        RequestSender.sendRequest(request, context);
    }


    /**
     * 列出指定的新闻ID列表列表资讯列表。
     */
    public static void getNewsByIds(String ids, Object tag, com.android.volley.c.a_2<ObjectResponse> listener) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>();
        nvPairs.add(new com.android.volley.d.a_2("ids", ids));
        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, nvPairs,
                19, ApiConfig.getInstance(), listener);
        request.setShouldCache(true);
        RequestSender.sendRequest(request, tag);
    }

    /**
     * Sends subscribe_id with caching enabled, as cancelSubscription and getNewsBySubscribeIds
     * also do.
     */
    public static void subscribe(String subscribeId, Object context, com.android.volley.c.a_2<ObjectResponse> listener) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>();
        nvPairs.add(new com.android.volley.d.a_2("subscribe_id", subscribeId));
        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, nvPairs, 15,
                ApiConfig.getInstance(), listener);
        request.setShouldCache(true);
        RequestSender.sendRequest(request, context);
    }

    public static void cancelSubscription(String subscribeId, Object context, AuthorErrorHandler<ObjectResponse> listener) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>();
        nvPairs.add(new com.android.volley.d.a_2("subscribe_id", subscribeId));
        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, nvPairs, 16,
                ApiConfig.getInstance(), listener);
        request.setShouldCache(true);
        RequestSender.sendRequest(request, context);
    }

    /**
     * sids goes unchanged under the plural key subscribe_ids.
     */
    public static void getNewsBySubscribeIds(String sids, Object context, AuthorErrorHandler<ObjectResponse> listener) {
        List<com.android.volley.d.a_2> nvPairs = new ArrayList<com.android.volley.d.a_2>();
        nvPairs.add(new com.android.volley.d.a_2("subscribe_ids", sids));
        HeadLineRequest<ObjectResponse> request = new HeadLineRequest<ObjectResponse>(ObjectResponse.class, null, nvPairs, 15,
                ApiConfig.getInstance(), listener);
        request.setShouldCache(true);
        RequestSender.sendRequest(request, context);
    }
}
