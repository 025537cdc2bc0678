// Part of the stand-in back end: the match chat room's calls to the app's API (the IM server that relayed room
// messages is not rebuilt: the MQTT broker carries them). Reports of a chat message (code 46, cbs/inform/im/add) and of
// a chat user (code 47, cbs/inform/user/add), kept in the store; and the folder of code 43's upload keys, where the
// chat looks for its files ("im/img/" pictures on the image host, "im/audio/" voice on the media host).
package standin.server;

import com.google.gson.JsonObject;

final class ChatApi {
	private final Store s;

	ChatApi(Store store) {
		this.s = store;
	}

	/** route = the path after "cbs/"; null when it is no chat call. */
	Answer answer(String route, Call c) {
		switch (route) {
			case "inform/im/add":
				return report(c, true); // 46
			case "inform/user/add":
				return report(c, false); // 47
			default:
				return null;
		}
	}

	/**
	 * Code 46: user_id, im_id, inform_type and the reported text ("contain") or picture ("image"); code 47: user_id,
	 * inform_type. The reporter is the "long-no" header (a logged-in user) or the device (machine_code).
	 */
	private Answer report(Call c, boolean message) {
		long userId = c.longParam("user_id", 0);
		if (userId == 0 || message && c.param("im_id") == null) {
			return Answer.fail(400, "user_id or im_id missing");
		}
		JsonObject r = new JsonObject();
		r.addProperty("report_id", s.newId());
		r.addProperty("user_id", userId);
		if (message) {
			r.addProperty("im_id", c.longParam("im_id", 0));
			r.addProperty("content", c.param("contain") != null ? c.param("contain") : c.param("image"));
			r.addProperty("content_type", c.param("contain") != null ? "text" : "image");
		}
		r.addProperty("inform_type", (int) c.longParam("inform_type", 0));
		r.addProperty("reporter", c.header("long-no") != null ? c.header("long-no") : c.param("machine_code"));
		r.addProperty("create_time", Store.format(s.now()));
		s.chatReports.add(r);
		return Answer.ok(r.deepCopy());
	}

	/** Code 43's key folder by mime_type: 0 picture, 1 GIF, 2 video, 3 voice (AMR). */
	static String keyFolder(Call c) {
		switch ((int) c.longParam("mime_type", 0)) {
			case 2:
				return "im/video/";
			case 3:
				return "im/audio/";
			default:
				return "im/img/";
		}
	}

	/** The file extension of code 43's keys by mime_type. */
	static String keyExtension(Call c) {
		switch ((int) c.longParam("mime_type", 0)) {
			case 1:
				return ".gif";
			case 2:
				return ".mp4";
			case 3:
				return ".amr";
			default:
				return ".jpg";
		}
	}
}
