/*
 * Handles a tap on the error label: it removes that label and the reload button from layout and
 * starts a new generation, leaving the other views as they are.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final QRCodeFragment2 fragment;

    RetryClickListener(QRCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        this.fragment.mTvQrError.setVisibility(View.GONE);
        this.fragment.mIvReload.setVisibility(View.GONE);

        this.fragment.generateQr();
    }
}
