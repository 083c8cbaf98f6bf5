/*
 * Click handler that deletes every stored history meeting id through the GreenDao session for the
 * popup's context, then asks the popup to refresh its list.
 */
package com.galdara.maxnerva.fragments.meetingV2;

import android.view.View;

import com.galdara.maxnerva.ftp.GreenDaoManager;

class ClearHistoryClickListener implements View.OnClickListener {
    final CustomHistoryMeetingIdPopuWindow popup;

    ClearHistoryClickListener(CustomHistoryMeetingIdPopuWindow lambdaPopup) {
        this.popup = lambdaPopup;
    }

    @Override
    public void onClick(View view) {
        GreenDaoManager.getInstance(popup.context)
                .getDaoSession().getHistoryMeetingIdDao().deleteAll();
        popup.refreshHistory();
    }
}
