// Stand-in for the app's API server (not served here): answers the endpoints of ApiInterface on the
// base_url of the remote config stand-in (/remote_config.properties), from its own state and the
// videos and profiles of /api_data.json. Video files themselves are not served.
package com.caldalia.cupid.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Serves one HTTP context at the configured base path, parsing each form-encoded body and
 * switching on the rest of the path. Login creates a user numbered by count per device id, or
 * updates an existing one. Search hands each device the videos in turn, wrapping after the last.
 * Both girls endpoints return the same profiles array, and any other path gets 404.
 */
public class ApiServerStub {

    private static HttpServer server;
    private static URI base;
    private static JsonObject data;
    // Users by device id, each with user_id, user_name, user_gender and user_status.
    private static final Map<String, JsonObject> users = new HashMap<>();
    // Index of the next video to hand each device.
    private static final Map<String, Integer> nextVideo = new HashMap<>();

    public static void main(String[] args) throws IOException {
        start();
    }

    /**
     * Starts the server once; later calls do nothing. Returns its base URL.
     */
    public static synchronized String start() throws IOException {
        if (server != null) {
            return base.toString();
        }
        Properties config = new Properties();
        try (InputStream in = ApiServerStub.class.getResourceAsStream("/remote_config.properties")) {
            config.load(in);
        }
        base = URI.create(config.getProperty("base_url"));
        try (InputStreamReader in = new InputStreamReader(ApiServerStub.class.getResourceAsStream("/api_data.json"), UTF_8)) {
            data = new Gson().fromJson(in, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress(base.getHost(), base.getPort()), 0);
        server.createContext(base.getPath(), ApiServerStub::handle);
        server.start();
        return base.toString();
    }

    // The server runs handlers on its one dispatcher thread, so the maps need no locking.
    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                form.put(URLDecoder.decode(pair.substring(0, i), UTF_8), URLDecoder.decode(pair.substring(i + 1), UTF_8));
            }
        }
        String device = form.get("user_device_id");
        JsonObject user = users.get(device);
        JsonObject reply = new JsonObject();
        switch (exchange.getRequestURI().getPath().substring(base.getPath().length())) {
            case "login":
                if (user == null) {
                    user = new JsonObject();
                    user.addProperty("user_id", users.size() + 1);
                    users.put(device, user);
                }
                user.addProperty("user_name", form.get("user_name"));
                user.addProperty("user_gender", form.get("user_gender"));
                user.addProperty("user_status", "1");
                reply.addProperty("status", true);
                reply.add("user_id", user.get("user_id"));
                break;
            case "logout":
                if (user != null) {
                    user.addProperty("user_status", form.get("user_status"));
                }
                reply.addProperty("status", user != null);
                break;
            case "search":
                reply.addProperty("status", true);
                if (user != null) {
                    reply.add("user_id", user.get("user_id"));
                    reply.addProperty("user_device_id", device);
                    reply.add("user_status", user.get("user_status"));
                }
                JsonArray videos = data.getAsJsonArray("videos");
                int next = nextVideo.getOrDefault(device, 0);
                nextVideo.put(device, (next + 1) % videos.size());
                reply.addProperty("video_count", videos.size());
                reply.addProperty("video_link", base.resolve("videos/" + videos.get(next).getAsString()).toString());
                break;
            case "getGirls":
            case "getGirlsDetails":
                reply.addProperty("status", true);
                reply.add("data", data.get("profiles"));
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] body = reply.toString().getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
