/*
 * Closes the FileOpenDialog when its file browser's back item is clicked, and does nothing else.
 */
package com.galdara.maxnerva.fragments.view;

class FileOpenBackListener
    implements com.galdara.maxnerva.fragments.filemgt.FileBrowserView.BackItemClickListener
{

    final FileOpenDialog dialog;

    FileOpenBackListener(FileOpenDialog fileopendialog)
    {
        dialog = fileopendialog;
    }

    public void onBackClicked()
    {
        dialog.dismiss();
    }
}
