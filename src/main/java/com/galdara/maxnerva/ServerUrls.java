package com.galdara.maxnerva;

/**
 * Server-side keys. ENCRYPTED_KEY is the app sign handed to ZegoLiveRoom.initSDK; this value is a
 * placeholder for the Zego stand-in (no real key), replace it with the app sign of a real Zego app.
 */
public class ServerUrls {
    public static final byte[] ENCRYPTED_KEY = "zego-stand-in-app-sign-00000000".getBytes();
}
