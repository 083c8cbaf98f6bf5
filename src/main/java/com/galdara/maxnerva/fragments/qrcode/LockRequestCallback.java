/*
 * Applies a finished lock change to the fragment. The pending password becomes current, and a
 * non-empty one is also remembered with its time for later reuse. The password label and lock icon
 * then show the locked or unlocked state.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.text.TextUtils;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;

import java.util.Date;

class LockRequestCallback implements ResultCallback{

    final LockClickListener lockListener;

    LockRequestCallback(LockClickListener l){
        lockListener = l;
    }

    @Override
    public void onSucceed(Object object) {
        // updateLock does not read the Boolean, so any success applies pendingPassword.
        updateLock((Boolean) object);
    }

    public void updateLock(Boolean ret) {
        if (!TextUtils.isEmpty(lockListener.fragment.pendingPassword)) {
            // LockClickListener compares this time with board changes to decide whether
            // lastPassword may come back.
            lockListener.fragment.passwordSetAt = new Date();
            lockListener.fragment.lastPassword = lockListener.fragment.pendingPassword;
        }
        lockListener.fragment.currentPassword = lockListener.fragment.pendingPassword;

        lockListener.fragment.mIvLock.setEnabled(true);

        if (TextUtils.isEmpty(lockListener.fragment.pendingPassword)) {
            lockListener.fragment.mTvPwd.setVisibility(View.INVISIBLE);
            lockListener.fragment.mIvLock.setImageResource(R.drawable.qr_code_lock_normal);
        } else {
            lockListener.fragment.mTvPwd.setText(lockListener.fragment.pendingPassword);
            lockListener.fragment.mTvPwd.setVisibility(View.VISIBLE);
            lockListener.fragment.mIvLock.setImageResource(R.drawable.qr_code_locked);
        }
    }

    @Override
    public void onError(VPanelThrowable vPanelThrowable) {
        // On failure only the button returns; currentPassword, the label and the icon keep their
        // previous state.
        lockListener.fragment.mIvLock.setEnabled(true);
    }
}
