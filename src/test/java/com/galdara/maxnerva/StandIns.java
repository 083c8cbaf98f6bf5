package com.galdara.maxnerva;

import com.galdara.maxnerva.network.ApiConstants;

import standin.AppServer;
import standin.MeetingServer;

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

    private StandIns() {
    }
}
