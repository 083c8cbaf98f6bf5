/*
 * Join callback for VIP meetings: on success it records the joined meeting id with the current
 * time in the local history table, and on failure it shows the message as a short toast.
 */
package com.galdara.maxnerva.vborad_phone;

import com.orhanobut.logger.Logger;
import com.galdara.maxnerva.ftp.GreenDaoManager;
import com.galdara.maxnerva.ftp.HistoryMeetingId;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.util.ToastUtils;

class MainVipJoinCallback implements MeetingJoinHelper.MeetingJoinCallback {

    final MainActivity activity;

    MainVipJoinCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Logger.c("pj--joinVipMeeting success", new Object[0]);
        HistoryMeetingId historyMeetingId = new HistoryMeetingId();
        historyMeetingId.setTime(System.currentTimeMillis());
        // The id is read from the session manager, so it must already have been stored there
        // before onSuccess runs, as VipJoinCallback does.
        historyMeetingId.setMeetingId(MeetingSessionManager.getInstance().meetingId);
        Logger.c("pj--joinVipMeeting success:historyMeetingId=" + historyMeetingId.toString(), new Object[0]);
        // insertOrReplace overwrites a row with the same key instead of raising a conflict.
        GreenDaoManager.getInstance(activity).getDaoSession().getHistoryMeetingIdDao().insertOrReplace(historyMeetingId);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShortToast(activity, msg);
    }

    @Override
    public void onFinished() {

    }
}
