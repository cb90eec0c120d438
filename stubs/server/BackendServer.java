// Stand-in for the maker's app backend (com.hftn.base.data.net.BaseApi): plain BaseBean JSON on this machine.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app backend on this machine. The list answers (app list, page switches, store activities and
 * configs, Huawei sub-channels) come from the data file (system property "backend.data", default
 * stubs/server/backend.json) picked by the request's app id, channel, token or device id; what is
 * sent in (feedback, ad revenues, store uploads) is kept in memory and appended as JSON lines to
 * the file named by "backend.received" (default target/backend-received.jsonl).
 * The agreement and privacy pages (/h5/...) are plain pages that stand in for the operator's.
 * main returns once the server listens (port: first argument or "backend.port", 0 = a free one)
 * and sets "backend.base.url", which the app's Retrofit reads, to this server.
 */
public class BackendServer {

    /** Keeps JSON nulls (such as a campaignId of no campaign), as the app reads them. */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    /** The operator's web pages that the app opens, by path, with their titles (the links' words). */
    private static final Map<String, String> PAGES = Map.of(
            "/h5/user_agreement.html", "用户服务协议",
            "/h5/privacy_policy.html", "隐私声明");

    private final JsonObject data;
    private final Path receivedFile;
    private final Map<String, List<JsonObject>> received = new HashMap<>();

    BackendServer(JsonObject data, Path receivedFile) {
        this.data = data;
        this.receivedFile = receivedFile;
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "0"));
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(
                Paths.get(System.getProperty("backend.data", "stubs/server/backend.json"))),
                StandardCharsets.UTF_8)).getAsJsonObject();
        BackendServer backend = new BackendServer(data,
                Paths.get(System.getProperty("backend.received", "target/backend-received.jsonl")));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", backend::handle);
        server.start();
        System.setProperty("backend.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        int status = 200;
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String path = exchange.getRequestURI().getPath();
            if (exchange.getRequestMethod().equals("GET") && PAGES.containsKey(path)) {
                sendPage(exchange, PAGES.get(path));
                return;
            }
            switch (exchange.getRequestMethod() + " " + path) {
                case "GET /api/app/sub_channel":
                    answer = ok(subChannel(query.get("device_id")));
                    break;
                case "GET /api/app/apps":
                    answer = ok(apps(intOf(query.get("app_id"))));
                    break;
                case "GET /api/app/page_config":
                    answer = ok(pageConfig(intOf(query.get("app_id")), query.get("channel")));
                    break;
                case "GET /api/store/config_activity":
                    answer = ok(page(storeActivities(intOf(query.get("app_id")), query.get("channel"))));
                    break;
                case "GET /api/store/config":
                    answer = storeConfig(query.get("token"));
                    break;
                case "POST /api/store/upload":
                case "POST /api/ad/revenues":
                    answer = ok(receive(path, JsonParser.parseString(body).getAsJsonObject()));
                    break;
                case "POST /api/feedback":
                    answer = feedback(JsonParser.parseString(body).getAsJsonObject());
                    break;
                default:
                    status = 404;
                    answer = fail(404, "not found: " + exchange.getRequestMethod() + " " + path);
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = fail(400, String.valueOf(e.getMessage()));
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain page in place of the operator's own: its title and a line that says so. */
    private static void sendPage(HttpExchange exchange, String title) throws IOException {
        byte[] bytes = ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>\n<body><h1>"
                + title + "</h1>\n<p>本页由本机的后端替身提供，代替运营方的《" + title + "》页面。</p></body></html>\n")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Whether the device came through a Huawei ads campaign: the data file's "huawei_ads_devices" by device id. */
    private JsonObject subChannel(String deviceId) {
        JsonObject devices = data.getAsJsonObject("huawei_ads_devices");
        JsonElement campaign = deviceId == null || !devices.has(deviceId) ? JsonNull.INSTANCE : devices.get(deviceId);
        JsonObject info = new JsonObject();
        info.addProperty("isFromHuaweiAds", !campaign.isJsonNull());
        info.add("campaignId", campaign);
        return info;
    }

    /** The maker's other apps: every listed app but the asking one. */
    private JsonArray apps(int appId) {
        JsonArray apps = new JsonArray();
        for (JsonElement app : data.getAsJsonArray("apps")) {
            if (app.getAsJsonObject().get("app_id").getAsInt() != appId) apps.add(app);
        }
        return apps;
    }

    /** Every placement of the app, delivered when its "channels" list names the channel (or "*"). */
    private JsonArray pageConfig(int appId, String channel) {
        JsonArray configs = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("page_config")) {
            JsonObject placement = e.getAsJsonObject();
            if (placement.get("app_id").getAsInt() != appId) continue;
            JsonObject config = new JsonObject();
            config.add("key_name", placement.get("key_name"));
            config.addProperty("is_delivery", names(placement.getAsJsonArray("channels"), channel));
            configs.add(config);
        }
        return configs;
    }

    /** The store activities running for the app on the channel; each id is the config token. */
    private JsonArray storeActivities(int appId, String channel) {
        JsonArray records = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("store_activities")) {
            JsonObject activity = e.getAsJsonObject();
            if (activity.get("app_id").getAsInt() == appId && names(activity.getAsJsonArray("channels"), channel)) {
                JsonObject record = new JsonObject();
                record.add("id", activity.get("id"));
                records.add(record);
            }
        }
        return records;
    }

    private JsonObject storeConfig(String token) {
        for (JsonElement e : data.getAsJsonArray("store_activities")) {
            JsonObject activity = e.getAsJsonObject();
            if (activity.get("id").getAsString().equals(token)) return ok(page(activity.getAsJsonArray("configs")));
        }
        return fail(400, "unknown token: " + token);
    }

    private JsonObject feedback(JsonObject feedback) {
        JsonElement content = feedback.get("content");
        if (content == null || content.isJsonNull() || content.getAsString().trim().isEmpty()) {
            return fail(400, "反馈内容不能为空");
        }
        return ok(receive("/api/feedback", feedback));
    }

    /** Keeps what was sent (numbered per path) and answers it back with its number. */
    private synchronized JsonObject receive(String path, JsonObject body) {
        List<JsonObject> list = received.computeIfAbsent(path, k -> new ArrayList<>());
        JsonObject record = body.deepCopy();
        record.addProperty("id", list.size() + 1);
        list.add(record);
        JsonObject line = new JsonObject();
        line.addProperty("path", path);
        line.add("record", record);
        try {
            if (receivedFile.getParent() != null) Files.createDirectories(receivedFile.getParent());
            try (Writer w = Files.newBufferedWriter(receivedFile, StandardCharsets.UTF_8,
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND)) {
                w.write(GSON.toJson(line) + "\n");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return record;
    }

    private static boolean names(JsonArray channels, String channel) {
        for (JsonElement c : channels) {
            if (c.getAsString().equals("*") || c.getAsString().equals(channel)) return true;
        }
        return false;
    }

    private static JsonObject page(JsonArray records) {
        JsonObject page = new JsonObject();
        page.add("records", records);
        return page;
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject bean = new JsonObject();
        bean.addProperty("code", 200);
        bean.addProperty("message", "success");
        bean.add("data", data);
        return bean;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject bean = new JsonObject();
        bean.addProperty("code", code);
        bean.addProperty("message", message);
        bean.add("data", JsonNull.INSTANCE);
        return bean;
    }

    private static int intOf(String value) {
        if (value == null) throw new IllegalArgumentException("app_id missing");
        return Integer.parseInt(value);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
