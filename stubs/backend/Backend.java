// Stand-in for the app's backend (not the real server): in-memory state seeded from backend/seed.json
// and the rules the app's screens expect. BackendServer feeds it the HTTP requests.
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

public final class Backend {

    /** One HTTP answer: status code and a body that Gson turns into JSON. */
    static final class Reply {
        final int code;
        final Object body;

        Reply(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    // ---- seed shapes (field names are the keys of seed.json) ----
    static final class Area { int id; String name_ar, name_en; }
    static final class City { int id; String name_ar, name_en; List<Area> areas = new ArrayList<>(); }
    static final class Member {
        int id, city_id, area_id, points;
        String name, username, password, phone, email = "", avatar = "", opening_balance = "0";
        Double latitude, longitude;
        double rating;
        transient boolean agent;
        transient Set<String> counted = new HashSet<>();
    }
    static final class Product { String barcode, name; int points; }
    static final class Line { String name, price; int quantity; }
    static final class Invoice { int id, agent_id; String invoice_no, date, type, discount = "0"; List<Line> lines = new ArrayList<>(); }
    static final class Payment { int id, agent_id; String date, paid; }
    static final class Gift { int id, points; String name, image; }
    static final class Queued { int id, gift_id, technician_id, agent_id; }
    static final class Settings { Map<String, String> about, polices; String phone, mail, facebook, twitter, instagram; }
    static final class Seed {
        List<City> cities = new ArrayList<>();
        List<Member> agents = new ArrayList<>(), technicians = new ArrayList<>();
        List<Product> products = new ArrayList<>();
        List<Invoice> invoices = new ArrayList<>();
        List<Payment> payments = new ArrayList<>();
        List<Gift> gifts = new ArrayList<>();
        List<Queued> queued = new ArrayList<>();
        Settings settings;
    }

    private final String baseUrl;
    private final Seed seed;
    private final Map<String, Member> tokens = new HashMap<>();
    private final List<Map<String, String>> messages = new ArrayList<>();
    private final List<Map<String, String>> returns = new ArrayList<>();

    /** Loads a fresh copy of the seed; baseUrl ("http://127.0.0.1:PORT/api/") prefixes stored file names. */
    Backend(String baseUrl) {
        this.baseUrl = baseUrl;
        try (Reader r = new InputStreamReader(Backend.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = new Gson().fromJson(r, Seed.class);
        } catch (Exception e) {
            throw new IllegalStateException("backend/seed.json not readable", e);
        }
        seed.agents.forEach(a -> a.agent = true);
    }

    // ---- test-facing reads of the state ----

    /** The messages sent through send-message, each with name, email, message, type, lang. */
    public synchronized List<Map<String, String>> messages() { return new ArrayList<>(messages); }

    /** The returns confirmed by agents, each with agent (username), barcode, product. */
    public synchronized List<Map<String, String>> returns() { return new ArrayList<>(returns); }

    /** A worker's profile as login answers it (Arabic names), or null when no worker has that phone. */
    public synchronized Map<String, Object> workerProfile(String phone) {
        Member w = byPhone(phone);
        return w == null ? null : workerData(w, "ar");
    }

    /** A worker's points, or -1 when no worker has that phone. */
    public synchronized int workerPoints(String phone) {
        Member w = byPhone(phone);
        return w == null ? -1 : w.points;
    }

    /** A worker's stored location {latitude, longitude}, or null when unknown. */
    public synchronized double[] workerLocation(String phone) {
        Member w = byPhone(phone);
        return w == null || w.latitude == null ? null : new double[]{w.latitude, w.longitude};
    }

    public synchronized boolean checkWorkerPassword(String phone, String password) {
        Member w = byPhone(phone);
        return w != null && w.password.equals(password);
    }

    /** Whether the token (with or without "Bearer ") is still accepted. */
    public synchronized boolean tokenValid(String token) { return member(token) != null; }

    /** Names of the gifts queued at an agent, in queue order. */
    public synchronized List<String> queuedGiftNames(String agentUsername) {
        return seed.queued.stream().filter(q -> find(seed.agents, q.agent_id).username.equals(agentUsername))
                .map(q -> findGift(q.gift_id).name).collect(Collectors.toList());
    }

    // ---- requests ----

    /**
     * Answers one request. path is relative to /api/ ("technician/login"), p holds the query and form
     * fields, lang and auth are the headers (may be null), avatar the stored name of an uploaded file.
     */
    synchronized Reply handle(String path, Map<String, String> p, String lang, String auth, String avatar) {
        String l = "en".equalsIgnoreCase(lang) ? "en" : "ar";
        String[] seg = path.split("/");
        boolean techOnly = path.startsWith("technician/") && !path.matches(
                "technician/(login|register|reset|send-sms-code-new|send-sms-code-forget)");
        boolean agentOnly = path.startsWith("agent/") && !path.equals("agent/login");
        boolean guarded = techOnly || agentOnly || path.equals("logout");
        Member me = guarded ? member(auth) : null;
        if (guarded && (me == null || (techOnly && me.agent) || (agentOnly && !me.agent)))
            return new Reply(401, fail(l, "غير مصرح", "Unauthenticated."));
        switch (path) {
            case "technician/login": {
                Member w = byPhone(q(p, "phone"));
                if (w == null || !w.password.equals(q(p, "password")))
                    return ok(fail(l, "رقم الهاتف أو كلمة المرور غير صحيحة", "Wrong phone or password"));
                return ok(map("status", true, "data", workerData(w, l), "api_token", login(w)));
            }
            case "agent/login": {
                Member a = seed.agents.stream().filter(x -> x.username.equals(q(p, "username"))).findFirst().orElse(null);
                if (a == null || !a.password.equals(q(p, "password")))
                    return ok(fail(l, "اسم المستخدم أو كلمة المرور غير صحيحة", "Wrong username or password"));
                return ok(map("status", true, "data", map("name", a.name), "api_token", login(a)));
            }
            case "technician/send-sms-code-new":
                return ok(byPhone(q(p, "phone")) == null && !q(p, "phone").isEmpty()
                        ? done(l, "تم إرسال الكود", "Code sent") : fail(l, "الرقم مسجل بالفعل", "Phone already registered"));
            case "technician/send-sms-code-forget":
                return ok(byPhone(q(p, "phone")) != null
                        ? done(l, "تم إرسال الكود", "Code sent") : fail(l, "الرقم غير مسجل", "Phone not registered"));
            case "technician/reset": {
                Member w = byPhone(q(p, "phone"));
                String pw = q(p, "password");
                if (w == null) return ok(fail(l, "الرقم غير مسجل", "Phone not registered"));
                if (pw.isEmpty() || !pw.equals(q(p, "password_confirmation")))
                    return ok(fail(l, "كلمتا المرور غير متطابقتين", "Passwords do not match"));
                w.password = pw;
                return ok(done(l, "تم تغيير كلمة المرور", "Password changed"));
            }
            case "technician/change-pwd":
                if (!me.password.equals(q(p, "old_pwd"))) return ok(fail(l, "كلمة المرور القديمة غير صحيحة", "Old password is wrong"));
                if (q(p, "new_pwd").isEmpty()) return ok(fail(l, "كلمة المرور الجديدة مطلوبة", "New password required"));
                me.password = q(p, "new_pwd");
                return ok(done(l, "تم تغيير كلمة المرور", "Password changed"));
            case "technician/register": {
                String phone = q(p, "phone");
                if (phone.isEmpty() || q(p, "password").isEmpty())
                    return ok(fail(l, "الهاتف وكلمة المرور مطلوبان", "Phone and password are required"));
                String taken = taken(null, phone, q(p, "username"), l);
                if (taken != null) return ok(fail(l, taken, taken));
                Member w = new Member();
                w.id = seed.technicians.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
                w.name = q(p, "name");
                w.username = q(p, "username");
                w.password = q(p, "password");
                w.phone = phone;
                w.email = q(p, "email");
                w.city_id = num(q(p, "city_id"));
                w.area_id = num(q(p, "area_id"));
                w.avatar = avatar == null ? "" : avatar;
                seed.technicians.add(w);
                return ok(map("status", true, "data", workerData(w, l), "api_token", login(w)));
            }
            case "technician/edit": {
                String taken = taken(me, p.get("phone"), p.get("username"), l);
                if (taken != null) return ok(fail(l, taken, taken));
                if (p.containsKey("name")) me.name = p.get("name");
                if (p.containsKey("email")) me.email = p.get("email");
                if (p.containsKey("username")) me.username = p.get("username");
                if (p.containsKey("phone") && !p.get("phone").isEmpty()) me.phone = p.get("phone");
                if (!q(p, "city_id").isEmpty()) me.city_id = num(q(p, "city_id"));
                if (!q(p, "area_id").isEmpty()) me.area_id = num(q(p, "area_id"));
                if (avatar != null) me.avatar = avatar;
                return ok(map("status", true, "data", workerData(me, l), "avatar", url(me.avatar), "api_token", bare(auth)));
            }
            case "technician/update-location": {
                Double lat = dbl(q(p, "lat")), lng = dbl(q(p, "long"));
                if (lat == null || lng == null) return ok(fail(l, "موقع غير صالح", "Invalid location"));
                me.latitude = lat;
                me.longitude = lng;
                return ok(done(l, "تم تحديث الموقع", "Location updated"));
            }
            case "technician/barcode": {
                Product pr = product(q(p, "br"));
                if (pr == null) return ok(map("status", false, "error", 2));
                if (!me.counted.add(pr.barcode)) return ok(map("status", false, "error", 1));
                me.points += pr.points;
                return ok(map("status", true, "added_points", String.valueOf(pr.points)));
            }
            case "technician/gifts":
                return ok(map("status", true, "points", String.valueOf(me.points), "data", seed.gifts.stream()
                        .map(g -> map("id", g.id, "name", g.name, "points", String.valueOf(g.points), "image", url(g.image)))
                        .collect(Collectors.toList())));
            case "technician/select-gift": {
                Gift g = findGift(num(q(p, "gift_id")));
                Member a = find(seed.agents, num(q(p, "agent_id")));
                if (g == null || a == null) return ok(fail(l, "هدية أو وكيل غير موجود", "Unknown gift or agent"));
                if (me.points < g.points) return ok(fail(l, "نقاطك لا تكفي", "Not enough points"));
                me.points -= g.points;
                Queued e = new Queued();
                e.id = seed.queued.stream().mapToInt(x -> x.id).max().orElse(0) + 1;
                e.gift_id = g.id;
                e.technician_id = me.id;
                e.agent_id = a.id;
                seed.queued.add(e);
                return ok(done(l, "تم إرسال الطلب", "Order sent"));
            }
            case "client/barcodeCheck": {
                Product pr = product(q(p, "br"));
                return ok(pr == null ? fail(l, "ليس من منتجاتنا", "Not one of our products")
                        : map("status", true, "product_name", pr.name));
            }
            case "client/agent-filter":
                return ok(map("status", true, "data", filter(p)));
            case "agent/delivery-gifts": {
                List<Object> data = new ArrayList<>();
                for (Queued e : seed.queued) {
                    if (e.agent_id != me.id) continue;
                    Gift g = findGift(e.gift_id);
                    Member t = find(seed.technicians, e.technician_id);
                    data.add(map("id", e.id, "gift_name", g.name, "gift_image", url(g.image),
                            "technician_name", t.name, "technician_phone", t.phone));
                }
                return ok(map("status", true, "data", data));
            }
            case "agent/invoices":
                return ok(map("status", true, "data", seed.invoices.stream().filter(i -> i.agent_id == me.id)
                        .map(i -> map("id", i.id, "invoice_no", i.invoice_no, "invoice_date", i.date, "type", i.type,
                                "subtotal", plain(subtotal(i)), "discount", i.discount, "total", plain(total(i))))
                        .collect(Collectors.toList())));
            case "agent/return":
            case "agent/confirmation-return": {
                Product pr = product(q(p, "br"));
                if (pr == null) return ok(fail(l, "ليس من منتجاتنا", "Not one of our products"));
                if (path.equals("agent/return")) return ok(map("status", true, "product_name", pr.name));
                Map<String, String> r = new LinkedHashMap<>();
                r.put("agent", me.username);
                r.put("barcode", pr.barcode);
                r.put("product", pr.name);
                returns.add(r);
                return ok(done(l, "تم تسجيل المرتجع", "Return recorded"));
            }
            case "agent/payments": {
                BigDecimal owed = new BigDecimal(me.opening_balance);
                for (Invoice i : seed.invoices)
                    if (i.agent_id == me.id) owed = "returned".equals(i.type) ? owed.subtract(total(i)) : owed.add(total(i));
                List<Object> data = new ArrayList<>();
                for (Payment pay : seed.payments) {
                    if (pay.agent_id != me.id) continue;
                    owed = owed.subtract(new BigDecimal(pay.paid));
                    data.add(map("id", pay.id, "date", pay.date, "paid", pay.paid));
                }
                return ok(map("status", true, "old", me.opening_balance, "data", data,
                        "remaining", owed.signum() <= 0 ? "0" : plain(owed)));
            }
            case "send-message": {
                if (q(p, "message").isEmpty()) return ok(fail(l, "الرسالة فارغة", "Message is empty"));
                Map<String, String> m = new LinkedHashMap<>();
                for (String k : new String[]{"name", "email", "message", "type"}) m.put(k, q(p, k));
                m.put("lang", l);
                messages.add(m);
                return ok(done(l, "شكرا، تم إرسال رسالتك", "Thank you, your message was sent"));
            }
            case "logout":
                tokens.remove(bare(auth));
                return ok(done(l, "تم تسجيل الخروج", "Logged out"));
            case "setting": {
                Settings t = seed.settings;
                return ok(map("status", true, "data", map("about", t.about.get(l), "polices", t.polices.get(l),
                        "phone", t.phone, "mail", t.mail, "facebook", t.facebook, "twitter", t.twitter, "instagram", t.instagram)));
            }
            case "city":
                return ok(map("status", true, "data", seed.cities.stream()
                        .map(c -> map("id", c.id, "name", inLang(l, c.name_ar, c.name_en))).collect(Collectors.toList())));
            default:
        }
        if (seg.length == 3 && seg[0].equals("city") && seg[2].equals("area")) {
            City c = seed.cities.stream().filter(x -> String.valueOf(x.id).equals(seg[1])).findFirst().orElse(null);
            if (c == null) return ok(map("status", false, "message", inLang(l, "مدينة غير موجودة", "Unknown city"), "data", List.of()));
            return ok(map("status", true, "data", c.areas.stream()
                    .map(a -> map("id", a.id, "name", inLang(l, a.name_ar, a.name_en))).collect(Collectors.toList())));
        }
        if (seg.length == 4 && path.startsWith("agent/delivery-gifts/") && seg[3].equals("delivery")) {
            boolean removed = seed.queued.removeIf(e -> e.agent_id == me.id && String.valueOf(e.id).equals(seg[2]));
            return ok(removed ? done(l, "تم التسليم", "Delivered") : fail(l, "غير موجودة", "Not found"));
        }
        if (seg.length == 3 && path.startsWith("agent/invoices/")) {
            Invoice i = seed.invoices.stream().filter(x -> x.agent_id == me.id && String.valueOf(x.id).equals(seg[2]))
                    .findFirst().orElse(null);
            if (i == null) return new Reply(404, fail(l, "الفاتورة غير موجودة", "Invoice not found"));
            return ok(map("status", true, "date", i.date, "invoice_no", i.invoice_no, "subtotal", plain(subtotal(i)),
                    "discount", i.discount, "total", plain(total(i)), "data", i.lines.stream()
                            .map(x -> map("name", x.name, "price", x.price, "quantity", x.quantity)).collect(Collectors.toList())));
        }
        return new Reply(404, fail(l, "غير موجود", "Not found"));
    }

    // ---- rules helpers ----

    private List<Object> filter(Map<String, String> p) {
        boolean tech = "technician".equals(p.get("type"));
        List<Member> list = new ArrayList<>(tech ? seed.technicians : seed.agents);
        if (!q(p, "area_id").isEmpty()) list.removeIf(m -> m.area_id != num(q(p, "area_id")));
        else if (!q(p, "city_id").isEmpty()) list.removeIf(m -> m.city_id != num(q(p, "city_id")));
        Double lat = dbl(q(p, "lat")), lng = dbl(q(p, "long"));
        if ("true".equals(p.get("nearest")) && lat != null && lng != null)
            list.sort(Comparator.comparingDouble(m -> m.latitude == null ? Double.MAX_VALUE : distance(m, lat, lng)));
        else
            list.sort(Comparator.comparingDouble(m -> -m.rating));
        List<Object> out = new ArrayList<>();
        for (Member m : list)
            out.add(map("id", m.id, "name", m.name, "phone", m.phone, "type", tech ? "technician" : "agent",
                    "avatar", url(m.avatar), "location", m.latitude == null ? null
                            : map("latitude", m.latitude, "longitude", m.longitude)));
        return out;
    }

    private static double distance(Member m, double lat, double lng) {
        double dLat = Math.toRadians(m.latitude - lat), dLng = Math.toRadians(m.longitude - lng);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(m.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    /** The message for a phone or username already used by another worker, or null. */
    private String taken(Member self, String phone, String username, String l) {
        for (Member w : seed.technicians) {
            if (w == self) continue;
            if (phone != null && !phone.isEmpty() && w.phone.equals(phone)) return inLang(l, "رقم الهاتف مسجل بالفعل", "Phone already registered");
            if (username != null && !username.isEmpty() && username.equals(w.username)) return inLang(l, "اسم المستخدم مستخدم بالفعل", "Username already taken");
        }
        return null;
    }

    private Map<String, Object> workerData(Member w, String l) {
        City c = seed.cities.stream().filter(x -> x.id == w.city_id).findFirst().orElse(null);
        Area a = seed.cities.stream().flatMap(x -> x.areas.stream()).filter(x -> x.id == w.area_id).findFirst().orElse(null);
        return map("id", w.id, "name", str(w.name), "email", str(w.email), "username", str(w.username), "phone", w.phone,
                "city", c == null ? "" : inLang(l, c.name_ar, c.name_en), "area", a == null ? "" : inLang(l, a.name_ar, a.name_en),
                "avatar", url(w.avatar));
    }

    private String login(Member m) {
        String token = UUID.randomUUID().toString().replace("-", "") + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m);
        return token;
    }

    private Member member(String auth) { return auth == null ? null : tokens.get(bare(auth)); }

    private static String bare(String auth) { return auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim(); }

    private Member byPhone(String phone) {
        return seed.technicians.stream().filter(w -> w.phone.equals(phone)).findFirst().orElse(null);
    }

    private static Member find(List<Member> list, int id) {
        return list.stream().filter(m -> m.id == id).findFirst().orElse(null);
    }

    private Gift findGift(int id) { return seed.gifts.stream().filter(g -> g.id == id).findFirst().orElse(null); }

    private Product product(String br) { return seed.products.stream().filter(x -> x.barcode.equals(br)).findFirst().orElse(null); }

    private static BigDecimal subtotal(Invoice i) {
        return i.lines.stream().map(x -> new BigDecimal(x.price).multiply(BigDecimal.valueOf(x.quantity)))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    private static BigDecimal total(Invoice i) {
        BigDecimal keep = BigDecimal.valueOf(100).subtract(new BigDecimal(i.discount));
        return subtotal(i).multiply(keep).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    private static String plain(BigDecimal d) { return d.stripTrailingZeros().toPlainString(); }

    private String url(String file) {
        if (file == null || file.isEmpty()) return "";
        return file.startsWith("http") ? file : baseUrl + "uploads/" + file;
    }

    // ---- small utilities ----

    private static Reply ok(Object body) { return new Reply(200, body); }

    private static Map<String, Object> done(String l, String ar, String en) { return map("status", true, "message", inLang(l, ar, en)); }

    private static Map<String, Object> fail(String l, String ar, String en) { return map("status", false, "message", inLang(l, ar, en)); }

    private static String inLang(String l, String ar, String en) { return "en".equals(l) ? en : ar; }

    private static String q(Map<String, String> p, String k) { return str(p.get(k)); }

    private static String str(String v) { return v == null ? "" : v; }

    private static int num(String v) {
        try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { return 0; }
    }

    private static Double dbl(String v) {
        try { return Double.valueOf(v.trim()); } catch (NumberFormatException e) { return null; }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
