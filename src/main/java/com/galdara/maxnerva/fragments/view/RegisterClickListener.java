/*
 * Opens the registration dialog from the login dialog, passing in a REGISTER_KEY bundle whether
 * login started from settings and a fixed login_state of 1.
 */
package com.galdara.maxnerva.fragments.view;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

class RegisterClickListener implements View.OnClickListener {

    final SettingsLoginDialog dialog;

    RegisterClickListener(SettingsLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(dialog, SettingsRegisterDialog.class);
        Bundle bundle = new Bundle();
        Log.d("TAG", "onClick: mIsLoginFromSetting = " + dialog.startFromSetting);
        bundle.putBoolean("IS_START_FROM_SETTING", dialog.startFromSetting);
        // Stored as an int here, while the forget-password path stores login_state as a boolean.
        bundle.putInt("login_state", 1);
        intent.putExtra("REGISTER_KEY", bundle);
        dialog.startActivity(intent);
    }
}
