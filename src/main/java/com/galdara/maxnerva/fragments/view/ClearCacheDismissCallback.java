/*
 * When the base setting dialog's left hint is clicked, this closes SettingsClearCacheDialog by
 * calling its finish().
 */
package com.galdara.maxnerva.fragments.view;

class ClearCacheDismissCallback implements BaseSettingDialog.LeftHintClickListener {
    final SettingsClearCacheDialog dialog;

    ClearCacheDismissCallback(SettingsClearCacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onLeftHintClick() {
        dialog.finish();
    }
}
