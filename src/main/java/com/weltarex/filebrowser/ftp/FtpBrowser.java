package com.weltarex.filebrowser.ftp;

import android.util.Log;

import com.galdara.maxnerva.ftp.FtpInfo;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.adapter.BaseAdapter;
import com.weltarex.filebrowser.base.BaseFileBrowser;
import com.weltarex.filebrowser.base.FileCategory;
import com.weltarex.filebrowser.bean.FileData;
import com.weltarex.filebrowser.bean.FtpFileData;
import com.weltarex.filebrowser.presenter.FtpPresenter;
import com.weltarex.filebrowser.presenter.contract.FtpContract;
import com.weltarex.filebrowser.view.FtpBrowserListView;

import java.util.ArrayList;
import java.util.List;

/**
 * FTP source; opening files and folders does nothing, and there is no root path.
 */
public class FtpBrowser extends BaseFileBrowser<FtpFileData> implements FtpContract.View {

    private FtpContract.Presenter mPresenter;

    public FtpBrowser(BaseAdapter<FtpFileData> mAdapter) {
        super(mAdapter);
        mPresenter = new FtpPresenter();
        mPresenter.attach(this);
    }


    @Override
    protected void initBrowserList() {
        // Double-checked creation so that only one list view is built even if init runs
        // concurrently.
        if (browserView == null) {
            synchronized (FtpBrowser.class) {
                if (browserView == null) {
                    browserView = new FtpBrowserListView(CloudGlobal.sContext);
                }
            }
        }

    }

    @Override
    protected void registerEventBus() {

    }

    @Override
    protected void unRegisterEventBus() {

    }

    @Override
    public void init(String path) {
        // Loading stays visible until the presenter answers with the list, showEmpty or showError.
        showLoading();
        mPresenter.getFtpList();
    }

    @Override
    protected void openFile(int isDir, long fileSize, String path, String fileName) {

    }

    @Override
    public void openDir(String title, String params) {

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
    public void showEmpty() {
        // Empty state shown as a plain empty list, not as an error.
        super.showEmpty(false);
    }

    @Override
    public void showError() {
        super.showError();

    }

    @Override
    public void renderFtpList(List<FtpInfo> ftpInfos) {

        Log.d("TAG", "renderFtpList: " + "_______----_______");
        List<FileData> fileDataList = new ArrayList<>();
        for (FtpInfo ftpInfo : ftpInfos) {
            FileData fileData = new FileData();
            fileData.setFileCategory(FileCategory.OTHER);
            fileData.setFileName(ftpInfo.getHost());
            fileDataList.add(fileData);
        }
        browserView.updateFileDataList(CloudGlobal.type, fileDataList);
        hideStateView();
    }

    public void showFtpConfigView(){

    }

}
