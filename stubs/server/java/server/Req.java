// Stand-in for the app's server (stubs/server): one request, its parameters (query, form or multipart), the
// user it carries, and the absolute URLs built from the request's Host.
package server;

import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Req {
    /** a failed call: answered as {"code":code,"msg":msg} */
    static class Fail extends RuntimeException { final String code; Fail(String code, String msg) { super(msg); this.code = code; } }

    final String path, host; final Store st;
    final Map<String, String> p = new HashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final HttpExchange ex;

    Req(HttpExchange ex, Store st, byte[] body) {
        this.ex = ex; this.st = st;
        path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        String h = ex.getRequestHeaders().getFirst("Host");
        host = h != null ? h : "127.0.0.1:" + ex.getLocalAddress().getPort();
        form(ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) form(new String(body, StandardCharsets.UTF_8));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) multipart(body, b.group(1));
    }

    private void form(String q) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            try {
                p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            } catch (Exception ignored) { }
        }
    }

    private void multipart(byte[] b, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), sep = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = find(b, delim, 0);
        while (pos >= 0 && pos + delim.length + 2 <= b.length && b[pos + delim.length] != '-') {
            int head = pos + delim.length + 2, bodyAt = find(b, sep, head), next = bodyAt < 0 ? -1 : find(b, delim, bodyAt + 4);
            if (next < 0) return;
            String h = new String(b, head, bodyAt - head, StandardCharsets.UTF_8), name = attr(h, "name"), file = attr(h, "filename");
            byte[] part = Arrays.copyOfRange(b, bodyAt + 4, Math.max(bodyAt + 4, next - 2));
            if (file != null) files.put(name, part); else if (name != null) p.put(name, new String(part, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String h, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(h);
        return m.find() ? m.group(1) : null;
    }

    private static int find(byte[] b, byte[] x, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - x.length; i++) {
            for (int j = 0; j < x.length; j++) if (b[i + j] != x[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** first non-empty value among the given parameter names */
    String s(String... keys) {
        for (String k : keys) { String v = p.get(k); if (v != null && !v.trim().isEmpty()) return v.trim(); }
        return null;
    }
    int i(String key, int def) { try { return Integer.parseInt(s(key)); } catch (Exception e) { return def; } }
    int id(String... keys) { try { return Integer.parseInt(s(keys)); } catch (Exception e) { throw new Fail("1", "参数错误"); } }
    double d(String key, double def) { try { return Double.parseDouble(s(key)); } catch (Exception e) { return def; } }

    /** The user a request carries: its token (parameter or "token" header), else a positive userId. */
    Store.User user() {
        String t = s("token");
        if (t == null) t = ex.getRequestHeaders().getFirst("token");
        if (t != null) return st.byToken.get(t);
        return st.users.get(i("userId", 0));
    }
    Store.User need() {
        Store.User u = user();
        if (u == null) throw new Fail("401", "请先登录");
        return u;
    }

    String url(String rel) { return "http://" + host + "/" + rel; }
    /** an image the data names (file under /img/) or an uploaded key / absolute URL */
    String img(String name) {
        if (name == null || name.isEmpty() || name.startsWith("http")) return name;
        return st.uploads.containsKey(name) ? url(name) : url("img/" + name);
    }
}
