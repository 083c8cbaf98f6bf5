/*
 * Part of the stand-in of the app's HTTP server (AppServer): chunked uploads of share pages
 * (vboard/qr/*) and of documents to convert (vboard/convert/*), and the conversion itself: an image
 * gives one page, a PDF one page image per page (rendered with PDFBox), anything else fails as an
 * invalid content type. Pages are stored in AppServer.files and served under /files/.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class FileService {

    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** A file being sent in chunks; groupSysId is null for a document to convert. */
    static class Upload {
        String name, md5, groupSysId, pageIndex;
        long size, chunkSize;
        final Map<Integer, byte[]> chunks = new ConcurrentHashMap<>();
    }

    /** A document to convert: state as getThumbs2 answers it, md5 of the source, page URLs. */
    public static class Doc {
        public volatile String state = "1";
        String md5;
        public final List<String> thumbs = new ArrayList<>();
    }

    private final AppServer app;
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    public final Map<String, Doc> docs = new ConcurrentHashMap<>();
    /** Share groups' pages: groupSysId -> pageIndex -> key in AppServer.files. */
    public final Map<String, Map<String, String>> groupPages = new ConcurrentHashMap<>();
    private final ExecutorService converter = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "standin-convert");
        t.setDaemon(true);
        return t;
    });

    FileService(AppServer app) {
        this.app = app;
    }

    boolean handle(HttpExchange ex, String path, Map<String, String> p, byte[] body) throws IOException {
        JsonObject out = answer(path, p, body, ex.getRequestHeaders().getFirst("Content-Type"));
        if (out == null) return false;
        send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /** The envelope answering path, or null when the path is not one of these endpoints. */
    JsonObject answer(String path, Map<String, String> p, byte[] body, String contentType) {
        JsonObject out;
        switch (path) {
            case "/vboard/qr/applyFileId":
                out = app.groups.containsKey(p.getOrDefault("groupSysId", "")) ? apply(p, true) : AppServer.fail(1060, "group not found");
                break;
            case "/vboard/convert/applyFileId":
                out = apply(p, false);
                break;
            case "/vboard/qr/upload":
            case "/vboard/convert/upload":
                out = chunk(p.get("fileId"), p.get("chunk"), multipart(contentType, body).get("file"));
                break;
            case "/vboard/convert/ossCallback":
                out = ossCallback(p.get("fileId"));
                break;
            case "/vboard/convert/getThumbs2": {
                Doc d = docs.get(p.getOrDefault("fileId", ""));
                if (d == null && !uploads.containsKey(p.getOrDefault("fileId", ""))) {
                    out = AppServer.fail(1061, "file not found");
                    break;
                }
                JsonObject o = new JsonObject();
                o.addProperty("state", d == null ? "0" : d.state);
                JsonArray thumbs = new JsonArray();
                if (d != null && d.state.equals("4")) for (String t : d.thumbs) thumbs.add(t);
                o.add("thumbs", thumbs);
                out = AppServer.ok(o);
                break;
            }
            case "/vboard/convert/getFileUrl2":
                out = fileUrl(p.getOrDefault("fileId", ""));
                break;
            default:
                return null;
        }
        return out;
    }

    private JsonObject apply(Map<String, String> p, boolean qr) {
        Upload u = new Upload();
        u.name = p.get("fileName");
        u.md5 = p.get("MD5");
        u.groupSysId = qr ? p.get("groupSysId") : null;
        u.pageIndex = p.get("pageIndex");
        try {
            u.size = Long.parseLong(p.get("size"));
            u.chunkSize = Long.parseLong(p.get("chunkSize"));
        } catch (RuntimeException e) {
            return AppServer.fail(109, "size and chunkSize required");
        }
        if (u.name == null || u.md5 == null || u.chunkSize <= 0 && u.size > 0) return AppServer.fail(109, "missing parameters");
        String existing = qr ? existingPage(u) : existingDoc(u.md5);
        JsonObject o = new JsonObject();
        o.addProperty("exist", existing != null);
        if (existing != null) {
            if (qr) groupPages.computeIfAbsent(u.groupSysId, k -> new ConcurrentHashMap<>()).put(u.pageIndex, existing);
            o.addProperty("fileId", qr ? UUID.randomUUID().toString() : existing);
            return AppServer.ok(o);
        }
        String fileId = UUID.randomUUID().toString();
        uploads.put(fileId, u);
        o.addProperty("fileId", fileId);
        return AppServer.ok(o);
    }

    /** A page of the same content the group already holds: its key in AppServer.files. */
    private String existingPage(Upload u) {
        for (String key : groupPages.getOrDefault(u.groupSysId, new HashMap<>()).values()) {
            byte[] data = app.files.get(key);
            if (data != null && md5(data).equalsIgnoreCase(u.md5)) return key;
        }
        return null;
    }

    private String existingDoc(String md5) {
        for (Map.Entry<String, Doc> e : docs.entrySet()) {
            if (md5.equalsIgnoreCase(e.getValue().md5) && !e.getValue().state.startsWith("-")) return e.getKey();
        }
        return null;
    }

    private JsonObject chunk(String fileId, String chunk, byte[] data) {
        Upload u = uploads.get(fileId == null ? "" : fileId);
        if (u == null) return AppServer.fail(1061, "file not found");
        if (data == null || chunk == null || !chunk.matches("\\d{1,9}")) return AppServer.fail(109, "chunk and file part required");
        int count = u.size == 0 ? 1 : (int) ((u.size + u.chunkSize - 1) / u.chunkSize);
        int index = Integer.parseInt(chunk);
        if (index < 0 || index >= count) return AppServer.fail(102, "chunk out of range");
        if (data.length > u.chunkSize && u.size > 0) return AppServer.fail(1058, "chunk size too large");
        u.chunks.put(index, data);
        if (u.chunks.size() < count) return AppServer.ok(new JsonPrimitive(true));
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (int i = 0; i < count; i++) all.write(u.chunks.get(i), 0, u.chunks.get(i).length);
        byte[] file = all.toByteArray();
        uploads.remove(fileId);
        if (file.length != u.size || !md5(file).equalsIgnoreCase(u.md5)) return AppServer.fail(1054, "file size or md5 mismatch");
        if (u.groupSysId != null) {
            String key = u.groupSysId + "/" + u.name;
            app.files.put(key, file);
            groupPages.computeIfAbsent(u.groupSysId, k -> new ConcurrentHashMap<>()).put(u.pageIndex, key);
        } else {
            convert(fileId, file);
        }
        return AppServer.ok(new JsonPrimitive(true));
    }

    /** The server side of the OSS upload callback: takes the uploaded object for conversion. */
    private JsonObject ossCallback(String fileId) {
        byte[] data = fileId == null ? null : app.oss.object(fileId);
        if (data == null) return AppServer.fail(1061, "file not found");
        convert(fileId, data);
        return AppServer.ok(new JsonPrimitive(true));
    }

    private JsonObject fileUrl(String fileId) {
        int at = fileId.indexOf("/files/");
        String key = at < 0 ? fileId : fileId.substring(at + 7);
        Doc d = docs.get(fileId);
        if (d != null && d.state.equals("4") && !d.thumbs.isEmpty()) key = d.thumbs.get(0).substring(d.thumbs.get(0).indexOf("/files/") + 7);
        JsonObject o = new JsonObject();
        if (app.files.containsKey(key)) {
            o.addProperty("state", "2");
            o.addProperty("url", app.baseUrl() + "files/" + key);
        } else if (d != null && !d.state.startsWith("-") || uploads.containsKey(fileId)) {
            o.addProperty("state", "0");
        } else {
            return d != null ? AppServer.fail(1063, "file unsupported") : AppServer.fail(1061, "file not found");
        }
        return AppServer.ok(o);
    }

    /** Queues the conversion of data into page images under fileId. */
    void convert(String fileId, byte[] data) {
        Doc d = new Doc();
        d.md5 = md5(data);
        docs.put(fileId, d);
        converter.execute(() -> {
            d.state = "2";
            List<byte[]> pages = new ArrayList<>();
            List<String> types = new ArrayList<>();
            try {
                if (data.length > 4 && new String(data, 0, 5, StandardCharsets.ISO_8859_1).equals("%PDF-")) {
                    try (PDDocument pdf = PDDocument.load(data)) {
                        PDFRenderer renderer = new PDFRenderer(pdf);
                        for (int i = 0; i < pdf.getNumberOfPages(); i++) {
                            pages.add(encode(renderer.renderImageWithDPI(i, 144, ImageType.RGB), "jpg"));
                            types.add("jpg");
                        }
                    }
                } else {
                    BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
                    if (image == null) {
                        d.state = "-2";
                        return;
                    }
                    boolean jpeg = (data[0] & 0xff) == 0xff && (data[1] & 0xff) == 0xd8;
                    boolean png = (data[0] & 0xff) == 0x89 && data[1] == 'P';
                    pages.add(jpeg || png ? data : encode(image, "png"));
                    types.add(jpeg ? "jpg" : "png");
                }
            } catch (IOException | RuntimeException e) {
                d.state = "-1";
                return;
            }
            if (pages.isEmpty()) {
                d.state = "-1";
                return;
            }
            for (int i = 0; i < pages.size(); i++) {
                String key = fileId + "/" + UUID.randomUUID() + "." + types.get(i);
                app.files.put(key, pages.get(i));
                d.thumbs.add(app.baseUrl() + "files/" + key);
            }
            d.state = "4";
        });
    }

    private static byte[] encode(BufferedImage image, String type) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, type, out);
        return out.toByteArray();
    }

    static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Parts of a multipart/form-data body by field name. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int b = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (b < 0) return parts;
        byte[] mark = ("--" + contentType.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, mark, 0);
        while (start >= 0) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, mark, start + mark.length);
            if (headEnd < 0 || next < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int n = head.indexOf("name=\"");
            if (n >= 0) {
                byte[] content = new byte[Math.max(0, next - 2 - (headEnd + 4))];
                System.arraycopy(body, headEnd + 4, content, 0, content.length);
                parts.put(head.substring(n + 6, head.indexOf('"', n + 6)), content);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }
}
