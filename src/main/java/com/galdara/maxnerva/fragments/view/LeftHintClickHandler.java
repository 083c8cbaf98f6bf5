/*
 * OnClickListener adapter installed by setLeftHintClickListener. Each tap on the left hint
 * container is passed on to the subclass's LeftHintClickListener, without the clicked view.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

/**
 * 左上角提示的代理OnClickListener类
 */
class LeftHintClickHandler implements View.OnClickListener {
    private final BaseSettingDialog.LeftHintClickListener listener;
    private final BaseSettingDialog activity;

    LeftHintClickHandler(BaseSettingDialog activity, BaseSettingDialog.LeftHintClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onLeftHintClick();
    }
}
