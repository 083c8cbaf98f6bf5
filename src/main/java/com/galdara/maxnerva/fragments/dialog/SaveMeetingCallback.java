/*
 * Reports the result of a meeting save request to MeetingInfoDialog. On success it shows a
 * save-succeeded toast and resets the item views. On error it logs, prints the stack trace and
 * shows a save-failed toast.
 */
package com.galdara.maxnerva.fragments.dialog;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.NullableBean;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.ToastUtils;

class SaveMeetingCallback implements ResultCallback {
    private final MeetingInfoDialog dialog;

    SaveMeetingCallback(MeetingInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSucceed(Object result) {
        // Unchecked cast; a result of another type throws ClassCastException.
        onSaveSucceed((NullableBean) result);
    }

    /**
     * The bean's content is not read; success alone triggers the toast and the reset.
     */
    public void onSaveSucceed(NullableBean bean) {
        ToastUtils.showShortToast(dialog, dialog.getString(R.string.str_save_succeed));
        dialog.resetItemViews();
    }

    @Override
    public void onError(VPanelThrowable t) {
        LogUtil.debug("wj", "修改会议信息-->异常");
        t.printStackTrace();
        if (dialog!= null) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.str_save_failed));
        }
    }
}
