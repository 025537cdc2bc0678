// Part of the stand-in back end: the match calls of the news/match API (notices 28, match detail 37, votes 54) and of
// the match data host ("cbs/fb|bb/contest/...": text live 36/41, statistics 38, scores 39/40, basketball box score
// 42), answered from the seed's matches in the Store. A live match runs on as it is polled: each score poll (39/40)
// that names it plays the next of its seed "plays" (new score, a new live word, maybe a new status), so the scores
// change from one poll to the next until its plays are used up.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class MatchApi {
	private static final int NOTICE_PAGE = 20;

	private final Store s;
	private final NewsApi news;

	MatchApi(Store store, NewsApi news) {
		this.s = store;
		this.news = news;
	}

	/** route = the path after "tiyu/rest/"; null when the server has no such call. */
	Answer answer(String route, Call c) {
		switch (route) {
			case "notice/list":
				return notices(c); // 28
			case "contest/view":
				return contestView(c); // 37
			case "contest/upvote":
				return upvote(c); // 54
			default:
				return null;
		}
	}

	/** route = the path after "cbs/". */
	Answer answerCbs(String route, Call c) {
		switch (route) {
			case "fb/contest/livewords":
				return liveWords(c, 0); // 36
			case "fb/contest/statisticsandevents":
				return fbStatistics(c); // 38
			case "fb/contest/score":
				return scores(c, 0); // 39
			case "bb/contest/score":
				return scores(c, 1); // 40
			case "bb/contest/livewords":
				return liveWords(c, 1); // 41
			case "bb/contest/change":
				return bbBoxScore(c); // 42
			default:
				return null;
		}
	}

	private JsonObject match(Call c) {
		String id = c.param("contest_id");
		return id == null ? null : Store.byId(Store.list(s.matches, "matches"), "contest_id", String.valueOf(c.longParam("contest_id", 0)));
	}

	private static Answer noMatch() {
		return Answer.fail(404, "比赛不存在");
	}

	// ---- the match running on

	/** Plays the next seed play of a live match: scores, status, and a new live word. */
	private void playOn(JsonObject m) {
		if (NewsApi.statusType(m) != 1 || !m.has("plays") || m.getAsJsonArray("plays").size() == 0) {
			return;
		}
		JsonObject play = m.getAsJsonArray("plays").remove(0).getAsJsonObject();
		JsonArray words = m.getAsJsonArray("live_words");
		JsonObject last = words.size() > 0 ? words.get(words.size() - 1).getAsJsonObject() : null;
		JsonObject w = play.deepCopy();
		w.remove("status");
		w.addProperty("phrase_id", last == null ? 1 : last.get("phrase_id").getAsInt() + 1);
		w.addProperty("sequence", last == null ? 1 : last.get("sequence").getAsInt() + 1);
		w.addProperty("period_type", 1);
		if (!w.has("period_number")) {
			w.addProperty("period_number", last == null ? 1 : last.get("period_number").getAsInt());
		}
		if (!w.has("location")) {
			w.addProperty("location", "");
		}
		words.add(w);
		m.add("home_scores", play.get("home_scores"));
		m.add("away_scores", play.get("away_scores"));
		if (play.has("status")) {
			m.add("status", play.get("status"));
		}
	}

	/** Codes 39 (football) and 40 (basketball): contest_ids "a,b," -> {id: "home_away_status"}. */
	private Answer scores(Call c, int sport) {
		JsonObject d = new JsonObject();
		String ids = c.param("contest_ids");
		if (ids != null) {
			for (String id : ids.split(",")) {
				JsonObject m = id.trim().isEmpty() ? null : Store.byId(Store.list(s.matches, "matches"), "contest_id", id.trim());
				if (m != null && NewsApi.cupType(m) == sport) {
					playOn(m);
					d.addProperty(id.trim(), m.get("home_scores").getAsInt() + "_" + m.get("away_scores").getAsInt() + "_"
							+ m.get("status").getAsInt());
				}
			}
		}
		return Answer.ok(d);
	}

	// ---- live words

	/** A seed live word as the football text live's row (phrase_id, text_content, time in minutes, injury_time, type). */
	private static JsonObject fbWord(JsonObject w) {
		JsonObject o = new JsonObject();
		o.add("phrase_id", w.get("phrase_id"));
		o.add("text_content", w.get("text_content"));
		String clock = w.get("clock").getAsString().replaceAll("[^0-9]", "");
		o.addProperty("time", clock.isEmpty() ? 0 : Integer.parseInt(clock));
		o.addProperty("injury_time", 0);
		o.add("type", w.get("event_type"));
		return o;
	}

	/** A seed live word as NbaLivingData. */
	private static JsonObject bbWord(JsonObject m, JsonObject w) {
		JsonObject o = w.deepCopy();
		o.remove("player");
		o.add("contest_id", m.get("contest_id"));
		return o;
	}

	/** The match's live words after endId (all with endId <= 0), newest first, in the sport's row shape. */
	private JsonArray wordsAfter(JsonObject m, int endId, int sport) {
		JsonArray out = new JsonArray();
		JsonArray words = m.getAsJsonArray("live_words");
		for (int i = words.size() - 1; i >= 0; i--) {
			JsonObject w = words.get(i).getAsJsonObject();
			if (w.get("phrase_id").getAsInt() > endId) {
				out.add(sport == 0 ? fbWord(w) : bbWord(m, w));
			}
		}
		return out;
	}

	private static int lastPhrase(JsonObject m) {
		JsonArray words = m.getAsJsonArray("live_words");
		return words.size() == 0 ? 0 : words.get(words.size() - 1).getAsJsonObject().get("phrase_id").getAsInt();
	}

	/** Codes 36 (football) and 41 (basketball): contest_id, end_id -> {live_words (newer than end_id), endId}. */
	private Answer liveWords(Call c, int sport) {
		JsonObject m = match(c);
		if (m == null) {
			return noMatch();
		}
		JsonObject d = new JsonObject();
		d.add("live_words", wordsAfter(m, (int) c.longParam("end_id", 0), sport));
		d.addProperty("endId", lastPhrase(m));
		return Answer.ok(d);
	}

	// ---- match detail and votes

	private static JsonArray upvotes(JsonObject m) {
		if (!m.has("upvotes")) {
			JsonArray zero = new JsonArray();
			zero.add(0);
			zero.add(0);
			m.add("upvotes", zero);
		}
		return m.getAsJsonArray("upvotes");
	}

	private JsonObject cup(JsonObject m) {
		return Store.byId(Store.list(s.matches, "cups"), "cup_id", m.get("cup_id").getAsString());
	}

	/** Finished matches between the same two teams, as ContestRecord. */
	private JsonArray records(JsonObject m) {
		JsonArray out = new JsonArray();
		int home = m.get("home_team").getAsInt();
		int away = m.get("away_team").getAsInt();
		for (JsonObject o : news.sortedMatches()) {
			int h = o.get("home_team").getAsInt();
			int a = o.get("away_team").getAsInt();
			if (o != m && NewsApi.statusType(o) == 2 && (h == home && a == away || h == away && a == home)) {
				JsonObject r = new JsonObject();
				r.add("target_id", o.get("contest_id"));
				r.add("start_time", o.get("start_time"));
				r.add("home_team", o.get("home_team"));
				r.add("away_team", o.get("away_team"));
				r.add("home_scores", o.get("home_scores"));
				r.add("away_scores", o.get("away_scores"));
				r.add("cup_id", o.get("cup_id"));
				r.add("cup_name", cup(o).get("cup_name"));
				out.add(r);
			}
		}
		return out;
	}

	/** A football side's formation and lineup (LineupsData): eleven starters by position, then three substitutes. */
	private JsonObject lineup(int teamId, int side) {
		String team = news.team(teamId).get("name").getAsString();
		JsonArray players = new JsonArray();
		for (int i = 1; i <= 14; i++) {
			JsonObject p = new JsonObject();
			p.addProperty("pos", i <= 11 ? i : 0);
			p.addProperty("name", team + i + "号");
			p.addProperty("shirt_number", i);
			p.addProperty("substitute", i > 11);
			p.addProperty("team", side);
			players.add(p);
		}
		JsonObject o = new JsonObject();
		o.addProperty("formation", "4-4-2");
		o.add("lineups", players);
		return o;
	}

	/**
	 * Code 37: contest_id, contest_type, new_flag, liveword_flag -> the match (contest), its votes, the news of its
	 * cup, past meetings, and its live words: football ones with lineups (contest_ext, live_words), basketball ones
	 * as bb_live_words with bb_contest_ext.
	 */
	private Answer contestView(Call c) {
		JsonObject m = match(c);
		if (m == null) {
			return noMatch();
		}
		JsonObject listed = news.contest(m);
		int sport = NewsApi.cupType(m);
		JsonObject full = new JsonObject();
		full.add("contest", listed.get("contest"));
		full.add("records", records(m));
		if (sport == 0) {
			JsonObject ext = new JsonObject();
			ext.add("h_t_ext", lineup(m.get("home_team").getAsInt(), 1));
			ext.add("a_t_ext", lineup(m.get("away_team").getAsInt(), 2));
			ext.add("scores", new JsonArray());
			full.add("contest_ext", ext);
			full.add("live_words", wordsAfter(m, 0, 0));
		} else {
			JsonObject ext = new JsonObject();
			ext.add("home_lineups", new JsonArray());
			ext.add("away_lineups", new JsonArray());
			full.add("bb_contest_ext", ext);
			full.add("bb_live_words", wordsAfter(m, 0, 1));
		}
		JsonArray recs = new JsonArray();
		for (JsonObject n : news.newsOf(cup(m).get("news_channel").getAsLong(), false)) {
			if (recs.size() < 3) {
				recs.add(news.brief(n));
			}
		}
		JsonObject d = new JsonObject();
		d.add("contest_id", m.get("contest_id"));
		d.addProperty("topic_id", 0);
		if (m.has("content_id")) {
			d.add("content_id", m.get("content_id"));
		}
		d.add("contest_type", cup(m).get("contest_type"));
		d.add("upvote_count", upvotes(m).deepCopy());
		d.add("rec_contents", recs);
		d.add("contest_full", full);
		d.addProperty("type", 0);
		return Answer.ok(d);
	}

	/** Code 54: contest_id, contest_type, support (0 home, 1 away) -> one more vote for that side. */
	private Answer upvote(Call c) {
		JsonObject m = match(c);
		if (m == null) {
			return noMatch();
		}
		int side = (int) c.longParam("support", -1);
		if (side != 0 && side != 1) {
			return Answer.fail(400, "support 只能是0或1");
		}
		JsonArray votes = upvotes(m);
		votes.set(side, new com.google.gson.JsonPrimitive(votes.get(side).getAsInt() + 1));
		return Answer.ok(votes.deepCopy());
	}

	// ---- statistics

	/** One football side's figures (MatchResultData), worked out from the match's id and that side's goals. */
	private static JsonObject fbFigures(long contestId, int goals, int side) {
		int seed = (int) (contestId % 7) + side;
		JsonObject o = new JsonObject();
		o.addProperty("ball_possession", side == 1 ? 50 + seed : 50 - seed + 1);
		o.addProperty("shots_on_goal", goals * 2 + seed % 3 + 1);
		o.addProperty("shots_off_goal", seed + 2);
		o.addProperty("free_kicks", seed * 2 + 5);
		o.addProperty("corner_kicks", seed + 1);
		o.addProperty("offsides", seed % 4);
		o.addProperty("throw_ins", seed * 3 + 8);
		o.addProperty("goalkeeper_saves", seed % 5 + 1);
		o.addProperty("goal_kicks", seed + 4);
		o.addProperty("fouls", seed * 2 + 6);
		return o;
	}

	/** Code 38: contest_id -> {h_statistics, a_statistics, events (the goals of the live words)}; none before kick-off. */
	private Answer fbStatistics(Call c) {
		JsonObject m = match(c);
		if (m == null) {
			return noMatch();
		}
		JsonObject d = new JsonObject();
		JsonArray events = new JsonArray();
		if (NewsApi.statusType(m) != 0) {
			long id = m.get("contest_id").getAsLong();
			d.add("h_statistics", fbFigures(id, m.get("home_scores").getAsInt(), 1));
			d.add("a_statistics", fbFigures(id, m.get("away_scores").getAsInt(), 2));
			for (JsonElement e : m.getAsJsonArray("live_words")) {
				JsonObject w = e.getAsJsonObject();
				if (w.get("event_type").getAsInt() == 2 && w.get("team").getAsInt() > 0) {
					JsonObject player = new JsonObject();
					player.add("name", w.has("player") ? w.get("player") : news.team(w.get("team").getAsInt() == 1
							? m.get("home_team").getAsInt() : m.get("away_team").getAsInt()).get("name"));
					player.addProperty("substitute", false);
					JsonObject ev = new JsonObject();
					ev.add("time", fbWord(w).get("time"));
					ev.add("team", w.get("team"));
					ev.addProperty("type", 1);
					ev.add("player", player);
					ev.add("home_scores", w.get("home_scores"));
					ev.add("away_scores", w.get("away_scores"));
					events.add(ev);
				}
			}
		}
		d.add("events", events);
		return Answer.ok(d);
	}

	/** Points per period so far: finished periods even, the current one takes the rest. */
	private static JsonArray periods(int total, int current) {
		JsonArray out = new JsonArray();
		int each = total / Math.max(1, current);
		for (int p = 1; p <= current; p++) {
			JsonObject o = new JsonObject();
			o.addProperty("period_type", 1);
			o.addProperty("period_number", p);
			o.addProperty("score", p < current ? each : total - each * (current - 1));
			out.add(o);
		}
		return out;
	}

	/** The current period of a basketball match: its status while in play, 4 once finished. */
	private static int period(JsonObject m) {
		int status = m.get("status").getAsInt();
		return status >= 1 && status <= 4 ? status : NewsApi.statusType(m) == 2 ? 4 : 0;
	}

	/** Eight players of a side (PlayerGameData); their points add up to the side's score. */
	private JsonArray players(JsonObject m, int teamId, int side, int points) {
		String team = news.team(teamId).get("name").getAsString();
		JsonArray out = new JsonArray();
		int left = points;
		for (int i = 1; i <= 8; i++) {
			int share = i == 8 ? left : points * (9 - i) / 36;
			left -= share;
			JsonObject p = new JsonObject();
			p.addProperty("player_id", teamId + "-" + i);
			p.addProperty("pos", i);
			p.addProperty("name", team + i + "号");
			p.addProperty("shirt_number", i);
			p.addProperty("team", side);
			p.addProperty("status", i <= 5 ? 1 : 2);
			p.add("contest_id", m.get("contest_id"));
			p.addProperty("play_time", i <= 5 ? 30 - i : 12 - i);
			p.addProperty("points", share);
			p.addProperty("free_throw_made", share % 3);
			p.addProperty("free_throw_att", share % 3 + 1);
			p.addProperty("three_point_made", share / 9);
			p.addProperty("three_point_att", share / 9 + 2);
			p.addProperty("two_point_made", (share - share % 3 - share / 9 * 3) / 2);
			p.addProperty("two_point_att", (share - share % 3 - share / 9 * 3) / 2 + 3);
			p.addProperty("offensive_rebounds", i % 3);
			p.addProperty("defensive_rebounds", 9 - i);
			p.addProperty("assists", (i + side) % 6);
			p.addProperty("turnovers", i % 2);
			p.addProperty("steals", i % 3);
			p.addProperty("blocks", i % 2);
			p.addProperty("personal_fouls", i % 4);
			p.addProperty("tech_fouls", 0);
			out.add(p);
		}
		return out;
	}

	/** A side's totals (TeamStats) from its players, with the points per period. */
	private static JsonObject teamStats(JsonObject m, int side, JsonArray players, int points) {
		String[] sums = {"three_point_made", "three_point_att", "two_point_made", "two_point_att", "free_throw_made",
				"free_throw_att", "offensive_rebounds", "defensive_rebounds", "assists", "turnovers", "steals", "blocks",
				"personal_fouls", "tech_fouls"};
		JsonObject o = new JsonObject();
		o.add("contest_id", m.get("contest_id"));
		o.addProperty("team", side);
		o.add("seg_scores", periods(points, period(m)));
		for (String f : sums) {
			int sum = 0;
			for (JsonElement p : players) {
				sum += p.getAsJsonObject().get(f).getAsInt();
			}
			o.addProperty(f, sum);
		}
		return o;
	}

	/** The starters of a side as its lineup (player_id, name, status). */
	private static JsonArray starters(JsonArray players) {
		JsonArray out = new JsonArray();
		for (JsonElement p : players) {
			JsonObject o = new JsonObject();
			o.add("player_id", p.getAsJsonObject().get("player_id"));
			o.add("name", p.getAsJsonObject().get("name"));
			o.add("status", p.getAsJsonObject().get("status"));
			o.add("team", p.getAsJsonObject().get("team"));
			out.add(o);
		}
		return out;
	}

	/** Code 42: contest_id, lineup_flag -> the box score: team totals with period scores, players, lineups. */
	private Answer bbBoxScore(Call c) {
		JsonObject m = match(c);
		if (m == null) {
			return noMatch();
		}
		JsonObject d = new JsonObject();
		if (NewsApi.statusType(m) != 0) {
			int home = m.get("home_scores").getAsInt();
			int away = m.get("away_scores").getAsInt();
			JsonArray hp = players(m, m.get("home_team").getAsInt(), 1, home);
			JsonArray ap = players(m, m.get("away_team").getAsInt(), 2, away);
			d.add("h_team_statistics", teamStats(m, 1, hp, home));
			d.add("a_team_statistics", teamStats(m, 2, ap, away));
			d.add("h_player_statistics", hp);
			d.add("a_player_statistics", ap);
			d.add("home_lineups", starters(hp));
			d.add("away_lineups", starters(ap));
		}
		return Answer.ok(d);
	}

	// ---- notices

	/**
	 * Code 28: start_time (epoch seconds: notices starting after it; none: the ones not over yet), limit -> the matches
	 * as notices (UpComingEvent, as the search shows them), soonest first.
	 */
	private Answer notices(Call c) {
		long after = c.longParam("start_time", 0) * 1000L;
		int limit = (int) c.longParam("limit", NOTICE_PAGE);
		List<JsonObject> page = new ArrayList<>();
		for (JsonObject m : news.sortedMatches()) {
			long start = Store.time(m, "start_time");
			if (page.size() < limit && (after > 0 ? start > after : NewsApi.statusType(m) != 2)) {
				page.add(m);
			}
		}
		JsonArray list = new JsonArray();
		for (JsonObject m : page) {
			list.add(news.notice(m));
		}
		JsonObject d = new JsonObject();
		d.add("notices", list);
		d.add("splitKeywords", new JsonArray());
		d.addProperty("contest_ing_num", news.liveCount());
		return Answer.ok(d);
	}
}
