/*
 * Loads saved FTP servers from the local database and shows them, stores new ones, and browses and
 * downloads files on the server last connected. Database work runs on the io scheduler, while
 * connecting, listing and downloading all share mFtpClient and run on Schedulers.single(), so they
 * execute one at a time in the order called. connectFtp has to come first, because listing and
 * opening use mFtpClient without a null check. Each result reaches the view on the main thread,
 * and failures end in showError.
 */
package com.weltarex.filebrowser.presenter;

import android.annotation.SuppressLint;

import com.galdara.maxnerva.ftp.FtpInfo;
import com.galdara.maxnerva.ftp.GreenDaoManager;
import com.weltarex.filebrowser.CloudGlobal;
import com.weltarex.filebrowser.bean.FtpFileData;
import com.weltarex.filebrowser.presenter.contract.FtpContract;
import com.weltarex.filebrowser.utils.StorageUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

public class FtpPresenter implements FtpContract.Presenter {

    /**
     * Set by attach and nulled by detach; every view callback in this class reads it without a
     * null check.
     */
    FtpContract.View mView;

    /**
     * The connection of the server last tapped; paths are relative to the folder its login starts
     * in. Its requests run one after another on the single scheduler.
     */
    private FTPClient mFtpClient;

    /** A failed FTP request or store shows the error panel. */
    private final Consumer<Throwable> mShowError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            throwable.printStackTrace();
            mView.showError();
        }
    };

    @Override
    public void attach(FtpContract.View view) {
        mView = view;
    }

    @Override
    public void detach() {
        mView = null;
    }

    @SuppressLint("CheckResult")
    @Override
    public void getFtpList() {
        // The flatMap wraps the loaded list in Observable.just, so exactly one list reaches the
        // main thread per call.
        Observable.just(true)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<Boolean, ObservableSource<List<FtpInfo>>>() {

                    @Override
                    public ObservableSource<List<FtpInfo>> apply(Boolean aBoolean) throws Exception {
                        List<FtpInfo> ftpInfoList = GreenDaoManager.getInstance(CloudGlobal.sContext)
                                .getDaoSession().getFtpInfoDao().loadAll();
                        return  Observable.just(ftpInfoList);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FtpInfo>>() {
                    @Override
                    public void accept(List<FtpInfo> ftpInfos) throws Exception {
                        // An empty table shows the empty state instead of rendering an empty list.
                        if (ftpInfos.size() == 0) {
                            mView.showEmpty();
                        } else {
                            mView.renderFtpList(ftpInfos);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.showError();
                    }
                });
    }

    @Override
    public void connectFtp(FtpInfo ftpInfo) {
        renderFileList(Observable.just(ftpInfo)
                .subscribeOn(Schedulers.single())
                .map(new Function<FtpInfo, String>() {
                    @Override
                    public String apply(FtpInfo ftpInfo) throws Exception {
                        // Closes an earlier live connection before replacing the client, so
                        // tapping a second server does not leave the first socket open.
                        if (mFtpClient != null && mFtpClient.isConnected()) {
                            mFtpClient.disconnect();
                        }
                        mFtpClient = new FTPClient();
                        // The encoding is set before connect so that commands sent and names read
                        // on the control channel use UTF-8.
                        mFtpClient.setControlEncoding("UTF-8");
                        mFtpClient.connect(ftpInfo.getHost(), ftpInfo.getPort());
                        // login returns false on rejected credentials instead of throwing, so the
                        // server's reply text is raised as an IOException and ends in mShowError.
                        if (!mFtpClient.login(ftpInfo.getUserName(), ftpInfo.getPassword())) {
                            throw new IOException(mFtpClient.getReplyString());
                        }
                        // Passive mode and binary type are set once after login and apply to every
                        // later listing and download on this client; binary keeps downloaded bytes
                        // unchanged.
                        mFtpClient.enterLocalPassiveMode();
                        mFtpClient.setFileType(FTP.BINARY_FILE_TYPE);
                        // The empty string makes renderFileList list the folder the login starts
                        // in.
                        return "";
                    }
                }));
    }

    @Override
    public void getFileList(String path) {
        // Runs on the same single scheduler as connectFtp, so a listing requested right after a
        // connect waits for it and uses the new client.
        renderFileList(Observable.just(path).subscribeOn(Schedulers.single()));
    }

    /**
     * Lists the folder at the path that the source emits ("" for the one the login starts in).
     */
    @SuppressLint("CheckResult")
    private void renderFileList(Observable<String> dir) {
        dir.map(new Function<String, List<FtpFileData>>() {
                    @Override
                    public List<FtpFileData> apply(String path) throws Exception {
                        List<FtpFileData> ftpFileDataList = new ArrayList<>();
                        // listFiles(null) lists the current working folder, which right after
                        // login is the starting folder.
                        for (FTPFile file : mFtpClient.listFiles(path.isEmpty() ? null : path)) {
                            FtpFileData ftpFileData = new FtpFileData();
                            ftpFileData.setName(file.getName());
                            // Paths stay relative to the starting folder: an entry "a.txt" listed
                            // under "" gets "a.txt", and listed under "docs" gets "docs/a.txt".
                            ftpFileData.setPath(path.isEmpty() ? file.getName() : path + "/" + file.getName());
                            ftpFileData.setSize(file.getSize());
                            // Entries whose timestamp could not be parsed get 0.
                            ftpFileData.setTimestamp(file.getTimestamp() == null ? 0 : file.getTimestamp().getTimeInMillis());
                            ftpFileData.setDir(file.isDirectory());
                            ftpFileDataList.add(ftpFileData);
                        }
                        return ftpFileDataList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FtpFileData>>() {
                    @Override
                    public void accept(List<FtpFileData> ftpFileDataList) throws Exception {
                        mView.renderFileList(ftpFileDataList);
                    }
                }, mShowError);
    }

    /**
     * Downloads the file into the temporary folder of the remote sources, as the cloud drive does.
     */
    @SuppressLint("CheckResult")
    @Override
    public void openFile(String path, final String fileName) {
        // The single scheduler keeps this download from overlapping a listing or a reconnect on
        // the shared client.
        Observable.just(path)
                .subscribeOn(Schedulers.single())
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String path) throws Exception {
                        // The local copy is named by fileName in the temporary folder, and
                        // FileOutputStream overwrites an existing file of that name.
                        File file = new File(StorageUtil.getYunPanSaveTempPath(fileName));
                        // try-with-resources closes the local stream even when retrieveFile fails
                        // or throws, before the error travels on.
                        try (OutputStream out = new FileOutputStream(file)) {
                            // retrieveFile reports failure by returning false, so the reply text
                            // becomes the IOException that mShowError receives.
                            if (!mFtpClient.retrieveFile(path, out)) {
                                throw new IOException(mFtpClient.getReplyString());
                            }
                        }
                        return file.getAbsolutePath();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String localPath) throws Exception {
                        mView.renderOpenFile(localPath);
                    }
                }, mShowError);
    }

    /**
     * Stores the server, then lists the saved servers again.
     */
    @SuppressLint("CheckResult")
    @Override
    public void saveFtp(FtpInfo ftpInfo) {
        Observable.just(ftpInfo)
                .subscribeOn(Schedulers.io())
                .map(new Function<FtpInfo, Long>() {
                    @Override
                    public Long apply(FtpInfo ftpInfo) throws Exception {
                        // insert returns the new row id, which the subscriber uses only as the
                        // signal to reload.
                        return GreenDaoManager.getInstance(CloudGlobal.sContext)
                                .getDaoSession().getFtpInfoDao().insert(ftpInfo);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long id) throws Exception {
                        // getFtpList starts a subscription of its own, so the refreshed list or
                        // its error arrives separately from this save.
                        getFtpList();
                    }
                }, mShowError);
    }
}
