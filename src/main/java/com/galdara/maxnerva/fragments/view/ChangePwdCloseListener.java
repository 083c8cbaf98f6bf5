package com.galdara.maxnerva.fragments.view;

import android.view.View;

/**
 * Click handler that closes ChangePwdDialog by calling its finish(), whatever view it is attached
 * to.
 */
class ChangePwdCloseListener implements View.OnClickListener {

  final ChangePwdDialog dialog;

  ChangePwdCloseListener(ChangePwdDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.finish();
  }
}
