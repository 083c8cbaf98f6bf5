/*
 * Filters the permission list fetched by ForgetPwdPresenter.requestPermissions down to entries
 * named "8003", stores that subset in UserSession and calls the view's onDone. Each entry is
 * logged twice before it is checked. On failure the stored permissions become null and the view
 * gets onVerifyError instead of onDone, so an error is reported rather than the flow being
 * completed.
 */
package com.galdara.maxnerva.fragments.settings;

import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.Permission;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

class ForgetPwdPermissionCallback implements ResultCallback{
    final ForgetPwdPresenter presenter;

    ForgetPwdPermissionCallback(ForgetPwdPresenter forgetPwdPresenter) {
        this.presenter = forgetPwdPresenter;
    }

    // 请求成功，响应正常，处理业务逻辑
    @Override
    public void onSucceed(Object data) {
        List<Permission> list = (List<Permission>) data;
        handlePermissions(list);
    }

    public void handlePermissions(List<Permission> list){
        // A null or empty response still completes: an empty list is stored and onDone is called.
        List<Permission> permissionsList = new ArrayList<>();
        if (list!=null && list.size()>0){
            for (Permission permission: list) {
                LogUtil.error("TAG", "onSucceed: " + permission);
                LogUtil.error("tk--登陆信息后的权限--loginInfo==" + permission);
                if (permission != null) {
                    if (permission.getName().equals("8003")){
                        permissionsList.add(permission);
                    }
                }
            }
        }
        UserSession.setPermissions(permissionsList);
        presenter.view.onDone();
    }

    // 错误处理
    @Override
    public void onError(VPanelThrowable throwable) {
        UserSession.setPermissions((List<Permission>) null);
        presenter.view.onVerifyError(throwable); // 通知View
    }
}
