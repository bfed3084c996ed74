// Stand-in for the app's server (stubs/server): the data file, the state earlier requests stored, and the
// JSON shapes several endpoints share. Field names of the shapes are the keys the app's models read.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;

class Store {
    static class Province { int id, country; String name, en, img; }
    static class Prefer { int id, group; String name, abbr; }
    static class Region { int id, minDay, maxDay, defDay; String name, en, img, best; double lat, lon, useTime, heat; }
    static class City { int id, region; String name, key, station, airport; double lat, lon; }
    static class Spot {
        int id, pid, region, city, important, goBeen; boolean audio; double lat, lon, score, hours;
        String name, en, code, level, desc, intro, impression, ticket, open, phone, web, tips;
        int[] prefer; String[] tags, fac; List<String> imgs; JsonArray[] items;
    }
    static class Day { String citys, desc; int[] spots; }
    static class Route { int id, rate; String title, sub, cover, desc; List<Day> days; }
    static class Article { int id, type; String title, sub, cover; String[] heads, text; }
    static class Strategy { int id, region; String name, desc, cover; int[] articles; }
    static class Theme { int id; String title, sub, cover, overview; int[] spots; String[] notes; }
    static class Highlight { int id; String name, cover, desc; int[] spots; }
    static class Banner { int id; String type, desc, img; }
    static class Hotel { int id, region, city, star, price; double lat, lon, score; String name, img, address, phone, desc; String[] fac; }
    static class Example { int id, user, collect, start; String name, travel; int[] prefer, spots; }
    static class Message { int id; String title, content, time; }
    static class Comment { int id, item, user, cream; double score; String type, name, text, time; List<String> imgs = new ArrayList<>(); }
    static class User {
        int id; String nickName, photo, phone, sign, token;
        Set<Integer> ss = new LinkedHashSet<>(), topic = new LinkedHashSet<>(), route = new LinkedHashSet<>(), plan = new LinkedHashSet<>(), read = new HashSet<>();
        List<Map<String, Object>> travelers = new ArrayList<>(); List<String> feedback = new ArrayList<>();
    }
    static class Plan {
        int id, owner, startCity, backCity, collect; boolean saved; String name, start, travel; int[] spots, prefer, regions;
        Map<Integer, Integer> hotels = new HashMap<>();
    }
    static class Data {
        Province province; List<Prefer> prefers; List<Region> regions; List<City> cities; List<Spot> spots; List<Route> routes;
        List<Article> articles; List<Strategy> strategies; List<Theme> themes; List<Highlight> highlights; List<Banner> banners;
        List<Hotel> hotels; List<User> people; List<Example> examples; List<Message> messages; List<Comment> comments;
    }

    static final String[] CATS = {"ziran", "renwen", "tiyan", "meishi", "gouwu"};
    final Data d;
    final Map<Integer, Spot> spots = new LinkedHashMap<>();
    final Map<Integer, Integer> rank = new HashMap<>();
    final Map<String, User> byToken = new HashMap<>(), byPhone = new HashMap<>();
    final Map<Integer, User> users = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();
    final Map<Integer, Plan> plans = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final Map<Integer, List<String>> gallery = new HashMap<>();
    final Map<String, Integer> upTokens = new HashMap<>();
    int seq = 10000;

    Store(InputStream in) {
        d = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Data.class);
        for (Spot s : d.spots) spots.put(s.id, s);
        for (String c : CATS) {   // rank = place by score among the top-level spots of the same category
            List<Spot> l = top().filter(s -> cat(s).equals(c)).sorted((a, b) -> Double.compare(b.score, a.score)).collect(Collectors.toList());
            for (int i = 0; i < l.size(); i++) rank.put(l.get(i).id, i + 1);
        }
        for (User u : d.people) { users.put(u.id, u); byPhone.put(u.phone, u); }
        for (Comment c : d.comments) { c.id = ++seq; c.name = spots.get(c.item).name; comments.add(c); }
        for (Example e : d.examples) {
            Plan p = new Plan(); p.id = e.id; p.owner = e.user; p.saved = true; p.name = e.name; p.travel = e.travel; p.collect = e.collect;
            p.startCity = p.backCity = e.start; p.spots = e.spots; p.prefer = e.prefer; p.start = ""; plans.put(p.id, p);
        }
    }

    // ---- look-ups and small rules ----
    java.util.stream.Stream<Spot> top() { return d.spots.stream().filter(s -> s.pid == 0); }
    Spot spot(int id) { return spots.get(id); }
    Region region(int id) { return d.regions.stream().filter(r -> r.id == id).findFirst().orElse(null); }
    City city(int id) { return d.cities.stream().filter(c -> c.id == id).findFirst().orElse(null); }
    Article article(int id) { return d.articles.stream().filter(a -> a.id == id).findFirst().orElse(null); }
    Route route(int id) { return d.routes.stream().filter(a -> a.id == id).findFirst().orElse(null); }
    Hotel hotel(int id) { return d.hotels.stream().filter(a -> a.id == id).findFirst().orElse(null); }
    Prefer prefer(int id) { return d.prefers.stream().filter(a -> a.id == id).findFirst().orElse(null); }
    static int group(Spot s) { return Integer.parseInt(s.code.substring(1, 3)); }
    static String cat(Spot s) { int g = group(s); return g <= 15 ? "renwen" : g <= 20 ? "ziran" : g <= 22 ? "tiyan" : g == 23 ? "meishi" : "gouwu"; }
    /** poi type as the app names it: ss (S11-S20), tiyan (S21), yule (S22), meishi (S23), gouwu (S24) */
    static String poiType(Spot s) { int g = group(s); return g <= 20 ? "ss" : g == 21 ? "tiyan" : g == 22 ? "yule" : g == 23 ? "meishi" : "gouwu"; }
    static int poiTypeInt(Spot s) { return Arrays.asList("ss", "tiyan", "gouwu", "meishi", "yule").indexOf(poiType(s)) + 1; }
    static String hours(double h) { return (h == Math.floor(h) ? String.valueOf((int) h) : String.valueOf(h)) + "小时"; }
    String importantStr(Spot s) { return s.important == 1 ? "首选" : s.score >= 8.8 ? "值得一去" : "可选"; }
    static double km(double lat1, double lon1, double lat2, double lon2) {
        double a = Math.pow(Math.sin(Math.toRadians(lat2 - lat1) / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 12742 * Math.asin(Math.sqrt(a));
    }
    static double round1(double v) { return Math.round(v * 10) / 10.0; }
    static List<Integer> ids(String csv) {
        List<Integer> l = new ArrayList<>();
        if (csv != null) for (String x : csv.split("[,\\s]+")) if (x.matches("-?\\d+")) l.add(Integer.parseInt(x));
        return l;
    }
    /** regionIds as the app sends them: "1" (or nothing) means the whole province */
    Set<Integer> regionSet(String csv) {
        List<Integer> l = ids(csv);
        return l.isEmpty() || l.contains(1) || l.contains(d.province.id) ? d.regions.stream().map(r -> r.id).collect(Collectors.toSet()) : new HashSet<>(l);
    }
    /** parentTypes "S16,S17" -> groups 16, 17; nothing means every group */
    static Set<Integer> groups(String csv) {
        Set<Integer> g = new HashSet<>();
        if (csv != null) for (String x : csv.split(",")) if (x.trim().matches("[sS]\\d{2}.*")) g.add(Integer.parseInt(x.trim().substring(1, 3)));
        return g;
    }
    static <T> List<T> page(List<T> l, int from, int n) { return l.subList(Math.min(Math.max(from, 0), l.size()), Math.min(Math.max(from, 0) + Math.max(n, 0), l.size())); }
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    static String today() { return LocalDate.now().toString(); }

    // ---- shapes shared by several endpoints ----
    List<String> images(Spot s, Req r) {
        List<String> l = s.imgs.stream().map(r::img).collect(Collectors.toList());
        l.addAll(gallery.getOrDefault(s.id, Collections.emptyList()).stream().map(r::img).collect(Collectors.toList()));
        return l;
    }
    List<Map<String, Object>> natures(Spot s) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int i = 0; i < s.tags.length; i++) l.add(m("id", i + 1, "value", s.tags[i]));
        return l;
    }
    List<Map<String, Object>> audio(Spot s, Req r) {
        return s.audio ? Arrays.asList(m("audioType", 1, "audioUrl", r.url("audio/" + s.id + "-1.mp3")), m("audioType", 2, "audioUrl", r.url("audio/" + s.id + "-2.mp3"))) : null;
    }
    /** the spot as the spot lists read it (sslist, sslistNew, fill, nearby, collections) */
    Map<String, Object> spotItem(Spot s, Req r) {
        City c = city(s.city); Region g = region(s.region);
        String cover = r.img(s.imgs.get(0)), sup = r.img(s.imgs.get(s.imgs.size() > 1 ? 1 : 0));
        return m("id", s.id, "pid", s.pid, "name", s.name, "enName", s.en, "iconCode", s.code, "regionId", s.region, "regionName", g.name,
                "cityId", s.city, "cityName", c.name, "latitude", s.lat, "longitude", s.lon, "score", s.score, "recomTime", s.hours,
                "recomTimeStr", hours(s.hours), "description15", s.desc, "description150", s.intro, "cover_img", cover, "top_img", cover,
                "supplement_img", sup, "supplementImg", sup, "img", cover, "important", s.important, "importantStr", importantStr(s),
                "goBeenCount", String.valueOf(s.goBeen), "natureList", natures(s), "natureStr", String.join(",", s.tags),
                "experienceTag", s.impression, "rank", rank.get(s.id), "ssAudioList", audio(s, r));
    }
    Map<String, Object> regionItem(Region g, Req r) {
        List<String> cities = d.cities.stream().filter(c -> c.region == g.id).map(c -> c.name).collect(Collectors.toList());
        return m("id", g.id, "name", g.name, "enName", g.en, "img", r.img(g.img), "cover_img_1_1", r.img(g.img), "cityStr", String.join(",", cities),
                "useTime", g.useTime, "ssCount", (int) top().filter(s -> s.region == g.id).count(), "minTourDay", g.minDay, "maxTourDay", g.maxDay,
                "defaultDay", g.defDay, "regionHeat", g.heat, "bestTime", g.best);
    }
    Map<String, Object> articleItem(Article a, Req r) {
        return m("id", a.id, "artTitle", a.title, "artSubtitle", a.sub, "artCover", r.img(a.cover), "artType", a.type, "secondaryTitles", a.heads);
    }
    Map<String, Object> routeItem(Route t, Req r) {
        List<Spot> l = t.days.stream().flatMap(x -> Arrays.stream(x.spots).boxed()).map(this::spot).collect(Collectors.toList());
        List<Map<String, Object>> ss = new ArrayList<>();
        for (Spot s : l) { Map<String, Object> i = spotItem(s, r); i.put("poiType", poiTypeInt(s)); i.put("poiTypeStr", poiType(s)); ss.add(i); }
        return m("id", t.id, "title", t.title, "subTitle", t.sub, "coverImg", r.img(t.cover), "img", r.img(t.cover), "dayCount", t.days.size(),
                "selectedRate", t.rate, "description", t.desc, "polyline", l.stream().map(s -> s.lon + "," + s.lat).collect(Collectors.joining(";")), "ssList", ss);
    }
    Map<String, Object> person(User u, Req r) { return u == null ? null : m("id", u.id, "nickName", u.nickName, "photo", r.img(u.photo), "personSign", u.sign); }
    List<Map<String, Object>> prefers(int[] ids) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (int id : ids == null ? new int[0] : ids) { Prefer p = prefer(id); if (p != null) l.add(m("id", p.id, "code", String.valueOf(p.id), "value", p.name, "groupId", p.group, "level", 1)); }
        return l;
    }
}
