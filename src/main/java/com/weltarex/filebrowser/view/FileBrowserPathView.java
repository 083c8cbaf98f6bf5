/*
 * Shows the current folder as a horizontal row of breadcrumb parts and turns a tapped part back
 * into a real path. updateRootPathAndReplacement sets a root prefix and the label shown in its
 * place; updateFilePath swaps the prefix for the label, splits on "/" and hands the parts to
 * FilePathAdapter. onClick rebuilds a path from mRootPath plus the later parts and reports it
 * through PathClickListener unless it is the current folder. addSearchPart and resetSearchPath add
 * and drop a trailing search crumb while mPathParts stays as it was.
 */
package com.weltarex.filebrowser.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.adapter.FilePathAdapter;

public class FileBrowserPathView extends LinearLayout implements FilePathAdapter.OnPathClickListener {
    private static final String TAG = "FileBrowserPathView";
    private FilePathAdapter mFilePathAdapter;
    private String[] mPathParts;
    private String[] mSearchPathParts;
    private PathClickListener mCallback;
    private String mRootPath;
    private String mRootPathReplacement;
    /**
     * The path last given to updateFilePath before replacement; onClick compares against it and
     * getBackPath cuts it.
     */
    private String realPath;

    interface PathClickListener {
        void onPathClick(String fileName, String filePath);
    }

    private RecyclerView mRcvPath;

    private final View mView;

    public FileBrowserPathView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mView = LayoutInflater.from(context).inflate(R.layout.file_browser_path_view, this);
        initView();
    }

    public void setPathClickListener(PathClickListener listener) {
        mCallback = listener;
    }

    private void initView() {
        mRcvPath = (RecyclerView) mView.findViewById(R.id.rcv_path);
        // mPathParts is still null here, so the adapter starts with no data.
        mFilePathAdapter = new FilePathAdapter(mPathParts);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mRcvPath.setLayoutManager(layoutManager);
        mRcvPath.setAdapter(mFilePathAdapter);
        mFilePathAdapter.setOnPathClickListener(this);
    }

    public void updateRootPathAndReplacement(String rootPath, String rootPathReplacement) {
        mRootPath = rootPath;
        mRootPathReplacement = rootPathReplacement;
    }

    public void updateFilePath(String filePath) {
        Log.d(TAG, "updateFilePath: filePath = " + filePath);
        realPath = filePath;
        // Example: root "/storage/emulated/0", label "Local", path "/storage/emulated/0/Download"
        // becomes "Local/Download". replace swaps every occurrence of the root, not just the
        // leading one.
        if (!TextUtils.isEmpty(mRootPath) && !TextUtils.isEmpty(mRootPathReplacement) && filePath.startsWith(mRootPath)) {
            filePath = filePath.replace(mRootPath, mRootPathReplacement);
        } else {
            filePath = mRootPathReplacement + filePath;
        }

        mPathParts = filePath.split("/");
        // split drops trailing empty strings, so "/" yields no parts; the whole string then
        // becomes the single crumb.
        if (mPathParts.length == 0) {
            mPathParts = new String[]{filePath};
        }
        mFilePathAdapter.setData(mPathParts);
        Log.d("TAG", "updateFilePath: filePath = " + filePath + " , mRootPath = " + mRootPath + " , mRootPathReplacement = " + mRootPathReplacement + ", realPath = " + realPath);
    }

    private TextView getPathPart(String filePart) {
        TextView textView = new TextView(getContext());
        textView.setText(filePart + ">");
        textView.setTextColor(Color.BLACK);
        textView.setTextSize(18);
        return textView;
    }

    @Override
    public void onClick(int position) {
        if (position >= mPathParts.length) {
            return;
        }
        Log.d(TAG, "onClick: " + mPathParts[position]);
        StringBuilder stringBuilder = new StringBuilder();
        // Part 0 is the label, so it maps back to mRootPath; later parts are joined with "/". From
        // the example, position 1 gives "/storage/emulated/0/Download".
        if (position == 0) {
            stringBuilder = stringBuilder.append(mRootPath);
        } else {
            for (int i = 0; i <= position; i++) {
                if (i == 0) {
                    stringBuilder.append(mRootPath);
                } else {
                    stringBuilder.append("/" + mPathParts[i]);
                }
            }
        }
        // Tapping the crumb of the folder already shown does nothing.
        if (!stringBuilder.toString().equals(realPath)) {
            Log.d(TAG, "onClick: " + stringBuilder.toString());
            if (mCallback != null) {
                mCallback.onPathClick(mPathParts[position], stringBuilder.toString());
            }
        }

    }

    public void getBackFileName() {

    }

    public String getBackPath() {
        // Drops everything from the last "/": "/a/b" gives "/a".
        int index = realPath.lastIndexOf("/");
        String backPath = realPath.substring(0, index);
        return backPath;
    }


    public void addSearchPart(String filePart) {
        String searchPart = String.format(getContext().getString(R.string.search_part), filePart);
        if (mPathParts != null) {
            // Copies the folder parts into an array one longer and puts the formatted search crumb
            // in the last slot; nothing happens before the first updateFilePath.
            mSearchPathParts = new String[mPathParts.length + 1];
            for (int i = 0; i < mSearchPathParts.length; i++) {
                if (i == mSearchPathParts.length - 1) {
                    mSearchPathParts[i] = searchPart;
                } else {
                    mSearchPathParts[i] = mPathParts[i];
                }
            }
            mFilePathAdapter.setData(mSearchPathParts);
            // The search text is appended to realPath with no separator.
            realPath = realPath + filePart;
        }
    }

    /**
     * Restores the folder crumbs; realPath keeps the text added by addSearchPart.
     */
    public void resetSearchPath() {
        if (mPathParts != null) {
            mFilePathAdapter.setData(mPathParts);
        }
    }
}
