/*
 * Handles the generate button: it clears the status views, shows 0% progress, drops the current
 * password and unlocked icon, then starts a fresh QR generation.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.view.View;

import com.galdara.maxnerva.fragments.R;

import java.util.Date;

class GenerateClickListener implements View.OnClickListener {
    final QRCodeFragment2 fragment;

    GenerateClickListener(QRCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        fragment.hideViews();

        // Reset percentage
        fragment.mTvGeneratePercentage.setText("0%");
        fragment.mTvGeneratePercentage.setVisibility(View.VISIBLE);

        // Reset Password
        fragment.currentPassword = "";
        fragment.mIvLock.setImageResource(R.drawable.qr_code_lock_normal);

        fragment.generatedAt = new Date();

        fragment.generateQr();
    }
}
