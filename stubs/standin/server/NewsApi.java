// Part of the stand-in back end: the news/match API the app reaches through business.ApiConfig ("tiyu/rest/..." paths,
// plus the "cbs/..." upload token and token refresh). Each method answers one request code from the Store, in the
// {code, msg, data} shapes the app's model classes parse (Gson field names). Codes needing a login check the
// "token: <token>,<userId>" header and answer 12001 (token expired) for a replaced token, 12002 (log in again) without
// a valid one.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

final class NewsApi {
	static final int PAGE = 10;
	static final int COMMENT_PAGE = 20;
	/** The salts the clients put before the token for pre_token (community TokenApi, the app's CommunityRequests). */
	static final String[] TOKEN_SALTS = {"TOKEN_SALT_PLACEHOLDER", "YOUR_PRE_TOKEN_SALT"};

	private final Store s;

	NewsApi(Store store) {
		this.s = store;
	}

	/** route = the path after "tiyu/rest/"; null when the server has no such call. */
	Answer answer(String route, Call c) {
		switch (route) {
			case "user/login":
				return login(c); // 2
			case "content/list":
				return newsList(c); // 7
			case "content/view":
				return newsDetail(c); // 8
			case "comment/add":
				return addComment(c); // 9
			case "comment/list":
				return commentList(c); // 10
			case "channel/list":
				return channels(c); // 17
			case "comment/num":
				return commentNum(c); // 20
			case "comment/remind":
				return remind(c); // 22
			case "comment/user":
				return userComments(c); // 23
			case "comment/reply":
				return reply(c); // 24
			case "content/head":
				return headlines(c); // 26
			case "boot/curr":
				return launcher(); // 27
			case "fresh/list":
				return funNews(c); // 29
			case "contest/time":
				return contestsByTime(c, false); // 35
			case "upload/token":
				return uploadToken(c); // 43
			case "contest/channel/list":
				return contestChannels(); // 55
			case "contest/time/channel":
				return contestsByTime(c, true); // 56
			case "contest/recommend":
				return hotContests(c); // 57
			case "comment/unread":
				return unread(c); // 58
			case "content/ad/list":
				return ads(); // 59
			default:
				return null;
		}
	}

	/** route = the path after "cbs/". */
	Answer answerCbs(String route, Call c) {
		if ("upload/token".equals(route)) {
			return uploadToken(c); // Token API (community)
		}
		if ("user/replace/token".equals(route)) {
			return replaceToken(c); // Token API (community), code 301
		}
		return null;
	}

	// ---- accounts

	/** Code 2: username (long number, phone, e-mail or nickname), password, encrypt_flag (password as this server's hash). */
	private Answer login(Call c) {
		JsonObject u = c.param("username") == null ? null : s.userByLogin(c.param("username"));
		String password = c.param("password");
		if (u == null || password == null) {
			return Answer.fail(11001, "用户名或密码错误");
		}
		String stored = u.get("password").getAsString();
		if (!password.equals(c.flag("encrypt_flag") ? md5(stored) : stored)) {
			return Answer.fail(11001, "用户名或密码错误");
		}
		String token = UUID.randomUUID().toString().replace("-", "");
		u.getAsJsonArray("tokens").add(token);
		return Answer.ok(userData(u, token));
	}

	/** The login answer's user (the app's UserData / ThirdPartLoginData names). */
	static JsonObject userData(JsonObject u, String token) {
		JsonObject d = new JsonObject();
		d.addProperty("accountId", u.get("account_id").getAsLong());
		d.addProperty("longNO", u.get("long_no").getAsLong());
		d.addProperty("name", u.get("name").getAsString());
		d.addProperty("photoPath", u.get("photo_path").getAsString());
		d.addProperty("avatarsId", 0);
		d.addProperty("email", u.get("email").getAsString());
		d.addProperty("mobilePhone", u.get("mobile_phone").getAsString());
		d.addProperty("gender", u.get("gender").getAsInt());
		d.addProperty("password", md5(u.get("password").getAsString()));
		d.addProperty("accountType", 0);
		d.addProperty("status", 1);
		d.addProperty("online", true);
		d.addProperty("linkPhone", u.get("linked_phone").getAsBoolean());
		d.addProperty("token", token);
		return d;
	}

	/** A comment's author as CommentItem.account. */
	private JsonObject account(long accountId) {
		JsonObject u = s.user(accountId);
		JsonObject a = new JsonObject();
		a.addProperty("accountId", accountId);
		if (u != null) {
			a.addProperty("longNO", u.get("long_no").getAsLong());
			a.addProperty("name", u.get("name").getAsString());
			a.addProperty("photoPath", u.get("photo_path").getAsString());
			a.addProperty("gender", u.get("gender").getAsInt());
		}
		return a;
	}

	private JsonObject loggedIn(Call c) {
		return s.userOfToken(c.header("token"));
	}

	/**
	 * 12001 (token expired: the app asks for a new one) for a replaced token, 11002 for an account the server does
	 * not have, else 12002 (log in again).
	 */
	static Answer notLoggedIn(Store s, Call c) {
		if (s.tokenExpired(c.header("token"))) {
			return Answer.fail(12001, "token已过期");
		}
		if (s.accountMissing(c.header("token"))) {
			return Answer.fail(11002, "账号不存在");
		}
		return Answer.fail(12002, "登录已失效，请重新登录");
	}

	/**
	 * cbs/user/replace/token (community TokenApi, and code 301 of the app): user_id, pre_token = md5 hex of a salt
	 * and the user's current (or expired) token. The named token is replaced by a new one: the old one counts as
	 * expired from then on. Either client's salt is accepted, as each sends its own.
	 */
	private Answer replaceToken(Call c) {
		JsonObject u = c.param("user_id") == null ? null : s.user(c.longParam("user_id", 0));
		String preToken = c.param("pre_token");
		if (u == null || preToken == null) {
			return Answer.fail(12002, "登录已失效，请重新登录");
		}
		for (String kind : new String[]{"tokens", "expired"}) {
			JsonArray list = u.getAsJsonArray(kind);
			for (JsonElement t : list) {
				for (String salt : TOKEN_SALTS) {
					if (md5(salt + t.getAsString()).equals(preToken.toLowerCase())) {
						String token = UUID.randomUUID().toString().replace("-", "");
						list.remove(t);
						u.getAsJsonArray("expired").add(t);
						u.getAsJsonArray("tokens").add(token);
						JsonObject d = new JsonObject();
						d.addProperty("token", token);
						return Answer.ok(d);
					}
				}
			}
		}
		return Answer.fail(12002, "登录已失效，请重新登录");
	}

	static String md5(String text) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, d));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	// ---- news

	/** Code 17: {version, channels[NewsCategory]}. */
	private Answer channels(Call c) {
		JsonObject d = new JsonObject();
		d.add("version", s.news.get("channel_version"));
		JsonArray list = new JsonArray();
		int sort = 0;
		for (JsonObject ch : Store.list(s.news, "channels")) {
			JsonObject o = ch.deepCopy();
			o.addProperty("sort", sort++);
			list.add(o);
		}
		d.add("channels", list);
		return Answer.ok(d);
	}

	/** Channel 0 holds every news item and no tops; the others their own, pinned ("top") items only as tops. */
	private List<JsonObject> newsOf(long channel, boolean top) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject n : Store.list(s.news, "news")) {
			boolean isTop = n.has("top") && n.get("top").getAsBoolean();
			boolean inChannel = channel == 0 || n.get("channel").getAsLong() == channel;
			if (inChannel && (channel == 0 ? !top : isTop == top)) {
				out.add(n);
			}
		}
		out.sort(Comparator.comparingLong((JsonObject n) -> n.get("id").getAsLong()).reversed());
		return out;
	}

	private JsonObject brief(JsonObject n) {
		JsonObject o = n.deepCopy();
		long id = n.get("id").getAsLong();
		o.remove("channel");
		o.remove("top");
		o.remove("text_content");
		o.addProperty("note_num", commentsOf(Store.dashboardId(id)).size());
		return o;
	}

	/**
	 * Code 7: channel_id, start_id (items older than it), limit; contest_flag asks for matches. The first page (no
	 * start_id) carries the channel's tops and banners (heads).
	 */
	private Answer newsList(Call c) {
		long channel = c.longParam("channel_id", 0);
		long startId = c.longParam("start_id", 0);
		int limit = (int) c.longParam("limit", PAGE);
		JsonArray contents = new JsonArray();
		for (JsonObject n : newsOf(channel, false)) {
			if (contents.size() < limit && (startId <= 0 || n.get("id").getAsLong() < startId)) {
				contents.add(brief(n));
			}
		}
		JsonArray tops = new JsonArray();
		JsonArray banners = new JsonArray();
		if (startId <= 0) {
			for (JsonObject n : newsOf(channel, true)) {
				tops.add(brief(n));
			}
			for (JsonObject b : Store.list(s.news, "banners")) {
				if (b.get("category").getAsLong() == channel) {
					banners.add(b.deepCopy());
				}
			}
		}
		JsonObject d = new JsonObject();
		d.add("contents", contents);
		d.add("tops", tops);
		d.add("heads", banners);
		d.add("splitKeywords", new JsonArray());
		d.add("data_version", s.news.get("data_version"));
		d.add("head_version", s.news.get("head_version"));
		d.addProperty("contest_ing_num", liveCount());
		if (c.flag("contest_flag")) {
			JsonArray list = new JsonArray();
			for (JsonObject m : sortedMatches()) {
				int type = statusType(m);
				long start = Store.time(m, "start_time");
				if (list.size() < 5 && (type == 1 || type == 0 && start - s.now() < 86400000L)) {
					list.add(contest(m));
				}
			}
			d.add("contest_list", list);
		}
		return Answer.ok(d);
	}

	/** Code 8: id (or dashboard_id) -> the detail, with a few recommendations from its channel. */
	private Answer newsDetail(Call c) {
		long id = c.longParam("id", -1);
		if (id < 0) {
			id = c.longParam("dashboard_id", 0) - 100000L;
		}
		JsonObject n = s.newsById(id);
		if (n == null) {
			return Answer.fail(404, "资源不存在");
		}
		JsonObject d = brief(n);
		d.add("text_content", n.get("text_content"));
		d.addProperty("status", 1);
		d.addProperty("type", 2);
		d.addProperty("dashboard_id", Store.dashboardId(id));
		d.addProperty("dashboard_type", 1);
		d.addProperty("dashboard_data", id);
		d.addProperty("js_version", 1.0);
		d.addProperty("text_images", n.has("images") ? joined(n.getAsJsonArray("images")) : n.get("image").getAsString());
		if (n.get("user") != null) {
			d.addProperty("name", n.getAsJsonObject("user").get("name").getAsString());
		}
		JsonArray recs = new JsonArray();
		for (JsonObject other : newsOf(n.get("channel").getAsLong(), false)) {
			if (recs.size() < 3 && other.get("id").getAsLong() != id) {
				recs.add(brief(other));
			}
		}
		d.add("recs", recs);
		return Answer.ok(d);
	}

	private static String joined(JsonArray a) {
		StringBuilder sb = new StringBuilder();
		for (JsonElement e : a) {
			sb.append(sb.length() > 0 ? "," : "").append(e.getAsString());
		}
		return sb.toString();
	}

	/** Code 26: public_time (epoch seconds; heads published before it), limit. */
	private Answer headlines(Call c) {
		long before = c.longParam("public_time", 0) * 1000L;
		int limit = (int) c.longParam("limit", 20);
		List<JsonObject> all = Store.list(s.heads, "heads");
		all.sort(Comparator.comparingLong((JsonObject h) -> Store.time(h, "public_time")).reversed());
		JsonArray heads = new JsonArray();
		for (JsonObject h : all) {
			if (heads.size() < limit && (before <= 0 || Store.time(h, "public_time") < before)) {
				JsonObject o = h.deepCopy();
				o.remove("contest_id");
				if (h.has("contest_id")) {
					JsonObject m = Store.byId(Store.list(s.matches, "matches"), "contest_id", h.get("contest_id").getAsString());
					if (m != null) {
						o.add("contest_content", contest(m));
					}
				}
				heads.add(o);
			}
		}
		JsonObject d = new JsonObject();
		d.add("heads", heads);
		d.add("splitKeywords", new JsonArray());
		d.addProperty("contest_ing_num", liveCount());
		return Answer.ok(d);
	}

	/** Code 29: id (items older than it). */
	private Answer funNews(Call c) {
		long before = c.longParam("id", 0);
		List<JsonObject> all = Store.list(s.heads, "fun");
		all.sort(Comparator.comparingLong((JsonObject f) -> f.get("id").getAsLong()).reversed());
		JsonArray list = new JsonArray();
		for (JsonObject f : all) {
			if (list.size() < PAGE && (before <= 0 || f.get("id").getAsLong() < before)) {
				list.add(f.deepCopy());
			}
		}
		JsonObject d = new JsonObject();
		d.add("freshes", list);
		d.addProperty("contest_ing_num", liveCount());
		return Answer.ok(d);
	}

	/** Code 27: the current launcher (splash) images. */
	private Answer launcher() {
		return Answer.ok(s.app.getAsJsonObject("launcher").deepCopy());
	}

	/** Code 59: {number, ads[]}. */
	private Answer ads() {
		JsonArray ads = s.app.getAsJsonArray("ads").deepCopy();
		JsonObject d = new JsonObject();
		d.addProperty("number", ads.size());
		d.add("ads", ads);
		return Answer.ok(d);
	}

	// ---- comments

	private List<JsonObject> commentsOf(long dashboardId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject cm : s.comments) {
			if (cm.get("dashboard_id").getAsLong() == dashboardId) {
				out.add(cm);
			}
		}
		return out;
	}

	/** A stored comment as CommentItem. */
	private JsonObject commentItem(JsonObject cm) {
		JsonObject o = new JsonObject();
		long dashboard = cm.get("dashboard_id").getAsLong();
		long newsId = dashboard - 100000L;
		o.addProperty("comment_id", cm.get("comment_id").getAsLong());
		o.addProperty("content", cm.get("content").getAsString());
		o.addProperty("create_time", cm.get("create_time").getAsString());
		o.addProperty("status", 1);
		o.addProperty("type", "1");
		o.addProperty("root_id", String.valueOf(newsId));
		o.addProperty("dashboard_id", dashboard);
		o.addProperty("app_url", "http://api.example/content/content_detail?id=" + newsId);
		o.add("account", account(cm.get("account_id").getAsLong()));
		if (cm.has("reply_to")) {
			JsonObject target = Store.byId(s.comments, "comment_id", cm.get("reply_to").getAsString());
			if (target != null) {
				o.addProperty("cited_content", target.get("content").getAsString());
				o.add("replies_account", account(target.get("account_id").getAsLong()));
			}
		}
		return o;
	}

	/** Newest first, ids below start_id, at most limit. */
	private static JsonArray page(List<JsonObject> comments, Call c, java.util.function.Function<JsonObject, JsonObject> view) {
		long startId = c.longParam("start_id", 0);
		int limit = (int) c.longParam("limit", COMMENT_PAGE);
		comments.sort(Comparator.comparingLong((JsonObject cm) -> cm.get("comment_id").getAsLong()).reversed());
		JsonArray out = new JsonArray();
		for (JsonObject cm : comments) {
			if (out.size() < limit && (startId <= 0 || cm.get("comment_id").getAsLong() < startId)) {
				out.add(view.apply(cm));
			}
		}
		return out;
	}

	private static Answer comments(JsonArray list) {
		JsonObject d = new JsonObject();
		d.add("comments", list);
		return Answer.ok(d);
	}

	/** Code 10: dashboard_id, start_id, limit -> {comments[CommentItem]}. */
	private Answer commentList(Call c) {
		return comments(page(commentsOf(c.longParam("dashboard_id", 0)), c, this::commentItem));
	}

	/** Code 20: dashboard_type, dashboard_data -> the number of comments (StatusResponse.data). */
	private Answer commentNum(Call c) {
		JsonObject o = new JsonObject();
		o.addProperty("code", 200);
		o.addProperty("msg", "ok");
		o.addProperty("data", commentsOf(Store.dashboardId(c.longParam("dashboard_data", 0))).size());
		return Answer.json(200, o);
	}

	private JsonObject store(JsonObject user, long dashboardId, String content, JsonObject replyTo) {
		JsonObject cm = new JsonObject();
		cm.addProperty("comment_id", s.newId());
		cm.addProperty("dashboard_id", dashboardId);
		cm.addProperty("account_id", user.get("account_id").getAsLong());
		cm.addProperty("content", content);
		cm.addProperty("create_time", Store.format(s.now()));
		cm.addProperty("read", false);
		if (replyTo != null) {
			cm.add("reply_to", replyTo.get("comment_id"));
		}
		s.comments.add(cm);
		return cm;
	}

	/** Code 9 (login): dashboard_id, content. */
	private Answer addComment(Call c) {
		JsonObject user = loggedIn(c);
		if (user == null) {
			return notLoggedIn(s, c);
		}
		long dashboard = c.longParam("dashboard_id", 0);
		String content = c.param("content");
		if (s.newsByDashboard(dashboard) == null) {
			return Answer.fail(404, "资源不存在");
		}
		if (content == null || content.trim().isEmpty()) {
			return Answer.fail(400, "评论内容不能为空");
		}
		JsonObject d = new JsonObject();
		d.add("comment", commentItem(store(user, dashboard, content.trim(), null)));
		return Answer.envelope(200, "评论成功", d);
	}

	/** Code 24 (login): comment_id, content -> a comment on the same board citing the target. */
	private Answer reply(Call c) {
		JsonObject user = loggedIn(c);
		if (user == null) {
			return notLoggedIn(s, c);
		}
		JsonObject target = c.param("comment_id") == null ? null
				: Store.byId(s.comments, "comment_id", c.param("comment_id"));
		String content = c.param("content");
		if (target == null) {
			return Answer.fail(404, "评论不存在");
		}
		if (content == null || content.trim().isEmpty()) {
			return Answer.fail(400, "回复内容不能为空");
		}
		JsonObject d = new JsonObject();
		d.add("comment", commentItem(store(user, target.get("dashboard_id").getAsLong(), content.trim(), target)));
		return Answer.envelope(200, "回复成功", d);
	}

	private List<JsonObject> repliesTo(long accountId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject cm : s.comments) {
			JsonObject target = cm.has("reply_to") ? Store.byId(s.comments, "comment_id", cm.get("reply_to").getAsString()) : null;
			if (target != null && target.get("account_id").getAsLong() == accountId
					&& cm.get("account_id").getAsLong() != accountId) {
				out.add(cm);
			}
		}
		return out;
	}

	/** Code 22 (login): user_id, start_id, limit -> replies to the user's comments; marks them read. */
	private Answer remind(Call c) {
		JsonObject user = loggedIn(c);
		if (user == null) {
			return notLoggedIn(s, c);
		}
		long accountId = c.longParam("user_id", user.get("account_id").getAsLong());
		List<JsonObject> replies = repliesTo(accountId);
		JsonArray list = page(replies, c, this::commentItem);
		if (accountId == user.get("account_id").getAsLong()) {
			for (JsonObject cm : replies) {
				cm.addProperty("read", true);
			}
		}
		return comments(list);
	}

	/** Code 23 (login): user_id, start_id, limit -> the user's own comments. */
	private Answer userComments(Call c) {
		JsonObject user = loggedIn(c);
		if (user == null) {
			return notLoggedIn(s, c);
		}
		long accountId = c.longParam("user_id", user.get("account_id").getAsLong());
		List<JsonObject> own = new ArrayList<>();
		for (JsonObject cm : s.comments) {
			if (cm.get("account_id").getAsLong() == accountId) {
				own.add(cm);
			}
		}
		return comments(page(own, c, this::commentItem));
	}

	/** Code 58: user_id -> {aboutme_num: unread replies to the user's comments, community_num: unread community messages}. */
	private Answer unread(Call c) {
		long accountId = c.longParam("user_id", 0);
		int aboutMe = 0;
		for (JsonObject cm : repliesTo(accountId)) {
			if (!cm.get("read").getAsBoolean()) {
				aboutMe++;
			}
		}
		int community = 0;
		for (JsonObject m : Store.list(s.community, "messages")) {
			if (m.get("to").getAsLong() == accountId && !m.get("read").getAsBoolean()) {
				community++;
			}
		}
		JsonObject d = new JsonObject();
		d.addProperty("aboutme_num", aboutMe);
		d.addProperty("community_num", community);
		return Answer.ok(d);
	}

	// ---- matches

	/** MatchStatus.getStatusType: 0 not started, 1 in play, 2 finished. */
	static int statusType(JsonObject m) {
		int status = m.get("status").getAsInt();
		boolean football = cupType(m) == 0;
		if (status == 0 || football && status == -10) {
			return 0;
		}
		if (football ? status >= 1 && status <= 10 || status <= -11 && status >= -14
				: status >= 1 && status <= 5 || status == 10 || status == 50 || status == -2 || status == -5) {
			return 1;
		}
		return 2;
	}

	private static int cupType(JsonObject m) {
		return m.get("cup_id").getAsInt() == 441 || m.get("cup_id").getAsInt() == 943 ? 1 : 0;
	}

	private int liveCount() {
		int n = 0;
		for (JsonObject m : Store.list(s.matches, "matches")) {
			if (statusType(m) == 1) {
				n++;
			}
		}
		return n;
	}

	private List<JsonObject> sortedMatches() {
		List<JsonObject> all = Store.list(s.matches, "matches");
		all.sort(Comparator.comparingLong(m -> Store.time(m, "start_time")));
		return all;
	}

	private JsonObject team(int id) {
		JsonObject t = Store.byId(Store.list(s.matches, "teams"), "t_id", String.valueOf(id));
		return t == null ? null : t.deepCopy();
	}

	/** A match as EventListData {contest_id, content_id, contest_type, live_info, type, link, contest{...}}. */
	JsonObject contest(JsonObject m) {
		JsonObject cup = Store.byId(Store.list(s.matches, "cups"), "cup_id", m.get("cup_id").getAsString());
		JsonObject ct = new JsonObject();
		ct.add("contest_id", m.get("contest_id"));
		ct.add("cup_id", m.get("cup_id"));
		ct.add("cup_name", cup.get("cup_name"));
		ct.add("color", cup.get("color"));
		ct.add("contest_type", cup.get("contest_type"));
		ct.add("home_team", m.get("home_team"));
		ct.add("away_team", m.get("away_team"));
		ct.add("home_scores", m.get("home_scores"));
		ct.add("away_scores", m.get("away_scores"));
		ct.add("start_time", m.get("start_time"));
		ct.add("status", m.get("status"));
		ct.add("room_id", m.get("room_id"));
		ct.add("h_t", team(m.get("home_team").getAsInt()));
		ct.add("a_t", team(m.get("away_team").getAsInt()));
		JsonObject o = new JsonObject();
		o.add("contest_id", m.get("contest_id"));
		if (m.has("content_id")) {
			o.add("content_id", m.get("content_id"));
		}
		o.add("contest_type", cup.get("contest_type"));
		o.add("live_info", m.get("live_info"));
		o.addProperty("type", 0);
		o.add("contest", ct);
		return o;
	}

	private static long day(long millis) {
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(millis);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	private static Answer contestPage(List<JsonObject> page, NewsApi api) {
		JsonArray list = new JsonArray();
		for (JsonObject m : page) {
			list.add(api.contest(m));
		}
		JsonObject d = new JsonObject();
		d.add("contest_list", list);
		d.addProperty("contest_ing_num", api.liveCount());
		if (!page.isEmpty()) {
			d.add("start_time", page.get(0).get("start_time"));
			d.add("end_time", page.get(page.size() - 1).get("start_time"));
		}
		return Answer.ok(d);
	}

	/**
	 * Codes 35 and 56 (56 also channel_id: the channel's cups). Without times: yesterday to tomorrow. With one day
	 * (start_time = end_time): the first day with matches from it on (next_flag true) or the last one up to it
	 * (false). With two different times: the matches between them.
	 */
	private Answer contestsByTime(Call c, boolean byChannel) {
		List<JsonObject> pool = new ArrayList<>();
		JsonObject channel = byChannel && c.longParam("channel_id", 0) > 0
				? Store.byId(Store.list(s.matches, "channels"), "id", String.valueOf(c.longParam("channel_id", 0)))
				: null;
		for (JsonObject m : sortedMatches()) {
			if (channel == null || channel.getAsJsonArray("cup_id").contains(m.get("cup_id"))) {
				pool.add(m);
			}
		}
		if (byChannel && c.longParam("channel_id", 0) > 0 && channel == null) {
			pool.clear();
		}
		long from = Store.parse(c.param("start_time"));
		long to = Store.parse(c.param("end_time"));
		List<JsonObject> page = new ArrayList<>();
		if (from < 0 || to < 0) {
			long today = day(s.now());
			for (JsonObject m : pool) {
				long d = day(Store.time(m, "start_time"));
				if (d >= today - 86400000L && d <= today + 86400000L) {
					page.add(m);
				}
			}
		} else if (day(from) != day(to)) {
			for (JsonObject m : pool) {
				long t = Store.time(m, "start_time");
				if (t >= Math.min(from, to) && t <= Math.max(from, to)) {
					page.add(m);
				}
			}
		} else {
			boolean next = c.flag("next_flag");
			long wanted = -1;
			for (JsonObject m : pool) {
				long d = day(Store.time(m, "start_time"));
				if (next ? d >= day(from) && (wanted < 0 || d < wanted) : d <= day(from) && d > wanted) {
					wanted = d;
				}
			}
			for (JsonObject m : pool) {
				if (day(Store.time(m, "start_time")) == wanted) {
					page.add(m);
				}
			}
		}
		return contestPage(page, this);
	}

	/** Code 57: hot matches; start_time -> the next ones after it, end_time -> the ones before it, neither -> from yesterday. */
	private Answer hotContests(Call c) {
		List<JsonObject> hot = new ArrayList<>();
		for (JsonObject m : sortedMatches()) {
			if (m.get("hot").getAsBoolean()) {
				hot.add(m);
			}
		}
		long after = Store.parse(c.param("start_time"));
		long before = Store.parse(c.param("end_time"));
		List<JsonObject> page = new ArrayList<>();
		if (before >= 0) {
			for (JsonObject m : hot) {
				if (Store.time(m, "start_time") < before) {
					page.add(m);
				}
			}
			page = page.subList(Math.max(0, page.size() - PAGE), page.size());
		} else {
			long from = after >= 0 ? after : day(s.now()) - 86400000L;
			for (JsonObject m : hot) {
				long t = Store.time(m, "start_time");
				if (page.size() < PAGE && (after >= 0 ? t > from : t >= from)) {
					page.add(m);
				}
			}
		}
		return contestPage(new ArrayList<>(page), this);
	}

	/** Code 55: {channel_list[{id, name, sort, create_time, cup_id[]}]}. */
	private Answer contestChannels() {
		JsonObject d = new JsonObject();
		d.add("channel_list", s.matches.getAsJsonArray("channels").deepCopy());
		return Answer.ok(d);
	}

	// ---- uploads

	/**
	 * Code 43 and the Token API's cbs/upload/token: bucket_name, num, mime_type -> {token, keys[]}; keys end in ".jpg"
	 * (the community swaps in the file's own extension and uploads under "co/" + key).
	 */
	private Answer uploadToken(Call c) {
		String bucket = c.param("bucket_name") == null ? "upload" : c.param("bucket_name");
		int num = (int) Math.max(1, Math.min(9, c.longParam("num", 1)));
		String token = "up-" + UUID.randomUUID();
		s.uploadTokens.add(token);
		JsonArray keys = new JsonArray();
		for (int i = 0; i < num; i++) {
			keys.add(bucket + "/" + UUID.randomUUID().toString().replace("-", "") + ".jpg");
		}
		JsonObject d = new JsonObject();
		d.addProperty("token", token);
		d.add("keys", keys);
		return Answer.ok(d);
	}
}
