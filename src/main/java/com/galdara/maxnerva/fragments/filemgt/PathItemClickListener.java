/*
 * On a click, stores the file's absolute path under the "current_storage_real_path" key and then
 * calls the path view's pathListener with that file. pathListener must be set first, because it is
 * called without a null check.
 */
package com.galdara.maxnerva.fragments.filemgt;

import android.view.View;

import com.galdara.maxnerva.util.SpUtil;

import java.io.File;

class PathItemClickListener implements View.OnClickListener {

    final FilePathView pathView;
    final File file;

    PathItemClickListener(FilePathView pathView, File file) {
        this.pathView = pathView;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        SpUtil.putString(pathView.getContext(), "current_storage_real_path", file.getAbsolutePath());
        pathView.pathListener.onPathClick(file);
    }
}
