// Stand-in for the app's server (stubs/server): the content endpoints (home page, carousel, regions, cities,
// search, spots by region / category / preference, spot detail, nearby, POIs, routes, strategies, themes,
// highlights, articles, scenic-area overview) and the H5 pages, all computed from the data file.
package server;

import server.Store.*;

import java.util.*;
import java.util.stream.Collectors;

import static server.Store.m;

class Content {
    private final Store st;
    private final Data d;

    Content(Store st) { this.st = st; this.d = st.d; }

    void register(Map<String, StubServer.H> r) {
        r.put("standard/homepage/xinjiang", this::home);
        r.put("home/carousel", this::carousel);
        r.put("city/show/regionsByCidAndPid", q -> province(q, q.i("pid", d.province.id)));
        r.put("city/show/regionsById", q -> province(q, q.i("id", d.province.id)));
        r.put("city/letterGroupNew", this::cities);
        r.put("plan/search/region", this::search);
        r.put("highlights/list", q -> m("highLights", d.highlights.stream().map(h -> highlight(h, q)).collect(Collectors.toList())));
        r.put("highlightschild/list", this::highlightChildren);
        r.put("travel_strategy/list", q -> m("travelStrategies", d.strategies.stream().map(s -> strategy(s, q, false)).collect(Collectors.toList())));
        r.put("travel_strategy/*", q -> m("travelStrategy", strategy(find(d.strategies, s -> q.path.endsWith("/" + s.id), "攻略不存在"), q, true)));
        r.put("travel_strategy", q -> m("travelStrategy", strategy(find(d.strategies, s -> q.i("attributionType", 2) == 1 || s.region == q.i("attributionId", 0), "暂无攻略"), q, true)));
        r.put("face/listDetail", this::theme);
        r.put("article/listAll", q -> m("articleList", d.articles.stream().filter(a -> !q.p.containsKey("artType") || a.type == q.i("artType", 0)).map(a -> st.articleItem(a, q)).collect(Collectors.toList())));
        r.put("scenic_spot_overview/list", this::overview);
        r.put("plan/sslist", this::sslist);
        r.put("plan/listSSBrowse", this::sslist);
        r.put("plan/sslistNew", this::byPrefer);
        r.put("scenic_spots/guide", this::guide);
        r.put("scenic_spots/related", this::related);
        r.put("scenic_spots/listNearbyss", this::nearby);
        r.put("poi/list", this::poiList);
        r.put("poi/detail", this::poiDetail);
        r.put("plan/listRoute", this::routes);
        r.put("route", this::route);
    }

    static <T> T find(List<T> l, java.util.function.Predicate<T> f, String msg) {
        return l.stream().filter(f).findFirst().orElseThrow(() -> new Req.Fail("1", msg));
    }
    static Map<String, Object> list(List<?> l) { return m("count", l.size(), "list", l); }
    private Spot spot(int id) { Spot s = st.spot(id); if (s == null) throw new Req.Fail("1", "景点不存在"); return s; }

    private Object home(Req q) {
        Map<String, Object> cats = new LinkedHashMap<>();
        for (String c : Store.CATS) {   // per category: the best spot of each region in region order, then the rest by score
            List<Spot> all = st.top().filter(s -> Store.cat(s).equals(c)).sorted((a, b) -> Double.compare(b.score, a.score)).collect(Collectors.toList());
            List<Spot> l = new ArrayList<>();
            for (Region g : d.regions) all.stream().filter(s -> s.region == g.id && !l.contains(s)).findFirst().ifPresent(l::add);
            all.stream().filter(s -> !l.contains(s)).forEach(l::add);
            cats.put(c, l.stream().map(s -> m("id", s.id, "name", s.name, "cover_img", q.img(s.imgs.get(0)), "description15", s.desc)).collect(Collectors.toList()));
        }
        User u = q.user();
        return m("highlights", d.highlights.stream().map(h -> highlight(h, q)).collect(Collectors.toList()),
                "region", province(q, q.i("pid", d.province.id)).get("region"), "regionMap", cats,
                "faceList", d.themes.stream().map(t -> m("id", t.id, "title", t.title, "subtitle", t.sub, "coverImg", q.img(t.cover))).collect(Collectors.toList()),
                "travelStrategies", d.strategies.stream().map(s -> strategy(s, q, false)).collect(Collectors.toList()),
                "choicePlanList", d.examples.stream().map(e -> Plans.example(st, st.plans.get(e.id), u, q)).collect(Collectors.toList()),
                "articleList", d.articles.stream().filter(a -> a.type == 4).map(a -> st.articleItem(a, q)).collect(Collectors.toList()));
    }

    private Object carousel(Req q) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Banner b : d.banners) {
            String img = b.img;
            if ("ss".equals(b.type)) img = spot(b.id).imgs.get(0);
            else if ("route".equals(b.type)) img = st.route(b.id).cover;
            else if ("topic".equals(b.type) || "article".equals(b.type)) img = st.article(b.id).cover;
            l.add(m("id", b.id, "url", q.img(img), "type", b.type, "description", b.desc));
        }
        return m("list", l);
    }

    private Map<String, Object> province(Req q, int pid) {
        List<Map<String, Object>> children = new ArrayList<>();
        if (pid == d.province.id) children.add(m("id", d.province.id, "name", d.province.name, "enName", d.province.en, "headImg", q.img(d.province.img),
                "regions", d.regions.stream().map(g -> st.regionItem(g, q)).collect(Collectors.toList())));
        return m("region", m("id", d.province.country, "name", "中国", "children", children));
    }

    private Object cities(Req q) {
        Map<String, List<Map<String, Object>>> g = new TreeMap<>();
        for (City c : d.cities) g.computeIfAbsent(c.key, k -> new ArrayList<>()).add(m("id", c.id, "name", c.name));
        return m("resultList", g.entrySet().stream().map(e -> m("firstKey", e.getKey(), "citys", e.getValue())).collect(Collectors.toList()));
    }

    private Object search(Req q) {
        String k = q.s("keyWord", "keyword");
        List<Map<String, Object>> l = k == null ? new ArrayList<>() : d.spots.stream()
                .filter(s -> s.name.contains(k) || s.en.toLowerCase().contains(k.toLowerCase()) || st.region(s.region).name.contains(k))
                .sorted((a, b) -> Double.compare(b.score, a.score))
                .map(s -> m("id", s.id, "name", s.name, "enName", s.en, "type", Store.poiTypeInt(s), "poiType", Store.poiTypeInt(s),
                        "regionId", s.region, "regionName", st.region(s.region).name, "provinceName", d.province.name, "countryName", "中国",
                        "recomTimeStr", Store.hours(s.hours), "importantStr", st.importantStr(s), "natureStr", String.join(",", s.tags), "description150", s.intro))
                .collect(Collectors.toList());
        return m("recordCount", l.size(), "list", l);
    }

    private Map<String, Object> highlight(Highlight h, Req q) {
        return m("id", h.id, "name", h.name, "cover_img", q.img(h.cover), "description", h.desc);
    }

    private Object highlightChildren(Req q) {
        Highlight h = find(d.highlights, x -> x.id == q.id("id", "highlightsId", "pid"), "亮点不存在");
        List<Map<String, Object>> l = Arrays.stream(h.spots).mapToObj(id -> st.spotItem(spot(id), q)).collect(Collectors.toList());
        return m("highlights", highlight(h, q), "count", l.size(), "list", l);
    }

    private Map<String, Object> strategy(Strategy s, Req q, boolean articles) {
        return m("id", s.id, "name", s.name, "description", s.desc, "coverImg", q.img(s.cover), "attributionType", 2, "attributionId", s.region,
                "attributionName", st.region(s.region).name,
                "articles", articles ? Arrays.stream(s.articles).mapToObj(id -> st.articleItem(st.article(id), q)).collect(Collectors.toList()) : null);
    }

    private Object theme(Req q) {
        Theme t = find(d.themes, x -> x.id == q.id("id"), "主题不存在");
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < t.spots.length; i++) {
            Spot s = spot(t.spots[i]);
            items.add(m("itemId", s.id, "groupDetailName", s.name, "description", t.notes[i], "coverImgs", q.img(s.imgs.get(0)), "score", s.score));
        }
        return m("faceList", Collections.singletonList(m("id", t.id, "groupName", t.title, "subtitle", t.sub, "overview", t.overview,
                "coverImg", q.img(t.cover), "detailList", items)));
    }

    private Object overview(Req q) {   // scenic areas with a national grade, best first
        return m("scenicSpotOverviews", st.top().filter(s -> !s.level.isEmpty()).sorted((a, b) -> b.level.compareTo(a.level) != 0 ? b.level.compareTo(a.level) : Double.compare(b.score, a.score))
                .map(s -> m("id", s.id, "name", s.name, "enName", s.en, "level", s.level, "coverImg", q.img(s.imgs.get(0)), "description", s.desc,
                        "regionName", st.region(s.region).name, "latitude", s.lat, "longitude", s.lon, "iconCode", s.code))
                .collect(Collectors.toList()));
    }

    /** spots of the regions and categories asked for, best first, paged by cursor (1-based page) and limit */
    private Object sslist(Req q) {
        Set<Integer> regions = st.regionSet(q.s("regionIds")), groups = Store.groups(q.s("parentTypes"));
        String k = q.s("keyWord", "keyword");
        List<Spot> all = st.top().filter(s -> regions.contains(s.region) && (groups.isEmpty() || groups.contains(Store.group(s))) && (k == null || s.name.contains(k)))
                .sorted((a, b) -> Double.compare(b.score, a.score)).collect(Collectors.toList());
        int limit = q.i("limit", 1000), page = Math.max(1, q.i("cursor", 1));
        List<Map<String, Object>> l = Store.page(all, (page - 1) * limit, limit).stream().map(s -> st.spotItem(s, q)).collect(Collectors.toList());
        List<Map<String, Object>> rs = d.regions.stream().filter(g -> regions.contains(g.id))
                .map(g -> m("id", g.id, "name", g.name, "defaultDay", g.defDay, "minTourDay", g.minDay, "cover_img_1_1", q.img(g.img), "useTime", g.useTime)).collect(Collectors.toList());
        return m("regionDetail", Collections.singletonList(m("count", all.size(), "region", rs, "ssList", l)));
    }

    /** a region's spots split into those matching the preferences asked for and the rest; tag "应季" when beginDate falls in the region's best season */
    private Object byPrefer(Req q) {
        List<Integer> want = Store.ids(q.s("preferIds"));
        int month = q.s("beginDate") != null && q.s("beginDate").matches("\\d{4}-\\d{1,2}.*") ? Integer.parseInt(q.s("beginDate").split("-")[1]) : java.time.LocalDate.now().getMonthValue();
        List<Map<String, Object>> out = new ArrayList<>();
        for (int rid : st.regionSet(q.s("regionIds"))) {
            List<Map<String, Object>> yes = new ArrayList<>(), no = new ArrayList<>();
            boolean season = inSeason(st.region(rid).best, month);
            st.top().filter(s -> s.region == rid).sorted((a, b) -> Double.compare(b.score, a.score)).forEach(s -> {
                Map<String, Object> i = st.spotItem(s, q);
                i.put("ranking", st.rank.get(s.id));
                List<Prefer> match = Arrays.stream(s.prefer).filter(want::contains).mapToObj(st::prefer).collect(Collectors.toList());
                if (match.isEmpty()) { no.add(i); return; }
                if (season) i.put("tag", "应季");
                i.put("perferMatch", match.stream().map(p -> m("id", p.id, "value", p.name)).collect(Collectors.toList()));
                yes.add(i);
            });
            out.add(m("regionId", rid, "preferSsList", yes, "nopreferSsList", no));
        }
        return m("regionDetail", out);
    }

    /** whether a month lies in a season written like "4月至5月、9月至10月" */
    static boolean inSeason(String best, int month) {
        java.util.regex.Matcher x = java.util.regex.Pattern.compile("(\\d+)月至(\\d+)月").matcher(best);
        while (x.find()) if (month >= Integer.parseInt(x.group(1)) && month <= Integer.parseInt(x.group(2))) return true;
        return false;
    }

    private Map<String, Object> detail(Spot s, Req q) {
        Map<String, Object> i = st.spotItem(s, q);
        City c = st.city(s.city);
        Hotel h = d.hotels.stream().min(Comparator.comparingDouble(x -> Store.km(x.lat, x.lon, s.lat, s.lon))).get();
        double km = Store.km(c.lat, c.lon, s.lat, s.lon) * 1.3;
        boolean paid = s.ticket.contains("元") && !s.ticket.startsWith("免费");
        User u = q.user();
        if (s.pid == 0) i.put("ranking", st.rank.get(s.id));
        i.putAll(m("regionIds", Collections.singletonList(s.region), "imgStrList", st.images(s, q),
                "imgList", st.images(s, q).stream().map(x -> m("img", x)).collect(Collectors.toList()),
                "guideIntro", s.intro, "impression", s.impression, "guideAddress", "新疆" + st.region(s.region).name + c.name + " " + s.name,
                "guideOpenTime", s.open, "guideTicket", s.ticket,
                "guideTraffic", km < 3 ? "位于" + c.name + "市区" : String.format("距%s市区约%.0f公里，自驾约%.0f分钟", c.name, km, km),
                "guideStay", "推荐入住" + h.name + "（" + h.address + "）", "guideTips", s.tips, "guideBestTime", st.region(s.region).best,
                "guideWebsite", s.web, "guidePhone", s.phone, "preferList", st.prefers(s.prefer), "isOrder", paid ? 1 : 0,
                "toUrl", paid ? q.url("h5/booking?id=" + s.id) : null, "isCollect", u != null && u.ss.contains(s.id) ? 1 : 0,
                "commentCount", (int) st.comments.stream().filter(x -> x.item == s.id).count()));
        return i;
    }

    private Object guide(Req q) {
        Spot s = spot(q.id("id"));
        return m("ss", detail(s, q), "list", s.pid == 0 ? null : m("pss", detail(spot(s.pid), q)));
    }

    private Object related(Req q) {
        int id = q.id("id");
        List<Map<String, Object>> l = d.spots.stream().filter(s -> s.pid == id).map(s -> m("id", s.id, "pid", s.pid, "name", s.name,
                "img", q.img(s.imgs.get(0)), "natureStr", String.join(" · ", s.tags), "experienceTag", s.impression, "description15", s.desc)).collect(Collectors.toList());
        return m("sub", l.isEmpty() ? null : l);
    }

    private Object nearby(Req q) {
        double lat = q.d("lat", 0), lon = q.d("lon", 0);
        int self = q.i("ssId", 0);
        return m("list", st.top().filter(s -> s.id != self).sorted(Comparator.comparingDouble(s -> Store.km(lat, lon, s.lat, s.lon))).limit(10).map(s -> {
            Map<String, Object> i = st.spotItem(s, q);
            i.put("distanceStr", String.format("%.1f", Store.km(lat, lon, s.lat, s.lon)));
            return i;
        }).collect(Collectors.toList()));
    }

    private Map<String, Object> poi(Spot s, Req q) {
        List<Map<String, Object>> items = new ArrayList<>();
        if (s.items != null) for (int i = 0; i < s.items.length; i++)
            items.add(m("id", s.id * 10 + i, "item_name", s.items[i].get(0).getAsString(), "recmd_count", s.items[i].get(1).getAsInt(),
                    "price", s.items[i].get(2).getAsInt(), "poi_type", Store.poiTypeInt(s), "cover_img", q.img(s.imgs.get(i % s.imgs.size()))));
        List<Map<String, Object>> dic = new ArrayList<>();
        for (int i = 0; i < s.tags.length; i++) dic.add(m("value", s.tags[i], "code", s.code.toUpperCase() + "-" + (i + 1), "level", 1, "group_id", Store.group(s)));
        Region g = st.region(s.region);
        return m("poi_id", s.id, "poi_name", s.name, "poi_type", Store.poiTypeInt(s), "poi_type_str", Store.poiType(s), "cover_img", q.img(s.imgs.get(0)),
                "top_img", q.img(s.imgs.get(0)), "latitude", s.lat, "longitude", s.lon, "recom_time", s.hours, "recom_time_str", Store.hours(s.hours),
                "poi_score", String.valueOf(Store.round1(s.score / 2)), "impress_score", (int) Math.round(s.score * 10), "poi_description_15", s.desc,
                "tag", s.impression, "important", s.important, "importantStr", st.importantStr(s), "region_id", s.region, "regionName", g.name,
                "city_id", s.city, "city_name", st.city(s.city).name, "guide_ticket", s.ticket, "gobeen_percent", Math.min(99, s.goBeen / 40) + "%",
                "itemList", items, "dicList", dic, "iconCode", s.code);
    }

    /** POIs of one type ("ss", "tiyan", "yule", "meishi", "gouwu") in the regions asked for, best first, paged by start/limit */
    private Object poiList(Req q) {
        String type = q.s("type");
        Set<Integer> regions = st.regionSet(q.s("regionIds"));
        List<Spot> all = st.top().filter(s -> regions.contains(s.region) && (type == null || Store.poiType(s).equals(type)))
                .sorted((a, b) -> Double.compare(b.score, a.score)).collect(Collectors.toList());
        return m("result", m("count", all.size(), "poiList", Store.page(all, q.i("start", 0), q.i("limit", 100)).stream().map(s -> poi(s, q)).collect(Collectors.toList())));
    }

    private Object poiDetail(Req q) {
        Spot s = spot(q.id("poiId", "id"));
        Map<String, Object> r = poi(s, q);
        Map<String, Object> det = detail(s, q);
        r.putAll(det);
        r.put("dicList", Arrays.stream(s.fac == null ? new String[0] : s.fac).map(c -> m("code", c)).collect(Collectors.toList()));
        r.put("poiRecommendList", r.get("itemList"));
        return m("result", r);
    }

    private Object routes(Req q) {
        Set<Integer> regions = st.regionSet(q.s("regionIds"));
        List<Route> all = d.routes.stream().filter(t -> t.days.stream().flatMap(x -> Arrays.stream(x.spots).boxed()).anyMatch(id -> regions.contains(st.spot(id).region))).collect(Collectors.toList());
        int limit = q.i("limit", 100), page = Math.max(1, q.i("cursor", 1));
        return m("routeList", Collections.singletonList(m("count", all.size(), "rlist",
                Store.page(all, (page - 1) * limit, limit).stream().map(t -> st.routeItem(t, q)).collect(Collectors.toList()))));
    }

    private Object route(Req q) {
        Route t = find(d.routes, x -> x.id == q.id("id"), "线路不存在");
        Map<String, Object> r = st.routeItem(t, q);
        User u = q.user();
        List<Map<String, Object>> days = new ArrayList<>();
        for (int i = 0; i < t.days.size(); i++) {
            Day day = t.days.get(i);
            days.add(m("day", i + 1, "citys", day.citys, "description", day.desc, "ssList", Arrays.stream(day.spots).mapToObj(id -> {
                Spot s = spot(id);
                Map<String, Object> x = st.spotItem(s, q);
                x.putAll(m("type", Store.poiTypeInt(s), "poiTypeStr", Store.poiType(s), "description", s.intro,
                        "imgList", st.images(s, q).stream().map(img -> m("img", img)).collect(Collectors.toList())));
                return x;
            }).collect(Collectors.toList())));
        }
        r.put("isCollect", u != null && u.route.contains(t.id) ? 1 : 0);
        r.put("dayList", days);
        return m("route", r);
    }

    /** H5 pages: an article (wenzhang/?id=), a booking page, or a plain page of the province's regions */
    static String page(Store st, Req q) {
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">");
        Article a = q.path.startsWith("h5/wenzhang") ? st.article(q.i("id", 0)) : null;
        Spot s = q.path.startsWith("h5/booking") ? st.spot(q.i("id", 0)) : null;
        if (a != null) {
            b.append("<title>").append(a.title).append("</title></head><body><h1>").append(a.title).append("</h1><p>").append(a.sub).append("</p>");
            for (int i = 0; i < a.heads.length; i++) b.append("<h2 id=\"s").append(i).append("\">").append(a.heads[i]).append("</h2><p>").append(a.text[i]).append("</p>");
        } else if (s != null) {
            b.append("<title>预订 ").append(s.name).append("</title></head><body><h1>").append(s.name).append("</h1><p>").append(s.ticket).append("</p><p>开放时间：").append(s.open).append("</p>");
        } else {
            b.append("<title>新疆旅游</title></head><body><h1>新疆旅游</h1><ul>");
            for (Region g : st.d.regions) b.append("<li>").append(g.name).append("：").append(st.regionItem(g, q).get("cityStr")).append("</li>");
            b.append("</ul>");
        }
        return b.append("</body></html>").toString();
    }
}
