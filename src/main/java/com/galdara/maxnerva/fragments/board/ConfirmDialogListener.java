/*
 * Callback for a two-button confirm dialog: the first action asks the WechatManager singleton to
 * send an auth request with the bind flag set, using the fragment's context, and the second action
 * only logs.
 */
package com.galdara.maxnerva.fragments.board;

import android.util.Log;

import com.galdara.maxnerva.fragments.view.TwoActionCallback;
import com.galdara.maxnerva.vborad_phone.wxapi.wechat.WechatManager;

class ConfirmDialogListener implements TwoActionCallback {
    final BoardFragment fragment;

    ConfirmDialogListener(BoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFirstAction() {
        Log.i("TAG", "onConfirmClick: ");
        WechatManager.getInstance().sendAuthRequestAndSetBind(fragment.getContext(), true);
    }

    @Override
    public void onSecondAction() {
        Log.i("TAG", "onCancelClick: ");
    }
}
