package com.galdara.maxnerva.fragments.view;

/**
 * Left-hint click callback that closes ChangePwdDialog by calling its finish().
 */
class ChangePwdFinishCallback implements BaseSettingDialog.LeftHintClickListener {

  final ChangePwdDialog dialog;

  ChangePwdFinishCallback(ChangePwdDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onLeftHintClick() {
    dialog.finish();
  }
}
