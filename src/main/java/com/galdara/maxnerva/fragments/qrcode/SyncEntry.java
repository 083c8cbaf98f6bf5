package com.galdara.maxnerva.fragments.qrcode;

import java.util.List;

/**
 * - QR 同步器体有关的同步数据
 */
public class SyncEntry {
    // active
    public Boolean active = null;
    // index
    public int index = 0;
    // checked
    public boolean selected = false;
    // hidden
    public boolean hidden = false;
    // title
    public String title = null;
    // description
    public String description;

    // clipId
    public String clipId;

    /**
     Returns number of selected, non hidden entries in a
     list of SyncEntries

     - parameter list:             list of SyncEntries
     - parameter includingHidden:  should hidden be included
     - returns: number of entries selected
     */
    public static int countSelected(List<SyncEntry> list, boolean includingHidden) {
        // An empty list gives 0. With includingHidden true, every selected entry counts; with
        // false, hidden ones are skipped. Example: selected A plus selected hidden B gives 2 or 1.
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            SyncEntry entry = list.get(i);
            if (entry.selected && (includingHidden || !entry.hidden)) {
                count++;
            }
        }
        return count;
    }
}
