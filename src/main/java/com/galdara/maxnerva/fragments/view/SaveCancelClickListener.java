/*
 * Cancel button handler for SaveFileDialog: it only dismisses the dialog, and no
 * SaveDialogCallback method is called.
 */
package com.galdara.maxnerva.fragments.view;

import android.view.View;

class SaveCancelClickListener
    implements android.view.View.OnClickListener
{

    final SaveFileDialog dialog;

    SaveCancelClickListener(SaveFileDialog savefiledialog)
    {
        dialog = savefiledialog;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
