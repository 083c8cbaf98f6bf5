/*
 * Told when a response reports the access token as invalid or timed out.
 */
package com.lorrito.datalayer.MeetingCenter;

public interface TokenListener {
    void onAccessTokenTimeout();
    void onAccessTokenInvalid ();
}
