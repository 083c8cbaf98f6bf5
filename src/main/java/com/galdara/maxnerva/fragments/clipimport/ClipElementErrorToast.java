/*
 * Runs on the main thread after an AddClipElementTask fails. It toasts the element-out-of-limit
 * message for ElementCountOutOfLimitException and the file-breakdown message for any other
 * exception, using the task's context.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.widget.Toast;

import com.galdara.maxnerva.fragments.R;
import com.galdara.maxnerva.model.exception.ElementCountOutOfLimitException;

class ClipElementErrorToast implements Runnable {
    final AddClipElementTask task;
    final Exception error;

    ClipElementErrorToast(AddClipElementTask task, Exception error) {
        this.task = task;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (error instanceof ElementCountOutOfLimitException) {
            // The duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(task.context, task.context.getText(R.string.element_out_of_limit), 0).show();
        } else {
            Toast.makeText(task.context, task.context.getText(R.string.file_breakdown), 0).show();
        }
    }
}
