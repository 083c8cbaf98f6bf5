/*
 * Receives the permission list from the server and keeps only entries named "8003" in the user
 * session. A failed request stores null instead.
 */
package com.galdara.maxnerva.vborad_phone;

import android.util.Log;

import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.Permission;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import java.util.ArrayList;
import java.util.List;

class PermissionListCallback implements ResultCallback {

    final MainActivity activity;

    PermissionListCallback(MainActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onSucceed(Object data) {

        // Unchecked cast: a reply that isn't a list throws ClassCastException here, while wrong
        // element types would surface only when they are read in the loop.
        handlePermissions((List<Permission>) data);

    }

    public void handlePermissions(List<Permission> data) {

        List<Permission> permissionList = new ArrayList<>();
        // A null or empty reply still stores an empty list, not null, so only onError produces
        // null.
        if (data != null && data.size() > 0) {
            Log.d("TAG", "onSucceed: " + data.size());
            for (Permission permission : data) {
                if (permission != null) {
                    // getName() is called without a null check, so a permission with no name
                    // throws here.
                    if (permission.getName().equals("8003")) {
                        permissionList.add(permission);
                    }
                }
            }
        }
        UserSession.setPermissions(permissionList);

    }

    @Override
    public void onError(VPanelThrowable e) {
        UserSession.setPermissions((List<Permission>) null);
    }
}
