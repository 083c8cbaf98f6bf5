/*
 * Runnable that ImportTask posts to the main looper when the import throws; it shows a short toast
 * using the task's context.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.widget.Toast;

import com.galdara.maxnerva.fragments.R;

class CorruptFileToast implements Runnable {
    final ImportTask importTask;

    CorruptFileToast(ImportTask importTask) {
        this.importTask=importTask;
    }

    @Override
    public void run() {
        Toast.makeText(this.importTask.context, R.string.string_file_no_exit_corrupted,Toast.LENGTH_SHORT).show();
    }
}
