/*
 * Receives the permission list requested by ForgetPwdByEmailPresenter.requestPermissions, logs
 * each entry and tells the dialog it may proceed. A failed request goes to onPermissionError
 * instead.
 */
package com.galdara.maxnerva.fragments.login.settings;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.Permission;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

class PermissionsCallback implements ResultCallback{
    final ForgetPwdByEmailPresenter presenter;
    PermissionsCallback(ForgetPwdByEmailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSucceed(Object data) {
        // This cast checks only that the payload is a List. A non-List throws here, and a
        // non-Permission element fails only when the loop reads it.
        handlePermissions((List<Permission>) data);
    }

    public void handlePermissions(List<Permission> perms) {
        List<Permission> result = new ArrayList<>();
        // A null or empty list skips the loop, and null entries are skipped inside it; the dialog
        // is still told it is ready.
        if (perms != null && perms.size() > 0) {
            for (Permission permission : perms) {
                LogUtil.error("TAG", "onSucceed: " + permission);
                if (permission != null && permission.getName().equals("8003")) {
                    result.add(permission);
                }
            }
        }
        this.presenter.view.onPermissionsReady();
    }

    @Override
    public void onError(VPanelThrowable e) {
        presenter.view.onPermissionError(e);
    }
}
