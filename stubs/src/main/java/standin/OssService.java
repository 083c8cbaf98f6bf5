/*
 * Part of the stand-in of the app's HTTP server (AppServer): the OSS STS token endpoint
 * (api/oss/security/getToken) and the OSS endpoint it hands out, a small object store answering the
 * Aliyun OSS object API calls the SDK sends for a multipart upload (path style /BUCKET/KEY, as the
 * SDK addresses an IP endpoint). It has its own plain HTTP listener because the SDK reads response
 * headers by exact name (ETag, Content-Type), which the JDK server would re-case. The upload
 * callback (x-oss-callback) is performed against AppServer's own handler.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OssService {

    /** Temporary credentials handed out by getToken, good for one bucket until expiresAt. */
    static class Credential {
        String accessKeyId, accessKeySecret, securityToken, bucket;
        long expiresAt;
    }

    /** A multipart upload in progress: part number -> data. */
    static class MultipartUpload {
        String bucket, key;
        final Map<Integer, byte[]> parts = new ConcurrentHashMap<>();
    }

    /** One HTTP answer: status, headers in their exact case, body. */
    static class Reply {
        int code;
        final Map<String, String> headers = new LinkedHashMap<>();
        byte[] body = new byte[0];
    }

    private static final long TOKEN_MILLIS = 3600_000L;
    private final AppServer app;
    private final Map<String, Credential> credentials = new ConcurrentHashMap<>();
    private final Map<String, MultipartUpload> multiparts = new ConcurrentHashMap<>();
    /** Stored objects by "bucket/key". */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private ServerSocket listener;

    OssService(AppServer app) {
        this.app = app;
    }

    /** The OSS endpoint (no trailing slash); the listener starts with the first token. */
    public synchronized String endpoint() throws IOException {
        if (listener == null) {
            listener = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            Thread t = new Thread(this::accept, "standin-oss");
            t.setDaemon(true);
            t.start();
        }
        return "http://127.0.0.1:" + listener.getLocalPort();
    }

    synchronized void stop() {
        try {
            if (listener != null) listener.close();
        } catch (IOException ignored) {
        }
    }

    /** The object stored under key in any bucket, or null. */
    byte[] object(String key) {
        for (Map.Entry<String, byte[]> e : objects.entrySet()) {
            if (e.getKey().substring(e.getKey().indexOf('/') + 1).equals(key)) return e.getValue();
        }
        return null;
    }

    boolean handle(HttpExchange ex, String path, Map<String, String> p, byte[] body) throws IOException {
        if (!path.equals("/api/oss/security/getToken")) return false;
        String bucket = p.get("type");
        JsonObject out;
        if (bucket == null || bucket.isEmpty()) {
            out = AppServer.fail(109, "type required");
        } else {
            Credential c = new Credential();
            c.accessKeyId = "STS." + UUID.randomUUID().toString().replace("-", "");
            c.accessKeySecret = UUID.randomUUID().toString().replace("-", "");
            c.securityToken = Base64.getEncoder().encodeToString(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
            c.bucket = bucket;
            c.expiresAt = System.currentTimeMillis() + TOKEN_MILLIS;
            credentials.put(c.securityToken, c);
            JsonObject o = new JsonObject();
            o.addProperty("accessKeyId", c.accessKeyId);
            o.addProperty("accessKeySecret", c.accessKeySecret);
            o.addProperty("securityToken", c.securityToken);
            o.addProperty("expiration", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(c.expiresAt)));
            o.addProperty("endpoint", endpoint());
            out = AppServer.ok(o);
        }
        FileService.send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        return true;
    }

    private void accept() {
        while (true) {
            try {
                Socket s = listener.accept();
                Thread t = new Thread(() -> serve(s), "standin-oss-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** HTTP/1.1 requests with Content-Length bodies, kept alive until the client closes. */
    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            OutputStream out = s.getOutputStream();
            for (String line; (line = readLine(in)) != null && !line.isEmpty(); ) {
                String[] request = line.split(" ");
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String h; !(h = readLine(in)).isEmpty(); ) {
                    headers.put(h.substring(0, h.indexOf(':')).trim(), h.substring(h.indexOf(':') + 1).trim());
                }
                byte[] body = new byte[Integer.parseInt(headers.getOrDefault("Content-Length", "0"))];
                in.readFully(body);
                URI uri = URI.create(request[1]);
                Map<String, String> query = new HashMap<>();
                AppServer.parse(uri.getRawQuery(), query);
                Reply r = headers.containsKey("Transfer-Encoding") ? error(411, "MissingContentLength", "Content-Length required")
                        : request(request[0], uri.getPath(), query, headers, body);
                r.headers.put("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
                StringBuilder head = new StringBuilder("HTTP/1.1 " + r.code + " OSS\r\n");
                for (Map.Entry<String, String> e : r.headers.entrySet()) head.append(e.getKey()).append(": ").append(e.getValue()).append("\r\n");
                head.append("Content-Length: ").append(r.body.length).append("\r\n\r\n");
                out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                out.write(r.body);
                out.flush();
            }
        } catch (IOException | RuntimeException ignored) {
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) return line.size() == 0 ? null : line.toString("UTF-8");
            if (c != '\r') line.write(c);
        }
        return line.toString("UTF-8");
    }

    private Reply request(String method, String path, Map<String, String> p, Map<String, String> headers, byte[] body) throws IOException {
        String[] bk = path.substring(1).split("/", 2);
        String bucket = bk[0], key = bk.length > 1 ? URLDecoder.decode(bk[1], "UTF-8") : "";
        String auth = headers.getOrDefault("Authorization", "");
        Credential c = credentials.get(headers.getOrDefault("x-oss-security-token", ""));
        if (c == null || !auth.startsWith("OSS " + c.accessKeyId + ":")) {
            return error(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
        } else if (c.expiresAt < System.currentTimeMillis()) {
            return error(403, "SecurityTokenExpired", "The security token you provided has expired.");
        } else if (!bucket.equals(c.bucket) || key.isEmpty()) {
            return error(403, "AccessDenied", "The token does not grant access to this object.");
        }
        String uploadId = p.get("uploadId");
        MultipartUpload u = uploadId == null ? null : multiparts.get(uploadId);
        if (uploadId != null && (u == null || !u.bucket.equals(bucket) || !u.key.equals(key))) {
            return error(404, "NoSuchUpload", "The specified upload does not exist.");
        } else if (method.equals("POST") && p.containsKey("uploads")) {
            MultipartUpload m = new MultipartUpload();
            m.bucket = bucket;
            m.key = key;
            String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            multiparts.put(id, m);
            return xml(200, "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key
                    + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
        } else if (method.equals("PUT") && u != null && p.getOrDefault("partNumber", "").matches("\\d{1,5}")) {
            u.parts.put(Integer.parseInt(p.get("partNumber")), body);
            Reply r = new Reply();
            r.code = 200;
            r.headers.put("ETag", etag(body));
            return r;
        } else if (method.equals("POST") && u != null) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            Matcher m = Pattern.compile("<PartNumber>(\\d+)</PartNumber>\\s*<ETag>([^<]*)</ETag>")
                    .matcher(new String(body, StandardCharsets.UTF_8));
            while (m.find()) {
                byte[] part = u.parts.get(Integer.parseInt(m.group(1)));
                if (part == null || !etag(part).replace("\"", "").equals(m.group(2).replace("&quot;", "").replace("\"", ""))) {
                    return error(400, "InvalidPart", "One or more of the specified parts could not be found.");
                }
                all.write(part, 0, part.length);
            }
            multiparts.remove(uploadId);
            byte[] data = all.toByteArray();
            objects.put(bucket + "/" + key, data);
            String callback = headers.get("x-oss-callback");
            if (callback != null) return callback(callback, bucket, key, data);
            return xml(200, "<CompleteMultipartUploadResult><Location>" + endpoint() + "/" + bucket + "/" + key + "</Location><Bucket>"
                    + bucket + "</Bucket><Key>" + key + "</Key><ETag>" + etag(data) + "</ETag></CompleteMultipartUploadResult>");
        } else if (method.equals("DELETE") && u != null) {
            multiparts.remove(uploadId);
            Reply r = new Reply();
            r.code = 204;
            return r;
        }
        return error(400, "InvalidArgument", "Unsupported request: " + method);
    }

    /** Posts the callback body to the callback URL's handler in AppServer and answers with its reply. */
    private Reply callback(String header, String bucket, String key, byte[] data) throws IOException {
        JsonObject cb = JsonParser.parseString(new String(Base64.getDecoder().decode(header), StandardCharsets.UTF_8)).getAsJsonObject();
        String url = cb.get("callbackUrl").getAsString();
        Map<String, String> vars = new HashMap<>();
        vars.put("bucket", bucket);
        vars.put("object", key);
        vars.put("size", String.valueOf(data.length));
        vars.put("etag", etag(data).replace("\"", ""));
        vars.put("mimeType", "application/octet-stream");
        StringBuilder form = new StringBuilder(cb.get("callbackBody").getAsString());
        for (Map.Entry<String, String> e : vars.entrySet()) {
            for (int i; (i = form.indexOf("${" + e.getKey() + "}")) >= 0; ) form.replace(i, i + e.getKey().length() + 3, URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        Map<String, String> p = new HashMap<>();
        AppServer.parse(form.toString(), p);
        JsonObject answer = url.startsWith(app.baseUrl()) ? app.fileService.answer(URI.create(url).getPath().replaceAll("/+", "/"), p, new byte[0], null) : null;
        if (answer == null) return error(203, "CallbackFailed", "Error status : 404. The callback url " + url + " can't be reached");
        Reply r = new Reply();
        r.code = 200;
        r.headers.put("Content-Type", "application/json");
        r.headers.put("ETag", etag(data));
        r.body = answer.toString().getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static String etag(byte[] data) {
        return "\"" + FileService.md5(data).toUpperCase() + "\"";
    }

    private static Reply xml(int code, String xml) {
        Reply r = new Reply();
        r.code = code;
        r.headers.put("Content-Type", "application/xml");
        r.body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8);
        return r;
    }

    private static Reply error(int code, String errorCode, String message) {
        return xml(code, "<Error><Code>" + errorCode + "</Code><Message>" + message + "</Message><RequestId>"
                + UUID.randomUUID().toString().replace("-", "") + "</RequestId></Error>");
    }
}
