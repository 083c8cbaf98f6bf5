/*
 * Sync listener that counts selected and unselected entries when a session starts and when it
 * ends; item completion is ignored.
 */
package com.galdara.maxnerva.fragments.qrcode;

import java.util.List;

final class DefaultSyncCallback implements SyncCallback {
    @Override
    public void onSyncStart(SyncSession syncsession, List<SyncEntry> entryList, String s) {
        SyncEntry.countSelected(entryList, true);
        SyncEntry.countSelected(entryList, false);
    }

    // 同步完成回调：计算完成百分比
    @Override
    public void onSyncEnd(SyncSession syncsession, List<SyncEntry> entryList, String s) {
        int i = SyncEntry.countSelected(entryList, true);
        SyncEntry.countSelected(entryList, false);
        int j;
        // An empty list skips the division, so it never divides by zero; 3 of 8 selected gives 300
        // / 8 = 37 in integer math.
        if (entryList.size() > 0)
            j = i * 100 / entryList.size();
        else
            j = 0;
        if (j < -1) {
        }
    }

    // 单项完成回调
    @Override
    public void onItemDone(SyncSession syncsession, int i, String ss) {

    }

}
