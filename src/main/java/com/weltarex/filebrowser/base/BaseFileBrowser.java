/*
 * Holds the state and flow shared by list-based file browsers: a BrowserListView, the current
 * path, the browser mode, two filters and a state listener. The constructor calls
 * registerEventBus, initBrowserList, the two filter factories and getDefaultPath in that order,
 * then attaches itself as the list's click listener. Because of that order, subclass overrides run
 * before the subclass's own fields are initialised. Clicks go through open, which rejects entries
 * by mode, size and open filter, then sends directories to openDir and files to openFile. Loaded
 * data enters through setupData, which converts it with the adapter, drops filtered entries, sorts
 * by name and pushes the result to the view.
 */
package com.weltarex.filebrowser.base;

import android.widget.Toast;

import com.galdara.maxnerva.util.LoadingUtils;
import com.galdara.maxnerva.util.ToastUtils;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.adapter.BaseAdapter;
import com.weltarex.filebrowser.bean.FileData;
import com.weltarex.filebrowser.bean.event.SaveFileEvent;
import com.weltarex.filebrowser.filter.DefaultOpenFilter;
import com.weltarex.filebrowser.utils.FileItemComparator;
import com.weltarex.filebrowser.view.BrowserListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 基础文件浏览基类
 */

public abstract class BaseFileBrowser<T> extends BaseBrowser<BrowserListView>
    implements BrowserListView.OnBrowserListFileItemClickListener {

    //文档浏览列表
    protected BrowserListView browserView;
    //文档是否过期
    protected boolean mIsOutOfDate = true;

    /**
     * One of the FileBrowserType values; it is 0, OPEN_TYPE, until setFileBrowserType is called.
     * Both open and filter read it.
     */
    protected int mFileBrowserType;
    //显示类型
    protected int mFileArrangedType;
    //当前路径
    protected String mCurPath;

    //浏览器名字
    protected String browserName;

    //文档浏览器状态监听
    protected OnFileBrowserStateChangedListener mLl;

    /**
     * Drawable id that getIconResource returns unless a subclass overrides that method; it is 0
     * until set.
     */
    protected int resource;

    //过滤的文件
    protected BaseFilter mFilter;

    //打开文件过滤类型
    protected BaseFilter mOpenFileFilter;

    /**
     * Converts the source's raw items of type T into FileData in setupData; when it is null,
     * setupData does nothing.
     */
    protected BaseAdapter<T> adapter;

    public BaseFileBrowser(BaseAdapter<T> adapter) {
        // Called before the adapter or view is set, so a subclass implementation must not touch
        // either of them.
        registerEventBus();
        this.adapter = adapter;
        // Must create browserView, because the listener is attached to it at the end of this
        // constructor.
        initBrowserList();
        mFilter = getFilter();
        mOpenFileFilter = getOpenFileFilter();
        // Also published to CloudGlobal.sCurrentPath; each later path change keeps the global
        // value in step with mCurPath.
        this.mCurPath = getDefaultPath();
        CloudGlobal.sCurrentPath = mCurPath;
        browserView.setOnBrowserListFileItemClickListener(this);
    }

    public abstract String getRootPath();

    public abstract String getRootPathReplacement();

    protected abstract void initBrowserList();

    @Override
    public abstract void init(String rootPath);

    @Override
    public BrowserListView getBrowserView() {
        // Calls initBrowserList again. YunPanFileBrowser creates the view only while it is still
        // null, so repeated calls return the same view.
        initBrowserList();
        return browserView;
    }

    public void clear() {

    }

    /**
     * 切换文件显示类型
     * @param fileArrangedType
     */
    public void switchFileArrangedType(@FileArrangedType int fileArrangedType) {
        browserView.switchFileArrangedType(fileArrangedType);
        this.mFileArrangedType = fileArrangedType;
    }

    /**
     * 搜索文件
     */
    public void searchFile(String searchName) {
        // The search runs inside the list view and is keyed by the global CloudGlobal.type.
        browserView.searchFile(CloudGlobal.type, searchName);
    }

    /**
     * 清除搜索文件
     */
    public void clearSearchFile() {
        browserView.clearSearchFile(CloudGlobal.type);
    }

    /**
     * 打开文件
     * @param category
     * @param fileId
     * @param fileName
     * @param fileSize
     * @param mCurPath
     */
    @Override
    public void open(@FileCategory int category, long fileId, String fileName, long fileSize, String mCurPath) {
        // In save mode only directories can be opened; a click on a file is ignored without any
        // message.
        if (mFileBrowserType == FileBrowserType.SAVE_TYPE && category != FileCategory.DIR) {
            return;
        }

        // Files larger than 50 * 1024 * 1024 = 52,428,800 bytes are refused with a toast, and the
        // loading indicator is dismissed because no open follows. Directories pass whatever size
        // they report.
        if (fileSize > 50 * 1024 * 1024 && category != FileCategory.DIR) {
            LoadingUtils.dismissLoading();
            Toast.makeText(CloudGlobal.sContext, CloudGlobal.sContext.getResources().getString(R.string.error_convert_max_Size), Toast.LENGTH_SHORT).show();
            return;
        }

        // The open filter is always asked in OPEN_TYPE mode rather than the current mode; true
        // means the entry cannot be opened.
        if (mOpenFileFilter.isFilter(FileBrowserType.OPEN_TYPE, category, fileName)) {
            ToastUtils.showShortToast(CloudGlobal.sContext, CloudGlobal.sContext.getString(R.string.can_open_this_file));
            return;
        }
        // openDir runs first with the new path. The base class then stores the path, publishes it
        // globally, and tells the listener that the path changed and loading started.
        if (category == FileCategory.DIR) {
            openDir(fileName, mCurPath);
            this.mCurPath = mCurPath;
            CloudGlobal.sCurrentPath = mCurPath;
            if (mLl != null) {
                mLl.onPathChange(mCurPath);
                mLl.onLoading();
            }
        } else {
            openFile(category, fileId, fileName, mCurPath);
        }
    }

    /**
     * 打开文件操作，不同的云盘根据不同的参数进行打开文件操作
     * @param fileId
     * @param fileName
     * @param mCurPath
     */
    protected abstract void openFile(@FileCategory int category, long fileId, String fileName, String mCurPath);

    /**
     * 打开文件夹，设置相应的当前路径
     * @param dirName
     * @param mCurPath
     */
    public abstract void openDir(String dirName, String mCurPath);

    @Override
    public void setOnFileBrowserStateChangedListener(OnFileBrowserStateChangedListener listener) {
        this.mLl = listener;
    }

    /**
     * Converts, filters and sorts by file name, updates the view, then calls onPrepared through
     * hideStateView. An empty filtered list still reaches the view and triggers onPrepared, not
     * onEmpty.
     */
    public void setupData(List<T> fileData) {
        if (adapter != null) {
            List<FileData> list = adapter.exchange(fileData);
            List<FileData> fileDataList = filter(list);
            Collections.sort(fileDataList, FileItemComparator.getFileNameComparator());
            browserView.updateFileDataList(CloudGlobal.type, fileDataList);
            hideStateView();
        }
    }

    public String getCurPath() {
        // Never returns null; an unset path reads as "".
        return mCurPath == null ? "" : mCurPath;
    }

    /**
     * Unlike open, this does not update CloudGlobal.sCurrentPath or notify the listener.
     */
    public void setCurPath(String mCurPath) {
        this.mCurPath = mCurPath;
    }

    /**
     * This notifier and the ones below do nothing until a listener is set.
     */
    protected void hideStateView() {
        if (mLl != null) {
            mLl.onPrepared();
        }
    }

    /**
     * 显示加载中
     */
    protected void showLoading() {
        if (mLl != null) {
            mLl.onLoading();
        }
    }

    protected void showEmpty(boolean isLocation) {
        if (mLl != null) {
            mLl.onEmpty(isLocation);
        }
    }

    /**
     * 显示错误
     */
    protected void showError() {
        if (mLl != null) {
            mLl.onError();
        }
    }

    protected void onPathChage(String path) {
        if (mLl != null) {
            mLl.onPathChange(path);
        }
    }

    public void setBrowserName(String browserName) {
        this.browserName = browserName;
    }

    public String getBrowserName() {
        return browserName;
    }

    public int getIconResource() {
        return resource;
    }

    public void setIconResource(int resource) {
        this.resource = resource;
    }

    /**
     * Builds a new list and leaves the input unchanged; each entry is tested against the current
     * browser mode. With DefaultFilter, names such as ".git" and empty names are dropped.
     */
    private List<FileData> filter(List<FileData> fileDataList) {
        if (fileDataList == null) {
            return null;
        }
        List<FileData> filterList = new ArrayList<>();
        for (FileData fileData : fileDataList) {
            if (mFilter.isFilter(mFileBrowserType, fileData.getFileCategory(), fileData.getFileName())) {
                continue;
            }
            filterList.add(fileData);
        }
        return filterList;
    }

    /**
     * 获取文件过滤类，默认使用DefaultFilter
     * @return
     */
    protected BaseFilter getFilter() {
        // Called from the constructor, so an override must not rely on its own class's fields.
        return new DefaultFilter();
    }

    public void setFileBrowserType(@FileBrowserType int fileBrowserType) {
        mFileBrowserType = fileBrowserType;
    }

    /**
     * Called from the constructor; its result becomes the start path and the first value of
     * CloudGlobal.sCurrentPath.
     */
    protected String getDefaultPath() {
        return "";
    }


    /**
     * 获取打开文件过滤类
     * @return
     */
    public BaseFilter getOpenFileFilter() {
        // YunPanFileBrowser overrides this to use its own open filter for the check in open.
        return new DefaultOpenFilter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveFileEvent(SaveFileEvent event) {
    }

    protected abstract void registerEventBus();

    protected abstract void unRegisterEventBus();

    public int getFileBrowserType() {
        return mFileBrowserType;
    }

    public int getFileArrangedType() {
        return mFileArrangedType;
    }
}
