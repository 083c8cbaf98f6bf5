/*
 * Holds the join options for the current meeting in static fields, so every instance and every
 * accessor share one set of values. The constructor overwrites only the mic, video and sign-in
 * flags. Host and cache-join keep whatever was last set through their setters.
 */
package com.galdara.maxnerva.fragments.meetingV2;

public class JoinMeetingVideoState {

    private static boolean mIsMicOpen;
    private static boolean mIsVideoOpen;
    private static boolean mIsSignInOut;
    private static boolean mIsHost;
    private static boolean mIsCacheJoin;

    /**
     * An instance carries no state of its own; creating one rewrites the shared mic, video and
     * sign-in flags.
     */
    public JoinMeetingVideoState(boolean isMicOpen, boolean isVideoOpen, boolean isSignInOut) {
        mIsMicOpen = isMicOpen;
        mIsVideoOpen = isVideoOpen;
        mIsSignInOut = isSignInOut;
    }

    public static boolean isMicOpen() {
        return mIsMicOpen;
    }

    public static void setMicOpen(boolean micOpen) {
        mIsMicOpen = micOpen;
    }

    public static boolean isVideoOpen() {
        return mIsVideoOpen;
    }

    public static void setVideoOpen(boolean videoOpen) {
        mIsVideoOpen = videoOpen;
    }

    public static boolean isSignInOut() {
        return mIsSignInOut;
    }

    public static void setSignInOut(boolean signInOut) {
        mIsSignInOut = signInOut;
    }

    public static boolean isHost() {
        return mIsHost;
    }

    public static void setHost(boolean host) {
        mIsHost = host;
    }

    public static boolean isCacheJoin() {
        return mIsCacheJoin;
    }

    public static void setCacheJoin(boolean cacheJoin) {
        mIsCacheJoin = cacheJoin;
    }

    @Override
    public String toString() {
        // Prints the shared static values, so any two instances produce the same text.
        return "JoinMeetingVideoState{" +
                "mIsMicOpen=" + mIsMicOpen +
                ", mIsVideoOpen=" + mIsVideoOpen +
                ", mIsSignInOut=" + mIsSignInOut +
                ", mIsHost=" + mIsHost +
                ", mIsCacheJoin=" + mIsCacheJoin +
                '}';
    }
}
