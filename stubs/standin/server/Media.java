// Part of the stand-in back end: uploads (the Qiniu stand-in's multipart POST with token, key, file; the token must be
// one the server issued) kept in memory and served back by key on any host, the seed's images, drawn as plain
// PNG pictures (a colour taken from the key), and the seed's downloads (app packages the ads offer).
package standin.server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

final class Media {
	/** The host the upload answer's URL names; GET serves an upload on any host by its key. */
	static final String FILES_HOST = "http://files.socialsite.example/";

	private final Store store;

	Media(Store store) {
		this.store = store;
	}

	Answer upload(Call call) {
		String token = call.param("token");
		if (token == null || !store.uploadTokens.contains(token)) {
			return qiniuError(401, "bad token");
		}
		byte[] file = call.files.get("file");
		if (file == null) {
			return qiniuError(400, "file missing");
		}
		String key = call.param("key");
		if (key == null) {
			key = "upload/" + UUID.randomUUID();
		}
		store.files.put(key, file);
		JsonObject o = new JsonObject();
		o.addProperty("key", key);
		o.addProperty("hash", sha1(file));
		o.addProperty("url", FILES_HOST + key);
		return Answer.json(200, o);
	}

	private static Answer qiniuError(int status, String error) {
		JsonObject o = new JsonObject();
		o.addProperty("error", error);
		return Answer.json(status, o);
	}

	/** An uploaded or seed picture whose key is the path or a tail of it (size folders like "bigger/" skipped). */
	Answer serve(Call call) {
		String path = call.path.startsWith("/") ? call.path.substring(1) : call.path;
		String ifile = call.param("ifile");
		if (ifile != null) {
			path = ifile;
		}
		int bang = path.indexOf('!');
		if (bang >= 0) {
			path = path.substring(0, bang);
		}
		JsonObject downloads = store.app.getAsJsonObject("downloads");
		if (downloads != null && downloads.has(path)) {
			return Answer.bytes("application/vnd.android.package-archive", download(path, downloads.get(path).getAsInt()));
		}
		for (String key = path; ; key = key.substring(key.indexOf('/') + 1)) {
			byte[] file = store.files.get(key);
			if (file != null) {
				return Answer.bytes(type(file), file);
			}
			if (store.seedImages.contains(key)) {
				return Answer.bytes("image/png", png(key));
			}
			if (key.indexOf('/') < 0) {
				return null;
			}
		}
	}

	/** A file to download (an app's package): a zip of the given size whose bytes follow from its name. */
	static byte[] download(String name, int size) {
		byte[] body = new byte[size];
		new java.util.Random(name.hashCode()).nextBytes(body);
		body[0] = 'P';
		body[1] = 'K';
		body[2] = 3;
		body[3] = 4;
		return body;
	}

	private static String type(byte[] file) {
		if (file.length > 3 && (file[0] & 0xff) == 0x89 && file[1] == 'P') {
			return "image/png";
		}
		if (file.length > 2 && (file[0] & 0xff) == 0xff && (file[1] & 0xff) == 0xd8) {
			return "image/jpeg";
		}
		return "application/octet-stream";
	}

	private static String sha1(byte[] data) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A 160x90 PNG in one colour derived from the key, with a lighter band across the middle. */
	static byte[] png(String key) {
		int w = 160, h = 90;
		int rgb = key.hashCode() & 0x7f7f7f | 0x202020;
		ByteArrayOutputStream raw = new ByteArrayOutputStream();
		for (int y = 0; y < h; y++) {
			raw.write(0);
			int c = y > h / 3 && y < 2 * h / 3 ? rgb | 0x404040 : rgb;
			for (int x = 0; x < w; x++) {
				raw.write(c >> 16 & 0xff);
				raw.write(c >> 8 & 0xff);
				raw.write(c & 0xff);
			}
		}
		Deflater deflater = new Deflater();
		deflater.setInput(raw.toByteArray());
		deflater.finish();
		ByteArrayOutputStream idat = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		while (!deflater.finished()) {
			idat.write(buf, 0, deflater.deflate(buf));
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
			chunk(out, "IHDR", new byte[]{0, 0, (byte) (w >> 8), (byte) w, 0, 0, (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
			chunk(out, "IDAT", idat.toByteArray());
			chunk(out, "IEND", new byte[0]);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		byte[] t = type.getBytes(StandardCharsets.US_ASCII);
		writeInt(out, data.length);
		out.write(t);
		out.write(data);
		CRC32 crc = new CRC32();
		crc.update(t);
		crc.update(data);
		writeInt(out, (int) crc.getValue());
	}

	private static void writeInt(ByteArrayOutputStream out, int v) {
		out.write(v >>> 24);
		out.write(v >>> 16 & 0xff);
		out.write(v >>> 8 & 0xff);
		out.write(v & 0xff);
	}
}
