/*
 * Join-meeting callback for the activity that only reports failures, showing the error text as a
 * short toast; success and finish do nothing.
 */
package com.galdara.maxnerva.vborad_phone;

import com.galdara.maxnerva.util.ToastUtils;

class MainJoinErrorCallback implements MeetingJoinHelper.MeetingJoinCallback {

    final MainActivity activity;


    MainJoinErrorCallback(MainActivity activity) {

        this.activity = activity;

    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(String msg) {

        ToastUtils.showShortToast(activity, msg);

    }

    @Override
    public void onFinished() {

    }
}
