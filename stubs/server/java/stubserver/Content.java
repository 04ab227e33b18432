package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.ApiServer.Call;
import stubserver.ApiServer.Refused;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.*;

import static stubserver.ApiServer.escape;
import static stubserver.ApiServer.obj;

/** The site's content from its data files: articles, notices, banners, jokes, news, share and version info. */
final class Content {
    private Content() {
    }

    private static final List<JsonObject> ARTICLES = new ArrayList<>(); // newest first
    private static final Map<Integer, JsonObject> BY_GID = new HashMap<>();
    private static final Map<String, Integer> VIEWS = new HashMap<>(); // "a12" / "n101" -> views
    private static final JsonObject SITE = ApiServer.json("site.json").getAsJsonObject();
    private static final List<String> JOKES = new ArrayList<>();
    private static final LocalDateTime JOKES_UPDATED = LocalDateTime.now().truncatedTo(ChronoUnit.HOURS);

    static {
        for (JsonElement e : ApiServer.json("articles.json").getAsJsonArray()) {
            JsonObject a = e.getAsJsonObject();
            ARTICLES.add(a);
            BY_GID.put(a.get("gid").getAsInt(), a);
            VIEWS.put("a" + a.get("gid").getAsInt(), a.get("views").getAsInt());
        }
        ARTICLES.sort(Comparator.comparing((JsonObject a) -> a.get("date").getAsString())
                .thenComparing(a -> a.get("gid").getAsInt()).reversed());
        for (JsonElement e : SITE.getAsJsonArray("news")) {
            VIEWS.put("n" + e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject().get("views").getAsInt());
        }
        for (JsonElement e : ApiServer.json("jokes.json").getAsJsonArray()) JOKES.add(e.getAsString());
    }

    private static synchronized int views(String key, boolean count) {
        int v = VIEWS.getOrDefault(key, 0) + (count ? 1 : 0);
        VIEWS.put(key, v);
        return v;
    }

    // ---------------------------------------------------------------- articles

    static JsonObject article(int gid) {
        return BY_GID.get(gid);
    }

    /** An article as InformationEntity. */
    static JsonObject info(JsonObject a, String base) {
        int gid = a.get("gid").getAsInt();
        return obj("gid", gid, "title", a.get("title").getAsString(), "date", a.get("date").getAsString(),
                "views", String.valueOf(views("a" + gid, false)),
                "comnum", String.valueOf(Accounts.commentCount(gid)),
                "collectnum", String.valueOf(Accounts.collectCount(gid)),
                "filepath", base + "img/article/" + gid + ".png");
    }

    static JsonElement articleIndex(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject a : ApiServer.page(ARTICLES, c.num("p", 1), 10)) out.add(info(a, c.base()));
        return out;
    }

    /** The article's page (served at api/v1.Article/detail?gid=N), or null; counts a view. */
    static String articleHtml(String gidText, String base) {
        JsonObject a;
        try {
            a = article(Integer.parseInt(gidText == null ? "" : gidText.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
        if (a == null) return null;
        int gid = a.get("gid").getAsInt();
        StringBuilder body = new StringBuilder("<h2>").append(escape(a.get("title").getAsString())).append("</h2>")
                .append("<p class=\"meta\">").append(a.get("date").getAsString()).append(" · 阅读 ")
                .append(views("a" + gid, true)).append("</p>")
                .append("<p><img src=\"").append(base).append("img/article/").append(gid).append(".png\" alt=\"\"></p>");
        for (JsonElement p : a.getAsJsonArray("body")) body.append("<p>").append(escape(p.getAsString())).append("</p>");
        body.append("<p class=\"meta\">本文内容源于民俗文化，仅供娱乐参考。</p>");
        return new String(ApiServer.page(a.get("title").getAsString(), body.toString()), StandardCharsets.UTF_8);
    }

    static JsonElement notices(Call c) {
        JsonArray out = new JsonArray();
        ApiServer.page(ApiServer.list(SITE.getAsJsonArray("notices")), c.num("p", 1), 10).forEach(out::add);
        return out;
    }

    static JsonElement banners(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : SITE.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            out.add(obj("bid", b.get("bid").getAsString(), "title", b.get("title").getAsString(),
                    "description", b.get("description").getAsString(),
                    "img_url", c.base() + "img/banner/" + b.get("bid").getAsString() + ".png",
                    "jump_url", c.base() + "api/v1.Article/detail?gid=" + b.get("gid").getAsInt(),
                    "create_time", b.get("create_time").getAsString(), "update_time", b.get("create_time").getAsString()));
        }
        return out;
    }

    // ---------------------------------------------------------------- jokes

    /** Joke i as RandomJoke (a superset of JokeEntity); joke 0 is the newest, one every five hours. */
    private static JsonObject joke(int i) {
        LocalDateTime t = JOKES_UPDATED.minusHours(5L * i);
        String content = JOKES.get(i);
        return obj("content", content, "updatetime", t.format(Accounts.TIME),
                "unixtime", String.valueOf(t.atZone(ZoneId.systemDefault()).toEpochSecond()), "hashId", UUID.nameUUIDFromBytes(content.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "").toUpperCase());
    }

    /** With p (JokeEntity list, as LaughFragment asks) a page of 10 newest first; with no body ten at random. */
    static JsonElement jokes(Call c) {
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < JOKES.size(); i++) order.add(i);
        if (!c.has("p") && !c.has("page")) {
            Collections.shuffle(order);
            order = order.subList(0, 10);
        } else {
            int p = c.num("p", 0);
            int size = Math.max(1, Math.min(50, c.num("pagesize", 10)));
            order = ApiServer.page(order, p > 0 ? p : c.num("page", 1), size);
        }
        JsonArray out = new JsonArray();
        for (int i : order) out.add(joke(i));
        return out;
    }

    /** FreshJoke: {"data": [the ten newest jokes]}. */
    static JsonElement freshJokes(Call c) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < 10; i++) list.add(joke(i));
        return obj("data", list);
    }

    // ---------------------------------------------------------------- news

    static JsonElement newsList(Call c) {
        String cid = c.str("cid") == null ? "7" : c.str("cid").trim();
        List<JsonObject> of = new ArrayList<>();
        for (JsonElement e : SITE.getAsJsonArray("news")) {
            if (e.getAsJsonObject().get("cid").getAsString().equals(cid)) of.add(e.getAsJsonObject());
        }
        if (of.isEmpty()) throw new Refused("栏目不存在：" + cid);
        int limit = Math.max(1, Math.min(50, c.num("limit", 20)));
        JsonArray out = new JsonArray();
        for (JsonObject n : ApiServer.page(of, c.num("page", 1), limit)) {
            String id = n.get("id").getAsString();
            // NewsAdapter shows post_excerpt as the headline, so it carries the title; msg the summary.
            out.add(obj("id", id, "msg", n.get("excerpt").getAsString(), "post_excerpt", n.get("title").getAsString(),
                    "thumbnail", c.base() + "img/news/" + id + ".png", "date", n.get("date").getAsString()));
        }
        return out;
    }

    static JsonElement newsDetail(Call c) {
        String aid = c.need("aid", "缺少文章编号 aid");
        for (JsonElement e : SITE.getAsJsonArray("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!n.get("id").getAsString().equals(aid)) continue;
            int views = views("n" + aid, true);
            String thumb = c.base() + "img/news/" + aid + ".png";
            StringBuilder html = new StringBuilder();
            for (JsonElement p : n.getAsJsonArray("body")) html.append("<p>").append(escape(p.getAsString())).append("</p>");
            html.append("<p><img src=\"").append(thumb).append("\" alt=\"\"></p>");
            return obj("aid", aid, "collect", 0, "collect_num", String.valueOf(views / 25), "comment_num", "0",
                    "content", html.toString(), "date", n.get("date").getAsString(),
                    "post_excerpt", n.get("excerpt").getAsString(), "thumbnail", thumb,
                    "title", n.get("title").getAsString(), "view", String.valueOf(views));
        }
        throw new Refused("文章不存在（aid=" + aid + "）");
    }

    // ---------------------------------------------------------------- share, version, toggle

    static JsonObject shareInfo(String base) {
        JsonObject s = SITE.getAsJsonObject("share");
        return obj("title", s.get("title").getAsString(), "desc", s.get("desc").getAsString(), "url", base + "h5/index.html");
    }

    static JsonElement share(Call c) {
        return shareInfo(c.base());
    }

    /** Set by ApiServer.setLatestVersion; null serves the data file's latest version. */
    static volatile String latestOverride;

    static String latestVersion() {
        return latestOverride != null ? latestOverride : SITE.getAsJsonObject("version").get("latest").getAsString();
    }

    static String packagePath() {
        return "download/xuanxuexing-" + latestVersion() + ".apk";
    }

    static JsonElement checkVersion(Call c) {
        String sent = c.need("version", "缺少版本号 version");
        if (!sent.matches("\\d{1,6}(\\.\\d{1,6}){0,3}")) throw new Refused("版本号格式不正确：" + sent);
        if (compareVersions(latestVersion(), sent) <= 0) throw new Refused("已是最新版本");
        JsonObject v = SITE.getAsJsonObject("version");
        return obj("version", latestVersion(), "content", v.get("content").getAsString(),
                "url", c.base() + packagePath(), "q", v.get("q").getAsInt());
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    /** ToggleEntity: the H5 page the app may open. */
    static JsonElement toggle(Call c) {
        return obj("url", c.base() + "h5/index.html");
    }
}
