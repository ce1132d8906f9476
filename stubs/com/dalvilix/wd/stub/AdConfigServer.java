package com.dalvilix.wd.stub;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the WD ad-configuration server: a small working replacement on this machine, not
 * the real server. GET {address}?openId=ID answers that openId's ad data (adId, showLimit, showRate,
 * free) from the data file stubs/ad_config.json; an openId it does not know answers free. The
 * address is the app's setting, the manifest's wd_ad_server.
 */
public class AdConfigServer {

    private static HttpServer server;

    public static synchronized void start(String address) throws Exception {
        if (server != null) {
            return;
        }
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/ad_config.json")), StandardCharsets.UTF_8));
        URI uri = URI.create(address);
        server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange -> {
            String query = exchange.getRequestURI().getQuery();
            JSONObject ad = data.optJSONObject(query == null ? "" : query.replaceFirst("^openId=", ""));
            byte[] body = (ad == null ? "{\"free\":true}" : ad.toString()).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
