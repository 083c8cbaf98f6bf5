package com.galdara.maxnerva.fragments.qrcode;

import android.os.Bundle;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final QRCodeFragment2 fragment;

    ShareClickListener(QRCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        Bundle bundle = new Bundle();
        // qrUrl stays null until QRCodeMeetingUrlCallback succeeds; in that case the dialog only shows
        // a toast.
        bundle.putString("qr_content", fragment.qrUrl);
        QrZoomDialogFragment newFragment = new QrZoomDialogFragment();
        newFragment.setArguments(bundle);
        // The tag is the dialog class's simple name.
        newFragment.show(fragment.getFragmentManager(), QrZoomDialogFragment.class.getSimpleName());

    }
}
