/*
 * Stand-in of the app's HTTP server (the real one can't be had here). It runs on localhost, keeps its
 * state in memory and answers the endpoints the app calls with the server's envelope
 * {status, result, errorCode, error}, computing each answer from the request and that state.
 * Sign-in is a plain stand-in: accounts are the ones registered here, codes are the ones issued here.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class AppServer {

    /** One account of the stand-in. */
    public static class Account {
        public String userId, password, displayName, email, phone;
        public final List<String> permissions = new ArrayList<>();
        /** Ids of the meetings this account created. */
        public final List<String> created = new ArrayList<>();
    }

    /** One meeting: its id, password, host and members (userId -> display name). */
    public static class Meeting {
        public String meetingId, sysId, password, name, hostUserId, zegoRoomId, startTime;
        public boolean locked, free;
        public final Map<String, String> members = new LinkedHashMap<>();
        public final Map<String, String> summary = new HashMap<>();
    }

    public final Map<String, Account> accounts = new ConcurrentHashMap<>();
    public final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Verification codes issued, by phone number or email. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final Map<String, Meeting> meetings = new ConcurrentHashMap<>();
    public final List<Map<String, String>> scores = new ArrayList<>();
    /** Files served back by URL under /files/NAME (uploads, published packages). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** WeChat's side (a sign-in service, not rebuilt): auth codes it handed out -> {openId, nickName}. */
    public final Map<String, String[]> wechatCodes = new ConcurrentHashMap<>();
    /** WeChat users signed in here: access token -> {openId, nickName}; openId -> userId of the linked account. */
    public final Map<String, String[]> wechatTokens = new ConcurrentHashMap<>();
    public final Map<String, String> wechatLinks = new ConcurrentHashMap<>();
    /** Share groups: group id -> password ("" for none). */
    public final Map<String, String> groups = new ConcurrentHashMap<>();
    /** The version the update check answers (VersionInfo fields), null for none published. */
    public JsonObject currentVersion;
    /** The meeting (socket) server stand-in whose host and port joins hand out. */
    public MeetingServer meetingServer;
    /** Uploads and document conversion, the OSS token and object API, the cloud drive. */
    public final FileService fileService = new FileService(this);
    public final OssService oss = new OssService(this);
    public final CloudDrive cloudDrive = new CloudDrive(this);

    private final Random random = new Random();
    private HttpServer server;

    /** Starts on the given port of this machine (0: any free one). */
    public AppServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
        oss.stop();
    }

    /** Base URL with a trailing slash, as the app's setting takes it. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Registers an account directly, as an administrator of the real server would. */
    public Account addAccount(String userId, String password, String email, String phone) {
        Account a = new Account();
        a.userId = userId;
        a.password = password;
        a.displayName = userId;
        a.email = email;
        a.phone = phone;
        accounts.put(userId, a);
        return a;
    }

    /** What WeChat does when its user allows the app's auth request: an auth code for that user. */
    public String wechatAuthorize(String openId, String nickName) {
        String code = UUID.randomUUID().toString();
        wechatCodes.put(code, new String[]{openId, nickName});
        return code;
    }

    /** Publishes an app package: the update check answers it and /files/NAME serves it. */
    public JsonObject publishVersion(int versionCode, boolean force, String name, byte[] apk, String md5) {
        files.put(name, apk);
        JsonObject v = new JsonObject();
        v.addProperty("sysId", UUID.randomUUID().toString());
        v.addProperty("platform", "vboard-android-phone");
        v.addProperty("versionCode", String.valueOf(versionCode));
        v.addProperty("versionDisplayName", "V" + versionCode);
        v.addProperty("versionDesc", "version " + versionCode);
        v.addProperty("packageSize", apk.length);
        v.addProperty("forceUpdate", force);
        v.addProperty("silentUpdate", false);
        v.addProperty("publicVersion", true);
        v.addProperty("releaseDate", "2026-01-01 00:00:00");
        v.addProperty("downloadPath", baseUrl() + "files/" + name);
        v.addProperty("fileMd5", md5);
        currentVersion = v;
        return v;
    }

    private Account find(String key) {
        if (key == null) return null;
        for (Account a : accounts.values()) {
            if (key.equals(a.userId) || key.equals(a.email) || key.equals(a.phone)) return a;
        }
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        parse(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), p);
        }
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if (path.startsWith("/files/")) {
            serveFile(ex, files.get(path.substring(7)));
            return;
        }
        if (oss.handle(ex, path, p, body) || fileService.handle(ex, path, p, body) || cloudDrive.handle(ex, path, p, body)) return;
        String header = ex.getRequestHeaders().getFirst("accessToken");
        Account me = tokens.containsKey(p.getOrDefault("accessToken", header == null ? "" : header))
                ? accounts.get(tokens.get(p.getOrDefault("accessToken", header))) : null;
        JsonObject out;
        try {
            out = answer(path, p, me);
        } catch (RuntimeException e) {
            out = fail(108, String.valueOf(e));
        }
        if (out == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonObject answer(String path, Map<String, String> p, Account me) {
        switch (path) {
            case "/vboard/security/keepAlive":
                return ok(new JsonPrimitive(me != null));
            case "/vboard/user/phone/getVerifyCode":
            case "/vboard/user/email/getVerifyCode": {
                String to = p.containsKey("email") ? p.get("email") : p.get("phoneNumber");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(to, code);
                return ok(new JsonPrimitive(true));
            }
            case "/vboard/security/checkVerificationCode2":
                return codeOk(p.get("phoneNumber"), p.get("verificationCode")) ? ok(new JsonPrimitive(true)) : fail(1067, "verification code error");
            case "/vboard/email/checkVerificationCode":
                return codeOk(p.get("email"), p.get("verificationCode")) ? ok(new JsonPrimitive(true)) : fail(1067, "verification code error");
            case "/vboard/user/phone/login": {
                if (!codeOk(p.get("phoneNumber"), p.get("code"))) return fail(1067, "verification code error");
                Account a = find(p.get("phoneNumber"));
                if (a == null) a = addAccount(p.get("phoneNumber"), null, null, p.get("phoneNumber"));
                return ok(login(a));
            }
            case "/vboard/user/wechat/login": {
                // Trades WeChat's auth code (once) for its user: the linked account signs in, else a token for binding.
                String[] wx = wechatCodes.remove(p.getOrDefault("code", ""));
                if (wx == null) return fail(1067, "verification code error");
                Account a = accounts.get(wechatLinks.getOrDefault(wx[0], ""));
                if (a != null) return ok(wechatUser(a, wx[1]));
                String token = UUID.randomUUID().toString();
                wechatTokens.put(token, wx);
                JsonObject o = new JsonObject();
                o.addProperty("accessToken", token);
                o.addProperty("nickName", wx[1]);
                o.addProperty("bind", false);
                return ok(o);
            }
            case "/vboard/user/phone/bind":
            case "/vboard/user/register": {
                // A WeChat user without an account: binds the phone (code checked) or registers it with a password, links and signs in.
                String[] wx = wechatTokens.get(p.getOrDefault("accessToken", ""));
                if (wx == null) return fail(106, "access token invalid");
                if (!codeOk(p.get("phoneNumber"), p.get("verificationCode"))) return fail(1067, "verification code error");
                Account a = find(p.get("phoneNumber"));
                if (path.endsWith("register")) {
                    if (a != null) return fail(1065, "phone number exists");
                    a = addAccount(p.get("phoneNumber"), p.get("password"), null, p.get("phoneNumber"));
                }
                if (a == null) a = addAccount(p.get("phoneNumber"), null, null, p.get("phoneNumber"));
                wechatLinks.put(wx[0], a.userId);
                return ok(wechatUser(a, wx[1]));
            }
            case "/vboard/user/account/login": {
                Account a = find(p.get("account"));
                if (a == null) return fail(1024, "account not exist");
                if (a.password == null || !a.password.equals(p.get("password"))) return fail(1001, "account or password error");
                return ok(login(a));
            }
            case "/vboard/security/removeToken":
                tokens.remove(p.getOrDefault("accessToken", ""));
                return ok(new JsonPrimitive(true));
            case "/vboard/security/refreshToken":
                return me == null ? fail(106, "access token invalid") : ok(login(me));
            case "/vboard/user/email/isExist":
                return ok(exist(find(p.get("email")) != null));
            case "/vboard/user/phone/isExist":
                return ok(exist(find(p.get("phoneNumber")) != null));
            case "/vboard/security/isUserIdExist":
                return ok(exist(find(p.get("userId")) != null));
            case "/vboard/user/email/reg": {
                if (find(p.get("email")) != null) return fail(1066, "email exists");
                if (!codeOk(p.get("email"), p.get("code"))) return fail(1067, "verification code error");
                Account a = addAccount(p.get("email"), p.get("password"), p.get("email"), null);
                return ok(login(a));
            }
            case "/vboard/user/email/restPassword":
            case "/vboard/user/phone/restPassword": {
                String key = p.containsKey("email") ? p.get("email") : p.get("phoneNumber");
                Account a = find(key);
                if (a == null) return fail(path.contains("email") ? 1116 : 1115, "unregistered");
                if (!codeOk(key, p.get("code"))) return fail(1067, "verification code error");
                a.password = p.get("password");
                return ok(login(a));
            }
            case "/vboard/security/getPermissions": {
                if (me == null) return fail(106, "access token invalid");
                JsonArray list = new JsonArray();
                for (String name : me.permissions) {
                    JsonObject o = new JsonObject();
                    o.addProperty("name", name);
                    list.add(o);
                }
                return ok(list);
            }
            case "/vboard/security/getUserExperience": {
                if (me == null) return fail(106, "access token invalid");
                JsonObject o = new JsonObject();
                o.addProperty("userId", me.userId);
                o.addProperty("firstCreate", me.created.isEmpty());
                o.addProperty("freeVideoSpec", 4);
                o.addProperty("freeVideoDuration", 40);
                o.addProperty("experienceDays", 0);
                return ok(o);
            }
            case "/vboard/security/changePassword": {
                if (me == null) return fail(106, "access token invalid");
                if (me.password != null && !me.password.equals(p.get("oldPassword"))) return fail(1069, "original password error");
                me.password = p.get("password");
                return ok(new JsonPrimitive(true));
            }
            case "/vboard/security/updateUserInfo": {
                if (me == null) return fail(106, "access token invalid");
                if (p.get("displayName") != null) me.displayName = p.get("displayName");
                return ok(new JsonPrimitive(true));
            }
            case "/vboard/security/biometric/checkPassword": {
                if (me == null) return fail(106, "access token invalid");
                if (me.password == null || !me.password.equals(p.get("password"))) return fail(1069, "password error");
                JsonObject o = new JsonObject();
                o.addProperty("userId", me.userId);
                return ok(o);
            }
            case "/vboard/security/resetPhoneNumber": {
                if (me == null) return fail(106, "access token invalid");
                if (!codeOk(p.get("phoneNumber"), p.get("verificationCode"))) return fail(1067, "verification code error");
                if (find(p.get("phoneNumber")) != null) return fail(1065, "phone number exists");
                me.phone = p.get("phoneNumber");
                return ok(new JsonPrimitive(true));
            }
            case "/vboard/email/resetEmail": {
                if (me == null) return fail(106, "access token invalid");
                if (!codeOk(p.get("email"), p.get("verificationCode"))) return fail(1067, "verification code error");
                if (find(p.get("email")) != null) return fail(1066, "email exists");
                me.email = p.get("email");
                return ok(new JsonPrimitive(true));
            }
            case "/vboard/security/createMeeting":
            case "/vboard/security/createVideoMeeting": {
                if (me == null) return fail(106, "access token invalid");
                Meeting m = newMeeting(String.format("%06d", 100000 + random.nextInt(900000)), p.get("password"), me.userId);
                m.name = p.get("name");
                return ok(meetingInfo(m, me.userId, me.displayName));
            }
            case "/vboard/security/joinMeetingVip":
            case "/vboard/security/joinMeeting": {
                String id = p.get("meetingId");
                Meeting m = meetings.get(id == null ? "" : id);
                if (m == null && id != null && id.length() == 4) {
                    m = newMeeting(id, p.get("password"), me == null ? null : me.userId);
                    m.free = true;
                }
                if (m == null) return fail(1012, "meeting not exist");
                // an invite link carries the invitation code in place of the password
                if (m.password != null && !m.password.isEmpty() && !m.password.equals(p.get("password"))
                        && !invitationCode(m).equals(p.get("password"))) return fail(1043, "meeting id or password error");
                if (m.locked) return fail(1031, "meeting locked");
                String userId = me != null ? me.userId : "guest-" + UUID.randomUUID().toString().substring(0, 8);
                if (m.hostUserId == null) m.hostUserId = userId;
                String name = p.containsKey("displayName") ? p.get("displayName") : p.get("name");
                return ok(meetingInfo(m, userId, name));
            }
            case "/vboard/security/exitMeeting": {
                Meeting m = meetings.get(p.getOrDefault("meetingId", ""));
                if (m == null) return fail(1012, "meeting not exist");
                if (me != null) m.members.remove(me.userId);
                return ok(new JsonPrimitive(true));
            }
            case "/vboard/security/closeMeeting": {
                Meeting m = meetings.remove(p.getOrDefault("meetingId", ""));
                if (m == null) return fail(1012, "meeting not exist");
                if (meetingServer != null) {
                    try {
                        meetingServer.close(m.meetingId);
                    } catch (IOException ignored) {
                    }
                }
                return ok(new JsonPrimitive(true));
            }
            case "/vboard/security/kickMeetingMember": {
                Meeting m = meetings.get(p.getOrDefault("meetingId", ""));
                if (m == null) return fail(1012, "meeting not exist");
                if (me == null || !me.userId.equals(m.hostUserId)) return fail(1030, "no permission");
                if (m.members.remove(p.get("userId")) == null) return fail(1052, "member not exist");
                if (meetingServer != null) {
                    try {
                        meetingServer.kick(m.meetingId, p.get("userId"));
                    } catch (IOException ignored) {
                    }
                }
                return ok(new JsonPrimitive(true));
            }
            case "/vboard/security/lockMeeting": {
                for (Meeting m : meetings.values()) {
                    if (me != null && me.userId.equals(m.hostUserId)) {
                        m.locked = Boolean.parseBoolean(p.get("isLocked"));
                        if (meetingServer != null) meetingServer.lock(m.meetingId, m.locked);
                    }
                }
                return me == null ? fail(106, "access token invalid") : ok(new JsonPrimitive(true));
            }
            case "/vboard/security/getInvitationCode": {
                Meeting m = meetings.get(p.getOrDefault("meetingId", ""));
                if (m == null) return fail(1012, "meeting not exist");
                JsonObject o = new JsonObject();
                o.addProperty("invitationCode", invitationCode(m));
                return ok(o);
            }
            case "/vboard/zego/getTempToken": {
                JsonObject o = new JsonObject();
                o.addProperty("tempToken", Base64.getEncoder().encodeToString(("zego-" + p.get("roomId")).getBytes(StandardCharsets.UTF_8)));
                return ok(o);
            }
            case "/vboard/score/getScoreConfig": {
                JsonObject o = new JsonObject();
                o.addProperty("threshold", 0);
                o.addProperty("scoreDisable", false);
                return ok(o);
            }
            case "/vboard/score/meetingScore":
                synchronized (scores) {
                    scores.add(p);
                }
                return ok(new JsonPrimitive(true));
            case "/vboard/sign/getMeetingSummary": {
                Meeting m = bySysId(p.get("meetingSysId"));
                if (m == null) return fail(1012, "meeting not exist");
                // GetMeetingSummaryBean: counts and ':'-separated name lists, the editable fields in meetingSummary.
                JsonObject o = new JsonObject();
                o.addProperty("meetingSysId", m.sysId);
                o.addProperty("memberCount", m.members.size());
                o.addProperty("signInList", String.join(":", m.members.values()));
                JsonObject summary = new JsonObject();
                summary.addProperty("meetingSysId", m.sysId);
                summary.addProperty("theme", m.name);
                summary.addProperty("startTime", m.startTime);
                for (Map.Entry<String, String> e : m.summary.entrySet()) summary.addProperty(e.getKey(), e.getValue());
                o.add("meetingSummary", summary);
                return ok(o);
            }
            case "/vboard/sign/modifyMeetingSummary": {
                Meeting m = bySysId(p.get("meetingSysId"));
                if (m == null) return fail(1012, "meeting not exist");
                for (String k : new String[]{"absenceList", "room", "summary", "note", "theme"}) {
                    if (p.containsKey(k)) m.summary.put(k, p.get(k));
                }
                return ok(new JsonObject());
            }
            case "/management/updateRecord/getCurrentVersion":
                return currentVersion == null ? fail(1068, "no version") : ok(currentVersion);
            case "/vboard/qr/applyGroupSysId": {
                String id = UUID.randomUUID().toString();
                groups.put(id, "");
                return ok(new JsonPrimitive(id));
            }
            case "/vboard/qr/setGroupPassword": {
                String old = groups.get(p.getOrDefault("groupSysId", ""));
                if (old == null) return fail(1060, "group not found");
                if (!old.isEmpty() && !old.equals(p.get("oldPassword"))) return fail(1059, "wrong password");
                groups.put(p.get("groupSysId"), p.getOrDefault("password", ""));
                return ok(new JsonPrimitive(true));
            }
            default:
                return null;
        }
    }

    private void serveFile(HttpExchange ex, byte[] data) throws IOException {
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        int from = 0;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            from = Integer.parseInt(range.substring(6).split("-")[0]);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (data.length - 1) + "/" + data.length);
        }
        ex.sendResponseHeaders(range != null ? 206 : 200, data.length - from);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data, from, data.length - from);
        }
    }

    private Meeting bySysId(String sysId) {
        for (Meeting m : meetings.values()) {
            if (m.sysId.equals(sysId)) return m;
        }
        return null;
    }

    /** Meeting `id` with its voice room, hosted by `hostUserId` (null: nobody). */
    public Meeting newMeeting(String id, String password, String hostUserId) {
        Meeting m = new Meeting();
        m.meetingId = id;
        m.sysId = UUID.randomUUID().toString();
        m.password = password;
        m.zegoRoomId = "room-" + id;
        m.hostUserId = hostUserId;
        meetings.put(id, m);
        Account host = hostUserId == null ? null : accounts.get(hostUserId);
        if (host != null) host.created.add(id);
        return m;
    }

    private static String invitationCode(Meeting m) {
        return m.meetingId + (m.password == null ? "" : m.password);
    }

    private JsonObject meetingInfo(Meeting m, String userId, String name) {
        m.members.put(userId, name == null ? userId : name);
        if (m.startTime == null) m.startTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
        JsonObject o = new JsonObject();
        o.addProperty("meetingId", m.meetingId);
        o.addProperty("meetingSysId", m.sysId);
        o.addProperty("identity", userId);
        o.addProperty("meetingServerIp", "127.0.0.1");
        o.addProperty("meetingServerPort", meetingServer == null ? "0" : String.valueOf(meetingServer.port()));
        if (meetingServer != null) meetingServer.admit(userId, m, m.members.get(userId), userId.equals(m.hostUserId));
        o.addProperty("zegoRoomId", m.zegoRoomId);
        o.addProperty("spec", 4);
        o.addProperty("isFree", m.free);
        o.addProperty("host", userId.equals(m.hostUserId));
        return o;
    }

    /** A new access token for `userId`. */
    public String issueToken(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    private JsonObject login(Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("accessToken", issueToken(a.userId));
        o.addProperty("userId", a.userId);
        o.addProperty("displayName", a.displayName);
        o.addProperty("email", a.email);
        o.addProperty("cellPhone", a.phone);
        o.addProperty("exist", true);
        return o;
    }

    /** The WeChat user as WechatUserInfo reads it, signed in to the account `a` it is linked to. */
    private JsonObject wechatUser(Account a, String nickName) {
        JsonObject o = login(a);
        o.addProperty("phoneNumber", Long.parseLong(a.phone));
        o.addProperty("nickName", nickName);
        o.addProperty("bind", true);
        return o;
    }

    private boolean codeOk(String to, String code) {
        return to != null && code != null && code.equals(codes.get(to));
    }

    private static JsonObject exist(boolean exist) {
        JsonObject o = new JsonObject();
        o.addProperty("exist", exist);
        return o;
    }

    static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("result", result);
        o.addProperty("errorCode", "0");
        return o;
    }

    static JsonObject fail(int code, String error) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.addProperty("errorCode", String.valueOf(code));
        o.addProperty("error", error);
        return o;
    }

    static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int i = pair.indexOf('=');
            try {
                into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (IOException ignored) {
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
