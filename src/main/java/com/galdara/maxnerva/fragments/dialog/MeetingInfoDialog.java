/*
 * Screen showing a meeting's summary as MeetingInfoItemView rows: theme, time, duration, member
 * count, sign-in and sign-out lists, absentees, place, recorder and remarks. initData fetches the
 * summary for the current session's clientId. The confirm button and the container clicks are
 * routed through helper listener classes that call back into this screen. submitMeetingUpdate
 * sends only the rows the user changed, and the saving flag keeps a second submit from starting
 * while one is running. The summary and submit RequestManagers are kept in fields so onDestroy can
 * dispose them. Rows and flags are package-private so the helper callbacks can reach them.
 */
package com.galdara.maxnerva.fragments.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.fragments.utility.MeetingSessionManager;
import com.galdara.maxnerva.fragments.view.BaseSettingDialog;
import com.galdara.maxnerva.fragments.view.MeetingInfoItemView;
import com.galdara.maxnerva.network.api.RequestManager;
import com.galdara.maxnerva.network.bean.GetMeetingSummaryBean;
import com.galdara.maxnerva.network.bean.NullableBean;
import com.galdara.maxnerva.network.param.GetMeetingSummaryParameter;
import com.galdara.maxnerva.network.param.SubmitRequest;
import com.galdara.maxnerva.network.request.MeetingSummaryRequest;
import com.galdara.maxnerva.network.request.UpdateMeetingSummaryRequest;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;
import com.galdara.maxnerva.util.KeyboardUtils;
import com.galdara.maxnerva.util.LogUtil;

import java.util.concurrent.TimeUnit;

public class MeetingInfoDialog extends BaseSettingDialog {
    /**
     * Package-private so helpers such as ToggleCheckConsumer and the request callbacks can read or
     * update it.
     */
    ImageView checkBox;
    private View containerView;
    private FrameLayout addQrLayout;
    private TextView confirmButton;
    MeetingInfoItemView absentItem;//请假人
    MeetingInfoItemView meetingAddressItem;//会议地点
    MeetingInfoItemView meetingRecordItem;//会议记录员
    MeetingInfoItemView remarksItem;//会议备注

    MeetingInfoItemView signOutListItem;//签退名单

    MeetingInfoItemView signInListItem;//签到名单
    MeetingInfoItemView memberCountItem;//参与人数
    MeetingInfoItemView durationItem;//持续时长
    MeetingInfoItemView timeItem;//开始时间
    MeetingInfoItemView themeItem;//主题
    private LinearLayout itemsContainer;

    private static final double WIDTH_RATIO = 0.35;
    private static final double HEIGHT_RATIO = 0.54;


    @Override
    protected int getContentLayoutId() {
        return R.layout.layout_meeting_info_dialog;
    }

    @Override
    protected void initViews() {
        containerView = findViewById(R.id.cl_contain);
        checkBox = (ImageView) findViewById(R.id.check_box_iv);
        addQrLayout = (FrameLayout) findViewById(R.id.add_qr_fl);
        confirmButton = (TextView) findViewById(R.id.confirm_btn);

        absentItem = (MeetingInfoItemView) findViewById(R.id.item_view_absent);
        meetingAddressItem = (MeetingInfoItemView) findViewById(R.id.item_view_meeting_adress);
        meetingRecordItem = (MeetingInfoItemView) findViewById(R.id.item_view_meeting_record);
        remarksItem = (MeetingInfoItemView) findViewById(R.id.item_view_remmarks);

        signOutListItem = (MeetingInfoItemView) findViewById(R.id.item_view_signout_list);

        signInListItem = (MeetingInfoItemView) findViewById(R.id.item_view_signin_list);
        memberCountItem = (MeetingInfoItemView) findViewById(R.id.item_view_member_count);
        durationItem = (MeetingInfoItemView) findViewById(R.id.item_view_duration);
        timeItem = (MeetingInfoItemView) findViewById(R.id.item_view_time);
        themeItem = (MeetingInfoItemView) findViewById(R.id.item_view_theme);
        themeItem.setAvailableEnter(false);
        itemsContainer = (LinearLayout) findViewById(R.id.items_container);
    }

    @Override
    protected void initData() {
        // initData uses views bound in initViews, so the base class must call initViews first.
        setTitleText(getString(R.string.str_meeting_info));
        setNextVisible(false);
        setLeftHintVisible(true);
        // The checkbox image changes only when audio is disabled; otherwise it keeps the image set
        // by the layout.
        boolean isOpen = MeetingSessionManager.getInstance().isAudioEnabled();
        if (!isOpen) {
            checkBox.setImageResource(R.drawable.check_out_nor);
        }
        // false marks this as the first load, not a refresh after an unchanged submit.
        requestSummary(false);
    }

    /**
     * 请求会议摘要数据
     */
    private void requestSummary(final boolean isRefresh) {
        // With an empty or null clientId no request is made and the rows keep their layout values.
        String clientId = MeetingSessionManager.getInstance().clientId;
        if (!TextUtils.isEmpty(clientId)) {
            // Each call replaces summaryCall, so onDestroy disposes only the most recent summary
            // request.
            summaryCall = new RequestManager<>(new IoScheduler(), new MainThreadScheduler(), new MeetingSummaryRequest());
            GetMeetingSummaryParameter parameter = new GetMeetingSummaryParameter(clientId);
            summaryCall.request(parameter, new MeetingSummaryCallback(MeetingInfoDialog.this, isRefresh));
        }
    }

    private RequestManager<GetMeetingSummaryBean, GetMeetingSummaryParameter> summaryCall;

    @Override
    protected void initListeners() {
        //关闭回调
        setLeftHintClickListener(new MeetingInfoCloseListener(MeetingInfoDialog.this));

        // throttleFirst passes the first click and drops others within the next 500 ms. Taps at 0,
        // 200 and 600 ms deliver only the ones at 0 and 600.
        RxView.clicks(addQrLayout).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new ToggleCheckConsumer(MeetingInfoDialog.this));

        // Same 500 ms throttling, so a quick double tap on confirm reaches RefreshConsumer only
        // once.
        RxView.clicks(confirmButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new RefreshConsumer(MeetingInfoDialog.this));

        containerView.setOnClickListener(new SummaryClickListener(MeetingInfoDialog.this));
        itemsContainer.setOnClickListener(new SummaryRefreshClickListener(MeetingInfoDialog.this));

    }

    @Override
    protected String getTitleText() {
        // Returns null because the title is set in initData through setTitleText.
        return null;
    }

    /**
     * Hides the keyboard for each of the four editable rows' inputs, whichever of them currently
     * has focus.
     */
    final void onEmailSent() {
        KeyboardUtils.hideKeyboard(absentItem.getItemValueEdt());
        KeyboardUtils.hideKeyboard(meetingAddressItem.getItemValueEdt());
        KeyboardUtils.hideKeyboard(meetingRecordItem.getItemValueEdt());
        KeyboardUtils.hideKeyboard(remarksItem.getItemValueEdt());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Like submitMeetingUpdate, but without the saving guard and with a different result callback.
     * Its early check also ignores the theme row, so a change to the theme alone does not submit
     * here.
     */
    private void onPermissionsReady() {
        if (!absentItem.isChanged() && !meetingAddressItem.isChanged() && !meetingRecordItem.isChanged() && !remarksItem.isChanged()) {
            LogUtil.debug("xy", "各会议信息输入栏都没有修改,不能提交会议信息");
            return;
        }
        // Unchanged rows are sent as null. If only remarks changed, the request carries remarks
        // and nulls for everything else.
        String theme = themeItem.isChanged() ? themeItem.getValueText() : null;
        String absent = absentItem.isChanged() ? absentItem.getValueText() : null;
        String meetingAddress = meetingAddressItem.isChanged() ? meetingAddressItem.getValueText() : null;
        String recorder = meetingRecordItem.isChanged() ? meetingRecordItem.getValueText() : null;
        String remarks = remarksItem.isChanged() ? remarksItem.getValueText() : null;
        submitCall = new RequestManager<>(new IoScheduler(), new MainThreadScheduler(), new UpdateMeetingSummaryRequest());
        SubmitRequest request = new SubmitRequest(MeetingSessionManager.getInstance().clientId, absent, meetingAddress, recorder, remarks, theme);
        submitCall.request(request, new SaveMeetingCallback(MeetingInfoDialog.this));

    }

    /**
     * True while a save started by submitMeetingUpdate is running; a second save waits for it.
     */
    private boolean saving;

    /**
     * Set to true just before a save request. Clearing it is left to whoever handles the result;
     * until then every later submitMeetingUpdate returns at once.
     */
    final void savingMeeting(boolean saving) {
        this.saving = saving;
    }

    final void submitMeetingUpdate() {
        // A call made while saving is true is dropped, not queued.
        if (saving) {
            return;
        }
        // If no row changed, the summary is reloaded with isRefresh true instead of submitting.
        if (!themeItem.isChanged() && !absentItem.isChanged() && !meetingAddressItem.isChanged() && !meetingRecordItem.isChanged() && !remarksItem.isChanged()) {
            LogUtil.debug("xy", "各会议信息输入栏都没有修改,不能提交会议信息");
            requestSummary(true);
            return;
        }
        String theme = themeItem.isChanged() ? themeItem.getValueText() : null;
        String absent = absentItem.isChanged() ? absentItem.getValueText() : null;
        String meetingAddress = meetingAddressItem.isChanged() ? meetingAddressItem.getValueText() : null;
        String recorder = meetingRecordItem.isChanged() ? meetingRecordItem.getValueText() : null;
        String remarks = remarksItem.isChanged() ? remarksItem.getValueText() : null;
        submitCall = new RequestManager<>(new IoScheduler(), new MainThreadScheduler(), new UpdateMeetingSummaryRequest());
        SubmitRequest request = new SubmitRequest(MeetingSessionManager.getInstance().clientId, absent, meetingAddress, recorder, remarks, theme);
        // The flag is raised only once a request is actually about to be sent, so the unchanged
        // path above never blocks later submits.
        savingMeeting(true);
        submitCall.request(request, new SaveMeetingWithFlagCallback(MeetingInfoDialog.this));

    }

    /**
     * Clears the changed marker on the four editable rows only; a theme change stays marked as
     * changed.
     */
    final void resetItemViews() {
        absentItem.resetChanged();
        meetingAddressItem.resetChanged();
        meetingRecordItem.resetChanged();
        remarksItem.resetChanged();
    }

    /**
     * Hides the keyboard for whichever view has focus, and only when the input method is active
     * and that view has a window token. HIDE_NOT_ALWAYS leaves the keyboard up if the user opened
     * it explicitly.
     */
    final void hideKeyboard() {
        assert this != null;
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != inputMethodManager && inputMethodManager.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private RequestManager<NullableBean, SubmitRequest> submitCall;

    /**
     * Disposing both calls stops any result from arriving after the screen is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (summaryCall != null) {
            summaryCall.dispose();
        }
        if (submitCall != null) {
            submitCall.dispose();
        }
    }
}
