/*
 * Shared constants for the server base URL and the application key and secret.
 */
package com.obsavel.meetmenu;

public interface ServerConfig {
    String SERVER_URL = "http://203.0.113.10:7000/";
    String APP_KEY = "YOUR_APP_KEY";
    String APP_SECRET = "YOUR_APP_SECRET";
}
