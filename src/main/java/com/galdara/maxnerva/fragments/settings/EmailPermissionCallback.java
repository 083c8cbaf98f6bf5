/*
 * Receives the permission list requested by RegisterByEmailPresenter.requestPermissions and keeps
 * only entries whose name equals "8003". It stores that filtered list in UserSession, then tells
 * the view onPermissionsReady. On error the session's permissions are set to null and the view is
 * still told they are ready, so the view continues after either outcome.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.Permission;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

class EmailPermissionCallback implements ResultCallback {
    final RegisterByEmailPresenter presenter;

    EmailPermissionCallback(RegisterByEmailPresenter registerByEmailPresenter) {
        this.presenter = registerByEmailPresenter;
    }
    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        List<Permission> list = (List<Permission>) data;
        handlePermissions(list);
    }

    public void handlePermissions(List<Permission> list){
        // Starts empty, so a null or empty response stores an empty list, while the error path
        // stores null.
        List<Permission> permissionsList = new ArrayList<>();
        if (list!=null && list.size()>0){
            for (Permission permission: list) {
                LogUtil.error("TAG", "onSucceed: " + permission);
                if (permission != null) {
                    if (permission.getName().equals("8003")){
                        permissionsList.add(permission);
                    }
                }
            }
        }
        UserSession.setPermissions(permissionsList);
        presenter.view.onPermissionsReady(); // 通知View
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        UserSession.setPermissions((List<Permission>) null);
        presenter.view.onPermissionsReady(); // 通知View
    }
}
