/*
 * Pairs a view interface with a presenter interface, both narrowing the generic base contract to
 * BaiduFileData.ListBean items. A presenter is attached to a view and reports back through it:
 * file lists, error codes, thrown errors, empty states and a missing token.
 */
package com.weltarex.filebrowser.presenter.contract;

import com.weltarex.filebrowser.base.BaseYunPanContract;
import com.weltarex.filebrowser.bean.BaiduFileData;
import com.weltarex.filebrowser.params.BaiduYunPanRequestParams;

import java.util.List;

public interface BaiduYunPanContract {

    interface View extends BaseYunPanContract.View<BaiduFileData.ListBean> {
        void getFileListError(String errorCode, String errorMsg);
        void handleError(Throwable throwable);
        void handleTokenIsNull();
        void renderFileList(List<BaiduFileData.ListBean> list);
        void renderNothing();
        void renderOpenFile(String path);
        void showEmpty(boolean empty);
        void showMsg(int msgRes);
    }

    /**
     * The base presenter's request parameters are BaiduYunPanRequestParams, and the caller passes
     * the token to each search and upload.
     */
    interface Presenter extends BaseYunPanContract.Presenter<BaiduYunPanRequestParams, BaiduFileData.ListBean> {
        void attach(View view);
        void detach(View view);
        void search(String token, String dir, String key);
        void stopSearch();
        void uploadFile(String localPath, String cloudPath, String token);
    }
}
