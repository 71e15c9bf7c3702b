// Stand-in server for the remote services the app calls; it answers from the data files beside it in stubs/server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Listens on the address "localhost" resolves to (127.0.0.1 by stubs/server/hosts), port 80 (HTTP) and 443 (HTTPS, key from -Dstub.keystore / -Dstub.keystore.password) and
 * dispatches by Host header and path. The host names reach it through the hosts file (-Djdk.net.hosts.file).
 */
public final class StubServer {
    private static final String STARTED = "stubserver.started";
    private static final Path DATA = Paths.get(System.getProperty("user.dir"), "stubs", "server");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int DEFAULT_DOWNLOAD = 1 << 20;
    private static final long MAX_DOWNLOAD = 100L << 20;

    private StubServer() {
    }

    /** Starts both listeners once per JVM (the flag is a system property, so every class loader sees it). */
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperty(STARTED) != null) {
                return;
            }
            try {
                HttpServer http = HttpServer.create();
                bind(http, 80);
                String store = System.getProperty("stub.keystore");
                if (store != null) {
                    char[] pass = System.getProperty("stub.keystore.password", "changeit").toCharArray();
                    KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                    kmf.init(KeyStore.getInstance(new File(store), pass), pass);
                    SSLContext tls = SSLContext.getInstance("TLS");
                    tls.init(kmf.getKeyManagers(), null, null);
                    HttpsServer https = HttpsServer.create();
                    https.setHttpsConfigurator(new HttpsConfigurator(tls));
                    bind(https, 443);
                }
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
            System.setProperty(STARTED, "true");
        }
    }

    private static void bind(HttpServer server, int port) throws IOException {
        try {
            server.bind(new InetSocketAddress(InetAddress.getByName("localhost"), port), 50);
        } catch (BindException e) {
            System.err.println("stand-in server: port " + port + " is taken; using the server already there");
            return;
        }
        server.createContext("/", StubServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            route(ex);
        } catch (Exception e) {
            reply(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private static void route(HttpExchange ex) throws IOException {
        String hostHeader = ex.getRequestHeaders().getFirst("Host");
        String host = hostHeader == null ? "" : hostHeader.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        String path = ex.getRequestURI().getPath();
        String caller = ex.getRemoteAddress().getAddress().getHostAddress();
        if (host.startsWith("speedtest.") || path.equals("/download") || path.equals("/upload")) {
            speed(ex);
            return;
        }
        Map<String, String> params = params(ex);
        switch (host + path) {
            case "api.ipify.org/":
                reply(ex, 200, "text/plain", caller);
                return;
            case "checkip.amazonaws.com/":
                reply(ex, 200, "text/plain", caller + "\n");
                return;
            case "elevation-api.io/api/elevation":
                elevation(ex, params.get("points"));
                return;
            case "api.openweathermap.org/data/2.5/weather":
                weather(ex, params);
                return;
            case "maps.googleapis.com/maps/api/directions/json":
                json(ex, 200, directions(params.get("origin"), params.get("destination")));
                return;
            default:
        }
        if (host.equals("ip-api.com") && path.matches("/json(/.*)?")) {
            String ip = path.replaceFirst("^/json/?", "");
            json(ex, 200, ipApi(ip.isEmpty() ? caller : ip));
        } else if (host.equals("openweathermap.org") && path.matches("/img/w/[^/]+\\.png")) {
            // The icon is a 48 by 48 square of one colour taken from the path's hash, not the
            // weather picture that openweathermap.org serves.
            reply(ex, 200, "image/png", png(path));
        } else if (path.matches("/icon/[^/]+\\.png")) {
            reply(ex, 200, "image/png", png(path));
        } else if (path.equals("/AdsZone/VpnAdsIDs.json")) {
            json(ex, 200, adConfig());
        } else if (path.equals("/privacy.html")) {
            reply(ex, 200, "text/html; charset=utf-8", Files.readAllBytes(DATA.resolve("privacy.html")));
        } else if (path.equals("/moreapps")) {
            json(ex, 200, moreApps(params.get("packagename"), hostHeader));
        } else if (path.equals("/speedtest/country")) {
            Map<String, String> place = place(caller);
            JsonObject o = new JsonObject();
            o.addProperty("country", place == null ? "Other" : place.get("country"));
            json(ex, 200, o);
        } else if (path.equals("/plans")) {
            json(ex, 200, plans(params.get("operator"), params.get("circle")));
        } else {
            // Any host and path not matched above gets 200 with "OK", whereas the real services
            // answer an unknown path with an error status.
            reply(ex, 200, "text/plain", "OK\n");
        }
    }

    // ---- ad config and more apps (apps.json) ----

    private static JsonObject adConfig() throws IOException {
        JsonArray result = new JsonArray();
        for (JsonElement e : readJson("apps.json").getAsJsonArray()) {
            JsonObject app = e.getAsJsonObject().deepCopy();
            app.remove("Icon");
            result.add(app);
        }
        JsonObject o = new JsonObject();
        o.add("result", result);
        return o;
    }

    private static JsonObject moreApps(String askingPackage, String hostHeader) throws IOException {
        JsonArray data = new JsonArray();
        for (JsonElement e : readJson("apps.json").getAsJsonArray()) {
            JsonObject app = e.getAsJsonObject();
            if (app.get("PkgName").getAsString().equals(askingPackage)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.add("AppName", app.get("AppName"));
            item.add("PkgName", app.get("PkgName"));
            item.addProperty("AppIcon", "http://" + (hostHeader == null ? "localhost" : hostHeader)
                    + "/icon/" + app.get("Icon").getAsString() + ".png");
            data.add(item);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    // ---- recharge plans (plans.json) ----

    private static JsonArray plans(String operator, String circle) throws IOException {
        JsonArray out = new JsonArray();
        for (JsonElement e : readJson("plans.json").getAsJsonArray()) {
            JsonObject plan = e.getAsJsonObject().deepCopy();
            boolean inCircle = false;
            for (JsonElement c : plan.getAsJsonArray("circles")) {
                inCircle |= c.getAsString().equals("*") || c.getAsString().equalsIgnoreCase(circle);
            }
            if (inCircle && plan.get("operator").getAsString().equalsIgnoreCase(operator)) {
                plan.remove("operator");
                plan.remove("circles");
                out.add(plan);
            }
        }
        return out;
    }

    // ---- speed test hosts: download bytes and upload sink ----

    private static void speed(HttpExchange ex) throws IOException {
        if (ex.getRequestMethod().equals("POST")) {
            long n = ex.getRequestBody().transferTo(OutputStream.nullOutputStream());
            reply(ex, 200, "text/plain", String.valueOf(n));
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        long size = DEFAULT_DOWNLOAD;
        if (params.containsKey("size")) {
            size = Math.max(0, Math.min(MAX_DOWNLOAD, Long.parseLong(params.get("size"))));
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, size == 0 ? -1 : size);
        byte[] chunk = new byte[64 * 1024];
        try (OutputStream out = ex.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        }
    }

    // ---- ip-api.com geolocation (geo.csv) ----

    private static Map<String, String> place(String ip) throws IOException {
        long addr = ipv4(ip);
        if (addr < 0) {
            return null;
        }
        for (Map<String, String> row : csv("geo.csv")) {
            String[] cidr = row.get("cidr").split("/");
            int bits = Integer.parseInt(cidr[1]);
            long mask = bits == 0 ? 0 : (0xffffffffL << (32 - bits)) & 0xffffffffL;
            if ((addr & mask) == (ipv4(cidr[0]) & mask)) {
                return row;
            }
        }
        return null;
    }

    private static Map<String, Object> ipApi(String ip) throws IOException {
        Map<String, Object> o = new LinkedHashMap<>();
        Map<String, String> row = place(ip);
        if (row == null) {
            o.put("status", "fail");
            // Any dotted IPv4 address missing from geo.csv gives "reserved range", private ones
            // included. Anything else, such as an IPv6 address or a domain name, gives "invalid
            // query". The real ip-api.com looks up IPv6 addresses and domain names and reports
            // private addresses as "private range".
            o.put("message", ipv4(ip) < 0 ? "invalid query" : "reserved range");
            o.put("query", ip);
            return o;
        }
        o.put("status", "success");
        for (String key : new String[]{"country", "countryCode", "region", "regionName", "city", "zip"}) {
            o.put(key, row.get(key));
        }
        o.put("lat", Double.parseDouble(row.get("lat")));
        o.put("lon", Double.parseDouble(row.get("lon")));
        o.put("timezone", row.get("timezone"));
        o.put("isp", row.get("isp"));
        // org repeats isp and as is left empty, whereas ip-api.com fills both from its own data.
        o.put("org", row.get("isp"));
        o.put("as", "");
        o.put("query", ip);
        return o;
    }

    private static long ipv4(String ip) {
        if (!ip.matches("\\d{1,3}(\\.\\d{1,3}){3}")) {
            return -1;
        }
        long v = 0;
        for (String part : ip.split("\\.")) {
            int b = Integer.parseInt(part);
            if (b > 255) {
                return -1;
            }
            v = (v << 8) | b;
        }
        return v;
    }

    // ---- elevation-api.io (elevation.csv) ----

    private static final Pattern POINT = Pattern.compile("\\(\\s*([^,()]+?)\\s*,\\s*([^,()]+?)\\s*\\)");

    private static void elevation(HttpExchange ex, String points) throws IOException {
        JsonArray elevations = new JsonArray();
        Matcher m = POINT.matcher(points == null ? "" : points);
        List<Map<String, String>> table = csv("elevation.csv");
        while (m.find()) {
            double lat = Double.parseDouble(m.group(1));
            double lon = Double.parseDouble(m.group(2));
            Map<String, String> best = null;
            double bestDistance = Double.MAX_VALUE;
            for (Map<String, String> row : table) {
                double d = metres(lat, lon, Double.parseDouble(row.get("lat")), Double.parseDouble(row.get("lon")));
                if (d < bestDistance) {
                    bestDistance = d;
                    best = row;
                }
            }
            JsonObject e = new JsonObject();
            e.addProperty("lat", lat);
            e.addProperty("lon", lon);
            e.addProperty("elevation", Double.parseDouble(best.get("elevation")));
            elevations.add(e);
        }
        JsonObject o = new JsonObject();
        if (elevations.size() == 0) {
            o.addProperty("message", "points must be given as (lat,lon),(lat,lon)...");
            json(ex, 400, o);
            return;
        }
        o.add("elevations", elevations);
        o.addProperty("resolution", "5000m");
        json(ex, 200, o);
    }

    // ---- api.openweathermap.org current weather (weather.csv) ----

    private static void weather(HttpExchange ex, Map<String, String> params) throws IOException {
        // Only q is looked up, by the text before its first comma, so a country code in q is
        // ignored. appid is never checked, whereas api.openweathermap.org answers 401 without a
        // valid key. A lat/lon or id query, which the real service answers, gets 400 here.
        String q = params.get("q");
        Map<String, String> c = null;
        for (Map<String, String> row : csv("weather.csv")) {
            if (q != null && row.get("name").equalsIgnoreCase(q.split(",")[0].trim())) {
                c = row;
            }
        }
        Map<String, Object> o = new LinkedHashMap<>();
        if (c == null) {
            o.put("cod", q == null || q.isEmpty() ? "400" : "404");
            o.put("message", q == null || q.isEmpty() ? "Nothing to geocode" : "city not found");
            json(ex, q == null || q.isEmpty() ? 400 : 404, o);
            return;
        }
        String units = params.getOrDefault("units", "standard");
        int tz = Integer.parseInt(c.get("tzSeconds"));
        ZoneOffset offset = ZoneOffset.ofTotalSeconds(tz);
        LocalDate today = LocalDate.now(offset);
        o.put("coord", Map.of("lon", num(c.get("lon")), "lat", num(c.get("lat"))));
        o.put("weather", List.of(Map.of("id", num(c.get("weatherId")), "main", c.get("main"),
                "description", c.get("description"), "icon", c.get("icon"))));
        o.put("base", "stations");
        Map<String, Object> main = new LinkedHashMap<>();
        main.put("temp", temp(c.get("temp"), units));
        main.put("feels_like", temp(c.get("feelsLike"), units));
        main.put("temp_min", temp(c.get("tempMin"), units));
        main.put("temp_max", temp(c.get("tempMax"), units));
        main.put("pressure", num(c.get("pressure")));
        main.put("humidity", num(c.get("humidity")));
        main.put("sea_level", num(c.get("seaLevel")));
        o.put("main", main);
        o.put("visibility", num(c.get("visibility")));
        double wind = Double.parseDouble(c.get("windSpeed"));
        o.put("wind", Map.of("speed", units.equals("imperial") ? round(wind * 2.23694) : wind, "deg", num(c.get("windDeg"))));
        o.put("clouds", Map.of("all", num(c.get("clouds"))));
        // dt is the moment of the request rather than the time of a reading. Sunrise and sunset
        // are fixed clock times from weather.csv placed on today's date in the city's offset.
        o.put("dt", System.currentTimeMillis() / 1000);
        o.put("sys", Map.of("country", c.get("country"),
                "sunrise", today.atTime(LocalTime.parse(c.get("sunrise"))).toEpochSecond(offset),
                "sunset", today.atTime(LocalTime.parse(c.get("sunset"))).toEpochSecond(offset)));
        o.put("timezone", tz);
        o.put("id", num(c.get("id")));
        o.put("name", c.get("name"));
        o.put("cod", 200);
        json(ex, 200, o);
    }

    private static double temp(String celsius, String units) {
        double t = Double.parseDouble(celsius);
        return round(units.equals("metric") ? t : units.equals("imperial") ? t * 9 / 5 + 32 : t + 273.15);
    }

    // ---- maps.googleapis.com directions: a straight line ----

    private static Map<String, Object> directions(String origin, String destination) {
        // Each end must be a "lat,lng" pair; an address or place name gives ZERO_RESULTS, while
        // Google's Directions API geocodes it. The answer is always one straight-line step timed
        // at 40 km/h. No key is checked, and mode and alternatives are ignored.
        double[] a = latLng(origin);
        double[] b = latLng(destination);
        Map<String, Object> o = new LinkedHashMap<>();
        if (a == null || b == null) {
            o.put("routes", List.of());
            o.put("status", "ZERO_RESULTS");
            return o;
        }
        List<double[]> line = new ArrayList<>();
        for (int i = 0; i <= 8; i++) {
            line.add(new double[]{a[0] + (b[0] - a[0]) * i / 8, a[1] + (b[1] - a[1]) * i / 8});
        }
        long metres = Math.round(metres(a[0], a[1], b[0], b[1]));
        long seconds = Math.round(metres / (40 / 3.6));
        Map<String, Object> distance = Map.of("text", metres < 1000 ? metres + " m"
                : String.format(Locale.US, "%.1f km", metres / 1000.0), "value", metres);
        Map<String, Object> duration = Map.of("text", Math.max(1, seconds / 60) + " mins", "value", seconds);
        Map<String, Object> step = new LinkedHashMap<>();
        step.put("distance", distance);
        step.put("duration", duration);
        step.put("start_location", point(a));
        step.put("end_location", point(b));
        step.put("html_instructions", "Head straight to the destination");
        step.put("polyline", Map.of("points", polyline(line)));
        step.put("travel_mode", "DRIVING");
        Map<String, Object> leg = new LinkedHashMap<>();
        leg.put("distance", distance);
        leg.put("duration", duration);
        leg.put("start_address", origin);
        leg.put("end_address", destination);
        leg.put("start_location", point(a));
        leg.put("end_location", point(b));
        leg.put("steps", List.of(step));
        Map<String, Object> route = new LinkedHashMap<>();
        route.put("bounds", Map.of("northeast", point(new double[]{Math.max(a[0], b[0]), Math.max(a[1], b[1])}),
                "southwest", point(new double[]{Math.min(a[0], b[0]), Math.min(a[1], b[1])})));
        route.put("legs", List.of(leg));
        route.put("overview_polyline", Map.of("points", polyline(line)));
        route.put("summary", "Straight line");
        route.put("warnings", List.of());
        route.put("waypoint_order", List.of());
        o.put("routes", List.of(route));
        o.put("status", "OK");
        return o;
    }

    private static double[] latLng(String s) {
        try {
            String[] p = s.split(",");
            return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, Object> point(double[] p) {
        return Map.of("lat", p[0], "lng", p[1]);
    }

    /** The standard encoded-polyline form: deltas of 1e-5 degrees, zig-zag signed, in 5-bit groups plus 63. */
    private static String polyline(List<double[]> points) {
        StringBuilder sb = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            for (long delta : new long[]{lat - lastLat, lng - lastLng}) {
                long v = delta < 0 ? ~(delta << 1) : delta << 1;
                while (v >= 0x20) {
                    sb.append((char) ((0x20 | (v & 0x1f)) + 63));
                    v >>= 5;
                }
                sb.append((char) (v + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return sb.toString();
    }

    // ---- placeholder PNG: one solid colour derived from the name asked ----

    private static byte[] png(String name) throws IOException {
        int size = 48;
        int rgb = name.hashCode() & 0xffffff;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
            for (int y = 0; y < size; y++) {
                z.write(0);
                for (int x = 0; x < size; x++) {
                    z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
                }
            }
        }
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(size);
        h.writeInt(size);
        h.write(new byte[]{8, 2, 0, 0, 0});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(d, "IHDR", header.toByteArray());
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    // ---- shared bits ----

    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static Number num(String s) {
        return s.matches("-?\\d+") ? (Number) Long.parseLong(s) : (Number) Double.parseDouble(s);
    }

    private static JsonElement readJson(String file) throws IOException {
        return JsonParser.parseString(Files.readString(DATA.resolve(file)));
    }

    private static List<Map<String, String>> csv(String file) throws IOException {
        List<String> lines = Files.readAllLines(DATA.resolve(file));
        String[] head = lines.get(0).split(",");
        List<Map<String, String>> rows = new ArrayList<>();
        for (String line : lines.subList(1, lines.size())) {
            if (line.isBlank()) {
                continue;
            }
            String[] cells = line.split(",", -1);
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < head.length; i++) {
                row.put(head[i], cells[i].trim());
            }
            rows.add(row);
        }
        return rows;
    }

    /** Query parameters, and for a POST the url-encoded form in its body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), params);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (ex.getRequestMethod().equals("POST") && type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void json(HttpExchange ex, int status, Object body) throws IOException {
        reply(ex, status, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        reply(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
