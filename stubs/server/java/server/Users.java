// Stand-in for the app's server (stubs/server): SMS sign-in, users and their profile, upload tokens, messages,
// collections, comments, fellow travellers, feedback and photo uploads, kept in memory per user.
package server;

import server.Store.*;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

import static server.Store.m;

class Users {
    private final Store st;

    Users(Store st) { this.st = st; }

    void register(Map<String, StubServer.H> r) {
        r.put("sms/verify", this::signIn);
        r.put("login", this::signIn);
        r.put("logout", q -> { User u = q.need(); st.byToken.remove(u.token); u.token = null; return new StubServer.Ok("已退出登录", null); });
        r.put("user/nickname/modify", q -> { q.need().nickName = value(q, "昵称", "nickName", "nickname", "name", "content"); return new StubServer.Ok("修改成功", null); });
        r.put("user/personsign/modify", q -> { q.need().sign = value(q, "签名", "personSign", "sign", "signature", "content"); return new StubServer.Ok("修改成功", null); });
        r.put("user/feedback/add", q -> { q.need().feedback.add(value(q, "反馈内容", "content", "feedback", "opinion")); return new StubServer.Ok("感谢您的反馈", null); });
        r.put("user/photo/uptoken", this::upToken);
        r.put("system/countByMessage", this::messageCount);
        r.put("system/listMessage", this::messages);
        r.put("system/updateUserMessage", this::readMessage);
        r.put("scenic_spots/collect/add", q -> collect(q, q.need().ss, st.spot(q.id("id")) != null, true));
        r.put("scenic_spots/collect/cancel", q -> collect(q, q.need().ss, st.spot(q.id("id")) != null, false));
        r.put("topic/collect/add", q -> collect(q, q.need().topic, st.article(q.id("id")) != null, true));
        r.put("topic/collect/cancel", q -> collect(q, q.need().topic, st.article(q.id("id")) != null, false));
        r.put("route/collect/add", q -> collect(q, q.need().route, st.route(q.id("id")) != null, true));
        r.put("route/collect/cancel", q -> collect(q, q.need().route, st.route(q.id("id")) != null, false));
        r.put("topic/isTopicByCol", q -> { User u = q.user(); return m("isCollect", u != null && u.topic.contains(q.id("id")) ? 1 : 0); });
        r.put("user/collect/ss", q -> collected(q, q.need().ss, id -> st.spotItem(st.spot(id), q)));
        r.put("user/collect/topic", q -> collected(q, q.need().topic, id -> st.articleItem(st.article(id), q)));
        r.put("user/collect/route", q -> collected(q, q.need().route, id -> st.routeItem(st.route(id), q)));
        r.put("obs/comment/list", this::comments);
        r.put("obs/comment/publish", this::publish);
        r.put("obs/comment/remove", this::removeComment);
        r.put("obs/obs/flight/link/add", this::saveTraveler);
        r.put("obs/obs/flight/link/list", q -> Content.list(q.need().travelers));
        r.put("obs/obs/flight/link/del", q -> {
            int id = q.id("id", "linkId");
            if (!q.need().travelers.removeIf(t -> t.get("id").equals(id))) throw new Req.Fail("1", "同行人不存在");
            return new StubServer.Ok("删除成功", null);
        });
        r.put("chart/gallery/new", this::gallery);
    }

    private static String value(Req q, String what, String... keys) {
        String v = q.s(keys);
        if (v == null) throw new Req.Fail("1", what + "不能为空");
        return v;
    }

    /** SMS sign-in: a phone number alone asks for a code; phone + a 4-6 digit code signs in (new numbers get an account). */
    private Object signIn(Req q) {
        String phone = q.s("phone", "mobile", "phoneNum", "tel"), code = q.s("code", "smsCode", "verifyCode", "captcha");
        if (phone == null || !phone.matches("1\\d{10}")) throw new Req.Fail("1", "请输入正确的手机号");
        if (code == null) return new StubServer.Ok("验证码已发送", null);
        if (!code.matches("\\d{4,6}")) throw new Req.Fail("1", "验证码错误");
        User u = st.byPhone.get(phone);
        if (u == null) {
            u = new User();
            u.id = st.users.keySet().stream().max(Integer::compare).orElse(0) + 1;
            u.phone = phone; u.nickName = "旅行者" + phone.substring(7); u.photo = "avatar-default.jpg";
            st.users.put(u.id, u); st.byPhone.put(phone, u);
        }
        if (u.token == null) { u.token = UUID.randomUUID().toString().replace("-", ""); st.byToken.put(u.token, u); }
        Map<String, Object> user = st.person(u, q);
        user.put("phone", u.phone);
        user.put("extraInfo", m("userId", u.id, "userForHH", m("userId", String.valueOf(u.id), "token", u.token)));
        return new StubServer.Ok("登录成功", m("token", u.token, "user", user));
    }

    /** an upload token in the photo service's form ak:sign:base64url(policy) for the key the user's avatar is stored under */
    private Object upToken(Req q) throws Exception {
        User u = q.need();
        String key = "avatar/u" + u.id + "-" + (++st.seq) + ".jpg";
        Base64.Encoder b64 = Base64.getUrlEncoder();
        String policy = b64.encodeToString(("{\"scope\":\"xinjiang\",\"deadline\":" + (System.currentTimeMillis() / 1000 + 3600) + "}").getBytes(StandardCharsets.UTF_8));
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec("stub-secret".getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        String token = "stub-ak:" + b64.encodeToString(mac.doFinal(policy.getBytes(StandardCharsets.UTF_8))) + ":" + policy;
        st.upTokens.put(token, u.id);
        return m("key", key, "uptoken", token);
    }

    private Object messageCount(Req q) {
        User u = q.need();
        String state = q.s("state");
        return m("count", (int) st.d.messages.stream().filter(x -> state == null || u.read.contains(x.id) == "1".equals(state)).count());
    }

    private Object messages(Req q) {
        User u = q.need();
        List<Message> l = new ArrayList<>(st.d.messages);
        l.sort((a, b) -> b.time.compareTo(a.time));
        return m("count", l.size(), "unreadCount", (int) l.stream().filter(x -> !u.read.contains(x.id)).count(),
                "list", Store.page(l, q.i("start", 0), q.i("limit", q.i("count", 100))).stream().map(x -> m("id", x.id, "title", x.title, "content", x.content,
                        "createTime", x.time, "state", u.read.contains(x.id) ? 1 : 0)).collect(Collectors.toList()));
    }

    private Object readMessage(Req q) {
        User u = q.need();
        List<Integer> ids = Store.ids(q.s("id", "messageId", "ids"));
        st.d.messages.stream().filter(x -> ids.isEmpty() || ids.contains(x.id)).forEach(x -> u.read.add(x.id));
        return new StubServer.Ok("已读", null);
    }

    private Object collect(Req q, Set<Integer> set, boolean exists, boolean add) {
        if (!exists) throw new Req.Fail("1", "收藏对象不存在");
        if (add) set.add(q.id("id")); else set.remove(q.id("id"));
        return new StubServer.Ok(add ? "收藏成功" : "已取消收藏", null);
    }

    private Object collected(Req q, Set<Integer> set, java.util.function.Function<Integer, Map<String, Object>> shape) {
        List<Integer> l = new ArrayList<>(set);
        Collections.reverse(l);
        List<Map<String, Object>> out = Store.page(l, q.i("start", q.i("cursor", 0)), q.i("limit", q.i("count", 100))).stream().map(id -> {
            Map<String, Object> x = shape.apply(id);
            x.put("isCollect", 1);
            return x;
        }).collect(Collectors.toList());
        return m("count", l.size(), "list", out);
    }

    private static Object num(double v) { return v == Math.rint(v) ? (Object) (int) v : (Object) v; }

    private Map<String, Object> comment(Comment c, Req q, User viewer) {
        User u = st.users.get(c.user);
        return m("id", c.id, "itemId", c.item, "itemName", c.name, "itemType", c.type, "userId", c.user, "nickName", u.nickName, "photo", q.img(u.photo),
                "score", num(c.score), "commentDesp", c.text, "createTime", c.time, "isCream", c.cream, "isMine", viewer != null && viewer.id == c.user ? 1 : 0,
                "imgList", c.imgs.isEmpty() ? null : c.imgs.stream().map(i -> m("imgUrl", q.img(i))).collect(Collectors.toList()));
    }

    /** an item's comments (or, with no itemId or qType=mine, the user's own), newest first, paged by start/limit */
    private Object comments(Req q) {
        Integer item = q.s("itemId") == null ? null : q.id("itemId");
        String type = String.valueOf(q.s("qType"));
        User u = q.user();
        boolean mine = item == null || type.equals("mine");
        if (mine && u == null) throw new Req.Fail("401", "请先登录");
        List<Comment> l = st.comments.stream().filter(c -> (item == null || c.item == item) && (!mine || c.user == u.id)
                && (q.i("isCream", 2) != 1 || c.cream == 1) && (!type.equals("img") || !c.imgs.isEmpty()))
                .sorted((a, b) -> b.time.compareTo(a.time) != 0 ? b.time.compareTo(a.time) : b.id - a.id).collect(Collectors.toList());
        return m("count", l.size(), "list", Store.page(l, q.i("start", 0), q.i("limit", 10)).stream().map(c -> comment(c, q, u)).collect(Collectors.toList()));
    }

    private Object publish(Req q) {
        User u = q.need();
        Spot s = st.spot(q.id("itemId"));
        if (s == null) throw new Req.Fail("1", "评论对象不存在");
        Comment c = new Comment();
        c.id = ++st.seq; c.item = s.id; c.user = u.id; c.name = q.s("itemName") != null ? q.s("itemName") : s.name; c.type = q.s("itemType");
        c.text = value(q, "评论内容", "comment");
        c.score = q.d("score", 0);
        c.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (byte[] img : q.files.values()) { String key = "up/c" + (++st.seq) + ".jpg"; st.uploads.put(key, img); c.imgs.add(key); }
        st.comments.add(c);
        return new StubServer.Ok("评论成功", comment(c, q, u));
    }

    private Object removeComment(Req q) {
        User u = q.need();
        int id = q.id("id", "commentId");
        if (!st.comments.removeIf(c -> c.id == id && c.user == u.id)) throw new Req.Fail("1", "只能删除自己的评论");
        return new StubServer.Ok("删除成功", null);
    }

    /** adds a fellow traveller, or changes the one whose id is given; the traveller keeps every field sent */
    private Object saveTraveler(Req q) {
        User u = q.need();
        Map<String, Object> t = null;
        if (q.s("id") != null) t = u.travelers.stream().filter(x -> x.get("id").equals(q.id("id"))).findFirst().orElseThrow(() -> new Req.Fail("1", "同行人不存在"));
        if (q.p.keySet().stream().noneMatch(k -> !k.equals("id") && !k.equals("token") && q.s(k) != null)) throw new Req.Fail("1", "请填写同行人信息");
        if (t == null) { t = m("id", ++st.seq); u.travelers.add(t); }
        for (Map.Entry<String, String> e : q.p.entrySet()) if (!e.getKey().equals("id") && !e.getKey().equals("token")) t.put(e.getKey(), e.getValue());
        return new StubServer.Ok(q.s("id") != null ? "修改成功" : "添加成功", t);
    }

    /** photos uploaded for a spot: they join the spot's photo list */
    private Object gallery(Req q) {
        User u = q.need();
        Spot s = st.spot(q.id("dataId"));
        if (s == null) throw new Req.Fail("1", "景点不存在");
        if (q.files.isEmpty()) throw new Req.Fail("1", "请选择图片");
        List<Map<String, Object>> l = new ArrayList<>();
        for (byte[] img : q.files.values()) {
            String key = "up/g" + (++st.seq) + ".jpg";
            st.uploads.put(key, img);
            st.gallery.computeIfAbsent(s.id, k -> new ArrayList<>()).add(key);
            l.add(m("img", q.img(key)));
        }
        return new StubServer.Ok("上传成功", m("dataId", s.id, "userId", u.id, "count", l.size(), "imgList", l));
    }
}
