package com.calmeto.headline;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ProxySelector;
import java.net.Socket;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.routing.HttpRoutePlanner;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeLayeredSocketFactory;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.conn.BasicClientConnectionManager;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;
import org.apache.http.params.HttpParams;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The app's DefaultHttpClient as Android's platform copy of it works: routes by the system's proxy settings and TLS
 * by the platform's socket factory. In the test JVM neither holds: httpclient 4.5 ignores the proxy settings (it would
 * go straight to the hosts the code names), and the android jar's partial copy of its TLS classes leaves its "https"
 * scheme without TLS. With this shadow (robolectric.properties) the app's DefaultHttpClient calls (WeChat's web API,
 * downloads) take the proxy settings like its other calls: the stand-in server when a test runs it, else nowhere.
 */
@Implements(AbstractHttpClient.class)
public class PlatformHttpClientShadow {

    @RealObject
    private AbstractHttpClient real;

    @Implementation
    protected ClientConnectionManager createClientConnectionManager() {
        SchemeRegistry schemes = new SchemeRegistry();
        schemes.register(new Scheme("http", 80, PlainSocketFactory.getSocketFactory()));
        schemes.register(new Scheme("https", 443, new PlatformTls()));
        return new BasicClientConnectionManager(schemes);
    }

    @Implementation
    protected HttpRoutePlanner createHttpRoutePlanner() {
        return new ProxySelectorRoutePlanner(real.getConnectionManager().getSchemeRegistry(), ProxySelector.getDefault());
    }

    /** TLS over a connected socket (also a proxy tunnel) with HttpsURLConnection's factory, host name checked. */
    static final class PlatformTls implements SchemeLayeredSocketFactory {

        @Override
        public Socket createSocket(HttpParams params) {
            return new Socket();
        }

        @Override
        public Socket connectSocket(Socket socket, InetSocketAddress remote, InetSocketAddress local, HttpParams params)
                throws IOException {
            Socket s = socket != null ? socket : new Socket();
            if (local != null) {
                s.bind(local);
            }
            s.connect(remote, 15000);
            s.setSoTimeout(20000);
            return s instanceof SSLSocket ? s : createLayeredSocket(s, remote.getHostName(), remote.getPort(), params);
        }

        @Override
        public boolean isSecure(Socket socket) {
            return socket instanceof SSLSocket;
        }

        @Override
        public Socket createLayeredSocket(Socket socket, String target, int port, HttpParams params) throws IOException {
            SSLSocket tls = (SSLSocket) HttpsURLConnection.getDefaultSSLSocketFactory().createSocket(socket, target, port, true);
            SSLParameters checks = tls.getSSLParameters();
            checks.setEndpointIdentificationAlgorithm("HTTPS");
            tls.setSSLParameters(checks);
            tls.startHandshake();
            return tls;
        }
    }
}
