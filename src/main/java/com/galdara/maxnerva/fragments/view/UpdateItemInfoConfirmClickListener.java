/*
 * Validates the trimmed name from UpdateItemInfoDialog with the same rules as registration and
 * toasts the first problem; a valid name goes to the dialog's callback and then the dialog is
 * dismissed.
 */
package com.galdara.maxnerva.fragments.view;

import android.text.TextUtils;
import android.view.View;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.util.InputValidator;
import com.galdara.maxnerva.util.ToastUtils;

class UpdateItemInfoConfirmClickListener implements View.OnClickListener {
    final UpdateItemInfoDialog dialog;

    UpdateItemInfoConfirmClickListener(UpdateItemInfoDialog updateItemInfoDialog) {
        this.dialog = updateItemInfoDialog;
    }

    @Override
    public void onClick(View view) {
        String content = this.dialog.contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(this.dialog.getContext(), this.dialog.getString(R.string.enterNamePlease));
        } else if (!InputValidator.isValidName(content)) {
            // A rejected name outside 2–30 characters, e.g. 31 characters, gets the length toast;
            // other rejections get the generic one.
            if (content.length() < 2 || content.length() > 30) {
                ToastUtils.showShortToast(this.dialog.getContext(), this.dialog.getString(R.string.name_length_error_toast));
            } else {
                ToastUtils.showShortToast(this.dialog.getContext(), this.dialog.getString(R.string.name_other_error_toast));
            }
        } else {
            // The callback runs before dismiss, while the dialog and its views still exist.
            this.dialog.callback.onInput(content);
            this.dialog.dismiss();
        }
    }
}
