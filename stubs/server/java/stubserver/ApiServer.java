/*
 * Stand-in for the app's backend server (the API that network/NetService.java calls), which
 * can't be had here. It serves every path NetService names with the request and reply shapes of
 * the app's params and entities classes, keeps users, tokens, collections, footprints, comments,
 * reports and feedback in memory while it runs, and answers the lookups from its own small data
 * files (stubs/server/data, on the test class path as /stubdata/).
 *
 * Start it by hand from the repository root:
 *   java -cp <classes>:gson-2.8.5.jar:icu4j-74.2.jar stubserver.ApiServer [port]   (default 8089)
 * or from a test: int port = stubserver.ApiServer.start(0);
 *
 * Every API reply is HTTP 200 JSON {"code": int, "msg": string, "data": ...}; code 1 is success,
 * 0 a refusal whose msg says why. Only the captcha (PNG), the HTML pages, the images and the
 * update package are not JSON.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ApiServer {

    /** A refused request: becomes {"code": 0, "msg": msg, "data": null, or [] where a list is due}. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refused(String msg) {
            super(msg);
        }
    }

    /** One API request: its JSON body, its exchange and the base URL the client used. */
    record Call(HttpExchange ex, JsonObject body, String base) {
        boolean has(String key) {
            return body.has(key) && !body.get(key).isJsonNull();
        }

        /** The value as text, or null when absent. */
        String str(String key) {
            if (!has(key)) return null;
            JsonElement e = body.get(key);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** The trimmed value, refusing with msg when absent or blank. */
        String need(String key, String msg) {
            String s = str(key);
            if (s == null || s.trim().isEmpty()) throw new Refused(msg);
            return s.trim();
        }

        int num(String key, int def) {
            String s = str(key);
            if (s == null || s.trim().isEmpty()) return def;
            try {
                return Integer.parseInt(s.trim());
            } catch (NumberFormatException e) {
                throw new Refused("参数 " + key + " 应为整数");
            }
        }

        String ip() {
            return ex.getRemoteAddress().getAddress().getHostAddress();
        }

        String cookie(String name) {
            for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String kv : header.split(";")) {
                    String[] p = kv.trim().split("=", 2);
                    if (p.length == 2 && p[0].equals(name)) return p[1];
                }
            }
            return null;
        }
    }

    /** An API handler: returns the reply's data, or throws Refused. */
    interface Handler {
        JsonElement handle(Call c);
    }

    /** list: the reply's data is a list, so a refusal carries [] rather than null. */
    private record Route(Handler handler, boolean list) {
    }

    private static final Map<String, Route> ROUTES = new HashMap<>();

    private static void post(String path, Handler h) {
        ROUTES.put(path, new Route(h, false));
    }

    private static void postList(String path, Handler h) {
        ROUTES.put(path, new Route(h, true));
    }

    static {
        // Paths exactly as NetService writes them (their case differs on purpose).
        post("api/v1.User/signIn", Accounts::signIn);
        post("api/v1.user/sendSms", Accounts::sendSms);
        post("api/v1.user/getUserInfo", Accounts::getUserInfo);
        post("api/v1.User/editUserInfo", Accounts::editUserInfo);
        post("api/v1.article/report", Accounts::report);
        post("api/v1.feedback/add", Accounts::feedback);
        post("api/v1.collection/collectionAdd", Accounts::collectionAdd);
        post("api/v1.collection/isCollection", Accounts::isCollection);
        postList("api/v1.collection/index", Accounts::collectionList);
        post("api/v1.Article/footAdd", Accounts::footAdd);
        postList("api/v1.Article/footList", Accounts::footList);
        post("api/v1.Article/commentInsert", Accounts::commentInsert);
        postList("api/v1.Article/commentList", Accounts::commentList);
        postList("api/v1.Comment/index", Accounts::myComments);

        postList("api/v1.banner/index", Content::banners);
        postList("api/v1.article/index", Content::articleIndex);
        postList("api/v1.article/noticeList", Content::notices);
        postList("api/v1.Joke/index", Content::jokes);
        post("api/v1.juhe/joke_new", Content::freshJokes);
        postList("Api/get_article_list", Content::newsList);
        post("Api/article_details", Content::newsDetail);
        post("api/v1.Share/app", Content::share);
        post("api/v1.version/checkNew", Content::checkVersion);
        post("Hurl/h5", Content::toggle);

        post("api/v1.juhe/constellation", Lookups::constellation);
        post("api/v1.juhe/xzpd", Lookups::starPair);
        post("api/v1.juhe/sxpd", Lookups::zodiacPair);
        post("api/v1.juhe/qq", Lookups::qq);
        postList("api/v1.juhe/dreamQuery", Lookups::dreamQuery);
        postList("api/v1.juhe/dreamCategory", Lookups::dreamCategory);
        post("api/v1.juhe/laohuangli_d", Lookups::almanacDay);
        postList("api/v1.juhe/laohuangli_h", Lookups::almanacHours);
        post("Tool/ip_new", Lookups::ip);
        post("Tool/mobile_get", Lookups::mobile);
        post("Tool/simpleWeather_query", Lookups::weather);
        postList("Tool/exchange_query", Lookups::rates);
        postList("Tool/todayOnhistory", Lookups::history);
    }

    static final String CAPTCHA_PATH = "api/v1.User/verify";
    static final String UPLOAD_PATH = "api/v1.User/upload";
    static final String SESSION_COOKIE = "XXSESSID";

    private ApiServer() {
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port) and returns the bound port. */
    public static int start(int port) {
        // Read the data files now, so that a missing one fails here rather than in a request.
        Content.latestVersion();
        Lookups.ZODIAC.size();
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", ApiServer::exchange);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-api");
                t.setDaemon(true);
                return t;
            }));
            // The dispatcher thread inherits daemon status from the thread that starts it.
            Thread starter = new Thread(server::start, "stub-api-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the stub API server on port " + port, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stub API server at http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    /** Makes the server's latest version this one (null: the one in its data), as a new release would. */
    public static void setLatestVersion(String version) {
        Content.latestOverride = version;
    }

    /** The code in the captcha image served last, or null; for tests, which can't read the image. */
    public static String lastCaptcha() {
        return Accounts.lastCaptcha();
    }

    /** The last SMS code "delivered" to this mobile, or null; for tests. */
    public static String lastSmsCode(String mobile) {
        return Accounts.lastSmsCode(mobile);
    }

    // ---------------------------------------------------------------- dispatch

    private static void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            String base = "http://" + ex.getRequestHeaders().getOrDefault("Host",
                    List.of("127.0.0.1:" + ex.getLocalAddress().getPort())).get(0) + "/";
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.equals(CAPTCHA_PATH)) {
                captcha(ex);
            } else if (method.equals("POST") && path.equals(UPLOAD_PATH)) {
                respondApi(ex, false, () -> upload(ex, raw, base));
            } else if (method.equals("POST")) {
                Route route = ROUTES.get(path);
                if (route == null) {
                    respondJson(ex, 0, "接口不存在：" + path, null);
                } else {
                    respondApi(ex, route.list(), () -> route.handler().handle(new Call(ex, parseBody(raw), base)));
                }
            } else if (method.equals("GET") || method.equals("HEAD")) {
                if (ROUTES.containsKey(path) || path.equals(UPLOAD_PATH)) {
                    respondJson(ex, 0, "请使用 POST 请求", null);
                } else {
                    get(ex, path, base);
                }
            } else {
                respond(ex, 405, "text/plain; charset=utf-8", "method not allowed".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            respondJson(ex, 0, "服务器内部错误：" + e, null);
        } finally {
            ex.close();
        }
    }

    private static void respondApi(HttpExchange ex, boolean list, Supplier<JsonElement> h) throws IOException {
        JsonElement data;
        try {
            data = h.get();
        } catch (Refused r) {
            respondJson(ex, 0, r.getMessage(), list ? new JsonArray() : null);
            return;
        }
        respondJson(ex, 1, "成功", data);
    }

    private static JsonObject parseBody(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) return new JsonObject();
        try {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // fall through
        }
        throw new Refused("请求体应为 JSON 对象");
    }

    static void respondJson(HttpExchange ex, int code, String msg, JsonElement data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg == null ? "" : msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        respond(ex, 200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void respond(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length);
        if (!head) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    // ---------------------------------------------------------------- captcha and upload

    private static void captcha(HttpExchange ex) throws IOException {
        Call c = new Call(ex, new JsonObject(), "");
        String session = c.cookie(SESSION_COOKIE);
        if (session == null || !session.matches("[0-9a-f]{32}")) session = Accounts.newId();
        String code = Accounts.newCaptcha(session);
        ex.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/; HttpOnly");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        respond(ex, 200, "image/png", Pictures.captcha(code));
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");

    private static JsonElement upload(HttpExchange ex, byte[] raw, String base) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = BOUNDARY.matcher(type == null ? "" : type);
        if (type == null || !type.startsWith("multipart/form-data") || !m.find()) {
            throw new Refused("请用 multipart/form-data 上传，文件字段名为 imgFile");
        }
        byte[] file = multipartPart(raw, m.group(1), "imgFile");
        if (file == null || file.length == 0) throw new Refused("没有收到图片（字段名应为 imgFile）");
        if (file.length > 5 * 1024 * 1024) throw new Refused("图片不能超过 5MB");
        String image = Pictures.imageType(file);
        if (image == null) throw new Refused("只能上传 PNG、JPG 或 GIF 图片");
        return obj("url", base + "uploads/" + Accounts.storeUpload(file, image.substring(6)));
    }

    /** The bytes of the named part of a multipart body, or null. ISO-8859-1 maps bytes to chars one to one. */
    static byte[] multipartPart(byte[] body, String boundary, String field) {
        String name = "(?is).*content-disposition:[^\r\n]*\\bname=\"" + Pattern.quote(field) + "\".*";
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0 || !part.substring(0, split).matches(name)) continue;
            String content = part.substring(split + 4);
            return content.substring(0, content.endsWith("\r\n") ? content.length() - 2 : content.length())
                    .getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    // ---------------------------------------------------------------- GET: pages, images, files

    private static final Pattern IMAGE = Pattern.compile("img/(article|banner|news|share)/(\\d{1,4})\\.png");

    private static void get(HttpExchange ex, String path, String base) throws IOException {
        String html = "text/html; charset=utf-8";
        Matcher img = IMAGE.matcher(path);
        if (path.isEmpty()) {
            respond(ex, 200, html, page("玄学星接口（本地替身）",
                    "<p>这是应用后台的本地替身服务，接口见 NetService。</p>"
                            + "<p><a href=\"api/v1.Agreement/privacy\">隐私政策</a> · <a href=\"api/v1.Agreement/user\">用户协议</a></p>"));
        } else if (path.equals("api/v1.Article/detail")) {
            String html1 = Content.articleHtml(query(ex, "gid"), base);
            if (html1 == null) respond(ex, 404, html, page("文章不存在", "<p>没有这篇文章。</p>"));
            else respond(ex, 200, html, html1.getBytes(StandardCharsets.UTF_8));
        } else if (path.equals("api/v1.Agreement/privacy") || path.equals("api/v1.Agreement/user")) {
            boolean privacy = path.endsWith("privacy");
            respond(ex, 200, html, page(privacy ? "隐私政策" : "用户协议",
                    text(privacy ? "privacy.html" : "user.html")));
        } else if (img.matches()) {
            boolean wide = img.group(1).equals("banner");
            respond(ex, 200, "image/png", Pictures.solid(wide ? 720 : 240, wide ? 300 : 160, path));
        } else if (path.startsWith("uploads/") && Accounts.upload(path.substring(8)) != null) {
            byte[] file = Accounts.upload(path.substring(8));
            respond(ex, 200, Pictures.imageType(file), file);
        } else if (path.equals(Content.packagePath())) {
            respond(ex, 200, "application/vnd.android.package-archive", updatePackage());
        } else if (path.equals("h5/index.html")) { // the app's H5 page (Hurl/h5) and its share page
            JsonObject s = Content.shareInfo(base);
            respond(ex, 200, html, page(s.get("title").getAsString(), "<p><img src=\"" + base + "img/share/1.png\" alt=\"\"></p><p>"
                    + s.get("desc").getAsString() + "</p><p><a href=\"" + base + Content.packagePath() + "\">下载安装包</a></p>"));
        } else {
            respond(ex, 404, html, page("404", "<p>没有这个页面：" + escape(path) + "</p>"));
        }
    }

    private static String query(HttpExchange ex, String key) {
        String q = ex.getRequestURI().getRawQuery();
        if (q == null) return null;
        for (String kv : q.split("&")) {
            String[] p = kv.split("=", 2);
            if (p.length == 2 && p[0].equals(key)) return URLDecoder.decode(p[1], StandardCharsets.UTF_8);
        }
        return null;
    }

    static byte[] page(String title, String bodyHtml) {
        return ("<!DOCTYPE html><html lang=\"zh-CN\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<title>" + escape(title) + "</title>"
                + "<style>body{font-family:sans-serif;margin:16px;line-height:1.7;color:#333}img{max-width:100%}"
                + ".meta{color:#999;font-size:13px}</style></head><body>"
                + bodyHtml + "</body></html>").getBytes(StandardCharsets.UTF_8);
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static byte[] updatePackage;

    /** A small zip standing in for the update APK. */
    private static synchronized byte[] updatePackage() throws IOException {
        if (updatePackage == null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("README.txt"));
                zip.write(("玄学星 " + Content.latestVersion() + " 更新包（本地替身，不可安装）\n").getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            updatePackage = bytes.toByteArray();
        }
        return updatePackage;
    }

    // ---------------------------------------------------------------- data files

    /** A data file from the class path (/stubdata/), else from stubs/server/data/ on disk. */
    static byte[] data(String name) {
        try (InputStream in = ApiServer.class.getResourceAsStream("/stubdata/" + name)) {
            if (in != null) return in.readAllBytes();
            for (String dir : new String[] {"stubs/server/data", "data", "../data"}) {
                Path p = Paths.get(dir, name);
                if (Files.isRegularFile(p)) return Files.readAllBytes(p);
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read stub data " + name, e);
        }
        throw new IllegalStateException("stub data " + name + " not found on the class path (/stubdata/) or in stubs/server/data");
    }

    static String text(String name) {
        return new String(data(name), StandardCharsets.UTF_8);
    }

    static JsonElement json(String name) {
        return new JsonParser().parse(text(name));
    }

    /** Items of page p (1-based; p below 1 counts as 1) of size n. */
    static <T> List<T> page(List<T> all, int p, int n) {
        int from = (Math.max(p, 1) - 1) * n;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + n)));
    }

    /** A JSON object from key, value pairs (String, Number, Boolean, JsonElement or List of String). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof List) o.add(k, array((List<?>) v));
            else o.addProperty(k, v == null ? "" : String.valueOf(v));
        }
        return o;
    }

    static JsonArray array(List<?> items) {
        JsonArray a = new JsonArray();
        for (Object s : items) a.add(String.valueOf(s));
        return a;
    }

    static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }
}
