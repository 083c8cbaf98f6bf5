/*
 * On a confirm click, reads the trimmed name from ResetNameDialog and shows a toast if it is empty
 * or fails isValidName; otherwise it passes the name to the dialog's listener.
 */
package com.galdara.maxnerva.fragments.view;

import android.text.TextUtils;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.ToastUtils;

class ConfirmNameClickListener implements View.OnClickListener {
    final ResetNameDialog dialog;

    ConfirmNameClickListener(ResetNameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        final String nickName = dialog.nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showShortToast(dialog.getContext(), dialog.getContext().getString(R.string.enterNamePlease));
        } else if (!dialog.isValidName(nickName)) {
            ToastUtils.showShortToast(dialog.getContext(), dialog.getContext().getString(R.string.userNameRule));
        } else if (dialog.listener != null) {
            dialog.listener.onConfirm(nickName);
        }
    }
}
