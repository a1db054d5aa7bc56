package com.cymeto.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import cn.jpush.im.android.api.ChatServer;
import intercom.VehicleTerminal;

/**
 * Stands in for the servers the app calls, which cannot be reached from here: the GPS/dispatch
 * service (service.aspx?req=, HttpConfig.getBaseUrl), the talk-back record service
 * (weixin/service.aspx?req=, HttpConfig.WALK_TALK_BASE_URL), the ERP Web API (/api/ERPWeb/...,
 * config/Url), the app-version file and its APK (UrlConfig.getAppVersionUrl) and the face-login
 * upload (/OnlineStudy/AppUser, FaceLoginActivity). One small HTTP/1.1 server on 127.0.0.1 answers
 * all of them from stubs/backend/backend-data.json, loaded at start and kept in memory: replies are
 * computed per request (filtered, paged, and updated by the requests that change state). It reads
 * HTTP itself because the JDK's HttpServer refuses the raw JSON the app puts in its query strings.
 * start(port) (0 = a free port) points the setting "dispatch.server" at it and returns the port;
 * start() takes the setting's port when one is set. As the real servers do, it makes the chat
 * account of each of its users at the chat service (once), answers HTTP 401 on the ERP data paths
 * to a token it did not give out, and runs the intercom relay with its vehicle terminal on the same
 * port (UDP), which answers only calls that a talk-back record named.
 */
public final class BackendStandIn {
    public static final String SETTING = "dispatch.server";
    private static final String DATA = "stubs/backend/backend-data.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private static ServerSocket server;
    private static ExecutorService workers;
    private static JsonObject data;
    private static VehicleTerminal vehicle;
    /** access token -> user i_id, for the logins made since start */
    private static final Map<String, Integer> sessions = new HashMap<>();
    private static final Map<String, Integer> served = new HashMap<>();

    private BackendStandIn() {
    }

    /** The data the running stand-in answers from (tests change it as the servers' data would change). */
    public static synchronized JsonObject data() {
        return data;
    }

    /** Starts on the port of the setting, or on a free port when the setting is not set. */
    public static synchronized int start() {
        String setting = System.getProperty(SETTING);
        return start(setting == null ? 0 : Integer.parseInt(setting.substring(setting.lastIndexOf(':') + 1)));
    }

    /** Starts the stand-in (if not running) with a fresh copy of the data file; returns its port. */
    public static synchronized int start(int port) {
        if (server == null) {
            try {
                data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DATA)), StandardCharsets.UTF_8)).getAsJsonObject();
                ServerSocket socket = new ServerSocket();
                socket.setReuseAddress(true);
                socket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
                ExecutorService pool = Executors.newCachedThreadPool(r -> {
                    Thread thread = new Thread(r, "backend-stand-in");
                    thread.setDaemon(true);
                    return thread;
                });
                for (JsonObject u : rows("users", u -> true)) {
                    ChatServer.createAccount(str(u, "jg_user_name"), "JG_PASSWORD_PLACEHOLDER"); // the password the app logs in with
                }
                vehicle = new VehicleTerminal(socket.getLocalPort(), BackendStandIn::recorded);
                pool.execute(() -> accept(socket, pool));
                server = socket;
                workers = pool;
                sessions.clear();
                served.clear();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        System.setProperty(SETTING, "127.0.0.1:" + server.getLocalPort());
        return server.getLocalPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
            workers.shutdownNow();
            try {
                // shutdownNow does not interrupt a blocking accept; the server.close above is what
                // makes accept throw, so the accepting thread can return within this wait.
                workers.awaitTermination(2, TimeUnit.SECONDS); // the port is free once the accepting thread has returned
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            vehicle.close();
            server = null;
        }
    }

    /** The vehicle terminal behind the intercom relay. */
    public static synchronized VehicleTerminal vehicle() {
        return vehicle;
    }

    /** Whether a talk-back record named this random (C_SMSSRNR = host;port;random). */
    private static synchronized boolean recorded(long random) {
        return data.has("msg_records") && rows("msg_records", r -> str(r, "content").endsWith(";" + random)).size() > 0;
    }

    /** How many requests to this path the stand-in has answered since it started. */
    public static synchronized int served(String path) {
        return served.getOrDefault(path, 0);
    }

    // ---------------------------------------------------------------- HTTP

    private static void accept(ServerSocket socket, ExecutorService pool) {
        while (!socket.isClosed()) {
            try {
                Socket client = socket.accept();
                pool.execute(() -> exchange(client));
            } catch (Exception e) {
                return;
            }
        }
    }

    private static void exchange(Socket client) {
        try (Socket socket = client) {
            InputStream in = new BufferedInputStream(socket.getInputStream());
            String[] requestLine = readLine(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String header = readLine(in); !header.isEmpty(); header = readLine(in)) {
                int colon = header.indexOf(':');
                headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
            }
            byte[] body;
            if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                ByteArrayOutputStream chunks = new ByteArrayOutputStream();
                // A chunked body is read up to the zero-size chunk. Any chunk extension after ';'
                // is dropped before the hex size is parsed, and the CRLF after each chunk is
                // consumed by the extra readLine.
                for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                    chunks.write(in.readNBytes(n));
                }
                body = chunks.toByteArray();
            } else {
                body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            }
            String target = requestLine[1];
            int question = target.indexOf('?');
            String path = question < 0 ? target : target.substring(0, question);
            String query = question < 0 ? "" : target.substring(question + 1);
            Reply reply;
            synchronized (BackendStandIn.class) {
                reply = route(path, query, headers, body);
            }
            OutputStream out = socket.getOutputStream();
            // Unlike the persistent connection that is the HTTP/1.1 default, every reply here
            // closes its connection, so each request needs a new one. A reason phrase is chosen
            // only for 200 and 401; any other status is sent with Not Found.
            out.write(("HTTP/1.1 " + reply.status + (reply.status == 200 ? " OK" : reply.status == 401 ? " Unauthorized" : " Not Found") + "\r\nContent-Type: " + reply.type
                    + "\r\nContent-Length: " + reply.body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.write(reply.body);
            out.flush();
            synchronized (BackendStandIn.class) {
                served.merge(path, 1, Integer::sum);
            }
        } catch (Exception e) {
            // a broken exchange just ends; the client sees the connection close
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    /** Percent-decoding of a raw query value; '+' stays '+' (the app sends raw JSON). */
    private static String decode(String raw) {
        if (raw == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = 0; i < raw.length(); i++) {
            char c = raw.charAt(i);
            if (c == '%' && i + 2 < raw.length()) {
                bytes.write(Integer.parseInt(raw.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                bytes.write(c);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private static String param(String query, String name) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return decode(pair.substring(name.length() + 1));
            }
        }
        return null;
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Reply json(JsonElement json) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply route(String path, String query, Map<String, String> headers, byte[] body) throws IOException {
        String token = headers.getOrDefault("authorization", "");
        if (path.startsWith("/api/ERPWeb/") && !path.equals("/api/ERPWeb/Auth/AppLogin") && !path.equals("/api/ERPWeb/Auth/SysUserOnline")
                && !sessions.containsKey(token)) {
            return new Reply(401, "text/plain; charset=utf-8", new byte[0]);
        }
        switch (path) {
            case "/service.aspx":
            case "/weixin/service.aspx":
                return json(service(JsonParser.parseString(decode(query.substring(query.indexOf("req=") + 4))).getAsJsonObject()));
            case "/api/ERPWeb/Auth/AppLogin":
                return json(login(param(query, "account"), param(query, "password")));
            case "/api/ERPWeb/Auth/SysUserOnline":
                return json(online(token, object(body)));
            case "/api/ERPWeb/VehicleManager/GetCarInfo":
                return json(erp(page(cars(new JsonObject()), object(body))));
            case "/api/ERPWeb/VehicleManager/GetVehicleInfo":
                return json(erp(page(cars(object(body)), new JsonObject())));
            case "/api/ERPWeb/DataBase/GetFillDeptEmpTree":
                return json(erp(departments(0, "", !"false".equals(param(query, "is_contain_emp")), !"false".equals(param(query, "show_all")))));
            case "/api/ERPWeb/MessageCenter/List":
                return json(erp(notices(object(body))));
            case "/api/ERPWeb/MessageCenter/ReadAllMessage":
                return json(readNotices(token, param(query, "type")));
            case "/api/ERPWeb/SysPerson/GetListByApp":
                JsonObject persons = new JsonObject();
                persons.add("list", map(rows("users", u -> true), BackendStandIn::person));
                return json(erp(persons));
            case "/app/version.json":
                return json(version(headers.get("host")));
            case "/OnlineStudy/AppUser":
                return json(face(headers.getOrDefault("content-type", ""), body));
            default:
                if (path.equals("/app/" + str(data.getAsJsonObject("app_version"), "apk"))) {
                    return new Reply(200, "application/vnd.android.package-archive", apk());
                }
                return new Reply(404, "text/plain; charset=utf-8", ("no such address: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- data helpers

    private static JsonObject object(byte[] body) {
        JsonElement json = body.length == 0 ? null : JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key, int otherwise) {
        String s = str(o, key);
        return s.isEmpty() ? otherwise : Integer.parseInt(s);
    }

    private static List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(table)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonArray map(List<JsonObject> rows, Function<JsonObject, JsonObject> f) {
        JsonArray out = new JsonArray();
        rows.forEach(r -> out.add(f.apply(r)));
        return out;
    }

    private static String time(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(millis);
    }

    /** total and one page of the rows; page_index counts from 1, a page_size of 0 or less means all */
    private static JsonObject page(List<JsonObject> rows, JsonObject request) {
        int size = num(request, "page_size", 0);
        int index = Math.max(1, num(request, "page_index", 1));
        int from = size <= 0 ? 0 : Math.min(rows.size(), (index - 1) * size);
        int to = size <= 0 ? rows.size() : Math.min(rows.size(), from + size);
        JsonObject page = new JsonObject();
        page.addProperty("total", rows.size());
        page.addProperty("page_index", index);
        page.addProperty("page_size", size);
        page.add("list", map(rows.subList(from, to), r -> r));
        return page;
    }

    // ---------------------------------------------------------------- service.aspx

    private static JsonObject service(JsonObject request) {
        JsonObject head = request.getAsJsonObject("head");
        JsonObject content = request.get("content") != null && request.get("content").isJsonObject()
                ? request.getAsJsonObject("content") : new JsonObject();
        String cmd = str(head, "cmd");
        switch (cmd) {
            case "get_user_vehicle":
                return items(cmd, map(vehicles(), v -> v));
            case "get_user_station_info":
                return items(cmd, data.getAsJsonArray("stations"));
            case "get_user_line_info":
                return items(cmd, data.getAsJsonArray("lines"));
            case "get_all_line_anchor_info":
                return items(cmd, data.getAsJsonArray("anchors"));
            case "get_driver_info_for_app":
                return items(cmd, data.getAsJsonArray("drivers"));
            case "get_lack_type":
                return items(cmd, data.getAsJsonArray("lack_types"));
            case "get_safe_vehtree":
                return items(cmd, vehicleTree());
            case "get_line_tree_for_app":
                return items(cmd, lineTree());
            case "get_visualization_info":
                return items(cmd, board());
            case "get_vehicle_hint_msg":
                return hints(cmd, content);
            case "update_vehicle_hint_msg":
                return readHints(cmd, content);
            case "send_msg_record":
                return record(cmd, content);
            default:
                return reply(cmd, "404", "unknown cmd " + cmd, null);
        }
    }

    private static JsonObject reply(String cmd, String result, String describle, JsonArray items) {
        JsonObject head = new JsonObject();
        head.addProperty("cmd", cmd);
        head.addProperty("session_id", "");
        head.addProperty("version", "v1.0");
        head.addProperty("isCompress", "false");
        JsonObject content = new JsonObject();
        content.addProperty("result", result);
        content.addProperty("describle", describle);
        if (items != null) {
            content.add("items", items);
        }
        JsonObject reply = new JsonObject();
        reply.add("head", head);
        reply.add("content", content);
        return reply;
    }

    private static JsonObject items(String cmd, JsonArray items) {
        return reply(cmd, "200", "成功", items);
    }

    private static JsonArray anchorCoords(String lineId) {
        for (JsonObject anchor : rows("anchors", a -> str(a, "line_id").equals(lineId) && num(a, "up_down_type", 0) == 0)) {
            return anchor.getAsJsonArray("coords");
        }
        return null;
    }

    /** The vehicles as the GPS reports them now: an online car moves one anchor point on its line every 15 s. */
    private static List<JsonObject> vehicles() {
        long step = System.currentTimeMillis() / 15000;
        String now = time(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : rows("vehicles", v -> true)) {
            JsonObject v = row.deepCopy();
            JsonArray coords = anchorCoords(str(v, "line_id"));
            if (coords != null && "1".equals(str(v, "online"))) {
                JsonArray point = coords.get((int) ((step + out.size()) % coords.size())).getAsJsonArray();
                v.addProperty("lng_abc", point.get(0).getAsString());
                v.addProperty("lat_abc", point.get(1).getAsString());
                v.addProperty("lng_baidu", point.get(0).getAsString());
                v.addProperty("lat_baidu", point.get(1).getAsString());
                v.addProperty("gps_time", now);
            }
            out.add(v);
        }
        return out;
    }

    private static JsonArray vehicleTree() {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject v : vehicles()) {
            JsonObject group = groups.computeIfAbsent(str(v, "group_id"), id -> {
                JsonObject g = new JsonObject();
                g.addProperty("id", id);
                g.addProperty("name", str(v, "group_name"));
                g.addProperty("type", 1);
                g.add("children", new JsonArray());
                return g;
            });
            JsonObject car = new JsonObject();
            for (String key : new String[]{"id", "vehicle_id", "vehicle_code", "vehnumber", "line_id", "line_name", "online", "lat_abc", "lng_abc", "gps_time"}) {
                car.addProperty(key, str(v, key));
            }
            car.addProperty("type", 2);
            group.getAsJsonArray("children").add(car);
        }
        JsonArray out = new JsonArray();
        groups.values().forEach(out::add);
        return out;
    }

    private static JsonArray stationsOf(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            for (JsonObject s : rows("stations", s -> num(s, "Id", 0) == id.getAsInt())) {
                JsonObject station = new JsonObject();
                for (String key : new String[]{"Id", "Name", "Latitude", "Longitude"}) {
                    station.add(key, s.get(key));
                }
                out.add(station);
            }
        }
        return out;
    }

    private static JsonArray lineTree() {
        return map(rows("lines", l -> true), line -> {
            JsonObject node = new JsonObject();
            node.addProperty("id", str(line, "ID"));
            node.addProperty("name", str(line, "Name"));
            node.add("up", stationsOf(line.getAsJsonArray("StationList_up")));
            node.add("down", stationsOf(line.getAsJsonArray("StationList_down")));
            return node;
        });
    }

    /** The operation board: one item, the address of its page (url) and its totals, with a row per line. */
    private static JsonArray board() {
        List<JsonObject> vehicles = vehicles();
        JsonObject board = new JsonObject();
        board.addProperty("url", "http://" + System.getProperty(SETTING) + "/#/operationBoard");
        board.addProperty("vehicle_total", vehicles.size());
        board.addProperty("vehicle_online", vehicles.stream().filter(v -> "1".equals(str(v, "online"))).count());
        board.addProperty("dispatch_total", vehicles.stream().mapToInt(v -> num(v, "Dispatch_Count", 0)).sum());
        board.addProperty("line_total", data.getAsJsonArray("lines").size());
        board.addProperty("station_total", data.getAsJsonArray("stations").size());
        board.addProperty("driver_total", data.getAsJsonArray("drivers").size());
        board.add("lines", map(rows("lines", l -> true), line -> {
            JsonObject row = new JsonObject();
            row.addProperty("line_id", str(line, "ID"));
            row.addProperty("line_name", str(line, "Name"));
            row.addProperty("vehicle_total", vehicles.stream().filter(v -> str(v, "line_id").equals(str(line, "ID"))).count());
            row.addProperty("vehicle_online", vehicles.stream().filter(v -> str(v, "line_id").equals(str(line, "ID")) && "1".equals(str(v, "online"))).count());
            return row;
        }));
        JsonArray out = new JsonArray();
        out.add(board);
        return out;
    }

    private static long parseTime(String text, long otherwise) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.ROOT).parse(text).getTime();
            } catch (ParseException ignored) {
            }
        }
        return otherwise;
    }

    /** Dispatch notices: by driver, vehicle, time span and info_read_type (0 all, 1 read, 2 unread), paged. */
    private static JsonObject hints(String cmd, JsonObject content) {
        long now = System.currentTimeMillis();
        int driverId = num(content, "driver_id", 0);
        String vehId = str(content, "veh_id");
        String readType = str(content, "info_read_type");
        long begin = parseTime(str(content, "begin_time"), 0);
        long end = parseTime(str(content, "end_time"), Long.MAX_VALUE);
        List<JsonObject> found = rows("hint_msgs", h -> {
            long at = now - num(h, "minutes_ago", 0) * 60000L;
            boolean read = h.get("read").getAsBoolean();
            return (driverId == 0 || num(h, "driver_id", 0) == driverId) && (vehId.isEmpty() || vehId.equals(str(h, "veh_id")))
                    && !("1".equals(readType) && !read) && !("2".equals(readType) && read) && at >= begin && at <= end;
        });
        found.sort(Comparator.comparingInt(h -> num(h, "minutes_ago", 0)));
        JsonObject page = page(found, content);
        JsonArray items = map(listOf(page.getAsJsonArray("list")), h -> {
            JsonObject notice = new JsonObject();
            notice.addProperty("id", num(h, "id", 0));
            notice.addProperty("type", 4);
            notice.addProperty("model", 4);
            notice.addProperty("title", str(h, "title"));
            notice.addProperty("content", str(h, "content"));
            notice.addProperty("state", h.get("read").getAsBoolean() ? 2 : 1);
            notice.addProperty("read_state", h.get("read").getAsBoolean() ? "1" : "0");
            notice.addProperty("created_date", time(now - num(h, "minutes_ago", 0) * 60000L, "yyyy-MM-dd HH:mm:ss"));
            notice.addProperty("driver_name", str(h, "driver_name"));
            notice.addProperty("line_name", str(h, "line_name"));
            notice.addProperty("vehcode", str(h, "vehcode"));
            notice.addProperty("object_id", str(h, "id"));
            notice.addProperty("detail_id", str(h, "id"));
            return notice;
        });
        JsonObject reply = items(cmd, items);
        reply.getAsJsonObject("content").addProperty("total", found.size());
        return reply;
    }

    private static List<JsonObject> listOf(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        array.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** Marks dispatch notices read: record_id 0 = all of the driver (all when no driver), else that one. */
    private static JsonObject readHints(String cmd, JsonObject content) {
        int recordId = num(content, "record_id", 0);
        int driverId = num(content, "driver_id", 0);
        List<JsonObject> marked = rows("hint_msgs", h -> !h.get("read").getAsBoolean()
                && (recordId != 0 ? num(h, "id", 0) == recordId : driverId == 0 || num(h, "driver_id", 0) == driverId));
        marked.forEach(h -> h.addProperty("read", true));
        return reply(cmd, "200", "已读" + marked.size() + "条", null);
    }

    /** Records a talk-back request for a vehicle. */
    private static JsonObject record(String cmd, JsonObject content) {
        String vehId = str(content, "I_SMSSRVehID");
        if (rows("vehicles", v -> str(v, "vehicle_id").equals(vehId)).isEmpty()) {
            return reply(cmd, "404", "车辆不存在", null);
        }
        if (!data.has("msg_records")) {
            data.add("msg_records", new JsonArray());
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", data.getAsJsonArray("msg_records").size() + 1);
        row.addProperty("veh_id", vehId);
        row.addProperty("type", str(content, "I_SMSSRType"));
        row.addProperty("content", str(content, "C_SMSSRNR"));
        row.addProperty("creator", str(content, "i_creator"));
        row.addProperty("time", time(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        data.getAsJsonArray("msg_records").add(row);
        JsonArray items = new JsonArray();
        items.add(row);
        return items(cmd, items);
    }

    // ---------------------------------------------------------------- ERP Web API

    private static JsonObject erp(String result, String describle, JsonElement context) {
        JsonObject head = new JsonObject();
        head.addProperty("cmd", (String) null);
        head.addProperty("result", result);
        head.addProperty("describle", describle);
        JsonObject reply = new JsonObject();
        reply.add("head", head);
        reply.add("context", context);
        return reply;
    }

    private static JsonObject erp(JsonElement context) {
        return erp("200", "成功", context);
    }

    /** A user as the ERP sends it (login basic_info, person list): id equals i_id. */
    private static JsonObject person(JsonObject u) {
        JsonObject p = new JsonObject();
        p.addProperty("id", num(u, "i_id", 0));
        p.addProperty("i_id", num(u, "i_id", 0));
        for (String key : new String[]{"name", "phone", "jg_user_name", "position_name", "department_id", "c_worker_id"}) {
            p.addProperty(key, str(u, key));
        }
        p.addProperty("position_id", num(u, "position_id", 0));
        p.addProperty("departments", departmentName(str(u, "department_id")));
        p.addProperty("c_name", str(u, "name"));
        p.addProperty("c_phone", str(u, "phone"));
        p.addProperty("photo", "");
        return p;
    }

    private static String departmentName(String id) {
        for (JsonObject d : rows("departments", d -> str(d, "i_id").equals(id))) {
            return str(d, "c_name");
        }
        return "";
    }

    private static JsonObject login(String account, String password) {
        List<JsonObject> found = rows("users", u -> str(u, "account").equals(account));
        if (found.isEmpty() || !Objects.equals(str(found.get(0), "password"), password)) {
            return erp("500", "账号或密码错误", null);
        }
        JsonObject u = found.get(0);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, num(u, "i_id", 0));
        JsonObject login = new JsonObject();
        login.addProperty("status", true);
        login.addProperty("access_token", token);
        login.addProperty("expires_in", 7 * 24 * 3600);
        login.addProperty("token_type", "Bearer");
        login.add("basic_info", person(u));
        login.addProperty("reset_pwd", false);
        login.addProperty("driver_id", num(u, "driver_id", 0));
        login.addProperty("jg_user_name", str(u, "jg_user_name"));
        login.addProperty("hx_user_name", str(u, "jg_user_name"));
        login.addProperty("is_driver", num(u, "is_driver", 0));
        return erp(login);
    }

    /** Keep-alive: the token must be one this stand-in gave to that user. */
    private static JsonObject online(String token, JsonObject body) {
        JsonObject context = body.has("context") ? body.getAsJsonObject("context") : new JsonObject();
        int userId = num(context, "user_id", 0);
        if (!Objects.equals(sessions.get(token), userId)) {
            return erp("500", "登录已失效，请重新登录", null);
        }
        if (!data.has("online")) {
            data.add("online", new JsonObject());
        }
        JsonObject seen = context.deepCopy();
        seen.addProperty("time", time(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        data.getAsJsonObject("online").add(String.valueOf(userId), seen);
        return erp(new JsonPrimitive(true));
    }

    /** The cars as the ERP vehicle manager lists them; every string field of the filter must be part of the car's. */
    private static List<JsonObject> cars(JsonObject filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : vehicles()) {
            boolean match = true;
            for (Map.Entry<String, JsonElement> f : filter.entrySet()) {
                if (f.getValue().isJsonPrimitive() && f.getValue().getAsJsonPrimitive().isString()) {
                    match &= str(v, f.getKey()).contains(f.getValue().getAsString());
                }
            }
            if (match) {
                JsonObject car = new JsonObject();
                for (String key : new String[]{"id", "vehicle_id", "vehicle_code", "vehnumber", "self_code", "line_id", "line_name",
                        "group_name", "driver_name", "telephone", "online", "VehLen", "Ownername", "lat_abc", "lng_abc", "gps_time"}) {
                    car.addProperty(key, str(v, key));
                }
                out.add(car);
            }
        }
        return out;
    }

    /** The department tree from parent down (departments type 1); staff are leaves of type 0 when asked for. */
    private static JsonArray departments(int parent, String index, boolean withStaff, boolean showAll) {
        JsonArray out = new JsonArray();
        List<JsonObject> children = rows("departments", d -> num(d, "parent_id", 0) == parent);
        children.sort(Comparator.comparingInt(d -> num(d, "i_sort", 0)));
        for (JsonObject d : children) {
            String at = index.isEmpty() ? String.valueOf(out.size() + 1) : index + "-" + (out.size() + 1);
            JsonArray below = departments(num(d, "i_id", 0), at, withStaff, showAll);
            if (withStaff) {
                for (JsonObject u : rows("users", u -> str(u, "department_id").equals(str(d, "i_id")))) {
                    below.add(node(at + "-" + (below.size() + 1), num(u, "i_id", 0), str(u, "name"), 0, below.size() + 1, new JsonArray()));
                }
            }
            if (showAll || below.size() > 0) {
                out.add(node(at, num(d, "i_id", 0), str(d, "c_name"), 1, num(d, "i_sort", 0), below));
            }
        }
        return out;
    }

    private static JsonObject node(String index, int id, String name, int type, int sort, JsonArray children) {
        JsonObject n = new JsonObject();
        n.addProperty("index", index);
        n.addProperty("i_id", id);
        n.addProperty("c_name", name);
        n.addProperty("type", type);
        n.addProperty("i_sort", sort);
        n.addProperty("children_count", children.size());
        n.add("children", children);
        return n;
    }

    /** Message centre: by type, state (1 unread, 2 read; absent = both) and addressee (created_id), newest first, paged. */
    private static JsonObject notices(JsonObject request) {
        long now = System.currentTimeMillis();
        int type = num(request, "type", 0);
        int state = num(request, "state", 0);
        int userId = num(request, "created_id", 0);
        List<JsonObject> found = rows("notices", n -> num(n, "type", 0) == type && (state == 0 || num(n, "state", 0) == state)
                && (userId == 0 || num(n, "created_id", 0) == userId));
        found.sort(Comparator.comparingInt(n -> num(n, "days_ago", 0)));
        List<JsonObject> shown = new ArrayList<>();
        for (JsonObject n : found) {
            JsonObject notice = n.deepCopy();
            notice.remove("days_ago");
            notice.addProperty("created_date", time(now - num(n, "days_ago", 0) * 86400000L, "yyyy-MM-dd HH:mm:ss"));
            notice.addProperty("read_state", num(n, "state", 0) == 2 ? "1" : "0");
            shown.add(notice);
        }
        return page(shown, request);
    }

    /** Marks the notices of a type ("null" = all types) read, for the token's user. */
    private static JsonObject readNotices(String token, String type) {
        Integer userId = sessions.get(token);
        List<JsonObject> marked = rows("notices", n -> (type == null || "null".equals(type) || str(n, "type").equals(type))
                && num(n, "created_id", 0) == userId);
        marked.forEach(n -> n.addProperty("state", 2));
        return erp(new JsonPrimitive(true));
    }

    // ---------------------------------------------------------------- app version, face login

    private static JsonObject version(String host) {
        JsonObject version = data.getAsJsonObject("app_version").deepCopy();
        String apk = "http://" + host + "/app/" + str(version, "apk");
        version.remove("apk");
        version.addProperty("androidDownLoad", apk);
        version.addProperty("androidDownLoadMobile", apk);
        JsonObject head = new JsonObject();
        head.addProperty("result_code", "200");
        head.addProperty("describle", "有新版本");
        JsonObject reply = new JsonObject();
        reply.add("head", head);
        reply.add("content", version);
        return reply;
    }

    /** The APK the version file names: an archive holding its version name. */
    private static byte[] apk() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write(str(data.getAsJsonObject("app_version"), "androidVersion").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    /** Multipart form parts by name, the bytes kept as sent. */
    private static Map<String, byte[]> parts(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int at = contentType.indexOf("boundary=");
        if (at < 0) {
            return parts;
        }
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + contentType.substring(at + 9).replace("\"", ""))) {
            int split = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (split < 0 || name < 0 || name > split) {
                continue;
            }
            String value = part.substring(split + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    /** Face check / face login: a photo of a known user passes. */
    private static JsonObject face(String contentType, byte[] body) {
        Map<String, byte[]> parts = parts(contentType, body);
        JsonObject request = object(parts.getOrDefault("req", new byte[0]));
        JsonObject head = request.has("head") ? request.getAsJsonObject("head") : new JsonObject();
        String cmd = str(head, "cmd");
        String userId = str(head, "user_id");
        List<JsonObject> users = rows("users", u -> str(u, "i_id").equals(userId) || str(u, "account").equals(userId));
        String failure = !cmd.equals("face_check") && !cmd.equals("face_login") ? "unknown cmd " + cmd
                : parts.getOrDefault("file", new byte[0]).length == 0 ? "未收到照片"
                : users.isEmpty() ? "未找到该用户的人脸信息" : null;
        JsonObject replyHead = new JsonObject();
        replyHead.addProperty("cmd", cmd);
        replyHead.addProperty("result", failure == null ? 200 : 500);
        replyHead.addProperty("describle", failure == null ? (cmd.equals("face_check") ? "人脸验证通过" : "人脸登录成功") : failure);
        JsonObject reply = new JsonObject();
        reply.add("head", replyHead);
        if (failure == null) {
            JsonObject content = new JsonObject();
            content.addProperty("user_id", num(users.get(0), "i_id", 0));
            content.addProperty("name", str(users.get(0), "name"));
            content.addProperty("group_id", str(request.getAsJsonObject("content"), "group_id"));
            reply.add("content", content);
        }
        return reply;
    }
}
