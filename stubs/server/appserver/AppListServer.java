// Stand-in for the app-list backend: on 127.0.0.1, at the port of api_splash in
// stubs/securekeys.properties, it answers <api_splash>/<app_id>/<package> and
// <api_exit>/<app_id>/<package> from a data file whose keys are those paths (splash/<app_id>/<package>,
// exit/<app_id>/<package>) and whose values are the JSON answers; any other path gets 404.
// Run from the project's folder: java stubs/server/appserver/AppListServer.java [data file]
package appserver;

import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public final class AppListServer {
    public static void main(String[] args) throws IOException {
        start(load(args.length > 0 ? args[0] : "stubs/server/apps.properties"));
        System.out.println("app-list server on port " + port());
    }

    public static Properties load(String path) throws IOException {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            properties.load(in);
        }
        return properties;
    }

    static int port() throws IOException {
        return URI.create(load("stubs/securekeys.properties").getProperty("api_splash")).getPort();
    }

    /** Serves data until the returned server is stopped. */
    public static HttpServer start(Properties data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
        server.createContext("/", exchange -> {
            String answer = data.getProperty(exchange.getRequestURI().getPath().substring(1));
            byte[] body = (answer == null ? "{\"error\":\"unknown app\"}" : answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
