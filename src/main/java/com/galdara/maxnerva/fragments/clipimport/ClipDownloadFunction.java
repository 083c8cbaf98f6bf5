/*
 * Used as an RxJava flatMap step for one clip. It takes the HTTP response body, streams it into
 * the clip's convertFilePath, records the file in the GreenDao ConvertImageInfo table, hands it to
 * ImageCompressor, and then emits the written file's absolute path. It shares state with its
 * ClipImporter: it drops the clip from pendingClips before writing, and it sets success to false
 * when writing fails.
 */
package com.galdara.maxnerva.fragments.clipimport;

import android.content.Context;

import com.galdara.maxnerva.ftp.ConvertImageInfo;
import com.galdara.maxnerva.ftp.GreenDaoManager;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.util.ImageCompressor;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.ResponseBody;

class ClipDownloadFunction implements Function<ResponseBody,ObservableSource<String>> {
    final ClipImporter owner;
    final Clip clip;
    final Context context;

    ClipDownloadFunction(ClipImporter clipImporter, Clip clip, Context context) {
        this.owner=clipImporter;
        this.clip=clip;
        this.context=context;
    }

    @Override
    public ObservableSource<String> apply(@NonNull ResponseBody responseBody) throws Exception {
        return downloadBody(responseBody);
    }

    public ObservableSource<String> downloadBody(@NonNull ResponseBody responseBody) throws Exception {
        // The clip leaves the pending list before any I/O, so it is removed even when the download
        // that follows fails.
        owner.pendingClips.remove(clip);
        InputStream is = responseBody.byteStream();
        File file=new File(clip.convertFilePath);
        // The stream is opened outside the try, so if the path can't be opened the exception
        // leaves apply directly and the finally below does not run.
        FileOutputStream fos = new FileOutputStream(file);
        BufferedInputStream bis = new BufferedInputStream(is);
        byte[] buffer = new byte[1024];
        int len;

        try {
            // Copies 1 KB at a time and flushes after each write; read returns -1 at the end of
            // the stream.
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                fos.flush();
            }

            // The record key is the file name up to its first dot, so "ab12.cd.jpg" gives "ab12".
            // A name with no dot makes substring throw, and the catch turns that into an error.
            ConvertImageInfo ciInfo = new ConvertImageInfo(file.getName().substring(0, file.getName().indexOf(".")), file.getAbsolutePath(), 2);
            GreenDaoManager.getInstance(context).getDaoSession().getConvertImageInfoDao().insertOrReplace(ciInfo);
            // The emitted path below is the raw download; the callback keeps the compressed file.
            ImageCompressor.compressWithDefaults(context, file.getPath(), clip.getBelongClipGroup().getId(), true, new ConvertPathCallback(this,file));
        } catch (Exception e) {
            e.printStackTrace();
            owner.success=false;
            // The failure reaches downstream retry handling as a new Throwable, so the original
            // cause is only printed, not passed on.
            return Observable.error(new Throwable());
        } finally {
            bis.close();
            is.close();
            fos.close();
        }

        return Observable.just(file.getAbsolutePath());
    }
}
