// Stand-in (stubs/): a small replacement of the app's backend, which is not in the tree. It is an
// HTTP server on 127.0.0.1 that answers the paths the app's API clients call, in the envelope that
// ApiResponseUtils.parseApiData reads ({"code":"1","data":...} or {"code":"0","msg":...}), in
// plain text (no encryption header, so DecryptingInterceptor passes the bodies through). Its
// catalogue comes from stubs/backend/catalogue/catalogue.json; tokens, users, orders (which stay
// unpaid), feedback, uploads and reported events are kept in memory. Sign-in by phone: the SMS
// code it issues is not sent anywhere but kept in sentCodes (what the phone's owner would read).
// Sign-in by QQ or WeChat: the platform's user id (what the sign-in SDK gives) finds or makes the
// user linked to it.
// Start: java -cp target/classes:<moshi, okio, kotlin-stdlib jars> backend.LumeBackend [port]
// (port 8765 by default, the app's default AdConstants.baseUrl; data folder: property
// lume.backend.data).
package backend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Each request enters handle: a GET whose path names a stored upload, or any path under /files/,
 * is answered with raw bytes (a file from the data folder, or a zip that packZip or frameZip
 * builds from the catalogue when no such file exists), and any other path goes to route, whose
 * fixed paths fall through to routeWithIds for catalogue sections with ids, orders and uploads. A
 * Refusal or any other RuntimeException thrown there becomes an envelope with code "0" and its
 * message, still sent with HTTP status 200. Tokens in users point at the same user maps that
 * phoneUsers and platformUsers hold, so a rename through user/name changes the one map all three
 * see, and user/delete removes that map by identity from all three. Every JSON envelope goes
 * through prepare, which copies it, writes whole-number doubles as longs and puts this server's
 * base URL in place of {base}.
 */
public final class LumeBackend {
    public static final String TOKEN_HEADER = "token";

    private final HttpServer server;
    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final File dataDir;
    private final Map<String, Object> catalogue;
    private final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final Map<String, String> uploadTokens = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    public final List<Object> reportedPresets = new CopyOnWriteArrayList<>();
    private final AtomicLong orderIds = new AtomicLong(1000);
    private static final AtomicLong ID_SOURCE = new AtomicLong();
    private final Map<String, Map<String, Object>> phoneUsers = new ConcurrentHashMap<>();
    /** Users signed in through a platform, by "type:platform user id". */
    private final Map<String, Map<String, Object>> platformUsers = new ConcurrentHashMap<>();
    public final Map<String, String> sentCodes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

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
        String requestPath = exchange.getRequestURI().getPath();
        // A stored upload (an avatar) is served as its bytes, with their picture type.
        byte[] upload = exchange.getRequestMethod().equals("GET") ? uploads.get(requestPath.substring(1)) : null;
        String type = upload != null ? URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(upload)) : null;
        if (type != null) {
            exchange.getResponseHeaders().set("Content-Type", type);
        }
        if (requestPath.startsWith("/files/") || upload != null) {
            // Downloads named in the catalogue; missing pictures are one plain placeholder image.
            File file = new File(new File(dataDir, "files"), new File(requestPath).getName());
            byte[] bytes = upload != null ? upload : file.isFile() ? Files.readAllBytes(file.toPath()) : packZip(file.getName());
            exchange.sendResponseHeaders(bytes != null ? 200 : 404, bytes != null ? bytes.length : -1);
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
        } catch (RuntimeException e) {
            // A fault of this replacement answers as an error too, with what went wrong.
            e.printStackTrace();
            data = null;
            code = "0";
            msg = e.toString();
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
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, String> fields = contentType.startsWith("multipart/") ? new LinkedHashMap<>() : form(new String(body, StandardCharsets.UTF_8));
        String route = String.join("/", path);
        switch (route) {
            case "config/launch":
                required(query, "build-brand");
                required(query, "build-device");
                return catalogue.get("config");
            case "token/guest":
                post(method);
                return map("token", issueToken(newUser(null)));
            case "user/phone/code": {
                post(method);
                String phone = phone(fields);
                String smsCode = String.format("%06d", random.nextInt(1000000));
                sentCodes.put(phone, smsCode);
                return null;
            }
            case "user/phone/login": {
                post(method);
                String phone = phone(fields);
                String sent = sentCodes.get(phone);
                if (sent == null || !sent.equals(required(fields, "code"))) {
                    throw new Refusal("wrong code");
                }
                sentCodes.remove(phone);
                return map("token", issueToken(phoneUsers.computeIfAbsent(phone, LumeBackend::newUser)));
            }
            case "user/signin": {
                // A platform's sign-in (type 1 WeChat, 2 QQ; code the user id the platform gave):
                // the first one makes a user linked to that platform id, later ones sign it in again.
                post(method);
                int type = Integer.parseInt(required(fields, "type"));
                String platformId = required(fields, "code").trim();
                if (type != 1 && type != 2 || platformId.isEmpty()) {
                    throw new Refusal("invalid platform sign-in");
                }
                if (!"login".equals(fields.get("purpose"))) {
                    throw new Refusal("unsupported purpose " + fields.get("purpose"));
                }
                return map("token", issueToken(platformUsers.computeIfAbsent(type + ":" + platformId, key -> platformUser(type, platformId))));
            }
            case "user/name": {
                post(method);
                Map<String, Object> user = user(exchange);
                String name = required(fields, "name").trim();
                if (name.isEmpty()) {
                    throw new Refusal("missing name");
                }
                user.put("name", name);
                user.put("nickname", name);
                return user;
            }
            case "user/avatar": {
                post(method);
                Map<String, Object> user = user(exchange);
                byte[] avatar = multipart(exchange, body).get("avatar");
                if (avatar == null || avatar.length == 0) {
                    throw new Refusal("missing avatar");
                }
                String avatarPath = "uploads/avatar/" + user.get("id") + "-" + UUID.randomUUID() + ".jpg";
                uploads.put(avatarPath, avatar);
                user.put("avatarImageUrl", baseUrl() + avatarPath);
                user.put("headImg", baseUrl() + avatarPath);
                return map("headImg", baseUrl() + avatarPath);
            }
            case "user/delete": {
                post(method);
                Map<String, Object> user = user(exchange);
                users.values().removeIf(u -> u == user);
                phoneUsers.values().removeIf(u -> u == user);
                platformUsers.values().removeIf(u -> u == user);
                return null;
            }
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
                return proState(user(exchange));
            case "pay/products":
                return catalogue.get("products");
            case "pay/order": {
                post(method);
                Map<String, Object> buyer = user(exchange);
                String productId = required(fields, "productId");
                if (find(list("products"), "productId", productId) == null) {
                    throw new Refusal("unknown product " + productId);
                }
                String orderId = String.valueOf(orderIds.incrementAndGet());
                Map<String, Object> order = map("orderId", orderId, "productId", productId, "payType", fields.getOrDefault("payType", ""), "userId", buyer.get("id"), "createdTs", System.currentTimeMillis() / 1000, "paid", 0);
                orders.put(orderId, order);
                return order;
            }
            case "feedback":
                post(method);
                // The app sends the contact as "subject" and the uploaded log as "logfileUrl".
                Map<String, Object> entry = map("content", required(fields, "content"), "contact", fields.getOrDefault("subject", fields.getOrDefault("contact", "")),
                        "path", fields.getOrDefault("logfileUrl", fields.getOrDefault("path", "")));
                feedback.add(entry);
                return null;
            case "feedback/upload-params":
            case "upload/params": {
                String uploadPath = "uploads/" + UUID.randomUUID() + "/" + query.getOrDefault("name", "file");
                String uploadToken = UUID.randomUUID().toString();
                uploadTokens.put(uploadToken, uploadPath);
                return map("uploadToken", uploadToken, "path", uploadPath);
            }
            case "feedback/upload": {
                // Object-storage form upload: token, key (the path and file name), x:apitoken, file.
                post(method);
                Map<String, byte[]> parts = multipart(exchange, body);
                String uploadToken = new String(parts.getOrDefault("token", new byte[0]), StandardCharsets.UTF_8);
                String key = new String(parts.getOrDefault("key", new byte[0]), StandardCharsets.UTF_8);
                String uploadPath = uploadTokens.remove(uploadToken);
                if (uploadPath == null || !key.startsWith(uploadPath) || !parts.containsKey("file")) {
                    throw new Refusal("upload token refused");
                }
                user(new String(parts.getOrDefault("x:apitoken", new byte[0]), StandardCharsets.UTF_8));
                uploads.put(key, parts.get("file"));
                return map("logfileUrl", baseUrl() + key);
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
                // index is the page, from 1, of count items (the app asks for stored / count + 1).
                int count = Math.max((int) number(query.getOrDefault("count", String.valueOf(items.size()))), 0);
                int from = Math.min(Math.max((int) number(query.getOrDefault("index", "1")) - 1, 0) * count, items.size());
                return items.subList(from, Math.min(from + count, items.size()));
            }
            if (what.equals("detail") && path.length == next + 2) {
                Object detail = ((Map<?, ?>) part.get("details")).get(path[next + 1]);
                if (detail == null && key.equals("playgroundFrame")) {
                    // A frame's detail is its list entry (the zip's "url", its "categoryId").
                    detail = find((List<?>) part.get("items"), "templateId", String.valueOf(number(path[next + 1])));
                }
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
                throw new Refusal("no upload " + uploadPath);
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
        return user(exchange.getRequestHeaders().getFirst(TOKEN_HEADER));
    }

    private Map<String, Object> user(String token) {
        Map<String, Object> user = token == null ? null : users.get(token);
        if (user == null) {
            throw new Refusal("token invalid");
        }
        return user;
    }

    /** A user in both shapes the app reads (the account's and the older profile's keys). */
    private static Map<String, Object> newUser(String phone) {
        long id = ID_SOURCE.incrementAndGet();
        String name = phone == null ? "guest-" + id : "user-" + phone.substring(Math.max(0, phone.length() - 4));
        return map("id", id, "name", phone == null ? "" : name, "avatarImageUrl", "", "phoneNumber", phone == null ? "" : phone,
                "userIds", new ArrayList<>(), "userIdNames", new LinkedHashMap<>(),
                "nickname", name, "headImg", "", "bindPhone", phone == null ? "" : phone,
                "isBindQq", 0, "isBindWx", 0, "qqNickname", "", "wxNickname", "");
    }

    /** A user linked to one platform id, named after the platform and the id's last four characters. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> platformUser(int type, String platformId) {
        Map<String, Object> user = newUser(null);
        String name = (type == 2 ? "qq-" : "wechat-") + platformId.substring(Math.max(0, platformId.length() - 4));
        user.put("name", name);
        user.put("nickname", name);
        ((List<Object>) user.get("userIds")).add(type);
        ((Map<String, Object>) user.get("userIdNames")).put(String.valueOf(type), name);
        user.put(type == 2 ? "isBindQq" : "isBindWx", 1);
        user.put(type == 2 ? "qqNickname" : "wxNickname", name);
        return user;
    }

    private String issueToken(Map<String, Object> user) {
        String token = UUID.randomUUID().toString();
        users.put(token, user);
        return token;
    }

    /**
     * Pro follows the user's paid orders: each adds its product's days after the later of its time
     * and the expiry so far; the type is the last paid product's (1 monthly, 2 yearly). A
     * membership that has run out keeps its expiry with type 0 (a lapsed one). This replacement
     * takes no payment, so its orders stay unpaid.
     */
    private Map<String, Object> proState(Map<String, Object> user) {
        long expiry = 0;
        int vipType = 0;
        List<Map<String, Object>> paid = new ArrayList<>();
        for (Map<String, Object> order : orders.values()) {
            if (user.get("id").equals(order.get("userId")) && ((Number) order.get("paid")).intValue() == 1) {
                paid.add(order);
            }
        }
        paid.sort((a, b) -> Long.compare(((Number) a.get("createdTs")).longValue(), ((Number) b.get("createdTs")).longValue()));
        for (Map<String, Object> order : paid) {
            Map<?, ?> product = (Map<?, ?>) find(list("products"), "productId", (String) order.get("productId"));
            if (product != null) {
                expiry = Math.max(expiry, ((Number) order.get("createdTs")).longValue()) + ((Number) product.get("days")).longValue() * 86400;
                vipType = ((Number) product.get("vipType")).intValue();
            }
        }
        boolean pro = expiry > System.currentTimeMillis() / 1000;
        return map("expiredTs", expiry, "vipType", pro ? vipType : 0);
    }

    private static String phone(Map<String, String> fields) {
        String phone = required(fields, "phone").trim();
        if (!phone.matches("\\+?[0-9]{5,15}")) {
            throw new Refusal("invalid phone number");
        }
        return phone;
    }

    /** The parts of a multipart/form-data body by their names. */
    private static Map<String, byte[]> multipart(HttpExchange exchange, byte[] body) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            throw new Refusal("multipart body required");
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersStart = start + boundary.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, boundary, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                parts.put(name, java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2));
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * A preset's, text style's, font's, filter's or white balance's content pack (files/preset{presetsId}.zip, files/style{textStyleId}.zip,
     * files/font{fontId}.zip, files/filter{filterId}.zip, files/wb{whiteBalanceId}.zip), built from the catalogue's presets.packs /
     * textStyle.packs / textFont.packs / filter.packs / whiteBalancePacks entry: its "config" as config.json
     * and each of its "pictures" (pictures or font files; name in the zip: file under files/). Else a frame's zip.
     */
    private byte[] packZip(String fileName) throws IOException {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("(preset|style|font|filter|wb)(\\d+)\\.zip").matcher(fileName);
        if (!matcher.matches()) {
            return frameZip(fileName);
        }
        Map<?, ?> packs;
        if (matcher.group(1).equals("wb")) {
            packs = (Map<?, ?>) catalogue.get("whiteBalancePacks");
        } else {
            Map<?, ?> part = (Map<?, ?>) catalogue.get(matcher.group(1).equals("preset") ? "presets" : matcher.group(1).equals("filter") ? "filter"
                    : matcher.group(1).equals("font") ? "textFont" : "textStyle");
            packs = (Map<?, ?>) part.get("packs");
        }
        Map<?, ?> pack = packs == null ? null : (Map<?, ?>) packs.get(matcher.group(2));
        if (pack == null) {
            return null;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("config.json"));
            zip.write(json.toJson(pack.get("config")).getBytes(StandardCharsets.UTF_8));
            Map<?, ?> pictures = pack.get("pictures") == null ? Map.of() : (Map<?, ?>) pack.get("pictures");
            for (Map.Entry<?, ?> picture : pictures.entrySet()) {
                zip.putNextEntry(new java.util.zip.ZipEntry((String) picture.getKey()));
                zip.write(Files.readAllBytes(new File(new File(dataDir, "files"), (String) picture.getValue()).toPath()));
            }
        }
        return bytes.toByteArray();
    }

    /**
     * A frame template's zip (files/frame{templateId}.zip), built from the catalogue's
     * playgroundFrame.templates entry: config.json and each picture it names, read from
     * files/frame{templateId}-{name}. Null when there is no such template.
     */
    private byte[] frameZip(String fileName) throws IOException {
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("frame(\\d+)\\.zip").matcher(fileName);
        Object template = matcher.matches() ? ((Map<?, ?>) ((Map<?, ?>) catalogue.get("playgroundFrame")).get("templates")).get(matcher.group(1)) : null;
        if (template == null) {
            return null;
        }
        List<String> names = new ArrayList<>();
        for (Object layers : ((Map<?, ?>) template).values()) {
            // stickerColor holds its layers under "list".
            layers = layers instanceof Map ? ((Map<?, ?>) layers).get("list") : layers;
            if (layers instanceof List) {
                for (Object layer : (List<?>) layers) {
                    Object name = ((Map<?, ?>) layer).get("name");
                    if (name != null) {
                        names.add((String) name);
                    }
                }
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("config.json"));
            zip.write(json.toJson(template).getBytes(StandardCharsets.UTF_8));
            for (String name : names) {
                zip.putNextEntry(new java.util.zip.ZipEntry(name));
                zip.write(Files.readAllBytes(new File(new File(dataDir, "files"), "frame" + matcher.group(1) + "-" + name).toPath()));
            }
        }
        return bytes.toByteArray();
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
