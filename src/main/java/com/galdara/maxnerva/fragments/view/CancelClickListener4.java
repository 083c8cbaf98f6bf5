package com.galdara.maxnerva.fragments.view;

import android.view.View;

class CancelClickListener4 implements View.OnClickListener {
    final UpdateItemInfoDialog dialog;

    CancelClickListener4(UpdateItemInfoDialog updateItemInfoDialog) {
        this.dialog = updateItemInfoDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
