/*
 * Runs the FTP view in two modes told apart by mServerPath: while it is null the list holds the
 * saved servers, and after a server row is opened it holds that server's folders. Every request
 * shows loading and then calls the FtpPresenter, which answers through the FtpContract.View
 * callbacks here. Paths shown start with "FTP/<host>"; getServerPath strips that prefix before a
 * path reaches the presenter, and renderFileList adds it back to returned entries. The add button
 * opens a form whose save hands a new FtpInfo to the presenter.
 */
package com.weltarex.filebrowser.ftp;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.galdara.maxnerva.ftp.FtpInfo;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.adapter.BaseAdapter;
import com.weltarex.filebrowser.base.BaseFileBrowser;
import com.weltarex.filebrowser.base.FileCategory;
import com.weltarex.filebrowser.base.OpenFileExecuter;
import com.weltarex.filebrowser.bean.FileData;
import com.weltarex.filebrowser.bean.FtpFileData;
import com.weltarex.filebrowser.presenter.FtpPresenter;
import com.weltarex.filebrowser.presenter.contract.FtpContract;
import com.weltarex.filebrowser.view.FtpBrowserListView;
import com.weltarex.filebrowser.view.FtpConfigInputView;
import com.weltarex.filebrowser.view.FtpConfigView;

import java.util.ArrayList;
import java.util.List;

/**
 * FTP source. Its root ("FTP") lists the saved servers; tapping one connects to it, and its
 * folders then show under "FTP/<host>".
 */
public class FtpBrowser extends BaseFileBrowser<FtpFileData> implements FtpContract.View {

    private FtpContract.Presenter mPresenter;
    /**
     * Servers from the last renderFtpList; openFile finds the tapped server here by id.
     */
    private List<FtpInfo> mFtpInfos = new ArrayList<>();
    /**
     * The path of the connected server's first folder; null while the saved servers show.
     */
    private String mServerPath;

    public FtpBrowser(BaseAdapter<FtpFileData> mAdapter) {
        super(mAdapter);
        mPresenter = new FtpPresenter();
        // The presenter gets this view before any request is made.
        mPresenter.attach(this);
    }


    @Override
    protected void initBrowserList() {
        if (browserView == null) {
            synchronized (FtpBrowser.class) {
                if (browserView == null) {
                    browserView = new FtpBrowserListView(CloudGlobal.sContext);
                    // The add listener is set only once, when the list view is first made.
                    browserView.findViewById(R.id.btn_ftp_add).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showFtpConfigView();
                        }
                    });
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
        mCurPath = path;
        // Back to server-list mode, so the next openFile is read as a server choice.
        mServerPath = null;
        showLoading();
        mPresenter.getFtpList();
    }

    /**
     * The arguments come by position: the category, the file id, the file name and the item's
     * path. At the root the item is a saved server, whose id the row holds.
     */
    @Override
    protected void openFile(int isDir, long fileSize, String path, String fileName) {
        if (mServerPath == null) {
            for (FtpInfo ftpInfo : mFtpInfos) {
                // The row's file id, received in the fileSize slot, is the server id; if none
                // matches, nothing happens and the mode stays.
                if (ftpInfo.getId() == fileSize) {
                    // A host h gives "FTP/h", which also becomes the current path.
                    mServerPath = getRootPath() + "/" + ftpInfo.getHost();
                    mCurPath = mServerPath;
                    CloudGlobal.sCurrentPath = mCurPath;
                    // The add button belongs to the server list only; renderFtpList shows it
                    // again.
                    browserView.findViewById(R.id.btn_ftp_add).setVisibility(View.GONE);
                    onPathChage(mCurPath);
                    showLoading();
                    mPresenter.connectFtp(ftpInfo);
                }
            }
        } else {
            showLoading();
            // By the argument order above, fileName holds the item's full path, made
            // server-relative here, and path holds the name.
            mPresenter.openFile(getServerPath(fileName), path);
        }
    }

    @Override
    public void openDir(String title, String params) {
        mCurPath = params;
        CloudGlobal.sCurrentPath = mCurPath;
        showLoading();
        // params is the full shown path, such as "FTP/h/docs".
        mPresenter.getFileList(getServerPath(params));
    }

    /**
     * The path on the server, relative to the folder the login starts in.
     */
    private String getServerPath(String path) {
        // Needs mServerPath set and path under it: with "FTP/h", "FTP/h/docs/a" gives "docs/a",
        // and "FTP/h" itself gives the empty string.
        return path.length() > mServerPath.length() ? path.substring(mServerPath.length() + 1) : "";
    }

    @Override
    public String getRootPath() {
        return "FTP";
    }

    @Override
    public String getRootPathReplacement() {
        return "FTP";
    }

    @Override
    public void showEmpty() {
        // An empty list, so that the add button stays in reach.
        renderFtpList(new ArrayList<FtpInfo>());
    }

    @Override
    public void showError() {
        super.showError();

    }

    @Override
    public void renderFtpList(List<FtpInfo> ftpInfos) {

        Log.d("TAG", "renderFtpList: " + "_______----_______");
        mFtpInfos = ftpInfos;
        List<FileData> fileDataList = new ArrayList<>();
        for (FtpInfo ftpInfo : ftpInfos) {
            FileData fileData = new FileData();
            // Each server becomes a row whose name is its host and whose file id is its server id,
            // which openFile later gets back.
            fileData.setFileCategory(FileCategory.OTHER);
            fileData.setFileName(ftpInfo.getHost());
            fileData.setFileId(ftpInfo.getId());
            fileDataList.add(fileData);
        }
        browserView.updateFileDataList(CloudGlobal.type, fileDataList);
        browserView.findViewById(R.id.btn_ftp_add).setVisibility(View.VISIBLE);
        hideStateView();
    }

    /**
     * The entries' paths go under the connected server's path.
     */
    @Override
    public void renderFileList(List<FtpFileData> list) {
        for (FtpFileData ftpFileData : list) {
            // With "FTP/h" an entry "docs" becomes "FTP/h/docs"; entries are changed in place
            // before setupData.
            ftpFileData.setPath(mServerPath + "/" + ftpFileData.getPath());
        }
        setupData(list);
    }

    @Override
    public void renderOpenFile(String path) {
        hideStateView();
        OpenFileExecuter.openFile(path);
    }

    /**
     * A new form over the list each time: save stores the server when the host and the port are
     * given, cancel only closes it.
     */
    public void showFtpConfigView(){
        // Each call adds another form filling the list view.
        final FtpConfigView configView = new FtpConfigView(browserView.getContext(), null);
        browserView.addView(configView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        configView.findViewById(R.id.btn_ftp_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                browserView.removeView(configView);
            }
        });
        configView.findViewById(R.id.btn_ftp_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FtpConfigInputView host = (FtpConfigInputView) configView.findViewById(R.id.ftp_input_host);
                FtpConfigInputView port = (FtpConfigInputView) configView.findViewById(R.id.ftp_input_port);
                FtpConfigInputView user = (FtpConfigInputView) configView.findViewById(R.id.ftp_input_user);
                FtpConfigInputView password = (FtpConfigInputView) configView.findViewById(R.id.ftp_input_password);
                // A blank host keeps the form open with a message.
                if (TextUtils.isEmpty(host.getInput().trim())) {
                    host.showMsg(R.string.ftp_host_empty);
                    return;
                }
                int portNumber;
                try {
                    // An empty port means 21; "2121" gives 2121; text that is not a number,
                    // including spaces, shows a message and keeps the form.
                    portNumber = TextUtils.isEmpty(port.getInput()) ? 21 : Integer.parseInt(port.getInput());
                } catch (NumberFormatException e) {
                    port.showMsg(R.string.ftp_port_invalid);
                    return;
                }
                // The form closes only after both checks pass.
                browserView.removeView(configView);
                showLoading();
                // The host is trimmed; user and password go in as typed.
                mPresenter.saveFtp(new FtpInfo(null, host.getInput().trim(), portNumber, user.getInput(), password.getInput()));
            }
        });
    }

}
