package com.galdara.maxnerva.fragments.qrcode;

import java.util.List;

/**
 * Each event carries the SyncSession it came from. onSyncStart and onSyncEnd also pass a
 * URL, and onItemDone passes the item's clip id.
 */
public interface SyncCallback {


    // Session delegate events

    /**
     - parameter session: SyncSession for events
     - parameter entries: entries loaded
     */
    void onSyncStart(final SyncSession session, final List<SyncEntry> entries,String url);

    /**
     - parameter session:   SyncSession for events
     - parameter newEntries: entries
     - parameter url:       URL
     */
    void onSyncEnd(final SyncSession session,
                                 final List<SyncEntry> newEntries, String url);

    /**
     - parameter session:     SyncSession for events
     - parameter clipIndex:    Clip index
     - parameter qrURL:  URL for QR code
     */
    void onItemDone(final SyncSession session,
                            final int clipIndex,
                            final String qrURL);

}
