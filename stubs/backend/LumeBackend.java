// Stand-in (stubs/): a small replacement of the app's backend, which is not in the tree. It is an
// HTTP server on 127.0.0.1 that answers the paths the app's API clients call, in the envelope that
// ApiResponseUtils.parseApiData reads ({"code":"1","data":...} or {"code":"0","msg":...}), in
// plain text (no encryption header, so DecryptingInterceptor passes the bodies through). Its
// catalogue comes from stubs/backend/catalogue/catalogue.json; tokens, users, orders (which stay
// unpaid), feedback, uploads and reported events are kept in memory.
// Start: java -cp target/classes:<moshi, okio, kotlin-stdlib jars> backend.LumeBackend [port]
// (port 8765 by default, the app's default AdConstants.baseUrl; data folder: property
// lume.backend.data).
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class LumeBackend {
    public static final String TOKEN_HEADER = "token";

    private final HttpServer server;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final File dataDir;
    private final Map<String, Object> catalogue;
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> uploadTokens = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    public final List<Object> reportedPresets = new CopyOnWriteArrayList<>();
    private final AtomicLong orderIds = new AtomicLong(1000);

    @SuppressWarnings("unchecked")
    public LumeBackend(int port, File dataDir) throws IOException {
        String text = new String(Files.readAllBytes(new File(dataDir, "catalogue.json").toPath()), StandardCharsets.UTF_8);
        this.dataDir = dataDir;
        this.catalogue = (Map<String, Object>) json.fromJson(text);
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.server.createContext("/", this::handle);
    }

    public static LumeBackend start(int port) throws IOException {
        LumeBackend backend = new LumeBackend(port, new File(System.getProperty("lume.backend.data", "stubs/backend/catalogue")));
        backend.server.start();
        return backend;
    }

    public static void main(String[] args) throws IOException {
        LumeBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("Backend replacement at " + backend.baseUrl());
    }

    /** The base URL to give the app as the property lume.baseUrl (AdConstants.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** A thrown Refusal becomes the error envelope with its message. */
    private static final class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        if (exchange.getRequestURI().getPath().startsWith("/files/")) {
            // Downloads named in the catalogue; missing pictures are one plain placeholder image.
            File file = new File(new File(dataDir, "files"), new File(exchange.getRequestURI().getPath()).getName());
            byte[] bytes = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, file.isFile() ? bytes.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
            return;
        }
        Object data;
        String code = "1";
        String msg = "ok";
        try {
            data = route(exchange);
        } catch (Refusal refusal) {
            data = null;
            code = "0";
            msg = refusal.getMessage();
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        if (data != null) {
            envelope.put("data", data);
        }
        byte[] body = json.toJson(prepare(envelope)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        byte[] body = read(exchange.getRequestBody());
        Map<String, String> fields = form(new String(body, StandardCharsets.UTF_8));
        String route = String.join("/", path);
        switch (route) {
            case "config/launch":
                required(query, "build-brand");
                required(query, "build-device");
                return catalogue.get("config");
            case "token/guest":
                post(method);
                String token = UUID.randomUUID().toString();
                Map<String, Object> user = new LinkedHashMap<>();
                user.put("nickname", "guest-" + token.substring(0, 8));
                user.put("headImg", "");
                user.put("bindPhone", "");
                user.put("isBindQq", 0);
                user.put("isBindWx", 0);
                user.put("qqNickname", "");
                user.put("wxNickname", "");
                users.put(token, user);
                return map("token", token);
            case "home/card":
                return catalogue.get("homeCards");
            case "whitebalance/list":
                return catalogue.get("whiteBalance");
            case "presets/reportinfo":
                post(method);
                String presets = required(fields, "presetsJson");
                reportedPresets.add(json.fromJson(presets));
                return null;
            case "user/info":
                return user(exchange);
            case "user/pro":
                user(exchange);
                // Pro is only ever granted by a paid order, and this replacement takes no payment.
                return map("expiredTs", 0, "vipType", 0);
            case "pay/products":
                return catalogue.get("products");
            case "pay/order": {
                post(method);
                user(exchange);
                String productId = required(fields, "productId");
                if (find(list("products"), "productId", productId) == null) {
                    throw new Refusal("unknown product " + productId);
                }
                String orderId = String.valueOf(orderIds.incrementAndGet());
                Map<String, Object> order = map("orderId", orderId, "productId", productId, "paid", 0);
                orders.put(orderId, order);
                return order;
            }
            case "feedback":
                post(method);
                Map<String, Object> entry = map("content", required(fields, "content"), "contact", fields.getOrDefault("contact", ""), "path", fields.getOrDefault("path", ""));
                feedback.add(entry);
                return null;
            case "upload/params": {
                String uploadPath = "uploads/" + UUID.randomUUID() + "/" + query.getOrDefault("name", "file");
                String uploadToken = UUID.randomUUID().toString();
                uploadTokens.put(uploadToken, uploadPath);
                return map("uploadToken", uploadToken, "path", uploadPath);
            }
            case "settings/entries":
                return catalogue.get("settingsEntries");
            case "playground/banners":
                return catalogue.get("playgroundBanners");
            default:
                return routeWithIds(path, query, exchange, body);
        }
    }

    private Object routeWithIds(String[] path, Map<String, String> query, HttpExchange exchange, byte[] body) {
        // filter|presets|text/font|text/style|playground/frame + /category[/{id}] or /detail/{id}
        String section = path[0];
        int next = 1;
        if ((section.equals("text") || section.equals("playground")) && path.length > 1) {
            section = section + "/" + path[1];
            next = 2;
        }
        Map<String, Object> kinds = map("filter", "filter", "presets", "presets", "text/font", "textFont", "text/style", "textStyle", "playground/frame", "playgroundFrame");
        String key = (String) kinds.get(section);
        if (key != null && path.length > next) {
            @SuppressWarnings("unchecked")
            Map<String, Object> part = (Map<String, Object>) catalogue.get(key);
            String what = path[next];
            if (what.equals("category") && path.length == next + 1) {
                return part.get("categories");
            }
            if (what.equals("category") && path.length == next + 2) {
                double categoryId = number(path[next + 1]);
                List<Object> items = new ArrayList<>();
                for (Object item : (List<?>) part.get("items")) {
                    if (((Number) ((Map<?, ?>) item).get("categoryId")).doubleValue() == categoryId) {
                        items.add(item);
                    }
                }
                int index = (int) number(query.getOrDefault("index", "0"));
                int count = (int) number(query.getOrDefault("count", String.valueOf(items.size())));
                return items.subList(Math.min(index, items.size()), Math.min(index + Math.max(count, 0), items.size()));
            }
            if (what.equals("detail") && path.length == next + 2) {
                Object detail = ((Map<?, ?>) part.get("details")).get(path[next + 1]);
                if (detail == null) {
                    throw new Refusal("no detail " + path[next + 1]);
                }
                return detail;
            }
        }
        if (path.length == 3 && path[0].equals("pay") && path[1].equals("order")) {
            Map<String, Object> order = orders.get(path[2]);
            if (order == null) {
                throw new Refusal("unknown order");
            }
            return order;
        }
        if (path.length > 1 && path[0].equals("uploads")) {
            String uploadPath = String.join("/", path);
            String token = exchange.getRequestHeaders().getFirst("x-upload-token");
            if (exchange.getRequestMethod().equals("GET")) {
                byte[] stored = uploads.get(uploadPath);
                if (stored == null) {
                    throw new Refusal("no upload " + uploadPath);
                }
                return map("path", uploadPath, "size", stored.length);
            }
            if (token == null || !uploadPath.equals(uploadTokens.remove(token))) {
                throw new Refusal("upload token refused");
            }
            uploads.put(uploadPath, body);
            return map("path", uploadPath, "size", body.length);
        }
        throw new Refusal("unknown path " + String.join("/", path));
    }

    private Map<String, Object> user(HttpExchange exchange) {
        String token = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
        Map<String, Object> user = token == null ? null : users.get(token);
        if (user == null) {
            throw new Refusal("token invalid");
        }
        return user;
    }

    private List<?> list(String key) {
        return (List<?>) catalogue.get(key);
    }

    private static Object find(List<?> items, String field, String value) {
        for (Object item : items) {
            if (value.equals(String.valueOf(((Map<?, ?>) item).get(field)))) {
                return item;
            }
        }
        return null;
    }

    private static void post(String method) {
        if (!method.equals("POST")) {
            throw new Refusal("POST required");
        }
    }

    private static String required(Map<String, String> values, String name) {
        String value = values.get(name);
        if (value == null || value.isEmpty()) {
            throw new Refusal("missing " + name);
        }
        return value;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Refusal("not a number: " + text);
        }
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> values = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return values;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    /**
     * Moshi reads every JSON number as a double; whole numbers are written back without ".0".
     * "{base}" in catalogue texts becomes this server's base URL.
     */
    private Object prepare(Object value) {
        if (value instanceof String) {
            return ((String) value).replace("{base}", baseUrl());
        }
        if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
            return ((Double) value).longValue();
        }
        if (value instanceof Map) {
            Map<Object, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                copy.put(e.getKey(), prepare(e.getValue()));
            }
            return copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object o : (List<?>) value) {
                copy.add(prepare(o));
            }
            return copy;
        }
        return value;
    }
}
