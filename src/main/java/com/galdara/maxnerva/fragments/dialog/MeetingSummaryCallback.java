/*
 * Handles the response to a meeting summary request by filling the item views of
 * MeetingInfoDialog. The summary supplies the theme, start time, elapsed duration, absentees,
 * room, note and minutes. The bean itself supplies the member count and the sign-in and sign-out
 * lists. After filling, the callback optionally shows a save-succeeded toast and resets the item
 * views. The showToast flag, fixed at construction, decides whether success and failure are
 * reported to the user.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.view.MeetingInfoItemView;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.GetMeetingSummaryBean;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.util.LogUtil;
import com.galdara.maxnerva.util.TimeUtils;
import com.galdara.maxnerva.util.ToastUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class MeetingSummaryCallback implements ResultCallback {
    private final MeetingInfoDialog dialog;
    private final boolean showToast;

    MeetingSummaryCallback(MeetingInfoDialog dialog, boolean showToast) {
        this.dialog = dialog;
        this.showToast = showToast;
    }

    @Override
    public void onSucceed(Object result) {
        // The result is cast without a check, so it must be a GetMeetingSummaryBean.
        GetMeetingSummaryBean bean = (GetMeetingSummaryBean) result;
        onSummaryLoaded(bean);
    }

    public void onSummaryLoaded(GetMeetingSummaryBean bean) {
        LogUtil.debug("wj", "获取MeetingSummary 请求成功:" + bean.toString());
        fillSummary(bean);
        if (showToast) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.str_save_succeed));
        }
        dialog.resetItemViews();
    }

    private void fillSummary(GetMeetingSummaryBean bean) {
        GetMeetingSummaryBean.MeetingSummary summary = bean.getMeetingSummary();
        // Without a summary, only the member count and the sign lists are filled, and the other
        // items keep their current values.
        if (summary != null) {
            dialog.themeItem.setValueText(summary.getTheme());
            String startTimeStr = summary.getStartTime();
            // The end of the range is left open and the start string is shown exactly as received.
            dialog.timeItem.setValueText(startTimeStr + " ～ ");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date startTime = formatter.parse(startTimeStr, new ParsePosition(0));
            // Duration runs from the start time until now. For example, a start of 10:00:00 read
            // at 10:00:30 gives 30000 ms, and the next line raises that to 60000 so at least one
            // minute is shown.
            long duration = System.currentTimeMillis() - startTime.getTime();
            duration = duration > 60000 ? duration : 60000;
            dialog.durationItem.setValueText(TimeUtils.formatDurationLocalized(dialog, duration));
            fillPeopleList(dialog.absentItem, summary.getAbsenceList());
            dialog.meetingAddressItem.setValueText(summary.getRoom());
            dialog.remarksItem.setValueText(summary.getNote());
            dialog.meetingRecordItem.setValueText(summary.getSummary());
        }
        // These values come from the bean, not from the summary, so they update even when the
        // summary is null.
        dialog.memberCountItem.setValueText(String.valueOf(bean.getMemberCount()));
        fillPeopleList(dialog.signInListItem, bean.getSignInList());
        fillPeopleList(dialog.signOutListItem, bean.getSignOutList());
    }

    /**
     * Renders a colon-separated name string as names joined by orange commas. For example,
     * "Ann:Bo" becomes Ann, Bo with the comma colored #ff9300. An empty string or a null view
     * leaves the item unchanged.
     */
    private void fillPeopleList(MeetingInfoItemView itemView,
                                String peopleStr) {
        if (!TextUtils.isEmpty(peopleStr) && itemView != null) {
            String[] names = peopleStr.split(":");
            // split drops trailing empty strings, so "Ann:" yields one name and no comma. An input
            // of ":" yields no names, which this check catches.
            if (names.length > 0) {
                StringBuilder builder = new StringBuilder(names.length * 2);
                for (int i = 0; i < names.length; i++) {
                    builder.append(names[i]);
                    if (i != names.length - 1) {
                        String target = "<font color=\"#ff9300\">,</font>";
                        builder.append(target);
                    }
                }
                // API 24 added the overload that takes flags; older versions use the
                // single-argument form.
                if (Build.VERSION.SDK_INT >= 24) {
                    itemView.setValueText(Html.fromHtml(builder.toString(),
                            Html.FROM_HTML_MODE_COMPACT));
                } else {
                    itemView.setValueText(Html.fromHtml(builder.toString()));
                }
            }
        }
    }

    @Override
    public void onError(VPanelThrowable t) {
        LogUtil.debug("wj", "获取会议信息-->异常");
        t.printStackTrace();
        // Errors are only logged unless a toast was requested at construction.
        if (showToast && dialog!= null) {
            ToastUtils.showShortToast(dialog, dialog.getString(R.string.str_save_failed));
        }
    }
}
