package com.galdara.maxnerva;

import com.galdara.maxnerva.network.ApiConstants;

import standin.AppServer;
import standin.MeetingServer;

/** Starts the server stand-ins once and points the app's server setting at them. */
public final class StandIns {
    public static final AppServer app;
    public static final MeetingServer meeting;

    static {
        try {
            meeting = new MeetingServer().start();
            app = new AppServer().start();
            app.meetingServer = meeting;
            System.setProperty(ApiConstants.BASE_URL_KEY, app.baseUrl());
        } catch (java.io.IOException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private StandIns() {
    }
}
