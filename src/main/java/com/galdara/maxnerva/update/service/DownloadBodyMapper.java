/*
 * Turns each download response into a saved file path: it hands the body to
 * DownloadService.downloadFile with the task's save path, waits for the write to finish, and emits
 * that path as a one-item Observable.
 */
package com.galdara.maxnerva.update.service;

import com.galdara.maxnerva.ftp.DownInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * description：将下载的响应写入任务的保存路径，并发出该路径
 */

class DownloadBodyMapper implements Function<ResponseBody, ObservableSource<String>> {


    final DownloadService downloadService;
    final DownInfo task;

    DownloadBodyMapper(DownloadService downloadService, DownInfo task) {
        this.downloadService = downloadService;
        this.task = task;
    }

    @Override
    public ObservableSource<String> apply(@NonNull ResponseBody responseBody) throws Exception {
        return downloadToPath(responseBody);
    }

    public ObservableSource<String> downloadToPath(@NonNull ResponseBody responseBody) throws Exception {

        // downloadFile runs right here, before just() is built, so the write happens on the
        // upstream thread and any exception it throws goes to the chain's error consumer.
        return Observable.just(downloadService.downloadFile(downloadService, task, responseBody, task.getSavePath()));

    }

}
