/*
 * Receives the result of the meeting summary request started by SaveFileDialog and proposes a file
 * name from it. A failed request, a missing summary or an empty start time all fall back to
 * dialog.setDefaultFileName().
 */
package com.galdara.maxnerva.fragments.view;

import android.text.TextUtils;

import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.bean.GetMeetingSummaryBean;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.util.LogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class MeetingSummaryCallback
        implements ResultCallback
{

    final SaveFileDialog dialog;

    MeetingSummaryCallback(SaveFileDialog savefiledialog)
    {
        dialog = savefiledialog;
    }

    public void onError(VPanelThrowable vpanelthrowable)
    {
        LogUtil.debug(SaveFileDialog.TAG, "\u83B7\u53D6\u4F1A\u8BAE\u4FE1\u606F-->\u5F02\u5E38");
        vpanelthrowable.printStackTrace();
        dialog.setDefaultFileName();
    }

    public void onSucceed(Object obj)
    {
        // The result is cast without a check, so a result of another type throws
        // ClassCastException here.
        handleSummary((GetMeetingSummaryBean)obj);
    }

    public void handleSummary(GetMeetingSummaryBean getmeetingsummarybean)
    {
        LogUtil.debug(SaveFileDialog.TAG, (new StringBuilder()).append("\u83B7\u53D6MeetingSummary \u8BF7\u6C42\u6210\u529F:").append(getmeetingsummarybean.toString()).toString());
        com.galdara.maxnerva.network.bean.GetMeetingSummaryBean.MeetingSummary meetingsummary = getmeetingsummarybean.getMeetingSummary();
        if (meetingsummary == null || TextUtils.isEmpty(meetingsummary.getStartTime())) {
            dialog.setDefaultFileName();
            return;
        }
        // Removes dashes, spaces and colons from the start time; for example, a 14-character
        // string left after stripping is cut to its first 12 characters.
        String s = meetingsummary.getStartTime().replaceAll("-", "").replaceAll(" ", "").replaceAll(":", "");
        if (s.length() >= 12)
        {
            s = s.substring(0, 12);
        }
        // The theme is used only inside a meeting and only when it differs from the trimmed start
        // time. The name is then the theme plus the current time formatted as "-yyyyMMddHHmm",
        // giving the theme, a dash and 12 digits.
        if (MeetingSessionManager.getInstance().hasMeetingId() && !TextUtils.equals(s, meetingsummary.getTheme()))
        {
            SimpleDateFormat simpledateformat = new SimpleDateFormat("-yyyyMMddHHmm", Locale.CHINA);
            String s1 = meetingsummary.getTheme() + simpledateformat.format(new Date());
            dialog.fileNameInput.setText(s1);
            return;
        } else
        {
            dialog.setDefaultFileName();
            return;
        }
    }
}
