// Part of the stand-in back end: its state, loaded from the seed JSON (standin/server/seed/*.json on the class path)
// and changed by the calls (comments, tokens, uploads, identities, the community's posts, comments, replies, likes,
// follows, reports and messages, the accounts with their verification codes). Seed times are given relative to the start ("age_minutes" before it,
// "start_in_minutes" after it) and turned into the server's time text here.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class Store {
	/** The server's time text: readable by java.util.Date(String) as well as by the app's own parsers. */
	static final String TIME = "yyyy/MM/dd HH:mm:ss";
	private static final String[] TIME_IN = {TIME, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm",
			"yyyy-MM-dd", "yyyy/MM/dd"};
	private static final Set<String> IMAGE_FIELDS = Set.of("image", "images", "logo", "photo_path", "icon_url",
			"background_url", "info_key", "user_path");

	final long startedAt = System.currentTimeMillis();
	final JsonObject news;
	final JsonObject heads;
	final JsonObject matches;
	final JsonObject app;
	final JsonObject community;
	final List<JsonObject> users = new ArrayList<>();
	/** News comments: comment_id, dashboard_id, account_id, content, create_time, reply_to, read. */
	final List<JsonObject> comments = new ArrayList<>();
	final Map<String, byte[]> files = new HashMap<>();
	final Set<String> seedImages = new HashSet<>();
	final Set<String> uploadTokens = new HashSet<>();
	final Set<String> identities = new LinkedHashSet<>();
	/** The last verification code sent to each phone (the user's SMS), and the codes waiting for a check by purpose. */
	final Map<String, String> sms = new HashMap<>();
	final Map<String, String> codes = new HashMap<>();
	/** The sign-in providers' web APIs: access tokens handed out for the made-up identities. */
	final Set<String> openTokens = new HashSet<>();
	/** Special topics (code 25): childs name their news by id. */
	final JsonObject topics;
	/** The sources one subscribes to (codes 13, 14, 19, 21) and who follows them: account_id, user_id, create_time. */
	final List<JsonObject> sources;
	final List<JsonObject> follows;
	/** Reports of chat messages and chat users (codes 46, 47): report_id, user_id, [im_id, content, content_type], inform_type, reporter. */
	final List<JsonObject> chatReports = new ArrayList<>();
	private long nextId = 600000;
	/** The port of the server's HTTP listener (set when it opens): the address it gives for itself. */
	int port;
	/** Share statistics (code 31: id, source) and news comment reports (code 302: comment_id, user_name, contain). */
	final List<JsonObject> shares = new ArrayList<>();
	final List<JsonObject> commentReports = new ArrayList<>();
	/** Weibo statuses the app shared (id, text, created_at, picture). */
	final List<JsonObject> weiboStatuses = new ArrayList<>();

	private Store() {
		news = read("news.json");
		heads = read("headlines.json");
		matches = read("matches.json");
		app = read("app.json");
		community = read("community.json");
		for (JsonObject o : new JsonObject[]{news, heads, matches, app, community}) {
			resolve(o);
		}
		JsonObject userSeed = read("users.json");
		resolve(userSeed);
		for (JsonElement e : userSeed.getAsJsonArray("users")) {
			JsonObject u = e.getAsJsonObject();
			JsonArray tokens = new JsonArray();
			tokens.add(u.get("token").getAsString());
			u.add("tokens", tokens);
			u.add("expired", u.has("expired_tokens") ? u.remove("expired_tokens") : new JsonArray());
			users.add(u);
		}
		for (JsonElement e : news.getAsJsonArray("comments")) {
			JsonObject c = e.getAsJsonObject();
			c.addProperty("dashboard_id", dashboardId(c.get("news_id").getAsLong()));
			if (!c.has("read")) {
				c.addProperty("read", true);
			}
			comments.add(c);
		}
		for (JsonElement e : heads.getAsJsonArray("heads")) {
			e.getAsJsonObject().add("public_time", e.getAsJsonObject().get("create_time"));
		}
		topics = read("topics.json");
		resolve(topics);
		JsonObject subscribeSeed = read("subscribe.json");
		resolve(subscribeSeed);
		sources = list(subscribeSeed, "sources");
		follows = list(subscribeSeed, "follows");
	}

	/** A fresh state from the seed. */
	public static Store load() {
		return new Store();
	}

	private JsonObject read(String name) {
		try (InputStream in = Store.class.getResourceAsStream("/standin/server/seed/" + name)) {
			if (in == null) {
				throw new IllegalStateException("seed file missing from the class path: standin/server/seed/" + name);
			}
			return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Turns relative seed times into time text and notes the image keys the seed names. */
	private void resolve(JsonElement e) {
		if (e.isJsonArray()) {
			for (JsonElement item : e.getAsJsonArray()) {
				resolve(item);
			}
		} else if (e.isJsonObject()) {
			JsonObject o = e.getAsJsonObject();
			if (o.has("age_minutes")) {
				o.addProperty("create_time", format(startedAt - o.remove("age_minutes").getAsLong() * 60000L));
			}
			if (o.has("start_in_minutes")) {
				o.addProperty("start_time", format(startedAt + o.remove("start_in_minutes").getAsLong() * 60000L));
			}
			for (Entry<String, JsonElement> field : o.entrySet()) {
				if (IMAGE_FIELDS.contains(field.getKey())) {
					noteImages(field.getValue());
				}
				resolve(field.getValue());
			}
		}
	}

	private void noteImages(JsonElement value) {
		if (value.isJsonArray()) {
			for (JsonElement item : value.getAsJsonArray()) {
				noteImages(item);
			}
		} else if (value.isJsonPrimitive()) {
			for (String key : value.getAsString().split(",")) {
				if (key.startsWith("seed/")) {
					seedImages.add(key);
				}
			}
		}
	}

	long newId() {
		return ++nextId;
	}

	long now() {
		return System.currentTimeMillis();
	}

	static String format(long millis) {
		return new SimpleDateFormat(TIME, Locale.US).format(millis);
	}

	/** Epoch millis of a time text (any of the formats the app sends) or of epoch seconds/millis; -1 if unreadable. */
	static long parse(String text) {
		if (text == null || text.isEmpty()) {
			return -1;
		}
		if (text.matches("\\d+")) {
			long v = Long.parseLong(text);
			return text.length() <= 10 ? v * 1000L : v;
		}
		for (String pattern : TIME_IN) {
			SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
			f.setLenient(false);
			try {
				return f.parse(text).getTime();
			} catch (ParseException ignored) {
			}
		}
		return -1;
	}

	static long time(JsonObject o, String field) {
		return parse(o.get(field).getAsString());
	}

	// ---- community state, read by the community screens' tests

	/** A copy of the community state: communities (members), posts (likes, deleted), comments, replies, reports. */
	public synchronized JsonObject communityCopy() {
		return community.deepCopy();
	}

	/** Whether an upload is kept under this key. */
	public synchronized boolean hasUpload(String key) {
		return files.containsKey(key);
	}

	/** The chat reports received, oldest first (copies). */
	public synchronized List<JsonObject> chatReports() {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject r : chatReports) {
			out.add(r.deepCopy());
		}
		return out;
	}

	/** The anonymous chat identities registered (GET /authentication). */
	public synchronized Set<String> identities() {
		return new LinkedHashSet<>(identities);
	}

	// ---- what the news calls stored, for whoever checks them (tests)

	/** The news comments (each: comment_id, dashboard_id, account_id, content, create_time, reply_to when a reply). */
	public List<JsonObject> newsComments() {
		return comments;
	}

	public List<JsonObject> shares() {
		return shares;
	}

	public List<JsonObject> commentReports() {
		return commentReports;
	}

	public List<JsonObject> weiboStatuses() {
		return weiboStatuses;
	}

	// ---- lookups

	static List<JsonObject> list(JsonObject holder, String name) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : holder.getAsJsonArray(name)) {
			out.add(e.getAsJsonObject());
		}
		return out;
	}

	static JsonObject byId(List<JsonObject> items, String idField, String id) {
		for (JsonObject o : items) {
			if (o.has(idField) && o.get(idField).getAsString().equals(id)) {
				return o;
			}
		}
		return null;
	}

	/** The comment board of a news item. */
	static long dashboardId(long newsId) {
		return 100000L + newsId;
	}

	/** A match of the seed (the live object the match calls change), by its contest_id. */
	public JsonObject match(long contestId) {
		return byId(list(matches, "matches"), "contest_id", String.valueOf(contestId));
	}

	JsonObject newsById(long id) {
		return byId(list(news, "news"), "id", String.valueOf(id));
	}

	JsonObject newsByDashboard(long dashboardId) {
		return newsById(dashboardId - 100000L);
	}

	/** The user ids of the sources an account follows (tests read what the follow calls stored). */
	public synchronized List<String> followedBy(long accountId) {
		List<String> out = new ArrayList<>();
		for (JsonObject f : follows) {
			if (f.get("account_id").getAsLong() == accountId) {
				out.add(f.get("user_id").getAsString());
			}
		}
		return out;
	}

	JsonObject user(long accountId) {
		return byId(users, "account_id", String.valueOf(accountId));
	}

	/** A user by any of the names one logs in with: long number, phone, e-mail or nickname. */
	JsonObject userByLogin(String login) {
		for (JsonObject u : users) {
			for (String field : new String[]{"long_no", "mobile_phone", "email", "name"}) {
				if (u.has(field) && u.get(field).getAsString().equals(login)) {
					return u;
				}
			}
		}
		return null;
	}

	// ---- accounts, as a user of the app sees them

	/** The last verification code the server sent to the phone by SMS; null if none. */
	public synchronized String smsTo(String phone) {
		return sms.get(phone);
	}

	/** A copy of the account one logs in with this long number, phone, e-mail or nickname; null if none. */
	public synchronized JsonObject account(String login) {
		JsonObject u = userByLogin(login);
		return u == null ? null : u.deepCopy();
	}

	/** A copy of the account made for this third-party identity (oauth_type, usercode); null if none. */
	public synchronized JsonObject thirdPartyAccount(String oauthType, String usercode) {
		JsonObject u = byId(users, "third", oauthType + ":" + usercode);
		return u == null ? null : u.deepCopy();
	}

	/** The texts of the news comments on a board, as stored. */
	public synchronized List<String> commentTexts(long dashboardId) {
		List<String> out = new ArrayList<>();
		for (JsonObject c : comments) {
			if (c.get("dashboard_id").getAsLong() == dashboardId) {
				out.add(c.get("content").getAsString());
			}
		}
		return out;
	}

	/** The account's session tokens run out: a call with one answers 12001, and the token can be replaced (301). */
	public synchronized void expireTokens(String login) {
		JsonObject u = userByLogin(login);
		u.getAsJsonArray("expired").addAll(u.getAsJsonArray("tokens"));
		u.add("tokens", new JsonArray());
	}

	/** The account's sessions end on the server: a call with one of its tokens answers 12002 (log in again). */
	public synchronized void endSessions(String login) {
		JsonObject u = userByLogin(login);
		u.add("tokens", new JsonArray());
		u.add("expired", new JsonArray());
	}

	/** The user a "token: <token>,<userId>" header names, if the token is one the server issued to that user. */
	JsonObject userOfToken(String header) {
		return userOfToken(header, "tokens");
	}

	/** Whether the header names a token the server once issued to that user but has since replaced (expired). */
	boolean tokenExpired(String header) {
		return userOfToken(header, "expired") != null;
	}

	/** Whether the header names an account id the server has no user for. */
	boolean accountMissing(String header) {
		if (header == null || header.lastIndexOf(',') <= 0) {
			return false;
		}
		String id = header.substring(header.lastIndexOf(',') + 1).trim();
		return !id.isEmpty() && byId(users, "account_id", id) == null;
	}

	private JsonObject userOfToken(String header, String kind) {
		if (header == null || header.lastIndexOf(',') <= 0) {
			return null;
		}
		String token = header.substring(0, header.lastIndexOf(','));
		String id = header.substring(header.lastIndexOf(',') + 1).trim();
		JsonObject u = byId(users, "account_id", id);
		return u != null && u.getAsJsonArray(kind).contains(new JsonPrimitive(token)) ? u : null;
	}

	// ---- the editors' desk (start chain and main screen tests)

	/** A headline published now: a type 2 entry opening the news item newsId, newest in the feed (code 26). */
	public synchronized JsonObject publishHeadline(String text, long newsId) {
		JsonObject h = new JsonObject();
		h.addProperty("id", newId());
		h.addProperty("type", 2);
		h.addProperty("title", text);
		h.addProperty("text", text);
		h.addProperty("image_type", 1);
		h.addProperty("link", String.valueOf(newsId));
		h.addProperty("create_time", format(now()));
		h.addProperty("public_time", format(now()));
		h.addProperty("video_flag", false);
		h.addProperty("contest_flag", false);
		heads.getAsJsonArray("heads").add(h);
		return h;
	}
}
