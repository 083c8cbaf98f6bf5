/*
 * Local-storage view: it loads folders through LocalStoragePresenter and receives results through
 * the LocalStorageContract.View callbacks. The mIsOutOfDate flag decides what init does: openDir,
 * renderFileList and prepareFileListFail set it to true, and while it is false init only hides the
 * state view. Successful local save events on the default EventBus and clearing a search both
 * reload the current folder through openDir. Listing and opening use LocalFilter and
 * LocalOpenFilter.
 */
package com.weltarex.filebrowser.local;

import android.text.TextUtils;
import android.util.Log;

import com.galdara.maxnerva.event.SaveFileResultEvent;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.adapter.BaseAdapter;
import com.weltarex.filebrowser.base.BaseFileBrowser;
import com.weltarex.filebrowser.base.BaseFilter;
import com.weltarex.filebrowser.bean.LocalFileData;
import com.weltarex.filebrowser.filter.LocalFilter;
import com.weltarex.filebrowser.filter.LocalOpenFilter;
import com.weltarex.filebrowser.presenter.LocalStoragePresenter;
import com.weltarex.filebrowser.presenter.contract.LocalStorageContract;
import com.weltarex.filebrowser.utils.StorageUtil;
import com.weltarex.filebrowser.view.BrowserListView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalFileBrowser extends BaseFileBrowser<LocalFileData> implements LocalStorageContract.View {

    /**
     * Both fields are read from CloudGlobal.sContext at construction, so it must be set before a
     * LocalFileBrowser is made.
     */
    private String rootPathReplacement = CloudGlobal.sContext.getString(R.string.local_storage);
    private String rootPath = StorageUtil.getStoragePath(CloudGlobal.sContext);
    private LocalStorageContract.Presenter mPresenter;

    public LocalFileBrowser(BaseAdapter<LocalFileData> mAdapter) {
        super(mAdapter);
        mPresenter = new LocalStoragePresenter();
        mPresenter.attach(this);

    }

    @Override
    protected void initBrowserList() {
        if (browserView == null) {
            // Locks on BrowserListView.class, so only one list view is made even with concurrent
            // calls.
            synchronized (BrowserListView.class) {
                if (browserView == null) {
                    browserView = new BrowserListView(CloudGlobal.sContext);
                }
            }
        }

    }

    @Override
    protected void registerEventBus() {
        // Needed for handleSaveEvent to receive SaveFileResultEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegisterEventBus() {
        // The check makes a call when not registered do nothing.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void init(String mCurPath) {
        this.mCurPath = mCurPath;
        CloudGlobal.sCurrentPath = mCurPath;
        // Sets the shared CloudGlobal.isLocal flag, alongside the shared current path.
        CloudGlobal.isLocal = true;
        Log.d("TAG", "init: mIsOutOfDate = " + mIsOutOfDate + " , path = " + mCurPath);
        // Stale data reloads; an empty path shows the empty view without asking the presenter.
        if (mIsOutOfDate) {
            Log.d("TAG", "init: path = " + mCurPath);
            if (TextUtils.isEmpty(mCurPath)) {
                showEmpty(false);
            } else {
                showLoading();
                mPresenter.prepareFileList(mCurPath);
            }
        } else {
            // Fresh data stays as it is; only the state view goes.
            hideStateView();
        }
    }


    @Override
    protected void openFile(int isDir, long fileSize, String path, String fileName) {
        // Only the last argument reaches the presenter.
        mPresenter.openFile(fileName);
    }

    @Override
    public void openDir(String title, String mCurPath) {
        // Forces init down the reload branch.
        mIsOutOfDate = true;
        this.mCurPath = mCurPath;
        CloudGlobal.sCurrentPath = mCurPath;
        init(mCurPath);
    }

    @Override
    public void renderEmptyFile(boolean isError) {
        showEmpty(isError);
    }

    @Override
    public void renderFileList(List<LocalFileData> list) {
        // Left true, so the next init reloads rather than reusing this list.
        mIsOutOfDate = true;
        setupData(list);
    }

    @Override
    public void prepareFileListFail(String msg, String path) {
        // Marks the data stale and replaces the loading view with the error view.
        mIsOutOfDate = true;
        Log.d("TAG", "prepareFileListFail: ");
        showError();

    }

    @Override
    protected BaseFilter getFilter() {
        return new LocalFilter();
    }

    @Override
    protected String getDefaultPath() {
        return StorageUtil.getDefaultVpdDir();
    }

    @Override
    public String getRootPath() {
        return rootPath;
    }

    @Override
    public String getRootPathReplacement() {
        return rootPathReplacement;
    }

    public void setRootPathReplacement(String rootPathReplacement) {
        this.rootPathReplacement = rootPathReplacement;
    }

    public void setRootPath(String rootPath) {
        this.rootPath = rootPath;
    }

    @Override
    public String getBrowserName() {
        // Read from the resource each call, so setRootPathReplacement does not change it.
        return CloudGlobal.sContext.getString(R.string.local_storage);
    }

    @Override
    public BaseFilter getOpenFileFilter() {
        return new LocalOpenFilter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSaveEvent(SaveFileResultEvent saveFileEvent) {
        Log.d("TAG", "handleSaveEvent: saveFileEvent = " + saveFileEvent.toString());
        // Only a successful save to local storage reloads the current folder.
        if (saveFileEvent.isSuccess() && saveFileEvent.isLocal()) {
            openDir("", getCurPath());
        }
    }

    @Override
    public void searchFile(String fileName) {
        Log.d("TAG", "searchFile: fileName = " + fileName);
        showLoading();
        mPresenter.search(fileName);
    }

    @Override
    public void clearSearchFile() {
        hideStateView();
        String curPath = getCurPath();
        // The search stops before openDir reloads the current folder.
        mPresenter.stopSearch();
        Log.d("TAG", "clearSearchFile: curPath = " + curPath);
        openDir("", getCurPath());
    }
}
