/*
 * Pairs a view interface and a presenter interface for browsing local folders. The view exposes
 * its current folder through getCurPath and takes failures as a message plus a code.
 */
package com.weltarex.filebrowser.presenter.contract;

import com.weltarex.filebrowser.bean.LocalFileData;

import java.util.List;

public interface LocalStorageContract {

    interface View {
        void renderFileList(List<LocalFileData> list);
        void renderEmptyFile(boolean visible);
        String getCurPath ();
        void prepareFileListFail(String msg, String code);
    }

    interface Presenter {
        void prepareFileList(String s);
        void attach(View view);
        void detach(View view);
        void search(String term);
        void stopSearch();
        void openFile(String path);
    }
}
