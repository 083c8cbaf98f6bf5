/*
 * Tracks whether the local user may act, as an atomic flag that starts open. With no meeting id,
 * or when isRole is true, the flag is forced open; otherwise it follows isOpen.
 * lastPermissionOpened records the raw isOpen value on every call.
 */
package com.galdara.maxnerva.fragments.utility;

import com.galdara.maxnerva.util.LogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

public class PermissionState {
    private AtomicBoolean permissionOpen = new AtomicBoolean(true);

    public boolean isPermissionOpen() {
        return permissionOpen.get();
    }

    public boolean isLastPermissionOpened() {
        return lastPermissionOpened;
    }

    private boolean lastPermissionOpened = true;

    public void updatePermission(boolean isRole, boolean isOpen) {
        LogUtil.info("pj--setPermissionOpen:isRole=" + isRole + "--isOpen=" + isOpen);
        lastPermissionOpened = isOpen;
        if (!MeetingSessionManager.getInstance().hasMeetingId()) {
            permissionOpen.set(true);
            return;
        }

        if (isRole) {
            permissionOpen.set(true);
        } else {
            permissionOpen.set(isOpen);
        }
    }
}
