package com.weltarex.filebrowser.presenter.contract;

import com.galdara.maxnerva.ftp.FtpInfo;
import com.weltarex.filebrowser.bean.FtpFileData;

import java.util.List;

public interface FtpContract {

    /**
     * Screen side of the FTP server list.
     */
    interface View {
        void renderFtpList(List<FtpInfo> list);
        void showEmpty();
        void showError();
        void renderFileList(List<FtpFileData> list);
        void renderOpenFile(String path);
    }

    interface Presenter {
        /**
         * Results come back through renderFtpList, showEmpty or showError on the attached View.
         */
        void getFtpList();
        void attach(View view);
        void detach();
        /**
         * Logs in and lists the folder the login starts in; a folder's contents come through
         * renderFileList and a downloaded file through renderOpenFile, any failure through
         * showError.
         */
        void connectFtp(FtpInfo ftpInfo);
        void getFileList(String path);
        void openFile(String path, String fileName);
        void saveFtp(FtpInfo ftpInfo);
    }
}
