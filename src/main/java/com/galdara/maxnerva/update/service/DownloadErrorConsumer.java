/*
 * Error callback for the download chain: any throwable from the request or the write only has its
 * stack trace printed, and the task's stored state is left as it is.
 */
package com.galdara.maxnerva.update.service;

import io.reactivex.functions.Consumer;

/**
 * description：文件下载异常处理
 */

class DownloadErrorConsumer implements Consumer<Throwable> {

    final DownloadService downloadService;


    DownloadErrorConsumer(DownloadService downloadService) {
        this.downloadService = downloadService;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        onError(throwable);
    }

    public void onError(Throwable e) throws Exception {
        e.printStackTrace();

    }
}
