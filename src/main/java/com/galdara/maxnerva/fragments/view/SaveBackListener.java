/*
 * Closes the SaveFileDialog when its embedded file browser's back item is clicked, so nothing is
 * saved.
 */
package com.galdara.maxnerva.fragments.view;

import com.galdara.maxnerva.fragments.filemgt.FileBrowserView;

class SaveBackListener implements FileBrowserView.BackItemClickListener {
    final SaveFileDialog dialog;

    SaveBackListener(SaveFileDialog savefiledialog)
    {
        dialog = savefiledialog;
    }

    public void onBackClicked()
    {
        dialog.dismiss();
    }
}
