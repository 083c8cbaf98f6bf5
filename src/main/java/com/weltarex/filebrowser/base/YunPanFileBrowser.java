/*
 * Drives a cloud drive browser whose sign-in happens in a WebView. init shows the code-request
 * page when the YunToken singleton holds no token; otherwise it announces the cloud root and loads
 * the list. The WebViewClient watches for URLs that start with YUN_PAN_CODE_PREFIX and strips the
 * prefix to get the code. requestYunPanToken then exchanges the code on an io thread, stores the
 * token and loads the list on the main thread. Subclasses supply the request page, the parameters
 * and the list call itself, and results return through onSucceed or onError to setupData or the
 * error view.
 */
package com.weltarex.filebrowser.base;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewTreeObserver;

import com.galdara.maxnerva.util.AppUrls;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.adapter.BaseAdapter;
import com.weltarex.filebrowser.bean.GetTokenResult;
import com.weltarex.filebrowser.bean.YunToken;
import com.weltarex.filebrowser.bean.event.UIEvent;
import com.weltarex.filebrowser.cloud.BaiduFileBrowser;
import com.weltarex.filebrowser.filter.YunOpenFilter;
import com.weltarex.filebrowser.net.NetworkManager;
import com.weltarex.filebrowser.view.YunPanBrowserListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 针对WebView完成网盘的接口操作的封装
 */

public abstract class YunPanFileBrowser<P, T> extends BaseFileBrowser<T>
        implements YunPanRequestCallback<T> {

    private static final String TAG = "YunPanFileBrowser";

    /**
     * Computed once when the class loads, from AppUrls.getBaseUrl(). Any navigation URL that
     * starts with this prefix is treated as the sign-in redirect.
     */
    static final String YUN_PAN_CODE_PREFIX = AppUrls.getBaseUrl() + "pages/account/baidu_return.html?code=";

    /**
     * Holds the latest token request; each call to requestYunPanToken replaces it.
     */
    private Disposable mGetTokenDisosable;

    public YunPanFileBrowser(BaseAdapter<T> adapter) {
        super(adapter);
    }

    @Override
    protected void initBrowserList() {
        // Double-checked creation builds the view once per instance, even though both the
        // constructor and getBrowserView call this method. The lock is a class object shared by
        // all instances.
        if (browserView == null) {
            synchronized (BaiduFileBrowser.class) {
                if (browserView == null) {
                    browserView = new YunPanBrowserListView(CloudGlobal.sContext);
                    // Attaches the WebView clients on the first global layout, after which the
                    // listener removes itself. Since this runs after construction,
                    // mWebChromeClient and mWebViewClient are already set, even though this method
                    // first runs inside the base constructor.
                    browserView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ((YunPanBrowserListView) browserView).setChromeWebViewClient(mWebChromeClient);
                            ((YunPanBrowserListView) browserView).setWebViewClient(mWebViewClient);
                            browserView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                }
            }

        }
    }

    public abstract String getRequestCodeUrl();

    @Override
    public void init(String rootPath) {
        // showLoading is followed at once by hideStateView, so the listener ends on onPrepared
        // before any request starts.
        showLoading();
        this.mCurPath = rootPath;
        CloudGlobal.sCurrentPath = rootPath;
        CloudGlobal.isLocal = false;
        hideStateView();
        // A null or empty token sends the user to the code page. The token lives in the YunToken
        // singleton, so it remains until clearTempToken clears it.
        if (TextUtils.isEmpty(YunToken.getInstance().getToken())) { //还未获取token
            showRequestYunPanCodeWebView();
        } else { //已经获取token
            // Posts CLOUD_ROOT, hides the WebView and loads the list with this browser as the
            // callback, so results arrive at onSucceed or onError.
            alreadyGetToken();
            ((YunPanBrowserListView) browserView).hideRequestCodeWebView();
            getFileList(getParams(), this);
        }
    }

    public abstract void initToken();

    protected abstract P getParams();

    protected abstract void getFileList(P requestParams, YunPanRequestCallback<T> callback);

    public void showRequestYunPanCodeWebView() {
        ((YunPanBrowserListView) browserView).showRequestCodeWebView(getRequestCodeUrl());
    }


    /**
     * The exchange runs on the io scheduler and its result is observed on the Android main thread,
     * so the view calls in both consumers run on the UI thread.
     */
    protected void requestYunPanToken(String requestCode) {
        Log.d("TAG", "requestYunPanToken");
        mGetTokenDisosable = NetworkManager.getInstance().getVPanelApi()
                .getTokenObservable(requestCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<GetTokenResult>() {
                    @Override
                    public void accept(GetTokenResult token) throws Exception {
                        // Success needs both a true status and a non-null result; a true status
                        // with a null result changes nothing.
                        if (token.isStatus()) {
                            GetTokenResult.ResultBean resultBean = token.getResult();
                            if (resultBean != null) {
                                String meToken = resultBean.getAccessToken();
                                // Stored before alreadyGetToken and the list request run, so a
                                // later init takes the branch for a token that is already present.
                                YunToken.getInstance().setToken(meToken);
                                alreadyGetToken();
                                Log.d("TAG", "accept: token received");
                                // On this path, results go straight to setupData and errors show
                                // the error view.
                                getFileList(new YunPanRequestCallback() {
                                    @Override
                                    public void onSucceed(List list) {
                                        setupData(list);
                                    }
                                    @Override
                                    public void onError(String errorMsg, String errorCode) {
                                        showError();

                                    }
                                });
                            }
                        } else {
                            // A failed status is logged and the error view is shown.
                            Log.d("TAG", "accept: errorMsg = " + token.getError() + " , errorCode = " + token.getErrorCode());
                            showError();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing failures land here: the trace is printed and the
                        // error view is shown.
                        throwable.printStackTrace();
                        showError();
                    }
                });
    }

    /**
     * Removes every occurrence of the prefix. For example, prefix + "abc&state=1" yields
     * "abc&state=1", so any query that follows the code stays attached.
     */
    final String getRequestCodeFromUrl(String url) {
        return url.replace(YUN_PAN_CODE_PREFIX, "");
    }

    /**
     * Builds fresh parameters with getParams on every call.
     */
    final void getFileList(YunPanRequestCallback<T> callback) {
        getFileList(getParams(), callback);
    }

    /**
     * Default callback that init passes in; results go through setupData's convert, filter and
     * sort steps.
     */
    @Override
    public void onSucceed(List<T> fileDataList) {
        setupData(fileDataList);
    }

    @Override
    public void onError(String error, String errorCode) {
        // The message and code are ignored; only the generic error view is shown.
        showError();
    }

    /**
     * After this call, the next init shows the code page again.
     */
    public void clearTempToken() {
        YunToken.getInstance().clearToken();
    }

    //监听WebView
    WebChromeClient mWebChromeClient = new WebChromeClient() {
    };

    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webview, String s) {
            Log.d(TAG, "shouldOverrideUrlLoading: url = " + s);
            if (!TextUtils.isEmpty(s)) {
                Log.d(TAG, "shouldOverrideUrlLoading: YUN_PAN_CODE_PREFIX = " + YUN_PAN_CODE_PREFIX);
                if (s.startsWith(YUN_PAN_CODE_PREFIX)) {
                    //code url
                    ((YunPanBrowserListView) browserView).hideRequestCodeWebView();
                    showLoading();
                    String code = getRequestCodeFromUrl(s);
                    requestYunPanToken(code);
                }
            }
            // Returns false in every case, so the WebView still loads each URL, including the
            // redirect. A prefix match only adds the side effects of hiding the page, showing
            // loading and starting the token exchange.
            return false;
        }
    };

    /**
     * Posts the CLOUD_ROOT state on the default EventBus. It is called both when a stored token
     * already exists and right after a new token is saved.
     */
    public void alreadyGetToken() {
        Log.i(TAG, "alreadyGetToken: ");
        EventBus.getDefault().post(new UIEvent(UIEvent.MsgType.CLOUD_ROOT));
    }




    /**
     * Cloud browsers use YunOpenFilter in place of the default open filter for the check in open.
     */
    @Override
    public BaseFilter getOpenFileFilter() {
        return new YunOpenFilter();
    }
}
