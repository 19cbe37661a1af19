/*
 * Stand-in for the app's backend: a small HTTP server on this machine that answers the paths the app
 * requests (R.string.url_* values, literal paths and Retrofit interfaces). What the app sends is kept in an
 * in-memory store; what it lists is read from that store and from the data file beside this server
 * (stubs/server/data.json), whose "routes" say which table each path reads or writes and in which shape:
 *   op       list | get | add | update | delete | login | ok | check | upload | workdays
 *   table    the table read or written
 *   match    the parameters a row must equal ("param:field" where the names differ; a JSON array: any of them;
 *            an empty one matches all); like: the same, for parameters that a field must contain
 *   set      add and update: fixed field values; top: the fields of data also stand at the top level
 *   pluck    list: the rows' values of this field instead of the rows
 *   listKey  list: the rows go in data.<listKey> beside data.total (or data.<totalKey>), else data is the array
 *   code     the code of a successful answer, where the app wants another than 200
 *   pageBase list: 0 when the page index counts from 0 (pages also by begin/step)
 *   id       the id field (default "id"); reply: add answers the row as "array" [row] or "nested" [[row]]
 *   flatten  add: parameters that carry a JSON object as text, whose fields become the row's
 *   data     get: the answer's data is this field of the row found (a stored value, such as nested arrays)
 *   session  get: only the row of the user whose session the request's JSESSIONID cookie names
 *   token    login: the field of the user's row that keeps a token issued at the first login (for a later login by it)
 *   check    whether rows like the request (by "match") are in the table: data is the first with the fields of
 *            "found" and their ids joined by commas in data.<ids>, else the fields of "none"
 *   upload   keeps the request, with a "url" made of the name of the file in parameter "file", and answers
 *            data.fileData.url and an empty data.ocrData (no text is recognised); "message" the answer's message
 *   workdays working days by the table's calendar (rows' "day" yyyyMMdd with "workDay" 1 or 0; other Saturdays and
 *            Sundays are off): from the date of parameter "from" (else today), that day itself when parameter
 *            "start" is "1", else from the next; "count" names the parameter of how many (the answer: an array of
 *            dates), else one date as data.<key>; dates in "format" (default yyyyMMdd), or in "formats" by the
 *            value of "start"
 * A path whose requests carry an "action" parameter may have one route per action, keyed "path?action=name".
 * A path may hold "{name}" segments: any value matches there and becomes the parameter of that name.
 * Every answer is {"code", "success", "message", "data"}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackendServer {

    private final Gson gson = new Gson();
    private final JsonObject routes;
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private HttpServer server;
    private int nextId = 1000;

    public BackendServer(File dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        routes = data.getAsJsonObject("routes");
        for (Map.Entry<String, JsonElement> table : data.getAsJsonObject("tables").entrySet()) {
            tables.put(table.getKey(), table.getValue().getAsJsonArray());
        }
    }

    /** Starts on 127.0.0.1 at the given port (0: any free one) and returns the base URL, ending in '/'. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Paths requested so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    private void handle(HttpExchange exchange) throws IOException {
        // the raw request target: a base URL ending in '/' and a path starting with one give "//a/b", which as a URI
        // would read "a" as a host
        String path = exchange.getRequestURI().toString().replaceAll("[?#].*", "").replaceAll("/{2,}", "/");
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/json") && body.length > 0) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(new String(body, StandardCharsets.ISO_8859_1), type, params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        // a path that serves several actions may have a route per action, keyed "path?action=name"
        String actionKey = path + "?action=" + params.get("action");
        JsonObject route = routes.has(actionKey) ? routes.getAsJsonObject(actionKey) : routes.has(path) ? routes.getAsJsonObject(path) : templateRoute(path, params);
        JsonObject answer;
        int status = 200;
        synchronized (this) {
            requests.add(path);
            if (route == null) {
                status = 404;
                answer = envelope(404, false, "no such path: " + path, null);
            } else {
                answer = answer(route, params, exchange);
                if (route.has("code") && answer.get("success").getAsBoolean()) answer.add("code", route.get("code"));
                if (route.has("top") && answer.has("data") && answer.get("data").isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : answer.getAsJsonObject("data").entrySet()) answer.add(e.getKey(), e.getValue());
                }
            }
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(JsonObject route, Map<String, String> params, HttpExchange exchange) {
        String op = route.get("op").getAsString();
        String tableName = route.has("table") ? route.get("table").getAsString() : null;
        JsonArray table = tableName == null ? null : table(tableName);
        String idKey = route.has("id") ? route.get("id").getAsString() : "id";
        switch (op) {
            case "list": {
                JsonArray found = new JsonArray();
                for (JsonElement row : table) {
                    if (matches(row.getAsJsonObject(), params, route)) found.add(row);
                }
                int size = intParam(params, 10000, "pageSize", "rows", "limit", "size", "step");
                int pageBase = route.has("pageBase") ? route.get("pageBase").getAsInt() : 1;
                int page = intParam(params, pageBase, "pageNum", "pageNo", "page", "pageIndex", "currentPage", "current") - pageBase;
                int from = params.containsKey("begin") ? intParam(params, 0, "begin") : page * size;
                JsonArray pageRows = new JsonArray();
                for (int i = from; i < found.size() && i < from + size; i++) pageRows.add(found.get(i));
                JsonElement data = pageRows;
                if (route.has("pluck")) {
                    JsonArray values = new JsonArray();
                    for (JsonElement row : pageRows) values.add(row.getAsJsonObject().get(route.get("pluck").getAsString()));
                    data = values;
                }
                if (route.has("listKey")) {
                    JsonObject wrap = new JsonObject();
                    wrap.add(route.get("listKey").getAsString(), pageRows);
                    wrap.addProperty(route.has("totalKey") ? route.get("totalKey").getAsString() : "total", found.size());
                    data = wrap;
                }
                return envelope(200, true, "", data);
            }
            case "get": {
                JsonObject own = route.has("session") ? sessions.get(sessionOf(exchange)) : null;
                for (JsonElement row : table) {
                    if (!matches(row.getAsJsonObject(), params, route)) continue;
                    if (route.has("session") && row != own) continue;
                    return envelope(200, true, "", route.has("data") ? row.getAsJsonObject().get(route.get("data").getAsString()) : row);
                }
                return envelope(404, false, "not found", null);
            }
            case "add": {
                JsonObject row = new JsonObject();
                params.forEach(row::addProperty);
                if (route.has("flatten")) {
                    // a parameter that carries a JSON object as text: its fields become the row's
                    for (JsonElement name : route.getAsJsonArray("flatten")) {
                        String text = params.get(name.getAsString());
                        if (text == null || !text.trim().startsWith("{") && !text.trim().startsWith("[{")) continue;
                        JsonElement json = JsonParser.parseString(text);
                        JsonObject fields = json.isJsonArray() ? json.getAsJsonArray().get(0).getAsJsonObject() : json.getAsJsonObject();
                        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                            row.add(e.getKey(), e.getValue());
                        }
                    }
                }
                setFixed(route, row);
                if (!row.has(idKey)) row.addProperty(idKey, String.valueOf(nextId++));
                table.add(row);
                JsonElement reply = row;
                String shape = route.has("reply") ? route.get("reply").getAsString() : "";
                for (int depth = shape.equals("array") ? 1 : shape.equals("nested") ? 2 : 0; depth > 0; depth--) {
                    JsonArray wrap = new JsonArray();
                    wrap.add(reply);
                    reply = wrap;
                }
                return envelope(200, true, "", reply);
            }
            case "update": {
                for (JsonElement row : table) {
                    JsonObject r = row.getAsJsonObject();
                    if (r.has(idKey) && r.get(idKey).getAsString().equals(params.get(idKey))) {
                        params.forEach(r::addProperty);
                        setFixed(route, r);
                        return envelope(200, true, "", r);
                    }
                }
                return envelope(404, false, "not found", null);
            }
            case "delete": {
                for (int i = 0; i < table.size(); i++) {
                    JsonObject r = table.get(i).getAsJsonObject();
                    if (r.has(idKey) && r.get(idKey).getAsString().equals(params.get(idKey))) {
                        table.remove(i);
                        return envelope(200, true, "", null);
                    }
                }
                return envelope(404, false, "not found", null);
            }
            case "login": {
                for (JsonElement row : table) {
                    if (matches(row.getAsJsonObject(), params, route)) {
                        String session = UUID.randomUUID().toString().replace("-", "");
                        sessions.put(session, row.getAsJsonObject());
                        if (route.has("token") && !row.getAsJsonObject().has(route.get("token").getAsString())) {
                            row.getAsJsonObject().addProperty(route.get("token").getAsString(), UUID.randomUUID().toString().replace("-", ""));
                        }
                        exchange.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + session + "; Path=/");
                        JsonObject user = row.getAsJsonObject().deepCopy();
                        user.addProperty("token", session);
                        return envelope(200, true, "", user);
                    }
                }
                return envelope(400, false, "wrong account or password", null);
            }
            case "check": {
                // whether the table already holds rows like the request: data is the first of them with the route's
                // "found" fields and the rows' ids in "ids", else the route's "none" fields
                JsonArray ids = new JsonArray();
                JsonObject first = null;
                for (JsonElement row : table) {
                    if (!matches(row.getAsJsonObject(), params, route)) continue;
                    if (first == null) first = row.getAsJsonObject().deepCopy();
                    ids.add(row.getAsJsonObject().get(idKey));
                }
                JsonObject data = first == null ? route.getAsJsonObject("none").deepCopy() : first;
                if (first != null) {
                    for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("found").entrySet()) data.add(e.getKey(), e.getValue());
                    StringBuilder joined = new StringBuilder();
                    for (JsonElement id : ids) joined.append(joined.length() > 0 ? "," : "").append(id.getAsString());
                    data.addProperty(route.has("ids") ? route.get("ids").getAsString() : "ids", joined.toString());
                }
                return envelope(200, true, "", data);
            }
            case "upload": {
                // the file is kept by its name only; as the OCR stand-ins on the device side, nothing is recognised
                JsonObject row = new JsonObject();
                params.forEach(row::addProperty);
                row.addProperty("url", "/" + tableName + "/" + (nextId++) + "-" + params.getOrDefault(route.get("file").getAsString(), ""));
                table.add(row);
                JsonObject file = new JsonObject();
                file.add("url", row.get("url"));
                JsonObject data = new JsonObject();
                data.add("fileData", file);
                data.add("ocrData", new JsonObject());
                return envelope(200, true, route.has("message") ? route.get("message").getAsString() : "", data);
            }
            case "workdays": {
                Map<String, Boolean> calendar = new HashMap<>();
                collectDays(table, calendar);
                java.time.format.DateTimeFormatter ymd = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd");
                String from = route.has("from") ? params.get(route.get("from").getAsString()) : null;
                java.time.LocalDate day = from == null || from.isEmpty() ? java.time.LocalDate.now() : java.time.LocalDate.parse(from.replaceAll("\\D", ""), ymd);
                String start = String.valueOf(params.get(route.has("start") ? route.get("start").getAsString() : "type"));
                if (!"1".equals(start)) day = day.plusDays(1);
                JsonObject formats = route.has("formats") ? route.getAsJsonObject("formats") : new JsonObject();
                java.time.format.DateTimeFormatter out = java.time.format.DateTimeFormatter.ofPattern(formats.has(start) ? formats.get(start).getAsString()
                        : route.has("format") ? route.get("format").getAsString() : "yyyyMMdd");
                int count = route.has("count") ? intParam(params, 1, route.get("count").getAsString()) : 1;
                JsonArray days = new JsonArray();
                for (; days.size() < count; day = day.plusDays(1)) {
                    Boolean work = calendar.get(day.format(ymd));
                    if (work != null ? work : day.getDayOfWeek().getValue() < 6) days.add(day.format(out));
                }
                if (route.has("count")) return envelope(200, true, "", days);
                JsonObject one = new JsonObject();
                one.add(route.get("key").getAsString(), days.get(0));
                return envelope(200, true, "", one);
            }
            default:
                return envelope(200, true, "", null);
        }
    }

    /** The "day" (yyyyMMdd) and "workDay" ("1" working, else off) fields of the objects anywhere in element. */
    private static void collectDays(JsonElement element, Map<String, Boolean> days) {
        if (element.isJsonArray()) {
            for (JsonElement e : element.getAsJsonArray()) collectDays(e, days);
        } else if (element.isJsonObject()) {
            JsonObject o = element.getAsJsonObject();
            if (o.has("day") && o.has("workDay")) days.put(o.get("day").getAsString(), "1".equals(o.get("workDay").getAsString()));
            for (Map.Entry<String, JsonElement> e : o.entrySet()) collectDays(e.getValue(), days);
        }
    }

    /** The JSESSIONID the request's Cookie header carries, or null. */
    private static String sessionOf(HttpExchange exchange) {
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("JSESSIONID=([^;\\s]+)").matcher(cookie == null ? "" : cookie);
        return m.find() ? m.group(1) : null;
    }

    /** The route whose "{name}" segments take the path's values there; those values become parameters. */
    private JsonObject templateRoute(String path, Map<String, String> params) {
        String[] parts = path.split("/");
        for (Map.Entry<String, JsonElement> e : routes.entrySet()) {
            String[] keys = e.getKey().split("/");
            if (!e.getKey().contains("{") || keys.length != parts.length) continue;
            Map<String, String> found = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < keys.length && same; i++) {
                if (keys[i].startsWith("{") && keys[i].endsWith("}")) found.put(keys[i].substring(1, keys[i].length() - 1), parts[i]);
                else same = keys[i].equals(parts[i]);
            }
            if (same) {
                params.putAll(found);
                return e.getValue().getAsJsonObject();
            }
        }
        return null;
    }

    /** A row matches when each key named in the route's "match" list equals the request parameter of that name. */
    private boolean matches(JsonObject row, Map<String, String> params, JsonObject route) {
        for (String option : new String[]{"match", "like"}) {
            if (!route.has(option)) continue;
            for (JsonElement key : route.getAsJsonArray(option)) {
                String[] names = key.getAsString().split(":");
                String field = names[names.length - 1];
                String wanted = params.get(names[0]);
                if (wanted == null || wanted.isEmpty() || wanted.equals("[]")) continue;
                if (!row.has(field) || row.get(field).isJsonNull()) return false;
                String value = row.get(field).isJsonPrimitive() ? row.get(field).getAsString() : row.get(field).toString();
                if (option.equals("like")) {
                    if (!value.contains(wanted)) return false;
                } else if (wanted.startsWith("[")) {
                    boolean any = false;
                    for (JsonElement one : JsonParser.parseString(wanted).getAsJsonArray()) {
                        any |= value.equals(one.isJsonPrimitive() ? one.getAsString() : one.toString());
                    }
                    if (!any) return false;
                } else if (!value.equals(wanted)) {
                    return false;
                }
            }
        }
        return true;
    }

    /** The route's fixed field values, written on add and update. */
    private static void setFixed(JsonObject route, JsonObject row) {
        if (!route.has("set")) return;
        for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("set").entrySet()) row.add(e.getKey(), e.getValue());
    }

    private JsonObject envelope(int code, boolean success, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", success);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    private static int intParam(Map<String, String> params, int fallback, String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null && v.matches("\\d+") && Integer.parseInt(v) > 0) return Integer.parseInt(v);
        }
        return fallback;
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text fields are kept as they are; a file field is kept as its file name. */
    private static void parseMultipart(String body, String type, Map<String, String> params) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            String value = file.find() ? file.group(1) : part.substring(headEnd + 4).replaceAll("\r\n$", "");
            params.put(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
