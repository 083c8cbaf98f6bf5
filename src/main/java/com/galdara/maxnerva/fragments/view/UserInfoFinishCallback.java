/*
 * Closes UserInfoDialog through finish() when its left hint is clicked, with no other state
 * change.
 */
package com.galdara.maxnerva.fragments.view;

class UserInfoFinishCallback implements BaseSettingDialog.LeftHintClickListener {
    final UserInfoDialog dialog;

    UserInfoFinishCallback(UserInfoDialog userInfoDialog) {
        this.dialog = userInfoDialog;
    }

    @Override
    public void onLeftHintClick() {
        this.dialog.finish();
    }
}
