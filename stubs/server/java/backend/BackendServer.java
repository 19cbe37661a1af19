/*
 * Stand-in for the app's backend: a small HTTP server on this machine that answers the paths the app
 * requests (R.string.url_* values, literal paths and Retrofit interfaces). What the app sends is kept in an
 * in-memory store; what it lists is read from that store and from the data file beside this server
 * (stubs/server/data.json), whose "routes" say which table each path reads or writes and in which shape:
 *   op       list | get | add | update | save (update the row of the id, else add) | delete | login | ok | check | upload | workdays
 *            | sum | page | price | report
 *   table    the table read or written
 *   match    the parameters a row must equal (update and delete: besides the id) ("param:field" where the names differ; a JSON array: any of them;
 *            "param:f1|f2": any of those fields may hold it (a bond's name or code);
 *            an empty one matches all; "codes": {"param": {"sent": "kept"}}: a value sent that stands for another in the
 *            rows, "" for any, a text "today ..." that day; "empty": the parameters of it whose empty value is matched by an empty
 *            field, not taken for any); like: the same, for parameters that a field must contain; prefix: for parameters
 *            that must begin with a field (a card number with its bank's BIN); atLeast,
 *            atMost: for numbers that a field must not fall below or exceed; a field may be a path "a.b" into the row's objects
 *   set      add and update: fixed field values; top: the fields of data also stand at the top level
 *   tables   update, get and page: further tables to look for the row in, where the route's table doesn't hold it; list and check:
 *            further tables whose rows follow the route's table's (an entry {"table", "where", "copy", "set"}: its rows that
 *            have the "where" values, each as the fields of "copy", which take the row's fields that it names, and of "set");
 *            add: further tables that hold the new row too (an entry {"table", "copy", "set"}: a row of its own there, of the
 *            fields of "copy", which take the request's parameters and the new row's id, and of "set": a user's garden)
 *   last     list: only the last row found (the latest added)
 *   otherwise list: {"tables": [...]}: where no row is found, the rows of those entries (as "tables" makes them) that
 *            "own" takes are listed instead (a user's own company, where the user has no order)
 *   years    list: the rows grouped by the year of this date field (yyyyMMdd): last year's, this year's and next year's
 *   mirror   list: {"match", "where", "copy"}: the rows that match these instead of the route's are listed too, each as a copy
 *            whose fields of "copy" take the row's fields that it names (a deal as its other side sees it), then joined as
 *            its "join" says (a credit order's relation row: its own fields and its counterparty's under their names)
 *   listKey  list: the rows go in data.<listKey> beside data.total (or data.<totalKey>), else data is the array
 *   code     the code of a successful answer, where the app wants another than 200
 *   pageBase list: 0 when the page index counts from 0 (pages also by begin/step); more: the answer also says
 *            under this key whether pages follow
 *   id       the id field (default "id"); reply: add and update answer the row as "array" [row] or "nested" [[row]]
 *   flatten  add: parameters that carry a JSON object as text, whose fields become the row's (and stand as parameters of "copy");
 *            a name that no parameter carries so: the row's field of it, that an earlier one gave; of an array, the first
 *            object that has the route's "where" values, else the first; update: whose fields are updated too
 *   copy     add and update: {"field": "param"}: the row's field takes that parameter's value too ("text{param}": the text
 *            with the value in its place, or with the one that "codes" gives for it; a text "today ..." as that day, as
 *            in "set"; add: the new row's id stands as a parameter too; update: so does the parameter of "by");
 *            {"field": ["p1", "p2"]}: the non-empty values of those parameters, joined by "-" (a telephone's parts)
 *   days     add and ok: {"field": {"from": "param", "to": "param"}}: the new row's field (ok: the answer's data.<field>)
 *            is the number of days from the date of one parameter to the other's (yyyy-MM-dd or yyyyMMdd)
 *   blank    add: fields that the request leaves out, kept empty (as the backend keeps a row's every column)
 *   missing  get: the answer {"code", "message"} (unsuccessful) when no row matches, instead of 404 "not found"
 *   data     get: the answer's data is this field of the row found (a stored value, such as nested arrays); list: the
 *            rows' values of this field instead of the rows
 *   tally    get: {"field": {"table", "where"}}: the row's field is the number of that table's rows that have the "where" values
 *            (such as the unread notices), and that equal the request's parameters its "match" names (the user's gifts);
 *            "tables": further tables whose rows are counted too; "own" as below; a field "a.b": the field b of the row's object a
 *   offers   add: the rows of offers.table that meet the new row ("param:field" pairs: equal in offers.match, unequal
 *            in offers.opposite); the answer is [[the row, with F1 "3" when some meet it, else "1"], [those rows]]
 *            (with "reply": the row in that shape); offers.link: "param:field", the field of each that takes the new row's
 *            value of param; offers.into: a table that keeps them (once);
 *            update: the answer is the array of the rows that meet the updated row
 *   session  get: only the row of the user whose session the request's JSESSIONID cookie names
 *   token    login: the field of the user's row that keeps a token issued at the first login (for a later login by it)
 *   check    whether rows like the request (by "match") are in the table: data is the first with the fields of
 *            "found" and their ids joined by commas in data.<ids>, else the fields of "none"
 *   upload   keeps the request, with a "url" made of the name of the file in parameter "file", and answers
 *            data.fileData.url and an empty data.ocrData (no text is recognised); "message" the answer's message;
 *            "fields": the fields that the recognition names, each given empty in data.ocrData
 *   workdays working days by the table's calendar (rows' "day" yyyyMMdd with "workDay" 1 or 0; other Saturdays and
 *            Sundays are off): from the date of parameter "from" (else today), that day itself when parameter
 *            "start" is "1", else from the next; "count" names the parameter of how many (the answer: an array of
 *            dates), else one date as data.<key>; dates in "format" (default yyyyMMdd), or in {value of "start":
 *            format} ("format" an object); back: the days before instead (the day before, unless "start" is "1")
 *   where    the field values a row must have, whatever the request (a user's followed rows, a type's rows); a JSON array: any of them
 *   not      the field values a row must not have (a withdrawn quote), whatever the request
 *   without  the fields that a row must not hold with a value, whatever the request (a quote's subscriptions, which name it)
 *   counts   list: totals beside the rows, each of the rows that match with some parameters fixed ({"key": {param: value}})
 *   ids      add: more fields that take the new row's id
 *   page     op: a web page (text/html) showing the fields that "title" and "body" name, of the row found by match
 *   json     add and update: parameters that carry JSON as text, kept as JSON
 *   files    add and update: {"field": {"param": moduleType}}: the row's field is the array of the file objects (JSON as text)
 *            that those parameters carry, each with its parameter's moduleType; an empty one ("{}") is left out
 *   within   add and update: objects of the row that hold its fields too: add makes each of the new row's fields (after
 *            its joins), update updates them with the parameters as well
 *   join     add, sum, get and list: {"table", "param", "key", "into"}: the rows of table whose key is the parameter's value (or one of
 *            its comma-separated values; without "param": all its rows; only those that its own "where", "like",
 *            "words" and "own" take, as a route's: a course's follow by the signed-in user) go into the new row's field "into", or without
 *            "into" lend it their fields (the first row's where several have one; "copy": {"field": "its field"}: the new
 *            row's field takes that field of theirs; "only": true, the fields of "copy" alone); an array of such joins: each in turn;
 *            "field" instead of "param": the row's own field gives the value; with "into": each of them takes the fields of
 *            "copy" too, "sum": {"field": "its field"}: the row's field is the sum of theirs (times "scale"), "count": the
 *            row's field that is how many they are (the offers of a group of the overview, its total and count)
 *   dates    add: {"field": {"from": "param", "plus": "field"}}: where the new row's field is empty, the date of that
 *            parameter (yyyy-MM-dd or yyyyMMdd, kept so) plus the period (ISO-8601, such as P3M) in the row's field "plus"
 *            (joined from a table)
 *   sum      op: the rows of table whose key (match) equals each item's field add price times the item's count; the
 *            items are the JSON array of parameter "items" (else the request itself is the one item); the sum goes
 *            into each field of "total" and the items' keys, comma-separated, into "ids"; "set" adds fixed fields, "join"
 *            the fields of other rows, "copy" parameters; "deduct": [{"into", "worth": {"field": n}, "count", "when",
 *            "left", "total"}]: each in turn takes off what is left of the sum the answer's fields (as joined) times
 *            their n, times the sent "count" if named, where the request has the values of "when", at most what is
 *            left; the amount goes into data.<into>, what is then left into the fields of "left", and it adds to the
 *            field "total" (an order's per-attendee vouchers, voucher and flowers)
 *   hold     login: {"field", "code", "release"}: a user whose row has that field is answered with that code, until a
 *            login sends the "param:field" of release (if any) equal to the row's (the field is then dropped)
 *   check    any op: {"table", "match", "code", "message"}: answered with that code unless a row of that table matches
 *            the request's parameters, each of them sent
 *   each     add: "param:field": one row per comma-separated value of that parameter, which the row's field takes; the
 *            answer is the array of the rows; delete: "param": the rows whose id is one of its comma-separated values
 *   price    op: the row of table that matches the request gives the rate (field "rate"); each item of the JSON array
 *            parameter "items" is priced: amount (field "amount", times "scale") times rate% times the days from date
 *            "from" to date "to" (yyyyMMdd), over 360, is its interest, the amount less it what is paid; these three go
 *            into the fields of "into", with "copy" and "set"; the items are kept in the row under "items", and the row
 *            is the answer
 *   refuse   any op: {"code", "message"}: the row of the request's id whose field "code" holds a code is answered with
 *            that code and the text of its field "message" (unsuccessful), and stays as it is
 *   bond     op: a fixed-rate bond, the row of table that matches the request: "coupon" (% a year), "frequency" (payments a
 *            year), "maturity" and, if it may be called, "exercise" (yyyyMMdd) ("start": the value date of one that pays once,
 *            at maturity), priced on the date of parameter "settleDate"
 *            (actual days; the last period at simple interest over 365 days) from what "given" names: {"param": "yield" |
 *            "net" | "full" | "exercise"} (the yield to maturity %, the net or full price per 100, the yield to exercise %);
 *            the others are worked out from it, the yields by solving the price; the answer: F2 the accrued interest, F3
 *            the net price, F4 the full price, F5 the yield, F6 the yield to exercise, F8 the days accrued, F13 the coupon
 *   image    op: draws a new random code (kept as the one row {"code"} of the table, and printed) as a PNG picture
 *   quote    add, update, list and get: {"amount", "from", "to", "rate", "into": [interest, paid], "in"}: a bill's amount (field
 *            "amount" of the new or updated row, the row found, or of the request for a list; or a fixed amount, in digits)
 *            times rate% times the days from date "from" to date "to" (digits of yyyyMMdd), over 360, is the interest, the
 *            amount less it what is paid (if "into" names it); computed for each object of the row's arrays named in "in"
 *            ("a.b": inside an object) at its own rate, else for the row itself; an array of such: each in turn
 *   report   op: {"date", "period", "amount", "scale", "done", "group", "into", "total", "list"}: the rows (also of "tables";
 *            of the user, as "own" says) that match and whose field "date" (digits of yyyyMMdd) falls in this year, month,
 *            week or day (parameter "period" 0, 1, 2 or 3, or the value that "codes" gives for it) are counted and their
 *            "amount" (times "scale") summed, in all and by the value of field "group", also those that have the fields of
 *            "done"; the answer is the total under the names of "into" (label "total", count, sum, done count, done sum,
 *            done count %, done sum %), with the groups in the same shape under "list" ("group" an array: a field a
 *            level, each group holding those of the next; a field that "words" names: a group for each of its words but those
 *            that a parameter the route matches to the field rules out);
 *            "mean": a field whose average over the rows is the figure of an eighth name of "into" (a declared rate);
 *            "labels": the name of a group's label at each level of "group", instead of the first of "into" (a bill
 *            declaration's acceptor class, and its bank within it);
 *            the route's "data": the answer's data is that field of the total (its groups alone)
 *   own      list, get, report, figures and distinct: "field:userField": only the rows whose field equals that field of the user whom the request's session names;
 *            add: the new row's field takes that field of the user (the declarer); update and save: only the user's rows
 *            are updated (save adds the user's own where the user has none: a follow, one row per user and course)
 *   file     op: the file of stubs/server/<dir> named by the path's {name}, as it is (a PDF, a picture)
 *   by       update: "param:field": every row whose field equals that parameter is updated (not by the id), the parameter
 *            itself kept out of the rows; the answer is the array of those rows; swap: a parameter whose value trades places
 *            with that of "by" where no row is found as sent (a pair of ids that the app sends either way round)
 *   figures  op: the figures of the rows that match, as data [{field: figure}]: each {"sum" | "avg" | "min" | "max" | "last":
 *            field} of that numeric field ("last": the latest row's), or {"count": date field} of rows dated (yyyyMMdd...)
 *            "within" a period back from today (ISO-8601, such as P3M; else all); "where": the values these rows have too;
 *            a field "a|b": the first of them that the row holds; the route's "traded": the rows as a list's "traded" fills them;
 *            the rows of "tables" too; an array of such: an object each, where a plain value
 *            stands as it is (a flag); "listKey": they go in data.<listKey>
 *   also     any op: further routes that take the same request once this one has succeeded; the answer stays this one's
 *   take     add: [{"table", "by": "param", "count": "param", "fields": {"value": {"field": n}}}]: each row of that table gives
 *            up count times n of each field that the value of parameter "by" names (a gift's flowers leave the garden; n
 *            below 0 adds: bought ones join it); without "by": the fields as "fields" names them; without "table": the
 *            new row gives them up; "own": "field:userField": only the rows whose field equals that field of the user
 *            whom the request's session names (the user's garden); each in turn; a count may have decimals (points for
 *            an amount in yuan); "when": the values the new row must have for it (flowers that pay); "cover": the new
 *            row's field of an amount that the row's kinds of "fields" pay, each kind worth its n of field "worth": the
 *            dearest one that the row holds and that still fits in what is left first, where none fits, the cheapest
 *            that covers the rest (an order's flowers)
 *   words    list: {"field": {"code": "word"}}: the rows answer the word for the code that the field keeps
 *   dated    add and update: {"field": "pattern"}: the field's date (yyyyMMdd or yyyy-MM-dd, or yyyyMMddHHmmss: its day) is kept in that pattern
 *   distinct op: {"date", "period", "periods", "field", "into"}: the rows that match and whose field "date" (digits of yyyyMMdd)
 *            falls in the period that parameter "period" names ("periods": {"value": "yesterday" | "today" | "month" | "year"})
 *            are counted by the different values of their "field", into data.<into> (a broker's clients); "sums":
 *            {"key": {"sum": field, "where": {...}}}: data.<key> is the sum of that numeric field of those rows (that have
 *            the "where" values) (a broker's amounts); "periods" may name "all" (every day up to today); "group": {"field",
 *            "count", "copy"}: data is instead an array, paged as a list's rows, of an object per value of that field of those
 *            rows: its fields of "copy" take its first row's fields that it names, its field <count> the number of its rows,
 *            and its "sums" are of its rows (a broker's ledger, per client)
 *   aside    update: parameters that don't become the row's fields of their own names; only "copy" puts them, under others
 *            (a form that sends the user's inviter back under the name of the user's own code)
 *   error    any op: the key under which an unsuccessful answer's message stands too (the app reads "errorMsg")
 *   remaining update: {"field", "of", "table", "key", "where", "less"}: the row's field is its field "of" less the sum of
 *            field "less" of that table's rows whose "key" holds the row's id and that have the "where" values (an order's
 *            amount left once the quotes accepted are dealt)
 *   answers  update: {"table", "key", "field", "any": {"value": {fields}}, "all": {"value": {fields}}}: the row takes the fields
 *            of a value of "field" that any of that table's rows whose "key" holds the row's id has ("any"), else of the
 *            value that all of them have ("all") (a purchase 已交易 once a quote of it is accepted, 放弃 once all are refused)
 *   dealt    update: {"field", "table", "key", "where", "sum"}: the row's field is the sum of field "sum" of that table's rows
 *            whose "key" holds the row's id and that have the "where" values (a purchase's amount traded, its quotes accepted)
 * A table's text value "today", "today+N" or "today-N" stands for that day (yyyyMMdd, or in the pattern that follows
 * after a space, as "today+1 yyyy-MM-dd", with the time of day where it has one), as offers of the day carry it; so does
 * such a value of "set" (the day of the add).
 * A path whose requests carry an "action" parameter may have one route per action, keyed "path?action=name" (so for
 * another parameter that tells what is asked: "path?state=1006"; "path?reason": the requests that carry that parameter).
 * A path may hold "{name}" segments: any value matches there and becomes the parameter of that name.
 * Every answer is {"code", "success", "message", "data"}.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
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
    /** image codes: pseudo-random, in the same order on each start (3985, 8588, 1847, ...) */
    private final java.util.Random random = new java.util.Random(1);

    private final java.nio.file.Path dataDir;

    public BackendServer(File dataFile) throws IOException {
        dataDir = dataFile.getAbsoluteFile().getParentFile().toPath();
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        routes = data.getAsJsonObject("routes");
        for (Map.Entry<String, JsonElement> table : data.getAsJsonObject("tables").entrySet()) {
            tables.put(table.getKey(), table.getValue().getAsJsonArray());
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                if (!row.isJsonObject()) continue;
                for (Map.Entry<String, JsonElement> field : row.getAsJsonObject().entrySet()) {
                    field.setValue(day(field.getValue()));
                }
            }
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
        for (Map.Entry<String, String> p : params.entrySet()) {
            if (!routes.has(actionKey) && routes.has(path + "?" + p.getKey() + "=" + p.getValue())) actionKey = path + "?" + p.getKey() + "=" + p.getValue();
            if (!routes.has(actionKey) && routes.has(path + "?" + p.getKey())) actionKey = path + "?" + p.getKey();
        }
        JsonObject route = routes.has(actionKey) ? routes.getAsJsonObject(actionKey) : routes.has(path) ? routes.getAsJsonObject(path) : templateRoute(path, params);
        if (route != null && route.get("op").getAsString().equals("file")) {
            java.nio.file.Path file = dataDir.resolve(route.get("dir").getAsString()).resolve(params.get("name"));
            byte[] bytes = Files.exists(file) ? Files.readAllBytes(file) : new byte[0];
            synchronized (this) {
                requests.add(path);
            }
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".pdf") ? "application/pdf" : "image/png");
            exchange.sendResponseHeaders(bytes.length > 0 ? 200 : 404, bytes.length > 0 ? bytes.length : -1);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            return;
        }
        if (route != null && route.get("op").getAsString().equals("image")) {
            byte[] png;
            synchronized (this) {
                requests.add(path);
                String code = String.valueOf(1000 + random.nextInt(9000));
                JsonObject row = new JsonObject();
                row.addProperty("code", code);
                // the last code drawn replaces the earlier ones
                JsonArray codes = table(route.get("table").getAsString());
                codes.add(row);
                while (codes.size() > 1) codes.remove(0);
                System.out.println("backend: image code " + code);
                png = picture(code);
            }
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(png);
            }
            return;
        }
        JsonObject answer;
        int status = 200;
        synchronized (this) {
            requests.add(path);
            if (route == null) {
                status = 404;
                answer = envelope(404, false, "no such path: " + path, null);
            } else {
                Map<String, String> sent = new HashMap<>(params);
                answer = answer(route, params, exchange);
                if (route.has("also") && answer.get("success").getAsBoolean()) route.getAsJsonArray("also").forEach(a -> answer(a.getAsJsonObject(), new HashMap<>(sent), exchange));
                if (route.has("code") && answer.get("success").getAsBoolean()) answer.add("code", route.get("code"));
                if (route.has("error") && !answer.get("success").getAsBoolean()) answer.add(route.get("error").getAsString(), answer.get("message"));
                if (route.has("top") && answer.has("data") && answer.get("data").isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : answer.getAsJsonObject("data").entrySet()) answer.add(e.getKey(), e.getValue());
                }
            }
        }
        boolean page = route != null && route.get("op").getAsString().equals("page") && answer.has("data");
        byte[] out = (page ? page(route, answer.getAsJsonObject("data")) : gson.toJson(answer)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", page ? "text/html;charset=UTF-8" : "application/json;charset=UTF-8");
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
        if (route.has("check")) {
            JsonObject check = route.getAsJsonObject("check");
            boolean found = false;
            for (JsonElement key : check.getAsJsonArray("match")) {
                String sent = params.get(key.getAsString().split(":")[0]);
                if (sent == null || sent.isEmpty()) return envelope(check.get("code").getAsInt(), false, check.get("message").getAsString(), null);
            }
            for (JsonElement row : table(check.get("table").getAsString())) found |= matches(row.getAsJsonObject(), params, check);
            if (!found) return envelope(check.get("code").getAsInt(), false, check.get("message").getAsString(), null);
        }
        if (route.has("refuse")) {
            JsonObject refuse = route.getAsJsonObject("refuse");
            for (JsonElement row : table) {
                JsonObject r = row.getAsJsonObject();
                String code = r.has(refuse.get("code").getAsString()) ? r.get(refuse.get("code").getAsString()).getAsString() : "";
                if (!code.isEmpty() && r.has(idKey) && r.get(idKey).getAsString().equals(params.get(idKey))) {
                    return envelope(Integer.parseInt(code), false, r.get(refuse.get("message").getAsString()).getAsString(), null);
                }
            }
        }
        switch (op) {
            case "list": {
                JsonArray found = new JsonArray();
                JsonArray all = rows(route, table);
                JsonObject user = route.has("own") ? sessions.getOrDefault(sessionOf(exchange), new JsonObject()) : null;
                for (JsonElement row : all) {
                    if (!owns(route, user, row.getAsJsonObject())) continue;
                    boolean matched = matches(row.getAsJsonObject(), params, route);
                    if (!matched && route.has("mirror") && matches(row.getAsJsonObject(), params, route.getAsJsonObject("mirror"))) {
                        // the row as its other side sees it: the fields of "copy" take the row's fields that it names
                        Map<String, String> fields = fieldsOf(row.getAsJsonObject());
                        row = row.deepCopy();
                        copyParams(route.getAsJsonObject("mirror"), fields, row.getAsJsonObject());
                        join(route.getAsJsonObject("mirror"), params, row.getAsJsonObject(), exchange);
                        found.add(words(route, row));
                        continue;
                    }
                    if (matched && route.has("join")) {
                        row = row.deepCopy();
                        join(route, params, row.getAsJsonObject(), exchange);
                    }
                    if (matched && route.has("traded")) row = traded(route.getAsJsonObject("traded"), row.getAsJsonObject().deepCopy(), idKey);
                    if (matched) found.add(words(route, route.has("quote") ? quote(route.get("quote"), gson.toJsonTree(params).getAsJsonObject(), row.getAsJsonObject().deepCopy()) : row));
                }
                while (route.has("last") && found.size() > 1) found.remove(0);
                if (found.size() == 0 && route.has("otherwise")) {
                    for (JsonElement row : rows(route.getAsJsonObject("otherwise"), new JsonArray())) if (owns(route, user, row.getAsJsonObject())) found.add(row);
                }
                if (route.has("years")) {
                    // one list per year, of the rows whose date field (yyyyMMdd) falls in it: last, this and next year
                    JsonArray years = new JsonArray();
                    for (int year = java.time.LocalDate.now().getYear() - 1, last = year + 2; year <= last; year++) {
                        JsonArray rows = new JsonArray();
                        for (JsonElement row : found) {
                            if (row.getAsJsonObject().get(route.get("years").getAsString()).getAsString().startsWith(String.valueOf(year))) rows.add(row);
                        }
                        years.add(rows);
                    }
                    return envelope(200, true, "", years);
                }
                int size = intParam(params, 10000, "pageSize", "rows", "limit", "size", "step");
                int pageBase = route.has("pageBase") ? route.get("pageBase").getAsInt() : 1;
                int page = intParam(params, pageBase, "pageNum", "pageNo", "page", "pageIndex", "currentPage", "current") - pageBase;
                int from = params.containsKey("begin") ? intParam(params, 0, "begin") : page * size;
                JsonArray pageRows = new JsonArray();
                for (int i = from; i < found.size() && i < from + size; i++) pageRows.add(found.get(i));
                JsonElement data = pageRows;
                if (route.has("data")) {
                    JsonArray values = new JsonArray();
                    for (JsonElement row : pageRows) values.add(row.getAsJsonObject().get(route.get("data").getAsString()));
                    data = values;
                }
                if (route.has("listKey")) {
                    JsonObject wrap = new JsonObject();
                    wrap.add(route.get("listKey").getAsString(), pageRows);
                    wrap.addProperty(route.has("totalKey") ? route.get("totalKey").getAsString() : "total", found.size());
                    for (Map.Entry<String, JsonElement> count : route.has("counts") ? route.getAsJsonObject("counts").entrySet() : new JsonObject().entrySet()) {
                        Map<String, String> fixed = new HashMap<>(params);
                        count.getValue().getAsJsonObject().entrySet().forEach(e -> fixed.put(e.getKey(), e.getValue().getAsString()));
                        int n = 0;
                        for (JsonElement row : table) n += matches(row.getAsJsonObject(), fixed, route) ? 1 : 0;
                        wrap.addProperty(count.getKey(), n);
                    }
                    data = wrap;
                }
                JsonObject listed = envelope(200, true, "", data);
                if (route.has("more")) listed.addProperty(route.get("more").getAsString(), from + size < found.size());
                return listed;
            }
            case "page":
            case "get": {
                JsonObject own = route.has("session") ? sessions.get(sessionOf(exchange)) : null;
                JsonObject user = route.has("own") ? sessions.getOrDefault(sessionOf(exchange), new JsonObject()) : null;
                JsonArray all = rows(route, table);
                for (JsonElement row : all) {
                    if (!matches(row.getAsJsonObject(), params, route) || !owns(route, user, row.getAsJsonObject())) continue;
                    if (route.has("session") && row != own) continue;
                    for (Map.Entry<String, JsonElement> t : route.has("tally") ? route.getAsJsonObject("tally").entrySet() : new JsonObject().entrySet()) {
                        JsonObject tally = t.getValue().getAsJsonObject();
                        JsonObject whose = tally.has("own") ? sessions.getOrDefault(sessionOf(exchange), new JsonObject()) : null;
                        JsonArray counted = new JsonArray();
                        counted.add(tally.get("table"));
                        if (tally.has("tables")) counted.addAll(tally.getAsJsonArray("tables"));
                        int n = 0;
                        for (JsonElement name : counted) {
                            for (JsonElement r : table(name.getAsString())) n += matches(r.getAsJsonObject(), params, tally) && owns(tally, whose, r.getAsJsonObject()) ? 1 : 0;
                        }
                        JsonObject into = row.getAsJsonObject();
                        String[] path = t.getKey().split("\\.");
                        for (int i = 0; i < path.length - 1; i++) {
                            if (!into.has(path[i])) into.add(path[i], new JsonObject());
                            into = into.getAsJsonObject(path[i]);
                        }
                        into.addProperty(path[path.length - 1], String.valueOf(n));
                    }
                    if (route.has("join") || route.has("quote")) {
                        // the row as answered, with the fields of the rows it names and its figures worked out
                        row = row.deepCopy();
                        join(route, params, row.getAsJsonObject(), exchange);
                        if (route.has("quote")) quote(route.get("quote"), row.getAsJsonObject(), row.getAsJsonObject());
                    }
                    return envelope(200, true, "", route.has("data") ? row.getAsJsonObject().get(route.get("data").getAsString()) : row);
                }
                if (route.has("missing")) {
                    JsonObject missing = route.getAsJsonObject("missing");
                    return envelope(missing.get("code").getAsInt(), false, missing.get("message").getAsString(), null);
                }
                return envelope(404, false, "not found", null);
            }
            case "add": {
                if (route.has("each")) {
                    String[] each = route.get("each").getAsString().split(":");
                    JsonObject one = route.deepCopy();
                    one.remove("each");
                    JsonArray rows = new JsonArray();
                    for (String value : params.getOrDefault(each[0], "").split(",")) {
                        Map<String, String> p = new HashMap<>(params);
                        p.put(each[each.length - 1], value.trim());
                        rows.add(answer(one, p, exchange).get("data"));
                    }
                    return envelope(200, true, "", rows);
                }
                JsonObject row = new JsonObject();
                params.forEach(row::addProperty);
                Map<String, String> sent = new HashMap<>(params);
                if (route.has("flatten")) {
                    // a parameter that carries a JSON object as text (or a field that an earlier one gave the row): its fields
                    // become the row's; of an array, those of the first object that has the route's "where" values, else of the first
                    for (JsonElement name : route.getAsJsonArray("flatten")) {
                        JsonObject fields = flattened(route, params.get(name.getAsString()), row.get(name.getAsString()));
                        if (fields == null) continue;
                        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                            row.add(e.getKey(), e.getValue());
                            if (e.getValue().isJsonPrimitive()) sent.putIfAbsent(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
                if (!row.has(idKey)) row.addProperty(idKey, String.valueOf(nextId++));
                sent.putIfAbsent(idKey, row.get(idKey).getAsString());
                copyParams(route, sent, row);
                for (JsonElement name : route.has("blank") ? route.getAsJsonArray("blank") : new JsonArray()) {
                    if (!row.has(name.getAsString())) row.addProperty(name.getAsString(), "");
                }
                parseJson(route, params, row);
                setFixed(route, row);
                dated(route, row);
                if (route.has("own")) {
                    String[] own = route.get("own").getAsString().split(":");
                    row.add(own[0], sessions.getOrDefault(sessionOf(exchange), new JsonObject()).get(own[1]));
                }
                for (JsonElement name : route.has("ids") ? route.getAsJsonArray("ids") : new JsonArray()) row.add(name.getAsString(), row.get(idKey));
                join(route, params, row, exchange);
                for (JsonElement within : route.has("within") ? route.getAsJsonArray("within") : new JsonArray()) row.add(within.getAsString(), row.deepCopy());
                if (route.has("dates")) plusDates(route.getAsJsonObject("dates"), params, row);
                if (route.has("quote")) quote(route.get("quote"), row, row);
                if (route.has("days")) countDays(route.getAsJsonObject("days"), params, row);
                table.add(row);
                if (route.has("tables")) route.getAsJsonArray("tables").forEach(t -> {
                    if (t.isJsonPrimitive()) {
                        table(t.getAsString()).add(row);
                        return;
                    }
                    // a row of its own, made of the request's parameters (and the new id) and fixed values
                    JsonObject its = new JsonObject();
                    copyParams(t.getAsJsonObject(), sent, its);
                    setFixed(t.getAsJsonObject().deepCopy(), its);
                    table(t.getAsJsonObject().get("table").getAsString()).add(its);
                });
                for (JsonElement t : route.has("take") ? route.getAsJsonArray("take") : new JsonArray()) take(t.getAsJsonObject(), params, row, exchange);
                JsonElement reply = route.has("offers") ? offers(route.getAsJsonObject("offers"), row) : row;
                if (route.has("reply")) reply = row;
                return envelope(200, true, "", shaped(route, reply));
            }
            case "price": {
                JsonObject row = null;
                for (JsonElement r : table) {
                    if (row == null && matches(r.getAsJsonObject(), params, route)) row = r.getAsJsonObject();
                }
                if (row == null) return envelope(404, false, "not found", null);
                java.math.BigDecimal rate = new java.math.BigDecimal(row.get(route.get("rate").getAsString()).getAsString());
                java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.BASIC_ISO_DATE;
                JsonArray into = route.getAsJsonArray("into");
                JsonArray items = JsonParser.parseString(params.getOrDefault(route.get("items").getAsString(), "[]")).getAsJsonArray();
                for (JsonElement item : items) {
                    JsonObject it = item.getAsJsonObject();
                    java.math.BigDecimal amount = new java.math.BigDecimal(it.get(route.get("amount").getAsString()).getAsString())
                            .multiply(new java.math.BigDecimal(route.has("scale") ? route.get("scale").getAsString() : "1"));
                    long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(it.get(route.get("from").getAsString()).getAsString(), day),
                            java.time.LocalDate.parse(it.get(route.get("to").getAsString()).getAsString(), day));
                    java.math.BigDecimal interest = amount.multiply(rate).multiply(java.math.BigDecimal.valueOf(days))
                            .divide(java.math.BigDecimal.valueOf(36000), 2, java.math.RoundingMode.HALF_UP);
                    it.addProperty(into.get(0).getAsString(), rate.toPlainString());
                    it.addProperty(into.get(1).getAsString(), interest.toPlainString());
                    it.addProperty(into.get(2).getAsString(), amount.subtract(interest).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
                    copyParams(route, params, it);
                    setFixed(route, it);
                }
                row.add(route.get("items").getAsString(), items);
                return envelope(200, true, "", row);
            }
            case "report": {
                // the user's (or the organisation's) rows of the period, counted and summed by group and in all
                JsonObject report = route.getAsJsonObject("report");
                JsonArray all = rows(route, table);
                JsonObject user = route.has("own") ? sessions.getOrDefault(sessionOf(exchange), new JsonObject()) : null;
                java.time.LocalDate today = java.time.LocalDate.now();
                String period = params.getOrDefault(report.get("period").getAsString(), "0");
                JsonObject periods = route.has("codes") ? route.getAsJsonObject("codes").getAsJsonObject(report.get("period").getAsString()) : null;
                if (periods != null && periods.has(period)) period = periods.get(period).getAsString();
                java.time.LocalDate since = period.equals("3") ? today : period.equals("2") ? today.with(java.time.DayOfWeek.MONDAY)
                        : period.equals("1") ? today.withDayOfMonth(1) : today.withDayOfYear(1);
                List<JsonObject> chosen = new ArrayList<>();
                for (JsonElement e : all) {
                    JsonObject r = e.getAsJsonObject();
                    if (!owns(route, user, r)) continue;
                    String date = r.has(report.get("date").getAsString()) ? r.get(report.get("date").getAsString()).getAsString().replaceAll("\\D", "") : "";
                    if (!matches(r, params, route) || date.length() < 8) continue;
                    java.time.LocalDate day = java.time.LocalDate.parse(date.substring(0, 8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
                    if (!day.isBefore(since) && !day.isAfter(today)) chosen.add(r);
                }
                JsonObject reported = reported(route, params, report.get("total").getAsString(), chosen, 0);
                return envelope(200, true, "", route.has("data") ? reported.get(route.get("data").getAsString()) : reported);
            }
            case "figures": {
                JsonObject user = route.has("own") ? sessions.getOrDefault(sessionOf(exchange), new JsonObject()) : null;
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement row : rows(route, table)) {
                    JsonObject r = route.has("traded") ? traded(route.getAsJsonObject("traded"), row.getAsJsonObject().deepCopy(), idKey) : row.getAsJsonObject();
                    if (owns(route, user, r) && matches(r, params, route)) rows.add(r);
                }
                JsonArray sets = route.get("figures").isJsonArray() ? route.getAsJsonArray("figures") : new JsonArray(), one = new JsonArray();
                if (sets.isEmpty()) sets.add(route.get("figures"));
                for (JsonElement set : sets) {
                    JsonObject data = new JsonObject();
                    for (Map.Entry<String, JsonElement> f : set.getAsJsonObject().entrySet()) {
                        if (f.getValue().isJsonPrimitive()) {
                            data.add(f.getKey(), f.getValue());
                            continue;
                        }
                        JsonObject figure = f.getValue().getAsJsonObject();
                        String how = figure.keySet().stream().filter(k -> !k.equals("where") && !k.equals("within")).findFirst().orElse("count");
                        String since = figure.has("within") ? java.time.LocalDate.now().minus(java.time.Period.parse(figure.get("within").getAsString())).format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE) : "";
                        List<java.math.BigDecimal> values = new ArrayList<>();
                        for (JsonObject r : rows) {
                            JsonElement value = null;
                            for (String field : figure.get(how).getAsString().split("\\|")) if (value == null) value = r.get(field);
                            if (value == null || !matches(r, params, figure)) continue;
                            if (how.equals("count") && value.getAsString().replaceAll("\\D", "").compareTo(since) >= 0) values.add(java.math.BigDecimal.ONE);
                            if (!how.equals("count") && value.getAsString().matches("-?\\d+(\\.\\d+)?")) values.add(new java.math.BigDecimal(value.getAsString()));
                        }
                        java.math.BigDecimal sum = values.stream().reduce(java.math.BigDecimal.ZERO, java.math.BigDecimal::add), result = sum;
                        if (values.isEmpty() || how.equals("count")) result = java.math.BigDecimal.valueOf(values.size());
                        else if (how.equals("avg")) result = sum.divide(java.math.BigDecimal.valueOf(values.size()), 2, java.math.RoundingMode.HALF_UP);
                        else if (how.equals("min")) result = values.stream().min(java.math.BigDecimal::compareTo).get();
                        else if (how.equals("max")) result = values.stream().max(java.math.BigDecimal::compareTo).get();
                        else if (how.equals("last")) result = values.get(values.size() - 1);
                        data.addProperty(f.getKey(), result.stripTrailingZeros().toPlainString());
                    }
                    one.add(data);
                }
                JsonObject listed = new JsonObject();
                if (route.has("listKey")) listed.add(route.get("listKey").getAsString(), one);
                return envelope(200, true, "", route.has("listKey") ? listed : one);
            }
            case "distinct": {
                JsonObject distinct = route.getAsJsonObject("distinct");
                JsonElement named = distinct.getAsJsonObject("periods").get(params.getOrDefault(distinct.get("period").getAsString(), ""));
                String period = named == null ? "today" : named.getAsString();
                java.time.LocalDate until = java.time.LocalDate.now().minusDays(period.equals("yesterday") ? 1 : 0);
                java.time.LocalDate since = period.equals("all") ? java.time.LocalDate.MIN : period.equals("year") ? until.withDayOfYear(1) : period.equals("month") ? until.withDayOfMonth(1) : until;
                java.util.Set<String> values = new java.util.HashSet<>();
                JsonObject user = route.has("own") ? sessions.getOrDefault(sessionOf(exchange), new JsonObject()) : null;
                Map<String, List<JsonObject>> groups = new java.util.LinkedHashMap<>();
                for (JsonElement e : rows(route, table)) {
                    JsonObject r = e.getAsJsonObject();
                    String date = r.has(distinct.get("date").getAsString()) ? r.get(distinct.get("date").getAsString()).getAsString().replaceAll("\\D", "") : "";
                    if (!owns(route, user, r) || !matches(r, params, route) || date.length() < 8) continue;
                    java.time.LocalDate day = java.time.LocalDate.parse(date.substring(0, 8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
                    if (day.isBefore(since) || day.isAfter(until)) continue;
                    if (distinct.has("field")) values.add(String.valueOf(r.get(distinct.get("field").getAsString())));
                    String group = distinct.has("group") ? String.valueOf(r.get(distinct.getAsJsonObject("group").get("field").getAsString())) : "";
                    groups.computeIfAbsent(group, g -> new ArrayList<>()).add(r);
                }
                if (distinct.has("group")) {
                    // one object per value of the group's field: the fields of its first row, its rows' count and sums, paged
                    JsonObject group = distinct.getAsJsonObject("group");
                    JsonArray list = new JsonArray();
                    int size = intParam(params, 10000, "pageSize"), pageBase = route.has("pageBase") ? route.get("pageBase").getAsInt() : 1;
                    int from = (intParam(params, pageBase, "pageIndex") - pageBase) * size;
                    for (List<JsonObject> grouped : new ArrayList<>(groups.values()).subList(Math.min(from, groups.size()), Math.min(from + size, groups.size()))) {
                        JsonObject o = new JsonObject();
                        copyParams(group, fieldsOf(grouped.get(0)), o);
                        o.addProperty(group.get("count").getAsString(), String.valueOf(grouped.size()));
                        summed(distinct, params, grouped).forEach((k, v) -> o.addProperty(k, v.stripTrailingZeros().toPlainString()));
                        list.add(o);
                    }
                    return envelope(200, true, "", list);
                }
                JsonObject data = new JsonObject();
                if (distinct.has("into")) data.addProperty(distinct.get("into").getAsString(), String.valueOf(values.size()));
                summed(distinct, params, groups.getOrDefault("", new ArrayList<>())).forEach((k, v) -> data.addProperty(k, v.stripTrailingZeros().toPlainString()));
                return envelope(200, true, "", data);
            }
            case "bond": {
                for (JsonElement r : table) {
                    if (matches(r.getAsJsonObject(), params, route)) return envelope(200, true, "", bond(route, r.getAsJsonObject(), params));
                }
                return envelope(404, false, "not found", null);
            }
            case "save":
                // one path adds (no or an empty id) and updates (an id that a row holds)
                if (params.getOrDefault(idKey, "").isEmpty()) params.remove(idKey);
            case "update": {
                List<JsonArray> places = new ArrayList<>();
                places.add(table);
                if (route.has("tables")) route.getAsJsonArray("tables").forEach(t -> places.add(table(t.getAsString())));
                // the rows that the id names, or with "by" each row whose field equals that parameter
                String[] by = route.has("by") ? route.get("by").getAsString().split(":") : new String[]{idKey, idKey};
                String value = route.has("by") ? params.remove(by[0]) : params.get(idKey);
                for (JsonElement name : route.has("flatten") ? route.getAsJsonArray("flatten") : new JsonArray()) {
                    JsonObject fields = flattened(route, params.get(name.getAsString()), null);
                    if (fields == null) continue;
                    for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
                        if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
                    }
                }
                Map<String, String> copied = new HashMap<>(params);
                if (value != null) copied.put(by[0], value);
                JsonObject user = route.has("own") ? sessions.getOrDefault(sessionOf(exchange), new JsonObject()) : null;
                JsonArray updated = new JsonArray();
                for (JsonArray place : places) {
                    for (JsonElement row : place) {
                        JsonObject r = row.getAsJsonObject();
                        if (r.has(by[1]) && r.get(by[1]).getAsString().equals(value) && matches(r, params, route) && owns(route, user, r)) {
                            JsonArray aside = route.has("aside") ? route.getAsJsonArray("aside") : new JsonArray();
                            params.forEach((k, v) -> {
                                if (!aside.contains(new JsonPrimitive(k))) r.addProperty(k, v);
                            });
                            for (JsonElement within : route.has("within") ? route.getAsJsonArray("within") : new JsonArray()) {
                                if (r.get(within.getAsString()) instanceof JsonObject) params.forEach(r.getAsJsonObject(within.getAsString())::addProperty);
                            }
                            copyParams(route, copied, r);
                            parseJson(route, params, r);
                            setFixed(route, r);
                            dated(route, r);
                            if (route.has("quote")) quote(route.get("quote"), r, r);
                            if (route.has("remaining")) remaining(route.getAsJsonObject("remaining"), r, idKey);
                            if (route.has("answers")) answers(route.getAsJsonObject("answers"), r, idKey);
                            if (route.has("dealt")) dealt(route.getAsJsonObject("dealt"), r, idKey);
                            if (!route.has("by")) return envelope(200, true, "", route.has("offers") ? offers(route.getAsJsonObject("offers"), r).get(1) : shaped(route, r));
                            updated.add(r);
                        }
                    }
                }
                if (updated.size() > 0) return envelope(200, true, "", updated);
                if (route.has("swap")) {
                    // no row as sent: the values of "by" and of that parameter trade places, once
                    params.put(by[0], params.put(route.get("swap").getAsString(), value));
                    JsonObject once = route.deepCopy();
                    once.remove("swap");
                    return answer(once, params, exchange);
                }
                if (op.equals("save")) return answer(withOp(route, "add"), params, exchange);
                return envelope(404, false, "not found", null);
            }
            case "delete": {
                if (route.has("each")) {
                    List<String> named = java.util.Arrays.asList(params.getOrDefault(route.get("each").getAsString(), "").split(","));
                    for (int i = table.size() - 1; i >= 0; i--) {
                        JsonObject r = table.get(i).getAsJsonObject();
                        if (r.has(idKey) && named.contains(r.get(idKey).getAsString())) table.remove(i);
                    }
                    return envelope(200, true, "", null);
                }
                for (int i = 0; i < table.size(); i++) {
                    JsonObject r = table.get(i).getAsJsonObject();
                    if (r.has(idKey) && r.get(idKey).getAsString().equals(params.get(idKey)) && matches(r, params, route)) {
                        table.remove(i);
                        return envelope(200, true, "", null);
                    }
                }
                return envelope(404, false, "not found", null);
            }
            case "login": {
                for (JsonElement row : table) {
                    if (matches(row.getAsJsonObject(), params, route)) {
                        if (route.has("hold") && row.getAsJsonObject().has(route.getAsJsonObject("hold").get("field").getAsString())) {
                            JsonObject hold = route.getAsJsonObject("hold");
                            String[] release = hold.has("release") ? hold.get("release").getAsString().split(":") : null;
                            JsonElement kept = release == null ? null : row.getAsJsonObject().get(release[1]);
                            if (kept == null || !kept.getAsString().equals(params.get(release[0]))) {
                                return envelope(hold.get("code").getAsInt(), false, "", null);
                            }
                            row.getAsJsonObject().remove(hold.get("field").getAsString());
                        }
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
                for (JsonElement row : rows(route, table)) {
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
                JsonObject ocr = new JsonObject();
                if (route.has("fields")) route.getAsJsonArray("fields").forEach(f -> ocr.addProperty(f.getAsString(), ""));
                data.add("ocrData", ocr);
                return envelope(200, true, route.has("message") ? route.get("message").getAsString() : "", data);
            }
            case "workdays": {
                Map<String, Boolean> calendar = new HashMap<>();
                collectDays(table, calendar);
                java.time.format.DateTimeFormatter ymd = java.time.format.DateTimeFormatter.ofPattern("yyyyMMdd");
                String from = route.has("from") ? params.get(route.get("from").getAsString()) : null;
                java.time.LocalDate day = from == null || from.isEmpty() ? java.time.LocalDate.now() : java.time.LocalDate.parse(from.replaceAll("\\D", ""), ymd);
                String start = String.valueOf(params.get(route.has("start") ? route.get("start").getAsString() : "type"));
                int step = route.has("back") ? -1 : 1;
                if (!"1".equals(start)) day = day.plusDays(step);
                JsonElement format = route.has("format") ? route.get("format") : new JsonPrimitive("yyyyMMdd");
                if (format.isJsonObject()) format = format.getAsJsonObject().has(start) ? format.getAsJsonObject().get(start) : new JsonPrimitive("yyyyMMdd");
                java.time.format.DateTimeFormatter out = java.time.format.DateTimeFormatter.ofPattern(format.getAsString());
                int count = route.has("count") ? intParam(params, 1, route.get("count").getAsString()) : 1;
                JsonArray days = new JsonArray();
                for (; days.size() < count; day = day.plusDays(step)) {
                    Boolean work = calendar.get(day.format(ymd));
                    if (work != null ? work : day.getDayOfWeek().getValue() < 6) days.add(day.format(out));
                }
                if (route.has("count")) return envelope(200, true, "", days);
                JsonObject one = new JsonObject();
                one.add(route.get("key").getAsString(), days.get(0));
                return envelope(200, true, "", one);
            }
            case "sum": {
                String key = route.has("match") ? route.getAsJsonArray("match").get(0).getAsString() : "id:id";
                String[] names = key.split(":");
                JsonArray items = new JsonArray();
                if (route.has("items") && params.get(route.get("items").getAsString()) != null) {
                    items = JsonParser.parseString(params.get(route.get("items").getAsString())).getAsJsonArray();
                } else {
                    items.add(gson.toJsonTree(params));
                }
                java.math.BigDecimal total = java.math.BigDecimal.ZERO;
                List<String> keys = new ArrayList<>();
                for (JsonElement item : items) {
                    JsonObject it = item.getAsJsonObject();
                    if (!it.has(names[0])) continue;
                    String wanted = it.get(names[0]).getAsString();
                    keys.add(wanted);
                    String count = route.has("count") && it.has(route.get("count").getAsString()) ? it.get(route.get("count").getAsString()).getAsString() : "1";
                    for (JsonElement row : table) {
                        JsonObject r = row.getAsJsonObject();
                        if (r.has(names[names.length - 1]) && r.get(names[names.length - 1]).getAsString().equals(wanted)) {
                            total = total.add(new java.math.BigDecimal(r.get(route.get("price").getAsString()).getAsString()).multiply(new java.math.BigDecimal(count)));
                        }
                    }
                }
                JsonObject data = new JsonObject();
                join(route, params, data, exchange);
                for (JsonElement name : route.getAsJsonArray("total")) data.addProperty(name.getAsString(), total.stripTrailingZeros().toPlainString());
                if (route.has("ids")) data.addProperty(route.get("ids").getAsString(), String.join(",", keys));
                copyParams(route, params, data);
                java.math.BigDecimal left = total;
                for (JsonElement d : route.has("deduct") ? route.getAsJsonArray("deduct") : new JsonArray()) {
                    JsonObject deduct = d.getAsJsonObject();
                    java.math.BigDecimal amount = java.math.BigDecimal.ZERO;
                    for (Map.Entry<String, JsonElement> w : deduct.getAsJsonObject("worth").entrySet()) {
                        if (data.has(w.getKey())) amount = amount.add(data.get(w.getKey()).getAsBigDecimal().multiply(w.getValue().getAsBigDecimal()));
                    }
                    String times = deduct.has("count") ? params.getOrDefault(deduct.get("count").getAsString(), "") : "1";
                    amount = amount.multiply(new java.math.BigDecimal(times.matches("\\d+(\\.\\d+)?") ? times : "0"));
                    for (Map.Entry<String, JsonElement> w : deduct.has("when") ? deduct.getAsJsonObject("when").entrySet() : new JsonObject().entrySet()) {
                        if (!w.getValue().getAsString().equals(params.get(w.getKey()))) amount = java.math.BigDecimal.ZERO;
                    }
                    amount = amount.min(left);
                    left = left.subtract(amount);
                    data.addProperty(deduct.get("into").getAsString(), amount.stripTrailingZeros().toPlainString());
                    for (JsonElement name : deduct.has("left") ? deduct.getAsJsonArray("left") : new JsonArray()) data.addProperty(name.getAsString(), left.stripTrailingZeros().toPlainString());
                    if (!deduct.has("total")) continue;
                    String sum = deduct.get("total").getAsString();
                    data.addProperty(sum, (data.has(sum) ? data.get(sum).getAsBigDecimal() : java.math.BigDecimal.ZERO).add(amount).stripTrailingZeros().toPlainString());
                }
                setFixed(route, data);
                return envelope(200, true, "", data);
            }
            default:
                if (!route.has("days")) return envelope(200, true, "", null);
                JsonObject counted = new JsonObject();
                countDays(route.getAsJsonObject("days"), params, counted);
                return envelope(200, true, "", counted);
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

    /** The row's title and body fields as a web page. */
    private static String page(JsonObject route, JsonObject row) {
        String title = row.has(route.get("title").getAsString()) ? row.get(route.get("title").getAsString()).getAsString() : "";
        String body = row.has(route.get("body").getAsString()) ? row.get(route.get("body").getAsString()).getAsString() : "";
        return "<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3><div>" + body + "</div></body></html>";
    }

    private static JsonObject withOp(JsonObject route, String op) {
        JsonObject copy = route.deepCopy();
        copy.addProperty("op", op);
        return copy;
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
        if (route.has("where")) {
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("where").entrySet()) {
                if (!row.has(e.getKey()) || !row.get(e.getKey()).isJsonPrimitive() || !(e.getValue().isJsonArray() ? e.getValue().getAsJsonArray().contains(row.get(e.getKey())) : row.get(e.getKey()).getAsString().equals(e.getValue().getAsString()))) return false;
            }
        }
        if (route.has("not")) {
            for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("not").entrySet()) {
                if (row.has(e.getKey()) && row.get(e.getKey()).isJsonPrimitive() && row.get(e.getKey()).getAsString().equals(e.getValue().getAsString())) return false;
            }
        }
        for (JsonElement field : route.has("without") ? route.getAsJsonArray("without") : new JsonArray()) {
            JsonElement held = row.get(field.getAsString());
            if (held != null && held.isJsonPrimitive() && !held.getAsString().isEmpty()) return false;
        }
        for (String option : new String[]{"match", "like", "prefix", "atLeast", "atMost"}) {
            if (!route.has(option)) continue;
            for (JsonElement key : route.getAsJsonArray(option)) {
                String[] names = key.getAsString().split(":");
                String wanted = wanted(route, params, names[0]);
                boolean empty = option.equals("match") && route.has("empty") && route.getAsJsonArray("empty").contains(key);
                if (wanted == null || wanted.isEmpty() && !empty || wanted.equals("[]")) continue;
                if (option.startsWith("at") && !wanted.matches("-?[\\d.]+")) continue;
                boolean held = false;
                for (String field : names[names.length - 1].split("\\|")) {
                    JsonElement found = row;
                    for (String part : field.split("\\.")) {
                        found = found != null && found.isJsonObject() ? found.getAsJsonObject().get(part) : null;
                    }
                    held |= found != null && !found.isJsonNull() && fits(option, found.isJsonPrimitive() ? found.getAsString() : found.toString(), wanted);
                }
                if (!held) return false;
            }
        }
        return true;
    }

    /** The request's parameter of that name (null where not sent), as the route's "codes" for it translate it. */
    private static String wanted(JsonObject route, Map<String, String> params, String name) {
        String wanted = params.get(name);
        JsonObject codes = route.has("codes") ? route.getAsJsonObject("codes").getAsJsonObject(name) : null;
        return codes != null && wanted != null && codes.has(wanted) ? day(codes.get(wanted)).getAsString() : wanted;
    }

    /** Whether a field's value meets the parameter's under the option: match (equal, or one of a JSON array's), like
     *  (contains it), prefix (starts it), atLeast or atMost (as numbers). */
    private static boolean fits(String option, String value, String wanted) {
        if (option.equals("like")) return value.contains(wanted);
        if (option.equals("prefix")) return !value.isEmpty() && wanted.startsWith(value);
        if (option.startsWith("at")) {
            if (!value.matches("-?[\\d.]+")) return false;
            int order = Double.compare(Double.parseDouble(value), Double.parseDouble(wanted));
            return option.equals("atLeast") ? order >= 0 : order <= 0;
        }
        if (!wanted.startsWith("[")) return value.equals(wanted);
        for (JsonElement one : JsonParser.parseString(wanted).getAsJsonArray()) {
            if (value.equals(one.isJsonPrimitive() ? one.getAsString() : one.toString())) return true;
        }
        return false;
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

    /** The route's "quote": the interest and the money paid for a bill (source's amount and dates) at each target's rate. */
    private static JsonElement quote(JsonElement quotes, JsonObject source, JsonObject row) {
        if (quotes.isJsonArray()) {
            for (JsonElement each : quotes.getAsJsonArray()) quote(each, source, row);
            return row;
        }
        JsonObject quote = quotes.getAsJsonObject();
        List<JsonObject> targets = new ArrayList<>();
        for (JsonElement in : quote.has("in") ? quote.getAsJsonArray("in") : new JsonArray()) {
            JsonElement found = row;
            for (String part : in.getAsString().split("\\.")) found = found != null && found.isJsonObject() ? found.getAsJsonObject().get(part) : null;
            if (found != null && found.isJsonArray()) found.getAsJsonArray().forEach(e -> targets.add(e.getAsJsonObject()));
        }
        if (!quote.has("in")) targets.add(row);
        String amount = source.has(quote.get("amount").getAsString()) ? source.get(quote.get("amount").getAsString()).getAsString().replace(",", "") : quote.get("amount").getAsString();
        String from = source.has(quote.get("from").getAsString()) ? source.get(quote.get("from").getAsString()).getAsString().replaceAll("\\D", "") : "";
        String to = source.has(quote.get("to").getAsString()) ? source.get(quote.get("to").getAsString()).getAsString().replaceAll("\\D", "") : "";
        if (!amount.matches("\\d+(\\.\\d+)?") || from.length() != 8 || to.length() != 8) return row;
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.BASIC_ISO_DATE;
        long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(from, day), java.time.LocalDate.parse(to, day));
        java.math.BigDecimal money = new java.math.BigDecimal(amount);
        for (JsonObject target : targets) {
            JsonElement rate = target.get(quote.get("rate").getAsString());
            if (rate == null || !rate.getAsString().matches("\\d+(\\.\\d+)?")) continue;
            java.math.BigDecimal interest = money.multiply(new java.math.BigDecimal(rate.getAsString())).multiply(java.math.BigDecimal.valueOf(days))
                    .divide(java.math.BigDecimal.valueOf(36000), 2, java.math.RoundingMode.HALF_UP);
            target.addProperty(quote.getAsJsonArray("into").get(0).getAsString(), interest.toPlainString());
            if (quote.getAsJsonArray("into").size() > 1) target.addProperty(quote.getAsJsonArray("into").get(1).getAsString(), money.subtract(interest).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        }
        return row;
    }

    /** The object of a "flatten" name: the parameter's JSON text, else the row's field; of an array, the first object that
     *  has the route's "where" values, else the first; null where there is none. */
    private JsonObject flattened(JsonObject route, String text, JsonElement field) {
        JsonElement json = text != null && (text.trim().startsWith("{") || text.trim().startsWith("[{")) ? JsonParser.parseString(text) : field;
        if (json == null || !json.isJsonObject() && !(json.isJsonArray() && json.getAsJsonArray().size() > 0 && json.getAsJsonArray().get(0).isJsonObject())) return null;
        if (json.isJsonObject()) return json.getAsJsonObject();
        for (JsonElement one : json.getAsJsonArray()) {
            if (route.has("where") && matches(one.getAsJsonObject(), new HashMap<>(), route)) return one.getAsJsonObject();
        }
        return json.getAsJsonArray().get(0).getAsJsonObject();
    }

    /** The rows of the route's table and of its "tables" (an entry {"table", "where", "copy", "set"}: the rows of that
     *  table that have the "where" values, each as the fields of "copy", which take the row's fields that it names, and of "set");
     *  a row that an add put in two of those tables is there once. */
    private JsonArray rows(JsonObject route, JsonArray table) {
        JsonArray all = new JsonArray();
        java.util.Set<JsonElement> held = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        all.addAll(table);
        table.forEach(held::add);
        if (route.has("tables")) route.getAsJsonArray("tables").forEach(t -> {
            if (t.isJsonPrimitive()) {
                table(t.getAsString()).forEach(r -> {
                    if (held.add(r)) all.add(r);
                });
                return;
            }
            for (JsonElement r : table(t.getAsJsonObject().get("table").getAsString())) {
                if (!matches(r.getAsJsonObject(), new HashMap<>(), t.getAsJsonObject())) continue;
                JsonObject shown = new JsonObject();
                copyParams(t.getAsJsonObject(), fieldsOf(r.getAsJsonObject()), shown);
                setFixed(t.getAsJsonObject(), shown);
                all.add(shown);
            }
        });
        return all;
    }

    /** The "sums" of a distinct's rows: each the sum of that numeric field of those of them that have its "where" values. */
    private Map<String, java.math.BigDecimal> summed(JsonObject distinct, Map<String, String> params, List<JsonObject> rows) {
        JsonObject sums = distinct.has("sums") ? distinct.getAsJsonObject("sums") : new JsonObject();
        Map<String, java.math.BigDecimal> summed = new java.util.LinkedHashMap<>();
        sums.keySet().forEach(k -> summed.put(k, java.math.BigDecimal.ZERO));
        for (JsonObject r : rows) {
            for (Map.Entry<String, JsonElement> sum : sums.entrySet()) {
                JsonElement value = r.get(sum.getValue().getAsJsonObject().get("sum").getAsString());
                if (value != null && value.getAsString().matches("-?\\d+(\\.\\d+)?") && matches(r, params, sum.getValue().getAsJsonObject())) summed.merge(sum.getKey(), new java.math.BigDecimal(value.getAsString()), java.math.BigDecimal::add);
            }
        }
        return summed;
    }

    /** The route's "own": whether the row's field equals that field of the user (any row where no user is asked for). */
    private static boolean owns(JsonObject route, JsonObject user, JsonObject row) {
        if (user == null) return true;
        String[] own = route.get("own").getAsString().split(":");
        return String.valueOf(row.get(own[0])).equals(String.valueOf(user.get(own[1])));
    }

    /** The route's "take": the rows of its table (else the new row) give up the sent count times each amount of the fields
     *  that the sent value names (without "by": of its fields); with "own", only the rows of the session's user. */
    private void take(JsonObject take, Map<String, String> params, JsonObject added, HttpExchange exchange) {
        JsonObject when = new JsonObject();
        if (take.has("when")) when.add("where", take.get("when"));
        if (!matches(added, new HashMap<>(), when)) return;
        JsonElement fields = take.has("by") ? take.getAsJsonObject("fields").get(params.getOrDefault(take.get("by").getAsString(), "")) : take.get("fields");
        // "cover" takes an amount of the new row, not a sent count
        String count = take.has("cover") ? null : params.getOrDefault(take.get("count").getAsString(), "");
        if (fields == null || count != null && !count.matches("\\d+(\\.\\d+)?")) return;
        JsonObject user = take.has("own") ? sessions.getOrDefault(sessionOf(exchange), new JsonObject()) : null;
        for (JsonElement row : take.has("table") ? table(take.get("table").getAsString()) : java.util.List.<JsonElement>of(added)) {
            if (!owns(take, user, row.getAsJsonObject())) continue;
            if (count == null) cover(take, fields.getAsJsonObject(), added, row.getAsJsonObject());
            else giveUp(row.getAsJsonObject(), fields.getAsJsonObject(), new java.math.BigDecimal(count));
        }
    }

    /** The row's fields less count times the amounts of fields. */
    private static void giveUp(JsonObject row, JsonObject fields, java.math.BigDecimal count) {
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            java.math.BigDecimal held = new java.math.BigDecimal(row.get(e.getKey()).getAsString());
            row.addProperty(e.getKey(), held.subtract(e.getValue().getAsBigDecimal().multiply(count)).stripTrailingZeros().toPlainString());
        }
    }

    /** The take's "cover": the row gives up of the kinds (each a set of fields, worth its amount of field "worth") the new row's
     *  amount: the dearest that it holds and that fits in what is left first, where none fits the cheapest that covers it. */
    private static void cover(JsonObject take, JsonObject kinds, JsonObject added, JsonObject row) {
        String amount = added.has(take.get("cover").getAsString()) ? added.get(take.get("cover").getAsString()).getAsString() : "";
        java.math.BigDecimal left = amount.matches("\\d+(\\.\\d+)?") ? new java.math.BigDecimal(amount) : java.math.BigDecimal.ZERO;
        String worth = take.get("worth").getAsString();
        while (left.signum() > 0) {
            JsonObject fits = null, covers = null;
            for (Map.Entry<String, JsonElement> kind : kinds.entrySet()) {
                JsonObject fields = kind.getValue().getAsJsonObject();
                boolean held = fields.entrySet().stream().allMatch(e -> new java.math.BigDecimal(row.get(e.getKey()).getAsString()).compareTo(e.getValue().getAsBigDecimal()) >= 0);
                java.math.BigDecimal one = fields.get(worth).getAsBigDecimal();
                if (held && one.compareTo(left) <= 0 && (fits == null || one.compareTo(fits.get(worth).getAsBigDecimal()) > 0)) fits = fields;
                if (held && one.compareTo(left) >= 0 && (covers == null || one.compareTo(covers.get(worth).getAsBigDecimal()) < 0)) covers = fields;
            }
            JsonObject taken = fits != null ? fits : covers;
            if (taken == null) return;
            giveUp(row, taken, java.math.BigDecimal.ONE);
            left = left.subtract(taken.get(worth).getAsBigDecimal());
        }
    }

    /** The route's "words": a copy of the row whose fields answer the word for the code they keep, else the row itself. */
    private static JsonElement words(JsonObject route, JsonElement row) {
        if (!route.has("words")) return row;
        JsonObject copy = row.getAsJsonObject().deepCopy();
        for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("words").entrySet()) {
            JsonElement code = copy.get(e.getKey());
            if (code != null && code.isJsonPrimitive() && e.getValue().getAsJsonObject().has(code.getAsString())) copy.add(e.getKey(), e.getValue().getAsJsonObject().get(code.getAsString()));
        }
        return copy;
    }

    /** The route's "copy" fields, which take the values of the parameters they name, on add and update. */
    /** A row's plain fields, as the parameters that "copy" takes them from. */
    private static Map<String, String> fieldsOf(JsonObject row) {
        Map<String, String> fields = new HashMap<>();
        row.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) fields.put(e.getKey(), e.getValue().getAsString()); });
        return fields;
    }

    private static void copyParams(JsonObject route, Map<String, String> params, JsonObject row) {
        if (!route.has("copy")) return;
        JsonObject codes = route.has("codes") ? route.getAsJsonObject("codes") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("copy").entrySet()) {
            if (e.getValue().isJsonArray()) {
                List<String> parts = new ArrayList<>();
                for (JsonElement name : e.getValue().getAsJsonArray()) {
                    if (!params.getOrDefault(name.getAsString(), "").isEmpty()) parts.add(params.get(name.getAsString()));
                }
                if (params.containsKey(e.getValue().getAsJsonArray().get(0).getAsString())) row.addProperty(e.getKey(), String.join("-", parts));
                continue;
            }
            String name = e.getValue().getAsString();
            String value = !name.contains("{") ? params.get(name)
                    : java.util.regex.Pattern.compile("\\{(\\w+)}").matcher(day(new JsonPrimitive(name)).getAsString()).replaceAll(m -> {
                        String sent = params.getOrDefault(m.group(1), "");
                        JsonObject coded = codes.getAsJsonObject(m.group(1));
                        return java.util.regex.Matcher.quoteReplacement(coded != null && coded.has(sent) ? coded.get(sent).getAsString() : sent);
                    });
            if (value != null) row.addProperty(e.getKey(), value);
        }
    }

    /** The route's "dates": a parameter's date plus a period that the row holds, where the row's field is empty. */
    private static void plusDates(JsonObject dates, Map<String, String> params, JsonObject row) {
        for (Map.Entry<String, JsonElement> e : dates.entrySet()) {
            JsonObject date = e.getValue().getAsJsonObject();
            String from = params.get(date.get("from").getAsString());
            JsonElement period = row.get(date.get("plus").getAsString());
            if (row.has(e.getKey()) && !row.get(e.getKey()).getAsString().isEmpty() || from == null || period == null) continue;
            try {
                java.time.format.DateTimeFormatter format = from.length() == 8 ? java.time.format.DateTimeFormatter.BASIC_ISO_DATE : java.time.format.DateTimeFormatter.ISO_LOCAL_DATE;
                row.addProperty(e.getKey(), java.time.LocalDate.parse(from, format).plus(java.time.Period.parse(period.getAsString())).format(format));
            } catch (java.time.format.DateTimeParseException notADate) {
                // no date sent: the field stays empty
            }
        }
    }

    /** The route's joins: the rows of another table that the new row names by a parameter (or all its rows), into one
     *  field, or their fields into the row. */
    private void join(JsonObject route, Map<String, String> params, JsonObject row, HttpExchange exchange) {
        JsonElement joins = route.has("join") ? route.get("join") : new JsonArray();
        for (JsonElement j : joins.isJsonArray() ? joins.getAsJsonArray() : JsonParser.parseString("[" + joins + "]").getAsJsonArray()) {
            JsonObject join = j.getAsJsonObject();
            JsonObject user = join.has("own") ? sessions.getOrDefault(sessionOf(exchange), new JsonObject()) : null;
            String value = join.has("param") ? params.get(join.get("param").getAsString())
                    : join.has("field") && row.has(join.get("field").getAsString()) ? row.get(join.get("field").getAsString()).getAsString() : null;
            JsonArray found = new JsonArray();
            for (String one : !join.has("param") && !join.has("field") ? new String[]{null} : value == null ? new String[0] : value.split(",")) {
                for (JsonElement r : table(join.get("table").getAsString())) {
                    JsonElement k = one == null ? null : r.getAsJsonObject().get(join.get("key").getAsString());
                    if ((one == null || k != null && k.getAsString().equals(one.trim())) && matches(r.getAsJsonObject(), params, join) && owns(join, user, r.getAsJsonObject())) found.add(words(join, r.deepCopy()));
                }
            }
            if (join.has("into")) {
                for (Map.Entry<String, JsonElement> c : join.has("copy") ? join.getAsJsonObject("copy").entrySet() : new JsonObject().entrySet()) {
                    for (JsonElement r : found) if (!r.getAsJsonObject().has(c.getKey()) && r.getAsJsonObject().has(c.getValue().getAsString())) r.getAsJsonObject().add(c.getKey(), r.getAsJsonObject().get(c.getValue().getAsString()));
                }
                for (Map.Entry<String, JsonElement> s : join.has("sum") ? join.getAsJsonObject("sum").entrySet() : new JsonObject().entrySet()) {
                    java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
                    for (JsonElement r : found) sum = sum.add(new java.math.BigDecimal(r.getAsJsonObject().get(s.getValue().getAsString()).getAsString()));
                    row.addProperty(s.getKey(), sum.multiply(join.has("scale") ? join.get("scale").getAsBigDecimal() : java.math.BigDecimal.ONE).stripTrailingZeros().toPlainString());
                }
                if (join.has("count")) row.addProperty(join.get("count").getAsString(), found.size());
                row.add(join.get("into").getAsString(), found);
                continue;
            }
            for (JsonElement r : found) {
                for (Map.Entry<String, JsonElement> c : join.has("copy") ? join.getAsJsonObject("copy").entrySet() : new JsonObject().entrySet()) if (!row.has(c.getKey()) && r.getAsJsonObject().has(c.getValue().getAsString())) row.add(c.getKey(), r.getAsJsonObject().get(c.getValue().getAsString()));
                if (join.has("only") && join.get("only").getAsBoolean()) continue;
                for (Map.Entry<String, JsonElement> e : r.getAsJsonObject().entrySet()) {
                    if (!row.has(e.getKey())) row.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    /** The answer in the route's "reply" shape: "array" [answer], "nested" [[answer]], else as it is. */
    private static JsonElement shaped(JsonObject route, JsonElement reply) {
        String shape = route.has("reply") ? route.get("reply").getAsString() : "";
        for (int depth = shape.equals("array") ? 1 : shape.equals("nested") ? 2 : 0; depth > 0; depth--) {
            JsonArray wrap = new JsonArray();
            wrap.add(reply);
            reply = wrap;
        }
        return reply;
    }

    /** The route's "remaining": the row's amount less those of the rows of another table that name it (with the "where" values). */
    private void remaining(JsonObject remaining, JsonObject row, String idKey) {
        java.math.BigDecimal left = new java.math.BigDecimal(row.get(remaining.get("of").getAsString()).getAsString());
        row.addProperty(remaining.get("field").getAsString(), left.subtract(sumOf(remaining, "less", row, idKey)).stripTrailingZeros().toPlainString());
    }

    /** The route's "dealt": the sum of the amounts of the rows of another table that name the row (with the "where" values). */
    private void dealt(JsonObject dealt, JsonObject row, String idKey) {
        row.addProperty(dealt.get("field").getAsString(), sumOf(dealt, "sum", row, idKey).stripTrailingZeros().toPlainString());
    }

    /** The route's "traded": the fields that the row lacks, from the rows of another table that name it (with the "where"
     *  values): that of "sum" their amounts' sum, those of "copy" the different values of the field named, joined by "/". */
    private JsonObject traded(JsonObject traded, JsonObject row, String idKey) {
        Map<String, List<String>> values = new java.util.LinkedHashMap<>();
        for (JsonElement e : table(traded.get("table").getAsString())) {
            JsonObject r = e.getAsJsonObject();
            if (!names(traded, r, row, idKey)) continue;
            for (Map.Entry<String, JsonElement> c : traded.getAsJsonObject("copy").entrySet()) {
                List<String> held = values.computeIfAbsent(c.getKey(), k -> new ArrayList<>());
                if (r.has(c.getValue().getAsString()) && !held.contains(r.get(c.getValue().getAsString()).getAsString())) held.add(r.get(c.getValue().getAsString()).getAsString());
            }
        }
        if (values.isEmpty()) return row;
        String sum = traded.get("sum").getAsString();
        if (!row.has(sum)) row.addProperty(sum, sumOf(traded, "sum", row, idKey).stripTrailingZeros().toPlainString());
        values.forEach((field, held) -> { if (!row.has(field)) row.addProperty(field, String.join("/", held)); });
        return row;
    }

    /** The sum of the field that the option names under amount, over its table's rows that name the row (with the "where" values). */
    private java.math.BigDecimal sumOf(JsonObject option, String amount, JsonObject row, String idKey) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JsonElement e : table(option.get("table").getAsString())) {
            JsonObject r = e.getAsJsonObject();
            if (names(option, r, row, idKey)) {
                sum = sum.add(new java.math.BigDecimal(r.get(option.get(amount).getAsString()).getAsString()));
            }
        }
        return sum;
    }

    /** Whether the option's table's row r names the row (its "key" holding the row's id) and has the "where" values. */
    private boolean names(JsonObject option, JsonObject r, JsonObject row, String idKey) {
        return String.valueOf(r.get(option.get("key").getAsString())).equals(String.valueOf(row.get(idKey))) && matches(r, new HashMap<>(), option);
    }

    /** The route's "answers": the fields for the value that any of another table's rows that name the row has, else that all have. */
    private void answers(JsonObject answers, JsonObject row, String idKey) {
        String field = answers.get("field").getAsString();
        List<String> values = new ArrayList<>();
        for (JsonElement e : table(answers.get("table").getAsString())) {
            JsonObject r = e.getAsJsonObject();
            if (String.valueOf(r.get(answers.get("key").getAsString())).equals(String.valueOf(row.get(idKey))) && r.has(field)) values.add(r.get(field).getAsString());
        }
        JsonObject fields = null;
        for (Map.Entry<String, JsonElement> e : answers.has("any") ? answers.getAsJsonObject("any").entrySet() : new JsonObject().entrySet()) {
            if (fields == null && values.contains(e.getKey())) fields = e.getValue().getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> e : answers.has("all") ? answers.getAsJsonObject("all").entrySet() : new JsonObject().entrySet()) {
            if (fields == null && !values.isEmpty() && values.stream().allMatch(e.getKey()::equals)) fields = e.getValue().getAsJsonObject();
        }
        if (fields != null) fields.entrySet().forEach(e -> row.add(e.getKey(), e.getValue().deepCopy()));
    }

    /** The route's "days": the days from one parameter's date to another's, into each field. */
    private static void countDays(JsonObject days, Map<String, String> params, JsonObject row) {
        for (Map.Entry<String, JsonElement> e : days.entrySet()) {
            JsonObject span = e.getValue().getAsJsonObject();
            try {
                java.time.LocalDate from = java.time.LocalDate.parse(params.getOrDefault(span.get("from").getAsString(), "").replaceAll("\\D", ""), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
                java.time.LocalDate to = java.time.LocalDate.parse(params.getOrDefault(span.get("to").getAsString(), "").replaceAll("\\D", ""), java.time.format.DateTimeFormatter.BASIC_ISO_DATE);
                row.addProperty(e.getKey(), String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(from, to)));
            } catch (java.time.format.DateTimeParseException notADate) {
                // no date sent: no days
            }
        }
    }

    /** A report's figures under the names of its "into": the label, the count and sum, the done ones' count and sum, and
     *  the done share (%) of each. */
    private static JsonObject figures(JsonObject report, String label, java.math.BigDecimal[] figures) {
        JsonObject o = new JsonObject();
        JsonArray into = report.getAsJsonArray("into");
        o.addProperty(into.get(0).getAsString(), label);
        for (int i = 0; i < 4; i++) o.addProperty(into.get(i + 1).getAsString(), figures[i].stripTrailingZeros().toPlainString());
        for (int i = 0; i < 2; i++) {
            o.addProperty(into.get(i + 5).getAsString(), figures[i].signum() == 0 ? "0" : figures[i + 2].multiply(java.math.BigDecimal.valueOf(100))
                    .divide(figures[i], 0, java.math.RoundingMode.HALF_UP).toPlainString());
        }
        if (report.has("mean")) o.addProperty(into.get(7).getAsString(), figures[0].signum() == 0 ? "0" : figures[4].divide(figures[0], 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        return o;
    }

    /** The report's figures of the rows under the label: their count and sum, and those of the done ones; with the
     *  figures of each group of the level's field (of "group", one field or one per level) under "list": every word
     *  of the field's "words" in its order (but those that a parameter matched to the field rules out), else each value
     *  that the rows hold. */
    private static JsonObject reported(JsonObject route, Map<String, String> params, String label, List<JsonObject> rows, int level) {
        JsonObject report = route.getAsJsonObject("report");
        java.math.BigDecimal[] figures = {java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO, java.math.BigDecimal.ZERO};
        for (JsonObject r : rows) {
            String amount = r.has(report.get("amount").getAsString()) ? r.get(report.get("amount").getAsString()).getAsString() : "";
            java.math.BigDecimal money = amount.matches("\\d+(\\.\\d+)?") ? new java.math.BigDecimal(amount).multiply(new java.math.BigDecimal(report.get("scale").getAsString())) : java.math.BigDecimal.ZERO;
            boolean done = true;
            for (Map.Entry<String, JsonElement> d : report.getAsJsonObject("done").entrySet()) done &= r.has(d.getKey()) && r.get(d.getKey()).getAsString().equals(d.getValue().getAsString());
            figures[0] = figures[0].add(java.math.BigDecimal.ONE);
            figures[1] = figures[1].add(money);
            if (done) figures[2] = figures[2].add(java.math.BigDecimal.ONE);
            if (done) figures[3] = figures[3].add(money);
            String mean = report.has("mean") && r.has(report.get("mean").getAsString()) ? r.get(report.get("mean").getAsString()).getAsString() : "";
            if (mean.matches("\\d+(\\.\\d+)?")) figures[4] = figures[4].add(new java.math.BigDecimal(mean));
        }
        JsonObject o = figures(report, label, figures);
        // a group's label under the name of its level, where "labels" names one
        if (level > 0 && report.has("labels")) o.add(report.getAsJsonArray("labels").get(level - 1).getAsString(), o.remove(report.getAsJsonArray("into").get(0).getAsString()));
        JsonArray fields = report.get("group").isJsonArray() ? report.getAsJsonArray("group") : JsonParser.parseString("[" + report.get("group") + "]").getAsJsonArray();
        if (level >= fields.size()) return o;
        String field = fields.get(level).getAsString();
        JsonObject words = route.has("words") && route.getAsJsonObject("words").has(field) ? route.getAsJsonObject("words").getAsJsonObject(field) : new JsonObject();
        Map<String, List<JsonObject>> groups = new java.util.LinkedHashMap<>();
        words.keySet().stream().filter(w -> !ruledOut(route, params, field, w)).forEach(w -> groups.put(w, new ArrayList<>()));
        for (JsonObject r : rows) groups.computeIfAbsent(r.has(field) ? r.get(field).getAsString() : "", g -> new ArrayList<>()).add(r);
        JsonArray list = new JsonArray();
        groups.forEach((group, grouped) -> list.add(reported(route, params, words.has(group) ? words.get(group).getAsString() : group, grouped, level + 1)));
        o.add(report.get("list").getAsString(), list);
        return o;
    }

    /** Whether a parameter that the route's "match" takes for the field was sent with a value other than the code. */
    private static boolean ruledOut(JsonObject route, Map<String, String> params, String field, String code) {
        for (JsonElement key : route.has("match") ? route.getAsJsonArray("match") : new JsonArray()) {
            String[] names = key.getAsString().split(":");
            String wanted = wanted(route, params, names[0]);
            if (wanted != null && !wanted.isEmpty() && java.util.Arrays.asList(names[names.length - 1].split("\\|")).contains(field) && !fits("match", code, wanted)) return true;
        }
        return false;
    }

    /** A fixed-rate bond's prices and yields on the settlement date, from the one that the route's "given" names. */
    private static JsonObject bond(JsonObject route, JsonObject row, Map<String, String> params) {
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.BASIC_ISO_DATE;
        double coupon = row.get("coupon").getAsDouble();
        int months = 12 / row.get("frequency").getAsInt();
        java.time.LocalDate maturity = java.time.LocalDate.parse(row.get("maturity").getAsString(), day);
        java.time.LocalDate settle = params.getOrDefault("settleDate", "").isEmpty() ? java.time.LocalDate.now() : java.time.LocalDate.parse(params.get("settleDate"), day);
        java.time.LocalDate exercise = row.has("exercise") ? java.time.LocalDate.parse(row.get("exercise").getAsString(), day) : null;
        // the coupons still to come: the next is the first date after settlement, counting back from maturity
        int coupons = 1;
        while (maturity.minusMonths((long) coupons * months).isAfter(settle)) coupons++;
        java.time.LocalDate next = maturity.minusMonths((long) (coupons - 1) * months), previous = maturity.minusMonths((long) coupons * months);
        // a bond that pays once, at maturity, from its value date ("start"): its interest for the days it runs, on 365
        if (row.has("start")) previous = java.time.LocalDate.parse(row.get("start").getAsString(), day);
        long period = java.time.temporal.ChronoUnit.DAYS.between(previous, next), accruedDays = java.time.temporal.ChronoUnit.DAYS.between(previous, settle);
        if (row.has("start")) coupon = coupon * period / 365 * 12 / months;
        double accrued = coupon * months / 12 * accruedDays / period;
        int toExercise = 0;
        while (exercise != null && toExercise < coupons && !maturity.minusMonths((long) (coupons - 1 - toExercise) * months).isAfter(exercise)) toExercise++;
        String param = route.getAsJsonObject("given").keySet().iterator().next();
        String given = route.getAsJsonObject("given").get(param).getAsString();
        double value = Double.parseDouble(params.get(param)), full = given.equals("net") ? value + accrued : value;
        if (given.equals("yield")) full = fullPrice(coupon, months, coupons, settle, next, period, value);
        if (given.equals("exercise")) full = fullPrice(coupon, months, toExercise > 0 ? toExercise : coupons, settle, next, period, value);
        double yield = given.equals("yield") ? value : solveYield(coupon, months, coupons, settle, next, period, full);
        JsonObject answer = new JsonObject();
        answer.addProperty("F2", String.format(java.util.Locale.ROOT, "%.4f", accrued));
        answer.addProperty("F3", String.format(java.util.Locale.ROOT, "%.4f", full - accrued));
        answer.addProperty("F4", String.format(java.util.Locale.ROOT, "%.4f", full));
        answer.addProperty("F5", String.format(java.util.Locale.ROOT, "%.4f", yield));
        answer.addProperty("F6", toExercise == 0 ? "" : String.format(java.util.Locale.ROOT, "%.4f", given.equals("exercise") ? value : solveYield(coupon, months, toExercise, settle, next, period, full)));
        answer.addProperty("F8", String.valueOf(accruedDays));
        answer.addProperty("F13", row.get("coupon").getAsString());
        return answer;
    }

    /** The full price per 100 of the coupons left (the last one paying back 100 too), discounted at the yield (%). */
    private static double fullPrice(double coupon, int months, int coupons, java.time.LocalDate settle, java.time.LocalDate next, long period, double yield) {
        double payment = coupon * months / 12, rate = yield / 100 * months / 12, w = (double) java.time.temporal.ChronoUnit.DAYS.between(settle, next) / period;
        if (coupons == 1) return (100 + payment) / (1 + yield / 100 * java.time.temporal.ChronoUnit.DAYS.between(settle, next) / 365);
        double price = 100 / Math.pow(1 + rate, w + coupons - 1);
        for (int k = 0; k < coupons; k++) price += payment / Math.pow(1 + rate, w + k);
        return price;
    }

    /** The yield (%) at which the coupons left are worth the full price: the price falls as the yield rises. */
    private static double solveYield(double coupon, int months, int coupons, java.time.LocalDate settle, java.time.LocalDate next, long period, double full) {
        double low = -50, high = 100;
        for (int i = 0; i < 200; i++) {
            double middle = (low + high) / 2;
            if (fullPrice(coupon, months, coupons, settle, next, period, middle) > full) low = middle;
            else high = middle;
        }
        return (low + high) / 2;
    }

    /** The parameters that carry JSON as text, kept in the row as JSON. */
    private static void parseJson(JsonObject route, Map<String, String> params, JsonObject row) {
        for (JsonElement name : route.has("json") ? route.getAsJsonArray("json") : new JsonArray()) {
            String text = params.get(name.getAsString());
            if (text != null && (text.trim().startsWith("[") || text.trim().startsWith("{"))) row.add(name.getAsString(), JsonParser.parseString(text));
        }
        for (Map.Entry<String, JsonElement> f : route.has("files") ? route.getAsJsonObject("files").entrySet() : new JsonObject().entrySet()) {
            if (row.has(f.getKey()) && f.getValue().getAsJsonObject().keySet().stream().noneMatch(params::containsKey)) continue;
            JsonArray files = new JsonArray();
            for (Map.Entry<String, JsonElement> p : f.getValue().getAsJsonObject().entrySet()) {
                String text = params.get(p.getKey());
                if (text == null || !text.trim().startsWith("{") || JsonParser.parseString(text).getAsJsonObject().size() == 0) continue;
                JsonObject file = JsonParser.parseString(text).getAsJsonObject();
                file.add("moduleType", p.getValue());
                files.add(file);
            }
            row.add(f.getKey(), files);
        }
    }

    /** The route's "dated": each field's date (yyyyMMdd or yyyy-MM-dd, or with its time: yyyyMMddHHmmss) kept in its pattern. */
    private static void dated(JsonObject route, JsonObject row) {
        for (Map.Entry<String, JsonElement> d : route.has("dated") ? route.getAsJsonObject("dated").entrySet() : new JsonObject().entrySet()) {
            String digits = row.has(d.getKey()) ? row.get(d.getKey()).getAsString().replaceAll("\\D", "") : "";
            if (digits.length() == 14) digits = digits.substring(0, 8);
            if (digits.length() == 8) row.addProperty(d.getKey(), java.time.LocalDate.parse(digits, java.time.format.DateTimeFormatter.BASIC_ISO_DATE).format(java.time.format.DateTimeFormatter.ofPattern(d.getValue().getAsString())));
        }
    }

    /** The route's fixed field values, written on add and update. */
    private static void setFixed(JsonObject route, JsonObject row) {
        if (!route.has("set")) return;
        for (Map.Entry<String, JsonElement> e : route.getAsJsonObject("set").entrySet()) row.add(e.getKey(), day(e.getValue()));
    }

    /** A text value "today", "today+N" or "today-N" (with an optional pattern after a space) as that day, else the value. */
    private static JsonElement day(JsonElement value) {
        String text = value.isJsonPrimitive() ? value.getAsString() : "";
        if (!text.matches("today([+-]\\d+)?( .+)?")) return value;
        String[] day = text.split(" ", 2);
        return new JsonPrimitive(java.time.LocalDateTime.now().plusDays(day[0].length() > 5 ? Integer.parseInt(day[0].substring(5).replace("+", "")) : 0)
                .format(day.length > 1 ? java.time.format.DateTimeFormatter.ofPattern(day[1]) : java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
    }

    private JsonObject envelope(int code, boolean success, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("success", success);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    /** The code's digits in seven segments, dark on light. */
    private static byte[] picture(String code) {
        // segments a..g of the digits 0-9, one bit each
        int[] lit = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] bars = {{4, 0, 12, 3}, {16, 3, 3, 13}, {16, 19, 3, 13}, {4, 32, 12, 3}, {1, 19, 3, 13}, {1, 3, 3, 13}, {4, 16, 12, 3}};
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(24 * code.length() + 8, 44, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(new java.awt.Color(0xEEF2F8));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new java.awt.Color(0x1F3A68));
        for (int i = 0; i < code.length(); i++) {
            for (int s = 0; s < 7; s++) {
                if ((lit[code.charAt(i) - '0'] >> s & 1) == 1) g.fillRect(6 + 24 * i + bars[s][0], 4 + bars[s][1], bars[s][2], bars[s][3]);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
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

    /** Text fields are kept as they are; a file field is kept as its file name (several under one name: joined by commas). */
    private static void parseMultipart(String body, String type, Map<String, String> params) {
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            boolean isFile = file.find();
            String value = isFile ? file.group(1) : part.substring(headEnd + 4).replaceAll("\r\n$", "");
            params.merge(name.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), (was, added) -> isFile ? was + "," + added : added);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
