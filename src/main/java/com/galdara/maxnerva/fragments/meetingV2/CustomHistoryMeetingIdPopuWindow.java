package com.galdara.maxnerva.fragments.meetingV2;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.ftp.GreenDaoManager;
import com.zaldevex.greendao.gen.HistoryMeetingIdDao;

/**
 * Drop-down list of the meeting ids joined before (newest first) under the id input, with a
 * button that clears them all. One popup is shown at a time.
 */
public class CustomHistoryMeetingIdPopuWindow {
    static PopupWindow popupWindow;
    static CustomHistoryMeetingIdPopuWindow instance;
    final Context context;
    final HistoryMeetingIdListener listener;
    private final HistoryMeetingIdAdapter adapter;

    public interface HistoryMeetingIdListener {
        void onItemSelected(String meetingId);

        void onClearAll();
    }

    private CustomHistoryMeetingIdPopuWindow(Activity activity, HistoryMeetingIdListener listener) {
        this.context = activity;
        this.listener = listener;
        View content = LayoutInflater.from(activity).inflate(R.layout.popup_history_meeting_id, null);
        RecyclerView recyclerView = content.findViewById(R.id.rv_history_meeting_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HistoryMeetingIdAdapter(null);
        adapter.setItemClickListener(new HistoryItemSelectListener(this));
        recyclerView.setAdapter(adapter);
        content.findViewById(R.id.tv_clear_history).setOnClickListener(new ClearHistoryClickListener(this));
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setOnDismissListener(new PopupDismissListener());
        refreshHistory();
    }

    public static void showPopup(Activity activity, View anchor, HistoryMeetingIdListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        instance = new CustomHistoryMeetingIdPopuWindow(activity, listener);
        popupWindow.showAsDropDown(anchor);
    }

    void refreshHistory() {
        adapter.setHistoryList(GreenDaoManager.getInstance(context).getDaoSession().getHistoryMeetingIdDao()
                .queryBuilder().orderDesc(HistoryMeetingIdDao.Properties.Time).list());
    }
}
