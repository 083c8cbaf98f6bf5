/*
 * Uploads a local file in chunks and yields the thumbnail strings the server returns for it.
 * request() builds an RxJava chain: ask the server for a file id from the file's MD5, size, name
 * and chunk size, skip the upload when the server reports the file exists, split the file into
 * parts, upload them and collect the results. Helper classes created with this task as owner read
 * and write its package-private fields as the chain runs, and fetchUploadResult reads the fileId
 * they store.
 */
package com.galdara.maxnerva.network.api;

import android.content.Context;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.base.Requester;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.UploadFilePartInfo;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.param.GetUploadApplyFileIdParameter;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.util.Md5Util;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The type File upload task.
 */
public class FileUploadTask implements Requester<String[], Void> {
    /**
     * Last error code from a failed apply step, written by UploadApplyMapper.
     */
    String errorCode;
    /**
     * Set by UploadExistsPredicate to whether the server still needs the file, and set back to
     * true by UploadSuccessConsumer after a successful result.
     */
    boolean needsUpload;
    int progress = 80;
    int uploadProgress;
    String fileId;
    File file;
    Context context;
    private SchedulerProvider subscribeScheduler;
    private SchedulerProvider observeScheduler;
    GetUploadApplyFileIdParameter request;
    private Disposable disposable;
    UploadStateListener listener;

    /**
     * Instantiates a new File upload task.
     *
     * @param schedulerProvider    the scheduler provider
     * @param context              the context
     * @param resultScheduler      the result scheduler
     * @param file                 the file
     */

    public FileUploadTask(SchedulerProvider schedulerProvider, Context context,
            SchedulerProvider resultScheduler, @NonNull File file) {
        this.subscribeScheduler = schedulerProvider;
        this.observeScheduler = resultScheduler;
        this.file = file;
        this.context = context;
    }

    @Override
    public void request(Void parameter, ResultCallback<String[]> callback) {
        // createUploadObservable runs right here on the calling thread, so the MD5 of the whole
        // file is computed before subscribeOn takes effect. Each call replaces the stored
        // disposable, so cancel() reaches only the latest upload.
        disposable = createUploadObservable()
                .subscribeOn(subscribeScheduler.getScheduler())
                .observeOn(observeScheduler.getScheduler())
                .subscribe(new UploadSuccessConsumer(this, callback),
                        new UploadErrorHandler(this, callback),
                        new UploadFinishAction(this));
    }

    public static interface UploadStateListener {

        /**
         * On upload state changed.
         *
         * @param needsUpload the needs upload
         */
        void onUploadStateChanged(boolean needsUpload);
    }

    /**
     * Gets disposable.
     *
     * @return the disposable
     */
    public Disposable getDisposable() {
        return disposable;
    }

    /**
     * Sets listener.
     *
     * @param listener the listener
     */
    public void setListener(UploadStateListener listener) {
        this.listener = listener;
    }

    /**
     * Cancel.
     */
    public void cancel() {
        // Idempotent: repeated calls, or a call before request(), do nothing.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    private Observable<String[]> createUploadObservable() {
        request = new GetUploadApplyFileIdParameter();
        String md5 = Md5Util.computeFileMd5(file);
        // Files smaller than 1024000 bytes declare one chunk of their own length: a 500-byte file
        // sends chunk size 500, while a 3,000,000-byte file sends 1024000.
        long chunkSize = file.length() < 1024000L ? file.length() : 1024000L;
        request.setChunkSize(chunkSize);
        //file md5
        request.setMd5(md5);
        //file size
        request.setSize(file.length());
        //file name
        request.setFileName(file.getName());

        // If UploadExistsPredicate rejects the apply result because the file exists, no parts are
        // uploaded and collect passes the container from EmptyListCallable unchanged to
        // CheckPartCount. An error from UploadApplyMapper skips every later step and reaches
        // UploadErrorHandler.
        return requestUploadApply(request)
                .flatMap(new UploadApplyMapper(this))
                .filter(new UploadExistsPredicate(this))
                .flatMap(new UploadPartSplitter(this))
                .flatMap(new FlattenPartsFunction(this))
                .flatMap(new UploadPartRequest(this))
                .collect(new EmptyListCallable(this), new UploadProgressAccumulator(this))
                .flatMapObservable(new CheckPartCount(this));
    }

    /**
     * Fetch upload result observable.
     *
     * @return the observable
     */
    final Observable<String[]> fetchUploadResult() {
        // getThumbs is called with the current fileId. Errors from ParseUploadResponse or
        // UploadStateValidator go to RetryDelayHandler, which decides whether the whole call is
        // subscribed again; only a value passing both steps reaches UploadThumbsMapper.
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .getThumbs(fileId)
                .flatMap(new ParseUploadResponse(this))
                .flatMap(new UploadStateValidator(this))
                .retryWhen(new RetryDelayHandler(this))
                .flatMap(new UploadThumbsMapper(this));

    }

    /**
     * Split into chunks list.
     *
     * @param fileLength the file length
     * @param chunkSize  the chunk size
     * @param fileId     the file id
     * @return the list
     */
    final List<UploadFilePartInfo> splitIntoChunks(long fileLength, long chunkSize, String fileId) {
        // A file shorter than chunkSize becomes one part from 0 to fileLength. Otherwise parts are
        // cut at fixed 1024000-byte steps and chunkSize is only reused as each part's size.
        // Example: 2,500,000 bytes gives 3 parts, 0 to 1024000, 1024000 to 2048000, and 2048000 to
        // 2500000 of 452000 bytes, each end equal to the next start.
        List<UploadFilePartInfo> partList = new ArrayList<>();
        if(fileLength < chunkSize){
            UploadFilePartInfo smallPart = new UploadFilePartInfo();
            smallPart.setStartIndex(0);
            smallPart.setEndIndex(fileLength);
            smallPart.setChunkSize(fileLength);
            smallPart.setFileId(fileId);
            smallPart.setChunk(0);
            partList.add(smallPart);
        }else{

            // Ceiling division: an exact multiple gives fileLength / 1024000 parts, and any
            // remainder adds one. A zero-length file with chunkSize 0 reaches this branch with p =
            // 0 and gets an empty list.
            int p = fileLength % 1024000L == 0 ? ((int)(fileLength / 1024000L))
                    : (int)(fileLength / 1024000L + 1);
            for (int i = 0; i < p; i++) {
                UploadFilePartInfo part = new UploadFilePartInfo();
                long start = i * 1024000L;
                long end = 1024000L + start;
                // Only the last part can be short; the clamp keeps its end at the file length.
                if (end > fileLength) {
                    end = fileLength;
                }
                chunkSize = end - start;
                part.setChunkSize(chunkSize);
                part.setStartIndex(start);
                part.setEndIndex(end);
                part.setChunk(i);
                part.setFileId(fileId);
                partList.add(part);
            }
        }
        return partList;
    }

    /**
     * Request upload apply observable.
     *
     * @param request the request
     * @return the observable
     */
    private Observable<VPanelResponse> requestUploadApply(GetUploadApplyFileIdParameter request) {
        return RetrofitClient.getRetrofit()
                .create(ApiService.class)
                .applyConvertFileId(request.getFileName(), request.getMd5(), Long.toString(request.getSize()),
                        Long.toString(request.getChunkSize()));
    }

    /**
     * Create error v panel throwable.
     *
     * @param errorCode the error code
     * @return the v panel throwable
     */
    VPanelThrowable createError(String errorCode) {
        return new VPanelThrowable(errorCode);
    }

    /**
     * Handle error code.
     *
     * @param errorCode the error code
     */
    final void handleErrorCode(String errorCode) {
        // Only the two access-token errors clear the stored token; every other code leaves the
        // session untouched.
        ErrorCode error = ErrorCode.parseErrorCode(errorCode);
        if (error == ErrorCode.ACCESS_TOKEN_INVALID || error == ErrorCode.ACCESS_TOKEN_TIMEOUT) {
            UserSession.setAccessToken("");
        }
    }
}
