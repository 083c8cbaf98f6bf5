/*
 * Browses a Baidu netdisk account: it lists folders, opens files, uploads saved files and
 * searches. The network work goes to BaiduYunPanPresenter, which reports back through the
 * Contract.View methods. Each action first reads the token from YunToken. When that token is empty
 * or expired, the action shows the authorization web view instead of sending a request. openDir
 * keeps the current folder in mCurPath and mirrors it to CloudGlobal.sCurrentPath. A
 * SaveTempFileSuccessEvent arriving over EventBus on the main thread starts an upload.
 */
package com.weltarex.filebrowser.cloud;

import android.text.TextUtils;
import android.util.Log;

import com.galdara.maxnerva.util.AppUrls;
import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.adapter.BaseAdapter;
import com.weltarex.filebrowser.base.OpenFileExecuter;
import com.weltarex.filebrowser.base.YunPanFileBrowser;
import com.weltarex.filebrowser.base.YunPanRequestCallback;
import com.weltarex.filebrowser.bean.BaiduFileData;
import com.weltarex.filebrowser.bean.FileData;
import com.weltarex.filebrowser.bean.YunToken;
import com.weltarex.filebrowser.bean.event.SaveTempFileSuccessEvent;
import com.weltarex.filebrowser.err.FileBrowserErrorThrowable;
import com.weltarex.filebrowser.params.BaiduYunPanRequestParams;
import com.weltarex.filebrowser.presenter.BaiduYunPanPresenter;
import com.weltarex.filebrowser.presenter.contract.BaiduYunPanContract;
import com.weltarex.filebrowser.utils.FileCategoryUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 百度网盘浏览器
 * 目录浏览，文件打开、上传、搜索
 */
public class BaiduFileBrowser extends YunPanFileBrowser<BaiduYunPanRequestParams, BaiduFileData.ListBean> implements BaiduYunPanContract.View {
    /**
     * Presenter shared by listing, opening and search; each upload gets its own presenter.
     */
    private BaiduYunPanContract.Presenter mPresenter;
    private static final String TAG = "BaiduFileBrowser";

    // %1$s is the app's web base url used for the OAuth redirect
    private static final String REQUEST_CODE_URL = "https://openapi.baidu.com/oauth/2.0/authorize?response_type=code&client_id=YOUR_BAIDU_CLIENT_ID&redirect_uri=%1$spages/account/baidu_return.html&scope=basic,netdisk&display=tv&qrcode=0&force_login=1&display=mobile";

    /**
     * The presenter is attached before any request so that its results can reach this view.
     */
    public BaiduFileBrowser(BaseAdapter<BaiduFileData.ListBean> adapter) {
        super(adapter);
        Log.i(TAG, "BaiduFileBrowser: construct");
        mPresenter = new BaiduYunPanPresenter();
        mPresenter.attach(this);
    }

    @Override
    protected void registerEventBus() {
        // Registration lets onSaveTempFileEvent receive save events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegisterEventBus() {
        // Does nothing when this object is not registered, so it can be called more than once.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected BaiduYunPanRequestParams getParams() {
        BaiduYunPanRequestParams baiduYunPanRequestParams = new BaiduYunPanRequestParams();
        String path = getCurPath();
        path = TextUtils.isEmpty(path) ? "/" : path;
        String token = YunToken.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            showRequestYunPanCodeWebView();
            baiduYunPanRequestParams = null;
        } else {
            baiduYunPanRequestParams.setToken(token);
            baiduYunPanRequestParams.setDir(path);
        }
        return baiduYunPanRequestParams;
    }

    @Override
    protected void getFileList(BaiduYunPanRequestParams params, YunPanRequestCallback<BaiduFileData.ListBean> callback) {
        mPresenter.getFileList(params, callback);
    }

    @Override
    public String getRequestCodeUrl() {
        String failoverUrl = String.format(REQUEST_CODE_URL, AppUrls.getBaseUrl());
        Log.d(TAG, "getRequestCodeUrl: requestUrl = " + failoverUrl);
        return failoverUrl;
    }

    @Override
    public void initToken() {
        String token = YunToken.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            showRequestYunPanCodeWebView();
        }
    }

    @Override
    public void renderFileList(List<BaiduFileData.ListBean> fileDataList) {
        setupData(fileDataList);
    }


    @Override
    public void getFileListError(String errCode, String errMsg) {
        hideStateView();
        ToastUtils.showShortToast(CloudGlobal.sContext, errMsg);
    }

    @Override
    public void renderOpenFile(String filePath) {
        Log.d(TAG, "renderOpenFile: path = " + filePath);
        OpenFileExecuter.openFile(filePath);
    }

    @Override
    public void handleTokenIsNull() {
        initToken();
    }

    /**
     * The toast, the state view and the loading indicator are handled on the main thread, because
     * this may be called from a background thread.
     */
    @Override
    public void handleError(final Throwable e) {
        // just(true) serves only to move onto the main thread; the boolean is ignored.
        Observable.just(true).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // A FileBrowserErrorThrowable supplies a localized message from the
                        // context; any other throwable shows getMessage().
                        if (e instanceof FileBrowserErrorThrowable) {
                            String errMsg = ((FileBrowserErrorThrowable) e).getFileBrowserErrorMsg(CloudGlobal.sContext);
                            ToastUtils.showShortToast(CloudGlobal.sContext, errMsg);
                        } else {
                            String errMsg = e.getMessage();
                            ToastUtils.showShortToast(CloudGlobal.sContext, errMsg);
                        }
                        hideStateView();
                        LoadingUtils.dismissLoading();
                    }
                });
    }

    @Override
    public void showMsg(int msgId) {
        ToastUtils.showShortToast(CloudGlobal.sContext, CloudGlobal.sContext.getString(msgId));
    }

    @Override
    public void showEmpty(boolean empty) {
        super.showEmpty(empty);

    }

    @Override
    public void renderNothing() {
        hideStateView();
    }


    @Override
    public String getBrowserName() {
        return CloudGlobal.sContext.getString(R.string.baidu_cloud_title);
    }

    @Override
    protected void openFile(int fileCategory, long fileId, String fileName, String filePath) {
        String token = YunToken.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            BaiduYunPanRequestParams params = new BaiduYunPanRequestParams();
            params.setToken(token);
            params.setFileName(fileName);
            params.setFsid(fileId);
            mPresenter.openFile(params);
        } else {
            showRequestYunPanCodeWebView();
        }
    }

    @Override
    public void openDir(String fileName, String path) {
        // The path and the out-of-date flag are set before the token check, so the browser moves
        // to the new folder even when the authorization view opens instead of a listing.
        mIsOutOfDate = true;
        mCurPath = path;
        CloudGlobal.sCurrentPath = mCurPath;
        String token = YunToken.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            String dir = path;
            dir = TextUtils.isEmpty(dir) ? "/" : dir;

            BaiduYunPanRequestParams baiduYunPanRequestParams = new BaiduYunPanRequestParams();
            baiduYunPanRequestParams.setToken(token);
            baiduYunPanRequestParams.setDir(dir);
            Log.d(TAG, "openDir: baiduYunPanRequestParams = " + baiduYunPanRequestParams.toString());
            // Passes no callback, unlike getFileList.
            mPresenter.getFileList(baiduYunPanRequestParams, null);
        } else {
            showRequestYunPanCodeWebView();
        }
    }


    @Override
    public String getRootPath() {
        // An empty root, which getParams and openDir both turn into "/".
        return "";
    }

    @Override
    public String getRootPathReplacement() {
        // Uses the same string resource as getBrowserName.
        return CloudGlobal.sContext.getString(R.string.baidu_cloud_title);
    }

    @Override
    public int getIconResource() {
        return R.drawable.icon_baidu;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveTempFileEvent(SaveTempFileSuccessEvent event) {
        String filePath = event.getLocalPath();
        String cloudPath = event.getCloudPath();
        String fileName = event.getFileName();
        cloudPath = TextUtils.isEmpty(cloudPath) ? "/" : cloudPath;
        Log.d(TAG, "onSaveTempFileEvent: path = " + filePath + " , cloudPath = " + cloudPath + " , fileName = " + fileName);
        String token = YunToken.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            showRequestYunPanCodeWebView();
        } else {
            // A presenter keeps one upload's parts and progress, so each file gets its own: the
            // images of one save come one after another while the first still goes up.
            BaiduYunPanContract.Presenter upload = new BaiduYunPanPresenter();
            upload.attach(this);
            upload.uploadFile(filePath, cloudPath + "/" + fileName, token);
        }
    }

    @Override
    public void searchFile(String key) {
        String token = YunToken.getInstance().getToken();
        if (TextUtils.isEmpty(token)) {
            showRequestYunPanCodeWebView();
        } else {
            showLoading();
            mPresenter.search(token, getCurPath(), key);
        }
    }

    @Override
    public void clearSearchFile() {
        // Stops the running search before reloading the current folder through openDir, so that
        // search results and the listing do not mix.
        hideStateView();
        mPresenter.stopSearch();
        openDir("", getCurPath());
    }

    /**
     * Maps each Baidu list entry to a FileData, one for one, in the same order.
     */
    public static class BaiduFileDataAdapter extends BaseAdapter<BaiduFileData.ListBean> {
        @Override
        public List<FileData> exchange(List<BaiduFileData.ListBean> fileData) {
            List<FileData> fileDataList = new ArrayList<>();
            for (BaiduFileData.ListBean bean : fileData) {
                FileData data = new FileData();
                // The first argument is true for files (isdir 0), so the category comes from the
                // file name.
                data.setFileCategory(FileCategoryUtil.getFileCategory(bean.getIsdir() == 0, bean.getServer_filename()));
                data.setFileId(bean.getFs_id());
                // Baidu's local modification time is stored as the creation time.
                data.setFileLocalCreateTime(bean.getLocal_mtime());
                data.setFileMd5(bean.getMd5());
                data.setFileName(bean.getServer_filename());
                data.setFileSize(bean.getSize());
                data.setFilePath(bean.getPath());
                data.setDir(bean.getIsdir() == 1);
                fileDataList.add(data);
            }
            return fileDataList;
        }
    }

}
