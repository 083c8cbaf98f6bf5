/*
 * Presents a cloud drive's files to an attached view: it lists a directory, searches it, downloads
 * a file to a local temp path so it can be opened, and uploads a local file in parts. Requests are
 * RxJava chains started on the io scheduler; each turns a nonzero server errno into a
 * FileBrowserErrorThrowable and hands either the result or the error to the view. An upload runs
 * in three stages: uploadFile splits the file into 4 MiB parts and pre-creates the upload, upload
 * sends the parts one at a time, and createFile then joins them using the upload id and MD5 list
 * kept in fields. attach must come before any request, because every callback calls mView, and
 * detach disposes the work the presenter tracks.
 */
package com.weltarex.filebrowser.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.galdara.maxnerva.event.ShowToastEvent;
import com.galdara.maxnerva.util.LoadingUtils;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.base.YunPanRequestCallback;
import com.weltarex.filebrowser.bean.BaiduFileData;
import com.weltarex.filebrowser.bean.BaiduFileDetail;
import com.weltarex.filebrowser.bean.BaiduSearchResult;
import com.weltarex.filebrowser.bean.CreateFileResponse;
import com.weltarex.filebrowser.bean.FilePart;
import com.weltarex.filebrowser.bean.PreCreateResponse;
import com.weltarex.filebrowser.bean.UploadResponse;
import com.weltarex.filebrowser.cloud.BaiduFileBrowser;
import com.weltarex.filebrowser.err.FileBrowserErrorThrowable;
import com.weltarex.filebrowser.net.NetworkManager;
import com.weltarex.filebrowser.params.BaiduYunPanRequestParams;
import com.weltarex.filebrowser.presenter.contract.BaiduYunPanContract;
import com.weltarex.filebrowser.utils.StorageUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class BaiduYunPanPresenter implements BaiduYunPanContract.Presenter{

    private static final String TAG = "BaiduYunPanPresenter";
    /**
     * Set by attach and set to null by detach; every success and error callback below reports
     * through it.
     */
    BaiduYunPanContract.View mView;
    /**
     * Only the latest directory listing is kept here, so detach can dispose it.
     */
    private Disposable mGetFileListDisposable;
    /**
     * Rebuilt by each upload call to emit that call's parts.
     */
    private Flowable<FilePart> mClipFlowable;
    /**
     * Reused by every getBaiduFilePart call, which clears it first, so a later split empties the
     * list returned by an earlier one.
     */
    private List<FilePart> mFileParts = new ArrayList<>();
    private Disposable mSearchDisposable;
    /**
     * Last key sent to search; an empty string means no search is active, so any non-empty key
     * goes through.
     */
    private String searchKey = "";
    private String localPath;
    /**
     * Cloud target path of the current upload, read again by createFile after all parts are sent.
     */
    String mCloudPath;
    /**
     * Local file being uploaded; its length is sent to both pre-create and createFile.
     */
    File mNeedUploadFile;
    /**
     * JSON array of the parts' MD5 strings, built before pre-create and sent unchanged to
     * createFile.
     */
    String mBlockList;
    /**
     * Backpressure handle for the part stream; each request(1) lets exactly one more part through.
     */
    Subscription mUploadSubscription;
    /**
     * Number of parts whose upload succeeded in the current run; reset to 0 by upload.
     */
    int count;
    /**
     * Becomes true only when count reaches the number of parts, and gates the final createFile
     * call.
     */
    boolean uploadComplete;
    /**
     * Holds the open, part-upload and createFile requests so detach can dispose them all.
     */
    List<Disposable> mDisposableList = new ArrayList<>();

    @Override
    public void getFileList(final BaiduYunPanRequestParams params, YunPanRequestCallback<BaiduFileData.ListBean> callback) {
        if (params == null) {
            mView.handleTokenIsNull();
        } else {
            // A nonzero errno becomes an error here, so renderFileList is only reached with a
            // successful response's list.
            mGetFileListDisposable = NetworkManager.getInstance()
                    .getBaiduApi()
                    .getBaiduYunPanFileDataObservable(params.getToken(),params.getDir())
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaiduFileData, ObservableSource<List<BaiduFileData.ListBean>>>() {
                        @Override
                        public ObservableSource<List<BaiduFileData.ListBean>> apply(BaiduFileData baiduFileData) throws Exception {
                            int errno = baiduFileData.getErrno();
                            if (errno == 0) {
                                return Observable.just(baiduFileData.getList());
                            } else {
                                // Wraps the server errno together with the fixed code -6 used for
                                // listing failures.
                                return Observable.error(new FileBrowserErrorThrowable(errno,-6));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<BaiduFileData.ListBean>>() {
                        @Override
                        public void accept(List<BaiduFileData.ListBean> listBeen) throws Exception {
                          mView.renderFileList(listBeen);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            mView.handleError(throwable);
                        }
                    });
        }
    }

    @Override
    public void openFile(final BaiduYunPanRequestParams params) {
        if (params == null) {
            mView.handleTokenIsNull();
        } else {
            // Shows the loading dialog before the detail request starts.
            LoadingUtils.showLoading(CloudGlobal.activityContext);
            mDisposableList.add(NetworkManager.getInstance()
                    .getBaiduApi()
                    .getBaiduFileDetailObservable(params.getToken(), Arrays.toString(new long[]{params.getFsid()}), params.getDlink())
                    .subscribeOn(Schedulers.io())
                    .concatMap(new Function<BaiduFileDetail, ObservableSource<ResponseBody>>() {
                        @Override
                        public ObservableSource<ResponseBody> apply(BaiduFileDetail baiduFileDetail) throws Exception {
                            // Stays -1 when the server reports success but returns no items;
                            // becomes -2 when the first item has no download link.
                            int errNo = -1;
                            if (baiduFileDetail.getErrno() == 0) {
                                List<BaiduFileDetail.ListBean> list = baiduFileDetail.getList();
                                if (list != null && list.size() >0) {
                                    BaiduFileDetail.ListBean item = list.get(0);
                                    if (!TextUtils.isEmpty(item.getDlink())) {
                                        // Only the first item's dlink is downloaded, together with
                                        // the same token used for the detail request.
                                        return NetworkManager.getInstance().getBaiduApi().download(item.getDlink(), params.getToken());
                                    }
                                    errNo = -2;
                                }
                            }else{
                                errNo = baiduFileDetail.getErrno();
                            }
                            // Each failing case ends here with the fixed code -7 and the errNo
                            // chosen above.
                            return Observable.error(new FileBrowserErrorThrowable(errNo,-7));
                        }
                    })
                    .concatMap(new Function<ResponseBody, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(ResponseBody responseBody) throws Exception {
                            // The temp path comes from the file name alone, so two files with the
                            // same name map to the same temp path.
                            String path = StorageUtil.getYunPanSaveTempPath(params.getFileName());
                            // The string this emits is what renderOpenFile receives on the main
                            // thread.
                            return StorageUtil.getSaveFileObservable(responseBody,path);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            mView.renderOpenFile(s);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            mView.handleError(throwable);
                        }
                    }));
        }
    }

    @Override
    public void attach(BaiduYunPanContract.View view) {
        mView = view;
    }

    /**
     * Drops the view, disposes the list and search requests and the tracked open, part-upload and
     * create requests, and cancels the upload, so no callback calls the null view.
     */
    @Override
    public void detach(BaiduYunPanContract.View view) {
        mView = null;
        if (mGetFileListDisposable != null) {
            mGetFileListDisposable.dispose();
        }
        // Also resets searchKey, so after a later attach the same key is searched again rather
        // than skipped.
        stopSearch();
        if (mUploadSubscription != null) {
            // Cancelling stops further parts from being requested, so the part stream never
            // completes and createFile is not started.
            mUploadSubscription.cancel();
        }
        for (Disposable disposable : mDisposableList) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
        // Clearing after disposing keeps the list from growing across attach and detach cycles.
        mDisposableList.clear();
    }

    /**
     * Pre-creates an upload and then starts upload; if the local file does not exist it returns
     * without notifying the view.
     */
    @SuppressLint("CheckResult")
    @Override
    public void uploadFile(String localPath, String cloudPath,final String token) {
        this.localPath = localPath;
        this.mCloudPath = cloudPath;
        mNeedUploadFile = new File(this.localPath);
        if (!mNeedUploadFile.exists()) {
            return;
        }
        Observable.just(this.localPath).subscribeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<List<FilePart>>>() {
                    @Override
                    public ObservableSource<List<FilePart>> apply(String localPath) throws Exception {
                        // The part size is 4 × 1024 × 1024 = 4194304 bytes.
                        List<FilePart> parts = getBaiduFilePart(localPath, (long) (4 * 1024 * 1024));
                        return Observable.just(parts);

                    }
                })
                .concatMap(new Function<List<FilePart>, ObservableSource<List<FilePart>>>() {
                    @Override
                    public ObservableSource<List<FilePart>> apply(final List<FilePart> parts) throws Exception {
                        ArrayList<String> blockMd5 = new ArrayList<>();
                        for (FilePart part : parts) {
                            blockMd5.add(part.getMd5());
                        }
                        Gson gson = new Gson();
                        // For three parts this produces a JSON array of three MD5 strings, in part
                        // order.
                        mBlockList = gson.toJson(blockMd5);
                        // The file length, MD5 list and the fixed values 1, 3 and 0 are sent
                        // together with the target path.
                        return NetworkManager.getInstance().getBaiduApi().getPreCreateResponseObservable(token,
                                mCloudPath,
                                mNeedUploadFile.length(),
                                mBlockList,
                                1,
                                3,
                                0)
                                .flatMap(new Function<PreCreateResponse, ObservableSource<List<FilePart>>>() {
                                    @Override
                                    public ObservableSource<List<FilePart>> apply(PreCreateResponse preCreateResponse) throws Exception {
                                        if (preCreateResponse.getErrno() == 0) {
                                            // Every part gets the same upload id and cloud path
                                            // from this one response.
                                            for (int i = 0; i < parts.size(); i++) {
                                                FilePart part = parts.get(i);
                                                part.setUploadId(preCreateResponse.getUploadid());
                                                part.setCloudPath(mCloudPath);
                                                // Part i takes the i-th entry of block_list; if the
                                                // list is shorter, later parts keep the partseq they
                                                // already had, and if it is null, every part gets 0.
                                                if (preCreateResponse.getBlock_list() != null) {
                                                    List<Integer> list = preCreateResponse.getBlock_list();
                                                    if (i < list.size()) {
                                                        part.setPartseq(list.get(i));
                                                    }
                                                } else {
                                                    part.setPartseq(0);
                                                }
                                            }
                                            return Observable.just(parts);
                                        } else {
                                            // A pre-create failure carries the server errno and
                                            // the fixed code -3.
                                            return Observable.error(new FileBrowserErrorThrowable(preCreateResponse.getErrno(),-3));
                                        }
                                    }
                                });
                    }
                })
                .subscribe(new Consumer<List<FilePart>>() {
                    @Override
                    public void accept(List<FilePart> partList) throws Exception {
                        // Runs on the io thread without switching to the main thread.
                        upload(partList,token);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.handleError(throwable);

                    }
                });
    }

    @SuppressLint("CheckResult")
    @Override
    public void search(String token, String dir, String searchKey) {
        // An empty key, or one equal to the previous key ignoring case, renders nothing and sends
        // no request; for example, "Doc" after "doc" is skipped.
        if (TextUtils.isEmpty(searchKey) || searchKey.equalsIgnoreCase(this.searchKey)) {
            mView.renderNothing();
        } else {
            // A search still in flight is disposed, so results from an older key never reach the
            // view.
            if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
                mSearchDisposable.dispose();
            }
            // The key is stored before the request, so repeating it is skipped even if this
            // request fails.
            this.searchKey = searchKey;
            mSearchDisposable = NetworkManager.getInstance().getBaiduApi().search(token, dir, searchKey, "1")
                    .subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaiduSearchResult, ObservableSource<List<BaiduFileData.ListBean>>>() {
                        @Override
                        public ObservableSource<List<BaiduFileData.ListBean>> apply(BaiduSearchResult baiduFileData) throws Exception {
                            Log.d(TAG, "apply: searchResult = " + baiduFileData.toString());
                            if (baiduFileData.getErrno() == 0) {
                                List<BaiduSearchResult.ListBean> list = baiduFileData.getList();
                                List<BaiduFileData.ListBean> fileList = new ArrayList<>();
                                // Copies each search hit field by field into a listing item, so
                                // the view renders both kinds of result the same way.
                                for (BaiduSearchResult.ListBean bean : list) {
                                    BaiduFileData.ListBean item = new BaiduFileData.ListBean();
                                    item.setCategory(bean.getCategory());
                                    item.setFs_id(bean.getFs_id());
                                    item.setIsdir(bean.getIsdir());
                                    item.setLocal_ctime(bean.getLocal_ctime());
                                    item.setLocal_mtime(bean.getLocal_mtime());
                                    item.setMd5(bean.getMd5());
                                    item.setOper_id(bean.getOper_id());
                                    item.setPath(bean.getPath());
                                    item.setServer_ctime(bean.getServer_ctime());
                                    item.setServer_mtime(bean.getServer_mtime());
                                    item.setSize(bean.getSize());
                                    item.setServer_filename(bean.getServer_filename());
                                    fileList.add(item);
                                }
                                return Observable.just(fileList);
                            } else {
                                int errno = baiduFileData.getErrno();
                                // errno 2 is reported with the fixed code -9; any other nonzero
                                // errno uses -5.
                                if (baiduFileData.getErrno()==2) {
                                   return Observable.error(new FileBrowserErrorThrowable(errno,-9));
                                }
                                return Observable.error(new FileBrowserErrorThrowable(errno,-5));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<BaiduFileData.ListBean>>() {
                        @Override
                        public void accept(List<BaiduFileData.ListBean> listBeen) throws Exception {
                            // An empty or null result calls showEmpty instead of renderFileList.
                            if (listBeen == null || listBeen.size() == 0) {
                                mView.showEmpty(true);
                            } else {
                                mView.renderFileList(listBeen);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            mView.handleError(throwable);
                        }
                    });
        }
    }

    @Override
    public void stopSearch() {
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
        }
        // Resetting the key lets the next search with the same key run again.
        searchKey = "";
    }

    /**
     * 上传文件
     */
    final void upload(final List<FilePart> parts, final String token) {
        // With no token the view is told the token is missing and no part is sent.
        if (TextUtils.isEmpty(token)) {
            mView.handleTokenIsNull();
        } else {
            // Both counters are reset so progress from an earlier upload does not count towards
            // this one.
            count = 0;
            uploadComplete = false;
            // Emits every part unless cancelled and then completes; BUFFER queues the parts the
            // subscriber has not yet requested.
            mClipFlowable = Flowable.create(new FlowableOnSubscribe<FilePart>() {
                @Override
                public void subscribe(FlowableEmitter<FilePart> e) throws Exception {

                    for (FilePart part : parts) {
                        if (!e.isCancelled()) {
                            e.onNext(part);
                        }
                    }
                    e.onComplete();
                }
            }, BackpressureStrategy.BUFFER);

            mClipFlowable
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Subscriber<FilePart>() {
                        @Override
                        public void onSubscribe(Subscription s) {
                            mUploadSubscription = s;
                            // Only one part is requested at first; the next request comes from
                            // that part's success handler, so parts go up strictly in order.
                            mUploadSubscription.request(1);
                        }

                        @Override
                        public void onNext(FilePart part) {

                            // Sends the part's data from getPart together with its cloud path,
                            // upload id and partId, and tracks the request for detach.
                            Disposable disposable = NetworkManager.getInstance().getBaiduUploadApi().uploadFile(token,
                                    part.getPart(),
                                    "upload",
                                    "tmpfile",
                                    part.getCloudPath(),
                                    part.getUploadId(),
                                    part.getPartId())
                                    .subscribe(new Consumer<UploadResponse>() {
                                        @Override
                                        public void accept(UploadResponse uploadResponse) throws Exception {
                                            // Requesting the next part only after success keeps at
                                            // most one part upload running at a time.
                                            mUploadSubscription.request(1);
                                            count++;
                                            // For three parts, uploadComplete becomes true on the
                                            // third success.
                                            if (count == parts.size()) {
                                                uploadComplete = true;
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            // A failed part cancels the stream, so no more parts
                                            // are sent and onComplete does not run the createFile
                                            // step.
                                            mUploadSubscription.cancel();
                                            mView.handleError(new FileBrowserErrorThrowable(-20,-8));
                                            throwable.printStackTrace();
                                        }
                                    });
                            mDisposableList.add(disposable);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Errors from the part stream itself are reported with the fixed pair
                            // -21 and -3.
                            mView.handleError(new FileBrowserErrorThrowable(-21,-3));
                        }

                        @Override
                        public void onComplete() {
                            // 本地文件已不存在时关闭加载框
                            if(!mNeedUploadFile.exists()){
                                LoadingUtils.dismissLoading();
                                return;
                            }
                            // createFile runs only if every part's success was counted by the time
                            // the stream completes; otherwise nothing more happens.
                            if (uploadComplete) {
                                // The length is sent as a decimal string, and the upload id is
                                // taken from the first part, which every part shares from
                                // pre-create.
                                NetworkManager.getInstance().getBaiduApi().createFile(token,
                                        mCloudPath,
                                        mNeedUploadFile.length() + "",
                                        "0", parts.get(0).getUploadId(), mBlockList, 3)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<CreateFileResponse>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                // Tracked so detach can dispose the join request if
                                                // the view leaves first.
                                                mDisposableList.add(d);
                                            }

                                            @Override
                                            public void onNext(CreateFileResponse createFileResponse) {
                                                if (createFileResponse.getErrno() == 0) {
                                                    // Posts the success toast event on EventBus before
                                                    // the view is refreshed.
                                                    EventBus.getDefault().post(new ShowToastEvent(ShowToastEvent.EventBusMsgType.SaveFileS));


                                                    // The view must be a BaiduFileBrowser here, or this
                                                    // cast throws; an empty current path falls back to
                                                    // the root "/".
                                                    String path = ((BaiduFileBrowser)mView).getCurPath();
                                                    if (TextUtils.isEmpty(path)) {
                                                        path = "/";
                                                    }
                                                    ((BaiduFileBrowser)mView).openDir("",path);
                                                    mView.showMsg(R.string.upload_succeed);
                                                    LoadingUtils.dismissLoading();
                                                } else {
                                                    // The join step's server errno is reported with the
                                                    // fixed code -3, the same code pre-create uses.
                                                    mView.handleError(new FileBrowserErrorThrowable(createFileResponse.getErrno(),-3));
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                e.printStackTrace();
                                                // A network failure while joining is reported as the
                                                // fixed pair -22 and -4.
                                                mView.handleError(new FileBrowserErrorThrowable(-22,-4));
                                            }

                                            @Override
                                            public void onComplete() {
                                                // Dismisses the loading dialog once the join request
                                                // completes, after onNext has run.
                                                LoadingUtils.dismissLoading();
                                            }
                                        });
                            }
                        }
                    });
        }
    }

    /**
     * Splits the file into byte ranges of partSize, numbering parts from 0; returns null if the
     * file does not exist.
     */
    final List<FilePart> getBaiduFilePart(String path, long partSize) {
        mFileParts.clear();
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        long fileLength = file.length();
        Log.d(TAG, "getBaiduFilePart: fileLength = " + fileLength);
        // A file no larger than one part becomes a single part; for example, a 4194304-byte file
        // gives one part from 0 to 4194304.
        if (fileLength <= partSize) {
            FilePart part = new FilePart(path, 0, fileLength);
            part.setPartId(0);
            mFileParts.add(part);
        } else {
            // The part count rounds up; a 10485760-byte file with 4194304-byte parts gives
            // ceil(2.5) = 3 parts.
            double count = Math.ceil(fileLength / Double.parseDouble(partSize + ""));
            for (int i = 0; i < count; i++) {
                // The last end is clamped to the file length, so in the 10485760-byte example the
                // third part spans 8388608 to 10485760 instead of 12582912.
                long end = (i * partSize) + partSize;
                if (end > file.length()) {
                    end = file.length();
                }
                FilePart part = new FilePart(path, i * partSize, end);
                part.setPartId(i);
                mFileParts.add(part);
            }
        }
        return mFileParts;
    }

}
