/*
 * Shows FileData entries as thumbnail tiles with an icon and a name. It is fed by
 * updateFileDataList and reports taps through OnBrowserListItemClick with the same fields as the
 * list view. It differs from the list form in passing 1 as the icon lookup's third argument and in
 * showing no time or alternating background.
 */
package com.weltarex.filebrowser.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.weltarex.filebrowser.R;
import com.weltarex.filebrowser.bean.FileData;
import com.weltarex.filebrowser.utils.FileIconUtil;

import java.util.List;

public class BrowserThumbAdapter extends RecyclerView.Adapter<BrowserThumbAdapter.BrowserViewHolder> {

    private static final String TAG = "BrowserThumbAdapter";
    private List<FileData> mFileDataList;
    OnBrowserListItemClick itemClickListener;

    public void setOnBrowserListItemClick(OnBrowserListItemClick itemClick) {
        this.itemClickListener = itemClick;
    }

    @Override
    public BrowserViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.file_thumb_item_view, viewGroup, false);
        return new BrowserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BrowserViewHolder holder, int position) {

        FileData fileData = mFileDataList.get(position);
        // Logs every bind, which happens again each time a tile scrolls back into view.
        Log.d(TAG, "onBindViewHolder: fileData = " + fileData.toString());
        holder.iconView.setImageResource(FileIconUtil.getFileIconResByFileCategoryAndName(fileData.getFileCategory(), fileData.getFileName(), 1));
        holder.fileName.setText(fileData.getFileName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time, so a listener set after binding is still called.
                if (itemClickListener != null) {
                    itemClickListener.onFileClick(fileData.getFileCategory(), fileData.getFileId(), fileData.getFileName(), fileData.getFileSize(), fileData.getFilePath());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Before any update the list is null, giving zero tiles.
        return mFileDataList == null ? 0 : mFileDataList.size();
    }

    public void updateFileDataList(List<FileData> fileDataList) {
        Log.d(TAG, "updateFileDataList: ------------> list == null : " + (fileDataList == null));
        // The list is kept by reference; a null argument empties the grid.
        mFileDataList = fileDataList;
        // Size is logged only for a non-null list, avoiding a null dereference.
        if (fileDataList != null) {
            Log.d(TAG, "updateFileDataList: lise.size = " + fileDataList.size());
        }
        notifyDataSetChanged();
    }

    public class BrowserViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private TextView fileName;

        public BrowserViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_file_icon);
            fileName = itemView.findViewById(R.id.tv_file_name);
        }
    }
}
