// Part of the stand-in back end: the self-signed certificate of its HTTPS listener (made with the JDK's keytool, names =
// the HTTPS hosts the code calls, kept in the temp folder while valid) and the JVM-wide trust in it for
// HttpsURLConnection.
package standin.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Makes and caches the HTTPS listener's self-signed RSA key: keyStore() reuses a PKCS12 file in
 * the temp folder, named by a hash of the host list, while its certificate stays valid for another
 * day, and otherwise runs the JDK's keytool to make a new one. serverContext() serves with that
 * key. trustInThisJvm() makes HttpsURLConnection's default factory check a server against this
 * certificate first, then against the JDK's default trust.
 */
final class Tls {
	private static final char[] PASS = "standin".toCharArray();
	private static KeyStore keyStore;

	private Tls() {
	}

	/** The key and certificate, kept in the temp folder between runs while the certificate is valid. */
	static synchronized KeyStore keyStore() throws Exception {
		if (keyStore == null) {
			StringBuilder san = new StringBuilder("SAN=");
			for (String host : StandInServer.HTTPS_HOSTS) {
				san.append(san.length() > 4 ? "," : "").append("dns:").append(host);
			}
			File file = new File(System.getProperty("java.io.tmpdir"),
					"standin-server-" + Integer.toHexString(san.toString().hashCode()) + ".p12");
			KeyStore ks = file.isFile() ? load(file) : null;
			if (ks == null) {
				File fresh = File.createTempFile("standin-server", ".p12");
				fresh.delete();
				String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
				List<String> cmd = new ArrayList<>(List.of(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
						"-keysize", "2048", "-validity", "30", "-dname", "CN=stand-in server", "-ext", san.toString(),
						"-storetype", "PKCS12", "-keystore", fresh.getPath(), "-storepass", new String(PASS),
						"-keypass", new String(PASS)));
				Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
				String out = new String(p.getInputStream().readAllBytes());
				if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
					throw new IllegalStateException("keytool failed: " + out);
				}
				ks = load(fresh);
				if (ks == null || !fresh.renameTo(file)) {
					fresh.delete();
				}
			}
			keyStore = ks;
		}
		return keyStore;
	}

	/** The store in the file if it loads and its certificate is valid for another day; else null. */
	private static KeyStore load(File file) {
		try (InputStream in = new FileInputStream(file)) {
			KeyStore ks = KeyStore.getInstance("PKCS12");
			ks.load(in, PASS);
			((X509Certificate) ks.getCertificate("standin")).checkValidity(new Date(System.currentTimeMillis() + 86400000L));
			return ks;
		} catch (Exception e) {
			return null;
		}
	}

	static SSLContext serverContext() throws Exception {
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keyStore(), PASS);
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		return ctx;
	}

	/** HttpsURLConnection's default factory trusts this server's certificate as well as the JDK's usual ones. */
	static void trustInThisJvm() {
		try {
			X509TrustManager ours = trustManager(trustStoreOfOurs());
			X509TrustManager usual = trustManager(null);
			X509TrustManager both = new X509TrustManager() {
				@Override
				public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
					usual.checkClientTrusted(chain, authType);
				}

				@Override
				public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
					try {
						ours.checkServerTrusted(chain, authType);
					} catch (CertificateException e) {
						usual.checkServerTrusted(chain, authType);
					}
				}

				@Override
				public X509Certificate[] getAcceptedIssuers() {
					return usual.getAcceptedIssuers();
				}
			};
			SSLContext ctx = SSLContext.getInstance("TLS");
			ctx.init(null, new TrustManager[]{both}, null);
			HttpsURLConnection.setDefaultSSLSocketFactory(ctx.getSocketFactory());
		} catch (Exception e) {
			throw new IllegalStateException("could not trust the stand-in certificate", e);
		}
	}

	private static KeyStore trustStoreOfOurs() throws Exception {
		KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
		trust.load(null, null);
		trust.setCertificateEntry("standin", keyStore().getCertificate("standin"));
		return trust;
	}

	private static X509TrustManager trustManager(KeyStore store) throws Exception {
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(store);
		for (TrustManager tm : tmf.getTrustManagers()) {
			if (tm instanceof X509TrustManager) {
				return (X509TrustManager) tm;
			}
		}
		throw new IllegalStateException("no X509 trust manager");
	}
}
