/*
 * Loads permissions for RegisterPresenter, stores the entries named "8003" in UserSession and
 * tells the view it is ready. The view is told ready on failure too.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.Permission;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

class PermissionCallback implements ResultCallback {
    final RegisterPresenter owner;
    PermissionCallback(RegisterPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSucceed(Object data) {
        onPermissionsLoaded((List<Permission>) data);
    }

    public void onPermissionsLoaded(List<Permission> perms) {
        LogUtil.info("jdoe", "request permission success:");
        // Null or empty input leaves this list empty, so a successful load with no match stores an
        // empty list.
        List<Permission> result = new ArrayList<>();
        if (perms != null && perms.size() > 0) {
            for (Permission permission : perms) {
                LogUtil.info("jdoe", "permission: " + permission);
                // Null entries are skipped, so a list with names "8001" and "8003" stores only the
                // "8003" entry.
                if (permission != null && permission.getName().equals("8003")) {
                    result.add(permission);
                }
            }
        }
        UserSession.setPermissions(result);
        owner.view.onPermissionsReady();
    }

    @Override
    public void onError(VPanelThrowable e) {
        LogUtil.info("jdoe", "request permission fail:");
        // A failure stores null, unlike the empty list that a successful load with no matches
        // stores.
        UserSession.setPermissions((List<Permission>) null);
        owner.view.onPermissionsReady();
    }
}
