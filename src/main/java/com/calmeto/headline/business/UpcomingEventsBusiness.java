/*
 * Builds sports event and contest requests: each static method turns its arguments into a_2
 * entries, picks a response class and integer code, and sends a HeadLineRequest through
 * RequestSender. Every request built here has caching disabled. Several methods log the built URL
 * first, and two list calls can skip sending and call listener.onRetry() instead. The time,
 * channel and id arguments decide which entries are sent and, in fetchUpcomingEventsPage and
 * fetchFbEventScore, which code is used.
 */
package com.calmeto.headline.business;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.d.a_2;
import com.android.volley.f.b;
import com.calmeto.androidbasecore.util.StringUtils;
import com.calmeto.headline.author.AuthorRetryListener;
import com.calmeto.headline.request.HeadLineRequest;
import com.calmeto.headline.model.ContestDetailResponse;
import com.calmeto.headline.model.NbaStatisticsResponse;
import com.calmeto.headline.model.EventDetailResponse;
import com.calmeto.headline.model.EventListResponse;
import com.calmeto.headline.model.EventLivingResponse;
import com.calmeto.headline.model.EventStatisticsResponse;
import com.calmeto.headline.model.LiveWordsResp;
import com.calmeto.headline.model.UpcomingEventsResponse;
import com.calmeto.headline.b.netconfig.EventScoreResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事数据请求入口
 * 
 */
public class UpcomingEventsBusiness {

	/**
	 * 获取热门比赛列表
	 * 
	 * @param order
	 *            排序标识：1 传起始时间，2 传截至时间
	 * @param start_time
	 *            起始时间
	 * @param end_time
	 *            截至时间
	 * @param tag
	 * @param listener
	 */
	public final static void fetchUpcomingHotEventList(int order,
			String start_time, String end_time, Object tag,
			final AuthorRetryListener<EventListResponse> listener) {

		List<a_2> params = new ArrayList<a_2>();
		// order 1 sends only start_time and order 2 only end_time; any other value, such as 0,
		// sends no time bound at all.
		if (order == 1) {
			params.add(new a_2("start_time", start_time));
		} else if (order == 2) {
			params.add(new a_2("end_time", end_time));
		}

		HeadLineRequest<EventListResponse> req = new HeadLineRequest<EventListResponse>(
				EventListResponse.class, null, params,
				57,
				ApiConfig.getInstance(), listener);
		req.setShouldCache(false);

		// The URL is read after the request is built, so the log shows the request as it will be
		// queued.
		Log.i("UpcomingEventsBusiness", "fetchUpcomingHotEventList-->"
				+ req.getUrl());
		RequestSender.sendRequest(req, tag);
	}

	/**
	 * 支持赛事
	 * 
	 */

	public final static void supportContest(long contest_id,
			int contest_type,int support, Object tag,
			final com.android.volley.c.a_2<com.android.volley.f.b> listener) {
		List<a_2> params = new ArrayList<a_2>();
		// Support votes send the contest id, its type and the support value under code 54, using
		// the caller's tag.
		params.add(new a_2("contest_id", contest_id));
		params.add(new a_2("contest_type", contest_type));
		params.add(new a_2("support", support));
		HeadLineRequest<b> req = new HeadLineRequest<b>(
				b.class, null, params,
				54, ApiConfig.getInstance(),
				listener);
		req.setShouldCache(false);
		RequestSender.sendRequest(req, tag);

	}

	// 根据比赛ID获取比赛直播结束列表
	public final static void fetchContestEndIdList(long contestId,
			int endId,Object tag, final com.android.volley.c.a_2<EventLivingResponse> listener) {
		List<a_2> params = new ArrayList<a_2>();
		// The end_id bound is sent next to contest_id under code 36, and the URL is logged at
		// warning level.
		params.add(new a_2("contest_id", contestId));
		params.add(new a_2("end_id", endId));
		HeadLineRequest<EventLivingResponse> req = new HeadLineRequest<EventLivingResponse>(
				EventLivingResponse.class, null, params,
				36, ApiConfig.getInstance(),
				listener);
		req.setShouldCache(false);
		Log.w("UpcomingEventsBusiness", "getUrl:" + req.getUrl());
		RequestSender.sendRequest(req, tag);
	}

	// 根据比赛ID获取比赛统计..
	public final static void fetchContestDetail(long contestId, Object tag,
			final com.android.volley.c.a_2<EventStatisticsResponse> listener) {
		List<a_2> params = new ArrayList<a_2>();
		// Only contest_id is sent, under code 38, and the reply is parsed as
		// EventStatisticsResponse.
		params.add(new a_2("contest_id", contestId));

		HeadLineRequest<EventStatisticsResponse> req = new HeadLineRequest<EventStatisticsResponse>(
				EventStatisticsResponse.class, null, params,
				38, 
				ApiConfig.getInstance(), listener);
		req.setShouldCache(false);
		RequestSender.sendRequest(req, tag);
	}

	// 根据比赛ID获取阵容..
	public final static void fetchContestLineup(long contestId,
			boolean lineup_flag, Object tag,
			final com.android.volley.c.a_2<NbaStatisticsResponse> listener) {
		List<a_2> params = new ArrayList<a_2>();
		params.add(new a_2("contest_id", contestId));
		// lineup_flag is sent as a boolean value, and the reply is parsed as NbaStatisticsResponse
		// under code 42.
		params.add(new a_2("lineup_flag", lineup_flag));

		HeadLineRequest<NbaStatisticsResponse> req = new HeadLineRequest<NbaStatisticsResponse>(
				NbaStatisticsResponse.class, null, params,
				42, ApiConfig.getInstance(),
				listener);
		req.setShouldCache(false);
		RequestSender.sendRequest(req, tag);
	}

	/**
	 * 获取当前比赛列表
	 * 
	 * @param channel_id
	 *            频道ID
	 * @param channel_flag
	 *            是否按频道获取
	 * @param next_flag
	 * @param lineup_flag
	 * @param start_time
	 *            起始时间
	 * @param end_time
	 *            截至时间
	 * @param tag
	 * @param listener
	 */
	public final static void fetchUpcomingEventsPage(long channel_id,
			boolean channel_flag, boolean next_flag, boolean lineup_flag,
			String start_time, String end_time, Object tag,
			final AuthorRetryListener<EventListResponse> listener) {
		List<a_2> params = new ArrayList<a_2>();
		// Both branches below assign req, so it is never null when caching is switched off after
		// them.
		HeadLineRequest<EventListResponse> req = null;
		// channel_flag chooses between code 56, which can carry a channel id, and code 35, which
		// never does.
		if (channel_flag) {// 是否按频道来
			// The time range is sent only when both ends are non-empty. For example, a start of
			// "a" with an empty end drops both.
			if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
				params.add(new a_2("start_time", start_time));
				params.add(new a_2("end_time", end_time));
			}
			params.add(new a_2("next_flag", next_flag));
			// A channel_id of 0 or less is left out. With channel_flag true and channel_id 0, only
			// next_flag and any time range are sent under code 56.
			if (channel_id > 0) {
				params.add(new a_2("channel_id", channel_id));
			}
			req = new HeadLineRequest<EventListResponse>(
					EventListResponse.class, null, params,
					56,
					ApiConfig.getInstance(), listener);

		} else {
			if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time)) {
				params.add(new a_2("start_time", start_time));
				params.add(new a_2("end_time", end_time));
			}
			params.add(new a_2("next_flag", next_flag));
			req = new HeadLineRequest<EventListResponse>(
					EventListResponse.class, null, params,
					35, ApiConfig.getInstance(),
					listener);
		}

		req.setShouldCache(false);
		Log.i("UpcomingEventsBusiness", "fetchUpcomingEventList-->"
				+ req.getUrl());
		RequestSender.sendRequest(req, tag);

	}

	/**
	 * 加载比赛比分
	 * 
	 * @param idListStr
	 *            比赛ID列表
	 * @param isLive
	 *            是否直播中
	 * @param listener
	 */
	public final static void fetchFbEventScore(String idListStr,
			boolean isLive,
			final com.android.volley.c.a_2<EventScoreResponse> listener) {

		// When StringUtils.isEmpty reports the ids empty, the listener receives a VolleyError
		// through a(...) right away and nothing is sent.
		if (StringUtils.isEmpty(idListStr)) {
			com.android.volley.VolleyError error = new com.android.volley.VolleyError(
					"contest id is empty");
			listener.a(error);
			return;
		}
		List<a_2> params = new ArrayList<a_2>();
		params.add(new a_2("contest_ids", idListStr));
		
		// The code starts at 40 and becomes 39 when isLive is true, so live scores and other
		// scores use different codes with the same contest_ids entry.
		int type=40;
		if(isLive){
			type=39;
		}
		
		HeadLineRequest<EventScoreResponse> req = new HeadLineRequest<EventScoreResponse>(
				EventScoreResponse.class, null, params,
				type, ApiConfig.getInstance(),
				listener);
		req.setShouldCache(false);

		Log.i("fbeventScore", "getUrl:" + req.getUrl());
		// Score requests are always queued with a null tag, whatever the caller is doing.
		RequestSender.sendRequest(req, null);
	}

	/**
	 * 获取当前比赛列表
	 * 
	 * @param force
	 *            是否强制
	 * @param start_time
	 *            起始时间
	 * @param tag
	 * @param listener
	 */
	public final static void fetchUpcomingEventList(boolean force,
			long start_time, Object tag,
			final AuthorRetryListener<UpcomingEventsResponse> listener) {
		// force true always sends, without checking the throttle. force false checks the
		// "fetchUpcomingEventList" key and calls onRetry when it is limited.
		if (force || !RequestThrottle.isRateLimited("fetchUpcomingEventList")) {
			List<a_2> params = new ArrayList<a_2>();
			// A start_time of 0 omits the start entry, so the list starts wherever the server's
			// default puts it.
			if (0 != start_time) {
				params.add(new a_2("start_time", start_time));
			}
			// 默认太多了，不时就控制吧
			params.add(new a_2("limit", 20));

			HeadLineRequest<UpcomingEventsResponse> req = new HeadLineRequest<UpcomingEventsResponse>(
					UpcomingEventsResponse.class, null, params,
					28,
					ApiConfig.getInstance(), listener);
			req.setShouldCache(false);
			RequestSender.sendRequest(req, tag);
		} else {
			listener.onRetry();
		}
	}

	/**
	 * 获取赛事更新
	 * 
	 * @param contest_id
	 *            赛事ID
	 * @param contest_type
	 *            赛事类型
	 * @param listener
	 */
	public final static void fetchContestUpdates(long contest_id,
			int contest_type, Object tag,
			final com.android.volley.c.a_2<EventDetailResponse> listener) {
		List<a_2> params = new ArrayList<a_2>();
		params.add(new a_2("contest_id", contest_id));
		params.add(new a_2("contest_type", contest_type));
		// new_flag is always true here, and the request is sent under code 37 for an
		// EventDetailResponse.
		params.add(new a_2("new_flag", true));

		HeadLineRequest<EventDetailResponse> req = new HeadLineRequest<EventDetailResponse>(
				EventDetailResponse.class, null, params,
				37, ApiConfig.getInstance(),
				listener);
		req.setShouldCache(false);
		Log.w("UpcomingEventsBusiness", req.getUrl());
		RequestSender.sendRequest(req, tag);
	}

	/**
	 * 获取赛事更新，不获取文稿直播
	 * 
	 * @param contest_id
	 *            赛事ID
	 * @param contest_type
	 *            赛事类型
	 * @param listener
	 */
	public final static void fetchContestLiveWords(long contest_id,
			int contest_type, Object tag,
			final com.android.volley.c.a_2<ContestDetailResponse> listener) {
		List<a_2> params = new ArrayList<a_2>();
		params.add(new a_2("contest_id", contest_id));
		params.add(new a_2("contest_type", contest_type));
		// This uses the same code 37 as fetchContestUpdates but adds liveword_flag false and
		// parses the reply as ContestDetailResponse.
		params.add(new a_2("liveword_flag", false));
		params.add(new a_2("new_flag", true));

		HeadLineRequest<ContestDetailResponse> req = new HeadLineRequest<ContestDetailResponse>(
				ContestDetailResponse.class, null, params,
				37, ApiConfig.getInstance(),
				listener);
		req.setShouldCache(false);
		RequestSender.sendRequest(req, tag);
	}

	/*
	 * 比赛直播
	 */
	public final static void fetchContestUpdatesAfter(long contest_id,
			int end_id, Object tag,
			final com.android.volley.c.a_2<LiveWordsResp> listener) {
		List<a_2> params = new ArrayList<a_2>();
		params.add(new a_2("contest_id", contest_id));
		// end_id goes with contest_id and new_flag true under code 41, and the reply is parsed as
		// LiveWordsResp.
		params.add(new a_2("end_id", end_id));
		params.add(new a_2("new_flag", true));

		HeadLineRequest<LiveWordsResp> req = new HeadLineRequest<LiveWordsResp>(
				LiveWordsResp.class, null, params,
				41, ApiConfig.getInstance(),
				listener);
		req.setShouldCache(false);
		RequestSender.sendRequest(req, tag);
	}
}
