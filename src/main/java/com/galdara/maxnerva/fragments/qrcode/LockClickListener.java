/*
 * Handles the lock button: it picks the password to set or clear for the current group and sends
 * the change, and LockRequestCallback applies the answer to the fragment's fields.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.text.TextUtils;
import android.view.View;

import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.network.api.BooleanUpdateTask;
import com.galdara.maxnerva.network.param.ModifyGroupParameter;
import com.galdara.maxnerva.network.request.PasswordRepository;
import com.galdara.maxnerva.network.scheduler.IoScheduler;
import com.galdara.maxnerva.network.scheduler.MainThreadScheduler;

class LockClickListener implements View.OnClickListener {
    final QRCodeFragment2 fragment;

    LockClickListener(QRCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Until a generation has produced a group id there is nothing to lock, so the click is
        // ignored.
        if (TextUtils.isEmpty(fragment.groupId)) {
            return;
        }

        // A non-empty currentPassword means the group is locked, so an empty new password unlocks
        // it.
        if (!TextUtils.isEmpty(fragment.currentPassword)) {
            // Reset password
            fragment.pendingPassword = "";
        } else {
            // A password is reused only if the board is unchanged since passwordSetAt and a
            // pending value exists. For example: lock gives 0427, unlock leaves pending as "", and
            // locking again without edits restores 0427 from lastPassword.
            if (GlobalState.getActiveBoardModel().isContentModified(fragment.passwordSetAt)) {
                fragment.pendingPassword = fragment.generatePassword();
            } else {
                if (fragment.pendingPassword == null) {
                    fragment.pendingPassword = fragment.generatePassword();
                } else {
                    fragment.pendingPassword = fragment.lastPassword;
                }
            }
        }

        // Stays disabled until a callback re-enables it, so requests do not overlap.
        fragment.mIvLock.setEnabled(false);

        // Password name
        ModifyGroupParameter param = new ModifyGroupParameter();
        param.setGroupSysId(fragment.groupId);
        param.setOldPwd(fragment.currentPassword);
        param.setNewPwd(fragment.pendingPassword);

        // Kept in the fragment so cancelTasks can dispose it.
        fragment.passwordTask = new BooleanUpdateTask(new IoScheduler(), new MainThreadScheduler(), new PasswordRepository());
        fragment.passwordTask.request(param, new LockRequestCallback(this));
    }
}
