/*
 * Maps a downloaded response body to an Observable of the saved file path by handing the body to
 * UpdateManager.writeResponseBodyToDisk.
 */
package com.galdara.maxnerva.update;

import android.content.Context;

import com.galdara.maxnerva.update.bean.CurrentVersion;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import okhttp3.ResponseBody;

/**
 * 将响应流下载写入到文件
 */
class ResponseToFileFunction implements Function {

    final UpdateManager manager;

    final Context context;
    final CurrentVersion.VersionInfo info;

    ResponseToFileFunction(UpdateManager manager, Context context, CurrentVersion.VersionInfo info) {
        this.manager = manager;
        this.context = context;
        this.info = info;
    }

    @Override
    public Object apply(@NonNull Object o) throws Exception {
        return downloadToFile((ResponseBody) o);
    }

    public ObservableSource<String> downloadToFile(@NonNull ResponseBody responseBody) throws Exception {
        // The write runs while the argument to Observable.just is built, so it finishes before the
        // returned string is emitted. With display name 2.1 the file is named VPanel_V2.1.apk.
        return Observable.just(manager.writeResponseBodyToDisk(context, info, responseBody, "VPanel_V" + info.getVersionDisplayName() + ".apk"));
    }
}
