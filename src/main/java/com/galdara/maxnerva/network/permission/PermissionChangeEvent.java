/*
 * Mutable value object carrying whether create permission is held, with a toString that prints the
 * flag.
 */
package com.galdara.maxnerva.network.permission;

public class PermissionChangeEvent {
    private boolean hasCreatePermission;

    public PermissionChangeEvent(boolean hasPermission) {
        this.hasCreatePermission = hasPermission;
    }

    @Override
    public String toString() {
        return "PermissionChangeEvent{" +
                "hasCreatePermission=" + hasCreatePermission +
                '}';
    }

    /**
     * The flag can be changed after construction, so a shared instance does not keep the value it
     * was built with.
     */
    public void setHasCreatePermission(boolean hasCreatePermission) {
        this.hasCreatePermission = hasCreatePermission;
    }

    public boolean getHasCreatePermission() {
        return hasCreatePermission;
    }
}
