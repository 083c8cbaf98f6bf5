/*
 * Reports a meeting save just as SaveMeetingCallback does, and also calls savingMeeting(false) on
 * both success and error. This clears the dialog's saving state whichever way the request ends.
 */
package com.galdara.maxnerva.fragments.dialog;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.NullableBean;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.ToastUtils;

class SaveMeetingWithFlagCallback implements ResultCallback {
    private final MeetingInfoDialog dialog;

    SaveMeetingWithFlagCallback(MeetingInfoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSucceed(Object result) {
        onSaveSucceed((NullableBean) result);
    }

    public void onSaveSucceed(NullableBean bean) {
        ToastUtils.showShortToast(dialog, dialog.getString(R.string.str_save_succeed));
        // The saving state is cleared before resetItemViews runs.
        dialog.savingMeeting(false);
        dialog.resetItemViews();
    }

    @Override
    public void onError(VPanelThrowable t) {
        LogUtil.debug("wj", "修改会议信息-->异常");
        t.printStackTrace();
        if (dialog!= null) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.str_save_failed));
        }
        // Cleared on error too, so a failed request does not leave the dialog in its saving state.
        dialog.savingMeeting(false);
    }
}
