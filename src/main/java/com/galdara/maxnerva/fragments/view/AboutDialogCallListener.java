package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Dials the service phone shown in the about screen. Without the CALL_PHONE permission the
 * request is made first and the call is placed from onRequestPermissionsResult.
 */
class AboutDialogCallListener implements View.OnClickListener {
    final AboutDialog dialog;

    AboutDialogCallListener(AboutDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.phoneNumber = dialog.phoneNumText.getText().toString().trim();
        if (dialog.onEmailSent()) {
            dialog.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + dialog.phoneNumber)));
        }
    }
}
