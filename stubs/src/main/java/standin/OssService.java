/*
 * Part of the stand-in of the app's HTTP server (AppServer): the OSS STS token endpoint
 * (api/oss/security/getToken) and a small object store answering the Aliyun OSS object API calls
 * the SDK sends for a multipart upload (path style: /BUCKET/KEY, as the SDK addresses an IP
 * endpoint). The upload callback (x-oss-callback) is performed against this server's own handler.
 */
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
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

    /** A multipart upload in progress: part number -> {data, etag}. */
    static class MultipartUpload {
        String bucket, key;
        final Map<Integer, byte[]> parts = new ConcurrentHashMap<>();
    }

    private static final long TOKEN_MILLIS = 3600_000L;
    private final AppServer app;
    private final Map<String, Credential> credentials = new ConcurrentHashMap<>();
    private final Map<String, MultipartUpload> multiparts = new ConcurrentHashMap<>();
    /** Stored objects by "bucket/key". */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    OssService(AppServer app) {
        this.app = app;
    }

    /** The object stored under key in any bucket, or null. */
    byte[] object(String key) {
        for (Map.Entry<String, byte[]> e : objects.entrySet()) {
            if (e.getKey().substring(e.getKey().indexOf('/') + 1).equals(key)) return e.getValue();
        }
        return null;
    }

    boolean handle(HttpExchange ex, String path, Map<String, String> p, byte[] body) throws IOException {
        if (path.equals("/api/oss/security/getToken")) {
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
                o.addProperty("endpoint", app.baseUrl().substring(0, app.baseUrl().length() - 1));
                out = AppServer.ok(o);
            }
            FileService.send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
            return true;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("OSS ")) return false;
        String[] bk = path.substring(1).split("/", 2);
        String bucket = bk[0], key = bk.length > 1 ? bk[1] : "";
        Credential c = credentials.get(String.valueOf(ex.getRequestHeaders().getFirst("x-oss-security-token")));
        if (c == null || !auth.startsWith("OSS " + c.accessKeyId + ":")) {
            error(ex, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
        } else if (c.expiresAt < System.currentTimeMillis()) {
            error(ex, 403, "SecurityTokenExpired", "The security token you provided has expired.");
        } else if (!bucket.equals(c.bucket) || key.isEmpty()) {
            error(ex, 403, "AccessDenied", "The token does not grant access to this object.");
        } else {
            object(ex, ex.getRequestMethod(), bucket, key, p, body);
        }
        return true;
    }

    private void object(HttpExchange ex, String method, String bucket, String key, Map<String, String> p, byte[] body) throws IOException {
        String uploadId = p.get("uploadId");
        MultipartUpload u = uploadId == null ? null : multiparts.get(uploadId);
        if (uploadId != null && (u == null || !u.bucket.equals(bucket) || !u.key.equals(key))) {
            error(ex, 404, "NoSuchUpload", "The specified upload does not exist.");
        } else if (method.equals("POST") && p.containsKey("uploads")) {
            MultipartUpload m = new MultipartUpload();
            m.bucket = bucket;
            m.key = key;
            String id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            multiparts.put(id, m);
            xml(ex, 200, "<InitiateMultipartUploadResult><Bucket>" + bucket + "</Bucket><Key>" + key
                    + "</Key><UploadId>" + id + "</UploadId></InitiateMultipartUploadResult>");
        } else if (method.equals("PUT") && u != null && p.containsKey("partNumber")) {
            u.parts.put(Integer.parseInt(p.get("partNumber")), body);
            ex.getResponseHeaders().set("ETag", etag(body));
            FileService.send(ex, 200, null, new byte[0]);
        } else if (method.equals("POST") && u != null) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            Matcher m = Pattern.compile("<PartNumber>(\\d+)</PartNumber>\\s*<ETag>([^<]*)</ETag>")
                    .matcher(new String(body, StandardCharsets.UTF_8));
            while (m.find()) {
                byte[] part = u.parts.get(Integer.parseInt(m.group(1)));
                if (part == null || !etag(part).equals(m.group(2).replace("&quot;", "\""))) {
                    error(ex, 400, "InvalidPart", "One or more of the specified parts could not be found.");
                    return;
                }
                all.write(part, 0, part.length);
            }
            multiparts.remove(uploadId);
            byte[] data = all.toByteArray();
            objects.put(bucket + "/" + key, data);
            String callback = ex.getRequestHeaders().getFirst("x-oss-callback");
            if (callback == null) {
                xml(ex, 200, "<CompleteMultipartUploadResult><Location>" + app.baseUrl() + bucket + "/" + key + "</Location><Bucket>"
                        + bucket + "</Bucket><Key>" + key + "</Key><ETag>" + etag(data) + "</ETag></CompleteMultipartUploadResult>");
            } else {
                callback(ex, callback, bucket, key, data);
            }
        } else if (method.equals("DELETE") && u != null) {
            multiparts.remove(uploadId);
            FileService.send(ex, 204, null, new byte[0]);
        } else {
            error(ex, 400, "InvalidArgument", "Unsupported request: " + method);
        }
    }

    /** Posts the callback body to the callback URL's handler here and answers with what it returns. */
    private void callback(HttpExchange ex, String header, String bucket, String key, byte[] data) throws IOException {
        JsonObject cb = new JsonParser().parse(new String(Base64.getDecoder().decode(header), StandardCharsets.UTF_8)).getAsJsonObject();
        String url = cb.get("callbackUrl").getAsString();
        Map<String, String> vars = new HashMap<>();
        vars.put("bucket", bucket);
        vars.put("object", key);
        vars.put("size", String.valueOf(data.length));
        vars.put("etag", etag(data).replace("\"", ""));
        vars.put("mimeType", "application/octet-stream");
        Map<String, String> form = new HashMap<>();
        for (String pair : cb.get("callbackBody").getAsString().split("&")) {
            String[] kv = pair.split("=", 2);
            String v = kv.length > 1 ? kv[1] : "";
            for (Map.Entry<String, String> e : vars.entrySet()) v = v.replace("${" + e.getKey() + "}", URLEncoder.encode(e.getValue(), "UTF-8"));
            form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        if (!url.startsWith(app.baseUrl())) {
            error(ex, 203, "CallbackFailed", "Error status : -1. Unreachable callback url " + url);
            return;
        }
        JsonObject answer = app.fileService.answer(URI.create(url).getPath().replaceAll("/+", "/"), form, new byte[0], null);
        if (answer == null) {
            error(ex, 203, "CallbackFailed", "Error status : 404. Callback url " + url + " not found");
            return;
        }
        ex.getResponseHeaders().set("ETag", etag(data));
        FileService.send(ex, 200, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String etag(byte[] data) {
        return "\"" + FileService.md5(data).toUpperCase() + "\"";
    }

    private void xml(HttpExchange ex, int code, String xml) throws IOException {
        ex.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        FileService.send(ex, code, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8));
    }

    private void error(HttpExchange ex, int code, String errorCode, String message) throws IOException {
        xml(ex, code, "<Error><Code>" + errorCode + "</Code><Message>" + message + "</Message><RequestId>"
                + UUID.randomUUID().toString().replace("-", "") + "</RequestId><HostId>" + app.baseUrl() + "</HostId></Error>");
    }
}
