/*
 * Closes the forget-password dialog when its left hint is clicked, without posting any event.
 */
package com.galdara.maxnerva.fragments.view;

/**
 * 结束修改密码
 * */
class ForgetPwdFinishListener implements BaseSettingDialog.LeftHintClickListener {

    final SettingsForgetPwdDialog dialog;

    ForgetPwdFinishListener(SettingsForgetPwdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }
}
