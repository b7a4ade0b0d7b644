/*
 * Stand-in for the app's API server, which cannot be had. It answers the eight calls of
 * retrofit/ApiInterface.kt on 127.0.0.1 from <stub.dir>/data.json, filtering by the form fields it
 * is sent, records report forms, and serves the media files of <stub.dir>/files/ under /files/.
 * JSON keys are the Kotlin property names of the app's models (Gson, no @SerializedName).
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Serves a fixed data set over HTTP on the loopback address. The constructor binds the socket,
 * loads data.json and turns its "files/" paths into URLs on the bound port; only then does it
 * register one handler for every path. The handler sends files under /files/ straight from disk.
 * Every other path has its urlencoded body decoded into a map and is routed by exact path to a
 * builder that reads one section of the loaded JSON (configs, images, videos, quotes, apps,
 * moreApps) and returns a reply object. Report forms are the only state that changes after start:
 * the handler appends them and reports() copies them out.
 */
public class StandInServer {
    /**
     * Prefix of every routed path in handle except the app-config one.
     */
    private static final String API = "/bible-app/site/webservice/api/";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final Path dir;
    private final JsonObject data;
    /**
     * Synchronized because handle adds to it on the server's thread while reports() may read it
     * from another thread.
     */
    private final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(int port) throws IOException {
        // A backlog of 0 lets the system pick the queue length, and a port of 0 picks a free port.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        // The default is a relative path, resolved against the process's working directory.
        dir = Path.of(System.getProperty("stub.dir", "stubs/server"));
        data = GSON.fromJson(Files.readString(dir.resolve("data.json")), JsonObject.class);
        // Must come after create, because baseUrl needs the bound port, which exists only once the
        // socket is bound (for port 0 it is chosen then).
        absolute(data);
        // The single context "/" receives every request path; handle does its own routing and
        // answers 404 to the rest.
        server.createContext("/", this::handle);
        server.start();
    }

    /** Binds 127.0.0.1:port (0 = any free port) and starts answering. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            // A taken port, a bad address or a missing data.json ends up here as an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        // The port actually bound, for example the system-chosen one when 0 was asked for.
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The report forms received so far, oldest first (fields userid, mediaid, mediatype, reportmsg). */
    public List<Map<String, String>> reports() {
        synchronized (reports) {
            // The copy is taken under the list's lock, so callers can iterate it while the handler
            // keeps adding.
            return new ArrayList<>(reports);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        // The port comes from the api.port system property, or 18080 when it is unset.
        StandInServer server = start(Integer.getInteger("api.port", 18080));
        System.out.println("Stand-in API server at " + server.baseUrl());
        // Joining its own thread never returns, so main blocks here while the server answers
        // requests.
        Thread.currentThread().join();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            // File requests are answered before the body is read, and they never reach the API
            // routing.
            if (path.startsWith("/files/")) {
                sendFile(exchange, path.substring("/files/".length()));
                return;
            }
            // The body is read for every remaining path, including those that end in 404; an empty
            // body gives an empty map.
            Map<String, String> form = form(exchange.getRequestBody());
            JsonObject reply;
            switch (path) {
                case "/imagequotes_new/API/ImageApp_Config/get_ImageApp_config":
                    reply = appConfig(form.get("android_package_name"));
                    break;
                case API + "getImagesByCat.json":
                    reply = page("images", form);
                    break;
                case API + "getVideosByCat.json":
                    reply = page("videos", form);
                    break;
                case API + "getQuotesByCat.json":
                    reply = page("quotes", form);
                    break;
                case API + "getCatListByApp.json":
                    reply = categories(form.get("appId"));
                    break;
                case API + "getMoreAppList.json":
                    reply = moreApps(form.get("packagename"));
                    break;
                case API + "reportMediaAbuse.json":
                    // The decoded map is stored as it is, in field order, and the list is never
                    // cleared.
                    reports.add(form);
                    reply = new JsonObject();
                    reply.addProperty("result", "1");
                    reply.addProperty("message", "Report received");
                    break;
                default:
                    // A length of -1 tells HttpServer that the response has no body.
                    exchange.sendResponseHeaders(404, -1);
                    return;
            }
            send(exchange, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } finally {
            // Runs after every outcome, including 404s and exceptions, so no exchange is left
            // open.
            exchange.close();
        }
    }

    /** AppConfig: result "1" with data for a known package, else result "0" and no data. */
    private JsonObject appConfig(String packageName) {
        // The reply keys come in the order data, msg, result; an unknown or absent package gives
        // {"msg":"No app for this package","result":"0"}.
        JsonObject reply = new JsonObject();
        JsonObject configs = data.getAsJsonObject("configs");
        boolean known = packageName != null && configs.has(packageName);
        if (known) {
            reply.add("data", configs.get(packageName));
        }
        reply.addProperty("msg", known ? "Success" : "No app for this package");
        reply.addProperty("result", known ? "1" : "0");
        return reply;
    }

    /**
     * ImagesEntity / VideosEntity / QuotesEntity: the items whose catid is the form's catId. A
     * pageLimit of 0 or less (what HomeFragment sends) gives every item; otherwise nxtPage is the
     * 1-based page (0 counts as 1) and nxtpage in the reply is the next page, 0 after the last.
     */
    private JsonObject page(String kind, Map<String, String> form) {
        JsonArray items = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(kind)) {
            // Both sides compare as strings, so "05" does not match "5"; a missing catId matches
            // nothing and gives an empty list.
            if (item.getAsJsonObject().get("catid").getAsString().equals(form.get("catId"))) {
                items.add(item);
            }
        }
        int count = items.size();
        int limit = number(form.get("pageLimit"));
        // number maps absent or non-numeric fields to 0, so a missing nxtPage means page 1.
        int page = Math.max(number(form.get("nxtPage")), 1);
        // For example, 7 items with pageLimit 3 give (7+2)/3 = 3 pages, and no items give 0 pages.
        int totalPages = count == 0 ? 0 : limit <= 0 ? 1 : (count + limit - 1) / limit;
        JsonArray list = new JsonArray();
        // Page 3 of that example runs from 6 to min(7, 9) = 7, which is one item; page 5 has from
        // = 12 above to = 7 and yields an empty list.
        int from = limit <= 0 ? 0 : (page - 1) * limit;
        int to = limit <= 0 ? count : Math.min(count, page * limit);
        for (int i = from; i < to; i++) {
            list.add(items.get(i));
        }
        JsonObject reply = new JsonObject();
        reply.add("listDetails", list);
        // Page 1 of 3 replies 2 and page 3 replies 0; with pageLimit 0 there is a single page, so
        // this is 0.
        reply.addProperty("nxtpage", page < totalPages ? page + 1 : 0);
        // recCnt counts every match, not just this page, and is sent as a string, while totalPages
        // is sent as a number.
        reply.addProperty("recCnt", String.valueOf(count));
        reply.addProperty("result", count == 0 ? "0" : "1");
        reply.addProperty("totalPages", totalPages);
        return reply;
    }

    /**
     * Categories / QuotesCategories: one listData entry for a known appId. For an app of kind
     * "quote" each category's wallpaper is a list of {"image": url}, otherwise a String.
     */
    private JsonObject categories(String appId) {
        JsonObject apps = data.getAsJsonObject("apps");
        JsonArray listData = new JsonArray();
        if (appId != null && apps.has(appId)) {
            JsonObject app = apps.getAsJsonObject(appId);
            boolean quote = "quote".equals(app.get("kind").getAsString());
            JsonArray category = new JsonArray();
            for (JsonElement element : app.getAsJsonArray("category")) {
                // The element is copied so that rewriting wallpaper below leaves the loaded data
                // unchanged for later requests.
                JsonObject info = element.getAsJsonObject().deepCopy();
                JsonElement wallpaper = info.get("wallpaper");
                if (quote) {
                    JsonArray images = new JsonArray();
                    // Quote apps must store wallpaper as an array in data.json; each URL, already
                    // absolute since load time, becomes {"image": url}.
                    for (JsonElement url : wallpaper.getAsJsonArray()) {
                        JsonObject image = new JsonObject();
                        image.add("image", url);
                        images.add(image);
                    }
                    info.add("wallpaper", images);
                }
                category.add(info);
            }
            JsonObject title = new JsonObject();
            title.addProperty("appId", appId);
            title.add("appName", app.get("appName"));
            title.add("category", category);
            listData.add(title);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("ismulticatenabled", "0");
        reply.add("listData", listData);
        reply.addProperty("result", listData.size() == 0 ? "0" : "1");
        return reply;
    }

    /** MoreApps: the apps listed for the package, result "0" and an empty list for any other. */
    private JsonObject moreApps(String packageName) {
        JsonObject more = data.getAsJsonObject("moreApps");
        boolean known = packageName != null && more.has(packageName);
        JsonObject reply = new JsonObject();
        // The stored array is sent as it is, with its URLs already made absolute at load time.
        reply.add("listData", known ? more.get(packageName) : new JsonArray());
        reply.addProperty("result", known ? "1" : "0");
        return reply;
    }

    private void sendFile(HttpExchange exchange, String name) throws IOException {
        Path file = dir.resolve("files").resolve(name);
        // getPath() is already percent-decoded, so an encoded .. is caught here as well.
        if (name.contains("..") || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        String type = "application/octet-stream";
        // Suffixes are matched case-sensitively, so A.PNG is sent as application/octet-stream.
        if (name.endsWith(".png")) {
            type = "image/png";
        } else if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            type = "image/jpeg";
        } else if (name.endsWith(".mp4")) {
            type = "video/mp4";
        } else if (name.endsWith(".html")) {
            type = "text/html; charset=utf-8";
        }
        send(exchange, type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        // For an empty file, a length of 0 makes HttpServer use chunked encoding with no data
        // rather than a fixed zero length.
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Decodes an application/x-www-form-urlencoded body. */
    private static Map<String, String> form(InputStream body) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        // split drops trailing empty pieces and the isEmpty check skips inner ones, so "a=1&&b="
        // gives {a=1, b=""}; a key seen twice keeps its last value.
        for (String pair : new String(body.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                // URLDecoder turns + into a space and throws on a malformed % escape; the
                // exception then propagates out of handle after the exchange is closed.
                form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static int number(String value) {
        try {
            // Integer.parseInt throws NumberFormatException for null as well, so a missing field
            // also yields 0.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Rewrites every string starting with "files/" to an absolute URL on this server. */
    private void absolute(JsonElement element) {
        // Only values inside objects and arrays are rewritten, which covers everything under
        // data.json's top-level object; keys never change.
        if (element.isJsonObject()) {
            for (Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (isRelative(entry.getValue())) {
                    entry.setValue(new JsonPrimitive(baseUrl() + entry.getValue().getAsString()));
                } else {
                    absolute(entry.getValue());
                }
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (isRelative(array.get(i))) {
                    array.set(i, new JsonPrimitive(baseUrl() + array.get(i).getAsString()));
                } else {
                    absolute(array.get(i));
                }
            }
        }
    }

    private static boolean isRelative(JsonElement element) {
        // Numbers, booleans and strings that begin with "/files/" or any other text are left as
        // they are.
        return element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("files/");
    }
}
