// Stand-in for the app's own back end (news/match API, config push, IM identity, uploads), which can't be had.
// A JDK HttpServer on 127.0.0.1 answers by the request's host and path from its own state (seed JSON under
// standin/server/seed/). The JVM's proxy settings (useAsProxy) send the code's HTTP hosts to it; HTTPS hosts reach
// it through a CONNECT tunnel that ends in a TLS listener with a self-signed certificate the JVM is told to trust.
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {

	/** The HTTPS hosts the code names; the tunnel serves these and refuses every other host. */
	static final String[] HTTPS_HOSTS = {"config.socialsite.example", "api.sportsapp.example",
			"community.sportsapp.example", "sportsapp.example", OpenApis.WEIBO_HOST, OpenApis.WEIXIN_HOST};

	private final Store store;
	private final Dispatcher dispatcher;
	private HttpServer http;
	private HttpsServer https;
	private ServerSocket tunnel;
	private ExecutorService pool;
	private boolean held;

	private StandInServer(Store store) {
		this.store = store;
		this.dispatcher = new Dispatcher(store);
	}

	/** Starts a server with fresh state from the seed on a free loopback port. */
	public static StandInServer start() {
		return start(0);
	}

	public static StandInServer start(int port) {
		StandInServer server = new StandInServer(Store.load());
		try {
			server.open(port);
		} catch (IOException e) {
			throw new IllegalStateException("stand-in server did not start", e);
		}
		return server;
	}

	/** Starts a server and points this JVM's HTTP and HTTPS traffic at it. */
	public static StandInServer startAsProxy() {
		return start().useAsProxy();
	}

	private void open(int port) throws IOException {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stand-in-server");
			t.setDaemon(true);
			return t;
		});
		http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
		http.createContext("/", this::handle);
		http.setExecutor(pool);
		http.start();
		store.port = port();
	}

	/** The port of the plain HTTP listener (also the HTTP proxy port). */
	public int port() {
		return http.getAddress().getPort();
	}

	/** The port of the CONNECT tunnel for HTTPS (https.proxyPort); opened on first use. */
	public synchronized int httpsProxyPort() {
		if (tunnel == null) {
			try {
				openHttps();
			} catch (Exception e) {
				throw new IllegalStateException("stand-in HTTPS did not start", e);
			}
		}
		return tunnel.getLocalPort();
	}

	public Store store() {
		return store;
	}

	/**
	 * Holds every answer back until release(), as a slow network would: a screen opened meanwhile is drawn before
	 * its first answers arrive.
	 */
	public synchronized StandInServer hold() {
		held = true;
		return this;
	}

	/** Sends the held answers and answers at once from now on. */
	public synchronized StandInServer release() {
		held = false;
		notifyAll();
		return this;
	}

	private synchronized void waitWhileHeld() {
		while (held) {
			try {
				wait();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	/**
	 * Points the JVM at this server: http.proxyHost/http.proxyPort and https.proxyHost/https.proxyPort,
	 * http.nonProxyHosts left with loopback only (so no configured name escapes the proxy), HTTPS connections trusting
	 * the server's certificate besides the usual ones, and headline.mqtt.identityHost at this server.
	 */
	public StandInServer useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port()));
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(httpsProxyPort()));
		System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
		System.setProperty("headline.mqtt.identityHost", "127.0.0.1:" + port());
		Tls.trustInThisJvm();
		return this;
	}

	/** Stops the server and points this JVM's HTTP and HTTPS proxy at a closed port, so no later call gets through. */
	public void stopAsProxy() {
		stop();
		System.setProperty("http.proxyPort", "1");
		System.setProperty("https.proxyPort", "1");
	}

	public void stop() {
		release();
		http.stop(0);
		if (https != null) {
			https.stop(0);
		}
		if (tunnel != null) {
			try {
				tunnel.close();
			} catch (IOException ignored) {
			}
		}
		pool.shutdownNow();
	}

	private void openHttps() throws Exception {
		InetAddress loopback = InetAddress.getLoopbackAddress();
		https = HttpsServer.create(new InetSocketAddress(loopback, 0), 0);
		https.setHttpsConfigurator(new HttpsConfigurator(Tls.serverContext()));
		https.createContext("/", this::handle);
		https.setExecutor(pool);
		https.start();
		tunnel = new ServerSocket(0, 50, loopback);
		Thread acceptor = new Thread(this::acceptTunnels, "stand-in-https-tunnel");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	/** A minimal CONNECT proxy: known HTTPS hosts are piped to the TLS listener, any other host is refused. */
	private void acceptTunnels() {
		while (!tunnel.isClosed()) {
			final Socket client;
			try {
				client = tunnel.accept();
			} catch (IOException e) {
				return;
			}
			pool.execute(() -> tunnelOne(client));
		}
	}

	private void tunnelOne(Socket client) {
		try {
			InputStream in = client.getInputStream();
			String head = readHead(in);
			String[] first = head.split("\r\n", 2)[0].split(" ");
			String target = first.length > 1 ? first[1] : "";
			String host = target.contains(":") ? target.substring(0, target.lastIndexOf(':')) : target;
			OutputStream out = client.getOutputStream();
			if (!"CONNECT".equals(first[0]) || !isHttpsHost(host)) {
				out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				client.close();
				return;
			}
			Socket server = new Socket(InetAddress.getLoopbackAddress(), https.getAddress().getPort());
			out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			out.flush();
			pool.execute(() -> pipe(server, client));
			pipe(client, server);
		} catch (IOException e) {
			try {
				client.close();
			} catch (IOException ignored) {
			}
		}
	}

	static boolean isHttpsHost(String host) {
		for (String h : HTTPS_HOSTS) {
			if (h.equalsIgnoreCase(host)) {
				return true;
			}
		}
		return false;
	}

	private static String readHead(InputStream in) throws IOException {
		StringBuilder sb = new StringBuilder();
		int c;
		while ((c = in.read()) != -1) {
			sb.append((char) c);
			if (sb.length() >= 4 && sb.lastIndexOf("\r\n\r\n") == sb.length() - 4) {
				break;
			}
		}
		return sb.toString();
	}

	private static void pipe(Socket from, Socket to) {
		byte[] buf = new byte[8192];
		try {
			InputStream in = from.getInputStream();
			OutputStream out = to.getOutputStream();
			for (int n; (n = in.read(buf)) != -1; ) {
				out.write(buf, 0, n);
				out.flush();
			}
		} catch (IOException ignored) {
		} finally {
			try {
				to.shutdownOutput();
			} catch (IOException ignored) {
			}
			try {
				from.close();
			} catch (IOException ignored) {
			}
		}
	}

	private void handle(HttpExchange exchange) throws IOException {
		Answer answer;
		waitWhileHeld();
		try {
			Call call = Call.read(exchange);
			synchronized (store) {
				answer = dispatcher.answer(call);
			}
		} catch (RuntimeException e) {
			answer = Answer.text(500, "stand-in server error: " + e);
		}
		exchange.getResponseHeaders().set("Content-Type", answer.contentType);
		if (answer.body.length == 0) {
			exchange.sendResponseHeaders(answer.status, -1);
		} else {
			exchange.sendResponseHeaders(answer.status, answer.body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(answer.body);
			out.close();
		}
		exchange.close();
	}

	/** Runs the server alone: {@code StandInServer [port]}; prints the port and serves until killed. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
		StandInServer server = start(port);
		System.out.println("stand-in server on 127.0.0.1:" + server.port()
				+ " (HTTP proxy); HTTPS CONNECT proxy on 127.0.0.1:" + server.httpsProxyPort());
		System.out.flush();
		Thread.currentThread().join();
	}
}
