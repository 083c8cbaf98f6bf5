/*
 * Dismisses UpdateItemInfoDialog on click without reading the input or calling its
 * ItemInfoCallback, so nothing typed is kept.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class UpdateItemInfoCancelClickListener implements View.OnClickListener {
    final UpdateItemInfoDialog dialog;

    UpdateItemInfoCancelClickListener(UpdateItemInfoDialog updateItemInfoDialog) {
        this.dialog = updateItemInfoDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
