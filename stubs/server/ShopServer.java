// Stands in for the app's real server (the shop back end behind api.example / app.example, which cannot
// be had): an HTTP + websocket server on 127.0.0.1 built on okhttp's MockWebServer. Platform data comes
// from data.json; everything the app creates lives in memory. Responses are flat JSON, result "0" on
// success, another value with resultNote on a refused request. Strings that start with "@/" are served
// by this server and go out as url() + "/..."; "@/files/NAME" is an upload, or else the seed file NAME in the
// folder files/ beside data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@SuppressWarnings("unchecked")
public class ShopServer {
    private static final String IP = "/tuangou/api/service/shop/", COMMON = "/tuangou/api/common/";
    private static final Type MAP = new TypeToken<LinkedHashMap<String, Object>>() {}.getType();
    private static final Type LIST = new TypeToken<List<Map<String, Object>>>() {}.getType();
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final String[] APPLY_KEYS = {"mobile", "authCode", "password", "logo", "name", "legalPerson",
            "district", "location", "identityCard", "businessLicense"};

    private final MockWebServer web = new MockWebServer();
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    private final Map<String, Object> db;                                 // data.json, then what the app adds
    private final Map<String, String[]> codes = new HashMap<>();         // phone -> {code, expiry millis}
    private final Map<String, byte[]> files = new LinkedHashMap<>();    // in upload order
    private final File seedFiles;                                         // data.json's files
    private final Map<String, List<WebSocket>> sockets = new HashMap<>(); // user id -> open sockets
    private final long started = System.currentTimeMillis();           // refunds without statusDate count from here
    private volatile String url;
    private int nextId = 1000;                                            // data.json ids stay below 1000

    public ShopServer(String dataFile) throws IOException {
        try (InputStreamReader data = new InputStreamReader(new FileInputStream(dataFile), StandardCharsets.UTF_8)) {
            db = gson.fromJson(data, MAP);
        }
        seedFiles = new File(new File(dataFile).getAbsoluteFile().getParentFile(), "files");
        web.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest r) {
                return handle(r);
            }
        });
    }

    public static void main(String[] args) throws IOException {
        ShopServer server = new ShopServer(args.length > 0 ? args[0] : "stubs/server/data.json");
        server.start(args.length > 1 ? Integer.parseInt(args[1]) : 18080);
        System.out.println("ShopServer at " + server.url() + "  websocket " + server.url().replace("http", "ws") + "/ws?sid=<uid>");
    }

    public void start(int port) throws IOException {
        web.start(InetAddress.getByName("127.0.0.1"), port);
        url = "http://127.0.0.1:" + web.getPort();
    }

    public String url() {
        return url; // kept, as MockWebServer.getPort() waits while a shutdown holds its lock
    }

    public void shutdown() throws IOException {
        synchronized (this) {
            for (List<WebSocket> open : sockets.values()) for (WebSocket ws : open) ws.close(1001, "server stops");
        }
        web.shutdown();
    }

    // ---- Java calls for tests (admin / SMS / payment / buyer stand-ins) ----

    /** Sets a shop's review status: 1 approved, 2 under review, 3 failed. */
    public synchronized boolean setShopStatus(String phone, String status) {
        Map<String, Object> shop = byMobile(phone);
        if (shop != null) shop.put("status", status);
        return shop != null;
    }

    /** The last unused, unexpired SMS code sent to phone, or null. */
    public synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null || System.currentTimeMillis() > Long.parseLong(c[1]) ? null : c[0];
    }

    /** A copy of the stored shop whose phone is phone, or null. */
    public synchronized Map<String, Object> shopOf(String phone) {
        Map<String, Object> shop = byMobile(phone);
        return shop == null ? null : new LinkedHashMap<>(shop);
    }

    /** Copies of the stored rows of table (as in data.json: "feedbacks", "shops", ...). */
    public synchronized List<Map<String, Object>> table(String name) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : list(name)) out.add(new LinkedHashMap<>(r));
        return out;
    }

    /** Replaces the stored rows of table with rows (e.g. more goods than a page holds, or no categories). */
    public synchronized void setTable(String name, List<Map<String, Object>> rows) {
        list(name).clear();
        list(name).addAll(rows);
    }

    /** The platform publishes an Android release: versionUpdate then answers num and the APK's address. */
    public synchronized void publishRelease(String num, byte[] apk) {
        String name = "app" + id() + ".apk";
        files.put(name, apk);
        Map<String, Object> settings = (Map<String, Object>) db.get("settings");
        settings.put("versionNum", num);
        settings.put("androidFile", "@/files/" + name);
    }

    /** Completes a deposit or recharge payment order; false if unknown or already paid. */
    public synchronized boolean markPaid(String orderId) {
        Map<String, Object> o = row("payOrders", orderId);
        if (o == null || s(o, "paid").equals("1")) return false;
        o.put("paid", "1");
        Map<String, Object> shop = row("shops", s(o, "sid"));
        boolean deposit = s(o, "kind").equals("deposit");
        String key = deposit ? "deposit" : "balance";
        shop.put(key, money(dbl(shop.get(key)) + dbl(o.get("value"))));
        deal(s(shop, "id"), "2", deposit ? "缴纳保证金" : "账户充值", dbl(o.get("value")));
        return true;
    }

    /** A buyer sends the shop a chat text; pushed as "11" to the open sockets. Returns the message id. */
    public synchronized String buyerSays(String sid, String buyerId, String text) {
        return deliver(buyerId, sid, "0", text, null);
    }

    /** The stored goods item named name, with its SKUs under "skus", or null. */
    public synchronized Map<String, Object> goodsNamed(String name) {
        for (Map<String, Object> g : list("goods"))
            if (s(g, "name").equals(name)) {
                Map<String, Object> o = new LinkedHashMap<>(g);
                o.put("skus", skus(s(g, "id")));
                return o;
            }
        return null;
    }

    /** The stored chat contents between shop sid and peer, oldest first. */
    public synchronized List<String> chat(String sid, String peer) {
        List<String> out = new ArrayList<>();
        for (Map<String, Object> c : list("chats")) if (peerOf(c, sid).equals(peer)) out.add(s(c, "content"));
        return out;
    }

    /** An order as stored (its refund, if any, under "refund"), or null; for tests to check. */
    public synchronized Map<String, Object> storedOrder(String id) {
        return row("orders", id);
    }

    /** The stored shop whose phone is phone (not a copy, so a test can change it), or null. */
    public synchronized Map<String, Object> storedShop(String phone) {
        return byMobile(phone);
    }

    /** The urls of the uploaded files, oldest first, as the app gets them. */
    public synchronized List<String> uploads() {
        List<String> out = new ArrayList<>();
        for (String name : files.keySet()) out.add(url() + "/files/" + name);
        return out;
    }

    // ---- HTTP ----

    private synchronized MockResponse handle(RecordedRequest r) {
        String path = r.getRequestUrl().encodedPath();
        try {
            if (path.equals("/ws")) return new MockResponse().withWebSocketUpgrade(socket(userId(r.getRequestUrl().queryParameter("sid"))));
            if (path.startsWith("/files/")) {
                String name = path.substring(7);
                byte[] b = files.containsKey(name) ? files.get(name) : seed(name);
                if (b == null) return new MockResponse().setResponseCode(404);
                String type = URLConnection.guessContentTypeFromName(path);
                return new MockResponse().setHeader("Content-Type", type == null ? "application/octet-stream" : type).setBody(new Buffer().write(b));
            }
            if (path.startsWith(COMMON + "protocol/")) return page(s((Map<String, Object>) db.get("protocols"), path.substring(COMMON.length() + 9)));
            if (path.startsWith(COMMON + "readme/")) return page(s(row("faq", path.substring(COMMON.length() + 7)), "content"));
            if (path.startsWith("/goods/")) return page(s(row("goods", path.substring(7)), "detail"));
            if (path.startsWith("/pay/")) return payPage(row("payOrders", path.substring(5)));
            Map<String, Object> out;
            if (path.equals(COMMON + "fileUpload")) out = upload(r);
            else {
                Map<String, Object> p = r.getBodySize() > 0 ? gson.fromJson(r.getBody().readUtf8(), MAP) : new HashMap<>();
                if (p == null) p = new HashMap<>();
                if (path.startsWith(COMMON + "versionUpdate/")) out = m("num", setting("versionNum"), "androidFile", setting("androidFile"));
                else if (path.equals(COMMON + "logisticsInfo")) out = tracking(s(p, "logisticsNo"));
                else if (path.startsWith(IP)) out = call(path.substring(IP.length()), p);
                else out = null;
            }
            if (out == null) return new MockResponse().setResponseCode(404);
            out.put("result", "0");
            out.put("resultNote", "成功");
            return json(out);
        } catch (Refused e) {
            return json(m("result", "1", "resultNote", e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500);
        }
    }

    /** The seed file name from the files folder, or null. */
    private byte[] seed(String name) {
        File f = new File(seedFiles, name);
        try {
            return f.isFile() ? Files.readAllBytes(f.toPath()) : null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private MockResponse json(Object o) {
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(served(gson.toJson(o)));
    }

    private MockResponse page(String body) {
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody(served("<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>"));
    }

    private String served(String text) {
        return text.replace("\"@/", "\"" + url() + "/");
    }

    private Map<String, Object> upload(RecordedRequest r) {
        String ct = String.valueOf(r.getHeader("Content-Type"));
        String body = new String(r.getBody().readByteArray(), StandardCharsets.ISO_8859_1);
        List<String> urls = new ArrayList<>();
        for (String part : body.split(Pattern.quote("--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "")))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !part.substring(0, h).contains("name=\"file\"")) continue;
            Matcher fn = FILENAME.matcher(part.substring(0, h));
            String ext = fn.find() && fn.group(1).contains(".") ? fn.group(1).substring(fn.group(1).lastIndexOf('.')) : "";
            String name = "f" + id() + ext;
            files.put(name, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            urls.add("@/files/" + name);
        }
        if (urls.isEmpty()) throw new Refused("请选择文件");
        return m("urls", urls);
    }

    private Map<String, Object> call(String name, Map<String, Object> p) {
        switch (name) {
            case "getAuthCode": {
                String mobile = req(p, "mobile"), code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
                codes.put(mobile, new String[]{code, String.valueOf(System.currentTimeMillis() + 60000L * (long) dbl(setting("codeMinutes")))});
                System.out.println("SMS to " + mobile + ": " + code);
                return m();
            }
            case "shopExist":
                return m("status", byMobile(s(p, "mobile")) == null ? "0" : "1");
            case "login": {
                Map<String, Object> shop = byMobile(req(p, "mobile"));
                if (shop == null) throw new Refused("手机号未注册");
                if (!s(p, "authCode").isEmpty()) checkCode(s(shop, "mobile"), s(p, "authCode"));
                else if (!s(shop, "password").equalsIgnoreCase(s(p, "password"))) throw new Refused("密码错误");
                shop.put("rid", s(p, "rid"));
                return m("status", s(shop, "status"), "sid", s(shop, "id"));
            }
            case "joinApply":
            case "api/register":
                return apply(p, name.equals("joinApply"));
            default:
                break;
        }
        Map<String, Object> shop = userShop(s(p, "sid"));
        if (shop == null) throw new Refused("请先登录");
        String sid = s(shop, "id");
        switch (name) {
            // -- shop profile --
            case "home":
                return m("opening", s(shop, "opening"), "todayEarnings", money(dealSum(sid, "3", today(), today())),
                        "totalEarnings", money(dealSum(sid, "3", "", "")), "name", s(shop, "name"),
                        "carriage", s(shop, "carriage"), "logo", s(shop, "logo"));
            case "updateOpening":
                shop.put("opening", req(p, "opening").equals("1") ? "1" : "0");
                return m();
            case "updateCarriage":
                shop.put("carriage", money(amount(p, "carriage", false)));
                return m();
            case "platformPhone":
                return m("phone", setting("platformPhone"));
            case "info": {
                Map<String, Object> o = pick(shop, "logo", "name", "mobile", "district", "location", "legalPerson",
                        "shopCategoryId", "intro", "introContent", "backgroundImage", "refundName", "refundPhone",
                        "refundLocation", "refundRemark", "status");
                o.put("shopCategoryName", s(row("shopCategories", s(shop, "shopCategoryId")), "name"));
                for (String k : new String[]{"identityCard", "businessLicense", "introImages"}) o.put(k, strs(shop.get(k)));
                return o;
            }
            case "updateInfo":
                for (String k : new String[]{"logo", "name", "district", "location", "lng", "lat", "intro", "shopCategoryId",
                        "introContent", "backgroundImage", "refundName", "refundPhone", "refundLocation", "refundRemark"})
                    if (!s(p, k).isEmpty()) shop.put(k, s(p, k));
                for (String k : new String[]{"identityCard", "businessLicense", "introImages"})
                    if (!s(p, k).isEmpty()) shop.put(k, strs(p.get(k)));
                return m("status", s(shop, "status"));
            case "updateMobile": {
                String mobile = req(p, "mobile");
                Map<String, Object> other = byMobile(mobile);
                if (other != null && other != shop) throw new Refused("该手机号已被使用");
                checkCode(mobile, req(p, "authCode"));
                shop.put("mobile", mobile);
                return m();
            }
            case "resetPassword":
                if (!s(shop, "password").equalsIgnoreCase(s(p, "oldPassword"))) throw new Refused("原密码错误");
                shop.put("password", req(p, "password").toLowerCase(Locale.ROOT));
                return m();
            case "shopCategoryList":
                return page(rows(list("shopCategories"), "id", "name"), p);
            case "messageList": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> msg : systemMessages(shop)) {
                    Map<String, Object> o = pick(msg, "id", "title", "content", "messageType", "createDate");
                    o.put("isRead", strs(shop.get("readMsgs")).contains(s(msg, "id")) ? "1" : "0");
                    out.add(o);
                }
                Map<String, Object> res = page(out, p);
                List<String> read = strs(shop.get("readMsgs"));
                for (Map<String, Object> o : (List<Map<String, Object>>) res.get("dataList")) read.add(s(o, "id"));
                shop.put("readMsgs", read);
                return res;
            }
            case "readmeList": {
                List<Map<String, Object>> out = rows(list("faq"), "id", "title");
                for (Map<String, Object> o : out) o.put("url", "@" + COMMON + "readme/" + o.get("id"));
                return page(out, p);
            }
            case "feedback": {
                Map<String, Object> f = new LinkedHashMap<>(p);
                req(p, "content");
                f.put("id", id());
                f.put("createDate", now());
                list("feedbacks").add(f);
                return m();
            }
            // -- goods --
            case "goodsClassifyList": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : list("classifies")) if (s(c, "sid").equals(sid)) out.add(pick(c, "id", "name", "sort"));
                out.sort((a, b) -> Double.compare(dbl(a.get("sort")), dbl(b.get("sort"))));
                return page(out, p);
            }
            case "saveGoodsClassify": {
                Map<String, Object> c = s(p, "id").isEmpty() ? null : owned("classifies", s(p, "id"), sid);
                if (c == null) list("classifies").add(c = m("id", id(), "sid", sid));
                c.put("name", req(p, "name"));
                c.put("sort", String.valueOf((int) dbl(p.get("sort"))));
                return m("id", c.get("id"));
            }
            case "deleteGoodsClassify":
                remove("classifies", sid, strs(req(p, "ids").replace(',', '|')), "id");
                return m();
            case "goodsCategoryList":
                return m("dataList", list("goodsCategories"));
            case "goodsLabelList":
                return m("dataList", rows(list("labels"), "name"));
            case "goodsList": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> g : list("goods"))
                    if (s(g, "sid").equals(sid) && s(g, "name").contains(s(p, "name"))) out.add(goodsRow(g));
                out.sort((a, b) -> Double.compare(dbl(a.get("sort")), dbl(b.get("sort"))));
                return page(out, p);
            }
            case "saveGoods": {
                Map<String, Object> g = s(p, "gid").isEmpty() ? null : owned("goods", s(p, "gid"), sid);
                req(p, "name");
                if (g == null) {
                    list("goods").add(g = m("id", id(), "sid", sid, "goodsStatus", "1", "sales", "0"));
                    shop.remove("draft");
                }
                fillGoods(g, p);
                syncSkus(g);
                return m("gid", g.get("id"));
            }
            case "putGoodsBufferData": {
                Map<String, Object> draft = m();
                fillGoods(draft, p);
                shop.put("draft", draft);
                return m();
            }
            case "getGoodsBufferData": {
                if (shop.get("draft") == null) return m("state", "0");
                Map<String, Object> o = goodsOut((Map<String, Object>) shop.get("draft"));
                o.put("state", "1");
                return o;
            }
            case "goodsDetail": {
                Map<String, Object> g = owned("goods", req(p, "gid"), sid);
                g.put("views", String.valueOf((int) dbl(g.get("views")) + 1));
                Map<String, Object> o = goodsOut(g);
                o.put("views", g.get("views"));
                o.putAll(goodsRow(g));
                o.put("detailUrl", "@/goods/" + g.get("id"));
                return o;
            }
            case "updateGoodsStatus": {
                String status = req(p, "status");
                for (String gid : strs(req(p, "gids").replace(',', '|'))) owned("goods", gid, sid).put("goodsStatus", status);
                return m();
            }
            case "deleteGoods": {
                List<String> gids = strs(req(p, "gids").replace(',', '|'));
                remove("goods", sid, gids, "id");
                for (Iterator<Map<String, Object>> it = list("skus").iterator(); it.hasNext(); )
                    if (gids.contains(s(it.next(), "gid"))) it.remove();
                return m();
            }
            case "goodsSkuList": {
                String gid = owned("goods", req(p, "gid"), sid).get("id").toString();
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> k : skus(gid)) {
                    Map<String, Object> o = pick(k, "id", "gid", "image", "price", "teamPrice", "inventory");
                    o.put("specs", strs(k.get("specs")));
                    out.add(o);
                }
                return page(out, p);
            }
            case "saveGoodsSkus": {
                String gid = owned("goods", req(p, "gid"), sid).get("id").toString();
                List<Map<String, Object>> in = gson.fromJson(req(p, "skus"), LIST);
                for (Map<String, Object> k : in) {
                    Map<String, Object> sku = row("skus", s(k, "id"));
                    if (sku == null || !s(sku, "gid").equals(gid)) throw new Refused("规格不存在");
                    sku.put("price", money(amount(k, "price", false)));
                    sku.put("teamPrice", money(amount(k, "teamPrice", false)));
                    sku.put("inventory", String.valueOf((int) amount(k, "inventory", false)));
                    if (k.containsKey("image")) sku.put("image", s(k, "image"));
                }
                return m();
            }
            case "deleteGoodsSkus": {
                String gid = owned("goods", req(p, "gid"), sid).get("id").toString();
                List<String> ids = strs(req(p, "skuIds").replace(',', '|'));
                for (Iterator<Map<String, Object>> it = list("skus").iterator(); it.hasNext(); ) {
                    Map<String, Object> k = it.next();
                    if (s(k, "gid").equals(gid) && ids.contains(s(k, "id"))) it.remove();
                }
                return m();
            }
            case "commentList":
            case "goodsCommentList": {
                String gid = name.equals("goodsCommentList") ? req(p, "gid") : s(p, "gid");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : list("comments")) {
                    if (!s(c, "sid").equals(sid) || !gid.isEmpty() && !s(c, "gid").equals(gid)) continue;
                    Map<String, Object> o = pick(c, "id", "gid", "mid", "content", "score", "createDate");
                    o.put("images", strs(c.get("images")));
                    o.put("nick", nick(s(c, "mid")));
                    o.put("avatar", avatar(s(c, "mid")));
                    o.put("goodsName", s(row("goods", s(c, "gid")), "name"));
                    out.add(o);
                }
                return page(newest(out, "createDate"), p);
            }
            // -- coupons --
            case "couponList": {
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> c : list("coupons")) {
                    if (!s(c, "sid").equals(sid)) continue;
                    Map<String, Object> o = pick(c, "id", "couponType", "money", "amountLimit", "effectDate", "expireDate");
                    o.put("state", s(c, "expireDate").compareTo(now()) > 0 ? "1" : "0");
                    out.add(0, o);
                }
                return page(out, p);
            }
            case "addCoupon": {
                double value = amount(p, "money", true), limit = amount(p, "amountLimit", true);
                if (value > limit) throw new Refused("优惠券金额不能大于限制金额");
                list("coupons").add(m("id", id(), "sid", sid, "couponType", s(p, "couponType").isEmpty() ? "2" : s(p, "couponType"),
                        "money", money(value), "amountLimit", money(limit),
                        "effectDate", s(p, "effectDate").isEmpty() ? now() : s(p, "effectDate"), "expireDate", req(p, "expireDate")));
                return m();
            }
            case "deleteCoupon":
                remove("coupons", sid, strs((s(p, "id") + "|" + s(p, "ids")).replace(',', '|')), "id");
                return m();
            // -- orders --
            case "orderTotalCount": {
                int n = 0;
                for (Map<String, Object> o : list("orders")) if (s(o, "sid").equals(sid) && s(o, "orderStatus").equals("3")) n++;
                return m("orderCount0", String.valueOf(n));
            }
            case "orderList": {
                String state = s(p, "state"), kw = s(p, "keywords"), from = s(p, "beginTime"), to = s(p, "endTime");
                List<String> states = Arrays.asList(state.equals("3") ? new String[]{"2", "3"} : state.equals("6")
                        ? new String[]{"6", "7", "8"} : state.equals("8") ? new String[]{"9", "10"} : state.equals("0")
                        ? new String[]{"18"} : new String[]{state});
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> o : list("orders")) {
                    String day = s(o, "placeDate").length() >= 10 ? s(o, "placeDate").substring(0, 10) : "";
                    if (!s(o, "sid").equals(sid) || !state.isEmpty() && !states.contains(s(o, "orderStatus"))
                            || !s(p, "orderType").isEmpty() && !s(o, "orderType").equals(s(p, "orderType"))
                            || !from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0
                            || !kw.isEmpty() && !(s(o, "orderNo") + s(o, "name") + s(o, "phone") + gson.toJson(o.get("goodsList"))).contains(kw))
                        continue;
                    Map<String, Object> r = pick(o, "id", "orderNo", "placeDate", "orderStatus", "orderType", "realAmount");
                    r.put("oid", o.get("id"));
                    r.put("refundStatus", s(refundOf(o), "refundStatus"));
                    r.put("received", s(refundOf(o), "received"));
                    r.put("orderGoodsList", lines(o));
                    out.add(r);
                }
                return page(newest(out, "placeDate"), p);
            }
            case "orderDetail": {
                Map<String, Object> o = order(p, sid);
                Map<String, Object> out = pick(o, "id", "mid", "orderNo", "placeDate", "memberRemarks", "district", "location",
                        "amount", "couponValue", "carriage", "realAmount", "sendDate", "takeDate", "cancelDate", "cancelReason",
                        "payChannel", "orderType", "name", "phone", "leaderName", "mobile", "orderStatus", "logisticsNo");
                out.put("nickname", nick(s(o, "mid")));
                out.put("goodsList", lines(o));
                out.put("refundStatus", s(refundOf(o), "refundStatus"));
                Map<String, Object> co = row("logistics", s(o, "logisticsId"));
                out.put("logisticsName", s(co, "name"));
                out.put("logisticsCode", s(co, "code"));
                return out;
            }
            case "orderAudit": {
                Map<String, Object> o = order(p, sid);
                if (!s(o, "orderStatus").equals("2")) throw new Refused("订单状态已变更");
                if (req(p, "status").equals("1")) o.put("orderStatus", "3");
                else {
                    o.put("orderStatus", "11");
                    o.put("cancelDate", now());
                    o.put("cancelReason", "商家拒单");
                }
                return m();
            }
            case "logisticsList":
                return m("dataList", rows(list("logistics"), "id", "name", "code"));
            case "orderSend": {
                Map<String, Object> o = order(p, sid);
                if (!s(o, "orderStatus").equals("3")) throw new Refused("订单状态已变更");
                if (row("logistics", s(p, "logisticsId")) == null) throw new Refused("请选择物流公司");
                o.put("logisticsNo", req(p, "logisticsNo"));
                o.put("logisticsId", s(p, "logisticsId"));
                o.put("sendDate", now());
                o.put("orderStatus", s(o, "orderType").equals("2") ? "7" : "6");
                if (!s(o, "credited").equals("1")) {
                    o.put("credited", "1");
                    shop.put("balance", money(dbl(shop.get("balance")) + dbl(o.get("realAmount"))));
                    deal(sid, "3", "订单收入 " + s(o, "orderNo"), dbl(o.get("realAmount")));
                }
                return m();
            }
            // -- refunds --
            case "refundDetail": {
                Map<String, Object> o = order(p, sid), r = refund(o);
                Map<String, Object> out = pick(r, "received", "refundReason", "refundRemarks", "applyDate", "refundIntoDate",
                        "refundAmount", "refundStatus", "negotiateRole", "logisticsNo");
                out.put("mid", s(o, "mid"));
                out.put("orderNo", s(o, "orderNo"));
                out.put("realAmount", s(o, "realAmount"));
                out.put("goodsList", lines(o));
                out.put("refundImage", strs(r.get("refundImage")));
                String st = s(r, "refundStatus");
                long left = 0;
                if (Arrays.asList("1", "2", "4", "8").contains(st))
                    left = Math.max(0, (s(r, "statusDate").isEmpty() ? started : parse(s(r, "statusDate"))) / 1000
                            + (long) dbl(setting("refundHours")) * 3600 - System.currentTimeMillis() / 1000);
                out.put("secondTimeout", String.valueOf(left));
                out.put("prompt", s((Map<String, Object>) db.get("refundPrompts"), st));
                Map<String, Object> co = row("logistics", s(r, "logisticsId"));
                out.put("logisticsName", s(co, "name"));
                out.put("logisticsCode", s(co, "code"));
                return out;
            }
            case "refundAudit": {
                Map<String, Object> o = order(p, sid), r = refund(o);
                String st = s(r, "refundStatus"), a = p.containsKey("status") ? req(p, "status") : null;
                if (a == null) {   // the app's cancel call sends no status
                    if (!st.equals("8")) throw new Refused("当前状态不能撤销平台介入");
                    refundState(r, s(r, "prevStatus"));
                    negotiate(o, "商家撤销平台介入", null);
                } else if (!st.equals("1") && !st.equals("8")) {
                    throw new Refused("退款状态已变更");
                } else if (a.equals("0")) {
                    refundState(r, "3");
                    negotiate(o, "商家拒绝退款", null);
                } else if (a.equals("1") && s(r, "received").equals("1")) {
                    for (String k : new String[]{"refundName", "refundPhone", "refundLocation"}) r.put(k, req(p, k));
                    refundState(r, "2");
                    negotiate(o, "商家同意退货退款，退货地址：" + s(r, "refundName") + " " + s(r, "refundPhone") + " " + s(r, "refundLocation"), null);
                } else if (a.equals("1") || a.equals("2")) {
                    refundPay(shop, o, r, s(p, "realRefundAmount"));
                    negotiate(o, "商家同意退款 ￥" + s(r, "refundAmount"), null);
                } else throw new Refused("缺少参数 status");
                return m();
            }
            case "refundConfirm": {
                Map<String, Object> o = order(p, sid), r = refund(o);
                if (!s(r, "refundStatus").equals("4")) throw new Refused("退款状态已变更");
                refundPay(shop, o, r, s(p, "realRefundAmount"));
                negotiate(o, "商家已确认收货并退款 ￥" + s(r, "refundAmount"), null);
                return m();
            }
            case "refundRefuseTake": {
                Map<String, Object> o = order(p, sid), r = refund(o);
                if (!s(r, "refundStatus").equals("4")) throw new Refused("退款状态已变更");
                String reason = req(p, "shopRefuseTakeReason");
                refundState(r, "8");
                r.put("negotiateRole", "2");
                negotiate(o, "商家拒绝收货，申请平台介入：" + reason, strs(p.get("shopRefuseTakeImages")));
                return m();
            }
            case "refundNegotiate": {
                Map<String, Object> o = order(p, sid);
                refund(o);
                negotiate(o, req(p, "content"), strs(p.get("image")));
                return m();
            }
            case "refundNegotiateList": {
                Map<String, Object> o = order(p, sid);
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> n : (List<Map<String, Object>>) refund(o).getOrDefault("negotiations", new ArrayList<>())) {
                    Map<String, Object> r = pick(n, "createDate", "content", "negotiateRole");
                    r.put("images", strs(n.get("images")));
                    boolean buyer = s(n, "negotiateRole").equals("1");
                    r.put("name", buyer ? nick(s(o, "mid")) : s(shop, "name"));
                    r.put("avatar", buyer ? avatar(s(o, "mid")) : s(shop, "logo"));
                    out.add(r);
                }
                return page(out, p);
            }
            // -- money --
            case "wallet":
                return m("balance", money(dbl(shop.get("balance"))), "deposit", money(dbl(shop.get("deposit"))), "minDeposit", setting("minDeposit"));
            case "depositOrder":
            case "rechargeOrder": {
                Map<String, Object> o = m("id", id(), "sid", sid, "kind", name.equals("depositOrder") ? "deposit" : "recharge",
                        "value", money(amount(p, "value", true)), "paid", "0", "createDate", now());
                list("payOrders").add(o);
                return m("id", o.get("id"), "value", o.get("value"));
            }
            case "depositOrderPay":
            case "rechargeOrderPay": {
                Map<String, Object> o = owned("payOrders", req(p, "id"), sid);
                if (!s(o, "kind").equals(name.equals("depositOrderPay") ? "deposit" : "recharge")) throw new Refused("订单不存在");
                String channel = s(p, "payChannel").isEmpty() ? "2" : s(p, "payChannel");
                o.put("payChannel", channel);
                return m("id", o.get("id"), "value", o.get("value"), "payChannel", channel, "paid", o.get("paid"),
                        "qrCode", qrCode(o), "detailUrl", "@/pay/" + o.get("id"));
            }
            case "dealList": {
                String type = s(p, "dealType"), from = s(p, "beginTime"), to = s(p, "endTime");
                List<Map<String, Object>> out = new ArrayList<>();
                for (Map<String, Object> d : list("deals"))
                    if (s(d, "sid").equals(sid) && (type.isEmpty() || s(d, "dealType").equals(type)) && inRange(s(d, "createDate"), from, to))
                        out.add(pick(d, "id", "dealType", "title", "value", "createDate"));
                Map<String, Object> res = page(newest(out, "createDate"), p);
                res.put("withdraw", money(0 - dealSum(sid, "1", from, to)));
                res.put("money", money(dealSum(sid, "2", from, to)));
                res.put("earnings", money(dealSum(sid, "3", from, to)));
                return res;
            }
            case "lastWithdrawAccount":
                return m("accountName", s(shop, "accountName"), "account", s(shop, "account"));
            case "applyWithdraw": {
                double value = amount(p, "value", true);
                String key = req(p, "withdrawType").equals("2") ? "deposit" : "balance";
                if (req(p, "withdrawChannel").equals("1")) {
                    req(p, "accountName");
                    req(p, "account");
                } else req(p, "openid");
                if (value > dbl(shop.get(key)) + 1e-9) throw new Refused(key.equals("deposit") ? "保证金不足" : "余额不足");
                checkCode(s(shop, "mobile"), req(p, "authCode"));
                shop.put(key, money(dbl(shop.get(key)) - value));
                if (s(p, "withdrawChannel").equals("1")) {
                    shop.put("accountName", s(p, "accountName"));
                    shop.put("account", s(p, "account"));
                }
                Map<String, Object> w = new LinkedHashMap<>(p);
                w.put("id", id());
                w.put("createDate", now());
                list("withdrawals").add(w);
                deal(sid, "1", key.equals("deposit") ? "保证金提现" : "余额提现", -value);
                return m("id", w.get("id"));
            }
            default:
                return null;
        }
    }

    private Map<String, Object> apply(Map<String, Object> p, boolean full) {
        for (String k : full ? APPLY_KEYS : Arrays.copyOf(APPLY_KEYS, 3)) req(p, k);
        String mobile = s(p, "mobile");
        Map<String, Object> shop = byMobile(mobile);
        if (shop != null && !s(shop, "status").equals("3")) throw new Refused("该手机号已注册");
        checkCode(mobile, s(p, "authCode"));
        if (shop == null) {
            list("shops").add(shop = m("id", id(), "name", mobile, "opening", "0", "carriage", "0.00", "balance", "0.00", "deposit", "0.00"));
            list("classifies").add(m("id", id(), "sid", shop.get("id"), "name", "默认分类", "sort", "1"));
        }
        for (String k : new String[]{"logo", "name", "legalPerson", "district", "location", "lng", "lat", "inviteCode", "idCards"})
            if (!s(p, k).isEmpty()) shop.put(k, s(p, k));
        shop.put("mobile", mobile);
        shop.put("password", s(p, "password").toLowerCase(Locale.ROOT));
        shop.put("identityCard", strs(p.get("identityCard")));
        shop.put("businessLicense", strs(p.get("businessLicense")));
        shop.put("refundName", s(shop, "legalPerson"));
        shop.put("refundPhone", mobile);
        shop.put("refundLocation", s(shop, "district") + s(shop, "location"));
        shop.put("status", System.getProperty("mjygh.autoApprove", setting("autoApprove")).equals("1") ? "1" : "2");
        return m("status", shop.get("status"), "sid", shop.get("id"));
    }

    private void checkCode(String mobile, String code) {
        String[] c = codes.get(mobile);
        if (c == null || !c[0].equals(code) || System.currentTimeMillis() > Long.parseLong(c[1])) throw new Refused("验证码错误或已过期");
        codes.remove(mobile);
    }

    // ---- goods helpers ----

    private void fillGoods(Map<String, Object> g, Map<String, Object> p) {
        for (String k : new String[]{"sort", "goodsCategory3Id", "goodsClassifyId", "name", "detail", "pinkage", "video", "image"})
            if (p.containsKey(k)) g.put(k, s(p, k));
        if (p.containsKey("carousel")) g.put("carousel", strs(p.get("carousel")));
        if (p.containsKey("label")) g.put("label", strs(p.get("label")));
        if (p.containsKey("specs")) g.put("specs", gson.fromJson(s(p, "specs"), LIST));
    }

    /** One SKU per combination of the spec values; kept SKUs keep their price and stock. */
    private void syncSkus(Map<String, Object> g) {
        List<List<String>> combos = new ArrayList<>();
        combos.add(new ArrayList<>());
        for (Map<String, Object> spec : (List<Map<String, Object>>) g.getOrDefault("specs", new ArrayList<>())) {
            List<Map<String, Object>> attrs = (List<Map<String, Object>>) spec.get("attributes");
            if (attrs == null || attrs.isEmpty()) continue;
            List<List<String>> next = new ArrayList<>();
            for (List<String> c : combos)
                for (Map<String, Object> a : attrs) {
                    List<String> n = new ArrayList<>(c);
                    n.add(s(a, "name"));
                    next.add(n);
                }
            combos = next;
        }
        List<Map<String, Object>> old = skus(s(g, "id"));
        list("skus").removeAll(old);
        for (List<String> c : combos) {
            Map<String, Object> keep = null;
            for (Map<String, Object> k : old) if (strs(k.get("specs")).equals(c)) keep = k;
            list("skus").add(keep != null ? keep : m("id", id(), "gid", g.get("id"), "specs", c, "price", "0.00",
                    "teamPrice", "0.00", "inventory", "0", "image", ""));
        }
    }

    private List<Map<String, Object>> skus(String gid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> k : list("skus")) if (s(k, "gid").equals(gid)) out.add(k);
        return out;
    }

    private Map<String, Object> goodsRow(Map<String, Object> g) {
        Map<String, Object> o = pick(g, "id", "name", "sort", "goodsStatus", "sales");
        List<String> pics = strs(g.get("carousel"));
        o.put("image", !s(g, "image").isEmpty() ? s(g, "image") : pics.isEmpty() ? "" : pics.get(0));
        double price = Double.MAX_VALUE, team = Double.MAX_VALUE;
        int stock = 0;
        for (Map<String, Object> k : skus(s(g, "id"))) {
            price = Math.min(price, dbl(k.get("price")));
            team = Math.min(team, dbl(k.get("teamPrice")));
            stock += (int) dbl(k.get("inventory"));
        }
        o.put("price", money(price == Double.MAX_VALUE ? 0 : price));
        o.put("teamPrice", money(team == Double.MAX_VALUE ? 0 : team));
        o.put("inventory", String.valueOf(stock));
        return o;
    }

    private Map<String, Object> goodsOut(Map<String, Object> g) {
        Map<String, Object> o = pick(g, "id", "sort", "name", "pinkage", "video", "detail", "goodsStatus");
        o.put("carousel", strs(g.get("carousel")));
        o.put("label", strs(g.get("label")));
        o.put("specs", g.getOrDefault("specs", new ArrayList<>()));
        o.put("goodsClassify", pick(row("classifies", s(g, "goodsClassifyId")), "id", "name"));
        List<Map<String, Object>> path = new ArrayList<>();
        for (Map<String, Object> c1 : list("goodsCategories"))
            for (Map<String, Object> c2 : (List<Map<String, Object>>) c1.get("children"))
                for (Map<String, Object> c3 : (List<Map<String, Object>>) c2.get("children"))
                    if (s(c3, "id").equals(s(g, "goodsCategory3Id"))) path = Arrays.asList(c1, c2, c3);
        for (int i = 0; i < 3; i++) o.put("goodsCategory" + (i + 1), pick(path.isEmpty() ? null : path.get(i), "id", "name"));
        return o;
    }

    // ---- order helpers ----

    private Map<String, Object> order(Map<String, Object> p, String sid) {
        return owned("orders", req(p, "oid"), sid);
    }

    private static Map<String, Object> refundOf(Map<String, Object> o) {
        return (Map<String, Object>) o.get("refund");
    }

    private static Map<String, Object> refund(Map<String, Object> o) {
        if (refundOf(o) == null) throw new Refused("该订单没有退款申请");
        return refundOf(o);
    }

    private List<Map<String, Object>> lines(Map<String, Object> o) {
        return rows((List<Map<String, Object>>) o.getOrDefault("goodsList", new ArrayList<>()), "gid", "image", "name", "count", "amount", "goodsSkuSpecs");
    }

    private void refundState(Map<String, Object> r, String status) {
        if (status.equals("8")) r.put("prevStatus", s(r, "refundStatus"));
        r.put("refundStatus", status);
        r.put("statusDate", now());
    }

    private void refundPay(Map<String, Object> shop, Map<String, Object> o, Map<String, Object> r, String amount) {
        double v = amount.isEmpty() ? dbl(r.get("refundAmount")) : amount(m("v", amount), "v", true);
        if (v <= 0 || v > dbl(o.get("realAmount")) + 1e-9) throw new Refused("退款金额不正确");
        r.put("refundAmount", money(v));
        r.put("refundIntoDate", now());
        refundState(r, "6");
        if (s(o, "credited").equals("1")) {
            shop.put("balance", money(dbl(shop.get("balance")) - v));
            deal(s(shop, "id"), "3", "订单退款 " + s(o, "orderNo"), -v);
        }
    }

    private void negotiate(Map<String, Object> o, String content, List<String> images) {
        Map<String, Object> r = refund(o);
        List<Object> list = (List<Object>) r.get("negotiations");
        if (list == null) r.put("negotiations", list = new ArrayList<>());
        list.add(m("createDate", now(), "content", content, "negotiateRole", "2", "images", images == null ? new ArrayList<>() : images));
    }

    private Map<String, Object> tracking(String no) {
        List<Object> events = new ArrayList<>();
        Map<String, Object> fixed = (Map<String, Object>) db.get("tracking");
        if (fixed != null && fixed.get(no) != null) events.addAll((List<Object>) fixed.get(no));
        else if (!no.isEmpty())
            for (Map<String, Object> o : list("orders")) {
                Map<String, Object> r = refundOf(o), ship = no.equals(s(o, "logisticsNo")) ? o : r != null && no.equals(s(r, "logisticsNo")) ? r : null;
                if (ship == null) continue;
                if (ship == o && !s(o, "takeDate").isEmpty()) events.add(m("time", s(o, "takeDate"), "context", "已签收"));
                events.add(m("time", ship == o ? s(o, "sendDate") : s(r, "returnDate"),
                        "context", s(row("logistics", s(ship, "logisticsId")), "name") + " 已揽收，运单号 " + no));
            }
        return m("bodyWuLiu", m("data", events));
    }

    // ---- money helpers ----

    private String qrCode(Map<String, Object> o) {
        return "pay:" + o.get("kind") + ":" + o.get("id") + ":" + o.get("value") + ":" + o.get("payChannel");
    }

    /** The page the payer scans: the order's amount, channel, its QR code text and whether it is paid. */
    private MockResponse payPage(Map<String, Object> o) {
        if (o == null || s(o, "payChannel").isEmpty()) return new MockResponse().setResponseCode(404);
        return page("<p>" + (s(o, "payChannel").equals("1") ? "支付宝" : "微信") + "扫码支付 ¥" + s(o, "value") + "</p>"
                + "<p class=\"qr\">" + qrCode(o) + "</p><p>" + (s(o, "paid").equals("1") ? "已支付" : "待支付") + "</p>");
    }

    private void deal(String sid, String type, String title, double value) {
        list("deals").add(m("id", id(), "sid", sid, "dealType", type, "title", title, "value", money(value), "createDate", now()));
    }

    private double dealSum(String sid, String type, String from, String to) {
        double sum = 0;
        for (Map<String, Object> d : list("deals"))
            if (s(d, "sid").equals(sid) && s(d, "dealType").equals(type) && inRange(s(d, "createDate"), from, to)) sum += dbl(d.get("value"));
        return sum;
    }

    private static boolean inRange(String date, String from, String to) {
        String day = date.length() >= 10 ? date.substring(0, 10) : date;
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    private static double amount(Map<String, Object> p, String k, boolean positive) {
        try {
            double v = Double.parseDouble(req(p, k));
            if (v < 0 || positive && v <= 0) throw new NumberFormatException();
            return v;
        } catch (NumberFormatException e) {
            throw new Refused("金额格式不正确：" + k);
        }
    }

    private static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    // ---- websocket (chat) ----

    private WebSocketListener socket(final String uid) {
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket ws, Response response) {
                opened(uid, ws, true);
            }

            @Override
            public void onMessage(WebSocket ws, String text) {
                frame(uid, ws, text);
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                ws.close(1000, null);
                opened(uid, ws, false);
            }

            @Override
            public void onFailure(WebSocket ws, Throwable t, Response response) {
                opened(uid, ws, false);
            }
        };
    }

    private synchronized void opened(String uid, WebSocket ws, boolean open) {
        List<WebSocket> list = sockets.computeIfAbsent(uid, k -> new ArrayList<>());
        if (open) list.add(ws);
        else list.remove(ws);
    }

    private synchronized void frame(String uid, WebSocket ws, String text) {
        Map<String, Object> f = gson.fromJson(text, MAP);
        String peer = s(f, "fromUserId"), type = s(f, "type");
        int pageNo = Math.max(1, (int) dbl(f.get("pageNo")));
        if (type.equals("USERMESSAGE")) send(ws, uid, "21", history(uid, peer, pageNo));
        else if (type.equals("SEND")) deliver(uid, s(f, "to"), s(f, "msgType"), s(f, "content"), null);
        else if (type.equals("COMMODITY")) {
            Map<String, Object> extras = gson.fromJson(s(f, "extras"), MAP);
            Map<String, Object> g = row("goods", s(extras, "id"));
            if (g == null) return;
            Map<String, Object> card = goodsRow(g);
            card.put("gid", card.remove("id"));
            deliver(uid, peer, "2", s(g, "id"), card);
        } else {
            // a delete names its user, who must be the socket's
            if ((type.equals("DELATE") || type.equals("DELATELIST")) && s(f, "userId").equals(uid))
                for (Iterator<Map<String, Object>> it = list("chats").iterator(); it.hasNext(); ) {
                    Map<String, Object> c = it.next();
                    if (peerOf(c, uid).equals(peer) && !peer.isEmpty()) it.remove();
                }
            send(ws, uid, "20", conversations(uid, type.equals("load") ? pageNo : 1));
        }
    }

    /** Stores a chat message and pushes it as "11" to the recipient's open sockets (the sender shows its own at once). */
    private String deliver(String from, String to, String msgType, String content, Map<String, Object> card) {
        Map<String, Object> c = m("id", id(), "fromId", from, "toId", to, "msgType", msgType, "content", content, "createDate", now(), "read", "0");
        if (card != null) c.put("card", card);
        list("chats").add(c);
        for (String user : new String[]{to}) {
            for (WebSocket ws : new ArrayList<>(sockets.getOrDefault(user, Collections.<WebSocket>emptyList()))) {
                Map<String, Object> d = chatRow(c);
                d.put("createTime", c.get("createDate"));
                d.put("avatar", avatar(peerOf(c, user)));
                d.put("selfAvatar", avatar(user));
                send(ws, user, "11", d);
            }
        }
        return s(c, "id");
    }

    private void send(WebSocket ws, String uid, String command, Map<String, Object> data) {
        int unread = 0;
        for (Map<String, Object> c : list("chats")) if (s(c, "toId").equals(uid) && s(c, "read").equals("0")) unread++;
        int unreadMsg = 0;
        Map<String, Object> shop = row("shops", uid);
        if (shop != null)
            for (Map<String, Object> msg : systemMessages(shop)) if (!strs(shop.get("readMsgs")).contains(s(msg, "id"))) unreadMsg++;
        data.put("unreadCount", String.valueOf(unread));
        data.put("unreadMsgCount", String.valueOf(unreadMsg));
        ws.send(served(gson.toJson(m("command", command, "data", data))));
    }

    private Map<String, Object> conversations(String uid, int pageNo) {
        Map<String, Map<String, Object>> last = new LinkedHashMap<>();
        Map<String, Integer> unread = new HashMap<>();
        for (Map<String, Object> c : list("chats")) {
            String peer = peerOf(c, uid);
            if (peer.isEmpty()) continue;
            last.remove(peer);
            last.put(peer, c);
            if (s(c, "toId").equals(uid) && s(c, "read").equals("0")) unread.merge(peer, 1, Integer::sum);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : last.entrySet()) {
            String type = s(e.getValue(), "msgType");
            rows.add(0, m("userId", e.getKey(), "nick", nick(e.getKey()), "avatar", avatar(e.getKey()), "selfAvatar", avatar(uid),
                    "content", type.equals("1") ? "[图片]" : type.equals("2") ? "[商品]" : s(e.getValue(), "content"),
                    "createDate", s(e.getValue(), "createDate"), "unreadCount", String.valueOf(unread.getOrDefault(e.getKey(), 0))));
        }
        Map<String, Object> data = page(rows, m("pageNo", String.valueOf(pageNo)));
        data.put("selfAvatar", avatar(uid));
        return data;
    }

    private Map<String, Object> history(String uid, String peer, int pageNo) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> c : list("chats"))
            if (peerOf(c, uid).equals(peer)) {
                all.add(chatRow(c));
                if (s(c, "toId").equals(uid)) c.put("read", "1");
            }
        int size = 20, end = Math.max(0, all.size() - (pageNo - 1) * size);
        return m("totalPage", String.valueOf(Math.max(1, (all.size() + size - 1) / size)), "avatar", avatar(peer),
                "selfAvatar", avatar(uid), "dataList", new ArrayList<>(all.subList(Math.max(0, end - size), end)));
    }

    private static Map<String, Object> chatRow(Map<String, Object> c) {
        Map<String, Object> o = pick(c, "id", "fromId", "toId", "msgType", "content", "createDate");
        o.put("chatDate", s(c, "createDate").length() >= 10 ? s(c, "createDate").substring(0, 10) : "");
        if (c.get("card") != null) o.putAll((Map<String, Object>) c.get("card"));
        return o;
    }

    private static String peerOf(Map<String, Object> c, String uid) {
        return s(c, "fromId").equals(uid) ? s(c, "toId") : s(c, "toId").equals(uid) ? s(c, "fromId") : "";
    }

    // ---- people ----

    private Map<String, Object> byMobile(String mobile) {
        for (Map<String, Object> shop : list("shops")) if (s(shop, "mobile").equals(mobile) && !mobile.isEmpty()) return shop;
        return null;
    }

    /** The shop whose id is sid. */
    private Map<String, Object> userShop(String sid) {
        return row("shops", sid);
    }

    private String userId(String uid) {
        Map<String, Object> shop = userShop(String.valueOf(uid));
        return shop == null ? String.valueOf(uid) : s(shop, "id");
    }

    private String nick(String id) {
        Map<String, Object> shop = row("shops", id);
        return shop != null ? s(shop, "name") : s(row("buyers", id), "nick");
    }

    private String avatar(String id) {
        Map<String, Object> shop = row("shops", id);
        return shop != null ? s(shop, "logo") : s(row("buyers", id), "avatar");
    }

    private List<Map<String, Object>> systemMessages(Map<String, Object> shop) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> msg : list("messages"))
            if (s(msg, "sid").isEmpty() || s(msg, "sid").equals(s(shop, "id"))) out.add(msg);
        return newest(out, "createDate");
    }

    // ---- generic store helpers ----

    private List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) db.computeIfAbsent(name, k -> new ArrayList<>());
    }

    private Map<String, Object> row(String table, String id) {
        for (Map<String, Object> r : list(table)) if (s(r, "id").equals(id)) return r;
        return null;
    }

    private Map<String, Object> owned(String table, String id, String sid) {
        Map<String, Object> r = row(table, id);
        if (r == null || !s(r, "sid").equals(sid)) throw new Refused("记录不存在：" + id);
        return r;
    }

    private void remove(String table, String sid, List<String> ids, String key) {
        for (Iterator<Map<String, Object>> it = list(table).iterator(); it.hasNext(); ) {
            Map<String, Object> r = it.next();
            if (s(r, "sid").equals(sid) && ids.contains(s(r, key))) it.remove();
        }
    }

    private String setting(String key) {
        return s((Map<String, Object>) db.get("settings"), key);
    }

    private String id() {
        return String.valueOf(nextId++);
    }

    private String now() {
        return time.format(new Date());
    }

    private String today() {
        return now().substring(0, 10);
    }

    private long parse(String date) {
        try {
            return time.parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** pageSize "" or no paging keys: everything; pageNo without pageSize: 10 a page. */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> p) {
        int size = p.containsKey("pageSize") ? (int) dbl(p.get("pageSize")) : p.containsKey("pageNo") ? 10 : 0;
        if (size <= 0) size = Math.max(1, rows.size());
        int no = Math.max(1, (int) dbl(p.get("pageNo")));
        List<Map<String, Object>> sub = rows.subList(Math.min(rows.size(), (no - 1) * size), Math.min(rows.size(), no * size));
        return m("totalPage", String.valueOf(Math.max(1, (rows.size() + size - 1) / size)), "dataList", new ArrayList<>(sub));
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> rows, String dateKey) {
        rows.sort((a, b) -> s(b, dateKey).compareTo(s(a, dateKey)));
        return rows;
    }

    private static List<Map<String, Object>> rows(List<Map<String, Object>> in, String... keys) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : in) out.add(pick(r, keys));
        return out;
    }

    private static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (String k : keys) o.put(k, row == null ? "" : s(row, k));
        return o;
    }

    /** A list of strings from a JSON array or from "a|b|c" text. */
    private static List<String> strs(Object v) {
        List<String> out = new ArrayList<>();
        for (Object o : v instanceof List ? (List<Object>) v : Arrays.asList(String.valueOf(v == null ? "" : v).split("\\|")))
            if (o != null && !o.toString().isEmpty() && !o.toString().equals("null")) out.add(o.toString());
        return out;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> o = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static String s(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? "" : v.toString();
    }

    private static double dbl(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String req(Map<String, Object> p, String k) {
        if (s(p, k).trim().isEmpty()) throw new Refused("缺少参数 " + k);
        return s(p, k);
    }

    private static class Refused extends RuntimeException {
        Refused(String note) {
            super(note);
        }
    }
}
