/*
 * Shows a list of FileData in one RecyclerView, either as a linear list (type 0) or a four-column
 * vertical staggered grid (type 1), swapping both the layout manager and the adapter on every
 * switch. It keeps the full list set by updateFileDataList and a filtered list built by
 * searchFile. isSearchFile chooses which of the two switchFileArrangedType and clearSearchFile
 * redisplay. Item clicks from either adapter return through onFileClick and are forwarded to the
 * registered OnBrowserListFileItemClickListener.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.adapter.BrowserListAdapter;
import com.weltarex.filebrowser.adapter.BrowserThumbAdapter;
import com.weltarex.filebrowser.adapter.OnBrowserListItemClick;
import com.weltarex.filebrowser.bean.FileData;

import java.util.ArrayList;
import java.util.List;

public class BrowserListView extends FrameLayout implements OnBrowserListItemClick {

    private static final String TAG = "BrowserListView";
    private final View mView;
    protected RecyclerView mRecyclerView;

    protected LinearLayoutManager mLinearLayoutManager;
    protected StaggeredGridLayoutManager mStaggeredGridLayoutManager;
    /**
     * Full list from the last updateFileDataList call, held by reference; searchFile filters it
     * and clearSearchFile restores it.
     */
    private List<FileData> mFileDataList;
    /**
     * Reused for every search: it is cleared and refilled, so the adapter receives the same list
     * object each time.
     */
    private List<FileData> mFileSearchList = new ArrayList<>();
    protected BrowserListAdapter mBrowserListAdapter;
    protected BrowserThumbAdapter mBrowserThumbAdapter;
    /**
     * Optional; clicks are dropped while it is null.
     */
    protected OnBrowserListFileItemClickListener mLl;
    /**
     * True from searchFile until either clearSearchFile or updateFileDataList runs.
     */
    private boolean isSearchFile = false;

    public BrowserListView(@NonNull Context context) {
        super(context);

        mView = LayoutInflater.from(context).inflate(R.layout.browser_list_view, this);
        initView();
    }

    public void setOnBrowserListFileItemClickListener(OnBrowserListFileItemClickListener mLl) {
        this.mLl = mLl;
    }

    private void initView() {
        mRecyclerView = (RecyclerView) mView.findViewById(R.id.file_list_recycler_view);
        // List mode is attached at start; the grid manager and the thumb adapter are built here
        // but only attached by thumbType.
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);

        mBrowserListAdapter = new BrowserListAdapter();
        mRecyclerView.setAdapter(mBrowserListAdapter);
        mBrowserListAdapter.setOnBrowserListItemClick(this);

        mBrowserThumbAdapter = new BrowserThumbAdapter();
        // Both adapters report clicks back to this view, so the listener works in either display
        // mode.
        mBrowserThumbAdapter.setOnBrowserListItemClick(this);
    }

    public void switchFileArrangedType(int type) {
        // Only the display mode changes here; a type other than 0 or 1 leaves the view untouched.
        switch (type) {
            case 0:
                if (isSearchFile) {
                    listType(mFileSearchList);
                } else {
                    listType(mFileDataList);
                }
                break;
            case 1:
                if (isSearchFile) {
                    thumbType(mFileSearchList);
                } else {
                    thumbType(mFileDataList);
                }
                break;

            default:
                break;
        }
    }

    public void updateFileDataList(int type, List<FileData> mFileDataList) {
        this.mFileDataList = mFileDataList;
        // New data ends any active search, so the unfiltered list is shown even if a search was
        // on.
        isSearchFile = false;
        switch (type) {
            case 0:
                listType(mFileDataList);
                break;
            case 1:
                thumbType(mFileDataList);
                break;

            default:
                break;
        }
    }


    @Override
    public void onFileClick(int category, long size, String title, long fileId, String downloadUri) {
        openFile(category, size, title, fileId, downloadUri);
    }

    // 打开文件
    protected void openFile(int category, long size, String fileName, long fileId, String path) {
        Log.d(TAG, "open: category = " + category + " , fileName = " + fileName + " , path = " + path);
        // 调用预览接口
        if (mLl != null) {
            // The path argument here is the item's downloadUri as passed to onFileClick.
            mLl.open(category, size, fileName, fileId, path);
        }
    }

    public interface OnBrowserListFileItemClickListener {
        // 打开文件并预览
        void open(int category, long size, String fileName, long fileId, String path);
    }



    public void searchFile(int type, String keyword) {
        isSearchFile = true;
        // The previous results are dropped first, so each search filters the full list again
        // rather than narrowing the last result.
        mFileSearchList.clear();
        for (FileData data : mFileDataList) {
            // Case-sensitive substring match; an empty keyword matches every file.
            if (data.getFileName().contains(keyword)) {
                mFileSearchList.add(data);
            }
        }

        switch (type) {
            case 0:
                listType(mFileSearchList);
                break;
            case 1:
                thumbType(mFileSearchList);
                break;

            default:
                break;
        }


    }

    public void clearSearchFile(int type) {
        // Does nothing unless a search is active, so calling it twice has no further effect.
        if (isSearchFile) {
            isSearchFile = false;
            switch (type) {
                case 0:
                    listType(mFileDataList);
                    break;
                case 1:
                    thumbType(mFileDataList);
                    break;

                default:
                    break;
            }
        }
    }

    private void listType(List<FileData> mFileDataList) {
        // A new manager replaces the field on each switch; the adapter is reattached before its
        // data is updated.
        mLinearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mBrowserListAdapter);
        mBrowserListAdapter.updateFileDataList(mFileDataList);
    }

    private void thumbType(List<FileData> mFileDataList) {
        // Always four vertical spans; the count is fixed here and in initView.
        mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        mRecyclerView.setAdapter(mBrowserThumbAdapter);
        mBrowserThumbAdapter.updateFileDataList(mFileDataList);
    }

}
