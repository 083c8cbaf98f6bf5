/*
 * Confirm-button handler for the clear-cache screen. It reads the two checkboxes on
 * SettingsClearCacheDialog and, for each selected group, replaces that group's size-and-count
 * holder with a fresh one. It then passes each group's directory to sumCacheSize. Finally it swaps
 * the item list for the completed view.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.bean.CacheFileSizeAndCount;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;

class ClearCacheConfirmClickListener implements View.OnClickListener {
    final SettingsClearCacheDialog dialog;

    ClearCacheConfirmClickListener(SettingsClearCacheDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        // With neither box checked, no holder or directory is touched and the user only sees the
        // prompt toast.
        if (!dialog.logItem.isChecked() && !dialog.imageItem.isChecked()) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.checkItemPlease));
        } else {
            LoadingUtils.showLoading((Context) dialog);
            // With both boxes checked, three fresh holders are created, one each for the
            // error-log, vpanel-log and cache directories. Each is filled by sumCacheSize, with
            // true as the last argument.
            if (dialog.logItem.isChecked() && dialog.imageItem.isChecked()) {
                dialog.errorLogInfo = new CacheFileSizeAndCount();
                dialog.vpanelLogInfo = new CacheFileSizeAndCount();
                dialog.cacheInfo = new CacheFileSizeAndCount();
                dialog.sumCacheSize(dialog.errorLogDir, dialog.errorLogInfo, true);
                dialog.sumCacheSize(dialog.vpanelLogDir, dialog.vpanelLogInfo, true);
                dialog.sumCacheSize(dialog.cacheDir, dialog.cacheInfo, true);
            } else if (dialog.logItem.isChecked()) {
                // With only the log box checked, the two log holders are replaced and cacheInfo
                // keeps whatever value it had before.
                dialog.errorLogInfo = new CacheFileSizeAndCount();
                dialog.vpanelLogInfo = new CacheFileSizeAndCount();
                dialog.sumCacheSize(dialog.errorLogDir, dialog.errorLogInfo, true);
                dialog.sumCacheSize(dialog.vpanelLogDir, dialog.vpanelLogInfo, true);
            } else {
                dialog.cacheInfo = new CacheFileSizeAndCount();
                dialog.sumCacheSize(dialog.cacheDir, dialog.cacheInfo, true);
            }

            dialog.completedView.setVisibility(View.VISIBLE);
            dialog.itemsContainer.setVisibility(View.INVISIBLE);
            LoadingUtils.dismissLoading();
        }
    }
}
