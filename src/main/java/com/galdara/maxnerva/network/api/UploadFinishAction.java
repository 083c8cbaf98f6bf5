/*
 * Completion handler for a FileUploadTask run that resets progress to 80, reports
 * onUploadStateChanged only when needsUpload is set, and then clears the flag.
 */
package com.galdara.maxnerva.network.api;

import io.reactivex.functions.Action;

class UploadFinishAction implements Action {
    final FileUploadTask session;

    UploadFinishAction(FileUploadTask session) {
        this.session = session;
    }

    @Override
    public void run() throws Exception {
        session.progress = 80;
        // 只有上传成功时才通知监听者
        if (session.listener != null && session.needsUpload)
            session.listener.onUploadStateChanged(session.needsUpload);
        session.needsUpload = false;
    }
}
