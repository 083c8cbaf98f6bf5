/*
 * Handles the back button: it stops the fragment's pending password, group and upload tasks, then
 * asks the registered listener, if any, to refresh.
 */
package com.galdara.maxnerva.fragments.qrcode;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final QRCodeFragment2 fragment;

    BackClickListener(QRCodeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.cancelTasks();
        if (fragment.listener != null) {
            fragment.listener.refresh();
        }
    }
}
