package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.ChineseCalendar;
import com.ibm.icu.util.TimeZone;
import stubserver.ApiServer.Call;
import stubserver.ApiServer.Refused;

import java.time.*;
import java.time.format.*;
import java.time.temporal.ChronoUnit;
import java.util.*;
import java.util.function.Function;

import static stubserver.ApiServer.obj;

/**
 * Lookups answered by rule from small tables: star-sign fortunes and pairings, zodiac pairing,
 * QQ numbers, dreams, the almanac (lunar date by ICU4J), IP and mobile lookups, weather, exchange
 * rates and today in history. The same input gives the same answer (on the same day).
 */
final class Lookups {
    private Lookups() {
    }

    private static final JsonObject F = ApiServer.json("fortune.json").getAsJsonObject();
    private static final JsonObject T = ApiServer.json("tables.json").getAsJsonObject();
    private static final JsonObject DREAMS = ApiServer.json("dreams.json").getAsJsonObject();
    private static final JsonObject HISTORY = ApiServer.json("history.json").getAsJsonObject();
    private static final JsonObject HL = F.getAsJsonObject("huangli");
    static final List<String> ZODIAC = strings(F.getAsJsonArray("zodiac"));
    private static final List<String> STEMS = strings(HL.getAsJsonArray("stems"));
    private static final List<String> BRANCHES = strings(HL.getAsJsonArray("branches"));
    private static final DateTimeFormatter CN_DAY = DateTimeFormatter.ofPattern("yyyy年MM月dd日");
    private static final DateTimeFormatter CN_DAY_SHORT = DateTimeFormatter.ofPattern("yyyy年M月d日");
    private static final LocalDate JIAZI_DAY = LocalDate.of(1949, 10, 1); // a 甲子 day
    private static final String NUM = "〇一二三四五六七八九十";

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    /** A generator seeded by the parts, so the same parts always give the same values. */
    private static Random rng(Object... parts) {
        return new Random(Arrays.toString(parts).hashCode());
    }

    private static String pick(Random r, List<String> from) {
        return from.get(r.nextInt(from.size()));
    }

    private static List<String> shuffled(Random r, JsonArray from) {
        List<String> l = strings(from);
        Collections.shuffle(l, r);
        return l;
    }

    // ---------------------------------------------------------------- star signs

    /** The sign table row for "白羊座" or "白羊", or null. */
    static JsonObject sign(String name) {
        if (name == null) return null;
        String n = name.trim().endsWith("座") ? name.trim() : name.trim() + "座";
        for (JsonElement e : F.getAsJsonArray("signs")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(n)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject needSign(Call c, String key, String what) {
        String s = c.need(key, "请选择" + what + "星座");
        JsonObject sign = sign(s);
        if (sign == null) throw new Refused("未知的星座：" + s);
        return sign;
    }

    private static int level(int score) {
        return Math.min(4, Math.max(0, (score - 40) / 12));
    }

    /** The phrase for this aspect at this score, plus a tip. */
    private static String phrase(String aspect, int score, Random r) {
        return F.getAsJsonObject("levels").getAsJsonArray(aspect).get(level(score)).getAsString()
                + pick(r, strings(F.getAsJsonArray("tips")));
    }

    static JsonElement constellation(Call c) {
        JsonObject sign = needSign(c, "consName", "");
        String name = sign.get("name").getAsString();
        String type = c.need("type", "请指定运势类型 type");
        LocalDate today = LocalDate.now();
        switch (type) {
            case "today":
            case "tomorrow": {
                LocalDate d = type.equals("today") ? today : today.plusDays(1);
                Random r = rng(name, d);
                int all = 40 + r.nextInt(60), love = 40 + r.nextInt(60), work = 40 + r.nextInt(60);
                int money = 40 + r.nextInt(60), health = 40 + r.nextInt(60);
                List<String> friends = new ArrayList<>();
                for (JsonElement e : F.getAsJsonArray("signs")) {
                    String rel = relation(sign, e.getAsJsonObject());
                    if (rel.equals("element") || rel.equals("good")) friends.add(e.getAsJsonObject().get("name").getAsString());
                }
                return obj("name", name, "datetime", d.format(CN_DAY), "date", d.format(DateTimeFormatter.BASIC_ISO_DATE),
                        "all", String.valueOf(all), "love", String.valueOf(love), "work", String.valueOf(work),
                        "money", String.valueOf(money), "health", String.valueOf(health),
                        "color", pick(r, strings(F.getAsJsonArray("colors"))), "number", String.valueOf(1 + r.nextInt(9)),
                        "QFriend", pick(r, friends),
                        "summary", F.getAsJsonObject("levels").getAsJsonArray("summary").get(level(all)).getAsString());
            }
            case "week":
            case "month": {
                boolean week = type.equals("week");
                LocalDate start = week ? today.with(DayOfWeek.MONDAY) : today.withDayOfMonth(1);
                Random r = rng(name, type, start);
                String date = week ? start.format(CN_DAY) + "-" + start.plusDays(6).format(CN_DAY)
                        : today.getYear() + "年" + today.getMonthValue() + "月";
                return obj("date", date, "all", phrase("all", 40 + r.nextInt(60), r),
                        "love", phrase("love", 40 + r.nextInt(60), r), "money", phrase("money", 40 + r.nextInt(60), r),
                        "work", phrase("work", 40 + r.nextInt(60), r), "health", phrase("health", 40 + r.nextInt(60), r),
                        // The week's text has a job line; the screen shows health instead when job is empty.
                        "job", week ? phrase("job", 40 + r.nextInt(60), r) : "");
            }
            case "year": {
                Random r = rng(name, type, today.getYear());
                JsonArray mimas = F.getAsJsonArray("mima");
                JsonObject mima = mimas.get(r.nextInt(mimas.size())).getAsJsonObject();
                JsonObject out = obj("date", today.getYear() + "年", "luckeyStone", sign.get("stone").getAsString(),
                        "mima", obj("info", "年度关键词：" + mima.get("key").getAsString(), "text", strings(mima.getAsJsonArray("text"))));
                String[][] aspects = {{"love", "love"}, {"health", "health"}, {"career", "work"}, {"finance", "money"}};
                for (String[] a : aspects) {
                    int score = 40 + r.nextInt(60);
                    out.add(a[0], ApiServer.array(List.of(phrase(a[1], score, r),
                            "全年" + (score >= 70 ? "走势向好，" : "起伏不大，") + pick(r, strings(F.getAsJsonArray("tips"))))));
                }
                return out;
            }
            default:
                throw new Refused("type 应为 today、tomorrow、week、month 或 year");
        }
    }

    /** same, element (same element), good (fire-air, earth-water), hard (fire-water, earth-air) or mild. */
    private static String relation(JsonObject a, JsonObject b) {
        if (a.get("name").getAsString().equals(b.get("name").getAsString())) return "same";
        String e1 = a.get("element").getAsString(), e2 = b.get("element").getAsString();
        if (e1.equals(e2)) return "element";
        String pair = e1.compareTo(e2) < 0 ? e1 + e2 : e2 + e1;
        if (pair.equals("火风") || pair.equals("土水")) return "good";
        if (pair.equals("水火") || pair.equals("土风")) return "hard";
        return "mild";
    }

    static JsonElement starPair(Call c) {
        JsonObject m = needSign(c, "men", "男方"), w = needSign(c, "women", "女方");
        String mn = m.get("name").getAsString(), wn = w.get("name").getAsString();
        JsonObject t = F.getAsJsonObject("pairs").getAsJsonObject(relation(m, w));
        Random r = rng("xzpd", mn, wn);
        int score = Math.max(1, Math.min(99, t.get("base").getAsInt() + r.nextInt(9) - 4));
        int share = 40 + r.nextInt(21);
        int stars = Math.max(1, Math.min(5, 1 + (score - 40) / 12));
        String e1 = m.get("element").getAsString(), e2 = w.get("element").getAsString();
        Function<String, String> text = key -> t.get(key).getAsString().replace("{m}", mn).replace("{w}", wn)
                .replace("{e1}", e1).replace("{e2}", e2).replace("{e}", e1);
        return obj("men", mn, "women", wn, "zhishu", String.valueOf(score), "bizhong", share + ":" + (100 - share),
                "xiangyue", String.valueOf(Math.max(1, Math.min(99, score + r.nextInt(11) - 5))),
                "tcdj", "★★★★★".substring(0, stars) + "☆☆☆☆☆".substring(0, 5 - stars),
                "jieguo", text.apply("jieguo"), "lianai", text.apply("lianai"), "zhuyi", text.apply("zhuyi"));
    }

    // ---------------------------------------------------------------- zodiac and QQ

    /** Index 0-11 of "鼠", "属鼠" or "鼠年", or -1. */
    static int animal(String s) {
        return s == null ? -1 : ZODIAC.indexOf(s.trim().replaceFirst("^属", "").replaceFirst("年$", ""));
    }

    static JsonElement zodiacPair(Call c) {
        String ms = c.need("men", "请选择男方生肖"), ws = c.need("women", "请选择女方生肖");
        int m = animal(ms), w = animal(ws);
        if (m < 0) throw new Refused("未知的生肖：" + ms);
        if (w < 0) throw new Refused("未知的生肖：" + ws);
        String kind = m == w ? "same" : (m + w) % 12 == 1 ? "liuhe" : m % 4 == w % 4 ? "sanhe"
                : Math.abs(m - w) == 6 ? "chong" : (m + w) % 12 == 7 ? "hai" : "normal";
        String text = F.getAsJsonObject("sxpd").get(kind).getAsString().replace("{m}", ZODIAC.get(m)).replace("{w}", ZODIAC.get(w));
        return obj("men", ZODIAC.get(m), "women", ZODIAC.get(w), "data", text);
    }

    static JsonElement qq(Call c) {
        String qq = c.need("qq", "请输入QQ号码");
        if (!qq.matches("[1-9]\\d{4,11}")) throw new Refused("QQ号码应为5到12位数字");
        int k = (int) (Long.parseLong(qq) % 80);
        JsonArray table = F.getAsJsonArray("qq");
        JsonObject e = table.get(k % table.size()).getAsJsonObject();
        return obj("data", obj("conclusion", "【" + e.get("c").getAsString() + "】QQ号码" + qq + "的数理为" + (k + 1),
                "analysis", e.get("a").getAsString() + "（由号码除以80的余数推算，仅供娱乐）"));
    }

    // ---------------------------------------------------------------- dreams

    static JsonElement dreamQuery(Call c) {
        String q = c.need("q", "请输入要查询的梦境关键词");
        String key = q.replaceFirst("^(梦见|梦到|梦)", "");
        if (key.isEmpty()) key = q;
        String cid = null;
        for (JsonElement e : DREAMS.getAsJsonArray("categories")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(key)) cid = e.getAsJsonObject().get("id").getAsString();
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : DREAMS.getAsJsonArray("dreams")) {
            JsonObject d = e.getAsJsonObject();
            String word = d.get("title").getAsString().replaceFirst("^梦见", "");
            if (d.get("cid").getAsString().equals(cid) || word.contains(key) || key.contains(word)) {
                out.add(obj("title", d.get("title").getAsString(), "des", d.get("des").getAsString(),
                        "list", strings(d.getAsJsonArray("list"))));
            }
        }
        if (out.size() == 0) throw new Refused("没有找到与“" + q + "”相关的解梦");
        return out;
    }

    static JsonElement dreamCategory(Call c) {
        JsonArray out = new JsonArray();
        for (JsonElement e : DREAMS.getAsJsonArray("categories")) {
            String id = e.getAsJsonObject().get("id").getAsString();
            int n = 0;
            for (JsonElement d : DREAMS.getAsJsonArray("dreams")) if (d.getAsJsonObject().get("cid").getAsString().equals(id)) n++;
            out.add(obj("id", id, "name", e.getAsJsonObject().get("name").getAsString(), "count", n));
        }
        return out;
    }

    // ---------------------------------------------------------------- almanac

    private static LocalDate date(Call c) {
        String s = c.str("date");
        if (s == null || s.trim().isEmpty()) return LocalDate.now();
        LocalDate d;
        try {
            d = LocalDate.parse(s.trim(), DateTimeFormatter.ofPattern("uuuu-M-d").withResolverStyle(ResolverStyle.STRICT));
        } catch (DateTimeParseException e) {
            throw new Refused("日期格式应为 yyyy-MM-dd：" + s);
        }
        if (d.getYear() < 1901 || d.getYear() > 2099) throw new Refused("只能查询1901年至2099年的日期");
        return d;
    }

    /** Index 0-59 of the day's stem-branch pair (0 = 甲子). */
    private static int dayCycle(LocalDate d) {
        return (int) Math.floorMod(ChronoUnit.DAYS.between(JIAZI_DAY, d), 60L);
    }

    private static String ganzhi(int cycle) {
        return STEMS.get(cycle % 10) + BRANCHES.get(cycle % 12);
    }

    /** e.g. "甲辰年（龙年）五月十五", from ICU4J's Chinese calendar. */
    static String lunar(LocalDate d) {
        ChineseCalendar cc = new ChineseCalendar(TimeZone.getTimeZone("Asia/Shanghai"));
        cc.setTimeInMillis(d.atTime(LocalTime.NOON).atZone(ZoneId.of("Asia/Shanghai")).toInstant().toEpochMilli());
        int year = cc.get(Calendar.YEAR) - 1; // 0 = 甲子 within the 60-year cycle
        int month = cc.get(Calendar.MONTH) + 1;
        int day = cc.get(Calendar.DAY_OF_MONTH);
        String monthName = (cc.get(Calendar.IS_LEAP_MONTH) == 1 ? "闰" : "")
                + (month == 1 ? "正" : month == 11 ? "冬" : month == 12 ? "腊" : month == 10 ? "十" : NUM.substring(month, month + 1)) + "月";
        String dayName = day <= 10 ? "初" + NUM.charAt(day) : day < 20 ? "十" + NUM.charAt(day - 10)
                : day == 20 ? "二十" : day < 30 ? "廿" + NUM.charAt(day - 20) : "三十";
        return ganzhi(year) + "年（" + ZODIAC.get(year % 12) + "年）" + monthName + dayName;
    }

    /** Which way the 煞 lies for a day or hour branch. */
    private static String sha(int branch) {
        return new String[] {"南", "东", "北", "西"}[branch % 4];
    }

    /** "冲马(戊午)煞南" for a stem-branch cycle index. */
    private static String chongsha(int cycle) {
        int b = (cycle + 6) % 12, s = (cycle + 4) % 10;
        return "冲" + ZODIAC.get(b) + "(" + STEMS.get(s) + BRANCHES.get(b) + ")煞" + sha(cycle % 12);
    }

    static JsonElement almanacDay(Call c) {
        LocalDate d = date(c);
        int cycle = dayCycle(d);
        Random r = rng("huangli", d);
        List<String> acts = shuffled(r, HL.getAsJsonArray("activities"));
        return obj("yinli", lunar(d) + " " + ganzhi(cycle) + "日",
                "yi", String.join(" ", acts.subList(0, 5)), "ji", String.join(" ", acts.subList(5, 9)),
                "wuxing", HL.getAsJsonArray("nayin").get(cycle / 2).getAsString(),
                "chongsha", chongsha(cycle),
                "baiji", HL.getAsJsonArray("pengzuStem").get(cycle % 10).getAsString() + " "
                        + HL.getAsJsonArray("pengzuBranch").get(cycle % 12).getAsString(),
                "jishen", String.join(" ", shuffled(r, HL.getAsJsonArray("jishen")).subList(0, 4)),
                "xiongshen", String.join(" ", shuffled(r, HL.getAsJsonArray("xiongshen")).subList(0, 3)));
    }

    /** The twelve two-hour periods of the day, each with its stem-branch and 黄道/黑道 god. */
    static JsonElement almanacHours(Call c) {
        LocalDate d = date(c);
        int cycle = dayCycle(d);
        int firstStem = (cycle % 10 % 5) * 2; // stem of the 子 hour
        int qinglong = ((cycle % 12 % 6) * 2 + 8) % 12; // hour where 青龙 stands
        List<String> gods = strings(HL.getAsJsonArray("hourGods"));
        List<String> lucky = List.of("青龙", "明堂", "金匮", "天德", "玉堂", "司命");
        JsonArray out = new JsonArray();
        for (int h = 0; h < 12; h++) {
            String god = gods.get(Math.floorMod(h - qinglong, 12));
            boolean good = lucky.contains(god);
            Random r = rng("hour", d, h);
            List<String> yi = shuffled(r, HL.getAsJsonArray("hourYi"));
            List<String> ji = shuffled(r, HL.getAsJsonArray("hourJi"));
            ji.removeAll(yi.subList(0, good ? 4 : 1));
            out.add(obj("yangli", d.toString(), "hours", ((h * 2 + 23) % 24) + "-" + (h * 2 + 1),
                    "des", STEMS.get((firstStem + h) % 10) + BRANCHES.get(h) + "时 " + god + (good ? "（黄道）吉" : "（黑道）凶")
                            + " 冲" + ZODIAC.get((h + 6) % 12) + " 煞" + sha(h),
                    "yi", good ? String.join(" ", yi.subList(0, 4)) : String.join(" ", yi.subList(0, 1)),
                    "ji", good ? String.join(" ", ji.subList(0, 1)) : String.join(" ", ji.subList(0, 3))));
        }
        return out;
    }

    // ---------------------------------------------------------------- IP, mobile, weather, rates

    static JsonElement ip(Call c) {
        String ip = c.need("ip", "请输入IP地址");
        long value = parseIp(ip);
        if (value < 0) throw new Refused("IP地址格式不正确：" + ip);
        for (JsonElement e : T.getAsJsonArray("ipRanges")) {
            JsonObject range = e.getAsJsonObject();
            String[] cidr = range.get("cidr").getAsString().split("/");
            int shift = 32 - Integer.parseInt(cidr[1]);
            if ((value >>> shift) == (parseIp(cidr[0]) >>> shift)) {
                return obj("country", range.get("country").getAsString(), "province", range.get("province").getAsString(),
                        "city", range.get("city").getAsString(), "isp", range.get("isp").getAsString());
            }
        }
        int o1 = (int) (value >>> 24), o2 = (int) (value >>> 16 & 255);
        for (JsonElement e : T.getAsJsonArray("chinaFirstOctets")) {
            if (e.getAsInt() == o1) {
                JsonArray places = T.getAsJsonArray("places");
                JsonObject p = places.get(o2 % places.size()).getAsJsonObject();
                List<String> isps = strings(T.getAsJsonArray("chinaIsps"));
                return obj("country", "中国", "province", p.get("province").getAsString(), "city", p.get("city").getAsString(),
                        "isp", isps.get((o1 + o2) % isps.size()));
            }
        }
        JsonArray abroad = T.getAsJsonArray("abroad");
        JsonObject p = abroad.get(o1 % abroad.size()).getAsJsonObject();
        return obj("country", p.get("country").getAsString(), "province", p.get("province").getAsString(),
                "city", p.get("city").getAsString(), "isp", "当地运营商");
    }

    /** The address as a number, or -1 if it is not a dotted IPv4 address. */
    private static long parseIp(String s) {
        if (!s.trim().matches("\\d{1,3}(\\.\\d{1,3}){3}")) return -1;
        long v = 0;
        for (String part : s.trim().split("\\.")) {
            int n = Integer.parseInt(part);
            if (n > 255) return -1;
            v = v << 8 | n;
        }
        return v;
    }

    static JsonElement mobile(Call c) {
        String phone = c.need("phone", "请输入手机号码");
        if (!phone.matches("1\\d{10}")) throw new Refused("请输入11位手机号码");
        String company = null;
        for (Map.Entry<String, JsonElement> e : T.getAsJsonObject("carriers").entrySet()) {
            if (strings(e.getValue().getAsJsonArray()).contains(phone.substring(0, 3))) company = e.getKey();
        }
        if (company == null) throw new Refused("未知号段：" + phone.substring(0, 3));
        JsonArray places = T.getAsJsonArray("places");
        JsonObject p = places.get(Integer.parseInt(phone.substring(3, 7)) % places.size()).getAsJsonObject();
        return obj("province", p.get("province").getAsString(), "city", p.get("city").getAsString(),
                "zip", p.get("zip").getAsString(), "areacode", p.get("areacode").getAsString(), "company", company);
    }

    static JsonElement weather(Call c) {
        String asked = c.need("city", "请输入城市名");
        String name = asked.replaceFirst("市$", "");
        JsonObject city = null;
        List<String> known = new ArrayList<>();
        for (JsonElement e : T.getAsJsonArray("weather")) {
            known.add(e.getAsJsonObject().get("city").getAsString());
            if (e.getAsJsonObject().get("city").getAsString().equals(name)) city = e.getAsJsonObject();
        }
        if (city == null) throw new Refused("暂不支持查询“" + asked + "”的天气，可查询：" + String.join("、", known));
        List<String> skies = strings(T.getAsJsonArray("skies")), winds = strings(T.getAsJsonArray("winds"));
        LocalDate today = LocalDate.now();
        JsonArray future = new JsonArray();
        for (int i = 0; i < 5; i++) {
            LocalDate d = today.plusDays(i);
            Random r = rng(name, d);
            int base = city.getAsJsonArray("temps").get(d.getMonthValue() - 1).getAsInt();
            future.add(obj("date", d.toString(), "temperature", (base - 2 - r.nextInt(5)) + "/" + (base + 2 + r.nextInt(5)) + "℃",
                    "weather", pick(r, skies), "direct", pick(r, winds)));
        }
        // Now: today's forecast, warmest at two in the afternoon.
        JsonObject first = future.get(0).getAsJsonObject();
        String sky0 = first.get("weather").getAsString();
        String[] range = first.get("temperature").getAsString().replace("℃", "").split("/");
        int lo = Integer.parseInt(range[0]), hi = Integer.parseInt(range[1]), hour = LocalTime.now().getHour();
        Random r = rng(name, today, hour);
        int now = Math.round(lo + (hi - lo) * (float) Math.max(0, 1 - Math.abs(hour - 14) / 12.0));
        int humidity = Math.min(100, city.get("humidity").getAsInt() + r.nextInt(21) - 10 + (sky0.contains("雨") ? 15 : 0));
        return obj("city", name,
                "realtime", obj("info", sky0, "temperature", String.valueOf(now), "humidity", String.valueOf(humidity),
                        "direct", first.get("direct").getAsString(), "power", (1 + r.nextInt(4)) + "级",
                        "aqi", String.valueOf(Math.max(10, city.get("aqi").getAsInt() + r.nextInt(41) - 20))),
                "future", future);
    }

    /** One RateEntity: each of the 22 currencies (per 100 units, in yuan), moving a little each day. */
    static JsonElement rates(Call c) {
        LocalDate today = LocalDate.now();
        String time = LocalTime.now().truncatedTo(ChronoUnit.MINUTES) + ":00";
        JsonObject all = new JsonObject();
        for (Map.Entry<String, JsonElement> e : T.getAsJsonObject("rates").entrySet()) {
            String name = e.getKey();
            double mid = e.getValue().getAsDouble() * (1 + (rng(name, today).nextInt(61) - 30) / 10000.0);
            String f = mid >= 10 ? "%.2f" : "%.4f";
            all.add(name, obj("name", name, "fBuyPri", String.format(f, mid * 0.9976), "mBuyPri", String.format(f, mid * 0.9905),
                    "fSellPri", String.format(f, mid * 1.0024), "mSellPri", String.format(f, mid * 1.0024),
                    "bankConversionPri", String.format(f, mid), "date", today.toString(), "time", time));
        }
        JsonArray out = new JsonArray();
        out.add(all);
        return out;
    }

    // ---------------------------------------------------------------- today in history

    static JsonElement history(Call c) {
        LocalDate today = LocalDate.now();
        List<Object[]> items = new ArrayList<>();
        JsonArray events = HISTORY.getAsJsonArray(String.format("%02d-%02d", today.getMonthValue(), today.getDayOfMonth()));
        if (events != null) {
            for (JsonElement e : events) {
                int year = e.getAsJsonArray().get(0).getAsInt();
                items.add(new Object[] {year, today.withYear(year).format(CN_DAY_SHORT), e.getAsJsonArray().get(1).getAsString()});
            }
        }
        // Every day also gets what the calendar says about it, a hundred years ago and today.
        for (int year : new int[] {today.getYear() - 100, today.getYear()}) {
            if (today.getMonthValue() == 2 && today.getDayOfMonth() == 29 && !java.time.Year.isLeap(year)) continue;
            LocalDate d = today.withYear(year);
            items.add(new Object[] {year, d.format(CN_DAY_SHORT), (year == today.getYear() ? "今天" : "这一天") + "是农历"
                    + lunar(d) + "，" + ganzhi(dayCycle(d)) + "日，星期" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1)});
        }
        items.sort((a, b) -> Integer.compare((Integer) a[0], (Integer) b[0]));
        JsonArray out = new JsonArray();
        for (Object[] i : items) out.add(obj("date", i[1], "title", i[2]));
        return out;
    }
}
