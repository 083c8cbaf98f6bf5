package com.galdara.maxnerva.fragments.qrcode;

import java.util.List;

/**
 * Each event carries the SyncSession it came from. onClipsLoaded and onClipsUpdated also pass a
 * URL, and onClipIndexChanged passes the QR URL.
 */
public interface SyncCallback {


    // Session delegate events

    /**
     - parameter session: SyncSession for events
     - parameter entries: entries loaded
     */
    void onClipsLoaded(final SyncSession session, final List<SyncEntry> entries,String url);

    /**
     - parameter session:   SyncSession for events
     - parameter newEntries: entries
     - parameter url:       URL
     */
    void onClipsUpdated(final SyncSession session,
                                 final List<SyncEntry> newEntries, String url);

    /**
     - parameter session:     SyncSession for events
     - parameter clipIndex:    Clip index
     - parameter qrURL:  URL for QR code
     */
    void onClipIndexChanged(final SyncSession session,
                            final int clipIndex,
                            final String qrURL);

}
