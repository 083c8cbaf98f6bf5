/*
 * Hosts one file browser at a time inside a frame, together with a path toolbar, a save toolbar, a
 * state view for loading, empty and error screens, and a background view. updateBrowser swaps in a
 * browser and registers this view as its state listener, so the browser's onLoading, onEmpty,
 * onError, onPrepared and onPathChange calls drive the state view and the toolbar. Toolbar
 * callbacks for path switches, breadcrumb clicks, search and logout are sent back into the current
 * browser. Each one picks a toolbar type by browser kind (local, cloud or FTP) and by whether the
 * path is that browser's root. mFileBrowserType, set by switchBrowserFileListType, decides when
 * the save toolbar is visible. The constructor registers with EventBus, so unregisterEventbus must
 * be called before the view is dropped.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.galdara.maxnerva.util.LoadingUtils;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.base.BaseBrowser;
import com.weltarex.filebrowser.base.BaseFileBrowser;
import com.weltarex.filebrowser.base.OnFileBrowserStateChangedListener;
import com.weltarex.filebrowser.base.YunPanFileBrowser;
import com.weltarex.filebrowser.bean.BrowserNavigationItem;
import com.weltarex.filebrowser.bean.YunToken;
import com.weltarex.filebrowser.bean.event.UIEvent;
import com.weltarex.filebrowser.dialog.LogoutDialog;
import com.weltarex.filebrowser.ftp.FtpBrowser;
import com.weltarex.filebrowser.local.LocalFileBrowser;
import com.weltarex.filebrowser.utils.StorageUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowserFileListView extends FrameLayout implements OnFileBrowserStateChangedListener {

    private static final String TAG = "BrowserFileListView";

    private View mView;

    /**
     * Holds the hosted browser's view; it is cleared before each new view is added.
     */
    private FrameLayout mFlFileList;

    /**
     * Hidden at construction. onEmpty, onLoading and onError show it, and onPrepared makes it
     * invisible.
     */
    private StateView mStateView;

    BrowserFileListToolbar mBrowserFileListToolbar;

    BrowserFileSaveToolbar mBrowserFileSaveToolbar;

    /**
     * The browser currently shown. It is null until the first accepted updateBrowser call, and
     * every toolbar callback except onFileArrangedSwitch uses it without a null check, so those
     * callbacks assume a browser is set.
     */
    BaseFileBrowser mBaseFileBrowser;

    /**
     * Mode from switchBrowserFileListType, defaulting to 0. Mode 0 hides the save toolbar, mode 1
     * shows it for a local browser or when a cloud token is available, and mode 2 shows it and
     * hides the list toolbar.
     */
    int mFileBrowserType;

    /**
     * While this is null, onLogOut shows no dialog and does nothing.
     */
    FragmentManager mFragmentManager;

    /**
     * Shown alongside toolbar types 1, 2, 18 and 19, and hidden alongside type 17.
     */
    View mViewBg;

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.mFragmentManager = fragmentManager;
    }

    public BrowserFileListView(@NonNull Context context) {
        this(context, null);
    }

    public BrowserFileListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated into this frame first, because initView finds its children
        // and initEvent uses the toolbar found there.
        mView = LayoutInflater.from(context).inflate(R.layout.broswer_file_list_module, this);
        initView();
        initEvent();
        // Receives the UIEvent subscribers below until unregisterEventbus is called.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        mStateView = (StateView) findViewById(R.id.state_view);
        mStateView.setVisibility(View.GONE);
        mFlFileList = (FrameLayout) findViewById(R.id.fl_file_list);
        mBrowserFileSaveToolbar = (BrowserFileSaveToolbar) findViewById(R.id.browser_file_save_toolbar);
        mBrowserFileListToolbar = (BrowserFileListToolbar) findViewById(R.id.browser_file_list_toolbar);
        mViewBg = findViewById(R.id.view_bg);

        // This runs from the constructor while mFileBrowserType still holds its default 0, so the
        // save toolbar always starts hidden.
        if (mFileBrowserType == 0) {
            mBrowserFileSaveToolbar.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        mBrowserFileListToolbar.setOnBrowserFileListToolbarControlListener(new BrowserFileListToolbar.OnBrowserFileListToolbarControlListener() {
            @Override
            public void onPathSwitch(String path) {
                // At the root, the action depends on browser kind. A local browser reopens the
                // root with type 1, a cloud browser is reinitialised at the path with type 18, and
                // an FTP browser is reinitialised with type 17. Any other kind is not reloaded.
                if (mBaseFileBrowser.getRootPath().equals(path)) {
                    if (mBaseFileBrowser instanceof LocalFileBrowser) {
                        mBrowserFileListToolbar.setToolBarType(1);
                        mBaseFileBrowser.openDir("", path);
                    } else if (mBaseFileBrowser instanceof YunPanFileBrowser) {
                        mBrowserFileListToolbar.setToolBarType(18);
                        mViewBg.setVisibility(View.VISIBLE);
                        mBaseFileBrowser.init(path);
                    } else if (mBaseFileBrowser instanceof FtpBrowser) {
                        // Back to the saved servers, shown as when the source is chosen.
                        mBrowserFileListToolbar.setToolBarType(17);
                        mViewBg.setVisibility(View.GONE);
                        mBaseFileBrowser.init(path);
                    }
                } else {
                    // Below the root, a local browser gets type 2 and a cloud browser type 19,
                    // while FTP keeps its current type. Every kind then opens the path with an
                    // empty first argument.
                    if (mBaseFileBrowser instanceof LocalFileBrowser) {
                        mBrowserFileListToolbar.setToolBarType(2);
                        mViewBg.setVisibility(View.VISIBLE);
                    } else if (mBaseFileBrowser instanceof YunPanFileBrowser) {
                        mBrowserFileListToolbar.setToolBarType(19);
                        mViewBg.setVisibility(View.VISIBLE);
                    }
                    mBaseFileBrowser.openDir("", path);
                }
                // Runs after every branch, so the label shows the requested path even when no
                // branch reloaded anything.
                mBrowserFileListToolbar.updateFilePath(path);
            }

            @Override
            public void onFileArrangedSwitch(int fileArrangedSwitch) {
                if (mBaseFileBrowser != null) {
                    mBaseFileBrowser.switchFileArrangedType(fileArrangedSwitch);
                }
            }

            @Override
            public void onLogOut() {
                LogoutDialog dialog;
                if (mFragmentManager != null) {
                    // The dialog is built and shown only when a fragment manager has been set.
                    dialog = (LogoutDialog) new LogoutDialog.Builder(getContext())
                            .setName(LogoutDialog.class.getName()).build();
                    dialog.setOnYunLogoutListener(new LogoutDialog.OnYunLogoutListener() {
                        @Override
                        public void onLogout() {
                            // Only a cloud browser reacts. Its temporary token is dropped, it is
                            // reinitialised with an empty path, and the toolbar goes to type 17
                            // with the background hidden. The code web view is then shown so the
                            // user can log in again.
                            if (mBaseFileBrowser instanceof YunPanFileBrowser) {
                                ((YunPanFileBrowser) mBaseFileBrowser).clearTempToken();
                                mBaseFileBrowser.init("");

                                mViewBg.setVisibility(View.GONE);
                                mBrowserFileListToolbar.setToolBarType(17);
                                if (mBaseFileBrowser instanceof YunPanFileBrowser) {
                                    ((YunPanFileBrowser) mBaseFileBrowser).showRequestYunPanCodeWebView();
                                }

                                // In save mode 1 the save toolbar is hidden after logout;
                                // handleGetToken shows it again when a CLOUD_ROOT event arrives.
                                if (mFileBrowserType == 1) {
                                    mBrowserFileSaveToolbar.setVisibility(GONE);
                                }
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.show(mFragmentManager);
                }
            }

            @Override
            public void onSearch(String searchFileText) {
                // A null or empty search is ignored. The toolbar records the search part before
                // the browser runs the search.
                if (!TextUtils.isEmpty(searchFileText)) {
                    mBrowserFileListToolbar.addSearchPart(searchFileText);
                    mBaseFileBrowser.searchFile(searchFileText);
                }
            }

            @Override
            public void onEditClear() {
                // The toolbar path is reset before the browser drops its search results.
                mBrowserFileListToolbar.resetSearchPath();
                mBaseFileBrowser.clearSearchFile();
            }
        });
        mBrowserFileListToolbar.setPathClickListener(new FileBrowserPathView.PathClickListener() {
            @Override
            public void onPathClick(String path, String key) {
                // Breadcrumb clicks compare against the root's display replacement rather than the
                // root path. The real location arrives in key: init receives key, and the label
                // shows key instead of the clicked name.
                if (mBaseFileBrowser.getRootPathReplacement().equals(path)) {
                    if (mBaseFileBrowser instanceof LocalFileBrowser) {
                        mBrowserFileListToolbar.setToolBarType(1);
                        mViewBg.setVisibility(View.VISIBLE);
                        mBaseFileBrowser.openDir(path, key);
                    } else if (mBaseFileBrowser instanceof YunPanFileBrowser) {
                        mBrowserFileListToolbar.setToolBarType(18);
                        mViewBg.setVisibility(View.VISIBLE);
                        mBaseFileBrowser.init(key);
                    } else if (mBaseFileBrowser instanceof FtpBrowser) {
                        mBrowserFileListToolbar.setToolBarType(17);
                        mViewBg.setVisibility(View.GONE);
                        mBaseFileBrowser.init(key);
                    }
                } else {
                    // Same types as onPathSwitch below the root, but openDir receives both the
                    // clicked path and its key.
                    if (mBaseFileBrowser instanceof LocalFileBrowser) {
                        mBrowserFileListToolbar.setToolBarType(2);
                        mViewBg.setVisibility(View.VISIBLE);
                    } else if (mBaseFileBrowser instanceof YunPanFileBrowser) {
                        mBrowserFileListToolbar.setToolBarType(19);
                        mViewBg.setVisibility(View.VISIBLE);
                    }
                    mBaseFileBrowser.openDir(path, key);
                }
                mBrowserFileListToolbar.updateFilePath(key);
            }
        });
    }

    public void updateBrowser(String viewType, String path, BaseFileBrowser browserView, boolean isShowBackBtn) {
        Log.d(TAG, "updateBrowser: title = " + viewType + " , path = " + path);
        if (mBaseFileBrowser != null) {
            Log.d(TAG, "updateBrowser: curPath = " + mBaseFileBrowser.getCurPath());
        }
        // The update is skipped when browserView is null, or when it is the current browser and
        // the non-empty path equals its current path, ignoring case. For example, the same browser
        // at /sdcard/Music with path /SDCARD/music does nothing, while /sdcard/Movies reloads. An
        // empty path always reloads. With no current browser the first test is already true, so
        // getCurPath is never called on null.
        if (browserView != null && (mBaseFileBrowser != browserView ||
                TextUtils.isEmpty(path) ||
                !path.equalsIgnoreCase(mBaseFileBrowser.getCurPath()))) {
            Log.d(TAG, "updateBrowser: ------> browserView.getRootPath() = " + browserView.getRootPath()
                    + " , browserView.getRootPathReplacement() = " + browserView.getRootPathReplacement()
                    + " , browserView.getCurPath() = " + browserView.getCurPath());
            // The toolbar gets the root and its display name before the path, so it can show the
            // replacement for the root.
            mBrowserFileListToolbar.updateRootPathAndReplacement(browserView.getRootPath(),
                    browserView.getRootPathReplacement());
            mBrowserFileListToolbar.clearSearchText();
            // The path is set on the browser and then read back for the label and for the root
            // check below.
            browserView.setCurPath(path);
            mBrowserFileListToolbar.updateFilePath(browserView.getCurPath());
            // With a back button, the root gets type 1 and any other path type 2. Without one,
            // type 17 is used and the background is hidden.
            if (isShowBackBtn) {
                if (browserView.getCurPath().equals(browserView.getRootPath())) {
                    mBrowserFileListToolbar.setToolBarType(1);
                    mViewBg.setVisibility(View.VISIBLE);
                } else {
                    mBrowserFileListToolbar.setToolBarType(2);
                    mViewBg.setVisibility(View.VISIBLE);
                }
            } else {
                mBrowserFileListToolbar.setToolBarType(17);
                mViewBg.setVisibility(View.GONE);
            }
            // Assigned before refreshSaveToolbarState, which checks whether the new browser is
            // local.
            mBaseFileBrowser = browserView;
            refreshSaveToolbarState();
            // The listener is set before init below, so any state callbacks made during init reach
            // this view.
            browserView.setOnFileBrowserStateChangedListener(this);

            if (mFlFileList != null) {
                // The old view is removed first. The new view is also detached from any earlier
                // parent, because a View can have only one parent and addView throws otherwise.
                mFlFileList.removeAllViews();
                browserView.init(browserView.getCurPath());
                View child = browserView.getBrowserView();
                ViewParent parent = child.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
                mFlFileList.addView(browserView.getBrowserView());
            }
        }
    }

    /**
     * Changes only the listener and the frame's child. The toolbar, path, mBaseFileBrowser and
     * save toolbar stay as they are, and init is not called.
     */
    public void updateBrowser(BaseBrowser browserView) {

        if (browserView != null) {
            browserView.setOnFileBrowserStateChangedListener(this);

            if (mFlFileList != null) {
                mFlFileList.removeAllViews();
                View child = browserView.getBrowserView();
                ViewParent parent = child.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                }
                mFlFileList.addView(browserView.getBrowserView());
            }
        }
    }

    @Override
    public void onPrepared() {
        Log.d(TAG, "onPrepared: ");
        if (mStateView != null) {
            // INVISIBLE keeps the state view's layout space, unlike the GONE used at construction.
            mStateView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onEmpty(boolean showHint) {
        Log.d(TAG, "onEmpty: ");
        if (mStateView != null) {
            mStateView.showEmpty(showHint);
        }
    }

    @Override
    public void onLoading() {
        Log.d(TAG, "onLoading: ");
        if (mStateView != null) {
            mStateView.showLoading();
        }
    }

    @Override
    public void onError() {
        Log.d(TAG, "onError: ");
        if (mStateView != null) {
            mStateView.showError();
        }
        // An error also dismisses the shared loading indicator, which the other state callbacks
        // leave alone.
        LoadingUtils.dismissLoading();
    }

    @Override
    public void onPathChange(String path) {
        mBrowserFileListToolbar.updateFilePath(path);
        // Only a non-root path changes the toolbar: a cloud browser gets 19 and every other
        // browser gets 2. Reaching the root leaves the previous type in place.
        if (!path.equals(mBaseFileBrowser.getRootPath())) {
            if (mBaseFileBrowser instanceof YunPanFileBrowser) {
                mBrowserFileListToolbar.setToolBarType(19);
                mViewBg.setVisibility(View.VISIBLE);
            } else {
                mBrowserFileListToolbar.setToolBarType(2);
                mViewBg.setVisibility(View.VISIBLE);
            }
        }
    }

    public void switchBrowserFileListType(int fileBrowserType) {
        mFileBrowserType = fileBrowserType;
        // The toolbar learns the mode before visibilities are set below.
        mBrowserFileListToolbar.switchFileBrowserType(fileBrowserType);
        switch (fileBrowserType) {
            case 1:
                if (mBaseFileBrowser instanceof LocalFileBrowser) {
                    mBrowserFileSaveToolbar.setVisibility(VISIBLE);
                } else {
                    // For anything that is not a local browser, including when none is set yet,
                    // mode 1 shows the save toolbar only while a cloud token is available.
                    if (YunToken.getInstance().isTokenAvailable()) {
                        mBrowserFileSaveToolbar.setVisibility(VISIBLE);
                    } else {
                        mBrowserFileSaveToolbar.setVisibility(GONE);
                    }
                }
                break;
            case 0:
                mBrowserFileSaveToolbar.setVisibility(GONE);
                break;
            case 2:
                // No case in this switch makes the list toolbar visible again.
                mBrowserFileListToolbar.setVisibility(GONE);
                mBrowserFileSaveToolbar.setVisibility(VISIBLE);
                break;
            // Other values are stored in mFileBrowserType without changing any visibility.
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUIEvent(UIEvent event) {
        // Only CLOUD_ROOT is handled; it moves the toolbar to type 18 with the background shown.
        switch (event.getMsgType()) {
            case CLOUD_ROOT:
                mBrowserFileListToolbar.setToolBarType(18);
                mViewBg.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void unregisterEventbus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleGetToken(UIEvent event) {
        // EventBus delivers every UIEvent to both subscribers. For CLOUD_ROOT in mode 1, this one
        // also shows the save toolbar, while onUIEvent only changes the toolbar type.
        if (event.getMsgType() == UIEvent.MsgType.CLOUD_ROOT && mFileBrowserType == 1) {
            if (mBrowserFileSaveToolbar.getVisibility() != VISIBLE) {
                mBrowserFileSaveToolbar.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * This must stay consistent with cases 1 and 2 of switchBrowserFileListType(). Type 2 always
     * shows the save toolbar, and every type other than 1 and 2 hides it.
     */
    private void refreshSaveToolbarState() {
        // Worked cases: mode 1 with a cloud browser and no token gives GONE, mode 1 with a local
        // browser gives VISIBLE, and mode 0 gives GONE.
        if (mFileBrowserType == 2) {
            mBrowserFileSaveToolbar.setVisibility(VISIBLE);
        } else if (mFileBrowserType == 1 && mBaseFileBrowser instanceof LocalFileBrowser) {
            mBrowserFileSaveToolbar.setVisibility(VISIBLE);
        } else if (mFileBrowserType == 1 && YunToken.getInstance().isTokenAvailable()) {
            mBrowserFileSaveToolbar.setVisibility(VISIBLE);
        } else {
            mBrowserFileSaveToolbar.setVisibility(GONE);
        }
    }

    public void initState() {
        if (mBaseFileBrowser != null) {
            // arranged is only logged. The toolbar takes its arrangement from the shared
            // CloudGlobal.type instead.
            int arranged = mBaseFileBrowser.getFileArrangedType();
            mBrowserFileListToolbar.switchArrangedType(CloudGlobal.type);
            Log.d(TAG, "initState: fileArrangedType = " + arranged + " , cacheArranged = " + CloudGlobal.type);
        } else {
            Log.d(TAG, "initState: == null ");
        }
    }

    public void refreshLocalBrowserWhenUsbStateChanged(BrowserNavigationItem browserNavigationItem) {
        if (browserNavigationItem != null) {
            Log.d(TAG, "refreshLocalBrowserWhenUsbStateChanged: -------> ");
            if (mBaseFileBrowser instanceof LocalFileBrowser) {
                Log.d(TAG, "refreshLocalBrowserWhenUsbStateChanged: baseFileBrowser.rootPath = " + mBaseFileBrowser.getRootPath() + " , itemId = " + browserNavigationItem.getItemId() + " , itemPath = " + browserNavigationItem.getItemPath());
                // Acts only when a local browser is shown and its root path differs, ignoring
                // case, from the item's id. The root is then reset to the device storage path with
                // the local storage label, and updateBrowser reloads at the item's path with a
                // back button.
                if (!mBaseFileBrowser.getRootPath().equalsIgnoreCase(browserNavigationItem.getItemId())) {
                    ((LocalFileBrowser)mBaseFileBrowser).setRootPathReplacement(getContext().getString(R.string.local_storage));
                    ((LocalFileBrowser) mBaseFileBrowser).setRootPath(StorageUtil.getStoragePath(CloudGlobal.sContext));
                    updateBrowser(browserNavigationItem.getItemName(), browserNavigationItem.getItemPath(), mBaseFileBrowser,true);
                }
            }
        }
    }
}
