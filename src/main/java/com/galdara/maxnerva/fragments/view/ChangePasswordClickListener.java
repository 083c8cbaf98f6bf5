/*
 * Starts the ChangePwdDialog activity when the view is clicked, using the held SafeSettingDialog
 * as the Intent's context and as the activity that launches it.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.view.View;

class ChangePasswordClickListener implements View.OnClickListener {
    final SafeSettingDialog dialog;

    ChangePasswordClickListener(SafeSettingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.startActivity(new Intent(dialog, ChangePwdDialog.class));
    }
}
