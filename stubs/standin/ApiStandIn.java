/*
 * Stand-in for the app's backend (every endpoint of api/ApiInterface, multipart POST "webservices/<path>")
 * and for the Google Directions route that utils/routePicker/GetPathFromLocation asks for: a small
 * in-memory server on 127.0.0.1 for runs and tests. Catalog data comes from stubs/standin/catalog.json
 * (or the file named by the system property chronogreen.standin.catalog), with the files it names beside it.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okio.Buffer;

public final class ApiStandIn {
    private static final Pattern DISPOSITION = Pattern.compile("(?:^|;)\\s*(name|filename)=\"([^\"]*)\"");
    private final HttpServer server;
    private final Store store;

    private ApiStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String path = System.getProperty("chronogreen.standin.catalog", "stubs/standin/catalog.json");
        store = new Store(JsonParser.parseString(Files.readString(Paths.get(path))).getAsJsonObject(), baseUrl(), Paths.get(path).toAbsolutePath().getParent());
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "api-stand-in"); t.setDaemon(true); return t; }));
        server.start();
    }

    public static ApiStandIn start() { return start(0); }

    public static ApiStandIn start(int port) {
        try { return new ApiStandIn(port); } catch (IOException e) { throw new IllegalStateException(e); }
    }

    public String baseUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/v7/"; }

    public String directionsUrl() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/maps/api/directions/json"; }

    /** Where the catalog's e-learning documents (and the uploads) are served: the app's document hosts point here. */
    public String filesUrl() { return baseUrl() + "uploads/"; }

    public void stop() { server.stop(0); }

    /** The calls that makeacall has placed (user_id, booking_id, receiver_phone). */
    public java.util.List<JsonObject> calls() { synchronized (store) { return new java.util.ArrayList<>(store.calls); } }

    /** The device registered under this id (device_type, device_token, user_id), or null. */
    public JsonObject device(String id) { synchronized (store) { JsonObject d = store.devices.get(id); return d == null ? null : d.deepCopy(); } }

    /** The back office's switch of a boolean setting (app_in_maintenance, show_chat, ...). */
    public void setting(String key, boolean value) { store.setting(key, value); }

    /** The back office's message to every user (an adminNotify notification). */
    public void adminMessage(String title, String message, String url) { store.adminMessage(title, message, url); }

    /** The driver's progress of a booking to its next status (with its history line and the client's notification); answers that status. */
    public String driverProgress(int bookingId) { return store.driverProgress(bookingId); }

    /** The driver's photos of a booking at a step: the list that the booking reads as step + "Images" (ReadyToGo1, ReadyToGoEndPoint1, ...). */
    public void driverPhotos(int bookingId, String step, byte[]... images) { store.driverPhotos(bookingId, step, images); }

    /** The driver's request of handling for a booking (a RequestForManutention notification for its client). */
    public void driverHandling(int bookingId) { store.driverHandling(bookingId); }

    public static void main(String[] args) {
        ApiStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        System.out.println(s.directionsUrl());
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/v7/webservices/") && "POST".equals(ex.getRequestMethod())) {
                Store.Req r = parse(ex);
                int code = 200;
                String out;
                // The answer is turned into text while the store is held, so no other request changes it meanwhile.
                synchronized (store) {
                    try { out = store.call(path.substring(16), r).toString(); } catch (Store.Fail f) { code = f.code; out = f.body.toString(); }
                }
                send(ex, code, "application/json", out.getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/v7/uploads/") && store.file(path.substring(12)) != null) {
                Store.Upload u = store.file(path.substring(12));
                send(ex, 200, u.type, u.bytes);
            } else if (path.equals("/maps/api/directions/json")) {
                send(ex, 200, "application/json", directions(ex.getRequestURI().getRawQuery()).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 404, "application/json", Store.msg("Introuvable").toString().getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            try { send(ex, 500, "application/json", Store.msg("Erreur serveur").toString().getBytes(StandardCharsets.UTF_8)); } catch (IOException ignored) { }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static Store.Req parse(HttpExchange ex) throws IOException {
        Store.Req r = new Store.Req(ex.getRequestHeaders().getFirst("Authorization"));
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type");
        if (ct != null && ct.startsWith("multipart/")) {
            try (MultipartReader mr = new MultipartReader(new Buffer().write(body), MediaType.get(ct).parameter("boundary"))) {
                MultipartReader.Part p;
                while ((p = mr.nextPart()) != null) {
                    String name = null, file = null;
                    Matcher m = DISPOSITION.matcher(String.valueOf(p.headers().get("Content-Disposition")));
                    while (m.find()) { if (m.group(1).equals("name")) name = m.group(2); else file = m.group(2); }
                    byte[] b = p.body().readByteArray();
                    if (name == null) continue;
                    if (file != null) r.files.put(name, new Store.Upload(file, String.valueOf(p.headers().get("Content-Type")), b));
                    else r.f.put(name, new String(b, StandardCharsets.UTF_8));
                }
            }
        } else if (body.length > 0) {
            for (String kv : new String(body, StandardCharsets.UTF_8).split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.f.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        return r;
    }

    /** A Google-Directions-shaped answer: the direct route and an alternate through an offset midpoint. */
    static JsonObject directions(String query) throws IOException {
        double[] from = null, to = null;
        // Only origin and destination are read; the Google service also needs a key and honours
        // parameters such as mode, waypoints and alternatives, which are all ignored here.
        for (String kv : query == null ? new String[0] : query.split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length < 2) continue;
            String v = URLDecoder.decode(p[1], "UTF-8");
            if (p[0].equals("origin")) from = latLng(v);
            else if (p[0].equals("destination")) to = latLng(v);
        }
        JsonObject out = new JsonObject();
        JsonArray routes = new JsonArray();
        if (from == null || to == null) {
            out.addProperty("status", "INVALID_REQUEST");
        } else {
            // Two routes come back every time, whereas Google returns alternatives only when the
            // request asks for them.
            routes.add(route(from, to, null));
            double d = Store.km(from[0], from[1], to[0], to[1]);
            double off = Math.max(0.002, d / 111.0 * 0.15);
            routes.add(route(from, to, new double[]{(from[0] + to[0]) / 2 + off * Math.signum(to[1] - from[1] + 1e-9), (from[1] + to[1]) / 2 - off * Math.signum(to[0] - from[0] + 1e-9)}));
            out.addProperty("status", "OK");
        }
        out.add("routes", routes);
        return out;
    }

    private static double[] latLng(String v) {
        String[] p = v.split(",");
        // Only "lat,lng" text is accepted; an address or place ID, which Google would geocode,
        // throws here, and handle turns that into a 500 answer.
        return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
    }

    private static JsonObject route(double[] a, double[] b, double[] via) {
        double[][] corners = via == null ? new double[][]{a, b} : new double[][]{a, via, b};
        JsonArray steps = new JsonArray();
        StringBuilder all = new StringBuilder();
        long metres = 0, seconds = 0;
        double[] last = null;
        int n = 0;
        double[][] pts = new double[(corners.length - 1) * 4 + 1][];
        for (int s = 0; s + 1 < corners.length; s++) {
            double[] p = corners[s], q = corners[s + 1];
            // Straight legs stand in for Google's road routing: a leg's length is the great-circle
            // distance times 1.3, and its speed is 11 m/s, or 22 m/s past 20 km, so corners 10 km
            // apart give 13000 m and 1182 s.
            long m = Math.round(Store.km(p[0], p[1], q[0], q[1]) * 1000 * 1.3);
            long sec = Math.round(m / (m > 20000 ? 22.0 : 11.0));
            double[][] seg = new double[5][];
            for (int i = 0; i <= 4; i++) seg[i] = new double[]{p[0] + (q[0] - p[0]) * i / 4, p[1] + (q[1] - p[1]) * i / 4};
            for (int i = s == 0 ? 0 : 1; i <= 4; i++) pts[n++] = seg[i];
            JsonObject step = leg(m, sec, p, q);
            // Each step gets one fixed French instruction, whereas Google gives turn-by-turn text
            // in the requested language.
            step.addProperty("html_instructions", s == 0 ? "Suivre la route" : "Continuer vers la destination");
            JsonObject poly = new JsonObject();
            poly.addProperty("points", encode(seg));
            step.add("polyline", poly);
            steps.add(step);
            metres += m;
            seconds += sec;
        }
        JsonObject leg = leg(metres, seconds, a, b);
        leg.add("steps", steps);
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject poly = new JsonObject();
        poly.addProperty("points", encode(pts));
        JsonObject r = new JsonObject();
        r.addProperty("summary", via == null ? "Itinéraire direct" : "Itinéraire bis");
        r.add("overview_polyline", poly);
        r.add("legs", legs);
        return r;
    }

    private static JsonObject leg(long m, long sec, double[] a, double[] b) {
        JsonObject l = new JsonObject();
        // Texts are always formatted in French ("2,5 km", "1 h 5 min"), whereas Google's texts
        // follow the language parameter.
        l.add("distance", valueText(m, m < 1000 ? m + " m" : String.format(Locale.FRANCE, "%.1f km", m / 1000.0)));
        l.add("duration", valueText(sec, sec < 3600 ? Math.max(1, sec / 60) + " min" : sec / 3600 + " h " + sec % 3600 / 60 + " min"));
        l.add("start_location", point(a));
        l.add("end_location", point(b));
        return l;
    }

    private static JsonObject valueText(long v, String text) {
        JsonObject o = new JsonObject();
        o.addProperty("value", v);
        o.addProperty("text", text);
        return o;
    }

    private static JsonObject point(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    /** Google's encoded polyline format. */
    static String encode(double[][] pts) {
        StringBuilder sb = new StringBuilder();
        long pLat = 0, pLng = 0;
        for (double[] p : pts) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encode(lat - pLat, sb);
            encode(lng - pLng, sb);
            pLat = lat;
            pLng = lng;
        }
        return sb.toString();
    }

    private static void encode(long v, StringBuilder sb) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) { sb.append((char) ((0x20 | (v & 0x1f)) + 63)); v >>= 5; }
        sb.append((char) (v + 63));
    }
}
