package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.ApiServer.Call;
import stubserver.ApiServer.Refused;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.*;

import static stubserver.ApiServer.obj;

/**
 * The server's state while it runs: users and tokens, the captcha of each session, the SMS codes,
 * collections, footprints, comments, reports, feedback and uploaded images. All in memory.
 */
final class Accounts {
    private Accounts() {
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long SMS_TTL_MS = 5 * 60_000L;
    private static final long TOKEN_TTL_MS = 30L * 24 * 3600_000L;
    private static final int PAGE = 10;
    private static final int COMMENT_PAGE = 20;

    private static final class User {
        final String uid, mobile, created = now();
        String nickname, headImg = "", sex = "", birthday = "", constellation = "", zodiac = "";
        String updated = created, lastIp = "", lastLogin = "";
        int score = 10;

        User(String uid, String mobile) {
            this.uid = uid;
            this.mobile = mobile;
            this.nickname = "玄学星用户" + mobile.substring(7);
        }
    }

    /** A value (an SMS code, a token's uid) with the time it expires. */
    private record Expiring(String value, long expires) {
        static Expiring in(long ttl, String value) {
            return new Expiring(value, System.currentTimeMillis() + ttl);
        }

        boolean expired() {
            return System.currentTimeMillis() > expires;
        }
    }

    private record Comment(int cid, int gid, String uid, String date, String text, String ip) {
    }

    private static final Map<String, User> USERS = new LinkedHashMap<>(); // by mobile
    private static final Map<String, Expiring> TOKENS = new HashMap<>(); // token -> uid
    private static final Map<String, String> CAPTCHAS = new HashMap<>(); // session -> code
    private static final Map<String, Expiring> SMS = new HashMap<>(); // mobile -> code
    private static final Map<String, String> LAST_SMS = new HashMap<>();
    private static String lastCaptcha;
    private static final Map<String, List<Integer>> COLLECTIONS = new HashMap<>(); // uid -> gids, newest first
    private static final Map<String, List<Integer>> FOOTPRINTS = new HashMap<>();
    private static final List<Comment> COMMENTS = new ArrayList<>();
    private static final List<JsonObject> REPORTS = new ArrayList<>();
    private static final List<JsonObject> FEEDBACK = new ArrayList<>();
    private static final Map<String, byte[]> UPLOADS = new HashMap<>();
    private static int nextUid = 10001;
    private static int nextCid = 1;
    private static int nextUpload = 1;

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String newId() {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 16; i++) s.append(String.format("%02x", RANDOM.nextInt(256)));
        return s.toString();
    }

    // ---------------------------------------------------------------- captcha, SMS, sign-in

    static synchronized String newCaptcha(String session) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(Pictures.CAPTCHA_CHARS.charAt(RANDOM.nextInt(Pictures.CAPTCHA_CHARS.length())));
        CAPTCHAS.put(session, code.toString());
        return lastCaptcha = code.toString();
    }

    static synchronized String lastCaptcha() {
        return lastCaptcha;
    }

    static synchronized String lastSmsCode(String mobile) {
        return LAST_SMS.get(mobile);
    }

    private static String mobile(Call c) {
        String mobile = c.need("mobile", "请输入手机号");
        if (!mobile.matches("1[3-9]\\d{9}")) throw new Refused("手机号格式不正确");
        return mobile;
    }

    static synchronized JsonElement sendSms(Call c) {
        String mobile = mobile(c);
        String captcha = c.need("captcha", "请输入图形验证码");
        String session = c.cookie(ApiServer.SESSION_COOKIE);
        String expected = session == null ? null : CAPTCHAS.get(session);
        if (expected == null) throw new Refused("图形验证码已失效，请点击图片刷新");
        if (!expected.equalsIgnoreCase(captcha)) throw new Refused("图形验证码错误");
        CAPTCHAS.remove(session);
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        SMS.put(mobile, Expiring.in(SMS_TTL_MS, code));
        LAST_SMS.put(mobile, code);
        System.out.println("[短信网关] 发送至 " + mobile + "：您的验证码是 " + code + "，5分钟内有效。");
        return new JsonObject();
    }

    static synchronized JsonElement signIn(Call c) {
        String mobile = mobile(c);
        String code = c.need("code", "请输入短信验证码");
        Expiring sent = SMS.get(mobile);
        if (sent == null) throw new Refused("请先获取短信验证码");
        if (sent.expired()) {
            SMS.remove(mobile);
            throw new Refused("短信验证码已过期，请重新获取");
        }
        if (!sent.value().equals(code)) throw new Refused("短信验证码错误");
        SMS.remove(mobile);
        User u = USERS.computeIfAbsent(mobile, m -> new User(String.valueOf(nextUid++), m));
        u.lastIp = c.ip();
        u.lastLogin = now();
        String token = newId();
        TOKENS.put(token, Expiring.in(TOKEN_TTL_MS, u.uid));
        return obj("token", token);
    }

    /** The user the call's token belongs to; refuses a missing, unknown or expired token. */
    private static User user(Call c) {
        String token = c.str("token");
        if (token == null || token.trim().isEmpty()) throw new Refused("请先登录");
        Expiring t = TOKENS.get(token.trim());
        if (t == null || t.expired()) throw new Refused("登录已失效，请重新登录");
        return byUid(t.value());
    }

    private static User byUid(String uid) {
        for (User u : USERS.values()) if (u.uid.equals(uid)) return u;
        return null;
    }

    // ---------------------------------------------------------------- profile

    static synchronized JsonElement getUserInfo(Call c) {
        User u = user(c);
        Expiring t = TOKENS.get(c.str("token").trim());
        return obj("uid", u.uid, "nickname", u.nickname, "mobile", u.mobile, "head_img", u.headImg,
                "sex", u.sex, "birthday", u.birthday, "constellation", u.constellation, "zodiac", u.zodiac,
                "score", String.valueOf(u.score),
                "collection", String.valueOf(COLLECTIONS.getOrDefault(u.uid, List.of()).size()),
                "zan", "0", "create_time", u.created, "update_time", u.updated,
                "last_login_ip", u.lastIp, "last_login_time", u.lastLogin, "is_bind_wx", "0",
                "expires_time", String.valueOf(t.expires() / 1000), "status", "1");
    }

    static synchronized JsonElement editUserInfo(Call c) {
        User u = user(c);
        String nickname = c.str("nickname") == null ? null : c.str("nickname").trim(), sex = c.str("sex");
        String birthday = c.str("birthday"), constellation = c.str("constellation"), zodiac = c.str("zodiac"), head = c.str("head_img");
        check(nickname == null || !nickname.isEmpty(), "昵称不能为空");
        check(nickname == null || nickname.codePointCount(0, nickname.length()) <= 16, "昵称不能超过16个字");
        check(sex == null || sex.matches("[12]?"), "性别应为 1（男）或 2（女）");
        check(birthday == null || birthday.isEmpty() || pastDate(birthday), "生日应为今天以前的日期，格式 yyyy-MM-dd");
        check(constellation == null || constellation.isEmpty() || Lookups.sign(constellation) != null, "未知的星座：" + constellation);
        check(zodiac == null || zodiac.isEmpty() || Lookups.animal(zodiac) >= 0, "未知的生肖：" + zodiac);
        check(head == null || head.length() <= 500, "头像地址过长");
        if (nickname != null) u.nickname = nickname;
        if (sex != null) u.sex = sex;
        if (birthday != null) u.birthday = birthday;
        if (constellation != null) u.constellation = constellation.isEmpty() ? "" : Lookups.sign(constellation).get("name").getAsString();
        if (zodiac != null) u.zodiac = zodiac.isEmpty() ? "" : Lookups.ZODIAC.get(Lookups.animal(zodiac));
        if (head != null) u.headImg = head;
        u.updated = now();
        return new JsonObject();
    }

    private static void check(boolean ok, String msg) {
        if (!ok) throw new Refused(msg);
    }

    private static boolean pastDate(String date) {
        try {
            return !LocalDate.parse(date).isAfter(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    static synchronized String storeUpload(byte[] file, String ext) {
        String name = (nextUpload++) + "-" + newId().substring(0, 8) + "." + ext;
        UPLOADS.put(name, file);
        return name;
    }

    static synchronized byte[] upload(String name) {
        return UPLOADS.get(name);
    }

    // ---------------------------------------------------------------- collections and footprints

    private static int article(Call c) {
        int gid = c.num("gid", 0);
        if (Content.article(gid) == null) throw new Refused("文章不存在（gid=" + gid + "）");
        return gid;
    }

    static synchronized JsonElement collectionAdd(Call c) {
        User u = user(c);
        int gid = article(c);
        List<Integer> list = COLLECTIONS.computeIfAbsent(u.uid, k -> new ArrayList<>());
        int type = c.num("type", 0);
        check(type == 1 || type == 2, "type 应为 1（收藏）或 2（取消收藏）");
        check(type == 2 || !list.contains(gid), "已经收藏过了");
        check(type == 1 || list.remove(Integer.valueOf(gid)), "还没有收藏这篇文章");
        if (type == 1) list.add(0, gid);
        return new JsonObject();
    }

    static synchronized JsonElement isCollection(Call c) {
        User u = user(c);
        int gid = article(c);
        return obj("is_collection", COLLECTIONS.getOrDefault(u.uid, List.of()).contains(gid) ? 1 : 0);
    }

    static synchronized JsonElement collectionList(Call c) {
        return articles(ApiServer.page(COLLECTIONS.getOrDefault(user(c).uid, List.of()), c.num("p", 1), PAGE), c.base());
    }

    static synchronized JsonElement footAdd(Call c) {
        User u = user(c);
        int gid = article(c);
        List<Integer> list = FOOTPRINTS.computeIfAbsent(u.uid, k -> new ArrayList<>());
        list.remove(Integer.valueOf(gid));
        list.add(0, gid);
        if (list.size() > 100) list.remove(100);
        return new JsonObject();
    }

    static synchronized JsonElement footList(Call c) {
        return articles(ApiServer.page(FOOTPRINTS.getOrDefault(user(c).uid, List.of()), c.num("p", 1), PAGE), c.base());
    }

    private static JsonArray articles(List<Integer> gids, String base) {
        JsonArray a = new JsonArray();
        for (int gid : gids) a.add(Content.info(Content.article(gid), base));
        return a;
    }

    static synchronized int collectCount(int gid) {
        int n = 0;
        for (List<Integer> l : COLLECTIONS.values()) if (l.contains(gid)) n++;
        return n;
    }

    static synchronized int commentCount(int gid) {
        int n = 0;
        for (Comment cm : COMMENTS) if (cm.gid() == gid) n++;
        return n;
    }

    // ---------------------------------------------------------------- comments

    static synchronized JsonElement commentInsert(Call c) {
        User u = user(c);
        int gid = article(c);
        String text = c.need("comment", "评论内容不能为空");
        if (text.codePointCount(0, text.length()) > 300) throw new Refused("评论不能超过300字");
        COMMENTS.add(new Comment(nextCid++, gid, u.uid, now(), text, c.ip()));
        u.score += 2;
        return new JsonObject();
    }

    static synchronized JsonElement commentList(Call c) {
        int gid = article(c);
        List<Comment> of = new ArrayList<>();
        for (int i = COMMENTS.size() - 1; i >= 0; i--) if (COMMENTS.get(i).gid() == gid) of.add(COMMENTS.get(i));
        JsonArray a = new JsonArray();
        for (Comment cm : ApiServer.page(of, c.num("p", 1), COMMENT_PAGE)) {
            User u = byUid(cm.uid());
            a.add(obj("cid", String.valueOf(cm.cid()), "gid", String.valueOf(cm.gid()), "date", cm.date(),
                    "poster", cm.uid(), "comment", cm.text(), "ip", cm.ip(), "nickname", u.nickname,
                    "mobile", u.mobile.substring(0, 3) + "****" + u.mobile.substring(7), "head_img", u.headImg));
        }
        return a;
    }

    static synchronized JsonElement myComments(Call c) {
        User u = user(c);
        List<Comment> mine = new ArrayList<>();
        for (int i = COMMENTS.size() - 1; i >= 0; i--) if (COMMENTS.get(i).uid().equals(u.uid)) mine.add(COMMENTS.get(i));
        JsonArray a = new JsonArray();
        for (Comment cm : ApiServer.page(mine, c.num("p", 1), PAGE)) {
            a.add(obj("cid", String.valueOf(cm.cid()), "gid", cm.gid(), "pid", "0", "date", cm.date(), "poster", u.uid,
                    "comment", cm.text(), "uid", u.uid, "title", Content.article(cm.gid()).get("title").getAsString()));
        }
        return a;
    }

    // ---------------------------------------------------------------- report and feedback

    static synchronized JsonElement report(Call c) {
        User u = user(c);
        int gid = article(c);
        String content = c.need("content", "请填写举报原因");
        REPORTS.add(obj("uid", u.uid, "gid", gid, "content", content, "time", now()));
        System.out.println("[举报] 用户 " + u.uid + " 举报文章 " + gid + "：" + content);
        return new JsonObject();
    }

    /** Feedback, from a user (a token) or a guest (none). */
    static synchronized JsonElement feedback(Call c) {
        String token = c.str("token");
        String uid = token == null || token.trim().isEmpty() ? "" : user(c).uid;
        String content = c.need("content", "请填写反馈内容");
        check(content.codePointCount(0, content.length()) <= 500, "反馈内容不能超过500字");
        FEEDBACK.add(obj("uid", uid, "content", content, "time", now()));
        System.out.println("[反馈] 用户 " + (uid.isEmpty() ? "游客" : uid) + "：" + content);
        return new JsonObject();
    }
}
