package com.galdara.maxnerva.fragments.view;

class UserInfoFinishCallback implements DialogListeners.DialogCancelListener {
    final UserInfoDialog dialog;

    UserInfoFinishCallback(UserInfoDialog userInfoDialog) {
        this.dialog = userInfoDialog;
    }

    @Override
    public void onCancel() {
        this.dialog.finish();
    }
}
