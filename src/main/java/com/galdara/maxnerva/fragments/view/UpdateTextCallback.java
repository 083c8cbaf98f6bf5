/*
 * Maps params.positiveText to confirmButton, params.negativeText to cancelButton and
 * params.messageText to messageView, each through the builder's apply methods. It holds both the
 * builder and the dialog it writes into, and logs a debug line on every call.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.util.LogUtil;

/**
 * Applies the builder's texts to the dialog's buttons and message view.
 */
class UpdateTextCallback
    implements com.galdara.maxnerva.fragments.view.CustomAlertDialog.Builder.ButtonCallback
{

    final CustomAlertDialog.Builder parentPanel;
    final CustomAlertDialog dialog;

    UpdateTextCallback(CustomAlertDialog.Builder builder, CustomAlertDialog customalertdialog)
    {
        parentPanel = builder;
        dialog = customalertdialog;
    }

    @Override
    public void onCallback()
    {
        LogUtil.debug("wj","mTvMessage setText");
        parentPanel.applyButtonText(dialog.confirmButton, parentPanel.params.positiveText);
        parentPanel.applyButtonText(dialog.cancelButton, parentPanel.params.negativeText);
        parentPanel.applyText(dialog.messageView, parentPanel.params.messageText);
    }
}
