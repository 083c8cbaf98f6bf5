package com.weltarex.filebrowser.presenter.contract;

import com.galdara.maxnerva.ftp.FtpInfo;

import java.util.List;

public interface FtpContract {

    /**
     * Screen side of the FTP server list.
     */
    interface View {
        void renderFtpList(List<FtpInfo> list);
        void showEmpty();
        void showError();
    }

    interface Presenter {
        /**
         * Results come back through renderFtpList, showEmpty or showError on the attached View.
         */
        void getFtpList();
        void attach(View view);
        void detach();
        void connectFtp(FtpInfo ftpInfo);
    }
}
