/*
 * Fits one cloud drive into the shared YunPanFileBrowser flow by supplying its display name, icon
 * and the page shown to request a sign-in code. It registers itself on the default EventBus when
 * the BaseFileBrowser constructor calls registerEventBus. Opening a directory here only records
 * the new path on the instance and in CloudGlobal.sCurrentPath; the base open method then stores
 * it again and notifies the listener.
 */
package com.weltarex.filebrowser.backup;

import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.adapter.BaseAdapter;
import com.weltarex.filebrowser.base.YunPanFileBrowser;
import com.weltarex.filebrowser.base.YunPanRequestCallback;
import com.weltarex.filebrowser.bean.FileData;
import com.weltarex.filebrowser.bean.WPSFileData;
import com.weltarex.filebrowser.params.WPSYunPanRequestParams;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 金山网盘
 */
public class WPSFileBrowser extends YunPanFileBrowser<WPSYunPanRequestParams, WPSFileData> {

    public WPSFileBrowser(BaseAdapter<WPSFileData> adapter) {
        super(adapter);
    }

    @Override
    protected void registerEventBus() {
        // Runs inside the BaseFileBrowser constructor, before the adapter and view exist.
        // Registration is accepted because the inherited onSaveFileEvent carries @Subscribe, and
        // EventBus searches superclasses for subscriber methods.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void unRegisterEventBus() {
        // Checks isRegistered first, so a second call, or a call before registration, does not ask
        // the bus to remove a subscriber it does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initToken() {

    }

    @Override
    protected WPSYunPanRequestParams getParams() {
        return null;
    }

    @Override
    protected void getFileList(WPSYunPanRequestParams params, YunPanRequestCallback<WPSFileData> callback) {
    }

    @Override
    public String getRequestCodeUrl() {
        return "https://www.163.com";
    }

    @Override
    public String getBrowserName() {
        return "金山网盘";
    }

    @Override
    protected void openFile(int mFileBrowserType, long fileId, String fileName, String mCurPath) {

    }

    @Override
    public void openDir(String dirName, String mCurPath) {
        this.mCurPath = mCurPath;
        CloudGlobal.sCurrentPath = mCurPath;
    }

    @Override
    public String getRootPath() {
        return null;
    }

    @Override
    public String getRootPathReplacement() {
        return null;
    }

    @Override
    public int getIconResource() {
        return R.drawable.icon_jinshan;
    }

    /**
     * Adapter type handed to the constructor; setupData takes what its exchange returns and
     * filters and sorts it.
     */
    public static class WPSFileDataAdapter extends BaseAdapter<WPSFileData> {

        @Override
        public List<FileData> exchange(List<WPSFileData> mFileDataList) {
            return null;
        }
    }

}
