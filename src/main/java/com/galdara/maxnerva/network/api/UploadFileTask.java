/*
 * Runs a single-file upload as one RxJava chain and reports through a ResultCallback and an
 * optional UploadFinishListener. request builds the chain, subscribes it on the given schedulers
 * and keeps the Disposable so that cancel can stop it. The chain creates a random fileId, passes
 * it to UploadFileFunction, checks the server callback in UploadCallbackMapper, then polls
 * getThumbs through queryUploadResult. The helper classes read and write the package-private
 * fields progress, uploading, fileId and errorCode, which together form the shared state of one
 * run.
 */
package com.galdara.maxnerva.network.api;

import android.annotation.SuppressLint;
import android.util.Log;

import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.Requester;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.UploadFilePartInfo;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.exception.VPanelThrowable;
import com.galdara.maxnerva.network.param.GetUploadApplyFileIdParameter;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UploadFileTask implements Requester<String[], Void> {
    // 每个片段大小
    private static final long UPLOAD_FILE_CHUNK_SIZE_IN_BYTES = 1024000;
    /**
     * Set by request and cleared by cancel, but only when cancel actually disposes it.
     */
    private Disposable uploadFileDisposable;
    private SchedulerProvider subscribeScheduler;
    private SchedulerProvider observeScheduler;
    private GetUploadApplyFileIdParameter request;
    private int uploadProgress;
    File file;
    /**
     * Set true by UploadFileTaskSuccessConsumer and read by UploadCompleteAction to decide whether
     * to notify; the error and completion handlers reset it.
     */
    boolean uploading;
    /**
     * A new UUID for each chain build, used both for the upload and for the getThumbs queries.
     */
    String fileId;
    String errorCode;
    UploadFinishListener listener;
    /**
     * Starts at 80, and the success, error and completion handlers each reset it to 80.
     */
    int progress = 80;

    public UploadFileTask(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler,@NonNull File file) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        this.file = file;
    }

    public interface UploadFinishListener {
        void onUploadFinished(boolean state);
    }

    @Override
    public void request(Void item, final ResultCallback<String[]> observer) {
        // Each call builds a new chain with a new fileId and overwrites the stored Disposable, so
        // cancel acts on the most recent run.
        uploadFileDisposable = buildUploadObservable()
                .subscribeOn(subscribeScheduler.getScheduler())
                .observeOn(observeScheduler.getScheduler())
                .subscribe(new UploadFileTaskSuccessConsumer(this, observer),
                        new UploadErrorConsumer(this, observer), new UploadCompleteAction(this));
    }

    public Disposable getDisposable() {
        return uploadFileDisposable;
    }


    public void setListener(UploadFinishListener listener) {
        this.listener = listener;
    }

    /**
     * 书面解释：取消可观察对象的方法，断开可观察对象与订阅着的联系，释放对象资源
     */
    public void cancel() {
        // An already disposed subscription is skipped, so a second cancel does nothing.
        if (uploadFileDisposable != null) {
            if (!uploadFileDisposable.isDisposed()) {
                uploadFileDisposable.dispose();
                uploadFileDisposable = null;
            }
        }
    }

    @SuppressLint("CheckResult")
    private Observable<String[]> buildUploadObservable() {
        //这个地方生成fileId 是为了后面查询缩略图使用的
        fileId = UUID.randomUUID().toString();
        Log.d("TAG", "getUploadFileObservable: mFileId = " + fileId);
        return Observable.just(fileId)
                .flatMap(new UploadFileFunction(this))
                .flatMap(new UploadCallbackMapper(this));
    }

    //查询上传结果
    final Observable<String[]> queryUploadResult() {
        // retryWhen resubscribes from the getThumbs call, so each retry is a new query; errors
        // raised in ThumbsExtractor come after it and are not retried.
        return RetrofitClient.getRetrofit().create(ApiService.class).getThumbs(fileId)
                .flatMap(new UploadResponseMapper(this))
                .flatMap(new UploadStateMapper(this))
                .retryWhen(new UploadRetryFunction(this))
                .flatMap(new ThumbsExtractor(this));
    }

    private List<UploadFilePartInfo> splitParts(long fileSize, long chunkSize, String fileId) {
        // 使用一个列表来管理分片数据
        List<UploadFilePartInfo> partInfoList = new ArrayList<>();
        UploadFilePartInfo partInfo;
        // 若文件大小小于一个片段的大小，则只需要一个分片
        if (fileSize < chunkSize) {
            partInfo = new UploadFilePartInfo();
            partInfo.setStartIndex(0);
            partInfo.setEndIndex(fileSize);
            partInfo.setChunkSize(fileSize);
            partInfo.setFileId(fileId);
            partInfo.setChunk(0);
            partInfoList.add(partInfo);
        } else {
            // 计算需要的分片数量
            int partCount = (fileSize % UPLOAD_FILE_CHUNK_SIZE_IN_BYTES) == 0
                    ? (int) (fileSize / UPLOAD_FILE_CHUNK_SIZE_IN_BYTES)
                    : (int) (fileSize / UPLOAD_FILE_CHUNK_SIZE_IN_BYTES) + 1;
            for (int i = 0; i < partCount; i++) {
                partInfo = new UploadFilePartInfo();
                // start
                long start = i * UPLOAD_FILE_CHUNK_SIZE_IN_BYTES;
                // end
                long end = start + UPLOAD_FILE_CHUNK_SIZE_IN_BYTES;
                // The last part is clipped to the file end: for 2,500,000 bytes, part 2 starts at
                // 2,048,000 and holds 452,000 bytes.
                partInfo.setChunkSize(end > fileSize ? (fileSize - start) : (end - start));
                partInfo.setStartIndex(start);
                partInfo.setEndIndex(end > fileSize ? fileSize : end);
                partInfo.setChunk(i);
                partInfo.setFileId(fileId);
                partInfoList.add(partInfo);
            }
        }
        // 返回已经处理的片段列表
        return partInfoList;
    }

    /**
     * 申请文件ID
     */
    private Observable<VPanelResponse> applyForUpload(GetUploadApplyFileIdParameter parameter) {
        // The size and chunk size go to the server as decimal strings.
        return RetrofitClient.getRetrofit().create(ApiService.class)
                .applyConvertFileId(
                        parameter.getFileName(),
                        parameter.getMd5(),
                        Long.toString(parameter.getSize()),
                        Long.toString(parameter.getChunkSize())
                );
    }

    VPanelThrowable newError(String code) {
        return new VPanelThrowable(code);
    }

    /**
     * An invalid or timed-out access token resets the stored token; any other code leaves it
     * untouched.
     */
    final void handleErrorCode(final String errorCode) {
        ErrorCode error = ErrorCode.parseErrorCode(errorCode);
        if (error == ErrorCode.ACCESS_TOKEN_INVALID
                || error == ErrorCode.ACCESS_TOKEN_TIMEOUT) {
            UserSession.setAccessToken("");
        }
    }
}
