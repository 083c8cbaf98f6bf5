/*
 * Uploads a list of Clips as JPEG pages in a share group and reports one Boolean result to a
 * ResultCallback. request() builds a buffered Flowable of clips and subscribes
 * ClipUploadSubscriber to it. That subscriber renders each clip and calls uploadChunks, which
 * sends an upload-apply request, parses the file id, and hands off to ChunkUploadPipeline. The
 * fields pageIndex, uploadedCount, chunkIndex, clipSubscription and clipSubscriber are shared,
 * changing state that the helper classes read and write directly, so each call to request()
 * depends on that state being set in order. handleError clears the stored access token for account
 * or token error codes.
 */
package com.galdara.maxnerva.fragments.upload;

import android.content.Context;
import android.graphics.Bitmap;

import com.galdara.maxnerva.fragments.utility.BoardBackgroundCreator;
import com.galdara.maxnerva.fragments.utility.GlobalState;
import com.galdara.maxnerva.model.IntHolder;
import com.galdara.maxnerva.model.bean.Clip;
import com.galdara.maxnerva.model.bean.ClipGroup;
import com.galdara.maxnerva.network.RetrofitClient;
import com.galdara.maxnerva.network.UserSession;
import com.galdara.maxnerva.network.service.ApiService;
import com.galdara.maxnerva.network.base.Requester;
import com.galdara.maxnerva.network.base.ResultCallback;
import com.galdara.maxnerva.network.base.SchedulerProvider;
import com.galdara.maxnerva.network.bean.VPanelResponse;
import com.galdara.maxnerva.network.exception.ErrorCode;
import com.galdara.maxnerva.network.param.UploadQrFileRequest;
import com.galdara.maxnerva.util.FileLogger;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClipUploader implements Requester<Boolean, Void> {

    private Flowable<Clip> clipFlowable;
    private Disposable subscription;

    /**
     * These schedulers decide where the clip Flowable is subscribed and observed. The per-page
     * network calls set their own schedulers in ClipUploadSubscriber.
     */
    private SchedulerProvider subscribeScheduler;
    private SchedulerProvider observeScheduler;
    Context context;
    private String shareId;
    /**
     * ClipEmitter reads this list, and clipCount() counts it. It may be null, which counts as zero
     * clips.
     */
    List<Clip> clips;

    Subscriber<Clip> clipSubscriber;
    /**
     * This is the 1-based number of the next page to send. It is reset in createClipFlow and
     * advanced in ClipUploadSubscriber.uploadPage.
     */
    int pageIndex;
    int chunkIndex;
    /**
     * It is set in ClipUploadSubscriber.onSubscribe and stays null until request() has subscribed.
     */
    Subscription clipSubscription;
    /**
     * Both UploadSuccessConsumer and ExistingChunkFilter increment it. It feeds the current-part
     * value of UploadFileProgressEvent.
     */
    int uploadedCount;

    public ClipUploader(SchedulerProvider subscribeScheduler, SchedulerProvider observeScheduler, Context context,
                        String id, List<Clip> clips) {
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
        // Only the application context is kept. RetryTickMapper uses it to load the failure
        // string.
        this.context = context.getApplicationContext();
        this.shareId = id;
        this.clips = clips;
    }

    @Override
    public void request(Void param, ResultCallback<Boolean> callback) {
        // createClipFlow has to run before the subscribe call, because it creates the
        // clipSubscriber used there.
        clipFlowable = createClipFlow(shareId, callback);
        clipFlowable.subscribeOn(subscribeScheduler.getScheduler()).observeOn(observeScheduler.getScheduler()).subscribe(clipSubscriber);

    }

    public void cancel() {
        if (clipFlowable != null && subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
        // Cancelling the subscription stops further clips from being requested. If request() was
        // never called, it is null and nothing is cancelled.
        if (clipSubscription != null) {
            clipSubscription.cancel();
        }
    }


    /**
     * 创建组件上传的数据流
     */
    private Flowable<Clip> createClipFlow(String shareId, ResultCallback<Boolean> callback) {
        pageIndex = 1;
        FileLogger.getInstance().debug("开始上传");
        // BUFFER lets ClipEmitter push all clips at once while the subscriber pulls them one by
        // one.
        Flowable<Clip> clipFlowable = Flowable.create(new ClipEmitter(this), BackpressureStrategy.BUFFER);
        clipSubscriber = new ClipUploadSubscriber(this, shareId, callback);
        return clipFlowable;
    }

    /**
     * 获取当前页面组件的总数
     *
     * @return 当前用于分享的组件总数
     */
    final int clipCount() {
        return clips != null ? clips.size() : 0;
    }

    /**
     * 将ByteChunker切割得到的数据块信息进行上传
     */
    Observable<VPanelResponse> uploadChunks(UploadQrFileRequest uploadInfo, byte[][] chunks) {
        // The apply reply is delayed by 500 ms before its file id is parsed and the chunks are
        // sent.
        Observable<VPanelResponse> requestObservable =
                requestUploadApply(uploadInfo)
                        .delay(500, TimeUnit.MILLISECONDS);
        Observable<VPanelResponse> uploader = requestObservable
                .flatMap(new UploadApplyParser(this))
                .flatMap(new ChunkUploadPipeline(this, chunks, uploadInfo));
        return uploader;
    }

    /**
     * 发送申请上传的请求
     */
    private Observable<VPanelResponse> requestUploadApply(UploadQrFileRequest uploadInfo) {
        ApiService apiService = RetrofitClient.getRetrofit().create(ApiService.class);
        // The arguments follow the order that applyQrFileId expects: name, md5, total size, chunk
        // size, group id, page index, all as strings.
        return apiService.applyQrFileId(uploadInfo.getFileName(),
                uploadInfo.getMd5(),
                uploadInfo.getSize(),
                uploadInfo.getChunkSize(),
                uploadInfo.getGroupSysId(),
                uploadInfo.getPageIndex());
    }

    /**
     * 构建上传的文件名
     */
    String buildFileName(Clip clip) {
        // For example, a clip with id "42" becomes "42.jpg". The same name is used as the
        // multipart file name.
        return clip.getId() + ".jpg";
    }

    /**
     * 根据Clip获取其对应Bitmap
     */
    final Bitmap renderClipBitmap(Clip clip) {
        ClipGroup boardModel = GlobalState.getActiveBoardModel().getClipGroup();
        // The page is rendered at half the board size. A 1920 x 1080 board gives a 960 x 540
        // bitmap, and odd sizes are truncated (1919 becomes 959).
        float width = boardModel.getMetaData().getWidth() / 2f;
        float height = boardModel.getMetaData().getHeight() / 2f;

        Bitmap bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
        // The background is built from the IntHolder values and the clip's background type, and
        // drawn first. The clip then draws itself on top, fitted into the half-size bitmap.
        Bitmap backgroundBitmap = BoardBackgroundCreator.createBitmap(
                context,
                IntHolder.first,
                IntHolder.second,
                clip.getBackgroundType());
        BoardBackgroundCreator.drawBitmapOnBitmap(bitmap, backgroundBitmap);
        clip.getFittedBitmap(bitmap, IntHolder.first, IntHolder.second, (int) width, (int) height);

        return bitmap;
    }

    void handleError(String errCode) {
        // Only the four token and account codes below change anything. Other codes are left for
        // the caller's error path.
        ErrorCode errorCode = ErrorCode.parseErrorCode(errCode);
        //Token失效或账号不可用时清空本地Token
        if (errorCode == ErrorCode.ACCESS_TOKEN_INVALID
                || errorCode == ErrorCode.ACCESS_TOKEN_TIMEOUT
                || errorCode == ErrorCode.ACCOUNT_STATE_DISABLE
                || errorCode == ErrorCode.ACCOUNT_EXPIRED) {

            UserSession.setAccessToken("");
        }
    }
}
