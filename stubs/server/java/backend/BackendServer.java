/*
 * Stand-in for the app's backend: a small HTTP server on this machine that answers the paths the app
 * requests (R.string.url_* values, literal paths and Retrofit interfaces). What the app sends is kept in an
 * in-memory store; what it lists is read from that store and from the data file beside this server
 * (stubs/server/data.json), whose "routes" say which table each path reads or writes and in which shape:
 *   op       list | get | add | update | delete | login | ok
 *   table    the table read or written
 *   match    the parameters a row must equal ("param:field" where the names differ; a JSON array: any of them;
 *            an empty one matches all); like: the same, for parameters that a field must contain; atLeast, atMost: for
 *            numbers that a field must not fall below or exceed; a field may be a path "a.b" into the row's objects
 *   set      add and update: fixed field values; top: the fields of data also stand at the top level
 *   fields   add and update: fields that take the value of another field of the row ({"F1": "id"}), once it is written
 *   tables   update: further tables to look for the row in, where the route's table doesn't hold it
 *   listKey  list: the rows go in data.<listKey> beside data.total (or data.<totalKey>), else data is the array
 *   code     the code of a successful answer, where the app wants another than 200
 *   pageBase list: 0 when the page index counts from 0 (pages also by begin/step)
 *   id       the id field (default "id"); reply: add answers the row as "array" [row] or "nested" [[row]]
 *   flatten  add: parameters that carry a JSON object as text, whose fields become the row's
 *   data     get: the answer's data is this field of the row found (a stored value, such as nested arrays)
 *   offers   add: the rows of offers.table that meet the new row ("param:field" pairs: equal in offers.match, unequal
 *            in offers.opposite); the answer is [[the row, with F1 "3" when some meet it, else "1"], [those rows]];
 *            offers.link: "param:field", the field of each that takes the new row's value of param; offers.into: a table that keeps them (once)
 *   session  get: only the row of the user whose session the request's JSESSIONID cookie names
 *   token    login: the field of the user's row that keeps a token issued at the first login (for a later login by it)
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
                copyFields(route, row);
                table.add(row);
                JsonElement reply = route.has("offers") ? offers(route.getAsJsonObject("offers"), row) : row;
                String shape = route.has("reply") ? route.get("reply").getAsString() : "";
                for (int depth = shape.equals("array") ? 1 : shape.equals("nested") ? 2 : 0; depth > 0; depth--) {
                    JsonArray wrap = new JsonArray();
                    wrap.add(reply);
                    reply = wrap;
                }
                return envelope(200, true, "", reply);
            }
            case "update": {
                List<JsonArray> places = new ArrayList<>();
                places.add(table);
                if (route.has("tables")) route.getAsJsonArray("tables").forEach(t -> places.add(table(t.getAsString())));
                for (JsonArray place : places) {
                    for (JsonElement row : place) {
                        JsonObject r = row.getAsJsonObject();
                        if (r.has(idKey) && r.get(idKey).getAsString().equals(params.get(idKey))) {
                            params.forEach(r::addProperty);
                            setFixed(route, r);
                            copyFields(route, r);
                            return envelope(200, true, "", r);
                        }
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
            default:
                return envelope(200, true, "", null);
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
        for (String option : new String[]{"match", "like", "atLeast", "atMost"}) {
            if (!route.has(option)) continue;
            for (JsonElement key : route.getAsJsonArray(option)) {
                String[] names = key.getAsString().split(":");
                String wanted = params.get(names[0]);
                if (wanted == null || wanted.isEmpty() || wanted.equals("[]")) continue;
                JsonElement found = row;
                for (String part : names[names.length - 1].split("\\.")) {
                    found = found != null && found.isJsonObject() ? found.getAsJsonObject().get(part) : null;
                }
                if (found == null || found.isJsonNull()) return false;
                String value = found.isJsonPrimitive() ? found.getAsString() : found.toString();
                if (option.equals("like")) {
                    if (!value.contains(wanted)) return false;
                } else if (option.startsWith("at")) {
                    if (!wanted.matches("-?[\\d.]+")) continue;
                    if (!value.matches("-?[\\d.]+")) return false;
                    int order = Double.compare(Double.parseDouble(value), Double.parseDouble(wanted));
                    if (option.equals("atLeast") ? order < 0 : order > 0) return false;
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

    /** [[the new row, F1 telling whether any offer meets it], [the offers that meet it]]. */
    private JsonArray offers(JsonObject offers, JsonObject row) {
        JsonArray found = new JsonArray();
        for (JsonElement e : table(offers.get("table").getAsString())) {
            JsonObject offer = e.getAsJsonObject();
            if (!meets(offer, row, offers.getAsJsonArray("match"), true) || !meets(offer, row, offers.getAsJsonArray("opposite"), false)) continue;
            offer = offer.deepCopy();
            if (offers.has("link")) {
                String[] link = offers.get("link").getAsString().split(":");
                offer.add(link[link.length - 1], row.get(link[0]));
            }
            found.add(offer);
        }
        if (offers.has("into")) {
            JsonArray kept = table(offers.get("into").getAsString());
            for (JsonElement offer : found) if (!kept.contains(offer)) kept.add(offer);
        }
        JsonObject head = row.deepCopy();
        head.addProperty("F1", found.size() > 0 ? "3" : "1");
        JsonArray first = new JsonArray();
        first.add(head);
        JsonArray reply = new JsonArray();
        reply.add(first);
        reply.add(found);
        return reply;
    }

    /** Each "param:field" pair: the new row's value of param equals (same) or differs from (!same) the offer's field. */
    private static boolean meets(JsonObject offer, JsonObject row, JsonArray pairs, boolean same) {
        if (pairs == null) return true;
        for (JsonElement pair : pairs) {
            String[] names = pair.getAsString().split(":");
            String field = names[names.length - 1];
            if (!row.has(names[0]) || !offer.has(field)) return false;
            if (row.get(names[0]).getAsString().equals(offer.get(field).getAsString()) != same) return false;
        }
        return true;
    }

    /** The route's fields that take the value of another field of the row, on add and update. */
    private static void copyFields(JsonObject route, JsonObject row) {
        if (!route.has("fields")) return;
        for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("fields").entrySet()) {
            if (row.has(e.getValue().getAsString())) row.add(e.getKey(), row.get(e.getValue().getAsString()));
        }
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
