package com.galdara.maxnerva;

import android.Manifest;

import com.galdara.maxnerva.network.ApiConstants;
import com.galdara.maxnerva.network.UserSession;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lorrito.datalayer.potocol.meetingProtocol.controlProtocol.HandShakeProtocol;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.impl.DefaultFtpServer;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.AppServer;
import standin.MeetingServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-ins once, the app server on the port of the app's server setting
 * (Maven sets it, see pom.xml); without the setting on a free port, setting it.
 */
public final class StandIns {
    public static final AppServer app;
    public static final MeetingServer meeting;

    static {
        try {
            String url = System.getProperty(ApiConstants.BASE_URL_KEY);
            meeting = new MeetingServer().start();
            app = new AppServer().start(url == null ? 0 : java.net.URI.create(url).getPort());
            app.meetingServer = meeting;
            if (url == null) System.setProperty(ApiConstants.BASE_URL_KEY, app.baseUrl());
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /** Signed in as the login screens leave it (session token = user id), allowed to use the microphone. */
    public static void signIn(String userId) {
        UserSession.setAccessToken(app.issueToken(userId));
        UserSession.setUserId(userId);
        UserSession.setSessionToken(userId);
        UserSession.setLoggedIn(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.USE_SIP);
    }

    /**
     * Another member: joins over HTTP as `displayName`, then opens the meeting socket with the
     * identity it was given; what it receives is read and dropped.
     */
    public static Socket peer(String meetingId, String password, String userId, String displayName) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.baseUrl() + "vboard/security/joinMeetingVip").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write(("meetingId=" + meetingId + "&password=" + password + "&displayName=" + displayName
                + "&accessToken=" + app.issueToken(userId)).getBytes(StandardCharsets.UTF_8));
        JsonObject info;
        try (InputStream in = c.getInputStream()) {
            info = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonObject.class).getAsJsonObject("result");
        }
        Socket s = new Socket("127.0.0.1", info.get("meetingServerPort").getAsInt());
        HandShakeProtocol hand = new HandShakeProtocol();
        hand.identity = info.get("identity").getAsString();
        s.getOutputStream().write(hand.toByte());
        Thread reader = new Thread(() -> {
            try {
                while (s.getInputStream().read(new byte[4096]) > 0) ;
            } catch (Exception ignored) {
            }
        });
        reader.setDaemon(true);
        reader.start();
        return s;
    }

    /**
     * The FTP server (Apache FtpServer), started when first used: on a free port of this machine, it
     * serves the folder `home` to the user USER with the password PASSWORD.
     */
    public static final class Ftp {
        public static final String USER = "meeting", PASSWORD = "board";
        public static final File home;
        public static final int port;

        static {
            try {
                home = Files.createTempDirectory("ftp").toFile();
                FtpServerFactory factory = new FtpServerFactory();
                ListenerFactory listener = new ListenerFactory();
                listener.setServerAddress("127.0.0.1");
                listener.setPort(0);
                factory.addListener("default", listener.createListener());
                BaseUser user = new BaseUser();
                user.setName(USER);
                user.setPassword(PASSWORD);
                user.setHomeDirectory(home.getPath());
                factory.getUserManager().save(user);
                FtpServer server = factory.createServer();
                server.start();
                port = ((DefaultFtpServer) server).getListener("default").getPort();
            } catch (Exception e) {
                throw new ExceptionInInitializerError(e);
            }
        }
    }

    private StandIns() {
    }
}
