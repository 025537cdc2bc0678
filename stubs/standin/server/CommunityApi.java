// Part of the stand-in back end: the community module's REST calls ("community/..." paths, the community's
// CommunityApi): the homepage, communities and the ones a user follows, posts, comments, replies, post likes, reports
// and messages, all from the Store's community state (seed community.json) and changed by the calls. Answers are
// {code, msg, data} in the shapes of the community's CBSC* classes (Gson field names). Calls made for a user check the
// "token: <token>,<userId>" header and answer 12001 for a replaced token, 12002 without a valid one; reads made
// without a user answer as for a visitor.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class CommunityApi {
	static final int PAGE = 20;
	/** Post, community, reply and message times: the community reads them with DateUtil's pattern. */
	static final String TIME = "yyyy-MM-dd HH:mm:ss";
	/** What a message shows in place of a deleted comment or reply. */
	static final String DELETED = "该评论已删除";

	private final Store s;
	private final JsonObject state;

	CommunityApi(Store store) {
		this.s = store;
		this.state = store.community;
		if (!state.has("messages")) {
			prepareSeed();
		}
	}

	/** Floors of the seed comments (per post, oldest first) and the messages the seed comments and replies make. */
	private void prepareSeed() {
		state.add("messages", new JsonArray());
		for (String name : new String[]{"posts", "comments", "replies"}) {
			for (JsonObject o : all(name)) {
				o.addProperty("deleted", false);
			}
		}
		List<JsonObject> comments = all("comments");
		comments.sort(Comparator.comparingLong(cm -> Store.time(cm, "create_time")));
		for (JsonObject cm : comments) {
			JsonObject post = find("posts", cm.get("post_id").getAsString());
			int floor = post.has("last_floor") ? post.get("last_floor").getAsInt() + 1 : 1;
			post.addProperty("last_floor", floor);
			cm.addProperty("floor_num", floor);
			JsonElement read = cm.remove("read");
			notify(1, cm.get("user").getAsLong(), post.get("author").getAsLong(), cm, post.get("id").getAsString(),
					post.get("id").getAsString(), read != null && read.getAsBoolean());
		}
		List<JsonObject> replies = all("replies");
		replies.sort(Comparator.comparingLong(r -> Store.time(r, "create_time")));
		for (JsonObject r : replies) {
			JsonObject cm = find("comments", r.get("comment_id").getAsString());
			JsonElement read = r.remove("read");
			notify(2, r.get("user").getAsLong(), r.get("to_user").getAsLong(), r, cm.get("id").getAsString(),
					cm.get("post_id").getAsString(), read != null && read.getAsBoolean());
		}
	}

	/** route = the path after "community/"; null when the server has no such call. */
	Answer answer(String route, Call c) {
		String[] p = route.split("/");
		for (int i = 0; i < p.length; i++) {
			p[i] = URLDecoder.decode(p[i], StandardCharsets.UTF_8);
		}
		boolean get = "GET".equals(c.method);
		boolean post = "POST".equals(c.method);
		boolean delete = "DELETE".equals(c.method);
		switch (p[0]) {
			case "communityhomepage":
				return p.length == 1 && get ? homepage(c) : null;
			case "communities":
				return p.length == 2 && get ? community(p[1]) : null;
			case "usercommunities":
				if (p.length == 1) {
					return get ? userCommunities(c) : post ? follow(c, true) : delete ? follow(c, false) : null;
				}
				return null;
			case "posts":
				if (p.length == 1) {
					return get ? posts(c) : post ? createPost(c) : delete ? deletePosts(c) : null;
				}
				return p.length == 2 && get ? postDetail(c, p[1]) : null;
			case "comments":
				if (p.length == 1) {
					return get ? comments(c) : post ? createComment(c) : null;
				}
				if (p.length == 2) {
					return get ? commentDetail(p[1]) : delete ? deleteComment(c, p[1]) : null;
				}
				if (p.length == 3 && "message".equals(p[2])) {
					return get ? commentsFrom(c, p[1]) : null;
				}
				if (p.length == 3 && "replies".equals(p[2])) {
					return get ? replies(c, p[1]) : post ? createReply(c, p[1]) : null;
				}
				return p.length == 4 && "replies".equals(p[2]) && delete ? deleteReply(c, p[1], p[3]) : null;
			case "postlikes":
				return p.length == 1 && post ? like(c) : null;
			case "reports":
				return p.length == 1 && post ? report(c) : null;
			case "messages":
				return p.length == 2 && "read".equals(p[1]) && get ? messages(c) : null;
			default:
				return null;
		}
	}

	// ---- state

	private List<JsonObject> all(String name) {
		return Store.list(state, name);
	}

	private JsonObject find(String name, String id) {
		return id == null ? null : Store.byId(all(name), "id", id);
	}

	/** An item that exists and is not deleted. */
	private JsonObject live(String name, String id) {
		JsonObject o = find(name, id);
		return o == null || o.has("deleted") && o.get("deleted").getAsBoolean() ? null : o;
	}

	private List<JsonObject> liveOnes(String name) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject o : all(name)) {
			if (!o.get("deleted").getAsBoolean()) {
				out.add(o);
			}
		}
		return out;
	}

	private String newId(String prefix) {
		return prefix + s.newId();
	}

	private JsonObject viewer(Call c) {
		return s.userOfToken(c.header("token"));
	}

	private static long id(JsonObject user) {
		return user.get("account_id").getAsLong();
	}

	/** A message for a user about another's comment on their post (type 1) or reply to them (type 2). */
	private void notify(int type, long from, long to, JsonObject source, String targetId, String postId, boolean read) {
		if (from == to) {
			return;
		}
		JsonObject m = new JsonObject();
		m.addProperty("id", newId("msg"));
		m.addProperty("type", type);
		m.addProperty("from", from);
		m.addProperty("to", to);
		m.add("source_id", source.get("id"));
		m.addProperty("target_id", targetId);
		m.addProperty("post_id", postId);
		m.addProperty("read", read);
		m.add("create_time", source.get("create_time"));
		state.getAsJsonArray("messages").add(m);
	}

	/** Image keys as sent (comma separated): each must be an upload the server keeps or a seed picture. */
	private JsonArray images(String list) {
		JsonArray out = new JsonArray();
		if (list == null) {
			return out;
		}
		for (String key : list.split(",")) {
			key = key.trim();
			if (key.isEmpty()) {
				continue;
			}
			if (!s.files.containsKey(key) && !s.seedImages.contains(key)) {
				return null;
			}
			out.add(key);
		}
		return out;
	}

	private static String dash(String time) {
		return new SimpleDateFormat(TIME, Locale.US).format(Store.parse(time));
	}

	// ---- views (the community's CBSC* classes)

	/** CBSCUser. */
	private JsonObject user(long accountId) {
		JsonObject u = s.user(accountId);
		JsonObject o = new JsonObject();
		o.addProperty("account_id", accountId);
		if (u != null) {
			o.add("name", u.get("name"));
			o.add("photo_path", u.get("photo_path"));
		}
		return o;
	}

	private List<JsonObject> postsOf(String communityId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject p : liveOnes("posts")) {
			if (p.get("community").getAsString().equals(communityId)) {
				out.add(p);
			}
		}
		return out;
	}

	/** CBSCCommunity (without posts). */
	private JsonObject communityView(JsonObject m) {
		JsonObject o = new JsonObject();
		o.add("id", m.get("id"));
		o.add("name", m.get("name"));
		o.add("icon_url", m.get("icon_url"));
		o.add("background_url", m.get("background_url"));
		o.addProperty("create_time", dash(m.get("create_time").getAsString()));
		o.add("recommend", m.get("recommend"));
		o.addProperty("join_num", m.getAsJsonArray("members").size());
		o.addProperty("post_num", postsOf(m.get("id").getAsString()).size());
		return o;
	}

	private JsonArray communityViews(List<JsonObject> communities) {
		JsonArray out = new JsonArray();
		for (JsonObject m : communities) {
			out.add(communityView(m));
		}
		return out;
	}

	private List<JsonObject> commentsOf(String postId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject cm : liveOnes("comments")) {
			if (cm.get("post_id").getAsString().equals(postId)) {
				out.add(cm);
			}
		}
		out.sort(Comparator.comparingLong(cm -> cm.get("floor_num").getAsLong()));
		return out;
	}

	private List<JsonObject> repliesOf(String commentId) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject r : liveOnes("replies")) {
			if (r.get("comment_id").getAsString().equals(commentId)) {
				out.add(r);
			}
		}
		out.sort(Comparator.comparingLong((JsonObject r) -> Store.time(r, "create_time")));
		return out;
	}

	/** The time of the post's last comment or reply, or its own time without any. */
	private String commentTime(JsonObject p) {
		String last = p.get("create_time").getAsString();
		for (JsonObject cm : commentsOf(p.get("id").getAsString())) {
			for (JsonObject o : withReplies(cm)) {
				if (Store.time(o, "create_time") > Store.parse(last)) {
					last = o.get("create_time").getAsString();
				}
			}
		}
		return last;
	}

	private List<JsonObject> withReplies(JsonObject cm) {
		List<JsonObject> out = repliesOf(cm.get("id").getAsString());
		out.add(0, cm);
		return out;
	}

	private static boolean likedBy(JsonObject p, JsonObject viewer) {
		return viewer != null && p.getAsJsonArray("likes").contains(new JsonPrimitive(id(viewer)));
	}

	/** CBSCPost; liked for the user the call comes from. */
	private JsonObject postView(JsonObject p, JsonObject viewer) {
		JsonObject o = new JsonObject();
		o.add("id", p.get("id"));
		o.add("status", p.get("status"));
		o.add("type", p.get("type"));
		o.add("title", p.get("title"));
		o.add("content", p.get("content"));
		o.add("description", p.get("content"));
		o.add("images", p.get("images").deepCopy());
		o.add("hot", p.get("hot"));
		o.addProperty("create_time", dash(p.get("create_time").getAsString()));
		o.addProperty("comment_time", dash(commentTime(p)));
		o.addProperty("comment_num", commentsOf(p.get("id").getAsString()).size());
		JsonArray likes = new JsonArray();
		JsonArray ids = p.getAsJsonArray("likes");
		for (int i = ids.size() - 1; i >= 0; i--) {
			likes.add(user(ids.get(i).getAsLong()));
		}
		o.addProperty("like_num", likes.size());
		o.add("likes", likes);
		o.addProperty("liked", likedBy(p, viewer));
		o.add("author", user(p.get("author").getAsLong()));
		o.add("community", communityView(find("communities", p.get("community").getAsString())));
		return o;
	}

	/** CBSCReply. */
	private JsonObject replyView(JsonObject r) {
		JsonObject o = new JsonObject();
		o.add("id", r.get("id"));
		o.add("comment_id", r.get("comment_id"));
		o.add("content", r.get("content"));
		o.addProperty("status", 1);
		o.addProperty("create_time", dash(r.get("create_time").getAsString()));
		o.add("user", user(r.get("user").getAsLong()));
		o.add("to_user", user(r.get("to_user").getAsLong()));
		return o;
	}

	/**
	 * CBSCComment with its replies (oldest first). Its time stays in the server's "yyyy/MM/dd HH:mm:ss": the comment
	 * list reads it with new Date(String), which takes that form and not the dashed one.
	 */
	private JsonObject commentView(JsonObject cm) {
		JsonObject o = new JsonObject();
		o.add("id", cm.get("id"));
		o.add("post_id", cm.get("post_id"));
		o.add("floor_num", cm.get("floor_num"));
		o.add("content", cm.get("content"));
		o.add("images", cm.get("images").deepCopy());
		o.addProperty("status", cm.get("deleted").getAsBoolean() ? 0 : 1);
		o.add("create_time", cm.get("create_time"));
		o.add("user", user(cm.get("user").getAsLong()));
		JsonArray replies = new JsonArray();
		for (JsonObject r : repliesOf(cm.get("id").getAsString())) {
			replies.add(replyView(r));
		}
		o.add("replies", replies);
		return o;
	}

	/** CBSCMessage: what the source (comment or reply) says, and what it answers (post title or comment). */
	private JsonObject messageView(JsonObject m) {
		int type = m.get("type").getAsInt();
		JsonObject source = find(type == 1 ? "comments" : "replies", m.get("source_id").getAsString());
		JsonObject target = find(type == 1 ? "posts" : "comments", m.get("target_id").getAsString());
		JsonObject post = find("posts", m.get("post_id").getAsString());
		JsonObject o = new JsonObject();
		o.add("id", m.get("id"));
		o.addProperty("type", type);
		o.addProperty("status", m.get("read").getAsBoolean() ? 1 : 0);
		o.add("source_id", m.get("source_id"));
		o.add("target_id", m.get("target_id"));
		o.add("post_id", m.get("post_id"));
		o.addProperty("content", source.get("deleted").getAsBoolean() ? DELETED : source.get("content").getAsString());
		o.add("images", source.has("images") ? source.get("images").deepCopy() : new JsonArray());
		String about = type == 1 && !target.get("title").getAsString().isEmpty() ? target.get("title").getAsString()
				: target.get("content").getAsString();
		o.addProperty("target_content", target.get("deleted").getAsBoolean() ? DELETED : about);
		o.addProperty("create_time", dash(m.get("create_time").getAsString()));
		o.add("from_user", user(m.get("from").getAsLong()));
		o.add("to_user", user(m.get("to").getAsLong()));
		o.add("community", communityView(find("communities", post.get("community").getAsString())));
		return o;
	}

	// ---- communities

	/** GET communityhomepage -> {id, recommands, my_communities (the caller's), categories[{..., communities}]}. */
	private Answer homepage(Call c) {
		JsonObject viewer = viewer(c);
		List<JsonObject> recommended = new ArrayList<>();
		for (JsonObject m : all("communities")) {
			if (m.get("recommend").getAsBoolean()) {
				recommended.add(m);
			}
		}
		JsonArray categories = new JsonArray();
		for (JsonObject cat : all("categories")) {
			List<JsonObject> in = new ArrayList<>();
			for (JsonObject m : all("communities")) {
				if (m.get("category").getAsString().equals(cat.get("id").getAsString())) {
					in.add(m);
				}
			}
			JsonObject o = new JsonObject();
			o.add("id", cat.get("id"));
			o.add("name", cat.get("name"));
			o.add("icon_url", cat.get("icon_url"));
			o.addProperty("create_time", dash(cat.get("create_time").getAsString()));
			o.add("communities", communityViews(in));
			categories.add(o);
		}
		JsonObject d = new JsonObject();
		d.add("id", state.get("homepage_id"));
		d.add("recommands", communityViews(recommended));
		d.add("my_communities", communityViews(viewer == null ? new ArrayList<>() : followed(viewer)));
		d.add("categories", categories);
		return Answer.ok(d);
	}

	/** GET communities/{id} -> CBSCCommunity. */
	private Answer community(String id) {
		JsonObject m = find("communities", id);
		return m == null ? Answer.fail(404, "社区不存在") : Answer.ok(communityView(m));
	}

	private List<JsonObject> followed(JsonObject viewer) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject m : all("communities")) {
			if (m.getAsJsonArray("members").contains(new JsonPrimitive(id(viewer)))) {
				out.add(m);
			}
		}
		return out;
	}

	/** GET usercommunities (login) -> the communities the caller follows. */
	private Answer userCommunities(Call c) {
		JsonObject viewer = viewer(c);
		if (viewer == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		return Answer.ok(communityViews(followed(viewer)));
	}

	/** POST (follow) / DELETE (unfollow) usercommunities (login): community_ids, comma separated. */
	private Answer follow(Call c, boolean join) {
		JsonObject viewer = viewer(c);
		if (viewer == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		List<JsonObject> targets = new ArrayList<>();
		for (String id : (c.param("community_ids") == null ? "" : c.param("community_ids")).split(",")) {
			if (!id.trim().isEmpty()) {
				JsonObject m = find("communities", id.trim());
				if (m == null) {
					return Answer.fail(404, "社区不存在");
				}
				targets.add(m);
			}
		}
		if (targets.isEmpty()) {
			return Answer.fail(400, "community_ids missing");
		}
		JsonPrimitive me = new JsonPrimitive(id(viewer));
		for (JsonObject m : targets) {
			JsonArray members = m.getAsJsonArray("members");
			if (join && !members.contains(me)) {
				members.add(me);
			} else if (!join) {
				members.remove(me);
			}
		}
		return Answer.ok(communityViews(followed(viewer)));
	}

	// ---- posts

	/**
	 * GET posts: community_id, author_id, hot (true: hot posts only), status, order_by (createTime or commentTime),
	 * order_by_date (the sort time of the last post already shown), is_asc, limit.
	 */
	private Answer posts(Call c) {
		JsonObject viewer = viewer(c);
		String community = c.param("community_id");
		long author = c.longParam("author_id", 0);
		boolean hotOnly = c.flag("hot");
		long status = c.longParam("status", Long.MIN_VALUE);
		boolean byComment = "commentTime".equals(c.param("order_by"));
		boolean asc = c.flag("is_asc");
		long cursor = Store.parse(c.param("order_by_date"));
		int limit = (int) c.longParam("limit", PAGE);
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject p : liveOnes("posts")) {
			if ((community == null || p.get("community").getAsString().equals(community))
					&& (author <= 0 || p.get("author").getAsLong() == author)
					&& (!hotOnly || p.get("hot").getAsBoolean())
					&& (status == Long.MIN_VALUE || p.get("status").getAsLong() == status)) {
				list.add(p);
			}
		}
		Map<JsonObject, Long> key = new HashMap<>();
		for (JsonObject p : list) {
			key.put(p, Store.parse(byComment ? commentTime(p) : p.get("create_time").getAsString()));
		}
		Comparator<JsonObject> order = Comparator.comparingLong(key::get);
		list.sort(asc ? order : order.reversed());
		JsonArray out = new JsonArray();
		for (JsonObject p : list) {
			long k = key.get(p);
			if (out.size() < limit && (cursor < 0 || (asc ? k > cursor : k < cursor))) {
				out.add(postView(p, viewer));
			}
		}
		return Answer.ok(out);
	}

	/** GET posts/{id} -> {post, liked}. */
	private Answer postDetail(Call c, String id) {
		JsonObject p = live("posts", id);
		if (p == null) {
			return Answer.fail(404, "帖子已被删除");
		}
		JsonObject viewer = viewer(c);
		JsonObject d = new JsonObject();
		d.add("post", postView(p, viewer));
		d.addProperty("liked", likedBy(p, viewer));
		return Answer.ok(d);
	}

	/** POST posts (login): community_id, title, content, images (upload keys, comma separated) -> the post. */
	private Answer createPost(Call c) {
		JsonObject viewer = viewer(c);
		if (viewer == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		JsonObject m = find("communities", c.param("community_id"));
		String content = c.param("content") == null ? "" : c.param("content").trim();
		JsonArray images = images(c.param("images"));
		if (m == null) {
			return Answer.fail(404, "社区不存在");
		}
		if (images == null) {
			return Answer.fail(400, "图片不存在");
		}
		if (content.isEmpty() && images.size() == 0) {
			return Answer.fail(400, "正文或图片不能为空");
		}
		JsonObject p = new JsonObject();
		p.addProperty("id", newId("p"));
		p.add("community", m.get("id"));
		p.addProperty("author", id(viewer));
		p.addProperty("title", c.param("title") == null ? "" : c.param("title").trim());
		p.addProperty("content", content);
		p.add("images", images);
		p.addProperty("hot", false);
		p.addProperty("type", 0);
		p.addProperty("status", 1);
		p.addProperty("create_time", Store.format(s.now()));
		p.add("likes", new JsonArray());
		p.addProperty("deleted", false);
		state.getAsJsonArray("posts").add(p);
		return Answer.envelope(200, "发布成功", postView(p, viewer));
	}

	/** DELETE posts (login): postids, comma separated; only one's own posts. */
	private Answer deletePosts(Call c) {
		JsonObject viewer = viewer(c);
		if (viewer == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		List<JsonObject> targets = new ArrayList<>();
		for (String id : (c.param("postids") == null ? "" : c.param("postids")).split(",")) {
			if (!id.trim().isEmpty()) {
				JsonObject p = live("posts", id.trim());
				if (p == null) {
					return Answer.fail(404, "帖子已被删除");
				}
				if (p.get("author").getAsLong() != id(viewer)) {
					return Answer.fail(403, "只能删除自己的帖子");
				}
				targets.add(p);
			}
		}
		if (targets.isEmpty()) {
			return Answer.fail(400, "postids missing");
		}
		for (JsonObject p : targets) {
			p.addProperty("deleted", true);
		}
		return Answer.envelope(200, "删除成功", null);
	}

	/** POST postlikes (login): post_id; one like a user. */
	private Answer like(Call c) {
		JsonObject viewer = viewer(c);
		if (viewer == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		JsonObject p = live("posts", c.param("post_id"));
		if (p == null) {
			return Answer.fail(404, "帖子已被删除");
		}
		if (likedBy(p, viewer)) {
			return Answer.fail(400, "已经赞过了");
		}
		p.getAsJsonArray("likes").add(id(viewer));
		JsonObject d = new JsonObject();
		d.addProperty("like_num", p.getAsJsonArray("likes").size());
		return Answer.ok(d);
	}

	// ---- comments and replies

	/** One page (1-based) of at most limit items. */
	private static <T> List<T> page(List<T> items, Call c, int otherwise) {
		int page = (int) Math.max(1, c.longParam("page", 1));
		long limit = Math.max(1, c.longParam("limit", otherwise));
		long from = (page - 1) * limit;
		if (from >= items.size()) {
			return new ArrayList<>();
		}
		return new ArrayList<>(items.subList((int) from, (int) Math.min(items.size(), from + limit)));
	}

	private Answer commentPage(List<JsonObject> comments, Call c) {
		JsonArray out = new JsonArray();
		for (JsonObject cm : page(comments, c, PAGE)) {
			out.add(commentView(cm));
		}
		return Answer.ok(out);
	}

	/** GET comments: post_id, page, limit, account_id (that user's comments only), is_asc (by floor). */
	private Answer comments(Call c) {
		JsonObject p = live("posts", c.param("post_id"));
		if (p == null) {
			return Answer.fail(404, "帖子已被删除");
		}
		long account = c.longParam("account_id", 0);
		List<JsonObject> list = new ArrayList<>();
		for (JsonObject cm : commentsOf(p.get("id").getAsString())) {
			if (account <= 0 || cm.get("user").getAsLong() == account) {
				list.add(cm);
			}
		}
		if (!c.flag("is_asc")) {
			Collections.reverse(list);
		}
		return commentPage(list, c);
	}

	/** GET comments/{id}/message: the post's comments (by floor, is_asc) from the given one on, paged as above. */
	private Answer commentsFrom(Call c, String commentId) {
		JsonObject anchor = find("comments", commentId);
		String postId = anchor != null ? anchor.get("post_id").getAsString() : c.param("post_id");
		if (live("posts", postId) == null) {
			return Answer.fail(404, "帖子已被删除");
		}
		boolean asc = c.flag("is_asc");
		List<JsonObject> list = commentsOf(postId);
		if (!asc) {
			Collections.reverse(list);
		}
		if (anchor != null) {
			long floor = anchor.get("floor_num").getAsLong();
			list.removeIf(cm -> asc ? cm.get("floor_num").getAsLong() < floor : cm.get("floor_num").getAsLong() > floor);
		}
		return commentPage(list, c);
	}

	/** GET comments/{id} -> CBSCComment with its replies. */
	private Answer commentDetail(String id) {
		JsonObject cm = live("comments", id);
		return cm == null ? Answer.fail(404, "该回复已被删除") : Answer.ok(commentView(cm));
	}

	/** POST comments (login): post_id, content, comment_images (upload keys, comma separated) -> the comment. */
	private Answer createComment(Call c) {
		JsonObject viewer = viewer(c);
		if (viewer == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		JsonObject p = live("posts", c.param("post_id"));
		String content = c.param("content") == null ? "" : c.param("content").trim();
		JsonArray images = images(c.param("comment_images"));
		if (p == null) {
			return Answer.fail(404, "帖子已被删除");
		}
		if (images == null) {
			return Answer.fail(400, "图片不存在");
		}
		if (content.isEmpty() && images.size() == 0) {
			return Answer.fail(400, "评论内容不能为空");
		}
		int floor = p.has("last_floor") ? p.get("last_floor").getAsInt() + 1 : 1;
		p.addProperty("last_floor", floor);
		JsonObject cm = new JsonObject();
		cm.addProperty("id", newId("pc"));
		cm.add("post_id", p.get("id"));
		cm.addProperty("user", id(viewer));
		cm.addProperty("content", content);
		cm.add("images", images);
		cm.addProperty("floor_num", floor);
		cm.addProperty("create_time", Store.format(s.now()));
		cm.addProperty("deleted", false);
		state.getAsJsonArray("comments").add(cm);
		notify(1, id(viewer), p.get("author").getAsLong(), cm, p.get("id").getAsString(), p.get("id").getAsString(), false);
		return Answer.envelope(200, "评论成功", commentView(cm));
	}

	/** DELETE comments/{id} (login): only by its writer -> the comment. */
	private Answer deleteComment(Call c, String id) {
		JsonObject viewer = viewer(c);
		if (viewer == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		JsonObject cm = live("comments", id);
		if (cm == null) {
			return Answer.fail(404, "评论不存在");
		}
		if (cm.get("user").getAsLong() != id(viewer)) {
			return Answer.fail(403, "只能删除自己的评论");
		}
		cm.addProperty("deleted", true);
		return Answer.envelope(200, "删除成功", commentView(cm));
	}

	/** GET comments/{id}/replies: page, limit (without them: all) -> the replies, oldest first. */
	private Answer replies(Call c, String commentId) {
		JsonObject cm = live("comments", commentId);
		if (cm == null) {
			return Answer.fail(404, "该回复已被删除");
		}
		JsonArray out = new JsonArray();
		for (JsonObject r : page(repliesOf(commentId), c, Integer.MAX_VALUE)) {
			out.add(replyView(r));
		}
		return Answer.ok(out);
	}

	/**
	 * POST comments/{id}/replies (login): content, reply_id (the reply answered; without it the comment's writer is
	 * answered) -> the reply.
	 */
	private Answer createReply(Call c, String commentId) {
		JsonObject viewer = viewer(c);
		if (viewer == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		JsonObject cm = live("comments", commentId);
		String content = c.param("content") == null ? "" : c.param("content").trim();
		if (cm == null) {
			return Answer.fail(404, "该评论已删除");
		}
		JsonObject to = cm;
		if (c.param("reply_id") != null) {
			to = live("replies", c.param("reply_id"));
			if (to == null || !to.get("comment_id").getAsString().equals(commentId)) {
				return Answer.fail(404, "回复不存在");
			}
		}
		if (content.isEmpty()) {
			return Answer.fail(400, "回复内容不能为空");
		}
		JsonObject r = new JsonObject();
		r.addProperty("id", newId("pr"));
		r.add("comment_id", cm.get("id"));
		r.addProperty("user", id(viewer));
		r.add("to_user", to.get("user"));
		r.addProperty("content", content);
		r.addProperty("create_time", Store.format(s.now()));
		r.addProperty("deleted", false);
		state.getAsJsonArray("replies").add(r);
		notify(2, id(viewer), to.get("user").getAsLong(), r, cm.get("id").getAsString(), cm.get("post_id").getAsString(),
				false);
		return Answer.envelope(200, "回复成功", replyView(r));
	}

	/** DELETE comments/{commentId}/replies/{replyId} (login): only by its writer -> the comment with the replies left. */
	private Answer deleteReply(Call c, String commentId, String replyId) {
		JsonObject viewer = viewer(c);
		if (viewer == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		JsonObject r = live("replies", replyId);
		if (r == null || !r.get("comment_id").getAsString().equals(commentId)) {
			return Answer.fail(404, "回复不存在");
		}
		if (r.get("user").getAsLong() != id(viewer)) {
			return Answer.fail(403, "只能删除自己的回复");
		}
		r.addProperty("deleted", true);
		return Answer.envelope(200, "删除成功", commentView(find("comments", commentId)));
	}

	// ---- reports and messages

	/** POST reports (login): element_id (a post, comment or reply), report_type, reason -> CBSCReport (once a user). */
	private Answer report(Call c) {
		JsonObject viewer = viewer(c);
		if (viewer == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		String element = c.param("element_id");
		if (live("posts", element) == null && live("comments", element) == null && live("replies", element) == null) {
			return Answer.fail(404, "内容不存在");
		}
		for (JsonObject r : all("reports")) {
			if (r.get("element_id").getAsString().equals(element) && r.get("user").getAsLong() == id(viewer)) {
				return Answer.envelope(200, "举报成功", reportView(r));
			}
		}
		JsonObject r = new JsonObject();
		r.addProperty("id", newId("rp"));
		r.addProperty("element_id", element);
		r.addProperty("report_type", (int) c.longParam("report_type", 0));
		r.addProperty("reason", c.param("reason") == null ? "" : c.param("reason"));
		r.addProperty("user", id(viewer));
		r.addProperty("create_time", Store.format(s.now()));
		state.getAsJsonArray("reports").add(r);
		return Answer.envelope(200, "举报成功", reportView(r));
	}

	private JsonObject reportView(JsonObject r) {
		JsonObject o = new JsonObject();
		o.add("id", r.get("id"));
		o.add("element_id", r.get("element_id"));
		o.add("report_type", r.get("report_type"));
		o.add("reason", r.get("reason"));
		o.addProperty("status", 0);
		o.addProperty("report_time", dash(r.get("create_time").getAsString()));
		o.add("report_user", user(r.get("user").getAsLong()));
		return o;
	}

	/**
	 * GET messages/read (login): limit, order_by_date (the time of the last message already shown) -> the caller's
	 * messages, newest first; the ones answered count as read from then on.
	 */
	private Answer messages(Call c) {
		JsonObject viewer = viewer(c);
		if (viewer == null) {
			return NewsApi.notLoggedIn(s, c);
		}
		long cursor = Store.parse(c.param("order_by_date"));
		int limit = (int) c.longParam("limit", PAGE);
		List<JsonObject> mine = new ArrayList<>();
		for (JsonObject m : all("messages")) {
			if (m.get("to").getAsLong() == id(viewer) && (cursor < 0 || Store.time(m, "create_time") < cursor)) {
				mine.add(m);
			}
		}
		mine.sort(Comparator.comparingLong((JsonObject m) -> Store.time(m, "create_time")).reversed());
		JsonArray out = new JsonArray();
		for (JsonObject m : mine.subList(0, Math.min(limit, mine.size()))) {
			out.add(messageView(m));
			m.addProperty("read", true);
		}
		return Answer.ok(out);
	}
}
