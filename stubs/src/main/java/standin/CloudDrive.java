/*
 * Part of the stand-in of the app's HTTP server (AppServer): the cloud drive the file browser uses.
 * It covers the OAuth authorize page (a redirect to redirect_uri?code=...), the web return page, the
 * server's code-for-token exchange (vboard/net/baidu/getAccessToken) and the drive's xpan/pcs calls
 * (list, search, filemetas with dlink, download, precreate, superfile2, create) over a folder tree
 * kept in memory. The drive paths are answered with or without the rest/2.0/ prefix of the host.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class CloudDrive {

    /** A file (data set) or folder (data null) of the drive. */
    public static class Entry {
        public long fsId, ctime, mtime;
        public byte[] data;
    }

    /** An upload between precreate and create: the block md5s and the parts received. */
    static class PendingUpload {
        String path;
        final List<String> blocks = new ArrayList<>();
        final Map<Integer, byte[]> parts = new ConcurrentHashMap<>();
    }

    private final AppServer app;
    /** The drive: normalised path -> entry; "/" is the root folder. */
    public final Map<String, Entry> entries = new TreeMap<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> tokens = new ConcurrentHashMap<>();
    private final Map<String, PendingUpload> pending = new ConcurrentHashMap<>();
    private final AtomicLong ids = new AtomicLong(100000);

    CloudDrive(AppServer app) {
        this.app = app;
        mkdirs("/");
    }

    /** Puts a file on the drive directly, as its owner would through another client. */
    public synchronized void put(String path, byte[] data) {
        path = normalise(path);
        mkdirs(path.substring(0, Math.max(1, path.lastIndexOf('/'))));
        Entry e = entries.get(path);
        if (e == null) e = entry();
        e.data = data;
        e.mtime = System.currentTimeMillis() / 1000;
        entries.put(path, e);
    }

    boolean handle(HttpExchange ex, String path, Map<String, String> p, byte[] body) throws IOException {
        if (path.endsWith("/oauth/2.0/authorize")) {
            String redirect = p.get("redirect_uri");
            if (redirect == null || !"code".equals(p.get("response_type")) || p.get("client_id") == null) {
                FileService.send(ex, 400, "text/html; charset=utf-8", "<html><body>invalid authorize request</body></html>".getBytes(StandardCharsets.UTF_8));
                return true;
            }
            String code = UUID.randomUUID().toString().replace("-", "");
            codes.put(code, p.get("client_id"));
            ex.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + "code=" + code);
            FileService.send(ex, 302, null, new byte[0]);
            return true;
        }
        if (path.equals("/pages/account/baidu_return.html")) {
            FileService.send(ex, 200, "text/html; charset=utf-8", ("<html><body>" + (p.containsKey("code") ? "authorized" : "not authorized")
                    + "</body></html>").getBytes(StandardCharsets.UTF_8));
            return true;
        }
        JsonObject out;
        if (path.equals("/vboard/net/baidu/getAccessToken")) {
            if (p.get("code") == null || codes.remove(p.get("code")) == null) {
                out = AppServer.fail(102, "invalid authorization code");
            } else {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, true);
                JsonObject o = new JsonObject();
                o.addProperty("accessToken", token);
                out = AppServer.ok(o);
            }
        } else if (!path.endsWith("/xpan/file") && !path.endsWith("/xpan/multimedia") && !path.endsWith("/pcs/superfile2") && !path.endsWith("/pcs/file")) {
            return false;
        } else if (!tokens.containsKey(p.getOrDefault("access_token", ""))) {
            out = errno(-6);
        } else if (path.endsWith("/pcs/file")) {
            Entry e = byId(p.get("fs_id"));
            if (e == null || e.data == null) {
                FileService.send(ex, 404, "application/json", errno(31066).toString().getBytes(StandardCharsets.UTF_8));
            } else {
                FileService.send(ex, 200, "application/octet-stream", e.data);
            }
            return true;
        } else if (path.endsWith("/pcs/superfile2")) {
            out = superfile2(p, FileService.multipart(ex.getRequestHeaders().getFirst("Content-Type"), body).get("file"));
        } else {
            out = call(p.getOrDefault("method", ""), p);
        }
        FileService.send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        return true;
    }

    private synchronized JsonObject call(String method, Map<String, String> p) {
        switch (method) {
            case "list": {
                String dir = normalise(p.getOrDefault("dir", "/"));
                Entry d = entries.get(dir);
                if (d == null || d.data != null) return errno(-9);
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Entry> e : entries.entrySet()) {
                    if (!e.getKey().equals("/") && parent(e.getKey()).equals(dir)) list.add(bean(e.getKey(), e.getValue()));
                }
                return result(list);
            }
            case "search": {
                String dir = normalise(p.getOrDefault("dir", "/"));
                String key = p.getOrDefault("key", "").toLowerCase();
                if (key.isEmpty()) return errno(2);
                if (!entries.containsKey(dir)) return errno(-9);
                boolean recursion = "1".equals(p.get("recursion"));
                JsonArray list = new JsonArray();
                for (Map.Entry<String, Entry> e : entries.entrySet()) {
                    String path = e.getKey();
                    boolean inside = recursion ? path.startsWith(dir.equals("/") ? "/" : dir + "/") : parent(path).equals(dir);
                    if (!path.equals("/") && inside && name(path).toLowerCase().contains(key)) list.add(bean(path, e.getValue()));
                }
                return result(list);
            }
            case "filemetas": {
                JsonArray list = new JsonArray();
                JsonElement fsids;
                try {
                    fsids = JsonParser.parseString(p.getOrDefault("fsids", ""));
                } catch (RuntimeException e) {
                    return errno(2);
                }
                if (!fsids.isJsonArray()) return errno(2);
                for (JsonElement id : fsids.getAsJsonArray()) {
                    for (Map.Entry<String, Entry> e : entries.entrySet()) {
                        if (!String.valueOf(e.getValue().fsId).equals(id.getAsString())) continue;
                        JsonObject o = bean(e.getKey(), e.getValue());
                        o.addProperty("filename", name(e.getKey()));
                        if ("1".equals(p.get("dlink")) && e.getValue().data != null) {
                            o.addProperty("dlink", app.baseUrl() + "rest/2.0/pcs/file?method=download&fs_id=" + e.getValue().fsId);
                        }
                        list.add(o);
                    }
                }
                return result(list);
            }
            case "precreate": {
                JsonArray blocks;
                try {
                    blocks = JsonParser.parseString(p.getOrDefault("block_list", "")).getAsJsonArray();
                } catch (RuntimeException e) {
                    return errno(2);
                }
                if (p.get("path") == null || blocks.size() == 0) return errno(2);
                PendingUpload u = new PendingUpload();
                u.path = normalise(p.get("path"));
                JsonArray need = new JsonArray();
                for (int i = 0; i < blocks.size(); i++) {
                    u.blocks.add(blocks.get(i).getAsString());
                    need.add(i);
                }
                String id = "N1-" + UUID.randomUUID();
                pending.put(id, u);
                JsonObject o = new JsonObject();
                o.addProperty("errno", 0);
                o.addProperty("path", u.path);
                o.addProperty("uploadid", id);
                o.addProperty("return_type", 1);
                o.add("block_list", need);
                return o;
            }
            case "create": {
                PendingUpload u = pending.get(p.getOrDefault("uploadid", ""));
                if (u == null || !u.path.equals(normalise(p.getOrDefault("path", "")))) return errno(31363);
                ByteArrayOutputStream all = new ByteArrayOutputStream();
                for (int i = 0; i < u.blocks.size(); i++) {
                    byte[] part = u.parts.get(i);
                    if (part == null || !FileService.md5(part).equalsIgnoreCase(u.blocks.get(i))) return errno(31363);
                    all.write(part, 0, part.length);
                }
                if (!String.valueOf(all.size()).equals(p.get("size"))) return errno(31363);
                if (entries.containsKey(u.path) && !"3".equals(p.get("rtype"))) return errno(-8);
                pending.remove(p.get("uploadid"));
                put(u.path, all.toByteArray());
                JsonObject o = bean(u.path, entries.get(u.path));
                o.addProperty("errno", 0);
                o.addProperty("name", u.path);
                return o;
            }
            default:
                return errno(2);
        }
    }

    private JsonObject superfile2(Map<String, String> p, byte[] data) {
        PendingUpload u = pending.get(p.getOrDefault("uploadid", ""));
        JsonObject o = new JsonObject();
        if (u == null || data == null || !"upload".equals(p.get("method")) || !p.getOrDefault("partseq", "0").matches("\\d{1,9}")) {
            o.addProperty("error_code", 31299);
            o.addProperty("error_msg", "no such upload or no file part");
            return o;
        }
        u.parts.put(Integer.parseInt(p.getOrDefault("partseq", "0")), data);
        o.addProperty("md5", FileService.md5(data));
        o.addProperty("request_id", ids.incrementAndGet());
        return o;
    }

    private JsonObject bean(String path, Entry e) {
        JsonObject o = new JsonObject();
        o.addProperty("category", category(path, e));
        o.addProperty("fs_id", e.fsId);
        o.addProperty("isdir", e.data == null ? 1 : 0);
        o.addProperty("local_ctime", e.ctime);
        o.addProperty("local_mtime", e.mtime);
        o.addProperty("server_ctime", e.ctime);
        o.addProperty("server_mtime", e.mtime);
        o.addProperty("md5", e.data == null ? "" : FileService.md5(e.data));
        o.addProperty("oper_id", 0);
        o.addProperty("path", path);
        o.addProperty("size", e.data == null ? 0 : e.data.length);
        o.addProperty("server_filename", name(path));
        return o;
    }

    /** The drive's categories: 1 video, 2 audio, 3 image, 4 document, 5 application, 6 other. */
    private static int category(String path, Entry e) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        if (e.data == null) return 6;
        if (ext.matches("mp4|avi|mkv|mov|wmv|flv|3gp")) return 1;
        if (ext.matches("mp3|wav|aac|flac|ogg|m4a")) return 2;
        if (ext.matches("jpg|jpeg|png|gif|bmp|webp")) return 3;
        if (ext.matches("pdf|doc|docx|ppt|pptx|xls|xlsx|txt|vpd")) return 4;
        return ext.equals("apk") ? 5 : 6;
    }

    private Entry byId(String id) {
        synchronized (this) {
            for (Entry e : entries.values()) {
                if (String.valueOf(e.fsId).equals(id)) return e;
            }
        }
        return null;
    }

    private Entry entry() {
        Entry e = new Entry();
        e.fsId = ids.incrementAndGet();
        e.ctime = e.mtime = System.currentTimeMillis() / 1000;
        return e;
    }

    private void mkdirs(String dir) {
        for (String d = normalise(dir); !entries.containsKey(d); d = parent(d)) {
            entries.put(d, entry());
            if (d.equals("/")) break;
        }
    }

    private static String normalise(String path) {
        String p = ("/" + path).replaceAll("/+", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static String parent(String path) {
        int i = path.lastIndexOf('/');
        return i <= 0 ? "/" : path.substring(0, i);
    }

    private static String name(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static JsonObject errno(int errno) {
        JsonObject o = new JsonObject();
        o.addProperty("errno", errno);
        o.addProperty("request_id", UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE);
        return o;
    }

    private static JsonObject result(JsonArray list) {
        JsonObject o = errno(0);
        o.add("list", list);
        return o;
    }
}
