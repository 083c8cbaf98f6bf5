/*
 * Handles the reload button: it hides the status views and removes the error label and reload
 * button from layout with GONE, so they take no space, then starts a new generation.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.view.View;

class ReloadClickListener implements View.OnClickListener {
    final QRCodeFragment2 fragment;

    ReloadClickListener(QRCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.hideViews();
        this.fragment.mTvQrError.setVisibility(View.GONE);
        this.fragment.mIvReload.setVisibility(View.GONE);

        this.fragment.generateQr();
    }
}
