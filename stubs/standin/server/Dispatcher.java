// Part of the stand-in back end: picks the handler by the request's host and path. The news API is recognised by
// its "tiyu/rest/" path on any host (release, debug and dev prefixes alike), the match/token API by "cbs/", the
// community module's REST calls by a path starting "community/", the sign-in providers' web APIs by their hosts.
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class Dispatcher {
	private final Store store;
	private final NewsApi news;
	private final Media media;
	private final CommunityApi community;
	private final AccountApi accounts;
	private final OpenApis openApis;

	Dispatcher(Store store) {
		this.store = store;
		this.news = new NewsApi(store);
		this.media = new Media(store);
		this.community = new CommunityApi(store);
		this.accounts = new AccountApi(store);
		this.openApis = new OpenApis(store);
	}

	Answer answer(Call call) {
		String path = call.path;
		Answer answer = null;
		int rest = path.indexOf("/tiyu/rest/");
		int cbs = path.indexOf("/cbs/");
		if (rest >= 0) {
			answer = news.answer(path.substring(rest + "/tiyu/rest/".length()), call);
			if (answer == null) {
				answer = accounts.answer(path.substring(rest + "/tiyu/rest/".length()), call);
			}
		} else if (call.host.equals(OpenApis.WEIBO_HOST) || call.host.equals(OpenApis.WEIXIN_HOST)) {
			answer = openApis.answer(call);
		} else if (cbs >= 0) {
			answer = news.answerCbs(path.substring(cbs + "/cbs/".length()), call);
		} else if (path.startsWith("/community/")) {
			answer = community.answer(path.substring("/community/".length()), call);
		} else if (path.endsWith("/configpush/get")) {
			answer = configPush();
		} else if (path.equals("/authentication")) {
			answer = anonymousIdentity(call);
		} else if ("POST".equals(call.method) && (call.host.endsWith("qiniu.com") || path.startsWith("/rest/upload/"))) {
			answer = media.upload(call);
		} else if ("GET".equals(call.method)) {
			answer = media.serve(call);
		}
		return answer != null ? answer : Answer.json(404, notFound(call));
	}

	private static JsonObject notFound(Call call) {
		JsonObject o = new JsonObject();
		o.addProperty("code", 404);
		o.addProperty("msg", "the stand-in server has no " + call.method + " " + call.host + call.path);
		return o;
	}

	/**
	 * Config push (LaunchActivity) and code 53 share this answer: data.configData {functions, server_ips,
	 * spam_config_url}. The image and avatar servers it names are this server ("{self}" in the seed: 127.0.0.1 and
	 * its port), which the domain fail-over probes and then loads pictures from.
	 */
	Answer configPush() {
		String self = "127.0.0.1:" + store.port;
		JsonObject config = JsonParser.parseString(store.app.getAsJsonObject("config").toString().replace("{self}", self))
				.getAsJsonObject();
		JsonObject configData = new JsonObject();
		configData.add("configData", config);
		return Answer.ok(configData);
	}

	/** The IM SDK's anonymous identity registration: GET /authentication?clientId=...; the identity is kept. */
	private Answer anonymousIdentity(Call call) {
		String id = call.param("clientId");
		if (id == null) {
			return Answer.fail(400, "clientId missing");
		}
		store.identities.add(id);
		JsonObject data = new JsonObject();
		data.addProperty("clientId", id);
		return Answer.ok(data);
	}
}
