// Stand-in for the app's server (stubs/server): plans (generate from the chosen spots, dates and traffic type;
// detail, save, list, delete, collect, change hotel), example plans, recommended fill of regions, and hotels.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import server.Store.*;

import java.time.LocalDate;
import java.util.*;
import java.util.stream.Collectors;

import static server.Store.m;

class Plans {
    private final Store st;

    Plans(Store st) { this.st = st; }

    void register(Map<String, StubServer.H> r) {
        r.put("plan/geneby", this::generate);
        r.put("plan/gene", this::generate);
        r.put("plan", q -> m("plan", build(plan(q.id("id", "planId")), q)));
        r.put("plan/save", this::save);
        r.put("user/plan/list", this::mine);
        r.put("plan/delPlan", this::delete);
        r.put("plan/choicePlanList", q -> m("choicePlanList", st.d.examples.stream().map(e -> example(st, st.plans.get(e.id), q.user(), q)).collect(Collectors.toList())));
        r.put("plan/collect/add", q -> collect(q, true));
        r.put("plan/collect/cancel", q -> collect(q, false));
        r.put("plan/changeHotel", this::changeHotel);
        r.put("plan/scs/fill/regions", this::fill);
        r.put("obs/obs/hotel/filter", this::hotels);
        r.put("obs/obs/hotel/detail", q -> m("hotel", hotel(Content.find(st.d.hotels, h -> h.id == q.id("hotelId", "id"), "酒店不存在"), q, null, true)));
    }

    private boolean isExample(int id) { return st.d.examples.stream().anyMatch(e -> e.id == id); }

    private Plan plan(int id) {
        Plan p = st.plans.get(id);
        if (p == null) throw new Req.Fail("1", "行程不存在");
        return p;
    }

    private Object generate(Req q) {
        Plan p = new Plan();
        User u = q.user();
        p.id = ++st.seq; p.owner = u == null ? 0 : u.id;
        p.startCity = q.i("startCityId", 3306); p.backCity = q.i("backCityId", p.startCity);
        p.start = q.s("startDate") != null ? q.s("startDate") : Store.today();
        p.travel = "2".equals(q.s("travelType")) ? "2" : "1";
        p.prefer = Store.ids(q.s("selPrefers", "preferIds")).stream().mapToInt(Integer::intValue).toArray();
        p.regions = Store.ids(q.s("regionInfo")).stream().mapToInt(Integer::intValue).toArray();
        List<Integer> ids = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(q.s("ssInfo")).getAsJsonArray())
                ids.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsInt() : e.getAsInt());
        } catch (Exception e) { ids.addAll(Store.ids(q.s("ssInfo", "ssIds"))); }
        ids.removeIf(id -> st.spot(id) == null);
        if (ids.isEmpty() && "1".equals(q.s("autocomplete")))   // fill each chosen region with its best spots matching the preferences
            for (int rid : p.regions) if (st.region(rid) != null) ids.addAll(fillRegion(st.region(rid), new ArrayList<>(), st.region(rid).defDay, p.prefer));
        if (ids.isEmpty()) throw new Req.Fail("1", "请至少选择一个景点");
        p.spots = ids.stream().distinct().mapToInt(Integer::intValue).toArray();
        st.plans.put(p.id, p);
        return m("plan", build(p, q));
    }

    /** Lays the plan's spots out in days: nearest region first, nearest spot next, at most 08:30-20:00 a day, a hotel each night. */
    Map<String, Object> build(Plan p, Req q) {
        City start = st.city(p.startCity) != null ? st.city(p.startCity) : st.city(3306), back = st.city(p.backCity) != null ? st.city(p.backCity) : start;
        Trip t = new Trip(p, q);
        List<Spot> todo = Arrays.stream(p.spots).mapToObj(st::spot).collect(Collectors.toList()), order = new ArrayList<>();
        City gate = st.city(3306);   // the province's gateway, where a trip from elsewhere is planned from
        double[] at = start.region == 0 ? new double[]{gate.lat, gate.lon} : new double[]{start.lat, start.lon};
        while (!todo.isEmpty()) {
            int region = nearest(todo, at).region;
            List<Spot> in = todo.stream().filter(s -> s.region == region).collect(Collectors.toList());
            while (!in.isEmpty()) { Spot n = nearest(in, at); order.add(n); in.remove(n); todo.remove(n); at = new double[]{n.lat, n.lon}; }
        }
        if (start.region == 0) t.hop(start, airport(order.get(0).lat, order.get(0).lon), true); else t.city(start);
        for (Spot s : order) t.visit(s);
        t.home(back);
        t.close(true);
        List<Map<String, Object>> brief = new ArrayList<>();
        Set<String> cities = new LinkedHashSet<>();
        int ss = 0, n = 0;
        for (Map<String, Object> day : t.days) {
            n++;
            cities.addAll(Arrays.asList(((String) day.get("cityStr")).split("-")));
            for (Object o : (List<?>) day.get("dayLine")) {
                Map<?, ?> row = (Map<?, ?>) o;
                if ("ss".equals(row.get("type"))) ss++;
                if ("ss".equals(row.get("type")) || "city".equals(row.get("type")))
                    brief.add(m("id", row.get("id"), "name", row.get("name"), "dayName", "D" + n, "type", row.get("type"),
                            "iconCode", row.get("iconCode"), "latitude", row.get("latitude"), "longitude", row.get("longitude")));
            }
        }
        String name = p.name != null ? p.name : order.stream().map(s -> st.region(s.region).name).distinct().collect(Collectors.joining("·")) + t.days.size() + "日游";
        User owner = st.users.get(p.owner), u = q.user();
        return m("id", p.id, "name", name, "dayCount", t.days.size(), "cityCount", cities.size(), "scenicSpotCount", ss, "flightCount", t.flights,
                "fromDateStr", t.date.toString(), "coverImg", q.img(st.spot(p.spots[0]).imgs.get(0)), "travelType", p.travel,
                "startCityName", start.name, "backCityName", back.name, "isCollect", u != null && u.plan.contains(p.id) ? 1 : 0,
                "user", owner == null ? m("id", 0, "nickName", "游客", "photo", q.img("avatar-default.jpg")) : st.person(owner, q),
                "travelPreferList", st.prefers(p.prefer), "tripBriefList", brief, "dayList", t.days);
    }

    private static Spot nearest(List<Spot> l, double[] at) {
        return l.stream().min(Comparator.comparingDouble(s -> Store.km(at[0], at[1], s.lat, s.lon))).get();
    }

    /** the day-by-day lines of one plan as it is being laid out */
    private class Trip {
        final Plan p; final Req q;
        final boolean drive; final double speed; final LocalDate date;
        final List<Map<String, Object>> days = new ArrayList<>();
        List<Map<String, Object>> rows = new ArrayList<>();
        Set<String> cities = new LinkedHashSet<>();
        int min = 510, flights, spotsToday;
        double lat, lon; String at = "";

        Trip(Plan p, Req q) {
            this.p = p; this.q = q; drive = "2".equals(p.travel); speed = drive ? 60 : 40;
            LocalDate d;
            try { d = LocalDate.parse(p.start); } catch (Exception e) { d = LocalDate.now(); }
            date = d;
        }

        String hm(int m) { return String.format("%02d:%02d:00", (m / 60) % 24, m % 60); }

        /** road minutes for a distance: faster on long legs (highway, intercity bus) */
        int minutes(double km) { return (int) Math.max(10, Math.round(km / (km > 100 ? speed + 20 : speed) * 60)); }
        int minutesTo(double lat2, double lon2) { return minutes(Store.km(lat, lon, lat2, lon2) * 1.3); }

        void move(double lat2, double lon2, String to) {
            double km = Store.round1(Store.km(lat, lon, lat2, lon2) * 1.3);
            int d = minutes(km);
            rows.add(m("type", "smallTraffic", "name", at + " - " + to, "startTime", hm(min), "endTime", hm(min + d), "duration", d, "trafficDuration", d,
                    "distance", km, "smallTrafficStartNode", m("latitude", lat, "longitude", lon), "smallTrafficEndNode", m("latitude", lat2, "longitude", lon2),
                    "startStr", at, "endStr", to, "stTypeStr", drive ? "自驾" : "公共交通", "stTypeCode", drive ? "0" : "1",
                    "description", String.format("%s约%.1f公里，%d分钟", drive ? "自驾" : "公共交通", km, d)));
            min += d; lat = lat2; lon = lon2; at = to;
        }

        void hub(City c, boolean fly) {
            rows.add(m("type", "trafficHub", "name", fly ? c.airport : c.station, "pathType", fly ? 192 : 188, "cityName", c.name,
                    "latitude", c.lat, "longitude", c.lon, "startTime", hm(min), "endTime", hm(min)));
            cities.add(c.name); lat = c.lat; lon = c.lon; at = fly ? c.airport : c.station;
        }

        /** a flight (or a train) between two cities, with the airports (stations) on both ends */
        void hop(City from, City to, boolean fly) {
            double km = Store.km(from.lat, from.lon, to.lat, to.lon);
            int d = fly ? (int) (km / 800 * 60) + 60 : (int) (km * 1.2 / 100 * 60) + 30;
            hub(from, fly);
            rows.add(m("type", fly ? "flight" : "train", "name", from.name + " ⇀ " + to.name, "startStr", from.name, "endStr", to.name, "startTime", hm(min), "endTime", hm(min + d),
                    "duration", d, "trafficDuration", d, "distance", Store.round1(km), "latitude", to.lat, "longitude", to.lon));
            min += d; if (fly) flights++;
            hub(to, fly);
        }

        /** by public transport a far place is reached by train (over 300 km) or by plane (over 800 km) */
        boolean far(double lat2, double lon2) { return !drive && Store.km(lat, lon, lat2, lon2) > 300; }
        void transfer(double lat2, double lon2, City dest) {
            if (!far(lat2, lon2)) return;
            boolean fly = Store.km(lat, lon, lat2, lon2) > 800;
            City a = fly ? airport(lat, lon) : nearCity(lat, lon), b = fly ? airport(lat2, lon2) : dest;
            if (a == b) return;
            move(a.lat, a.lon, fly ? a.airport : a.station);
            hop(a, b, fly);
        }

        void city(City c) {
            rows.add(m("type", "city", "id", c.id, "name", c.name, "latitude", c.lat, "longitude", c.lon, "startTime", hm(min), "endTime", hm(min),
                    "description", c.region == 0 ? c.name : "新疆" + st.region(c.region).name));
            cities.add(c.name); lat = c.lat; lon = c.lon; at = c.name;
        }

        void visit(Spot s) {
            City there = st.city(s.city);
            int stay = (int) Math.round(s.hours * 60);
            if (spotsToday > 0 && (far(s.lat, s.lon) || minutesTo(s.lat, s.lon) > 240)) close(false);   // long transfers start in the morning
            transfer(s.lat, s.lon, there);
            if (min > 510 && min + minutesTo(s.lat, s.lon) + stay > 1200) close(false);
            move(s.lat, s.lon, s.name);
            if (min + stay > 1200) { close(false); move(s.lat, s.lon, s.name); }   // arrived too late: visit the next morning
            rows.add(m("type", "ss", "id", s.id, "name", s.name, "iconCode", s.code, "coverImg", q.img(s.imgs.get(0)), "experienceTag", s.impression,
                    "guideDesc", s.desc, "impression", s.impression, "description", s.intro, "cityName", there.name, "latitude", s.lat, "longitude", s.lon,
                    "startTime", hm(min), "endTime", hm(min + stay), "duration", stay));
            min += stay; spotsToday++; cities.add(there.name);
        }

        /** back to the end city (by air when it lies outside the province), after a night's rest when it is late */
        void home(City back) {
            if (spotsToday > 0 && (back.region == 0 || far(back.lat, back.lon) || min + minutesTo(back.lat, back.lon) > 1260)) close(false);
            if (back.region == 0) { City a = airport(lat, lon); move(a.lat, a.lon, a.airport); hop(a, back, true); return; }
            transfer(back.lat, back.lon, back);
            move(back.lat, back.lon, back.name);
            city(back);
        }

        /** ends the day; every day but the last ends at a hotel (the one chosen for it, else the nearest) */
        void close(boolean last) {
            int index = days.size() + 1;
            Hotel h = null;
            if (!last) {
                h = st.hotel(p.hotels.getOrDefault(index, 0));
                if (h == null) h = st.d.hotels.stream().min(Comparator.comparingDouble(x -> Store.km(lat, lon, x.lat, x.lon))).get();
                move(h.lat, h.lon, h.name);
                cities.add(st.city(h.city).name);
                rows.add(hotel(h));
            }
            days.add(m("dayDateStr", date.plusDays(index - 1).toString(), "cityStr", String.join("-", cities), "dayLine", rows));
            rows = new ArrayList<>(); cities = new LinkedHashSet<>(); min = 510; spotsToday = 0;
            if (h != null) { cities.add(st.city(h.city).name); rows.add(hotel(h)); at = h.name; }   // the next day sets out from the hotel
        }

        Map<String, Object> hotel(Hotel h) {
            return m("type", "hotel", "id", h.id, "name", h.name, "recomAreaName", st.city(h.city).name + "市区", "coverImg", q.img(h.img),
                    "description", h.desc, "price", h.price, "star", h.star, "latitude", h.lat, "longitude", h.lon, "startTime", hm(min));
        }
    }

    private City nearCity(double lat, double lon) {
        return st.d.cities.stream().filter(c -> c.region != 0).min(Comparator.comparingDouble(c -> Store.km(lat, lon, c.lat, c.lon))).get();
    }

    private City airport(double lat, double lon) {
        return st.d.cities.stream().filter(c -> c.region != 0 && c.airport != null).min(Comparator.comparingDouble(c -> Store.km(lat, lon, c.lat, c.lon))).get();
    }

    static Map<String, Object> example(Store st, Plan p, User u, Req q) {
        Map<String, Object> plan = new Plans(st).build(p, q);
        User author = st.users.get(p.owner);
        int collect = p.collect + (int) st.users.values().stream().filter(x -> x.plan.contains(p.id)).count();
        int mine = u != null && u.plan.contains(p.id) ? 1 : 0;
        Map<String, Object> user = st.person(author, q);
        user.put("liked", mine);
        return m("planId", p.id, "planName", p.name, "coverImg", plan.get("coverImg"), "dayCount", plan.get("dayCount"), "collectionCount", collect,
                "isCollect", mine, "user", user, "travelPreferList", plan.get("travelPreferList"));
    }

    private Object save(Req q) {
        Plan p = plan(q.id("planId", "id"));
        User u = q.user();
        if (isExample(p.id)) throw new Req.Fail("403", "示例行程不能保存");
        if (u == null && p.owner == 0) throw new Req.Fail("401", "请先登录");
        if (u != null) p.owner = u.id;
        p.saved = true;
        Plan old = st.plans.get(q.i("invalidPlanId", 0));   // the plan this one replaces
        if (old != null && old != p && old.owner == p.owner && !isExample(old.id)) st.plans.remove(old.id);
        return new StubServer.Ok("保存成功", null);
    }

    private Object mine(Req q) {
        User u = q.need();
        List<Plan> l = st.plans.values().stream().filter(p -> p.saved && p.owner == u.id && !isExample(p.id)).collect(Collectors.toList());
        Collections.reverse(l);
        List<Map<String, Object>> out = Store.page(l, q.i("start", 0), q.i("count", 100)).stream().map(p -> {
            Map<String, Object> b = build(p, q);
            return m("id", p.id, "name", b.get("name"), "dayCount", b.get("dayCount"), "fromDateStr", b.get("fromDateStr"), "setCoverImg", b.get("coverImg"), "cityCount", b.get("cityCount"));
        }).collect(Collectors.toList());
        return m("count", l.size(), "list", out);
    }

    private Object delete(Req q) {
        User u = q.need();
        Plan p = plan(q.id("id", "planId"));
        if (p.owner != u.id || isExample(p.id)) throw new Req.Fail("403", "只能删除自己的行程");
        st.plans.remove(p.id);
        return new StubServer.Ok("删除成功", null);
    }

    private Object collect(Req q, boolean add) {
        User u = q.need();
        Plan p = plan(q.id("id", "planId"));
        if (add) u.plan.add(p.id); else u.plan.remove(p.id);
        return new StubServer.Ok(add ? "收藏成功" : "已取消收藏", null);
    }

    private Object changeHotel(Req q) {
        Plan p = plan(q.id("planId", "id"));
        if (isExample(p.id)) throw new Req.Fail("403", "示例行程不能修改");
        Hotel h = Content.find(st.d.hotels, x -> x.id == q.id("hotelId"), "酒店不存在");
        int day = q.i("day", q.i("dayIndex", q.i("index", 1)));
        if (day < 1 || day >= (Integer) build(p, q).get("dayCount")) throw new Req.Fail("1", "该天没有住宿安排");
        p.hotels.put(day, h.id);
        return new StubServer.Ok("酒店已更换", m("plan", build(p, q)));
    }

    /** a region's best spots (preference matches first) added to the chosen ones while they fit the days (10 h a day) */
    private List<Integer> fillRegion(Region g, List<Integer> chosen, int days, int[] prefer) {
        List<Integer> l = new ArrayList<>(chosen);
        double used = l.stream().mapToDouble(id -> st.spot(id).hours).sum() + g.useTime * Math.max(0, l.size() - 1);
        Set<Integer> want = Arrays.stream(prefer == null ? new int[0] : prefer).boxed().collect(Collectors.toSet());
        List<Spot> c = st.top().filter(s -> s.region == g.id && !l.contains(s.id))
                .sorted(Comparator.comparing((Spot s) -> Arrays.stream(s.prefer).noneMatch(want::contains)).thenComparing(s -> -s.score)).collect(Collectors.toList());
        for (Spot s : c) {
            double add = s.hours + (l.isEmpty() ? 0 : g.useTime);
            if (used + add <= days * 10) { l.add(s.id); used += add; }
        }
        return l;
    }

    private Object fill(Req q) {
        List<Map<String, Object>> out = new ArrayList<>();
        try {
            for (JsonElement e : JsonParser.parseString(q.s("fillInfos")).getAsJsonArray()) {
                Region g = st.region(e.getAsJsonObject().get("regionId").getAsInt());
                if (g == null) continue;
                List<Integer> chosen = new ArrayList<>();
                if (e.getAsJsonObject().has("ssIds")) for (JsonElement x : e.getAsJsonObject().getAsJsonArray("ssIds")) if (st.spot(x.getAsInt()) != null) chosen.add(x.getAsInt());
                int days = e.getAsJsonObject().has("userDays") ? e.getAsJsonObject().get("userDays").getAsInt() : g.defDay;
                out.add(m("regionId", g.id, "regionName", g.name, "ssList", fillRegion(g, chosen, days, null).stream().map(id -> st.spotItem(st.spot(id), q)).collect(Collectors.toList())));
            }
        } catch (IllegalStateException | NullPointerException | com.google.gson.JsonParseException e) {
            throw new Req.Fail("1", "fillInfos 格式错误");
        }
        return m("fillInfoResultList", out);
    }

    private Map<String, Object> hotel(Hotel h, Req q, double[] from, boolean full) {
        City c = st.city(h.city);
        Map<String, Object> r = m("id", h.id, "hotelId", h.id, "name", h.name, "img", q.img(h.img), "coverImg", q.img(h.img), "star", h.star, "price", h.price,
                "score", h.score, "address", h.address, "phone", h.phone, "latitude", h.lat, "longitude", h.lon, "regionId", h.region, "cityId", h.city,
                "cityName", c.name, "description", h.desc,
                "facilities", Arrays.stream(h.fac).map(f -> FAC.getOrDefault(f, f)).collect(Collectors.toList()));
        if (from != null) { double km = Store.km(from[0], from[1], h.lat, h.lon); r.put("distance", Store.round1(km)); r.put("distanceStr", String.format("%.1f", km)); }
        if (full) {
            r.put("imgList", Arrays.asList(m("img", q.img(h.img)), m("img", q.img(h.img.replace(".jpg", "-room.jpg")))));
            r.put("dicList", Arrays.stream(h.fac).map(f -> m("code", f, "value", FAC.getOrDefault(f, f))).collect(Collectors.toList()));
        }
        return r;
    }

    static final Map<String, String> FAC = new HashMap<>();
    static {
        String[] n = {"免费停车", "接送服务", "SPA", "健身房", "游泳池", "免费WiFi上网", "餐厅", "酒吧", "棋牌室", "免费有线宽带", "停车场", "代客泊车", "穿梭机场班车",
                "新开业新装修", "增值税专用发票", "会议设施", "商务中心", "允许携带宠物", "行李寄存", "叫醒服务", "吸烟区", "洗衣服务"};
        for (int i = 0; i < n.length; i++) FAC.put(String.valueOf(2000 + i), n[i]);
    }

    /** hotels near a point (lat/lon, a plan's day, a city or a region), filtered by region, keyword and star, sorted and paged */
    private Object hotels(Req q) {
        double[] at = null;
        if (q.s("lat", "latitude") != null) at = new double[]{q.d("lat", q.d("latitude", 0)), q.d("lon", q.d("longitude", 0))};
        else if (q.s("planId") != null) {
            List<?> days = (List<?>) build(plan(q.id("planId")), q).get("dayList");
            List<?> rows = (List<?>) ((Map<?, ?>) days.get(Math.max(0, Math.min(days.size(), q.i("day", 1)) - 1))).get("dayLine");
            Map<?, ?> last = (Map<?, ?>) rows.get(rows.size() - 1);
            at = new double[]{(Double) last.get("latitude"), (Double) last.get("longitude")};
        } else if (st.city(q.i("cityId", 0)) != null) at = new double[]{st.city(q.i("cityId", 0)).lat, st.city(q.i("cityId", 0)).lon};
        else if (st.region(q.i("regionId", 0)) != null) at = new double[]{st.region(q.i("regionId", 0)).lat, st.region(q.i("regionId", 0)).lon};
        double[] from = at;
        String k = q.s("keyword", "keyWord"), sort = String.valueOf(q.s("sort"));
        int region = q.i("regionId", 0), star = q.i("star", 0);
        Comparator<Hotel> by = sort.equals("price") ? Comparator.comparingInt(h -> h.price) : sort.equals("score") || from == null
                ? Comparator.comparingDouble(h -> -h.score) : Comparator.comparingDouble(h -> Store.km(from[0], from[1], h.lat, h.lon));
        List<Hotel> l = st.d.hotels.stream().filter(h -> (region == 0 || h.region == region) && (k == null || h.name.contains(k)) && h.star >= star)
                .sorted(by).collect(Collectors.toList());
        return m("count", l.size(), "list", Store.page(l, q.i("start", 0), q.i("limit", q.i("count", 20))).stream().map(h -> hotel(h, q, from, false)).collect(Collectors.toList()));
    }
}
