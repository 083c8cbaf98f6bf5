/*
 * Lists a local folder, or searches by name beneath the view's current folder, building
 * LocalFileData entries on the io scheduler and handing them to the view on the main thread.
 * Listings run as independent subscriptions, while search keeps one Disposable so that a new query
 * or stopSearch cancels the previous one, and detach calls stopSearch before clearing the view.
 * Failures of both go to prepareFileListFail with code "-1"; empty results go to renderEmptyFile,
 * whose flag is false for a listing and true for a search.
 */
package com.weltarex.filebrowser.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.weltarex.filebrowser.base.OpenFileExecuter;
import com.weltarex.filebrowser.bean.LocalFileData;
import com.weltarex.filebrowser.presenter.contract.LocalStorageContract;
import com.weltarex.filebrowser.utils.FileCategoryUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LocalStoragePresenter implements LocalStorageContract.Presenter {

    /**
     * Holds only the running search; it is replaced on each search and disposed by search,
     * stopSearch and detach.
     */
    private Disposable mSearchDisposable;

    /**
     * Set by attach and nulled by detach; the search reads the current path from it on the io
     * thread.
     */
    LocalStorageContract.View mView;

    @Override
    public void attach(LocalStorageContract.View view) {
        mView = view;
    }

    @Override
    public void detach(LocalStorageContract.View view) {
        // The search is stopped before the view is dropped so its result cannot reach a cleared
        // view; listings from prepareFileList are not cancelled here.
        stopSearch();
        mView = null;
    }

    /**
     * Each call starts a new subscription and keeps no Disposable, so a slow listing can finish
     * after a newer one. Each fills a list of its own.
     */
    @SuppressLint("CheckResult")
    @Override
    public void prepareFileList(final String path) {

        Observable.just(path)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, List<LocalFileData>>() {
                    @Override
                    public List<LocalFileData> apply(String path) throws Exception {
                        List<LocalFileData> localFileDataList = new ArrayList<>();

                        File file = new File(path);

                        // A missing path yields an empty list, which shows the empty state rather
                        // than an error.
                        if (file.exists()) {

                            if (file.isDirectory()) {
                                Log.d("TAG", "apply: prepareFileList dir = " + file.getAbsolutePath());
                                File[] files = file.listFiles();
                                // listFiles returns null for an unreadable folder or on an I/O
                                // error, and such a folder also ends as an empty list.
                                if (files != null && file.exists()) {
                                    for (File f : files) {
                                        LocalFileData localFileData = new LocalFileData();
                                        // The category comes from the two-argument lookup with
                                        // isFile, whereas the single-file branch below uses the
                                        // name-only form.
                                        localFileData.setFileCategory(FileCategoryUtil.getFileCategory(f.isFile(), f.getName()));
                                        localFileData.setFileName(f.getName());
                                        localFileData.setFileTimestamp(f.lastModified());
                                        localFileData.setPath(f.getAbsolutePath());
                                        localFileData.setDir(f.isDirectory());
                                        localFileDataList.add(localFileData);
                                    }
                                }
                            } else {
                                Log.d("TAG", "apply: prepareFileList file = " + file.getAbsolutePath());
                                // A path that names a file gives a one-entry list holding just
                                // that file, with dir false.
                                LocalFileData localFileData = new LocalFileData();
                                localFileData.setFileCategory(FileCategoryUtil.getFileCategory(file.getName()));
                                localFileData.setFileName(file.getName());
                                localFileData.setFileTimestamp(file.lastModified());
                                localFileData.setPath(file.getAbsolutePath());
                                localFileData.setDir(false);
                                localFileDataList.add(localFileData);
                            }
                        }
                        return localFileDataList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LocalFileData>>() {
                    @Override
                    public void accept(List<LocalFileData> localFileData) throws Exception {
                        // Passing false marks this as an empty folder rather than a search without
                        // matches.
                        if (localFileData.size() == 0) {
                            mView.renderEmptyFile(false);
                        } else {
                            mView.renderFileList(localFileData);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.prepareFileListFail("-1", throwable.getMessage());
                    }
                });
    }

    @Override
    public void openFile(String path) {
        // Delegates straight to OpenFileExecuter on the calling thread, with no scheduler
        // involved.
        OpenFileExecuter.openFile(path);
    }

    @SuppressLint("CheckResult")
    @Override
    public void search(String query) {
        // Disposing the earlier search first means only the newest query's results can reach the
        // view.
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
        }

        // A failed traversal reaches the view as a failed listing, as in prepareFileList.
        mSearchDisposable = Observable.just(query)
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<List<LocalFileData>>>() {
                    @Override
                    public ObservableSource<List<LocalFileData>> apply(String query) throws Exception {
                        List<LocalFileData> localFileDataList = new ArrayList<>();
                        // The view's current path is read once when the traversal starts, and
                        // every folder beneath it is searched, not only its top level.
                        traverseFile(query, new File(mView.getCurPath()), localFileDataList);

                        // The whole tree is walked before the single list is emitted, so a large
                        // tree shows nothing until the walk ends.
                        return Observable.just(localFileDataList);
                    }
                })

                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LocalFileData>>() {
                    @Override
                    public void accept(List<LocalFileData> localFileDataList) throws Exception {

                        // Passing true marks a search with no matches, as opposed to an empty
                        // folder.
                        if (localFileDataList == null || localFileDataList.size() == 0) {
                            mView.renderEmptyFile(true);
                        } else {
                            mView.renderFileList(localFileDataList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        mView.prepareFileListFail("-1", throwable.getMessage());
                    }
                });
    }

    @Override
    public void stopSearch() {
        if (mSearchDisposable != null && !mSearchDisposable.isDisposed()) {
            mSearchDisposable.dispose();
        }
    }

    /**
     * Depth-first walk that appends to the caller's list every entry whose name contains query,
     * case-sensitively, and recurses into every subfolder whether or not it matched. For example,
     * query "doc" over a folder holding docs/readme.doc adds docs and then docs/readme.doc. An
     * empty query matches every folder and every file with a non-empty name.
     */
    final void traverseFile(String query, File curFile, List<LocalFileData> list) {

        File[] files = curFile.listFiles();
        // unreadable directories yield null
        if (files == null) {
            return;
        }

        for (File file : files) {

            Log.d("TAG", "traverseFile: curFile = " + file.getName());

            if (file.exists()) {

                if (file.isDirectory()) {

                    // A matching folder is added before its contents, so in the result a parent
                    // comes before its children.
                    if (file.getName().contains(query)) {

                        LocalFileData localFileData = new LocalFileData();
                        localFileData.setDir(true);
                        // Folders pass false as isFile to the category lookup, as prepareFileList
                        // does through isFile.
                        localFileData.setFileCategory(FileCategoryUtil.getFileCategory(false, file.getName()));
                        localFileData.setFileName(file.getName());
                        localFileData.setFileTimestamp(file.lastModified());
                        localFileData.setPath(file.getAbsolutePath());

                        list.add(localFileData);
                    }
                    traverseFile(query, file, list);
                } else {

                    String fileName = file.getName();
                    // Files with an empty name are skipped, even when the query is empty.
                    if (!TextUtils.isEmpty(fileName) && fileName.contains(query)) {

                        LocalFileData localFileData = new LocalFileData();
                        localFileData.setDir(false);
                        localFileData.setFileCategory(FileCategoryUtil.getFileCategory(true, fileName));
                        localFileData.setFileName(fileName);
                        localFileData.setFileTimestamp(file.lastModified());
                        localFileData.setPath(file.getAbsolutePath());

                        list.add(localFileData);
                    }


                }

            }
        }

    }
}
