/*
 * A settings dialog whose content is a single switch, backed by a stored boolean read from SpUtil
 * under CAMERA_MIRROR_KEY. initViews finds the switch and a separate click target, and hides the
 * next button. initData copies the stored flag into the switch. initListeners wires the close hint
 * and a click stream on the click target. Both initData and initListeners use fields that
 * initViews assigns, so initViews must run before them.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.SpUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class MeetSettingDialog extends BaseSettingDialog {
    public static final String CAMERA_MIRROR_KEY = "is_open_camera_mirror";

    private View clickView;

    CustomSwitchButton cameraMirrorSwitch;

    /**
     * The dialog is started as an Activity through an explicit Intent, so the caller's context
     * must be able to start activities.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MeetSettingDialog.class);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return getString(R.string.string_meeting_setting);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.dialog_meet_setting_view;
    }

    @Override
    protected void initViews() {
        clickView = getContentContainer().findViewById(R.id.view_on_click);
        cameraMirrorSwitch = (CustomSwitchButton) getContentContainer().findViewById(R.id.csb_change_camera_mirror);
        setNextVisible(false);
    }

    @Override
    protected void initData() {
        // A key that has never been written reads as false, so the switch starts off.
        boolean isOpenCameraMirror = SpUtil.getBoolean(getBaseContext(), CAMERA_MIRROR_KEY, false);
        cameraMirrorSwitch.setChecked(isOpenCameraMirror, false);
    }

    @Override
    protected void initListeners() {
        setLeftHintClickListener(new MeetSettingDismissListener(this));
        // Clicks come from clickView, not from the switch itself. throttleFirst passes only the
        // first click in each 500 ms window, so clicks at 0, 200 and 600 ms reach
        // MirrorToggleConsumer at 0 and 600 ms only.
        RxView.clicks(clickView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread()).subscribe(new MirrorToggleConsumer(this));
    }

}
