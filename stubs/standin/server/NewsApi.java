// Part of the stand-in back end: the news/match API the app reaches through business.ApiConfig ("tiyu/rest/..." paths,
// plus the "cbs/..." upload token and token refresh). Each method answers one request code from the Store, in the
// {code, msg, data} shapes the app's model classes parse (Gson field names). Codes needing a login check the
// "token: <token>,<userId>" header and answer 12001 (token expired) for a replaced token, 12002 (log in again) without
// a valid one.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
	/** The app's default photo server (ImageUrlHelper's image domain). */
	static final String PHOTO_HOST = "http://images.socialsite.example/";
	static final int HOT_COMMENTS = 3;
	/** The salts the clients put before the token for pre_token (community TokenApi, the app's CommunityRequests). */
	static final String[] TOKEN_SALTS = {"TOKEN_SALT_PLACEHOLDER", "YOUR_PRE_TOKEN_SALT"};

	private final Store s;
	private final MatchApi match;

	NewsApi(Store store) {
		this.s = store;
		this.match = new MatchApi(store, this);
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
			case "third/share/add":
				return shareAdded(c); // 31
			case "content/recommend":
				return recommend(c); // 32
			case "boot/curr":
				return launcher(); // 27
			case "fresh/list":
				return funNews(c); // 29
			case "contest/time":
				return contestsByTime(c, false); // 35
			case "upload/token":
				return uploadToken(c, true); // 43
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
			// search, special topics, subscriptions
			case "subscribe/user":
				return rankedSources(c); // 13
			case "subscribe/list":
				return followedSources(c); // 14
			case "subscribe/record/add":
				return follow(c); // 15
			case "subscribe/record/del":
				return unfollow(c); // 16
			case "subscribe/ids":
				return sourcesByIds(c); // 19
			case "content/user":
				return sourceNews(c); // 21
			case "content/topic":
				return topic(c); // 25
			case "content/search":
				return search(c); // 30
			case "content/head/search":
				return searchHeads(c); // 33
			case "notice/search":
				return searchNotices(c); // 34
			default:
				return match.answer(route, c); // 28, 37, 54
		}
	}

	/** route = the path after "cbs/". */
	Answer answerCbs(String route, Call c) {
		if ("upload/token".equals(route)) {
			return uploadToken(c, false); // Token API (community)
		}
		if ("user/replace/token".equals(route)) {
			return replaceToken(c); // Token API (community), code 301
		}
		if ("inform/news/comment/add".equals(route)) {
			return reportComment(c); // 302
		}
		Answer chat = new ChatApi(s).answer(route, c); // 46, 47
		return chat != null ? chat : match.answerCbs(route, c); // 36, 38-42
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
	List<JsonObject> newsOf(long channel, boolean top) {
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

	JsonObject brief(JsonObject n) {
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
		JsonObject d = detail(n, id);
		if (c.flag("comment")) {
			d.add("hot_comments", hotComments(Store.dashboardId(id)));
		}
		return Answer.ok(d);
	}

	/** With comment=true the detail carries the board's newest comments as the app's HotCommentData. */
	private JsonArray hotComments(long dashboardId) {
		List<JsonObject> board = commentsOf(dashboardId);
		board.sort(Comparator.comparingLong((JsonObject cm) -> cm.get("comment_id").getAsLong()).reversed());
		JsonArray hot = new JsonArray();
		for (JsonObject cm : board.subList(0, Math.min(HOT_COMMENTS, board.size()))) {
			JsonObject h = new JsonObject();
			JsonObject author = account(cm.get("account_id").getAsLong());
			h.add("id", cm.get("comment_id"));
			h.add("user_name", author.get("name"));
			h.add("user_avatar", author.get("photoPath"));
			h.add("content", cm.get("content"));
			h.addProperty("create_time", Store.time(cm, "create_time"));
			JsonObject target = cm.has("reply_to") ? Store.byId(s.comments, "comment_id", cm.get("reply_to").getAsString()) : null;
			if (target != null) {
				h.add("re_user", account(target.get("account_id").getAsLong()).get("name"));
				h.add("re_content", target.get("content"));
			}
			hot.add(h);
		}
		return hot;
	}

	/** The detail of a news item (codes 8 and 32): the brief, its text, board, pictures as photo-server URLs, recommendations. */
	private JsonObject detail(JsonObject n, long id) {
		JsonObject d = brief(n);
		d.add("text_content", n.get("text_content"));
		d.add("update_time", n.get("create_time"));
		d.addProperty("status", 1);
		d.addProperty("type", 2);
		d.addProperty("dashboard_id", Store.dashboardId(id));
		d.addProperty("dashboard_type", 1);
		d.addProperty("dashboard_data", id);
		d.addProperty("js_version", 1.0);
		d.addProperty("text_images", joined(n.has("images") ? n.getAsJsonArray("images") : single(n.get("image"))));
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
		return d;
	}

	/** Code 32: id -> the detail with its recommendations. */
	private Answer recommend(Call c) {
		long id = c.longParam("id", -1);
		JsonObject n = s.newsById(id);
		return n == null ? Answer.fail(404, "资源不存在") : Answer.ok(detail(n, id));
	}

	private static JsonArray single(JsonElement e) {
		JsonArray a = new JsonArray();
		a.add(e);
		return a;
	}

	/** Picture keys as the photo-server URLs the article text names. */
	private static String joined(JsonArray a) {
		StringBuilder sb = new StringBuilder();
		for (JsonElement e : a) {
			sb.append(sb.length() > 0 ? "," : "").append(PHOTO_HOST).append(e.getAsString());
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

	/** Code 59: {number, ads[]}; an app's download ("{self}" in the seed) is served by this server. */
	private Answer ads() {
		JsonArray ads = JsonParser.parseString(s.app.getAsJsonArray("ads").toString()
				.replace("{self}", "127.0.0.1:" + s.port)).getAsJsonArray();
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
		o.addProperty("app_url", boardLink(dashboard).toString());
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

	/** CommentItem.app_url: the comment's board as the app's BoardLink JSON {boardId, title, url}. */
	private JsonObject boardLink(long dashboard) {
		long newsId = dashboard - 100000L;
		JsonObject news = s.newsById(newsId);
		JsonObject link = new JsonObject();
		link.addProperty("boardId", dashboard);
		link.addProperty("title", news == null ? "" : news.get("title").getAsString());
		link.addProperty("url", "http://api.example/content/content_detail?id=" + newsId);
		return link;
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

	/** Code 31: id (the shared item), source (wx, py, wb, qq) -> the share is counted. */
	private Answer shareAdded(Call c) {
		String id = c.param("id");
		String source = c.param("source");
		if (id == null || source == null) {
			return Answer.fail(400, "参数错误");
		}
		JsonObject share = new JsonObject();
		share.addProperty("id", id);
		share.addProperty("source", source);
		share.addProperty("create_time", Store.format(s.now()));
		s.shares.add(share);
		return Answer.envelope(200, "ok", new JsonObject());
	}

	/** Code 302 (match API host): comment_id, user_name (the author), contain (the text) -> the report is kept. */
	private Answer reportComment(Call c) {
		JsonObject target = c.param("comment_id") == null ? null
				: Store.byId(s.comments, "comment_id", c.param("comment_id"));
		if (target == null) {
			return Answer.fail(404, "评论不存在");
		}
		JsonObject report = new JsonObject();
		report.add("comment_id", target.get("comment_id"));
		report.addProperty("user_name", c.param("user_name"));
		report.addProperty("contain", c.param("contain"));
		report.addProperty("create_time", Store.format(s.now()));
		s.commentReports.add(report);
		return Answer.envelope(200, "举报成功", new JsonObject());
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

	/** Code 58: user_id -> {aboutme_unread_num: unread replies to the user's comments, community_unread_num: unread community messages}. */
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
		d.addProperty("aboutme_unread_num", aboutMe);
		d.addProperty("community_unread_num", community);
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

	static int cupType(JsonObject m) {
		return m.get("cup_id").getAsInt() == 2382 || m.get("cup_id").getAsInt() == 943 ? 1 : 0;
	}

	int liveCount() {
		int n = 0;
		for (JsonObject m : Store.list(s.matches, "matches")) {
			if (statusType(m) == 1) {
				n++;
			}
		}
		return n;
	}

	List<JsonObject> sortedMatches() {
		List<JsonObject> all = Store.list(s.matches, "matches");
		all.sort(Comparator.comparingLong(m -> Store.time(m, "start_time")));
		return all;
	}

	JsonObject team(int id) {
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

	/**
	 * Code 57: hot matches; end_time (the list's last) -> the next ones after it, start_time (its first) -> the ones
	 * before it, neither -> from yesterday.
	 */
	private Answer hotContests(Call c) {
		List<JsonObject> hot = new ArrayList<>();
		for (JsonObject m : sortedMatches()) {
			if (m.get("hot").getAsBoolean()) {
				hot.add(m);
			}
		}
		long after = Store.parse(c.param("end_time"));
		long before = Store.parse(c.param("start_time"));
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
	 * (the community swaps in the file's own extension and uploads under "co/" + key); code 43's keys go to the folder
	 * and have the extension of their mime_type (ChatApi).
	 */
	private Answer uploadToken(Call c, boolean code43) {
		String bucket = c.param("bucket_name") == null ? "upload" : c.param("bucket_name");
		int num = (int) Math.max(1, Math.min(9, c.longParam("num", 1)));
		String token = "up-" + UUID.randomUUID();
		s.uploadTokens.add(token);
		JsonArray keys = new JsonArray();
		for (int i = 0; i < num; i++) {
			String name = UUID.randomUUID().toString().replace("-", "");
			keys.add(code43 ? ChatApi.keyFolder(c) + name + ChatApi.keyExtension(c) : bucket + "/" + name + ".jpg");
		}
		JsonObject d = new JsonObject();
		d.addProperty("token", token);
		d.add("keys", keys);
		return Answer.ok(d);
	}

	// ---- search, special topics, subscriptions

	/** The words of a search key; an item matches when one of its texts holds any of them. */
	private static List<String> words(String key) {
		List<String> out = new ArrayList<>();
		for (String w : (key == null ? "" : key).trim().split("\\s+")) {
			if (!w.isEmpty()) {
				out.add(w);
			}
		}
		return out;
	}

	private static boolean matches(List<String> words, JsonObject o, String... fields) {
		for (String f : fields) {
			if (o.has(f) && !o.get(f).isJsonNull()) {
				String text = o.get(f).getAsString();
				for (String w : words) {
					if (text.contains(w)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	private static JsonArray keywords(List<String> words) {
		JsonArray a = new JsonArray();
		for (String w : words) {
			a.add(w);
		}
		return a;
	}

	/** A headline as code 26 gives it (its match as contest_content). */
	private JsonObject headline(JsonObject h) {
		JsonObject o = h.deepCopy();
		o.remove("contest_id");
		if (h.has("contest_id")) {
			JsonObject m = Store.byId(Store.list(s.matches, "matches"), "contest_id", h.get("contest_id").getAsString());
			if (m != null) {
				o.add("contest_content", contest(m));
			}
		}
		return o;
	}

	private List<JsonObject> headsNewestFirst() {
		List<JsonObject> all = Store.list(s.heads, "heads");
		all.sort(Comparator.comparingLong((JsonObject h) -> h.get("id").getAsLong()).reversed());
		return all;
	}

	/**
	 * A match as a notice (UpComingEvent): notice_type 0 (two teams), type 2 with its news as link when it has one;
	 * it ends two hours after its start. Logos as image URLs, as the app shows them unchanged.
	 */
	JsonObject notice(JsonObject m) {
		JsonObject cup = Store.byId(Store.list(s.matches, "cups"), "cup_id", m.get("cup_id").getAsString());
		JsonObject home = team(m.get("home_team").getAsInt());
		JsonObject away = team(m.get("away_team").getAsInt());
		JsonObject o = new JsonObject();
		o.add("id", m.get("contest_id"));
		o.addProperty("title", cup.get("cup_name").getAsString() + " " + home.get("name").getAsString() + " vs "
				+ away.get("name").getAsString());
		o.add("subtitle", cup.get("cup_name"));
		o.addProperty("type", m.has("content_id") ? 2 : 0);
		o.addProperty("notice_type", 0);
		o.addProperty("link", m.has("content_id") ? m.get("content_id").getAsString() : "");
		o.add("host_team", home.get("name"));
		o.add("away_team", away.get("name"));
		o.addProperty("host_logo", "http://images.socialsite.example/" + home.get("logo").getAsString());
		o.addProperty("away_logo", "http://images.socialsite.example/" + away.get("logo").getAsString());
		o.add("start_time", m.get("start_time"));
		o.addProperty("end_time", Store.format(Store.time(m, "start_time") + 2 * 3600000L));
		o.add("live_info", m.get("live_info"));
		return o;
	}

	/** The notices (announcements) of the matches still to come whose title (cup and teams) holds a word, by start time. */
	private List<JsonObject> notices(List<String> words) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject m : sortedMatches()) {
			JsonObject n = notice(m);
			if (statusType(m) == 0 && matches(words, n, "title")) {
				out.add(n);
			}
		}
		return out;
	}

	/**
	 * Code 30: key, content_start_id / fresh_start_id (news / fun items older than them), limit. The first page (no
	 * cursor) also carries the matching headlines and notices.
	 */
	private Answer search(Call c) {
		List<String> words = words(c.param("key"));
		int limit = (int) c.longParam("limit", 20);
		long contentStart = c.longParam("content_start_id", 0);
		long freshStart = c.longParam("fresh_start_id", 0);
		JsonArray contents = new JsonArray();
		for (JsonObject n : newsOf(0, false)) {
			long id = n.get("id").getAsLong();
			if (contents.size() < limit && (contentStart <= 0 || id < contentStart) && matches(words, n, "title", "text")) {
				contents.add(brief(n));
			}
		}
		List<JsonObject> fun = Store.list(s.heads, "fun");
		fun.sort(Comparator.comparingLong((JsonObject f) -> f.get("id").getAsLong()).reversed());
		JsonArray freshes = new JsonArray();
		for (JsonObject f : fun) {
			long id = f.get("id").getAsLong();
			if (freshes.size() < limit && (freshStart <= 0 || id < freshStart) && matches(words, f, "title")) {
				freshes.add(f.deepCopy());
			}
		}
		JsonArray heads = new JsonArray();
		JsonArray notices = new JsonArray();
		if (contentStart <= 0 && freshStart <= 0) {
			for (JsonObject h : headsNewestFirst()) {
				if (matches(words, h, "title", "text", "subtitle")) {
					heads.add(headline(h));
				}
			}
			for (JsonObject n : notices(words)) {
				notices.add(n);
			}
		}
		JsonObject d = new JsonObject();
		d.add("contents", contents);
		d.add("freshes", freshes);
		d.add("heads", heads);
		d.add("notices", notices);
		d.add("splitKeywords", keywords(words));
		return Answer.ok(d);
	}

	/** Code 33: key, start_id (headlines older than it) -> a page of 20 matching headlines. */
	private Answer searchHeads(Call c) {
		List<String> words = words(c.param("key"));
		long startId = c.longParam("start_id", 0);
		JsonArray heads = new JsonArray();
		for (JsonObject h : headsNewestFirst()) {
			if (heads.size() < 20 && (startId <= 0 || h.get("id").getAsLong() < startId)
					&& matches(words, h, "title", "text", "subtitle")) {
				heads.add(headline(h));
			}
		}
		JsonObject d = new JsonObject();
		d.add("heads", heads);
		d.add("splitKeywords", keywords(words));
		d.addProperty("contest_ing_num", liveCount());
		return Answer.ok(d);
	}

	/** Code 34: key, start_id (the last notice of the page before) -> the next 20 matching notices by start time. */
	private Answer searchNotices(Call c) {
		List<String> words = words(c.param("key"));
		long startId = c.longParam("start_id", 0);
		List<JsonObject> all = notices(words);
		int from = 0;
		for (int i = 0; startId > 0 && i < all.size(); i++) {
			if (all.get(i).get("id").getAsLong() == startId) {
				from = i + 1;
			}
		}
		JsonArray list = new JsonArray();
		for (JsonObject n : all.subList(Math.min(from, all.size()), Math.min(from + 20, all.size()))) {
			list.add(n);
		}
		JsonObject d = new JsonObject();
		d.add("notices", list);
		d.add("splitKeywords", keywords(words));
		d.addProperty("contest_ing_num", liveCount());
		return Answer.ok(d);
	}

	/** Code 25: id -> the topic (NABInfoResp) with its groups of news (childs) and its match. */
	private Answer topic(Call c) {
		JsonObject t = Store.byId(Store.list(s.topics, "topics"), "id", String.valueOf(c.longParam("id", -1)));
		if (t == null) {
			return Answer.fail(404, "专题不存在");
		}
		JsonObject d = t.deepCopy();
		d.remove("childs");
		d.remove("contest_id");
		d.add("contest_content", topicContest(t));
		JsonArray childs = new JsonArray();
		for (JsonObject child : Store.list(t, "childs")) {
			JsonObject o = new JsonObject();
			o.add("title", child.get("title"));
			JsonArray contents = new JsonArray();
			for (JsonElement id : child.getAsJsonArray("news")) {
				JsonObject n = s.newsById(id.getAsLong());
				if (n != null) {
					contents.add(brief(n));
				}
			}
			o.add("contents", contents);
			o.add("contest_content", topicContest(child));
			childs.add(o);
		}
		d.add("childs", childs);
		return Answer.ok(d);
	}

	private JsonElement topicContest(JsonObject holder) {
		JsonObject m = holder.has("contest_id")
				? Store.byId(Store.list(s.matches, "matches"), "contest_id", holder.get("contest_id").getAsString()) : null;
		return m == null ? null : contest(m);
	}

	private JsonObject followOf(long accountId, String userId) {
		for (JsonObject f : s.follows) {
			if (f.get("account_id").getAsLong() == accountId && f.get("user_id").getAsString().equals(userId)) {
				return f;
			}
		}
		return null;
	}

	private JsonObject source(String userId) {
		return Store.byId(s.sources, "user_id", userId);
	}

	private List<JsonObject> newsBySource(JsonObject src) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject n : newsOf(0, false)) {
			if (n.has("user") && n.getAsJsonObject("user").get("name").getAsString().equals(src.get("user_name").getAsString())) {
				out.add(n);
			}
		}
		return out;
	}

	/**
	 * A source as the app's Subscribe: its followers count (num), its latest news (last_title, last_time), and for
	 * the caller (null: nobody) whether and since when it is followed (record_flag, ordered_time).
	 */
	private JsonObject subscribeItem(JsonObject src, JsonObject user) {
		JsonObject o = src.deepCopy();
		int num = 0;
		for (JsonObject f : s.follows) {
			if (f.get("user_id").getAsString().equals(src.get("user_id").getAsString())) {
				num++;
			}
		}
		o.addProperty("num", String.valueOf(num));
		List<JsonObject> news = newsBySource(src);
		if (!news.isEmpty()) {
			o.add("last_title", news.get(0).get("title"));
			o.add("last_time", news.get(0).get("create_time"));
		}
		JsonObject f = user == null ? null : followOf(user.get("account_id").getAsLong(), src.get("user_id").getAsString());
		o.addProperty("record_flag", f != null);
		if (f != null) {
			o.addProperty("ordered_time", Store.time(f, "create_time"));
		}
		return o;
	}

	/** sort (sources ranked after it), limit -> {subscribes[]}. */
	private Answer sourcePage(Call c, JsonObject user, boolean followedOnly) {
		long after = c.longParam("sort", 0);
		int limit = (int) c.longParam("limit", 100);
		List<JsonObject> ranked = new ArrayList<>(s.sources);
		ranked.sort(Comparator.comparingLong(src -> src.get("sort").getAsLong()));
		JsonArray list = new JsonArray();
		for (JsonObject src : ranked) {
			boolean followed = user != null && followOf(user.get("account_id").getAsLong(), src.get("user_id").getAsString()) != null;
			if (list.size() < limit && src.get("sort").getAsLong() > after && (!followedOnly || followed)) {
				list.add(subscribeItem(src, user));
			}
		}
		JsonObject d = new JsonObject();
		d.add("subscribes", list);
		return Answer.ok(d);
	}

	/** Code 13: the sources ranked (sort, limit); with a login, each tells whether the caller follows it. */
	private Answer rankedSources(Call c) {
		JsonObject user = loggedIn(c);
		if (user == null && c.header("token") != null && !c.header("token").isEmpty()) {
			return notLoggedIn(s, c);
		}
		return sourcePage(c, user, false);
	}

	/** Code 14 (login): the sources the caller follows (sort, limit). */
	private Answer followedSources(Call c) {
		JsonObject user = loggedIn(c);
		if (user == null) {
			return notLoggedIn(s, c);
		}
		return sourcePage(c, user, true);
	}

	/** The ids of subscribe_id, or of subscribe_ids (comma list, may end in a comma). */
	private static List<String> subscribeIds(Call c) {
		String ids = c.param("subscribe_ids") != null ? c.param("subscribe_ids") : c.param("subscribe_id");
		List<String> out = new ArrayList<>();
		for (String id : (ids == null ? "" : ids).split(",")) {
			if (!id.trim().isEmpty()) {
				out.add(id.trim());
			}
		}
		return out;
	}

	/** Code 15 (login): subscribe_id or subscribe_ids -> the caller follows them from now on. */
	private Answer follow(Call c) {
		JsonObject user = loggedIn(c);
		if (user == null) {
			return notLoggedIn(s, c);
		}
		List<String> ids = subscribeIds(c);
		if (ids.isEmpty()) {
			return Answer.fail(400, "请选择订阅");
		}
		for (String id : ids) {
			if (source(id) == null) {
				return Answer.fail(404, "订阅源不存在");
			}
		}
		long accountId = user.get("account_id").getAsLong();
		JsonArray list = new JsonArray();
		for (String id : ids) {
			if (followOf(accountId, id) == null) {
				JsonObject f = new JsonObject();
				f.addProperty("account_id", accountId);
				f.addProperty("user_id", id);
				f.addProperty("create_time", Store.format(s.now()));
				s.follows.add(f);
			}
			list.add(subscribeItem(source(id), user));
		}
		JsonObject d = new JsonObject();
		d.add("subscribes", list);
		return Answer.envelope(200, "订阅成功", d);
	}

	/** Code 16 (login): subscribe_id -> no longer followed by the caller. */
	private Answer unfollow(Call c) {
		JsonObject user = loggedIn(c);
		if (user == null) {
			return notLoggedIn(s, c);
		}
		List<String> ids = subscribeIds(c);
		long accountId = user.get("account_id").getAsLong();
		for (String id : ids) {
			JsonObject f = followOf(accountId, id);
			if (f == null) {
				return Answer.fail(404, "未订阅");
			}
			s.follows.remove(f);
		}
		return Answer.envelope(200, "已取消订阅", new JsonObject());
	}

	/** Code 19: ids (comma list of user ids, kept on the phone without a login) -> those sources, flagged as followed. */
	private Answer sourcesByIds(Call c) {
		JsonArray list = new JsonArray();
		for (String id : (c.param("ids") == null ? "" : c.param("ids")).split(",")) {
			JsonObject src = source(id.trim());
			if (src != null) {
				JsonObject o = subscribeItem(src, null);
				o.addProperty("record_flag", true);
				list.add(o);
			}
		}
		JsonObject d = new JsonObject();
		d.add("subscribes", list);
		return Answer.ok(d);
	}

	/** Code 21: user_id (a source), start_id / end_id (news older / newer than them), limit -> its news. */
	private Answer sourceNews(Call c) {
		JsonObject src = c.param("user_id") == null ? null : source(c.param("user_id"));
		if (src == null) {
			return Answer.fail(404, "用户不存在");
		}
		long startId = c.longParam("start_id", 0);
		long endId = c.longParam("end_id", 0);
		int limit = (int) c.longParam("limit", PAGE);
		JsonArray contents = new JsonArray();
		for (JsonObject n : newsBySource(src)) {
			long id = n.get("id").getAsLong();
			if (contents.size() < limit && (startId <= 0 || id < startId) && (endId <= 0 || id > endId)) {
				contents.add(brief(n));
			}
		}
		JsonObject d = new JsonObject();
		d.add("contents", contents);
		d.add("tops", new JsonArray());
		d.add("heads", new JsonArray());
		return Answer.ok(d);
	}
}
