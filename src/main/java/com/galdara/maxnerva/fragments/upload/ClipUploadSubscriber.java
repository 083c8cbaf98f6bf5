/*
 * Drives the upload of the clips one page at a time. For each clip it sets the progress bar,
 * renders the clip to a bitmap, compresses it to JPEG, and builds the page request (bytes, name,
 * md5, size, share id, page index). It then runs ChunkPreparer and StatusBooleanMapper on an IO
 * thread and handles the results on the main thread. The next clip is only requested from
 * RequestNextAction after the page's stream completes, so pages upload in order. Errors, whether
 * from the Flowable or sent here by UploadErrorConsumer, are turned into VPanelThrowable codes for
 * the callback.
 */
package com.galdara.maxnerva.fragments.upload;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.gson.stream.MalformedJsonException;
import com.galdara.maxnerva.util.FileLogger;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.Md5Util;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.param.UploadQrFileRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.security.GeneralSecurityException;

import retrofit2.adapter.rxjava2.HttpException;

class ClipUploadSubscriber implements Subscriber {

    final String shareId;
    final ClipUploader uploader;
    final ResultCallback callback;

    ClipUploadSubscriber(ClipUploader aClipUploader, String shareId, ResultCallback callback) {
        this.uploader = aClipUploader;
        this.shareId = shareId;
        this.callback = callback;
    }

    @Override
    public void onNext(Object o) {
        uploadPage((Clip) o);
    }

    @Override
    public void onSubscribe(Subscription s) {
        // The subscription is kept on the uploader so that RequestNextAction can ask for the next
        // clip and cancel() can stop the flow.
        uploader.clipSubscription = (s);
        // Only one clip is requested, and another is requested after each page finishes.
        uploader.clipSubscription.request(1);
    }


    /**
     * 将单页数据分割获取一系列的数据块，并发起批量上传的请求
     */
    public void uploadPage(Clip clip) {

        FileLogger.getInstance().debug("开始上传" + "第" + uploader.pageIndex + "页,clipId = " + clip.getId());
        // Progress counts the pages already done. With 4 clips and pageIndex 3, this gives (3 - 1)
        // * 100 / 4 = 50. With zero or one clip it stays at 0.
        int percent = uploader.clipCount() == 0 || uploader.clipCount() == 1 ?
                0 :
                (uploader.pageIndex - 1) * 100 / uploader.clipCount();
        LoadingUtils.setProgress(percent);
        Log.d("TAG", "开始上传" + "第" + uploader.pageIndex + "页,clipId = " + clip.getId());
        Bitmap clipBitmap = uploader.renderClipBitmap(clip);
        //此处为不同页上传的图片文件命名提供唯一ID
        String fileId = uploader.buildFileName(clip);
        //获取bitmap流数据
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100. The md5 and size below describe these exact bytes.
        clipBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //ByteChunker通过这一批数据进行分块
        byte[] datas = baos.toByteArray();
        //获取整体文件的大小及md5
        String md5 = Md5Util.computeMd5(datas);
        UploadQrFileRequest uploadInfo = new UploadQrFileRequest();
        uploadInfo.setDatas(datas);
        uploadInfo.setFileName(fileId);
        uploadInfo.setMd5(md5);
        uploadInfo.setSize(Integer.toString(datas.length));
        uploadInfo.setGroupSysId(shareId);
        // The page is sent with the current index, and then the index moves on. After the last
        // page pageIndex is clipCount() + 1, which RequestNextAction checks to report success.
        uploadInfo.setPageIndex(Integer.toString(uploader.pageIndex++));
        // The bitmap can be recycled here because its bytes are already copied into datas.
        clipBitmap.recycle();

        Observable<UploadQrFileRequest> requestObservable = Observable.just(uploadInfo);
        Observable<Boolean> preparer = requestObservable
                .flatMap(new ChunkPreparer(this))
                .flatMap(new StatusBooleanMapper(this));

        // The network work runs on the IO scheduler, and the three consumers below run on the
        // Android main thread.
        Observable<Boolean> responseObservable =
                preparer
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());


        // The success consumer runs once per chunk reply. The error consumer ends the run. The
        // completion action requests the next clip.
        responseObservable.subscribe(
                new UploadSuccessConsumer(this),
                new UploadErrorConsumer(this),
                new RequestNextAction(this));
    }

    @Override
    public void onError(Throwable e) {

        // The order matters: SocketTimeoutException and Gson's MalformedJsonException are both
        // IOException subclasses, so they must be checked before the general IOException branch.
        // For HTTP errors the status code goes into the message, for example "-404" with "500".
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            callback.onError(new VPanelThrowable("-404", code + ""));
        } else if (e instanceof SocketTimeoutException) {
            callback.onError(new VPanelThrowable("-5"));
        } else if (e instanceof MalformedJsonException) {
            callback.onError(new VPanelThrowable("-6", "-6"));
        } else if (e instanceof IOException) {
            callback.onError(new VPanelThrowable("-7"));
        } else if (e instanceof GeneralSecurityException) {
            callback.onError(new VPanelThrowable("-8"));
        } else if (e instanceof VPanelThrowable) {
            callback.onError((VPanelThrowable) e);
        } else {
            callback.onError(new VPanelThrowable(e));
        }


    }

    @Override
    public void onComplete() {
        // Called once the last clip is handed out, while its upload still runs; RequestNextAction
        // tells the success then, so only an empty list succeeds here.
        if (uploader.clipCount() == 0) callback.onSucceed(true);
    }


}
