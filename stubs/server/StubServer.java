/*
 * Stand-in for the shopping guide's API server (not available here): a small HTTP server on 127.0.0.1
 * that routes on the request parameter r and computes every answer from data.json beside this file.
 * Replies are {"status":…, "msg":…, "data":…}; status 1 is success.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

public class StubServer {

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonArray> favorites = new HashMap<>();   // each user's favourites, copied from data.json's on first use
    private final Set<String> signs = new HashSet<>();                 // "user|date": signed in that day
    private final Map<String, Integer> messagesRead = new HashMap<>(); // user -> messages read
    private static final ZoneId CHINA = ZoneId.of("Asia/Shanghai");
    private static final DateTimeFormatter HH_MM = DateTimeFormatter.ofPattern("HH:mm");
    private Clock clock = Clock.system(CHINA);

    private StubServer(String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
    }

    /** Starts the server on a free port of 127.0.0.1 with stubs/server/data.json. */
    public static StubServer start() throws IOException {
        StubServer stub = new StubServer("stubs/server/data.json");
        stub.server.start();
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The clock that decides which flash-sale round is on and the rank's next update (the system clock in China's time zone unless set). */
    public void setClock(Clock clock) {
        this.clock = clock;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        String route = params.getOrDefault("r", "");
        if (route.equals("goods/graphic")) {
            send(exchange, 200, "text/html", graphic(goods(params.get("id"))));
            return;
        }
        JsonElement answer = answer(route, params);
        JsonObject reply = new JsonObject();
        reply.addProperty("status", answer != null ? 1 : 0);
        reply.addProperty("msg", answer != null ? "success" : "unknown route: " + route);
        reply.add("data", answer);
        send(exchange, answer != null ? 200 : 404, "application/json", reply.toString());
    }

    private static void send(HttpExchange exchange, int code, String type, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement answer(String route, Map<String, String> params) {
        switch (route) {
            case "list/cates":
                return data.get("categories");
            case "goods/detail":
                return goods(params.get("id"));
            case "goods/recommend":
                return recommend(goods(params.get("id")));
            case "brand/config":
                return brandPage();
            case "brand/list":
                return brands(params.getOrDefault("cid", "0"), Integer.parseInt(params.getOrDefault("page", "1")));
            case "rank/cates":
                return data.getAsJsonObject("rank").get("cates");
            case "rank/list":
                return rank(params.getOrDefault("cid", "0"));
            case "collect/list":
                return favorites(params.get("user"));
            case "collect/delete":
                return deleteFavorites(params.get("user"), params.get("ids"));
            case "user/info":
                return user(params.get("user"));
            case "personal/config":
                return data.get("personal");
            case "goods/list":
                return goodsList(params);
            case "home/columns":
                return home().get("columns");
            case "search/hot_words":
                return home().get("hot_words");
            case "home/pick":
                return pick();
            case "home/float_ad":
            case "home/strategy":
                JsonElement entry = home().get(route.substring("home/".length()));
                return entry != null ? entry : JsonNull.INSTANCE;
            case "point/sign":
                if (!userName(params).isEmpty()) {
                    signs.add(signKey(userName(params)));
                }
                return signInfo(userName(params));
            case "point/sign_info":
                return signInfo(userName(params));
            case "msg/unread":
                int count = userName(params).isEmpty() ? 0 : home().getAsJsonArray("messages").size();
                return new JsonPrimitive(count - messagesRead.getOrDefault(userName(params), 0));
            case "msg/list":
                if (userName(params).isEmpty()) {
                    return new JsonArray();
                }
                messagesRead.put(userName(params), home().getAsJsonArray("messages").size());
                return home().get("messages");
            case "ddq/rounds":
                return ddqRounds();
            case "ddq/goods":
                return ddqGoods(params.get("round"));
            case "nine/index":
                return data.get("nine");
            case "nine/goods":
                String cid = params.getOrDefault("cid", "0");
                return goodsPage(params, goods -> cid.equals("0") || goods.get("cid").getAsString().equals(cid));
            case "nine/gather":
                String tag = params.getOrDefault("tag", "");
                return goodsPage(params, goods -> goods.getAsJsonArray("tags").contains(new JsonPrimitive(tag)));
            case "goods/comments":
                return comments(params);
            case "goods/questions":
                return ofGoods("questions", params.get("tbId"));
            default:
                return null;
        }
    }

    private JsonObject home() {
        return data.getAsJsonObject("home");
    }

    private static String userName(Map<String, String> params) {
        return params.getOrDefault("user", "");
    }

    /** Whether the user has signed in today, and the reminder. */
    private JsonObject signInfo(String user) {
        JsonObject info = home().getAsJsonObject("sign").deepCopy();
        info.addProperty("signed", signs.contains(signKey(user)));
        return info;
    }

    /** The key of a user's sign-in today in signs. */
    private String signKey(String user) {
        return user + "|" + LocalDate.now(clock);
    }

    /** The pick modules; the flash sale round ends at the next multiple of round_hours, its goods by id. */
    private JsonObject pick() {
        JsonObject pick = home().getAsJsonObject("pick").deepCopy();
        JsonObject sale = pick.getAsJsonObject("flash_sale");
        long now = clock.millis() / 1000;
        long round = sale.get("round_hours").getAsLong() * 3600;
        sale.addProperty("server_time", now);
        sale.addProperty("end_time", (now / round + 1) * round);
        JsonArray goods = new JsonArray();
        for (JsonElement id : sale.getAsJsonArray("goods_ids")) {
            goods.add(goods(id.getAsString()));
        }
        sale.add("goods", goods);
        return pick;
    }

    /**
     * One page (page, page_size) of the goods of a category (cid; all when absent), sorted by sort
     * (0 as listed, 1 newest, 2 most sold, 3 cheapest), the pushed goods (push_id) first.
     */
    private JsonArray goodsList(Map<String, String> params) {
        String cid = params.getOrDefault("cid", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            if (cid.isEmpty() || goods.getAsJsonObject().get("cid").getAsString().equals(cid)) {
                list.add(goods.getAsJsonObject());
            }
        }
        switch (params.getOrDefault("sort", "0")) {
            case "1":
                list.sort(Comparator.comparingLong((JsonObject g) -> g.get("start_time").getAsLong()).reversed());
                break;
            case "2":
                list.sort(Comparator.comparingLong((JsonObject g) -> g.get("sell_num").getAsLong()).reversed());
                break;
            case "3":
                list.sort(Comparator.comparingDouble((JsonObject g) -> g.get("price").getAsDouble()));
                break;
            default:
                break;
        }
        JsonObject pushed = goods(params.get("push_id"));
        if (pushed != null && list.remove(pushed)) {
            list.add(0, pushed);
        }
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        int size = Integer.parseInt(params.getOrDefault("page_size", "10"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) {
            result.add(list.get(i));
        }
        return result;
    }

    /** The goods with this id, or null. */
    private JsonObject goods(String id) {
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            if (goods.getAsJsonObject().get("id").getAsString().equals(id)) {
                return goods.getAsJsonObject();
            }
        }
        return null;
    }

    /** The other goods of the same category as this one. */
    private JsonArray recommend(JsonObject goods) {
        if (goods == null) {
            return null;
        }
        JsonArray same = new JsonArray();
        for (JsonElement other : data.getAsJsonArray("goods")) {
            if (other.getAsJsonObject().get("cid").equals(goods.get("cid")) && !other.equals(goods)) {
                same.add(other);
            }
        }
        return same;
    }

    /** The brand page: its top config and its tabs. */
    private JsonObject brandPage() {
        JsonObject page = new JsonObject();
        page.add("config", data.get("brand_config"));
        page.add("tabs", data.get("brand_tabs"));
        return page;
    }

    /** One page (10 a page) of the brands of a tab, each with its hot goods taken from the goods. */
    private JsonArray brands(String tab, int page) {
        JsonArray inTab = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("brands")) {
            JsonObject brand = element.getAsJsonObject().deepCopy();
            if (!brand.remove("tabs").getAsJsonArray().contains(new JsonPrimitive(Integer.parseInt(tab)))) {
                continue;
            }
            JsonArray hotPush = new JsonArray();
            for (JsonElement id : brand.remove("hot").getAsJsonArray()) {
                JsonObject goods = goods(id.getAsString());
                JsonObject hot = new JsonObject();
                hot.add("id", goods.get("id"));
                hot.add("brandId", brand.get("brandId"));
                hot.add("pic", goods.get("image"));
                hot.add("dtitle", goods.get("d_title"));
                hot.addProperty("jiage", goods.get("price").getAsDouble());
                hot.addProperty("yuanjia", goods.get("original_price").getAsDouble());
                hot.addProperty("quanJine", goods.get("coupon_value").getAsDouble());
                hot.add("tmall", goods.get("is_tmall"));
                hot.add("xiaoliangText", goods.get("sell_num"));
                hotPush.add(hot);
            }
            brand.add("hotPush", hotPush);
            inTab.add(brand);
        }
        JsonArray paged = new JsonArray();
        for (int i = (page - 1) * 10; i >= 0 && i < Math.min(inTab.size(), page * 10); i++) {
            paged.add(inTab.get(i));
        }
        return paged;
    }

    /** The rank of a category (0: all): its goods by sales, most first, with the next hourly update time. */
    private JsonObject rank(String cid) {
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("goods")) {
            if (cid.equals("0") || element.getAsJsonObject().get("cid").getAsString().equals(cid)) {
                goods.add(element.getAsJsonObject());
            }
        }
        goods.sort((a, b) -> Integer.compare(b.get("sell_num").getAsInt(), a.get("sell_num").getAsInt()));
        JsonArray list = new JsonArray();
        goods.stream().limit(20).forEach(list::add);
        long now = clock.millis() / 1000;
        JsonObject rank = new JsonObject();
        rank.add("banner", data.getAsJsonObject("rank").get("banner"));
        rank.addProperty("server_time", now);
        rank.addProperty("deadline", now - now % 3600 + 3600);
        rank.add("data", list);
        return rank;
    }

    /** The user's favourites, newest first: each its goods, or (invalid 1) the copy kept when the goods is gone. */
    private JsonArray favorites(String user) {
        if (user == null || user.isEmpty()) {
            return null;
        }
        List<JsonObject> saved = new ArrayList<>();
        for (JsonElement favorite : saved(user)) {
            saved.add(favorite.getAsJsonObject());
        }
        saved.sort(Comparator.comparingLong((JsonObject favorite) -> favorite.get("collect_time").getAsLong()).reversed());
        JsonArray answer = new JsonArray();
        for (JsonObject favorite : saved) {
            JsonObject goods = goods(favorite.get("id").getAsString());
            JsonObject item = (goods != null ? goods : favorite).deepCopy();
            item.add("collect_time", favorite.get("collect_time"));
            item.addProperty("invalid", goods != null ? 0 : 1);
            answer.add(item);
        }
        return answer;
    }

    /** Removes the user's favourites with these comma-separated ids; answers the favourites left. */
    private JsonArray deleteFavorites(String user, String ids) {
        if (user == null || user.isEmpty() || ids == null) {
            return null;
        }
        List<String> gone = Arrays.asList(ids.split(","));
        for (Iterator<JsonElement> it = saved(user).iterator(); it.hasNext(); ) {
            if (gone.contains(it.next().getAsJsonObject().get("id").getAsString())) {
                it.remove();
            }
        }
        return favorites(user);
    }

    /** The account of this user name: the data's user record under that nickname. */
    private JsonObject user(String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        JsonObject user = data.getAsJsonObject("user").deepCopy();
        user.addProperty("nickname", name);
        user.addProperty("signed", signs.contains(signKey(name)) ? 1 : 0);
        return user;
    }

    private JsonArray saved(String user) {
        return favorites.computeIfAbsent(user, u -> data.getAsJsonArray("favorites").deepCopy());
    }

    /** The day's flash-sale rounds with their state; the current one is the last begun by now (else the first). */
    private JsonArray ddqRounds() {
        String now = LocalTime.now(clock).format(HH_MM);
        String current = currentRound(now);
        JsonArray rounds = new JsonArray();
        for (JsonElement time : data.getAsJsonArray("ddq_rounds")) {
            String round = time.getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("round", round);
            item.addProperty("round_show", round);
            item.addProperty("status", round.compareTo(now) > 0 ? "即将开始" : round.equals(current) ? "抢购中" : "已开抢");
            item.addProperty("is_current", round.equals(current) ? 1 : 0);
            rounds.add(item);
        }
        return rounds;
    }

    private String currentRound(String now) {
        String current = data.getAsJsonArray("ddq_rounds").get(0).getAsString();
        for (JsonElement time : data.getAsJsonArray("ddq_rounds")) {
            if (time.getAsString().compareTo(now) <= 0) {
                current = time.getAsString();
            }
        }
        return current;
    }

    /** The goods whose sale starts at this round's time of day, most sold first; null for an unknown round. */
    private JsonObject ddqGoods(String round) {
        if (round == null || !data.getAsJsonArray("ddq_rounds").contains(new JsonPrimitive(round))) {
            return null;
        }
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement item : data.getAsJsonArray("goods")) {
            long start = item.getAsJsonObject().get("start_time").getAsLong();
            if (Instant.ofEpochSecond(start).atZone(CHINA).format(HH_MM).equals(round)) {
                goods.add(item.getAsJsonObject());
            }
        }
        goods.sort(Comparator.comparingInt((JsonObject item) -> item.get("sell_num").getAsInt()).reversed());
        JsonArray list = new JsonArray();
        goods.forEach(list::add);
        String now = LocalTime.now(clock).format(HH_MM);
        JsonObject answer = new JsonObject();
        answer.addProperty("current_round", currentRound(now));
        answer.addProperty("is_started", round.compareTo(now) <= 0 ? 1 : 0);
        answer.add("list", list);
        answer.add("banner", new JsonArray());
        return answer;
    }

    /**
     * One page (parameters page from 1, page_size) of the 9.9 goods (price 9.9 or less) that pass the filter, ordered by the parameter
     * sort (latest: newest start first, sell: most sold first, price: cheapest first, else as in the data):
     * {"total": number of goods that pass, "list": [the page's goods]}.
     */
    private JsonObject goodsPage(Map<String, String> params, Predicate<JsonObject> filter) {
        List<JsonObject> passed = new ArrayList<>();
        for (JsonElement goods : data.getAsJsonArray("goods")) {
            if (goods.getAsJsonObject().get("price").getAsDouble() <= 9.9 && filter.test(goods.getAsJsonObject())) {
                passed.add(goods.getAsJsonObject());
            }
        }
        switch (params.getOrDefault("sort", "")) {
            case "latest":
                passed.sort(Comparator.comparingLong((JsonObject goods) -> goods.get("start_time").getAsLong()).reversed());
                break;
            case "sell":
                passed.sort(Comparator.comparingDouble((JsonObject goods) -> goods.get("sell_num").getAsDouble()).reversed());
                break;
            case "price":
                passed.sort(Comparator.comparingDouble(goods -> goods.get("price").getAsDouble()));
                break;
            default:
                break;
        }
        int size = Integer.parseInt(params.getOrDefault("page_size", "10"));
        int page = Integer.parseInt(params.getOrDefault("page", "1"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(passed.size(), page * size); i++) {
            list.add(passed.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", passed.size());
        answer.add("list", list);
        return answer;
    }

    /** The items of a list in the data that belong to the goods with this Taobao id. */
    private JsonArray ofGoods(String list, String tbId) {
        JsonArray items = new JsonArray();
        for (JsonElement item : data.getAsJsonArray(list)) {
            if (item.getAsJsonObject().get("goods_id").getAsString().equals(tbId)) {
                items.add(item);
            }
        }
        return items;
    }

    /** A page (page, 1 by default; page_size, all of them by default) of a goods' comments, and the keywords of all of them with their counts. */
    private JsonObject comments(Map<String, String> params) {
        JsonArray all = ofGoods("comments", params.get("tbId"));
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonElement comment : all) {
            for (JsonElement word : comment.getAsJsonObject().getAsJsonArray("keywords")) {
                counts.merge(word.getAsString(), 1, Integer::sum);
            }
        }
        JsonArray keywords = new JsonArray();
        for (Map.Entry<String, Integer> count : counts.entrySet()) {
            JsonObject keyword = new JsonObject();
            keyword.addProperty("word", count.getKey());
            keyword.addProperty("count", count.getValue());
            keywords.add(keyword);
        }
        int size = Integer.parseInt(params.getOrDefault("page_size", String.valueOf(all.size())));
        int from = (Integer.parseInt(params.getOrDefault("page", "1")) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            page.add(all.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.add("keywords", keywords);
        answer.add("comments", page);
        return answer;
    }

    /** The graphic-detail page of a goods: its title and pictures. */
    private static String graphic(JsonObject goods) {
        if (goods == null) {
            return "<html><body>no such goods</body></html>";
        }
        StringBuilder html = new StringBuilder("<html><body><h3>" + goods.get("title").getAsString() + "</h3>");
        for (JsonElement pic : goods.getAsJsonArray("pics")) {
            html.append("<img width=\"100%\" src=\"").append(pic.getAsString()).append("\"/>");
        }
        return html.append("</body></html>").toString();
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
